/*
 * Static string and config helpers: FILL pads a string with a fill character up to a byte length,
 * getSeqNo builds an eight-character base-36 number through FILL, and the config readers all end
 * in getConfig(file, key), which returns an empty string, so the typed readers return their
 * defaults.
 */
package com.ixronix.pm.marketsevice.utils;

import androidx.annotation.IntDef;

import com.ylink.transfer.mobilemsg.common.uitls.MsgUtil;

import java.util.Random;

public class CommUtil {

    @IntDef({Direction.RIGHT,Direction.LeFT})
    public @interface Direction{
        int RIGHT=0;
        int LeFT=1;
    }


    /**
     * @param srcStr    需要填充的字符串
     * @param chFill    填充字符
     * @param iLen      填充的总长度（含srcStr本身的长度）
     * @param iDire     srcStr 的位置，0 表示靠左，1 表示靠右
     * @return          填充后的字符串
     */
    static public String FILL(String srcStr, char chFill, int iLen, @Direction int iDire) {
        int i, len = 0;
        String s = "";
        len = MsgUtil.StringToBytes(srcStr).length;

        // Length is counted in bytes, not chars; input at or past iLen comes back unchanged, never
        // cut.
        if (len >= iLen) {
            return srcStr;
        }

        byte[] bArray = new byte[iLen - len];

        for (i = 0; i < iLen - len; i++) {
            bArray[i] = (byte) chFill;
        }
        // LeFT (1) pads in front, so FILL("ab",'0',5,LeFT) gives "000ab"; any other value pads
        // after.
        if (iDire == 1) {
            s = new String(bArray) + srcStr;
        } else {
            s = srcStr + new String(bArray);
        }
        return s;
    }


    static public String getConfig(String strKey) {

        return getConfig("gess.properties", strKey);

    }

    static public String getConfigByString(String strKey) {

        return getConfig( strKey);

    }

    static public int getConfigByInt(String strKey, int iDefault) {
        String sTmp = getConfig( strKey);
        if (sTmp != null && sTmp.length() > 0) {
            iDefault = Integer.parseInt(sTmp.trim());
        }
        return iDefault;
    }

    static public String getConfigByString(String strKey, String strDefault) {

        String sTmp = getConfig( strKey);

        if (sTmp != null && sTmp.length() > 0) {
            strDefault = sTmp;
        }

        return strDefault;
    }

    static public String getSeqNo() {
        double r = 0;
        // A fraction below 1 times 10^11 has at most 8 base-36 digits, since 36^8 exceeds 10^11.
        r = (new Random(System.currentTimeMillis())).nextDouble() * 100000000000L;
        return CommUtil.FILL((Long.toString((long) r, 36)), '0', 8, Direction.LeFT);
    }

    // 配置读取未实现，始终返回空字符串
    static public String getConfig(String strFile, String strKey) {
        String sValue = "";

        return sValue;
    }


}
