/*
 * Describes account-opening channels by area code, name and icon, and offers three lookups keyed
 * on area code. All three compare with TextUtils.equals, so a null code matches no constant here.
 * getOpenChannel and getOpenChannelName scan the same constants but differ in what they give for a
 * miss.
 */
package com.ixronix.pm.enums;

import android.text.TextUtils;

import androidx.annotation.DrawableRes;

import com.ixronix.pm.R;

public enum OpenChannelEnum {

    /**
     * 开户渠道枚举
     */
    SZ_FINANCE_ELECTRONIC_SETTLEMENT_CENTER("", "深圳金融电子结算中心", R.drawable.icon_system_information_settle_bg),
    SPD("spd", "上海浦东发展银行", R.drawable.ic_channel_spd),
    ;

    public String areaCode;
    public String name;
    public int icon;

    OpenChannelEnum(String areaCode, String name, @DrawableRes int icon) {
        this.areaCode = areaCode;
        this.name = name;
        this.icon = icon;
    }

    /**
     * 根据areaCode获取对应的OpenChannelEnum，如果没有找到，默认为深圳金融电子结算中心
     *
     * @param areaCode 开户渠道对应的areaCode
     * @return 没有找到默认 SZ_FINANCE_ELECTRONIC_SETTLEMENT_CENTER， 找到则返回
     */
    public static OpenChannelEnum getOpenChannel(String areaCode) {
        for (OpenChannelEnum value : OpenChannelEnum.values()) {
            if (TextUtils.equals(areaCode, value.areaCode)) {
                return value;
            }
        }

        // Unknown or null codes fall back to the first channel here, while getOpenChannelName
        // returns null for the same input.
        return SZ_FINANCE_ELECTRONIC_SETTLEMENT_CENTER;
    }

    /**
     * 根据areaCode 返回name
     *
     * @param areaCode 开户渠道对应的areaCode
     * @return 有该areaCode则返回OpenChannel对应的name，没有则返回 null
     */
    public static String getOpenChannelName(String areaCode) {

        for (OpenChannelEnum value : OpenChannelEnum.values()) {
            if (TextUtils.equals(areaCode, value.areaCode)) {
                return value.name;
            }
        }

        return null;
    }

    /**
     * 检查是否支持该开户渠道，areaCode为空时视为支持
     *
     * @param areaCode 开户渠道
     */
    public static boolean isChannelExist(String areaCode) {
        // Null or empty input counts as supported before any scan; for example, "spd" returns true
        // and "abc" returns false.
        if (TextUtils.isEmpty(areaCode)) {
            return true;
        }

        for (OpenChannelEnum value : OpenChannelEnum.values()) {
            if (TextUtils.equals(areaCode, value.areaCode)) {
                return true;
            }
        }
        return false;
    }
}
