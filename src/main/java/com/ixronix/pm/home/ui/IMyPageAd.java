/*
 * HomeFragment hands the host activity to its presenter when the activity implements this
 * interface.
 */
package com.ixronix.pm.home.ui;

import com.ixronix.pm.home.data.BannerAdEntity;

/**
 * @description: 我的页活动广告的存取，供首页弹出窗口使用
 */

public interface IMyPageAd {
    void setMyPageAd(BannerAdEntity bannerAdEntity);
    BannerAdEntity getMyPageAd();
}
