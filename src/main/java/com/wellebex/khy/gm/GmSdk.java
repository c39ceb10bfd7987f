/*
 * Wraps the IMSSdk library's initialization, user sign-up, certificate request, update and status
 * check, and signing calls. Each library Result becomes a map from getResMap with errorNo and
 * errorInfo. Asynchronous operations report through one GmListener and pass back the caller's
 * requestId so replies can be matched. setGMListener must therefore run before any of them, or the
 * callbacks dereference a null listener. initGM must also precede signUserGMCert, because initGM
 * creates the UserManager that sign-up uses. A result ID of "000000" counts as success throughout,
 * while the certificate status checks test for "IE1023" instead.
 */
package com.wellebex.khy.gm;

import android.content.Context;
import android.text.TextUtils;

import cn.com.brivotia.mobile.android.IMSSdk;
import cn.com.brivotia.mobile.android.managers.CertManager;
import cn.com.brivotia.mobile.android.managers.SignManager;
import cn.com.brivotia.mobile.android.managers.UserManager;
import cn.com.brivotia.mobile.android.result.Result;

import java.util.HashMap;
import java.util.Map;

public class GmSdk {
    private Context context;
    /**
     * This flag becomes true only in a successful initGM callback or through setInit.
     */
    private boolean initialized;
    private GmListener listener;
    private UserManager userManager;

    /**
     * Requests a new certificate, always passing "1" as the third argument. Result ID "000000"
     * gives errorNo 0, and any other ID gives -1 with the library's description.
     */
    private void requestCertificate(CertManager manager, final int requestId, String userId, String reqCode, String pin, String certId) {
        manager.requestCert(userId, reqCode, "1", pin, certId, new Result.ResultListener() {
            @Override
            public void handleResult(Result result) {
                int code;
                String msg;
                if (!result.getResultID().equals("000000")) {
                    code = -1;
                    msg = result.getResultDesc();
                } else {
                    code = 0;
                    msg = "证书下载完成";
                }
                GmSdk.this.listener.handleResult(requestId, GmSdk.getResMap(code, msg));
            }
        });
    }

    /**
     * Same flow as requestCertificate, but it calls updateCert and uses its own success text.
     */
    private void updateCert(CertManager manager, final int requestId, String userId, String reqCode, String pin, String certId) {
        manager.updateCert(userId, reqCode, "1", pin, certId, new Result.ResultListener() {
            @Override
            public void handleResult(Result result) {
                int code;
                String msg;
                if (!result.getResultID().equals("000000")) {
                    code = -1;
                    msg = result.getResultDesc();
                } else {
                    code = 0;
                    msg = "证书更新完成";
                }
                GmSdk.this.listener.handleResult(requestId, GmSdk.getResMap(code, msg));
            }
        });
    }

    public GmSdk(Context appContext) {
        this.initialized = false;
        this.context = appContext;
    }

    /**
     * Every listener payload starts from this map, and callers add keys such as signValue or
     * certBase64 afterwards.
     */
    public static Map<String, Object> getResMap(int code, String msg) {
        Map<String, Object> map = new HashMap<>();
        map.put("errorNo", Integer.valueOf(code));
        map.put("errorInfo", msg);
        return map;
    }

    public static String getVersion() {
        return IMSSdk.version();
    }

    public boolean checkSignUserGM(String userId) {
        return false;
    }

    public void initGM(int requestId, String appID, String serverAddress, String serverPort, String imsID) {
        // The static IMSSdk.mContext is assigned before the UserManager is built from it.
        IMSSdk.mContext = this.context;
        this.userManager = new UserManager(IMSSdk.mContext);
        IMSSdk.initialization(this.context, appID, imsID, serverAddress, serverPort, new Result.ResultListener() {
            @Override
            public void handleResult(Result result) {
                int code;
                String msg;
                // A failed init uses errorNo -9 and puts the result ID in braces before the
                // description, so ID "E1" with desc "bad" gives "{E1}bad".
                if (!"000000".equals(result.getResultID())) {
                    code = -9;
                    msg = "{" + result.getResultID() + "}" + result.getResultDesc();
                } else {
                    GmSdk.this.initialized = true;
                    code = 0;
                    msg = "国密插件初始化完成";
                }
                GmSdk.this.listener.handleResult(requestId, GmSdk.getResMap(code, msg));
            }
        });
    }

    public void setGMListener(GmListener gmListener) {
        this.listener = gmListener;
    }

    /**
     * Signs the platform-default-charset bytes of message with the given PIN and certificate,
     * using a fixed 2 as the fourth argument. On success, signValue holds the result description.
     * Any other ID replaces the map with errorNo -1.
     */
    public void signGM(final int requestId, String pin, String certId, String message) {
        SignManager signManager = new SignManager(this.context);
        signManager.sign(pin, certId, message.getBytes(), 2, new Result.ResultListener() {
            @Override
            public void handleResult(Result result) {
                Map<String, Object> map = GmSdk.getResMap(0, "签名完成");
                if (!TextUtils.equals("000000", result.getResultID())) {
                    String sMsg = result.getResultDesc();
                    // For IE1010 the description is treated as a count and inserted into a
                    // wrong-password message, so "2" yields text saying 2 tries remain.
                    if (TextUtils.equals("IE1010", result.getResultID())) {
                        sMsg = "密码错误，剩余 " + sMsg + " 次";
                    }
                    map = GmSdk.getResMap(-1, sMsg);
                } else {
                    map.put("signValue", result.getResultDesc());
                }
                GmSdk.this.listener.handleResult(requestId, map);
            }
        });
    }

    /**
     * Runs synchronously. It returns errorNo -1 when the certificate text is null or empty.
     * Otherwise it adds the base64 text and stores fields 0, 1 and 7 under certDn, certSn and
     * certEndTime.
     */
    public Map<String, Object> getCert(String certId) {
        CertManager manager = new CertManager(this.context);
        String certBase64 = manager.getCert(certId);
        Map<String, Object> map = getResMap(0, "");
        if (certBase64 == null || certBase64.length() == 0) {
            return getResMap(-1, "证书不存在");
        }
        map.put("certBase64", certBase64);
        String certDn = manager.getCertField(certId, 0);
        String certSN = manager.getCertField(certId, 1);
        String certEndTime = manager.getCertField(certId, 7);
        map.put("certSn", certSN);
        map.put("certDn", certDn);
        map.put("certEndTime", certEndTime);
        return map;
    }

    /**
     * A null or empty sign code is rejected at once with errorNo -2 through the listener, and the
     * library is not called. Library failures return -1 with the "{id}desc" text.
     */
    public void signUserGMCert(final int requestId, String userId, String signCode) {
        if (signCode == null || signCode.length() == 0) {
            this.listener.handleResult(requestId, getResMap(-2, "签约码不能为空"));
            return;
        }
        this.userManager.signUp(userId, signCode, new Result.ResultListener() {
            @Override
            public void handleResult(Result result) {
                int code;
                String msg;
                if (!TextUtils.equals("000000", result.getResultID())) {
                    code = -1;
                    msg = "{" + result.getResultID() + "}" + result.getResultDesc();
                } else {
                    code = 0;
                    msg = "用户签约成功";
                }
                GmSdk.this.listener.handleResult(requestId, GmSdk.getResMap(code, msg));
            }
        });
    }

    /**
     * Reports errorNo 1 immediately when no certificate exists for userId. Otherwise the online
     * status decides: IE1023 gives 0 and any other ID gives 3.
     */
    public void checkCertExist(final int requestId, String userId) {
        CertManager manager = new CertManager(this.context);
        if (manager.isCertExist(userId)) {
            manager.getStatusOnLine(userId, new Result.ResultListener() {
                @Override
                public void handleResult(Result result) {
                    String msg2 = "handleResult: 证书申请结果：" + result.toString();
                    int code;
                    String msg;
                    if (!result.getResultID().equals("IE1023")) {
                        code = 3;
                        msg = "证书失效";
                    } else {
                        code = 0;
                        msg = "证书可用";
                    }
                    GmSdk.this.listener.handleResult(requestId, GmSdk.getResMap(code, msg));
                }
            });
        } else {
            this.listener.handleResult(requestId, getResMap(1, "证书不存在"));
        }
    }

    /**
     * There are three outcomes. With no local certificate it calls requestCertificate. With a
     * local certificate and status IE1023 it reports 0 and requests nothing. With any other status
     * it calls updateCert. The return stops requestCertificate from also running once the status
     * callback is registered.
     */
    public void applyGMCert(final int requestId, final String userId, final String reqCode, final String pin, final String certId) {
        final CertManager manager = new CertManager(this.context);
        if (manager.isCertExist(userId)) {
            manager.getStatusOnLine(userId, new Result.ResultListener() {
                @Override
                public void handleResult(Result result) {
                    if (result.getResultID().equals("IE1023")) {
                        GmSdk.this.listener.handleResult(requestId, GmSdk.getResMap(0, "证书可用"));
                    } else {
                        GmSdk.this.updateCert(manager, requestId, userId, reqCode, pin, certId);
                    }
                }
            });
            return;
        }
        requestCertificate(manager, requestId, userId, reqCode, pin, certId);
    }

    /**
     * Sets the flag directly, bypassing initGM's result.
     */
    public void setInit(boolean init) {
        this.initialized = init;
    }
}
