/*
 * Lets the binding host and its step pages share values: earlier steps call the save methods,
 * later steps read the getters, and next() moves on to the following step.
 */
package com.ixronix.pm.mine.tradeaccount.ui;

/**
 * 绑定已有交易账户的宿主（GuideToBindAccountActivity）与各步骤页之间的约定：账户、密码、uid、
 * 预留手机号由前面的步骤存下，后面的步骤取用。
 */
public interface GuideToBindListener {

    /** The gold code (10 digits) or ID number entered in step one. */
    String getAccount();

    /** True when binding is part of a trade login, so step two logs in rather than moving on. */
    boolean getIsLogin();

    void saveUid(String uid);

    String getUid();

    void savePwd(String pwd);

    String getPwd();

    void saveMobile(String mobile);

    String getMobile();

    /** Shows the next step. */
    void next();
}
