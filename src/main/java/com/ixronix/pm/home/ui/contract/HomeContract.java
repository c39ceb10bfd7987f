/*
 * Declares the two sides of the home page's presenter–view pair, each built on the pull-to-refresh
 * base contract. The presenter has one query per page block, and the view has one show method per
 * block result. Markets take two view calls: initMarket replaces the shown list and updateMarket
 * refreshes its quotes. refreshMarket switches the periodic updates on and off. The checkFutures
 * overloads take shortcut or community data together with a listener type from HomePresenter to
 * report back through.
 */
package com.ixronix.pm.home.ui.contract;

import com.ixronix.pm.baseui.contract.PullBaseContract;
import com.ixronix.pm.home.data.BannerAdEntity;
import com.ixronix.pm.home.data.CommunityOpinionEntity;
import com.ixronix.pm.home.data.DialogAdEntity;
import com.ixronix.pm.home.data.DissertationDiscussListEntity;
import com.ixronix.pm.home.data.HeadLineNewsListEntity;
import com.ixronix.pm.home.data.MasterPersonalInfoEntity;
import com.ixronix.pm.home.data.NoticeEntity;
import com.ixronix.pm.home.data.ShortcutEntity;
import com.ixronix.pm.home.presenter.HomePresenter;
import com.ixronix.pm.home.ui.IMyPageAd;
import com.ixronix.pm.market.data.MarketEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Contract of the home page: each block of the page has its own query on the presenter and its
 * own show method on the view.
 */
public interface HomeContract {

    interface View extends PullBaseContract.View {

        /**
         * Data for the pop-up ad.
         */
        void showDialogAd(DialogAdEntity dialogAd);

        /**
         * A new list of markets to show; the view then subscribes its quotes again.
         */
        void initMarket(ArrayList<MarketEntity> marketEntities);

        /**
         * Fresh quotes for markets already shown.
         */
        void updateMarket(ArrayList<MarketEntity> marketEntities);

        /**
         * @param isOnlyMarquee true for cached notices: the marquee is filled without the pop-up check
         */
        void showNotice(List<NoticeEntity> notices, boolean isOnlyMarquee);

        void showHeadlineNews(HeadLineNewsListEntity news);

        /**
         * The closing-comment column name from the server. CloseCommentViewHolder.showTitle keeps
         * its current title when this is empty.
         */
        void showCloseCommentTitle(String title);

        /**
         * FloatAdViewHolder shows only the first entry of this list, and an empty list hides it.
         */
        void showFloatAd(List<BannerAdEntity> entities);

        void showBannerAd(List<BannerAdEntity> bannerAdEntities);

        void showGoldMaster(List<MasterPersonalInfoEntity> goldMaster);

        void showInvestmentCollege(List<BannerAdEntity> bannerAdEntities);

        void showDissertationDiscuss(DissertationDiscussListEntity entity);

        /**
         * CommunityViewHolder hides its block when this is null or has no opinions.
         */
        void showCommunityOpinions(CommunityOpinionEntity entity);

        /**
         * Entries for the shortcut block.
         */
        void showShortcut(List<ShortcutEntity> shortcutEntities);

        void showRecommendMarketList(List<MarketEntity> marketEntities);
    }

    interface Presenter extends PullBaseContract.Presenter {

        void loadCache();

        void getHomeTogetherOne();

        void getShortcut();

        void getDialogAd();

        void getNotice();

        void queryDissertationDiscussList();

        void queryHeadLineNews();

        void queryMasterInfo();

        void getFuturesMarketList();

        /**
         * 首页行情：先显示缓存的自选，首次再取推荐行情
         */
        void initRecommendMarket();

        void getRecommendMarketList();

        /**
         * true starts the quote poll and push of the shown markets, false stops them.
         */
        void refreshMarket(boolean isEnable);

        void setIMyPageAd(IMyPageAd myPageAd);

        /**
         * The result is delivered through the given listener, not directly to the view.
         */
        void checkFutures(List<ShortcutEntity> shortcutEntities, HomePresenter.ShowCommunityShortcutListener listener);

        /**
         * Same as the shortcut overload, but for community opinions, with the matching listener
         * type.
         */
        void checkFutures(CommunityOpinionEntity entity, HomePresenter.ShowCommunityOpinionsListener listener);
    }
}
