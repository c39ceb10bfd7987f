/*
 * Hosts a WebView flow whose page calls native code through a JavaScript interface named
 * "jsHandle". JsBridgeCallback turns those calls into photo, QR, video, certificate, file and
 * network actions, and answers by building JavaScript call strings that it hands to khyHandle.
 * Startup runs through onCreate, which may first request storage permission, and then load, which
 * stops on rooted devices, proxied Wi-Fi or file-scheme intent data, builds the start URL and
 * gives it to khyHandle. Actions that need runtime permissions park their arguments in
 * pendingParams under a request code, and onRequestPermissionsResult resumes the matching action.
 * The busy flag keeps one video or certificate action running at a time and is cleared when an
 * action completes, on resume, on stop and on exit.
 */
package com.beldavia.app.cfmmckh.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.beldavia.app.cfmmckh.R;
import com.beldavia.app.cfmmckh.web.WebViewFactory;
import com.beldavia.app.cfmmckh.common.ManagerUtil;
import com.beldavia.app.cfmmckh.common.MyCallback;
import com.beldavia.app.cfmmckh.handle.BeldaviaCallback;
import com.beldavia.app.cfmmckh.handle.JSHandle;
import com.google.gson.Gson;
import com.wellebex.khylib.ca.CertHandle;
import com.wellebex.khylib.gm.GMBean;
import com.wellebex.khylib.gm.GmManager;
import com.wellebex.khylib.handle.KhyHandle;
import com.wellebex.khylib.handle.RunnableHandle;
import com.wellebex.khylib.manager.PhotoManager;
import com.wellebex.khylib.permission.NetChecker;
import com.wellebex.khylib.permission.PermissionsDialog;
import com.wellebex.khylib.permission.PermissionsDialogCallback;
import com.wellebex.khylib.permission.RootChecker;
import com.wellebex.khylib.picture.write.WritePadResult;
import com.wellebex.khylib.utils.BeanUtils;
import com.wellebex.khylib.utils.CacheUtil;
import com.wellebex.khylib.utils.FileUtils;
import com.wellebex.khylib.utils.NetworkUtils;
import com.wellebex.khylib.utils.StringUitl;
import com.wellebex.khylib.utils.WriteLogFile;
import com.wellebex.khylib.video.HsVideoManager;
import com.wellebex.khylib.video.VideoManager;
import com.wellebex.khylib.view.KhyRelativeLayout;
import com.wellebex.khylib.view.NormalDialog;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class BeldaviaMainActivity extends AppCompatActivity {

    /**
     * Stays null until load reaches WebViewFactory.create, so onKeyDown and onActivityResult use
     * null to tell that startup has not finished.
     */
    private WebView webView;
    private RelativeLayout contentLayout;
    private VideoManager videoManager;
    private PhotoManager photoManager;
    private CertHandle certHandle;
    private KhyHandle khyHandle;
    /**
     * Bridge methods post UI work such as dialogs, toasts, reloads and cache clearing through this
     * handler instead of doing it inline.
     */
    private RunnableHandle mainHandler = new RunnableHandle();
    /**
     * Built in load as the base address plus a query string; reload and clearCacheReload load it
     * whole, while fetchCookies strips everything after the first question mark.
     */
    private String beldaviaUrl;
    private MyCallback myCallback;
    private BeldaviaCallback beldaviaCallback;
    /**
     * Created on the first certGm call and reused afterwards, so certGMMain and the 7710 branch of
     * onRequestPermissionsResult can rely on it being set.
     */
    private GmManager gmManager = null;
    /**
     * A single bean reused for every call; certGMMain overwrites all of its fields each time
     * before passing it to gmManager.
     */
    private final GMBean gmBean = new GMBean();
    private HsVideoManager hsVideoManager;

    /**
     * These defaults hold until selectPhoto overwrites them; onActivityResult reads the size and
     * type for the next image result, so only the most recent request is remembered.
     */
    private String photoType = "66";
    private int photoWidth = 298;
    private int photoHeight = 168;
    /**
     * Shared by selectPhoto and scanQrCode, so a QR scan started after a photo request redirects
     * the photo's callback as well.
     */
    private String photoCallbackName = "";
    private String backData = "";
    /**
     * Sent to beldaviaCallback when the exit dialog is confirmed; it stays -9 with empty data
     * unless exitWithResult set code 0 first.
     */
    private int backCode = -9;
    /**
     * A reentrancy guard for startVideo, queueHsVideo and cert: while set, repeated calls return
     * at once instead of opening a second dialog or session.
     */
    private boolean busy = false;

    /**
     * Arguments parked while a permission dialog is showing; onRequestPermissionsResult reads them
     * by request code and clears them only after a known action has resumed.
     */
    private Map<String, String> pendingParams = null;

    /**
     * Implements the page-facing callbacks; each method either answers immediately through
     * khyHandle or defers work to the activity's methods and the permission flow.
     */
    public class JsBridgeCallback implements JSHandle.JsCallback {
        @Override
        public void onReady() {
        }

        @Override
        public void exitWithResult(String backData_) {
            // Stores the page's result so the exit dialog's confirm path reports code 0 with this
            // data instead of the default -9.
            backData = backData_;
            backCode = 0;
            showExitDialog();
        }

        @Override
        public void selectPhoto(final String pno, final int w, final int h, final String funcName) {
            photoType = pno;
            photoWidth = w;
            photoHeight = h;
            photoCallbackName = funcName;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Chooses the crop mode from the type. For example "6A", "6B" or "81" give 1,
                    // "199" gives 2, and any other type such as the default "66" gives 0.
                    int cropPic = (!"6A".equals(photoType) && !"6B".equals(photoType) && !"81".equals(photoType)) ? ("199".equals(photoType) ? 2 : 0) : 1;
                    photoManager.photoSelectDialog(photoType, cropPic);
                    // Type "199" also gets a write-pad listener, whose result is sent with "99" as
                    // the first argument instead of the photo type.
                    if ("199".equals(photoType)) {
                        photoManager.setWritePadResult(new WritePadResult() {
                            @Override
                            public void result(String imgStr) {
                                khyHandle.callPostJSFunc(photoCallbackName + "('99','" + imgStr + "')");
                            }
                        });
                    }
                }
            });
        }

        @Override
        public void savePrivatePolicy(String policy, String callFunc) {
            ManagerUtil.savePrivatePolicy(BeldaviaMainActivity.this, policy);
        }

        @Override
        public void queueHsVideo(String queueType, String callbackName, String dataStr) {
            // Returns silently while another video or certificate action holds the flag.
            if (busy) {
                return;
            }
            busy = true;
            try {
                // pendingParams is filled before any permission check, so the 7705–7707 branch can
                // resume the queue with the same data; isHs set to "1" is what routes it to
                // queueHsMain instead of anychatVideo.
                myCallback.setCallbackName(callbackName);
                pendingParams = new HashMap<>();
                pendingParams.put("data", dataStr);
                pendingParams.put("queueType", queueType);
                pendingParams.put("isHs", "1");
            } catch (Exception e) {
                WriteLogFile.witeLog("格式转换异常：" + dataStr);
                return;
            }
            // Runtime checks apply only from API 23; on older systems the queue runs at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int permissionCheck = ContextCompat.checkSelfPermission(BeldaviaMainActivity.this,
                        Manifest.permission.CAMERA);
                int permissionCheck2 = ContextCompat.checkSelfPermission(BeldaviaMainActivity.this,
                        Manifest.permission.RECORD_AUDIO);

                // The rationale toasts only inform the user; whether to continue is decided by the
                // dialog and the permission result.
                if (ActivityCompat.shouldShowRequestPermissionRationale(BeldaviaMainActivity.this,
                        Manifest.permission.CAMERA)) {
                    Toast.makeText(BeldaviaMainActivity.this, "相机需授权", Toast.LENGTH_SHORT).show();
                }
                if (ActivityCompat.shouldShowRequestPermissionRationale(BeldaviaMainActivity.this,
                        Manifest.permission.RECORD_AUDIO)) {
                    Toast.makeText(BeldaviaMainActivity.this, "音频需授权", Toast.LENGTH_SHORT).show();
                }

                // A dialog result of type 2 releases the busy flag; any other result leaves it set
                // until the permission result, onResume or onStop clears it.
                PermissionsDialog permissionsDialog = new PermissionsDialog();
                permissionsDialog.setCallback(new PermissionsDialogCallback() {
                    @Override
                    public void result(int type) {
                        if (type == 2) {
                            busy = false;
                        }
                    }
                });
                // Order matters: both denied gives request code 7707, only audio denied gives
                // 7706, only camera denied gives 7705. For example, camera granted with audio
                // denied shows "video1" with 7706. All three codes resume through the same case.
                if (permissionCheck == PackageManager.PERMISSION_DENIED && permissionCheck2 == PackageManager.PERMISSION_DENIED) {
                    permissionsDialog.show(BeldaviaMainActivity.this, "video0", 7707);
                    return;
                }

                if (permissionCheck2 == PackageManager.PERMISSION_DENIED) {
                    permissionsDialog.show(BeldaviaMainActivity.this, "video1", 7706);
                    return;
                }

                if (permissionCheck == PackageManager.PERMISSION_DENIED) {
                    permissionsDialog.show(BeldaviaMainActivity.this, "video2", 7705);
                    return;
                }
            }
            // All permissions were already granted, or the system is below API 23; queueHsMain
            // clears busy itself.
            queueHsMain(pendingParams);
        }

        @Override
        public void certGm(final Map<String, String> paramsMap) {
            // If construction throws, the failure is logged and gmManager stays null, so the next
            // call tries again.
            if (gmManager == null) {
                try {
                    gmManager = new GmManager(BeldaviaMainActivity.this, khyHandle);
                } catch (Exception e) {
                    WriteLogFile.witeLog("创建国密对象失败");
                    return;
                }
            }
            // A blank component version stops here with a toast, and the check flag is left
            // untouched.
            if (StringUitl.isBlank(GmManager.getGmVersion())) {
                Toast.makeText(BeldaviaMainActivity.this, "未集成国密组件", Toast.LENGTH_LONG).show();
                return;
            }
            // checkBtn acts as this path's own busy flag; it is set before any permission work,
            // and a denial with code 7710 in onRequestPermissionsResult resets it.
            if (gmManager.isCheckBtn()) {
                return;
            }
            gmManager.setCheckBtn(true);
            final String fun = paramsMap.get("status");
            final String callbackName = paramsMap.get("callback");
            // Only API 23 to 28 check storage permission; from API 29 onward the action runs
            // without this check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                int permissionCheck = ContextCompat.checkSelfPermission(BeldaviaMainActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (ActivityCompat.shouldShowRequestPermissionRationale(BeldaviaMainActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Toast.makeText(BeldaviaMainActivity.this, "证书需授权存储", Toast.LENGTH_SHORT).show();
                }

                if (permissionCheck == PackageManager.PERMISSION_DENIED) {
                    PermissionsDialog permissionsDialog = new PermissionsDialog();
                    permissionsDialog.setCallback(new PermissionsDialogCallback() {
                        @Override
                        public void result(int type) {
                            if (type == 2) {
                                busy = false;
                                // When the dialog reports type 2, the page is told with "-30" as
                                // the result and an empty third argument.
                                khyHandle.callJSFunc(callbackName + "('" + fun + "','-30','')");
                            }
                        }
                    });
                    permissionsDialog.show(BeldaviaMainActivity.this, "cert", 7710);
                    // Saved so the 7710 case can rebuild gmBean from the same map once storage is
                    // granted.
                    pendingParams = paramsMap;
                    return;
                }
            }
            certGMMain(paramsMap);
        }

        @Override
        public void reload() {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Reloads the start URL only when Wi-Fi or mobile data is connected or
                    // connecting; otherwise it only shows a toast.
                    ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo wifiNetwork = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    boolean wifiIsConnected = wifiNetwork.isConnectedOrConnecting();
                    NetworkInfo mobileNetwork = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                    boolean mobileIsConnected = mobileNetwork != null && mobileNetwork.isConnectedOrConnecting();
                    if (wifiIsConnected || mobileIsConnected) {
                        webView.loadUrl(beldaviaUrl);
                    } else {
                        Toast.makeText(BeldaviaMainActivity.this, "网络未连接！", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        @Override
        public void getPhoneInfo(String callFunc) {
            String phoneType = Build.MODEL;
            String phoneVersion = Build.VERSION.RELEASE;
            // Sends the device model and release string as two quoted arguments to the page
            // function.
            khyHandle.callJSFunc(callFunc + "('" + phoneType + "','" + phoneVersion + "')");
        }

        @Override
        public void getPrivatePolicy(String key, String callFunc) {
            String privatePolicy = ManagerUtil.getPrivatePolicy(BeldaviaMainActivity.this, key);
            // The stored policy is returned with "1" as a fixed second argument.
            khyHandle.callJSFunc(callFunc + "('" + privatePolicy + "','1')");
        }

        @Override
        public void saveBase64File(String bytesStr, String fileName, String callFunc) {
            // Files always go into a Beldavia folder under the app's local path.
            String beldaviaDir = FileUtils.getLocalPath(BeldaviaMainActivity.this) + "/Beldavia";
            // Rejects names that resolve outside that folder. A null name skips this check and is
            // passed on as is.
            if (fileName != null && !isInsideDir(new File(beldaviaDir), fileName)) {
                WriteLogFile.witeLog("文件名不合法：" + fileName);
                return;
            }
            String localBeldaviaFile = FileUtils.saveBase64(bytesStr, beldaviaDir, fileName);
            // A display path for the user, built from the file name, not from the path FileUtils
            // returned.
            String filePath = "文件管理/手机存储(SD卡)/Beldavia/" + fileName;
            // Returns both the saved local path and the display path to the page.
            khyHandle.callJSFunc(callFunc + "('" + localBeldaviaFile + "','" + filePath + "')");
        }

        @Override
        public void startVideo(Map<String, String> vedioMap) {
            // Shares the busy guard with queueHsVideo and cert, so only one of these runs at a
            // time.
            if (busy) {
                return;
            }
            busy = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int permissionCheck = ContextCompat.checkSelfPermission(BeldaviaMainActivity.this,
                        Manifest.permission.CAMERA);
                int permissionCheck2 = ContextCompat.checkSelfPermission(BeldaviaMainActivity.this,
                        Manifest.permission.RECORD_AUDIO);

                if (ActivityCompat.shouldShowRequestPermissionRationale(BeldaviaMainActivity.this,
                        Manifest.permission.CAMERA)) {
                    Toast.makeText(BeldaviaMainActivity.this, "相机需授权", Toast.LENGTH_SHORT).show();
                }
                if (ActivityCompat.shouldShowRequestPermissionRationale(BeldaviaMainActivity.this,
                        Manifest.permission.RECORD_AUDIO)) {
                    Toast.makeText(BeldaviaMainActivity.this, "音频需授权", Toast.LENGTH_SHORT).show();
                }

                PermissionsDialog permissionsDialog = new PermissionsDialog();
                permissionsDialog.setCallback(new PermissionsDialogCallback() {
                    @Override
                    public void result(int type) {
                        if (type == 2) {
                            busy = false;
                        }
                    }
                });
                if (permissionCheck == PackageManager.PERMISSION_DENIED && permissionCheck2 == PackageManager.PERMISSION_DENIED) {
                    permissionsDialog.show(BeldaviaMainActivity.this, "video0", 7707);
                    // Here the map is saved only when a dialog is shown; no isHs key is set, so
                    // the resume case calls anychatVideo.
                    pendingParams = vedioMap;
                    return;
                }

                if (permissionCheck2 == PackageManager.PERMISSION_DENIED) {
                    permissionsDialog.show(BeldaviaMainActivity.this, "video1", 7706);
                    pendingParams = vedioMap;
                    return;
                }

                if (permissionCheck == PackageManager.PERMISSION_DENIED) {
                    permissionsDialog.show(BeldaviaMainActivity.this, "video2", 7705);
                    pendingParams = vedioMap;
                    return;
                }
            }
            // Permissions are already held or not needed; anychatVideo clears busy when it
            // finishes.
            anychatVideo(vedioMap);
        }

        @Override
        public void onBack() {
            // Routes a back request from the page into the same confirm-and-finish dialog as the
            // hardware back key.
            showExitDialog();
        }

        @Override
        public void checkNetwork(final String callFunc) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo wifiNetwork = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    boolean wifiIsConnected = wifiNetwork.isConnectedOrConnecting();
                    NetworkInfo mobileNetwork = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                    boolean mobileIsConnected = mobileNetwork != null && mobileNetwork.isConnectedOrConnecting();
                    // The page receives '0' when neither network is up, after a toast, and '1'
                    // otherwise.
                    if (!wifiIsConnected && !mobileIsConnected) {
                        Toast.makeText(BeldaviaMainActivity.this, "网络未连接！", Toast.LENGTH_LONG).show();
                        khyHandle.callJSFunc(callFunc + "('0')");
                    } else {
                        khyHandle.callJSFunc(callFunc + "('1')");
                    }
                }
            });
        }

        @Override
        public void openUrl(String str, String url) {
            // Hands the address to whatever activity handles ACTION_VIEW for it; startActivity
            // throws ActivityNotFoundException when none does.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }

        @Override
        public void cert(final Map<String, String> vedioMap) {
            if (busy) {
                return;
            }

            busy = true;
            // The callback name and status are read before the permission branch because the
            // denial listener needs them as final values.
            final String callbackName = vedioMap.get("callback");
            final String fun = vedioMap.get("status");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                int permissionCheck = ContextCompat.checkSelfPermission(BeldaviaMainActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (ActivityCompat.shouldShowRequestPermissionRationale(BeldaviaMainActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Toast.makeText(BeldaviaMainActivity.this, "证书需授权存储", Toast.LENGTH_SHORT).show();
                }

                if (permissionCheck == PackageManager.PERMISSION_DENIED) {
                    PermissionsDialog permissionsDialog = new PermissionsDialog();
                    permissionsDialog.setCallback(new PermissionsDialogCallback() {
                        @Override
                        public void result(int type) {
                            if (type == 2) {
                                busy = false;
                                // Unlike certGm, this failure callback passes only two arguments:
                                // the status and "-30".
                                khyHandle.callJSFunc(callbackName + "('" + fun + "','-30')");
                            }
                        }
                    });
                    // Code 7709 routes a later grant to certMain with the saved map.
                    permissionsDialog.show(BeldaviaMainActivity.this, "cert", 7709);
                    pendingParams = vedioMap;
                    return;
                }

            }
            // certMain clears busy before calling back.
            certMain(vedioMap);
        }

        @Override
        public void clearCache() {
            // A non-zero flag makes clearCacheReload load the start URL again after clearing.
            clearCacheReload(1);
        }

        @Override
        public void getVersion(String callFunc) {
            // Answers with two fixed numeric arguments rather than quoted strings.
            khyHandle.callJSFunc(callFunc + "(5,20230801)");
        }

        @Override
        public void close() {
            // Goes through the overridden finish, so the video session is released and the cache
            // is cleared.
            finish();
        }

        @Override
        public void scanQrCode(String funcName) {
            // Only the callback name is stored here; the scanned text arrives in onActivityResult
            // with code 9992.
            photoCallbackName = funcName;
            photoManager.qrCode();
        }

        @Override
        public void openFileDir() {
            // Offers the Beldavia folder to a content picker; it is the same folder saveBase64File
            // writes into.
            String sdCardImage = FileUtils.getLocalPath(BeldaviaMainActivity.this) + "/Beldavia/";
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            File beldaviaFile = new File(sdCardImage);
            Uri uri = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // From API 24 a content URI with read permission is needed instead of a file URI;
                // getUriForFile requires a FileProvider registered under the package name plus
                // ".fileprovider".
                uri = FileProvider.getUriForFile(BeldaviaMainActivity.this, getPackageName() + ".fileprovider", beldaviaFile);
            } else {
                uri = Uri.fromFile(beldaviaFile);
            }
            intent.setDataAndType(uri, "*/*");
            startActivity(intent);
        }
    }

    /**
     * Resolves both paths canonically and requires the child to start with the folder path plus a
     * separator. For example, with folder /x/Beldavia, "a.pdf" gives /x/Beldavia/a.pdf and true,
     * while "../a.pdf" gives /x/a.pdf and false. The separator stops a sibling such as
     * /x/BeldaviaOld from matching. Any IOException counts as outside.
     */
    private static boolean isInsideDir(File dir, String name) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return new File(dir, name).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Runs once startup permissions are settled. It may return early, leaving webView null, and
     * otherwise wires the bridge and starts the page through khyHandle.
     */
    @SuppressLint("JavascriptInterface")
    private void load() {
        WriteLogFile.initLogFile(this);
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(info);

        boolean isLower = info.lowMemory;
        //自己设置低内存阈值，默认100M
        info.threshold = 100 * 1024 * 1024;

        StringBuilder memInfo = new StringBuilder();
        // The byte counts are divided by 1024 as longs and then by 1024f. For example, 3221225472
        // bytes becomes 3145728 and then "3072.00".
        memInfo.append("启动系统。。。 ").append("内存剩余： ").append(String.format("%.2f", info.availMem / 1024 / 1024f)).append("M");   // 系统可用内存
        memInfo.append("    总内存： ").append(String.format("%.2f", info.totalMem / 1024 / 1024f)).append("M");                               // 总内存
        memInfo.append("    是否第内存状态：").append(info.lowMemory);
        memInfo.append("   最低内存： ").append(String.format("%.2f", info.threshold / 1024 / 1024f)).append("M");

        WriteLogFile.witeLog(memInfo.toString());
        // Low memory only warns; startup continues.
        if (isLower) {
            Toast.makeText(this, "当前内存过低，可能影响后续业务", Toast.LENGTH_LONG).show();
        }

        // Root detection stops startup before any WebView exists, so the back key then goes
        // straight to the exit dialog.
        if (RootChecker.isDeviceRooted()) {
            WriteLogFile.witeLog("APP运行在ROOT权限下");
            Toast.makeText(this, "不允许使用ROOT权限", Toast.LENGTH_LONG).show();
            return;
        }


        if (NetChecker.isWifiProxy(this)) {
            WriteLogFile.witeLog("APP运行网络是代理网络");
            Toast.makeText(this, "不允许使用网络代理", Toast.LENGTH_LONG).show();
            return;
        }

        Intent intent = getIntent();
        if (intent != null) {
            // Missing intent data becomes an empty string; the extras are joined only for the log
            // line below.
            String url = intent.getData() == null ? "" : intent.getData().toString();
            Bundle bundle = intent.getExtras();
            String msg = "";
            if (bundle != null) {
                for (String key : bundle.keySet()) {
                    Object object = bundle.get(key);
                    msg = msg + " " + object;
                }
            }
            // A file-scheme launch URI stops startup and is logged together with the extras.
            if (StringUitl.isFileProtocol(url)) {
                WriteLogFile.witeLog("存在file域安全：" + url + "  " + msg);
                Toast.makeText(BeldaviaMainActivity.this, "存在file域访问安全", Toast.LENGTH_LONG).show();
                return;
            }
        }

        WriteLogFile.witeLog("手机系统版本：" + Build.VERSION.SDK_INT);
        WriteLogFile.witeLog("开户云应用版本：20230801");
        // Created with the application context, not the activity, and only after all the checks
        // above have passed.
        webView = WebViewFactory.create(getApplicationContext());
        JsBridgeCallback jsBridgeCallback = new JsBridgeCallback();
        JSHandle jsHandle = new JSHandle(jsBridgeCallback);
        // The page reaches JsBridgeCallback through the name "jsHandle"; the @SuppressLint on load
        // covers this call.
        webView.addJavascriptInterface(jsHandle, "jsHandle");
        khyHandle.setLayout(contentLayout);
        // The intent extra wins; the string resource is used only when the extra is blank.
        beldaviaUrl = getIntent().getStringExtra("beldaviaUrl");
        if (StringUitl.isBlank(beldaviaUrl)) {
            beldaviaUrl = getResources().getString(R.string.beldavia_url);
        }
        String brokerNo = getIntent().getStringExtra("brokerId");
        String channel = getIntent().getStringExtra("channel");
        String isIPV6 = getIntent().getStringExtra("isIPV6");
        try {
            // A callback of any other Serializable type is ignored, and any exception during the
            // read is only logged.
            Serializable beldaviaCallback_ = getIntent().getSerializableExtra("beldaviaCallback");
            if (beldaviaCallback_ != null) {
                if (beldaviaCallback_ instanceof BeldaviaCallback) {
                    beldaviaCallback = (BeldaviaCallback) beldaviaCallback_;
                }
            }
        } catch (Exception e) {
            WriteLogFile.witeLog("回调接口异常");
        }


        beldaviaUrl = beldaviaUrl + "?brokerId=" + brokerNo;
        if (StringUitl.isNotBlank(channel)) {
            beldaviaUrl = beldaviaUrl + "&channel=" + channel;
        }
        // IPv6 lookup is used only when the extra is exactly "true".
        boolean isIpv6bool = isIPV6 != null && "true".equals(isIPV6) ? true : false;
        String ip = NetworkUtils.getLocalIp(isIpv6bool);
        if (StringUitl.isNotBlank(ip) && !ip.startsWith("0-")) {
            beldaviaUrl = beldaviaUrl + "&clientIP=" + ip.split("-")[1];
        }

        // The web view, URL and activity are set on khyHandle before message -100 is sent to it.
        khyHandle.setWebView(webView, beldaviaUrl);
        khyHandle.setActivity(this);
        khyHandle.sendEmptyMessage(-100);
        khyHandle.setChannel(channel);
        khyHandle.setAppVersion("20230801");

        // Runs after the URL is final, because the cookie request reads beldaviaUrl.
        fetchCookies();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme has to run before super.onCreate for the theme to take effect; 0 keeps the
        // manifest theme.
        int tmpTheme = getIntent().getIntExtra("themeId", 0);
        if (tmpTheme != 0) {
            setTheme(tmpTheme);
        }

        super.onCreate(savedInstanceState);
        // Keeps the screen on for the whole flow.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The handles and managers are obtained before any early return, so permission callbacks
        // and bridge calls can use them even before load runs.
        certHandle = CertHandle.getCertInstance(this);
        khyHandle = KhyHandle.getKhyHandle();
        myCallback = MyCallback.getInstance(getApplicationContext());
        photoManager = PhotoManager.initInstance(this);
        contentLayout = KhyRelativeLayout.initLayoutImg(this);
        ApplicationInfo applicationInfo = getApplicationInfo();
        WriteLogFile.witeLog("应用id：" + applicationInfo.name);
        // On API 23 to 28, a missing storage permission defers load: the request uses code 7708,
        // and onRequestPermissionsResult or the settings return with 601 calls load later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            int permissionCheck = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                Toast.makeText(this, "日志存储需授权", Toast.LENGTH_SHORT).show();
            }
            if (permissionCheck == PackageManager.PERMISSION_DENIED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 7708);
                return;
            }
        }

        load();
    }

    @Override
    protected void onDestroy() {
        WriteLogFile.witeLog("程序关闭");
        super.onDestroy();
    }


    /**
     * Handles only the back key and returns false in every case without calling super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView == null) {
                showExitDialog();
                return false;
            }
            String currUrl = webView.getUrl();
            String oldUrl = webView.getOriginalUrl();
            // Goes back only when history exists, the page first loaded was not an asset page and
            // the current one is. For example, a remote page replaced by a local asset page
            // returns to the remote page; everything else asks to exit.
            if (webView.canGoBack() && !oldUrl.contains("android_asset") && currUrl.contains("android_asset")) {
                webView.goBack();
            } else {
                showExitDialog();
            }
        }
        return false;
    }

    /**
     * Confirm posts the result to beldaviaCallback through khyHandle and then finishes; cancel
     * only closes the dialog.
     */
    private void showExitDialog() {
        NormalDialog.Builder builder = new NormalDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMsg("是否要退出开户流程？");
        builder.setOk("确   认");
        builder.setCancel("取   消");
        builder.setType(2);
        builder.setOkListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (khyHandle != null) {
                    khyHandle.post(new Runnable() {
                        @Override
                        public void run() {
                            if (beldaviaCallback != null) {
                                beldaviaCallback.beldaviaBack(backCode, backData);
                            }
                        }
                    });
                    // busy is reset only when khyHandle exists; finish is called either way.
                    busy = false;
                }
                finish();
            }
        });
        builder.setCancelListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        NormalDialog normalDialog = builder.create();
        normalDialog.show();
    }

    /**
     * Runs the request on a new thread so network I/O stays off the calling thread. It sends the
     * Set-Cookie header of the base URL, without its query, to khyHandle as message -104.
     */
    private void fetchCookies() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String cookiesHead = "";
                String urlString = beldaviaUrl.split("\\?")[0];
                try {
                    URL url = new URL(urlString);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    // getHeaderField connects implicitly. On any exception the value stays an
                    // empty string, and a response without the header yields null.
                    cookiesHead = connection.getHeaderField("Set-Cookie");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Message message = new Message();
                message.what = -104;
                Bundle bundle = new Bundle();
                bundle.putString("cookies", cookiesHead);
                message.setData(bundle);
                khyHandle.sendMessage(message);
            }
        }).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from app settings (601) starts load only if startup had not already produced a
        // web view.
        if (requestCode == 601) {
            if (webView == null) {
                load();
            }
            return;
        }

        if (requestCode == 9990 || requestCode == 9991) {
            // The stored width and height from selectPhoto size the result; "-1" means the image
            // was rejected and the page is not called.
            String imgStr = photoManager.getImageResultByData(requestCode, resultCode, data, photoWidth, photoHeight, 1024);
            if ("-1".equals(imgStr)) {
                Toast.makeText(this, "请选择jpg格式图片", Toast.LENGTH_LONG).show();
                return;
            }
            WriteLogFile.witeLog("图片回调：picNo=" + photoType);
            // The page receives the photo type saved by selectPhoto and the image string.
            khyHandle.callPostJSFunc(photoCallbackName + "('" + photoType + "','" + imgStr + "')");
        }

        if (requestCode == 9992) {
            String code = photoManager.getResultByData(requestCode, resultCode, data);
            WriteLogFile.witeLog("二维码扫描：" + code);
            // The scanned text goes to whichever callback name was stored last.
            khyHandle.callJSFunc(photoCallbackName + "('" + code + "')");
        }
    }

    /**
     * Clears WebView cache, cookies and the app cache directory on the handler. A flag of 0 only
     * clears, as finish needs; any other value reloads the start URL.
     */
    public void clearCacheReload(final int flag) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    webView.clearCache(true);
                    // Below API 21 cookies are cleared through CookieSyncManager; newer systems
                    // use removeAllCookies and flush.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        CookieSyncManager.createInstance(BeldaviaMainActivity.this);
                        CookieManager.getInstance().removeAllCookie();
                        CookieManager.getInstance().removeSessionCookie();
                        CookieSyncManager.getInstance().startSync();
                    } else {
                        CookieManager.getInstance().removeAllCookies(null);
                        CookieManager.getInstance().flush();
                    }
                    CacheUtil.clearWebViewCache(BeldaviaMainActivity.this, CacheUtil.getAppCacheDir(BeldaviaMainActivity.this));
                    if (flag != 0) {
                        webView.loadUrl(beldaviaUrl);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void anychatVideo(Map<String, String> vedioMap) {
        String videoStatus = vedioMap.get("status");
        String videoCallback = vedioMap.get("callback");
        String videoIP = vedioMap.get("serverIp");
        String videoPort = vedioMap.get("serverPort");
        String videoLineNo = vedioMap.get("queueId");
        String videoUserNo = vedioMap.get("agentName");
        String videoUserName = vedioMap.get("hallbuinessNum");
        String videoAppId = vedioMap.get("appId");
        String videoTs = vedioMap.get("timeStamp");
        String videoSign = vedioMap.get("signStr");
        String priorityStr = vedioMap.get("priority");
        String pwd = vedioMap.get("roomPassword");
        // A blank priority defaults to "10" and a blank room password to a fixed default before
        // parsing.
        priorityStr = StringUitl.isBlank(priorityStr) ? "10" : vedioMap.get("priority");
        pwd = StringUitl.isBlank(pwd) ? "666666" : pwd;

        // The callback name is set on the shared callback before the manager is obtained, so video
        // events reach the page function named in this request.
        myCallback.setCallbackName(videoCallback);
        videoManager = VideoManager.getInstance(getApplicationContext(), myCallback);

        // Status "0" logs in, "1" joins the queue given by queueId, "2" leaves the queue and "3"
        // queries it; any other status does nothing.
        if ("0".equals(videoStatus)) {
            WriteLogFile.witeLog("开始执行视频操作");
            try {
                int port = Integer.parseInt(videoPort);
                int ts = Integer.parseInt(videoTs);
                int priority = Integer.parseInt(priorityStr);
                videoManager.loginVideo(videoIP, port, videoUserNo, videoUserName, videoAppId, ts, videoSign, priority, pwd);
            } catch (Exception e) {
                WriteLogFile.witeLog("视频登录异常：   IP:" + videoIP + "   端口：" + videoPort + "  videoAppId:" + videoAppId + "  时间戳：" + videoTs + "  签名值：" + videoSign + "   用户：" + videoUserNo + "   优先级：" + priorityStr);
            }
        } else if ("1".equals(videoStatus)) {
            if (StringUitl.isBlank(videoLineNo)) {
                myCallback.errorInfo("队列号为空");
            } else {
                int lineNo = Integer.valueOf(videoLineNo).intValue();
                videoManager.queue(lineNo);
            }
        } else if ("2".equals(videoStatus)) {
            videoManager.queueLeave();
        } else if ("3".equals(videoStatus)) {
            videoManager.qryQueue();
        }
        // busy is released after every status, including unknown ones, so the next video request
        // is accepted.
        busy = false;
    }

    public void certMain(Map<String, String> certMap) {
        String certInit = certMap.get("status");
        String certCallback = certMap.get("callback");
        String password = certMap.get("password");
        String userId = certMap.get("sn");
        String cert = certMap.get("cert");
        String text = certMap.get("text");
        String certResult = "";
        // Statuses map as follows: "1" sets the password, "2" saves the certificate, "3" checks
        // the serial number, and "4" or "5" sign. An unknown status leaves the result empty.
        if ("1".equals(certInit)) {
            certResult = certHandle.setPassword(password);
        } else if ("2".equals(certInit)) {
            certResult = certHandle.saveCert(userId, cert);
        } else if ("3".equals(certInit)) {
            certResult = certHandle.checkSn(userId, 5);
        } else if ("4".equals(certInit) || "5".equals(certInit)) {
            String pwd = certHandle.readPassword(userId);
            // Signing happens only when the given password is non-blank and equals the stored one;
            // for example a wrong password gives "-1".
            if (!StringUitl.isBlank(password) && password.equals(pwd)) {
                certResult = certHandle.sign(userId, text);
            } else {
                certResult = "-1";
            }
        }
        WriteLogFile.witeLog("证书回调：status=" + certInit + "  result=" + certResult);
        // busy is cleared before the callback, so the page may start another action from inside
        // it.
        busy = false;
        // The result is returned as two quoted arguments: the status and the result string.
        khyHandle.callJSFunc(certCallback + "('" + certInit + "','" + certResult + "')");
    }

    /**
     * Copies the request map into the shared bean and lets gmManager do the work; no reply is sent
     * from here, because gmManager was built with khyHandle.
     */
    public void certGMMain(Map<String, String> paramsMap) {
        gmBean.setStatus(paramsMap.get("status"));
        gmBean.setCallback(paramsMap.get("callback"));

        gmBean.setmAuthUrl(paramsMap.get("mAuthUrl"));
        gmBean.setPassword(paramsMap.get("password"));
        gmBean.setAppId(paramsMap.get("appId"));
        gmBean.setAppSecret(paramsMap.get("appSecret"));
        gmBean.setSignCode(paramsMap.get("gmSignCode"));
        gmBean.setUserName(paramsMap.get("gmUserName"));
        gmBean.setRealName(paramsMap.get("realName"));
        gmBean.setPlainText(paramsMap.get("text"));
        gmBean.setBase64HttpsTrustCert(paramsMap.get("base64HttpsCert"));
        gmManager.certGm(gmBean);
    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The result is ignored below API 23.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        int index = 0;
        boolean isAll = true;
        for (String per : permissions) {
            // Stops at the first denied entry (-1), so index equals the array length only when
            // every entry was granted. For example, results [0, -1] stop at index 1 and nothing
            // resumes.
            if (grantResults[index] == -1) {
                boolean isTrue = shouldShowRequestPermissionRationale(per);
                String sName = "存储";
                if (per.equals(Manifest.permission.CAMERA)) {
                    sName = "相机";
                } else if (per.equals(Manifest.permission.RECORD_AUDIO)) {
                    sName = "音频";
                }
                // A denial with no rationale to show means the prompt will not appear again, so
                // the user is sent to app settings with code 601.
                if (!isTrue) {
                    Toast.makeText(this, "使用此功能请赐予我[" + sName + "]权限", Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivityForResult(intent, 601);
                } else if (requestCode == 7708) {
                    load();
                    Toast.makeText(this, "日志存储未授权", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(this, "后续流程需要该权限:" + sName, Toast.LENGTH_LONG).show();
                }
                // Code 7710 comes from certGm, so gmManager is already set and its check flag must
                // be reset after a denial.
                if (requestCode == 7710) {
                    gmManager.setCheckBtn(false);
                }
                break;
            }
            index++;
        }

        for (String permission : permissions) {
            // Checks the live permission state again, so a grant that was already held still
            // counts.
            if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED) {
                isAll = false;
                break;
            }
        }

        if (index == permissions.length && isAll) {
            boolean isSuccess = true;
            switch (requestCode) {
                // The photo and QR codes return early and leave pendingParams as they are.
                case 7700:
                case 7701:
                case 7702:
                    photoManager.takePicture();
                    return;
                case 7703:
                    photoManager.libPicture();
                    return;
                case 7704:
                    photoManager.qrCode();
                    return;
                case 7705:
                case 7706:
                case 7707:
                    // Parameters from queueHsVideo carry isHs "1"; maps from startVideo do not, so
                    // they go to anychatVideo.
                    String isHs = BeanUtils.getMapStringValue("isHs", pendingParams);
                    if ("1".equals(isHs)) {
                        queueHsMain(pendingParams);
                    } else {
                        anychatVideo(pendingParams);
                    }
                    break;
                case 7709:
                    certMain(pendingParams);
                    break;
                case 7708:
                    load();
                    return;
                case 7710:
                    certGMMain(pendingParams);
                    break;
                default:
                    WriteLogFile.witeLog("权限回调功能号错误：" + requestCode);
                    isSuccess = false;
                    break;
            }

            // pendingParams is cleared only after a known code resumed its action; an unknown code
            // keeps it.
            if(isSuccess){
                pendingParams = null;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the foreground releases any guard left by a cancelled dialog.
        busy = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // busy is also released whenever the activity leaves view.
        busy = false;
    }

    @Override
    public void finish() {
        // The video session is released and the reference dropped before finishing, so a later
        // finish does not release it twice.
        if (videoManager != null) {
            videoManager.anychatRelease();
            videoManager = null;
        }

        // The cache clear is only posted here, so it runs after super.finish has returned.
        clearCacheReload(0);
        super.finish();
    }


    public void queueHsMain(Map<String, String> paramsMap) {
        // busy is cleared at once, before the queue call completes.
        busy = false;
        String status = BeanUtils.getMapStringValue("queueType", paramsMap);
        String dataStr = BeanUtils.getMapStringValue("data", paramsMap);

        hsVideoManager = HsVideoManager.getInstance(getApplicationContext(), myCallback);
        Gson gson = new Gson();
        Map<String, Object> dataMap = new HashMap<>();
        // Status "0" passes the raw data string to login. "1" parses it with Gson into a map,
        // whose JSON numbers become Double, adds sendFlag 1 and queues. "2" leaves the queue.
        if ("0".equals(status)) {
            hsVideoManager.loginVideo(dataStr);
        } else if ("1".equals(status)) {
            dataMap = gson.fromJson(dataStr, Map.class);
            dataMap.put("sendFlag", 1);
            hsVideoManager.queue(dataMap);
        } else if ("2".equals(status)) {
            dataMap = gson.fromJson(dataStr, Map.class);
            dataMap.put("sendFlag", 4);
            hsVideoManager.queueLeave();
        }
    }
}
