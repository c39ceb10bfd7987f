/*
 * Shows futures companies as a horizontally paging card list with a scroll indicator and an
 * auto-turning ad banner, and runs account opening from a card's open button. initView starts the
 * company-info and ad requests, and the company response fills the adapter and scrolls to the
 * broker id taken from the launching intent. A card tap sends a reserve request and then calls
 * handleChannelClick, which either fetches an access URL and launches the account activity or
 * checks the appointment state. objectInject must run before initView, because it creates
 * compositeDisposable, the banner holder factory and the banner size.
 */
package com.ixronix.pm.futures.openaccount.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.app.hubert.guide.util.ScreenUtils;
import com.beldavia.app.cfmmckh.activity.BeldaviaMainActivity;
import com.beldavia.app.cfmmckh.common.HttpCallback;
import com.beldavia.app.cfmmckh.common.ManagerUtil;
import com.ixronix.pm.R;
import com.ixronix.pm.api.BuryingPointManager;
import com.ixronix.pm.base.CommonFragment;
import com.ixronix.pm.baseui.BaseFragment;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.common.action.ActionManager;
import com.ixronix.pm.common.net.NetworkTaskUtil;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.DeviceUtil;
import com.ixronix.pm.commonlib.util.ScreenUtil;
import com.ixronix.pm.commonlib.util.TimeUtil;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.commonlib.util.wrapper.ImageLoader;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppointmentClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.request.BaseRequest;
import com.ixronix.pm.futures.openaccount.data.OpenAccountService;
import com.ixronix.pm.futures.openaccount.data.entity.AppointmentStateResponse;
import com.ixronix.pm.futures.openaccount.data.entity.ChooseChannelEntity;
import com.ixronix.pm.futures.openaccount.data.entity.CompanyInfoData;
import com.ixronix.pm.futures.openaccount.data.entity.CompanyInfoResponse;
import com.ixronix.pm.futures.openaccount.ui.adapter.ChooseChannelAdapter;
import com.ixronix.pm.home.data.AdData;
import com.ixronix.pm.home.data.BannerAdEntity;
import com.ixronix.pm.home.server.pack.HomePageAdPack;
import com.ixronix.pm.web.WebActivity;
import com.ixronix.pm.widget.convenientbanner.ConvenientBanner;
import com.ixronix.pm.widget.convenientbanner.holder.CBViewHolderCreator;
import com.ixronix.pm.widget.convenientbanner.holder.Holder;
import com.ixronix.pm.widget.convenientbanner.listener.OnItemClickListener;
import com.ixronix.pm.widget.roundedimageview.RoundedImageView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ChooseChannelFragment extends BaseFragment {

    @BindView(R.id.rc_content)
    RecyclerView rcContent;
    @BindView(R.id.rl_indicator)
    RelativeLayout rlIndicator;
    @BindView(R.id.indicator)
    View indicatorLine;
    @BindView(R.id.ad_banner)
    ConvenientBanner adBanner;

    /**
     * Built around mHandler and passed as an intent extra to the account activity, so results sent
     * to it can come back through mHandler.
     */
    private OpenCallback openCallback;
    /**
     * Starts empty; showChannelList replaces its data once the company list arrives.
     */
    private ChooseChannelAdapter mAdapter;
    private PagerSnapHelper snapHelper;
    /**
     * Updated to the adapter position of the snapped card each time scrolling comes to rest.
     */
    private int currentPosition;
    /**
     * Cast from the host activity in objectInject, so any activity hosting this fragment must
     * implement ISetTitle or that cast throws.
     */
    private ISetTitle mTitleSetter;
    /**
     * Read once, when the fragment is constructed, so a later change in the cache is not picked up
     * until a new instance is made.
     */
    private int mBannerIntervalTime = CacheManager.getInstance().getHomePageBannerIntervalTime();
    /**
     * Written by the ad response and read by the banner click listener; a banner position indexes
     * this same list, because the pages were set from it.
     */
    private List<BannerAdEntity> adList;
    private int screenWidth, bannerHeight;
    /**
     * Broker id from the launching intent's "BROKER_ID" extra; when it is set, showChannelList
     * scrolls to the matching company.
     */
    private String brokerId;
    private CBViewHolderCreator<ADViewHolder> holderCreator;

    /**
     * Used by the callbacks below to post toasts onto this handler's thread, and handed to
     * OpenCallback; message 10 carries an int "code" and a "jsonArray" string in its data bundle.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 10) {
                Bundle bundle = msg.getData();
                int code = bundle.getInt("code");
                String jsonArray = bundle.getString("jsonArray");


                String msgStr = "code=" + code + "   jsonArray=" + jsonArray;

            }
        }
    };


    @Override
    protected void objectInject() {
        openCallback = OpenCallback.getInstance(mHandler);
        compositeDisposable = new CompositeDisposable();
        // Throws ClassCastException here if the activity does not implement ISetTitle.
        mTitleSetter = (ISetTitle) getActivity();

        screenWidth = ScreenUtil.getScreenWidth();
        // Fixes the banner aspect ratio from the screen width; for example, a width of 1080 px
        // gives 314.87, which the cast truncates to 314 px.
        bannerHeight = (int) (screenWidth * 0.291545189504f);
        holderCreator = new CBViewHolderCreator<ADViewHolder>() {
            @Override
            public ADViewHolder createHolder() {
                return new ADViewHolder();
            }
        };
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_choose_channel;
    }

    /**
     * Loads the ads for the banner; on success it keeps the returned list and sets the pages only
     * when the list is non-empty, while errors are ignored and leave the banner as it was.
     */
    public void getAd() {
        HomePageAdPack homePageAdPack = new HomePageAdPack();
        HomePageAdPack.BaseData data = new HomePageAdPack.BaseData();
        data.setPosition("520");
        homePageAdPack.setData(data);
        NetworkTaskUtil.execute(activity, false, homePageAdPack, AdData.class, new NetworkTaskUtil.Callback<AdData>() {
            @Override
            public void onResponse(BaseRequest request, AdData t) {
                adList = t.getOpenTdSucceed();
                if (!CollectionUtil.isEmpty(adList)) {
                    adBanner.setPages(holderCreator, adList);
                }
            }

            @Override
            public void onError(BaseRequest request) {

            }
        });
    }

    @Override
    protected void initView() {
        // Both requests run asynchronously, so the list and the banner fill in after initView
        // returns.
        requestCompanyInfo();
        getAd();


        mAdapter = new ChooseChannelAdapter(new ArrayList<>());

        // Only the open button reacts; with no phone number it shows a toast, and otherwise it
        // sends the reserve request and passes the returned flag on to handleChannelClick.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_open) {
                ChooseChannelEntity channelEntity = (ChooseChannelEntity) adapter.getData().get(position);
                String phone = channelEntity.getPhone();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast("请输入手机号码");
                } else {
                    requestReserveAccount(channelEntity.getBroker_id(), phone, flag -> handleChannelClick(channelEntity, phone, flag));
                }

            }
        });

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rcContent.setLayoutManager(layoutManager);
        snapHelper = new PagerSnapHelper();
        // SnapHelper.attachToRecyclerView throws if the RecyclerView already has a fling listener,
        // so any existing listener is cleared first.
        rcContent.setOnFlingListener(null);

        rcContent.setAdapter(mAdapter);
        snapHelper.attachToRecyclerView(rcContent);

        rcContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The indicator position is the share of scrolling done; for example, a range of
                // 3000, an extent of 1000 and an offset of 1000 give 0.5, and with a 200 px track
                // and a 50 px line the line moves 75 px.
                final int itemCount = rcContent.computeHorizontalScrollRange();
                // Clamps a negative scroll range to zero.
                int horizontalRange = itemCount <= 0 ? 0 : itemCount;
                float percent = (float) (rcContent.computeHorizontalScrollOffset() * 1.0 / (horizontalRange - rcContent.computeHorizontalScrollExtent()));
                float indicatorLineDistance = rlIndicator.getWidth() - indicatorLine.getWidth();
                float mLineTranslationX = indicatorLineDistance * percent;

                indicatorLine.setTranslationX(mLineTranslationX);

                int childCount = recyclerView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = recyclerView.getChildAt(i);
                    // fract is the card's distance from the start padding as a share of its width,
                    // capped at 1.
                    float fract = Math.min(1, Math.abs((child.getLeft() - recyclerView
                            .getPaddingStart()) / (child.getWidth() * 1f)));
                    // Cards shrink vertically by up to 8% as they move off the start; a card half
                    // a width away gets a scale of 0.96.
                    float scale = 1 - fract * 0.07999998f;
                    // The multiplier is zero, so alpha stays at 1.
                    float alpha = 1 - fract * 0.0f;
                    child.setScaleY(scale);
                    child.setAlpha(alpha);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Waits for the idle state, so the position is read after the snap helper has
                // settled on a card.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snapView = snapHelper.findSnapView(layoutManager);
                    if (snapView != null) {
                        int position = layoutManager.getPosition(snapView);
                        if (currentPosition != position) {
                            currentPosition = position;
                        }
                    }
                }
            }
        });

        // Sizes the banner to the full screen width and the height computed in objectInject,
        // matching the size ADViewHolder loads images at.
        ViewGroup.LayoutParams layoutParams = adBanner.getLayoutParams();
        layoutParams.height = bannerHeight;
        layoutParams.width = screenWidth;
        adBanner.setLayoutParams(layoutParams);

        adBanner.setPageIndicator(new int[]{R.drawable.ic_banner_select_circle, R.drawable.ic_banner_unselect_circle})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        adBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Drops repeated taps on the banner caught by ClickFilter, and does nothing until
                // ads have loaded.
                if (!ClickFilter.isDoubleClick(adBanner)) {
                    if (adList != null) {
                        BannerAdEntity resultsBean = adList.get(position);
                        ActionManager.actionCompat(activity,resultsBean,resultsBean.getLink());
                    }
                }
            }
        });
        adBanner.setCanLoop(true);
        if (getActivity() != null) {
            Intent intent = getActivity().getIntent();
            if (intent != null) {
                brokerId = intent.getStringExtra("BROKER_ID");
            }
        }
    }

    /**
     * Sends an empty JSON object as the parameters and hands the returned company list to
     * showChannelList.
     */
    private void requestCompanyInfo() {
        JSONObject jsonObject = new JSONObject();
        String jsParam = jsonObject.toJSONString();
        Map<String, String> requestParamsMap = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.QUERY_COMPANY_INFO, jsParam);
        compositeDisposable.add(HttpAppointmentClient.getService(OpenAccountService.class).queryCompanyInfo(requestParamsMap)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<CompanyInfoResponse>>() {
                    @Override
                    public void onSuccess(ResultBean<CompanyInfoResponse> result) {
                        List<CompanyInfoData> list = result.data.getList();
                        showChannelList(list);
                    }
                }));
    }

    /**
     * Sends the session id, the flag and the broker id; flag "1" is used to check the current
     * state, and "2" is sent after the user confirms a change of booking. The listener receives
     * the result code and the booking time range.
     */
    private void requestAppointmentState(String brokerId, String flag, OnResponseListener listener) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("shareid", UserAccountManager.getSID());
        jsonObject.put("flag", flag);
        jsonObject.put("brokerId", brokerId);
        String jsParam = jsonObject.toJSONString();
        Map<String, String> requestParamsMap = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.QUERY_APPOINTMENT, jsParam);
        compositeDisposable.add(HttpAppointmentClient.getService(OpenAccountService.class).queryAppointmentState(requestParamsMap)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<AppointmentStateResponse>>() {
                    @Override
                    public void onSuccess(ResultBean<AppointmentStateResponse> result) {
                        if (listener != null) {
                            listener.onSuccess(result.data.getResult(), result.data.getBooking_time_range());
                        }
                    }
                }));
    }

    /**
     * Sends the session id, mobile number and broker id under the reserve request code, and passes
     * only the response's result code to the listener.
     */
    private void requestReserveAccount(String brokerId, String mobile, OnReserveAccountResponseListener listener) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("shareid", UserAccountManager.getSID());
        jsonObject.put("mobile", mobile);
        jsonObject.put("brokerId", brokerId);
        String jsParam = jsonObject.toJSONString();
        Map<String, String> requestParamsMap = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.QUERY_RESERVE_ACCOUNT_OPENING, jsParam);
        compositeDisposable.add(HttpAppointmentClient.getService(OpenAccountService.class).queryAppointmentState(requestParamsMap)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<AppointmentStateResponse>>() {
                    @Override
                    public void onSuccess(ResultBean<AppointmentStateResponse> result) {
                        if (listener != null) {
                            listener.onSuccess(result.data.getResult());
                        }
                    }
                }));
    }

    /**
     * 这里展示渠道列表接口的数据
     */
    private void showChannelList(List<CompanyInfoData> list) {
        // Copies each company into a card entity and pre-fills the phone with the logged-in
        // account's mobile number, so the open button can send it without further input.
        List<ChooseChannelEntity> data = new ArrayList<>();
        for (CompanyInfoData infoData : list) {
            ChooseChannelEntity entity = new ChooseChannelEntity();
            entity.setChannel(infoData.getChannel());
            entity.setBroker_id(infoData.getBroker_id());
            entity.setDescription(infoData.getDescription());
            entity.setLogo(infoData.getLogo());
            entity.setName(infoData.getName());
            entity.setOpen_url(infoData.getOpen_url());
            entity.setTrade_url(infoData.getTrade_url());
            entity.setPhone(UserAccountManager.getMobile());
            entity.setTags(infoData.getTags());
            data.add(entity);
        }
        // An empty list clears the adapter, and then the loop below finds nothing to scroll to.
        mAdapter.setNewData(data);
        //滚动到指定的期货公司
        if (!TextUtils.isEmpty(brokerId)) {
            int size = data.size();
            // Scrolls to the first company whose broker id matches and stops there.
            for (int i = 0; i < size; i++) {
                if (TextUtils.equals(brokerId, data.get(i).getBroker_id())) {
                    rcContent.scrollToPosition(i);
                    return;
                }
            }
        }
    }

    private void handleChannelClick(ChooseChannelEntity data, String phone, int flag) {

        // The bundle carries the phone and broker id into the appointment fragment for both
        // navigation paths below.
        Bundle bundle = new Bundle();
        bundle.putString("PHONE", phone);
        bundle.putString("BROKERID", data.getBroker_id());

        if (TimeUtil.isOpeningPeriod(data.getBroker_id())) {
            // The switch has only case 1, so any other reserve flag does nothing during the
            // opening period.
            switch (flag) {
                case 1:
                    BuryingPointManager.INSTANCE.collectInfo("pageevent", "futures:agree");
                    String brokerId = data.getBroker_id();
                    String channel = data.getChannel();
                    String beldaviaUrl = data.getOpen_url();
                    String ip = DeviceUtil.getLocalIpAddress();
                    //调用开户接口
                    ManagerUtil.getBeldaviaUrl(beldaviaUrl, brokerId, ip, new HttpCallback() {
                        @Override
                        public void success(Map<String, Object> objectMap) {
                            if (objectMap == null) {
                                mHandler.post(() -> ToastUtil.showToast("获取访问地址为空"));
                            } else {
                                String msg = "info=" + objectMap.toString();
                                String codeNo = (String) objectMap.get("flag");
                                String url = (String) objectMap.get("url");
                                // A missing "isIPV6" value defaults to "false", and a missing
                                // "sysStatus" defaults to "-1", so a response without a status is
                                // handled as an error using "sysInfo" or the default message.
                                String isIpV6 = objectMap.get("isIPV6") == null ? "false" : "" + objectMap.get("isIPV6");
                                String error = objectMap.get("sysStatus") == null ? "-1" : "" + objectMap.get("sysStatus");
                                String errorMsg = objectMap.get("sysInfo") == null ? "系统服务异常" : "" + objectMap.get("sysInfo");

                                //若有错误信息，就直接打印提示错误
                                if (!"0".equals(error)) {
                                    mHandler.post(() -> ToastUtil.showToast(errorMsg));
                                } else {
                                    Intent intent = new Intent(activity, BeldaviaMainActivity.class);
                                    // Flags "4" and "5" both open the account-opening activity;
                                    // any other flag shows a toast and returns.
                                    if (!"4".equals(codeNo)) {
                                        if (!"5".equals(codeNo)) {
                                            mHandler.post(() -> ToastUtil.showToast("响应值无效"));
                                            return;
                                        }
                                    }
                                    intent.putExtra("brokerId", brokerId);
                                    intent.putExtra("channel", channel);
                                    intent.putExtra("beldaviaUrl", url);
                                    intent.putExtra("isIPV6", isIpV6);
                                    // The callback object is passed as an intent extra, so
                                    // OpenCallback has to be storable in an Intent.
                                    intent.putExtra("beldaviaCallback", openCallback);
                                    startActivity(intent);
                                }
                            }
                        }

                        @Override
                        public void fail(String errMsg) {
                            mHandler.post(() -> ToastUtil.showToast("获取访问地址失败"));
                        }
                    });
                    // Recorded right after the URL request is sent, before its result is known.
                    BuryingPointManager.INSTANCE.collectInfo("pageevent", "futures:open");
                    break;
            }
        } else {
            //非开户时段，先查询预约状态
            requestAppointmentState(data.getBroker_id(), "1", (flag1, bookingTimeRange) -> {
                switch (flag1) {
                    case 0:
                    case 2:
                    case 3:
                        // Calls getView at callback time, so this depends on the fragment still
                        // having its view when the response arrives.
                        Navigation.findNavController(ChooseChannelFragment.this.getView()).navigate(R.id.action_channelFragment_to_AppointmentFragment, bundle);
                        break;
                    case 1:
                        CommonFragment dialog = CommonFragment.Companion.newInstance(R.layout.layout_openaccount_dilog, Gravity.CENTER);
                        Function1<CommonFragment.ViewHolder, Unit> listener = new Function1<CommonFragment.ViewHolder, Unit>() {
                            @Override
                            public Unit invoke(CommonFragment.ViewHolder holder) {
                                TextView textView = (TextView) holder.getView(R.id.tv_content);
                                textView.setText("您已预约开户，预约时间：\n" + bookingTimeRange + "\n 是否变更？");
                                holder.getView(R.id.tv_cancel).setOnClickListener(v -> {
                                    dialog.dismiss();
                                });
                                // Confirming sends flag "2" and navigates only when that request
                                // succeeds, while the dialog is dismissed at once without waiting
                                // for the response.
                                holder.getView(R.id.tv_sure).setOnClickListener(v -> {
                                    requestAppointmentState(data.getBroker_id(), "2", (result, timeRange) -> {
                                        Navigation.findNavController(ChooseChannelFragment.this.getView()).navigate(R.id.action_channelFragment_to_AppointmentFragment, bundle);
                                    });
                                    dialog.dismiss();
                                });
                                // Returns null where a Kotlin Unit is expected, because the Java
                                // caller does not use the value.
                                return null;
                            }
                        };
                        dialog.setCallBackListener(listener);
                        dialog.show(getChildFragmentManager(), "");
                        break;
                }
            });
        }
    }

    @OnClick({R.id.tv_trade_guide})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_trade_guide:
                // Opens the trade guide page, whose URL comes from CacheManager.
                WebActivity.startWebActivity(activity, null, CacheManager.getInstance().getFuturesOpenGuideUrl());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the title again on every resume, because the host activity's title is shared with
        // other fragments.
        mTitleSetter.setTitle(getString(R.string.txt_futures_account_opening));
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Stops the banner's automatic page turning while the fragment is hidden, and
        // onSupportVisible restarts it.
        adBanner.stopTurning();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        mTitleSetter.setTitle(getString(R.string.txt_futures_account_opening));
        // Restarts turning with the interval captured when the fragment was constructed.
        adBanner.startTurning(mBannerIntervalTime);
    }

    /**
     * Each holder keeps the single view it creates, so createView must run before UpdateUI on the
     * same holder.
     */
    class ADViewHolder implements Holder<BannerAdEntity> {
        private RoundedImageView bannerImage;

        @Override
        public View createView(Context context) {
            RoundedImageView view = new RoundedImageView(context);
            // Adds 16 dp of horizontal padding and rounds all four corners by 4 dp.
            view.setPadding(ScreenUtils.dp2px(activity, 16), 0, ScreenUtils.dp2px(activity, 16), 0);
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            int wh = ScreenUtils.dp2px(activity, 4);
            view.setCornerRadius(wh, wh, wh, wh);
            bannerImage = view;
            return view;
        }

        @Override
        public void UpdateUI(Context context, int position, BannerAdEntity data) {
            // Builds the image URL from the image server base plus the ad's src, and loads it at
            // the banner's pixel size with a placeholder.
            ImageLoader.loadImage(context, CacheManager.getInstance().getImageServeUrl() + data.getSrc(), R.drawable.ic_placeholder_banner, bannerImage, screenWidth, bannerHeight);
        }
    }

    /**
     * Gets the appointment result code and the booking time range shown in the change-booking
     * dialog.
     */
    interface OnResponseListener {
        void onSuccess(int flag, String bookingTimeRange);
    }

    /**
     * Gets only the reserve result code, which handleChannelClick uses as its flag.
     */
    interface OnReserveAccountResponseListener {
        void onSuccess(int flag);
    }
}
