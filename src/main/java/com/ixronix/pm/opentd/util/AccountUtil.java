/*
 * Answers channel questions about the logged-in account and sends it to the matching page. Every
 * decision reads the area code held by UserAccountManager. The settlement-center test turns on the
 * extra asset fields and the native funds-transfer and day-statement pages; other channels get a
 * web page or a toast instead. The web entry points append the session token and account
 * identifiers as query parameters, so the loaded page acts for the same account.
 */
package com.ixronix.pm.opentd.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ixronix.pm.R;
import com.ixronix.pm.baseui.utils.DialogUtil;
import com.ixronix.pm.baseui.utils.OnDialogClickListener;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.enums.OpenChannelEnum;
import com.ixronix.pm.opentd.ui.AddOpenInfoActivity;
import com.ixronix.pm.trade.asset.ui.DayStatementActivity;
import com.ixronix.pm.trade.transfer.icbctransfer.ui.IAccountTransferActivity;
import com.ixronix.pm.trade.transfer.icbctransfer.ui.IIAccountTransferActivity;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.ui.FundsTransferActivity;
import com.ixronix.pm.web.WebActivity;
import com.ixronix.pm.web.WebUtil;

public class AccountUtil {

    /**
     * The four has* flags share one rule: true only for the settlement-center channel, which
     * includes an account whose area code is null.
     */
    public static boolean hasExpectedMoney() {
        if (currentAccIsSettlementCenterChannel()) {
            return true;
        }
        return false;
    }

    public static boolean hasFloatProfitLoss() {
        if (currentAccIsSettlementCenterChannel()) {
            return true;
        }
        return false;
    }

    public static boolean hasBigSide() {
        if (currentAccIsSettlementCenterChannel()) {
            return true;
        }
        return false;
    }

    public static boolean hasMaxOpenHand() {
        if (currentAccIsSettlementCenterChannel()) {
            return true;
        }
        return false;
    }

    public static boolean currentAccIsPuFaChannel() {
        return TextUtils.equals(UserAccountManager.getChannelAreaCode(), OpenChannelEnum.SPD.areaCode);
    }

    public static boolean isSettlementCenterChannel(String channelCode) {
        // A null code counts as the settlement center. An account with no stored area code is
        // therefore treated as that channel wherever this test is used, including the icon lookup
        // in ImitateTradeUtil.
        return channelCode == null || TextUtils.equals(channelCode, OpenChannelEnum.SZ_FINANCE_ELECTRONIC_SETTLEMENT_CENTER.areaCode);
    }
    /**
     * 当前channel是否是深圳结算中心
     */
    public static boolean currentAccIsSettlementCenterChannel() {
        return isSettlementCenterChannel(UserAccountManager.getChannelAreaCode());
    }

    public static void gotoFundsTransferPage(Context context) {
        gotoFundsTransferPage(context, 0);
    }

    /**
     * Settlement-center accounts open the native transfer screen with the given type. Every other
     * channel falls back to the fund web page, which never receives type.
     */
    public static void gotoFundsTransferPage(Context context, int type) {
        if (isSettlementCenterChannel(UserAccountManager.getChannelAreaCode())) {
            FundsTransferActivity.start(context, type);
        } else {
            gotoFundWebActivity(context);
        }
    }

    public static void gotoIcbcFundsTransferPage(Context context, int type) {
        // Chooses between the two transfer screens by whether the account has a settlement card
        // number; type is forwarded to either one.
        if (UserAccountManager.isSettleCardNo()) {
            IIAccountTransferActivity.start(context, type);
        } else {
            IAccountTransferActivity.start(context, type);
        }
    }

    public static void gotoOpenWebActivity(Context context, String areaCode, String url) {
        // The token is appended first and the area code second, each addParam call working on the
        // URL returned by the previous call.
        WebActivity.startWebActivity(context, "开户", WebUtil.addParam(WebUtil.addParam(url, "_token", UserAccountManager.getToken())
                , "_areacode", areaCode));
    }

   public static void gotoFundWebActivity(Context context) {
        // Five nested addParam calls add the token, trade account number, account uid, session id
        // and channel area code to the fund URL, so the page gets the whole trade session.
        WebActivity.startWebActivity(context, "出入金", WebUtil.addParam(WebUtil.addParam(WebUtil.addParam(WebUtil.addParam(WebUtil.addParam(
                TradeAccountManager.getFundUrl(),  "_token", UserAccountManager.getToken())
                ,"_acctno", TradeAccountManager.getTdAcctNo()), "_huid", TradeAccountManager.getAccountUid()),
                "_hsessionid", TradeAccountManager.getSessionId()), "_areacode", UserAccountManager.getChannelAreaCode()) );

    }

    public static void gotoDayStatementPage(Context context) {

        // Only the settlement-center channel has a day statement page; every other channel gets a
        // not-available toast.
        if (currentAccIsSettlementCenterChannel()) {
            DayStatementActivity.start(context);
        } else {
            ToastUtil.showToast(R.string.bond_temporarily_not_function);
        }
    }

    /**
     * 开户资料补充
     */
    public static void showAddOpenInfoDialog(Context context, String dialogMsg) {

        // No title is shown, and the click listener starts AddOpenInfoActivity from the same
        // context that was passed in.
        DialogUtil.showDialog(context, null, dialogMsg, "取消", "提交资料", new OnDialogClickListener() {
            @Override
            public void onClick(Dialog dialog, View view) {
                context.startActivity(new Intent(context, AddOpenInfoActivity.class));
            }
        });
    }
}
