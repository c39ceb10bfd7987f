/*
 * Screen and dialog helpers for the trading screen. getNavigationBarHeight relies on hasNavBar,
 * which reads a system resource flag and lets the qemu.hw.mainkeys property override it.
 * getQemuMainKeys reads that property through reflection. The showMessage overloads fill missing
 * pieces with localized defaults (cancel text, the common message title) and end in
 * showMessageDialog, which builds a cancelable MessageDialog. The trade dialog builders fill a
 * confirmation dialog from order fields: the positive button calls DialogSureCallBack.pressSure
 * and the negative button only dismisses.
 */
package com.ixronix.pm.futures.order.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.ViewConfiguration;

import com.ixronix.pm.R;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.futures.order.data.entity.MarketPriceOrder;
import com.ixronix.pm.widget.FuturesTradeImproveDialog;
import com.ixronix.pm.widget.ListPopView;
import com.ixronix.pm.widget.MessageDialog;
import com.ixronix.pm.widget.TradeCustomDialog;

import java.lang.reflect.Method;
import java.util.List;

/**
 *描述：交易界面弹框
 **/

public final class DialogUtils {



    /**
     * Returns the navigation bar height in pixels from the platform's navigation_bar_height
     * dimension. It returns 0 when hasNavBar reports no bar or the dimension cannot be found.
     */
    public static int getNavigationBarHeight(Context context) {
        int result = 0;
        if (hasNavBar(context)) {
            Resources res = context.getResources();
            // getIdentifier returns 0 for an unknown name, which the check below treats as not
            // found.
            int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = res.getDimensionPixelSize(resourceId);
            }
        }
        return result;
    }

    /**
     * 检查是否存在虚拟按键栏
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static boolean hasNavBar(Context context) {
        // Prefers the framework's config_showNavigationBar boolean when it exists and otherwise
        // falls back to the absence of a permanent menu key.
        Resources res = context.getResources();
        int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (resourceId != 0) {
            boolean hasNav = res.getBoolean(resourceId);
            // check override flag
            String sNavBarOverride = getQemuMainKeys();
            // A property value of 1 forces no navigation bar and 0 forces one; null or any other
            // value keeps the resource value.
            if ("1".equals(sNavBarOverride)) {
                hasNav = false;
            } else if ("0".equals(sNavBarOverride)) {
                hasNav = true;
            }
            return hasNav;
        } else { // fallback
            return !ViewConfiguration.get(context).hasPermanentMenuKey();
        }
    }

    /**
     * 读取虚拟按键栏的重写标志 qemu.hw.mainkeys
     */
    private static String getQemuMainKeys() {
        // Returns null below KitKat or when the reflective lookup fails, since the catch swallows
        // every Throwable.
        String retvalue = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            try {
                // android.os.SystemProperties is a hidden class, so its static get(String) is
                // reached through reflection and invoked with a null receiver.
                Class<?> c = Class.forName("android.os.SystemProperties");
                Method m = c.getDeclaredMethod("get", String.class);
                m.setAccessible(true);
                retvalue = (String) m.invoke(null, "qemu.hw.mainkeys");
            } catch (Throwable e) {
            }
        }

        return retvalue;
    }

    /**
     * Shortest form: delegates with a null listener.
     */
    public static Dialog showMessage(Activity act, String msg) {
        return showMessage(act, msg, (MessageDialog.OnTitleMessageItemClickListener) null);
    }

    public static Dialog showMessage(Activity act, String msg, MessageDialog.OnTitleMessageItemClickListener itemClickListener) {
        // The localized sure string is passed in the cancel-label position and no positive labels
        // are given.
        return showMessage(act, msg, ApplicationProvider.provide().getString(R.string.common_sure), (String[]) null, itemClickListener);
    }

    public static Dialog showMessage(Activity act, String msg, String sureLabel, MessageDialog.OnTitleMessageItemClickListener itemClickListener) {
        // Uses the common cancel text and wraps sureLabel as the only positive label.
        return showMessage(act, msg, ApplicationProvider.provide().getString(R.string.common_cancel), new String[]{sureLabel}, itemClickListener);
    }



    public static Dialog showMessage(Activity act,
                                     String msg,
                                     String[] sureLabels,
                                     MessageDialog.OnTitleMessageItemClickListener itemClickListener) {
        // Same defaulting as above, for several positive labels.
        return showMessage(act,
                msg,
                ApplicationProvider.provide().getString(R.string.common_cancel),
                sureLabels,
                itemClickListener);
    }
    public static Dialog showMessage(Activity act,
                                     String msg,
                                     String cancelLabels,
                                     String[] sureLabels,
                                     MessageDialog.OnTitleMessageItemClickListener itemClickListener) {
        // Adds the common message title as the dialog title.
        return showMessage(act,
                ApplicationProvider.provide().getString(R.string.common_message),
                msg,
                cancelLabels,
                sureLabels,
                itemClickListener);
    }
    public static Dialog showMessage(Activity act,
                                     String title,
                                     String msg,
                                     String cancelLabels,
                                     String[] sureLabels,
                                     MessageDialog.OnTitleMessageItemClickListener itemClickListener) {
        return showMessageDialog(act, title, msg, cancelLabels, sureLabels, itemClickListener);
    }

    /**
     * @param act               the activity
     * @param title             set the message title
     * @param msg               set the message
     * @param cancelLabels      the cancel button label
     * @param sureLabels        the sure button labels
     * @param itemClickListener the click listener
     * @return the dialog
     */
    public static Dialog showMessageDialog(Activity act,
                                           String title,
                                           String msg,
                                           String cancelLabels,
                                           String[] sureLabels,
                                           MessageDialog.OnTitleMessageItemClickListener itemClickListener) {
        Dialog dialog = new MessageDialog.Builder(act)
                .setTitle(title)
                .setMessage(msg)
                .setNegativeText(cancelLabels)
                .setPositiveText(sureLabels)
                .setOnTitleMessageItemClickListener(itemClickListener)
                .create();
        // Cancelable, so the back key closes it. It is returned without show being called, so the
        // caller must show it.
        dialog.setCancelable(true);
        return dialog;
    }

    /* 弹出列表选择框 */
    public static void showListMessage(Activity act,
                                       View view,
                                       List<String> modifyList,
                                       ListPopView.OnPopItemClickListener itemClickListener) {
        // Shows the popup at once, with a fixed 取消 cancel item.
        ListPopView listPopView = new ListPopView(act,
                modifyList,
                "取消",
                itemClickListener);
        listPopView.show();
    }

    /**
     * Builds an order confirmation dialog without showing it. The amount string gets the lot
     * suffix 手, so 3 is shown as 3手.
     */
    public static Dialog getTradeDialog(Context context, String title, String productName, String productCode, String entrustPrice, String entrustAmount, DialogSureCallBack sureCallBack) {
        TradeCustomDialog.Builder mBuilder = new TradeCustomDialog.Builder(context);
        mBuilder.setTitle(title);
        mBuilder.setProcuctName(productName);
        mBuilder.setProducrCode(productCode);
        mBuilder.setEntrustPrice(entrustPrice);
        mBuilder.setEntrustAmount(entrustAmount + "手");
        // The confirm handler only calls pressSure and does not dismiss the dialog itself;
        // sureCallBack must be non-null by the time the button is pressed.
        mBuilder.setPositiveButton("确定", (dialog, which) -> {
            sureCallBack.pressSure();
        });
        mBuilder.setNegativeButton("取消", (dialog, which) -> {
            dialog.dismiss();
        });
        return mBuilder.create();
    }

    /**
     * Same as the seven-argument form, plus a custom label for the amount row.
     */
    public static Dialog getTradeDialog(Context context,
                                        String title,
                                        String productName,
                                        String productCode,
                                        String entrustPrice,
                                        String entrustAmount,
                                        String entrustAmountLabel,
                                        DialogSureCallBack sureCallBack) {
        TradeCustomDialog.Builder mBuilder = new TradeCustomDialog.Builder(context);
        mBuilder.setTitle(title);
        mBuilder.setProcuctName(productName);
        mBuilder.setProducrCode(productCode);
        mBuilder.setEntrustPrice(entrustPrice);
        mBuilder.setEntrustAmount(entrustAmount + "手");
        mBuilder.setEntrustAmountLabel(entrustAmountLabel);
        mBuilder.setPositiveButton("确定", (dialog, which) -> {
            sureCallBack.pressSure();
        });
        mBuilder.setNegativeButton("取消", (dialog, which) -> {
            dialog.dismiss();
        });
        return mBuilder.create();
    }

    /**
     * Amount is passed as given without the 手 suffix; direction, total price and the market price
     * order details go to FuturesTradeImproveDialog.
     */
    public static Dialog getTradeImproveDialog(Context context,
                                               String title,
                                               String productCode,
                                               String entrustAmount,
                                               String direction,
                                               String totalPrice,
                                               MarketPriceOrder marketPriceOrder,
                                               DialogSureCallBack sureCallBack) {
        FuturesTradeImproveDialog.Builder mBuilder = new FuturesTradeImproveDialog.Builder(context);
        mBuilder
                .setTitle(title)
                .setProductCode(productCode)
                .setEntrustAmount(entrustAmount)
                .setDirection(direction)
                .setMarketPriceOrder(marketPriceOrder)
                .setTotalPrice(totalPrice);
        mBuilder.setPositiveButton("确定", (dialog, which) -> {
            sureCallBack.pressSure();
        });
        mBuilder.setNegativeButton("取消", (dialog, which) -> {
            dialog.dismiss();
        });
        return mBuilder.create();
    }

    /**
     * Callback run when the confirm button of a trade dialog is pressed.
     */
    public interface DialogSureCallBack {
        void pressSure();
    }
}
