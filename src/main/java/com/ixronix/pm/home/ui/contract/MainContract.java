/*
 * Declares the main screen's view, which has no methods of its own, and its presenter. The
 * presenter holds the my-page ad shared between tabs, asks for permissions, queries the login way
 * and starts the refresh service.
 */
package com.ixronix.pm.home.ui.contract;

import com.ixronix.pm.baseui.contract.BaseContract;
import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.home.data.BannerAdEntity;

/**
 * Contract of the main screen: the tab host that checks for updates, uploads the device info,
 * starts the refresh service and keeps the "my page" ad for the home and mine tabs.
 */
public interface MainContract {

    interface View extends BaseContract.View {
    }

    interface Presenter extends LoadBaseContract.Presenter {

        /**
         * 我的页活动广告，首页请求后存入，我的页读取
         */
        BannerAdEntity getMyPageAd();

        void setMyPageAd(BannerAdEntity myPageAd);

        /**
         * 查询交易账户的登录方式（手势密码开关）
         */
        void queryLoginWay();

        void requestPermissions();

        void startRefreshService();
    }
}
