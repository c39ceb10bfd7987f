/*
 * Runs the launch screen. It checks the app signature, fetches and caches certificate data, asks
 * for privacy agreement until it is given, and checks for a Wi‑Fi proxy. It then shows a launcher
 * image with a skip countdown before opening the welcome or main screen. Control passes through
 * callbacks in this order: onCreate, loadCertificates, initView, checkPrivacyPolicy or the privacy
 * dialog, checkEnvironmentAndStart, an optional link query, loadAd, then Glide's
 * AdRequestListener. A five-second fallback timer, the ad request callbacks and the countdown each
 * lead to goToNextScreen, whose isFinishing check lets only the first one open a screen. The
 * injected push bundle is handed on to that screen.
 */
package com.ixronix.pm.home.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.JsonObject;
import com.ixronix.pm.PremetalApplication;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.utils.DialogHelper;
import com.ixronix.pm.baseui.utils.DialogUtil;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.baseui.utils.OnDialogClickListener;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.common.DialogUtils;
import com.ixronix.pm.common.action.ActionManager;
import com.ixronix.pm.common.net.NetworkTaskUtil;
import com.ixronix.pm.commonlib.manager.NightModeManager;
import com.ixronix.pm.commonlib.util.ActivityManager;
import com.ixronix.pm.commonlib.util.AppUtil;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.DES3Util;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.commonlib.util.PreferenceUtil;
import com.ixronix.pm.commonlib.util.ResUtils;
import com.ixronix.pm.commonlib.util.ScreenUtil;
import com.ixronix.pm.commonlib.util.SizeUtils;
import com.ixronix.pm.commonlib.util.SpanUtils;
import com.ixronix.pm.commonlib.util.StringUtil;
import com.ixronix.pm.dataaccesslib.cache.CerCacheManager;
import com.ixronix.pm.dataaccesslib.network.http.CerHttpClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.request.BaseRequest;
import com.ixronix.pm.home.data.AdData;
import com.ixronix.pm.home.data.BannerAdEntity;
import com.ixronix.pm.home.data.CertResultBean;
import com.ixronix.pm.home.data.CertSerice;
import com.ixronix.pm.home.server.HomeApi;
import com.ixronix.pm.home.server.pack.H5LinkQueryPack;
import com.ixronix.pm.home.server.pack.HomePageAdPack;
import com.ixronix.pm.tools.baiqishi.ProxyCheckUtil;
import com.ixronix.pm.web.BrowserActivity;
import com.ixronix.pm.widget.MessageDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * 启动页
 */
@Route(path = "/main/splash")
public class SplashActivity extends Activity {

    /**
     * Launcher image view, looked up in initView; its click handler is attached only after Glide
     * reports the image ready.
     */
    private ImageView adImageView;
    private TextView countdownText;
    /**
     * The countdown sets it to 3, 2 and 1, and leaves the screen when it reaches 1.
     */
    private long countdownSeconds;  //倒计时

    /**
     * Stays null until an ad image is ready, which is why both click handlers test it for null and
     * for disposal before disposing it.
     */
    private DisposableObserver<Long> countdownDisposable;
    /**
     * Used as Glide's override height, so the image is sized to screen width by this height;
     * computed in initView.
     */
    private int adImageHeight;  //广告图片高度
    /**
     * Created in initView and subscribed in loadAd. Each path that takes over the exit (ad shown,
     * request failed, empty reply) disposes it so it does not leave the screen early.
     */
    private DisposableObserver<Long> splashTimerObserver;

    /**
     * When the image is ready, it replaces the fallback timer with a three-second skip countdown
     * and wires up clicks on the skip label and on the image.
     */
    private class AdRequestListener implements RequestListener<Drawable> {

        /**
         * Ad reply whose first launcherAd entry decides what a tap on the image does.
         */
        private AdData adData;

        public AdRequestListener(AdData adData) {
            this.adData = adData;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            // Returning false lets Glide run its normal failure handling; the fallback timer is
            // left running, so the screen still moves on after five seconds.
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

            // Once the image is visible, the fallback must not cut the countdown short, so it is
            // stopped here.
            splashTimerObserver.dispose();

            countdownText.setVisibility(View.VISIBLE);

            countdownText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Stops the countdown before leaving so it does not keep ticking on the
                    // finishing screen.
                    if(countdownDisposable != null && !countdownDisposable.isDisposed()) {
                        countdownDisposable.dispose();
                    }

                    goToNextScreen();
                }
            });

            adImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Takes entry 0, the same entry whose image loadAd chose, so the tap matches
                    // the picture shown.
                    BannerAdEntity entity = adData.getLauncherAd().get(0);
                    // A null entry or one of type 0 makes the image ignore taps, and the countdown
                    // carries on.
                    if(entity != null && entity.getType() != 0) {

                        if(countdownDisposable != null && !countdownDisposable.isDisposed()) {
                            countdownDisposable.dispose();
                        }

                        goToNextScreen();

                        ActionManager.actionCompat(SplashActivity.this,
                                entity,
                                entity.getLink());
                    }
                }
            });

            // A new observer is made for each ready image; it is assigned before subscribing so
            // the click handlers above can dispose it.
            countdownDisposable = new DisposableObserver<Long>() {

                @Override
                public void onNext(Long aLong) {
                    // intervalRange emits 0, 1 and 2, so the label reads 3, 2, then 1. At value 2,
                    // two seconds after the image appeared, countdownSeconds is 1 and the screen
                    // is left.
                    countdownSeconds = 3 - aLong;
                    countdownText.setText(getString(R.string.str_skip) + " " + countdownSeconds);

                    // Leaves on 1 because the range stops after three values and never yields 0.
                    if(countdownSeconds == 1) {
                        goToNextScreen();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void onComplete() {
                }
            };

            // Emits three values starting at 0, the first at once and then one per second,
            // delivered on the main thread so the label can be updated.
            Observable.intervalRange(0, 3, 0,1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(countdownDisposable);

            // Returning false lets Glide put the drawable into adImageView itself.
            return false;
        }
    }

    /**
     * Package-visible so the generated injector in this package can assign it from the
     * "push_parameter" extra. It may be null and is passed unchanged to the next screen.
     */
    @Autowired(name = "push_parameter")
    Bundle mPushBundle;

    /**
     * Starts the fallback timer, then requests the launcher ad. Each outcome either leaves at
     * once, hands over to AdRequestListener, or leaves when the timer fires.
     */
    private void loadAd() {

        // 广告未在 5 秒内加载完成时直接进入下一页
        Observable.timer(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                //让Observer在主线程中运作
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(splashTimerObserver);

        HomePageAdPack request = new HomePageAdPack();
        HomePageAdPack.BaseData baseData = new HomePageAdPack.BaseData();
        baseData.setPosition("300");
        request.setData(baseData);
        NetworkTaskUtil.execute(this, false, request, AdData.class, new NetworkTaskUtil.Callback<AdData>() {
            @Override
            public void onError(BaseRequest request) {
                // A failed request leaves immediately, and the timer is stopped so it does not
                // fire later.
                splashTimerObserver.dispose();
                goToNextScreen();
            }

            @Override
            public void onResponse(BaseRequest request, AdData response) {
                // A null reply or an empty launcherAd list also leaves at once without waiting for
                // the timer.
                if(response == null || CollectionUtil.isEmpty(response.getLauncherAd())) {
                    splashTimerObserver.dispose();
                    goToNextScreen();
                } else {
                    try {
                        String src;
                        if(NightModeManager.getInstance().isNightMode()) {
                            src = response.getLauncherAd().get(0).getNightsrc();
                        } else {
                            src = response.getLauncherAd().get(0).getSrc();
                        }
                        // If night mode is on but the night image field is empty, the day image is
                        // used instead, so a missing night variant still shows a picture.
                        if(NightModeManager.getInstance().isNightMode() && TextUtils.isEmpty(src)) {
                            src = response.getLauncherAd().get(0).getSrc();
                        }
                        // The cached image server URL is prefixed to the image path;
                        // checkEnvironmentAndStart queries links first when that URL is empty.
                        Glide.with(SplashActivity.this)
                                .load(CacheManager.getInstance().getImageServeUrl()+src)
                                .override(ScreenUtil.getScreenWidth(), adImageHeight)
                                .listener(new AdRequestListener(response))
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .dontAnimate()
                                .into(adImageView);
                    } catch (Exception e){
                        // If reading the entry or starting Glide throws, nothing is loaded, and
                        // the still-running fallback timer leaves after five seconds.
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * Fetches encrypted certificate data and caches it, then calls initView on success, on parse
     * failure and on request failure, so startup continues in all three cases.
     */
    private void loadCertificates() {
        // The request body is an empty Gson JSON object, "{}".
        String json = new JsonObject().toString();

        CerHttpClient.getService(CertSerice.class)
                .getCertKey(RequestParamsCreator.getInstance().getParamsMap(
                        HttpRequestCodeEnum.FUTURES_ACCOUNT_GET_CERT_KEY,
                        json))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleFuturesResult())
                .subscribeWith(new HttpObserver<ResultBean<CertResultBean>>() {
                    @Override
                    public void onSuccess(ResultBean<CertResultBean> response) {
                        try {
                            // signJson is decrypted with DES3Util into JSON text before parsing.
                            String decryptData = DES3Util.decrypt(response.data.getResult().getSignJson());

                            JSONObject jsonObject = new JSONObject(decryptData);
                            // All four fields are read before anything is saved, so a missing key
                            // or wrong type throws before the cache is changed.
                            String goldCert = jsonObject.getString("gold");
                            String jyonlineCert = jsonObject.getString("jyonline");
                            String hwqhCert = jsonObject.getString("hwqh");
                            int check = jsonObject.getInt("check");
                            // check is stored as "1" only when it equals 1; any other number
                            // stores an empty string.
                            CerCacheManager.getInstance().saveCheckCer(1 == check ? "1" : "");
                            CerCacheManager.getInstance().saveGoldCer(goldCert);
                            CerCacheManager.getInstance().saveJyonlineCer(jyonlineCert);
                            CerCacheManager.getInstance().saveHWQHCer(hwqhCert);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Placed in finally so the launch flow goes on whether decryption,
                            // parsing or saving failed.
                            initView();
                        }
                    }
                    @Override
                    public void onFail(Throwable t) {
                        super.onFail(t);
                        // Runs after the base failure handling so that a failed request also moves
                        // startup on.
                        initView();
                    }
                });
    }


    /**
     * Halts startup behind a dialog when a Wi‑Fi proxy is detected. Otherwise it makes sure the
     * image server URL is known before loading the ad.
     */
    private void checkEnvironmentAndStart() {
        // 代理检测
        if (ProxyCheckUtil.INSTANCE.isWifiProxy(this)) {
            Dialog proxyDialog = DialogUtils
                    .showMessage(this, "检测到使用网络代理，请退出后检测网络连接",
                            new MessageDialog
                                    .OnTitleMessageItemClickListener() {
                                @Override
                                public void titleMessageItemClick(int position) {
                                    // Any item in the dialog closes this screen, so startup does
                                    // not continue past a detected proxy.
                                    finish();
                                }
                            });
            // Back does not close it, as it would leave a blank splash screen behind.
            proxyDialog.setCancelable(false);
            proxyDialog.show();
        } else {
            // loadAd builds the image address from this URL, so an empty value triggers the link
            // query first.
            if (TextUtils.isEmpty(CacheManager.getInstance().getImageServeUrl())) {
                HomeApi.getH5Link(SplashActivity.this, new H5LinkQueryPack.Callback() {
                    @Override
                    public void onSuccess(BaseRequest baseReq) {
                        // loadAd runs after the query in both outcomes, so startup continues even
                        // when the query fails.
                        loadAd();
                    }

                    @Override
                    public void onError(BaseRequest baseReq) {
                        loadAd();
                    }
                });
            } else {
                loadAd();
            }
        }
    }

    /**
      * 检查隐私政策状态
      */
    private void checkPrivacyPolicy() {
        // Saved by onPrivacyAccepted; it defaults to false, so a fresh install gets the dialog.
        boolean hasAgreePrivacyPolicy = PreferenceUtil.getBoolean("hasAgreePrivacyPolicy", false);

        if (hasAgreePrivacyPolicy) {
            // 已经同意过隐私协议，检查网络代理后进入下一步
            checkEnvironmentAndStart();
        } else {
            // 需要显示隐私政策弹窗
            showPrivacyPolicyDialog();
        }
    }

    /**
     * 处理隐私政策不同意的情况
     */
    private void onPrivacyRejected(Dialog dialog, View view) {
        // 用户拒绝隐私政策，关闭页面
        finish();
    }

    /**
     * 处理隐私政策同意的情况
     */
    private void onPrivacyAccepted(Dialog dialog, View view) {
        // 标记用户已同意隐私协议
        PreferenceUtil.putBoolean("hasAgreePrivacyPolicy", true);

        // 用户同意隐私政策，初始化应用
        ((PremetalApplication) ApplicationProvider.provide()).init();
        // 继续执行启动流程
        checkEnvironmentAndStart();
    }

    /**
     * Opens the welcome or main screen, then closes this one with a zoom transition.
     */
    private void goToNextScreen() {
        // The fallback timer, the ad reply and the ad countdown can each get here; once one of them
        // has left the splash screen, a later one opens nothing.
        if (isFinishing()) {
            return;
        }
        // 跳转到相应页面
        boolean go2Welcome = !PreferenceUtil.getBoolean("hasShowWelcome",
                false);
        // hasShowWelcome defaults to false, so a first launch goes to WelcomeActivity.
        if (go2Welcome) {
            // Both targets receive the push bundle from the router, which may be null.
            WelcomeActivity.start(SplashActivity.this, mPushBundle);
        } else {
            MainActivity.start(SplashActivity.this, mPushBundle);
        }

        // Called right after starting the next activity and before finish, so the zoom animations
        // replace the default transition.
        overridePendingTransition(R.anim.act_zoom_in, R.anim.act_zoom_out);
        finish();
    }

    /**
     * 通过路由打开启动页，并携带推送参数
     */
    public static void start(Context ctx, Bundle pushBundle) {
        // Uses the same path as @Route and the same "push_parameter" key that the generated
        // injector reads into mPushBundle.
        ARouter.getInstance()
                .build("/main/splash")
                .withBundle("push_parameter", pushBundle)
                .navigation(ctx);
    }


    /**
     * Sizes the dialog window to the screen width minus margin dp on each side, with height fitted
     * to its content.
     */
    private void setDialogWidth(Dialog dialog, int margin) {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Example: if dp2px(30) returns 90 on a 1080-pixel-wide screen, the width is 1080 - 180 =
        // 900.
        layoutParams.width = ScreenUtil.getScreenWidth() - SizeUtils.dp2px(margin) * 2;
        window.setAttributes(layoutParams);
    }

    protected void initView() {
        // Screen height minus the bottom area dimension; for instance, 2340 - 300 gives an image
        // height of 2040.
        adImageHeight = ScreenUtil.getScreenHeight() - (int)ResUtils.getDimension(R.dimen.laucher_bottom_ad_height);
        // These lookups need the layout that onCreate sets before loadCertificates starts.
        adImageView = (ImageView) findViewById(R.id.ad_home_img);
        countdownText = (TextView)findViewById(R.id.adSkipTv);

        // Created before checkPrivacyPolicy can reach loadAd, because loadAd subscribes it and
        // later callbacks dispose it. Its single tick leaves the screen.
        splashTimerObserver = new DisposableObserver<Long>() {
            @Override
            public void onNext(Long aLong) {
                goToNextScreen();
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };

        // initView is reached only from loadCertificates' callbacks, so the privacy check waits
        // for the certificate request to finish.
        checkPrivacyPolicy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Fills mPushBundle from the launch intent before anything reads it.
        ARouter.getInstance().inject(this);
        // Registered so finishAllActivity can close it; onDestroy removes it again.
        ActivityManager.getInstance().addActivity(this);
        // 检测签名
        if (!AppUtil.isSignatureLegal()) {
            // 签名异常
            DialogUtil.showDialog(this, "安全提醒", "签名异常，请到各大应用市场下载安装正版 App", "确定", new OnDialogClickListener() {
                @Override
                public void onClick(Dialog dlg, View view) {
                    // 清除已加载的 activities 记录
                    ActivityManager.getInstance().finishAllActivity();
                    // Closes every activity registered with ActivityManager, then this one.
                    finish();
                }
            }, false, false);
        } else {
            // 已有任务被带到前台时不再重复启动
            if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
                // Returning here skips the layout and the certificate request for this duplicate
                // instance.
                finish();
                return;
            }

            // Must come before loadCertificates, whose callbacks call initView, which looks up
            // views in this layout.
            setContentView(R.layout.activity_splash);
            loadCertificates();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate so the manager drops the destroyed activity.
        ActivityManager.getInstance().removeActivity(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back so it cannot close the screen; other keys go to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 屏蔽返回键
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows an agreement dialog that cannot be dismissed. The left button closes this screen; the
     * right one records consent and continues startup. Its text holds two tappable links.
     */
    public void showPrivacyPolicyDialog() {
        // 创建自定义视图
        LayoutInflater inflater = LayoutInflater.from(this);
        View customView = inflater.inflate(R.layout.dialog_privacy_policy, null);

        // 使用 DialogHelper 显示对话框
        Dialog dialog = DialogHelper.create(this)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .title("温馨提示")
                .customView(customView)
                .leftButton("暂不同意", getResources().getColor(R.color.color_gray_6A615B))
                .leftBtnClickListener((dlg, view) -> onPrivacyRejected(dlg, view))
                .rightButton("同意", getResources().getColor(R.color.color_common_main_common_gold))
                .rightBtnClickListener((dlg, view) -> onPrivacyAccepted(dlg, view))
                .show();

        // 设置可点击链接
        TextView tvContent = (TextView) customView.findViewById(R.id.tv_content);
        // A transparent highlight hides the tap highlight on the link spans.
        tvContent.setHighlightColor(Color.TRANSPARENT);

        // Text runs tip1, the app-name link, "和", the user agreement link, then tip2. The links
        // use the orange link color and the plain parts the dark one.
        SpanUtils.with(tvContent)
                .append(getString(R.string.agree_protocol_tip1))
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_link_black_383838))
                .append(getString(R.string.app_name))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Links are drawn without underline; their color alone marks them.
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(@NonNull View widget) {
                        // Opens the privacy page from the cached protocol address, falling back to
                        // a built-in address when it is empty; the address is logged before and
                        // after the fallback.
                        String url = CacheManager.getInstance().getProtocolUserUrl();
                        LogUtil.e("初始地址1:" + url);
                        if (TextUtils.isEmpty(url)) {
                            url = "https://app.company.example:8443/contract/register_agreement.html";
                        }
                        LogUtil.e("初始地址2:" + url);
                        BrowserActivity.start(SplashActivity.this, StringUtil.getString(R.string.title_privacy), url);
                    }
                }).setForegroundColor(ContextCompat.getColor(this, R.color.color_link_orange))
                .setBackgroundColor(Color.TRANSPARENT)
                .append("和")
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_link_black_383838))
                .append("《用户协议》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(@NonNull View widget) {
                        // Reads the same cached protocol address as the app-name link, but with a
                        // different built-in fallback and page title.
                        String url = CacheManager.getInstance().getProtocolUserUrl();
                        if (TextUtils.isEmpty(url)) {
                            url = "https://m.vendor.example/protocol/newuser";
                        }

                        BrowserActivity.start(SplashActivity.this, "平台用户协议", url);
                    }
                }).setForegroundColor(ContextCompat.getColor(this, R.color.color_link_orange))
                .append(getString(R.string.agree_protocol_tip2))
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_link_black_383838))
                .create();

        // Applied after show with a 30 dp margin on each side.
        setDialogWidth(dialog, 30);
    }
}
