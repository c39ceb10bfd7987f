/*
 * Source-only int constants for three opening-information page modes.
 */
package com.ixronix.pm.opentd.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OpenInfoPageType {

    int OPEN_ACCOUNT = 0;//登录用户：开户
    int ADD_OPEN_INFO_ALREADY_BIND_CARD = 1;//开户资料操作，已绑卡
    int ADD_OPEN_INFO_NOT_BIND_CARD = 2;//开户资料操作，未绑卡
}
