/*
 * Runs the account page: a header showing the nickname and avatar or a login prompt, entries that
 * open web pages, settings, feedback, the futures trade account or customer service, an app
 * version line and an optional ad banner. initView registers for login events, draws the header
 * and loads the ad; onSupportVisible redraws on every show and, when logged in, starts a session
 * check whose reply redraws again, and login events with flag 1 or 2 do the same. onDestroyView
 * disposes the check and unregisters. refreshUserInfo alone maps login state onto the header
 * views.
 */
package com.ixronix.pm.mine;

import com.ixronix.pm.R2;
import com.ixronix.pm.R;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixronix.pm.api.BuryingPointManager;
import com.ixronix.pm.baseui.BaseFragment;
import com.ixronix.pm.baseui.interf.IMarketPushFragment;
import com.ixronix.pm.baseui.utils.StatusBarUtil;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.common.CommonUtil;
import com.ixronix.pm.common.CustomerServiceUtil;
import com.ixronix.pm.common.action.ActionManager;
import com.ixronix.pm.common.net.NetworkTaskUtil;
import com.ixronix.pm.commonlib.account.FuturesTradeAccountManager;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.activityresult.ActivityResult;
import com.ixronix.pm.commonlib.cfg.Env;
import com.ixronix.pm.commonlib.cfg.NetUtil;
import com.ixronix.pm.commonlib.manager.NightModeManager;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.DeviceUtil;
import com.ixronix.pm.commonlib.util.ScreenUtil;
import com.ixronix.pm.commonlib.util.SizeUtils;
import com.ixronix.pm.commonlib.util.wrapper.ImageLoader;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.request.BaseRequest;
import com.ixronix.pm.home.data.AdData;
import com.ixronix.pm.home.data.BannerAdEntity;
import com.ixronix.pm.home.server.pack.HomePageAdPack;
import com.ixronix.pm.home.ui.IMyPageAd;
import com.ixronix.pm.home.ui.widget.MessageView;
import com.ixronix.pm.home.ui.widget.NightModeView;
import com.ixronix.pm.home.ui.widget.ServiceView;
import com.ixronix.pm.mine.login.event.JYOnlineLoginEvent;
import com.ixronix.pm.mine.login.ui.LoginJYOnlineActivity;
import com.ixronix.pm.mine.login.util.LoginUtil;
import com.ixronix.pm.mine.settings.data.entity.UserBaseInfoEntity;
import com.ixronix.pm.mine.settings.ui.FeedbackActivity;
import com.ixronix.pm.mine.settings.ui.PersonalInfoActivity;
import com.ixronix.pm.mine.settings.ui.SettingActivity;
import com.ixronix.pm.mine.tradeaccount.ui.FuturesAccountInfoActivity;
import com.ixronix.pm.opentd.util.AccountUtil;
import com.ixronix.pm.web.WebActivity;
import com.ixronix.pm.widget.roundedimageview.RoundedImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的
 */
public class AccountFragment extends BaseFragment implements View.OnClickListener, IMarketPushFragment {

    /**
     * ButterKnife fills these from R2 ids; refreshUserInfo toggles the header, login hint and
     * trade account row, and showAdBanner the banner container and image.
     */
    @BindView(R2.id.mRlUserInfo)
    RelativeLayout mRlUserInfo;
    @BindView(R2.id.ivUserHeader)
    RoundedImageView ivUserHeader;
    @BindView(R2.id.tvUserName)
    TextView tvUserName;
    @BindView(R2.id.tvAppVersion)
    TextView tvAppVersion;
    @BindView(R2.id.rlBeginner)
    RelativeLayout rlBeginner;
    @BindView(R2.id.rlFeedback)
    RelativeLayout rlFeedback;
    @BindView(R2.id.rlTradeAccount)
    RelativeLayout rlTradeAccount;
    @BindView(R2.id.rlAbout)
    RelativeLayout rlAbout;
    @BindView(R2.id.rlPushSetting)
    RelativeLayout rlPushSetting;
    @BindView(R2.id.tvLoginHint)
    TextView tvLoginHint;
    @BindView(R2.id.ivWebAppIn)
    ImageView mIvWebAppIn;
    @BindView(R2.id.llWebAppIn)
    LinearLayout mLlWebAppIn;

    /**
     * Set in objectInject; onClick reads the guide, about and help urls from it, so clicks depend
     * on it being set first.
     */
    private CacheManager cacheManager;

    /**
     * Assigned only when the host activity implements IMyPageAd; loadAd takes an ad the host
     * already holds from it instead of requesting one.
     */
    private IMyPageAd pageAdSource;

    /** The session check in flight; dropped with the view so its reply never reaches a destroyed page. */
    private io.reactivex.disposables.Disposable loginCheck;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_account;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected void objectInject() {
        cacheManager = CacheManager.getInstance();
    }

    @Override
    protected void initView() {
        // The community entry and its divider line show in every environment except production.
        if (NetUtil.getCurrentEnv() == Env.ENV_PRODUCT) {
            rootView.findViewById(R.id.rlAppCommunity).setVisibility(View.GONE);
            rootView.findViewById(R.id.line_rlAppCommunity).setVisibility(View.GONE);
        } else {
            rootView.findViewById(R.id.rlAppCommunity).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.line_rlAppCommunity).setVisibility(View.VISIBLE);
        }

        titleBar.hideNavigation();
        // Night mode and message menus are added hidden; only the service menu shows.
        titleBar.addRightMenu(new NightModeView(activity), View.GONE);
        titleBar.addRightMenu(new MessageView(activity), View.GONE);
        titleBar.addRightMenu(new ServiceView(activity), View.VISIBLE);
        // Joins the version label and the app version with no separator between them.
        tvAppVersion.setText(String.format("%s%s", getString(R.string.current_version), DeviceUtil.getAppVersion()));

        // Registered here and unregistered in onDestroyView; EventBus throws if the same
        // subscriber registers twice, so initView must not run again before onDestroyView.
        EventBus.getDefault().register(this);
        refreshUserInfo();
        loadAd();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is matched as the literal 4099; result code and data are ignored, and
        // the transfer page opens only if the trade account is logged in on return.
        if (requestCode == 4099 && TradeAccountManager.isLogin()) {
            AccountUtil.gotoFundsTransferPage(activity);
        }
    }

    @Override
    @OnClick({R2.id.rlBeginner,
            R2.id.rlFeedback,
            R2.id.rlHelp,
            R2.id.rlAbout,
            R2.id.rlPushSetting,
            R2.id.rlAppCommunity,
            R2.id.line_rlAppCommunity})
    public void onClick(View view) {
        // Repeated taps on the same view are dropped before any page opens.
        if (ClickFilter.isDoubleClick(view)) {
            return;
        }

        switch (view.getId()) {
            case R.id.rl_beginner://期货新手教程
                WebActivity.startWebActivity(activity, getString(R.string.futures_guide), cacheManager.getFuturesEducationUrl(), 7);
                // Records a page event after the guide page is started.
                BuryingPointManager.INSTANCE.collectInfo("pageevent", "home:futures_guide");
                break;
            case R.id.rl_feedback://意见反馈
                FeedbackActivity.start(activity);
                break;
            case R.id.rl_about://关于
                WebActivity.startWebActivity(activity, getString(R.string.about_pjtf), cacheManager.getAboutUrl());
                break;
            case R.id.rl_push_setting://推送设置
                SettingActivity.start(activity);
                break;
            case R.id.rlHelp://帮助中心
                WebActivity.startWebActivity(activity, getString(R.string.str_help_center), cacheManager.getHelpUrl());
                break;
            case R.id.rlAppCommunity://门户社区
                WebActivity.startWebActivity(activity, "社区", CacheManager.getInstance().getMasterCommunity(), 2);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.mRlUserInfo, R.id.rlMyService, R2.id.rlTradeAccount})
    public void onClickNeedLogin500(View view) {
        if (ClickFilter.isDoubleClick(view)) {
            return;
        }

        // Logged-out users go to the login screen whatever they tapped, and the tapped entry is
        // not opened after login; they must tap again.
        if (!UserAccountManager.isLogin()) {
            LoginJYOnlineActivity.start(activity);
            return;
        }

        switch (view.getId()) {
            case R.id.rl_user_info: {// 用户信息
                PersonalInfoActivity.start(activity);
            }
            break;
            case R.id.rl_trade_account://期货交易账户
                if (FuturesTradeAccountManager.isLogin()) {
                    FuturesAccountInfoActivity.start(activity);
                } else {
                    // Builds the futures login route by path and resolves it with
                    // LogisticsCenter.completion, which fills in the destination class and extras,
                    // so an explicit Intent can be launched for a result through ActivityResult.
                    Postcard postcard = ARouter.getInstance().build("/futures/login_activity");
                    LogisticsCenter.completion(postcard);
                    Intent intent = new Intent(activity, postcard.getDestination());
                    intent.putExtras(postcard.getExtras());
                    ActivityResult.of(AccountFragment.this.activity).forResult(intent, (code, data) -> onFuturesLoginResult(code, data));
                }
                break;
            case R.id.rlMyService:// 在线客服
                CustomerServiceUtil.gotoServicePage(activity);
                break;
            default:
                break;
        }
    }

    /**
     * Ignores code and data and checks the futures login state directly, so a cancelled or failed
     * login just returns to this page without opening the account info.
     */
    private void onFuturesLoginResult(int code, Intent data) {
        if (FuturesTradeAccountManager.isLogin()) {
            FuturesAccountInfoActivity.start(activity);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (loginCheck != null) loginCheck.dispose();
        // Pairs with the register in initView; after this no login event reaches refreshUserInfo
        // for the destroyed views.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean getMarketPush() {
        return false;
    }

    @Subscribe
    public void onEventBus(JYOnlineLoginEvent event) {
        // Flags 1 and 2 both redraw the header; any other flag is ignored.
        switch (event.getFlag()) {
            case 1:
                refreshUserInfo();
                break;
            case 2:
                refreshUserInfo();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The header is redrawn from local state right away, before the server check answers.
        refreshUserInfo();
        if (UserAccountManager.isLogin()) {
            // An earlier check still in flight is disposed so only the newest reply redraws the
            // page.
            if (loginCheck != null) loginCheck.dispose();
            loginCheck = LoginUtil.checkLoginStatus(new LoginUtil.ICheckLoginStatus() {
                @Override
                public void onCheckLoginStatus(UserBaseInfoEntity entity) {
                    // The returned entity is not used; refreshUserInfo reads the login state again
                    // from UserAccountManager.
                    refreshUserInfo();
                }
            });
        }
        StatusBarUtil.initStatusBar(activity);
    }

    /**
     * 刷新用户信息
     */
    public void refreshUserInfo() {
        // Logged out shows the literal text 登录, the default head image, hides the trade account
        // row and shows the login hint; logged in reverses each of these, with the avatar loaded
        // by ImageLoader.
        if ((!UserAccountManager.isLogin())) {
            tvUserName.setText("登录");
            ivUserHeader.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.default_head));
            rlTradeAccount.setVisibility(View.GONE);
            tvLoginHint.setVisibility(View.VISIBLE);
        } else {
            tvUserName.setText(UserAccountManager.getNickName());
            ImageLoader.loadAvatar(activity, UserAccountManager.getAvatar(), ivUserHeader);
            rlTradeAccount.setVisibility(View.VISIBLE);
            tvLoginHint.setVisibility(View.GONE);
        }
    }

    private void getAd() {
        HomePageAdPack homePageAdPack = new HomePageAdPack();
        HomePageAdPack.BaseData baseData = new HomePageAdPack.BaseData();
        // The position comes from CommonUtil.getAdParam(650), passed through as is.
        baseData.setPosition(CommonUtil.getAdParam(650));
        homePageAdPack.setData(baseData);
        NetworkTaskUtil.execute(this.activity, false, homePageAdPack, AdData.class, new NetworkTaskUtil.Callback<AdData>() {
            @Override
            public void onResponse(BaseRequest request, AdData data) {
                // Only the first of the my-page ads is shown; an empty list passes null, which
                // hides the banner. Errors change nothing, so the banner keeps its current
                // visibility.
                showAdBanner(CollectionUtil.isEmpty(data.getMyPageAd()) ? null : data.getMyPageAd().get(0));
            }

            @Override
            public void onError(BaseRequest request) {
                // do nothing
            }
        });
    }

    private void showAdBanner(final BannerAdEntity bannerAdEntity) {
        if (bannerAdEntity == null) {
            mLlWebAppIn.setVisibility(View.GONE);
        } else {
            mLlWebAppIn.setVisibility(View.VISIBLE);
            // The click hands the whole entity and its link to ActionManager.
            mLlWebAppIn.setOnClickListener(v -> onAdBannerClick(bannerAdEntity, v));

            String imageUrl;
            // Night mode picks the night image path, day mode the day path.
            if (NightModeManager.getInstance().isNightMode()) {
                imageUrl = bannerAdEntity.getNightsrc();
            } else {
                imageUrl = bannerAdEntity.getSrc();
            }
            // 夜间模式下没有夜间图片时使用默认图片
            if (NightModeManager.getInstance().isNightMode() && TextUtils.isEmpty(imageUrl)) {
                imageUrl = bannerAdEntity.getSrc();
            }
            // The image path is appended to the image server base url as is, with no separator
            // added.
            String url = CacheManager.getInstance().getImageServeUrl() + imageUrl;
            // The placeholder shows until the bitmap arrives.
            mIvWebAppIn.setImageResource(R.drawable.holo_for_pic_big);
            ImageLoader.loadImage(getActivity(), url, new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // Height keeps the image's aspect ratio at the banner width, which is the
                    // screen width less 16dp on each side. With a 1080px screen at 3x density the
                    // width is 1080 - 96 = 984px; a 750x200 image gives 200/750*984 = 262.4, cast
                    // down to 262px.
                    int imageWidth = ScreenUtil.getScreenWidth() - SizeUtils.dp2px(16.0f) * 2;
                    ViewGroup.LayoutParams layoutParams = mIvWebAppIn.getLayoutParams();
                    layoutParams.height = (int) (((float) resource.getHeight() / resource.getWidth()) * imageWidth);
                    mIvWebAppIn.setLayoutParams(layoutParams);
                    mIvWebAppIn.setImageBitmap(resource);
                }

            });
        }
    }


    private void loadAd() {
        // A host implementing IMyPageAd that already holds an ad shows it with no request; a host
        // without one, or any other host, fetches through getAd.
        if (activity instanceof IMyPageAd) {
            pageAdSource = (IMyPageAd) activity;
            if (pageAdSource.getMyPageAd() == null) {
                getAd();
            } else {
                showAdBanner(pageAdSource.getMyPageAd());
            }
        } else {
            getAd();
        }
    }

    private void onAdBannerClick(BannerAdEntity data, View v) {
        ActionManager.actionCompat(activity, data, data.getLink());
    }
}
