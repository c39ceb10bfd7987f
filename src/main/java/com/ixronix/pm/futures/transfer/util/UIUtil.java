/*
 * Static helpers for the funds transfer screens: a time label for transfer records and several
 * dialogs shown through DialogUtil. The two QR-code helpers share one private builder that
 * inflates dialog_qrcode_contact and fills in a text, a name and an image. The other two dialogs
 * each offer a back button and route the positive button to a web page or the customer service
 * page.
 */
package com.ixronix.pm.futures.transfer.util;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.ixronix.pm.R;
import com.ixronix.pm.baseui.utils.DialogUtil;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.common.CustomerServiceUtil;
import com.ixronix.pm.commonlib.util.StringUtil;
import com.ixronix.pm.commonlib.util.TimeUtil;
import com.ixronix.pm.futures.transfer.data.entity.FundsTransferSeriesListBean;
import com.ixronix.pm.web.WebActivity;

public class UIUtil {

    /**
     * The layout is inflated without a parent, so its root layout params are ignored. The tel
     * argument goes into the view with id tv_title, and the dialog title is always the
     * open_account_contact string.
     */
    private static void showQrcodeDialog(Context context, String tel, String customName, @DrawableRes int imageRes) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_qrcode_contact, null);
        TextView tvWeixin = contentView.findViewById(R.id.tv_title);
        tvWeixin.setText(tel);
        TextView tvCustomName = contentView.findViewById(R.id.tv_custom_name);
        tvCustomName.setText(customName);
        ImageView imageView = contentView.findViewById(R.id.iv);
        imageView.setImageResource(imageRes);
        DialogUtil.showCustomViewDialog(context, contentView, context.getString(R.string.open_account_contact));
    }


    public static String getTransferTime(FundsTransferSeriesListBean.FundsTransferSeriesBean bean) {
        // Reformats tradingDay from the yyyyMMdd pattern to yyyy-MM-dd, then appends tradeTime
        // unchanged after one space.
        return TimeUtil.getTimeStr(bean.tradingDay, "yyyyMMdd", "yyyy-MM-dd") + " " + bean.tradeTime;
    }

    /**
     * Passes the same name string and drawable as showPingAnQrcodeDialog, so both produce
     * identical dialogs.
     */
    public static void showHuaWenQrcodeDialog(Context context, String tel) {
        showQrcodeDialog(context, tel, context.getString(R.string.ping_an_futures), R.drawable.ping_an_futures_qrcode);
    }

    /**
     * The message is the cached hint with StringUtil.replaceReturn applied. The back button
     * finishes the host only when context is an Activity. The other button opens the cached
     * futures sign guide URL in WebActivity, titled open_futures_now.
     */
    public static void showNotSignFuturesDialog(final Context context) {
        DialogUtil.showDialog(context, null, StringUtil.replaceReturn(CacheManager.getInstance().getNotSignFuturesHint()),
                context.getString(R.string.go_back), context.getString(R.string.open_futures_now),
                (dialog, which) -> {
                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                },
                (dialog, which) ->
                        WebActivity.startWebActivity(context,
                                context.getString(R.string.open_futures_now),
                                CacheManager.getInstance().getFuturesSignGuideUrl()));
    }

    public static void showPingAnQrcodeDialog(Context context, String tel) {
        showQrcodeDialog(context, tel, context.getString(R.string.ping_an_futures), R.drawable.ping_an_futures_qrcode);
    }

    /**
     * The back button gets a null listener. The contact button opens the customer service page for
     * the same context.
     */
    public static void showResetAccountInfoDialog(final Context context) {
        DialogUtil.showDialog(context, null, context.getString(R.string.reset_account_info_tips),
                context.getString(R.string.go_back), context.getString(R.string.contact_service), null,
                (dialog, which) -> CustomerServiceUtil.gotoServicePage(context));
    }

}
