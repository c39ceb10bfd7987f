/*
 * Resolves a module name to an IHSM instance. A null or empty name yields one shared SoftImpl. Any
 * other name is mapped to a class name, either through hsmDescriptor or through the CUSTOM_HSM
 * prefix. That class is then instantiated reflectively, given its symmetric-algorithm list from
 * gmSupportedSymAlg, and cached in hsms so later lookups return the same object.
 */
package cn.com.brivotia.mobile.android.framework.crypto;

import cn.com.brivotia.mobile.android.framework.crypto.impl.SoftImpl;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * 安全模块接口及实现类的收纳处。
 */
public class HSM {
    /**
     * Prefix marking a name whose remainder is a class name, e.g. "_custom_hsm_com.x.MyHsm" loads
     * com.x.MyHsm.
     */
    public final static String CUSTOM_HSM = "_custom_hsm_";
    /**
     * Returned for null or empty names; this instance never passes through the hsms cache or
     * setSupportedSymAlg_GM.
     */
    private static IHSM defaultImpl = new SoftImpl();

    private static Map<String, IHSM> hsms = new HashMap<String, IHSM>();

    private static Properties hsmDescriptor = new Properties();

    private static Map<String, String[]> gmSupportedSymAlg= new HashMap<String, String[]>();

    /**
     * 获取给定安全模块名的模块实现实例。
     * @param hsmName 安全模块名; 为空时返回默认的软件实现, 以{@link #CUSTOM_HSM}开头时其后为实现类名.
     * @return {@link IHSM}类对象.
     * @throws CryptoException 模块不支持或实例化失败时抛出.
     */
    public static IHSM getInst(String hsmName) throws CryptoException {
        if (hsmName == null || hsmName.length() == 0) {
            return defaultImpl;
        } else {
            // The cache is keyed by the full name, prefix included, so a name that resolved once
            // is not instantiated again.
            if (hsms.containsKey(hsmName)) {
                return hsms.get(hsmName);
            }
            String impl;
            if (hsmName.startsWith(CUSTOM_HSM)) {
                impl = hsmName.substring(CUSTOM_HSM.length());
            }
            else {
                if (hsmDescriptor.containsKey(hsmName)) {
                    impl = (String) hsmDescriptor.getProperty(hsmName);
                }
                else {
                    throw new CryptoException("HSM [" + hsmName
                                              + "] NOT support.");
                }
            }
            try {
                // Needs a public no-argument constructor; a missing class, a failed construction
                // or a class not implementing IHSM all surface as CryptoException.
                IHSM ihsm = (IHSM) Class.forName(impl).newInstance();
                // Receives null when gmSupportedSymAlg has no entry for this name.
                ihsm.setSupportedSymAlg_GM(gmSupportedSymAlg.get(hsmName));
                hsms.put(hsmName,ihsm);
                return ihsm;
            }
            catch (Exception ex) {
                throw new CryptoException(ex);
            }
        }
    }

    /**
     * 获取SDK当前支持的安全模块名.
     * @return 当前支持的安全模块名.
     */
    public static String[] getSupportedHSM() {
        Set<Object> keyset = hsmDescriptor.keySet();
        String[] hsms = new String[keyset.size()];
        int i = 0;
        for (Iterator<Object> iterator = keyset.iterator(); iterator.hasNext(); i++) {
            hsms[i] = (String) (iterator.next());
        }
        return hsms;
    }
}
