package com.ixronix.pm.marketing.share;

/**
 * <p/>
 * 分享监听器
 */
public interface ShareListener {
    /**
     * 微信分享
     */
    void onWechatShare();

    /**
     * QQ分享
     */
    void onQQShare();

    /**
     * 微信朋友圈分享
     */
    void onFriendCircleShare();
}
