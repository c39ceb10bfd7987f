/*
 * Shows the last screen of the account-opening flow. It displays a congratulation line, the
 * opening date, organization and account number from the host's TDOpenBusiBean, an optional bank
 * sub-account block and two promotional images. The host activity must implement OpenTdListener:
 * onAttach stores it, and initView uses it to set the title, mark the status open and read the
 * bean. initView may then request the sub-account, whose result fills the electronic-account and
 * bank rows, and it always requests the banner ads, whose response fills bannerAds and loads both
 * images. onViewClicked reads bannerAds for ad taps, and on submit it finishes the host with
 * RESULT_OK.
 */
package com.ixronix.pm.opentd.ui;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.coorchice.library.utils.LogUtils;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.LoadBaseFragment;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.common.CommonUtil;
import com.ixronix.pm.common.net.NetworkTaskUtil;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.SpanUtils;
import com.ixronix.pm.commonlib.util.StringUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.request.BaseRequest;
import com.ixronix.pm.home.data.AdData;
import com.ixronix.pm.home.data.BannerAdEntity;
import com.ixronix.pm.home.server.pack.HomePageAdPack;
import com.ixronix.pm.mine.tradeaccount.data.TradeAccountService;
import com.ixronix.pm.mine.tradeaccount.data.entity.SubAccountEntity;
import com.ixronix.pm.opentd.data.entity.TDOpenBusiBean;
import com.ixronix.pm.trade.GoldActivity;
import com.ixronix.pm.web.WebActivity;
import com.tendcloud.tenddata.TCAgent;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The route path must match the string in newInstance, which looks this fragment up by it.
 */
@Route(path = "/open/success")
public class StepSuccessFragment extends LoadBaseFragment {

    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_organization)
    TextView mTvOrganization;
    @BindView(R.id.tv_td_account)
    TextView mTvTdAccount;
    @BindView(R.id.tv_electronic_account)
    TextView tvElectronicAccount;
    @BindView(R.id.tv_bank_website)
    TextView tvBankWebsite;
    @BindView(R.id.ll_electronic_account)
    LinearLayout llElectronicAccount;
    @BindView(R.id.ll_bank_website)
    LinearLayout llBankWebsite;
    @BindView(R.id.iv_open_succeed_ad1)
    ImageView mIvOpenSucceedAd1;
    @BindView(R.id.iv_open_succeed_ad2)
    ImageView mIvOpenSucceedAd2;

    /**
     * Stays null until a banner response with at least two entries arrives. Indices 0 and 1 feed
     * the first and second image.
     */
    private ArrayList<BannerAdEntity> bannerAds;
    /**
     * This is the host activity, set in onAttach. initView uses it without a null check.
     */
    private OpenTdListener openTdListener;


    public static StepSuccessFragment newInstance() {

        // ARouter resolves the path to this class, and navigation() on a fragment route returns an
        // instance, hence the cast.
        return (StepSuccessFragment) ARouter.getInstance().build("/open/success").navigation();
    }


    @OnClick({R.id.btn_submit, R.id.iv_open_succeed_ad1, R.id.iv_open_succeed_ad2})
    public void onViewClicked(View view) {

        // Taps that ClickFilter reports as double clicks are ignored before any branch runs.
        if (ClickFilter.isDoubleClick(view)) return;


        switch (view.getId()) {
            case R.id.btn_submit:
                TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.user_track_click), ApplicationProvider.provide().getString(R.string.open_success_gold_v_button));
                // Opens GoldActivity with the "order" argument, then reports RESULT_OK to whoever
                // started the host and closes the host, ending the flow.
                GoldActivity.start(mActivity, "order");
                mActivity.setResult(Activity.RESULT_OK);
                mActivity.finish();
                break;
            case R.id.iv_open_succeed_ad1:
                // Before a valid banner response arrives, bannerAds is null and the tap does
                // nothing. Once it is set, indices 0 and 1 both exist.
                if (bannerAds != null) {
                    BannerAdEntity ad1 = bannerAds.get(0);
                    // The ad opens in WebActivity with an empty title. The analytics event carries
                    // the ad title under a single key.
                    WebActivity.startWebActivity(mActivity, "", ad1.getLink());
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("广告名称", ad1.getTitle());
                    TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.user_track_click), ApplicationProvider.provide().getString(R.string.open_success_ads), params);
                }
                break;
            case R.id.iv_open_succeed_ad2:
                if (bannerAds != null) {
                    // The second image maps to index 1, the same index showAdImages loads it from.
                    BannerAdEntity ad2 = bannerAds.get(1);
                    WebActivity.startWebActivity(mActivity, "", ad2.getLink());
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("广告名称", ad2.getTitle());
                    TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.user_track_click), ApplicationProvider.provide().getString(R.string.open_success_ads), params);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onLoadDefaultFail() {


    }

    @Override
    public <T> void onLoadDefaultSuccess(T response) {


    }

    /**
     * Requests the user's bank sub-account and, on a non-null payload, fills the
     * electronic-account rows through showSubAccount.
     */
    private void loadSubAccount() {
        JSONObject paramObj = new JSONObject();
        // The body is a JSON string carrying oper_flag "1" and the current uid. It is handed to
        // RequestParamsCreator together with the BANK_SUB_ACCOUNT code.
        paramObj.put("oper_flag", "1");
        paramObj.put("uid", UserAccountManager.getUid());
        String params = paramObj.toJSONString();
        // The subscription goes into mCompositeDisposable, so initDisposables must have created
        // that container before this runs. RxResultUtil.handleResult is composed before the
        // observer sees the result.
        mCompositeDisposable.add(HttpAppGoldvClient.getService(TradeAccountService.class).querySubAccount(RequestParamsCreator.getInstance().
                getParamsMap(HttpRequestCodeEnum.BANK_SUB_ACCOUNT, params)).
                compose(RxUtil.rxSchedulerHelper()).
                compose(RxResultUtil.handleResult()).subscribeWith(new HttpObserver<ResultBean<SubAccountEntity>>(this, 1) {
            @Override
            public void onSuccess(ResultBean<SubAccountEntity> resultBean) {
                // A null data payload leaves the sub-account rows hidden or unchanged.
                if (resultBean.data != null) {
                    showSubAccount(resultBean.data);
                }
            }

        }));

    }

    private void showSubAccount(SubAccountEntity subAccountEntity) {
        // The binding's unbind nulls llElectronicAccount, so a response that arrives after the
        // view is gone is dropped here instead of touching released views.
        if (llElectronicAccount != null) {
            llElectronicAccount.setVisibility(View.VISIBLE);
            llBankWebsite.setVisibility(View.VISIBLE);
            // The sub-account number is passed through StringUtil.addSpacePerFourBit before
            // display. The bank row shows the settlement bank name as received.
            tvElectronicAccount.setText(StringUtil.addSpacePerFourBit(subAccountEntity.getSubAcctNo()));
            tvBankWebsite.setText(subAccountEntity.getSetteBankName());
        }
    }

    private void showAdImages() {
        // Each URL is the image server base joined to the entry's src by plain concatenation, with
        // no separator added. Both calls need bannerAds to hold at least two entries, which
        // getBannerAd checks before calling.
        Glide.with((Activity) mActivity).load(CacheManager.getInstance().getImageServeUrl() + bannerAds.get(0).getSrc()).fitCenter().into(mIvOpenSucceedAd1);
        Glide.with((Activity) mActivity).load(CacheManager.getInstance().getImageServeUrl() + bannerAds.get(1).getSrc()).fitCenter().into(mIvOpenSucceedAd2);
    }

    @Override
    protected void initDisposables() {
        // This is the container loadSubAccount adds its request to.
        mCompositeDisposable = new CompositeDisposable();
    }

    /**
     * Fetches the ads for this screen's ad position over the socket task utility. Only the
     * open-success list of the response is used.
     */
    public void getBannerAd() {
        HomePageAdPack pack = new HomePageAdPack();
        HomePageAdPack.BaseData baseData = new HomePageAdPack.BaseData();
        baseData.setPosition(CommonUtil.getAdParam(520));
        pack.setData(baseData);
        NetworkTaskUtil.execute(mActivity, false, pack, AdData.class, new NetworkTaskUtil.Callback<AdData>() {
            @Override
            public void onError(BaseRequest requestPack) {
                // Failures are only logged, so the images stay empty and bannerAds stays as it
                // was.
                LogUtils.d("请求失败" + requestPack.getResponseMsg());

            }

            @Override
            public void onResponse(BaseRequest request, AdData response) {
                // Replaces the list and loads both images straight away when both entries exist.
                ArrayList<BannerAdEntity> ads = response.getOpenTdSucceed();
                // A null or one-entry list returns before assignment, so any earlier bannerAds is
                // kept and no image load runs.
                if (ads == null || ads.size() < 2) return;
                bannerAds = ads;
                showAdImages();

            }
        });
    }

    @Override
    protected void initView() {
        // These two listener calls update the host before the bean is read.
        openTdListener.setTitle("开户成功");
        openTdListener.setOpenStatus(true);
        TDOpenBusiBean tdOpenBusiBean = openTdListener.getTdOpenBusiBean();
        // The result is three coloured segments. For example, a create_num of 1024 gives the gray
        // greeting, then "1024" in the theme colour, then the gray suffix.
        SpannableStringBuilder string = new SpanUtils().
                append("恭喜您加入黄金大家庭\n您是第").setForegroundColor(ContextCompat.getColor(mActivity, R.color.color_value_gray_88)).
                append(String.valueOf(tdOpenBusiBean.create_num)).setForegroundColor(ContextCompat.getColor(mActivity, R.color.color_theme)).
                append("位开户用户").setForegroundColor(ContextCompat.getColor(mActivity, R.color.color_value_gray_88)).create();
        mTvName.setText(string);
        mTvDate.setText(tdOpenBusiBean.create_date);
        mTvOrganization.setText(R.string.td_team_name);
        mTvTdAccount.setText(tdOpenBusiBean.acct_no);

        // TextUtils.equals returns false when has_bank_sub_acct is null, so a missing flag skips
        // the sub-account request.
        if (TextUtils.equals(openTdListener.getTdOpenBusiBean().has_bank_sub_acct, "1")) {
            loadSubAccount();
        }
        // The banner request runs whether or not the sub-account was requested.
        getBannerAd();//获取广告

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_open_step_success;
    }

    @Override
    public void onAttach(Context context) {
        // A host without OpenTdListener fails here with ClassCastException, rather than later in
        // initView where the listener is used without a check.
        if (context instanceof OpenTdListener) {
            openTdListener = (OpenTdListener) context;
        } else {
            throw new ClassCastException("Activity 必须实现OpenTdListener");
        }
        super.onAttach(context);
    }
}
