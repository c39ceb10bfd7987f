/*
 * Builds the home tab from separate block view holders and routes presenter results into them.
 * objectInject creates the HomePresenter and the holders and records the holders in blockHolders.
 * initView sets up the title bar and attaches each holder's view, and the lifecycle callbacks then
 * loop over blockHolders. HomeContract.View calls pass each data set to its holder, while
 * showDialogAd builds a one-off ad dialog.
 */
package com.ixronix.pm.home.ui;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.ixronix.pm.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixronix.pm.baseui.PullBaseFragment;
import com.ixronix.pm.baseui.interf.IMarketPushFragment;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.common.action.ActionManager;
import com.ixronix.pm.commonlib.manager.NightModeManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.wrapper.ImageLoader;
import com.ixronix.pm.home.data.BannerAdEntity;
import com.ixronix.pm.home.data.CommunityOpinionEntity;
import com.ixronix.pm.home.data.DialogAdEntity;
import com.ixronix.pm.home.data.DissertationDiscussListEntity;
import com.ixronix.pm.home.data.HeadLineNewsListEntity;
import com.ixronix.pm.home.data.MasterPersonalInfoEntity;
import com.ixronix.pm.home.data.NoticeEntity;
import com.ixronix.pm.home.data.ShortcutEntity;
import com.ixronix.pm.home.presenter.HomePresenter;
import com.ixronix.pm.home.ui.contract.HomeContract;
import com.ixronix.pm.home.ui.viewholder.BannerViewHolder;
import com.ixronix.pm.home.ui.viewholder.BaseBlockViewHolder;
import com.ixronix.pm.home.ui.viewholder.CloseCommentViewHolder;
import com.ixronix.pm.home.ui.viewholder.CommunityViewHolder;
import com.ixronix.pm.home.ui.viewholder.FloatAdViewHolder;
import com.ixronix.pm.home.ui.viewholder.HeadlineNewsViewHolder;
import com.ixronix.pm.home.ui.viewholder.MarketViewHolder;
import com.ixronix.pm.home.ui.viewholder.NoticeViewHolder;
import com.ixronix.pm.home.ui.viewholder.ShortcutViewHolder;
import com.ixronix.pm.home.ui.widget.MessageView;
import com.ixronix.pm.home.ui.widget.ServiceView;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.market.utils.MarketFloatWindowManager;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @description: 首页
 */

@Route(path = "/home/home_page")
public class HomeFragment extends PullBaseFragment<HomeContract.Presenter> implements HomeContract.View,IMarketPushFragment{

    /**
     * These four views are assigned by HomeFragment_ViewBinding and set back to null on unbind.
     */
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    //站内公告
    private NoticeViewHolder noticeHolder;
    //banner广告
    private BannerViewHolder bannerHolder;
    //快捷入口
    private ShortcutViewHolder shortcutHolder;
    //自选行情
    private MarketViewHolder marketHolder;
    //首页浮动广告
    private FloatAdViewHolder floatAdHolder;
    //热帖快讯
    private CloseCommentViewHolder closeCommentHolder;
    //社区模块
    private CommunityViewHolder communityHolder;
    //头条新闻
    private HeadlineNewsViewHolder headlineNewsHolder;
    //活动悬浮窗容器
    private LinearLayout activityContainer;
    //首页分块集合
    private List<BaseBlockViewHolder> blockHolders = new ArrayList<>();

    /**
     * Builds the fragment through the ARouter path declared on this class instead of a
     * constructor; the cast fails if that path resolves to another type.
     */
    public static HomeFragment newInstance() {
        return (HomeFragment) ARouter.getInstance().build("/home/home_page").navigation();
    }

    @Override
    public boolean getMarketPush() {
        return true;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_home;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    /**
     * presenter is assigned before the shortcut and market holders because both receive it in
     * their constructors. The order of adds to blockHolders sets the order in which onDestroy,
     * onSupportVisible and onSupportInvisible reach each holder, and a holder left out of the list
     * gets none of these calls.
     */
    @Override
    protected void objectInject() {
        presenter = new HomePresenter();
        bannerHolder = new BannerViewHolder();
        noticeHolder = new NoticeViewHolder();
        shortcutHolder = new ShortcutViewHolder(presenter);
        marketHolder = new MarketViewHolder(presenter);
        floatAdHolder = new FloatAdViewHolder();
        closeCommentHolder=new CloseCommentViewHolder();
        communityHolder = new CommunityViewHolder();
        headlineNewsHolder = new HeadlineNewsViewHolder();
        blockHolders.add(bannerHolder);
        blockHolders.add(noticeHolder);
        blockHolders.add(shortcutHolder);
        blockHolders.add(marketHolder);
        blockHolders.add(floatAdHolder);
        blockHolders.add(closeCommentHolder);
        blockHolders.add(communityHolder);
        blockHolders.add(headlineNewsHolder);
    }

    /**
     * Needs hasTitleBar to return true, since titleBar is used at once. The holders attach to
     * llContent in the order called below, which differs from the blockHolders order. The float ad
     * alone goes into rlContent, and its listener is installed on scrollView.
     */
    @Override
    protected void initView() {
        titleBar.hideNavigation();
        titleBar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.title_bar_bg_color));
        TextView couponLeft = titleBar.addLeftTextMenu(getResources().getString(R.string.top_left_light_text), null, 0x10);
        couponLeft.getPaint().setFakeBoldText(true);
        couponLeft.setTextSize(20);
        couponLeft.setTextColor(ContextCompat.getColor(mActivity,R.color.color_white));
        this.titleBar.addRightMenu(new MessageView(mActivity),0x08);
        this.titleBar.addRightMenu(new ServiceView(mActivity),0x00);
        // Nested scrolling is disabled, so the scroll view does not dispatch nested scroll events
        // to parents such as the refresh layout.
        scrollView.setNestedScrollingEnabled(false);
        // Assumes the host is MainActivity; any other host throws ClassCastException here. The
        // shared container is cleared so this fragment starts with it empty.
        activityContainer = ((MainActivity)mActivity).getActivityContainer();
        activityContainer.removeAllViews();
        //站内公告
        noticeHolder.onCreate(mActivity, llContent);
        //banner广告
        bannerHolder.onCreate(mActivity, llContent);
        //自选行情
        marketHolder.onCreate(mActivity, llContent);
        //快捷入口
        shortcutHolder.onCreate(mActivity, llContent);
        //热帖快讯
        closeCommentHolder.onCreate(mActivity, llContent);
        //社区模块
        communityHolder.onCreate(mActivity, llContent);
        //头条新闻
        headlineNewsHolder.onCreate(mActivity, llContent);
        //首页浮动广告
        floatAdHolder.onCreate(mActivity, rlContent);
        scrollView.setOnScrollChangeListener(floatAdHolder.getOnScrollChangeListener());
        //行情悬浮窗
        MarketFloatWindowManager.getInstance().init();

        //我的页-活动广告回调通知至首页活动广告
        if (mActivity instanceof IMyPageAd) {
            // The presenter receives the host as IMyPageAd only when the host implements that
            // interface; otherwise none is set.
            presenter.setIMyPageAd((IMyPageAd) mActivity);
        }
    }

    @Override
    protected SmartRefreshLayout onAttachRefreshLayout() {
        // Load-more is switched off, leaving only pull-to-refresh active.
        refreshLayout.setEnableLoadMore(false);
        return refreshLayout;
    }

    /**
     * These paging callbacks are left empty; block contents change through the show and update
     * methods further down.
     */
    @Override
    public <T> void onRefreshSuccess(T response) {

    }

    @Override
    public void onRefreshFail() {

    }

    @Override
    public <T> void onLoadDefaultSuccess(T response) {

    }

    @Override
    public void onLoadDefaultFail() {

    }

    @Override
    public <T> void onLoadMoreSuccess(T response) {

    }

    @Override
    public void onLoadMoreFail() {

    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then each holder is torn down in blockHolders order.
        super.onDestroy();
        for (BaseBlockViewHolder holder : blockHolders) {
            holder.onDestroy();
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        for (BaseBlockViewHolder holder : blockHolders) {
            holder.onSupportInvisible();
        }
        activityContainer.setVisibility(View.GONE);
    }

    @Override
    public void onSupportVisible() {
        // Each time the fragment becomes visible, the status bar style is reapplied. Night mode is
        // read at that moment, so dark status bar text is used only in day mode, and afterwards
        // the presenter re-queries master info.
        super.onSupportVisible();
        for (BaseBlockViewHolder holder : blockHolders) {
            holder.onSupportVisible();

        }
        //初始化ImmersionBar
        ImmersionBar.with(mActivity).
                statusBarColor(R.color.title_bar_bg_color).
                statusBarDarkFont(!NightModeManager.getInstance().isNightMode()).
                fitsSystemWindows(true).
                keyboardEnable(false, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();
        activityContainer.setVisibility(View.VISIBLE);
        //刷新大师信息
        presenter.queryMasterInfo();
    }


    /**
     * Builds a new Dialog on every call. The back key dismisses it, but a touch outside does not.
     * The close button and the image both dismiss the dialog and log a TCAgent event keyed by the
     * ad title, each with its own event label.
     */
    @Override
    public void showDialogAd(final DialogAdEntity dialogAd) {
        //dialog
        final Dialog dialog = new Dialog(mActivity, R.style.dialogWindowAnim);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.widget_home_dialog_ad, null);
        dialog.setContentView(contentView);
        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                HashMap<String, Object> map = new HashMap<>();
                map.put("活动名称", dialogAd.getTitle());
                TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.track_c_home_page), ApplicationProvider.provide().getString(R.string.track_its_pop_ads_close), map);
            }
        });

        int margins = mActivity.getResources().getDimensionPixelSize(R.dimen.dialog_width_margin);
        // The dialog and the image share one width: screen width minus the margin on each side.
        // For example, 1080 px with a 40 px margin gives 1000 px, and the image height below
        // becomes (int)(1000 * 1.33) = 1330 px.
        final int width = mActivity.getResources().getDisplayMetrics().widthPixels - margins * 2;

        // The image URL below is the cached image server prefix joined directly to the ad's src,
        // so src must be a path relative to that server.
        ImageView imageView = contentView.findViewById(R.id.iv_ad);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = width;
        //广告图按固定宽高比显示
        params.height = (int)(width * 1.33);
        imageView.setLayoutParams(params);

        //加载圆角图片
        ImageLoader.loadRoundedImage(mActivity, CacheManager.getInstance().getImageServeUrl() + dialogAd.getSrc(), 5, R.drawable.icon_default_bg, imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A repeat tap that ClickFilter flags is ignored, so the ad action cannot run
                // twice.
                if (ClickFilter.isDoubleClick(v)) return;

                // The ad action runs before the dialog is dismissed, using mActivity as context.
                ActionManager.actionCompat(mActivity, dialogAd, dialogAd.getLink());
                dialog.dismiss();
                HashMap<String, Object> map = new HashMap<>();
                map.put("活动名称", dialogAd.getTitle());
                TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.track_c_home_page), ApplicationProvider.provide().getString(R.string.track_its_pop_ads_touch), map);
            }
        });
        // The window width is set to the same value as the image width, while its height wraps the
        // content.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = width;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * After the holder receives the initial list, the presenter is asked to refresh with true.
     * updateMarket, by contrast, only passes new data to the holder.
     */
    @Override
    public void initMarket(ArrayList<MarketEntity> marketEntities) {
        marketHolder.initMarket(marketEntities);
        presenter.refreshMarket(true);//接口重新初始化
    }

    @Override
    public void updateMarket(ArrayList<MarketEntity> marketEntities) {
        marketHolder.updateMarket(marketEntities);

    }
    @Override
    public void showNotice(List<NoticeEntity> commonCarouselEntity, boolean isOnlyMarquee) {
        noticeHolder.setNewData(commonCarouselEntity, isOnlyMarquee);
    }

    private void updateCommunity(CommunityOpinionEntity communityListEntity) {
        communityHolder.setNewData(communityListEntity);
    }

    /**
     * One news entity feeds both the hot comment block and the headline block.
     */
    @Override
    public void showHeadlineNews(HeadLineNewsListEntity news) {
        closeCommentHolder.setNewData(news);
        headlineNewsHolder.setNewData(news);
    }

    @Override
    public void showCloseCommentTitle(String title) {
        if (closeCommentHolder != null) {
            closeCommentHolder.showTitle(title);
        }
    }

    @Override
    public void showFloatAd(List<BannerAdEntity> entities) {
        floatAdHolder.setNewData(entities);
    }

    private void updateShortcut(List<ShortcutEntity> list) {
        shortcutHolder.setNewData(list);
    }

    @Override
    public void showBannerAd(List<BannerAdEntity> bannerAdEntities) {
        bannerHolder.setNewData(bannerAdEntities);
    }

    @Override
    public void showGoldMaster(List<MasterPersonalInfoEntity> goldMaster) {

    }

    @Override
    public void showInvestmentCollege(List<BannerAdEntity> bannerAdEntities) {

    }

    @Override
    public void showDissertationDiscuss(DissertationDiscussListEntity workGoodEntity) {

    }

    /**
     * Community data is not applied directly: presenter.checkFutures receives it along with a
     * listener, and the block updates only when that listener is called with the resulting entity.
     */
    @Override
    public void showCommunityOpinions(CommunityOpinionEntity communityListEntity) {
        presenter.checkFutures(communityListEntity, opinionEntity -> updateCommunity(opinionEntity));
    }

    /**
     * Goes through the same checkFutures step as community data. The cast makes the method
     * reference implement HomePresenter.ShowCommunityShortcutListener, the listener type used for
     * this call.
     */
    @Override
    public void showShortcut(List<ShortcutEntity> shortcutEntity) {
        presenter.checkFutures(shortcutEntity, (HomePresenter.ShowCommunityShortcutListener) this::updateShortcut);
    }

    @Override
    public void showRecommendMarketList(List<MarketEntity> marketEntities) {

    }
}
