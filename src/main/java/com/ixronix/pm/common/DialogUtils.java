/*
 * Factory helpers for the app's dialogs. Trade confirmation and trade-improve dialogs are built
 * with their builders and wired to a DialogSureCallBack, and list pop-ups are shown. A chain of
 * showMessage overloads fills in default title, button text and listener before building a
 * MessageDialog. Another part detects a navigation bar and its height from system resources,
 * consulting the qemu.hw.mainkeys system property through reflection. The trade and message
 * helpers return dialogs without calling show, while the list helpers show the pop-up at once.
 */
package com.ixronix.pm.common;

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
import com.ixronix.pm.widget.ListPopView;
import com.ixronix.pm.widget.MessageDialog;
import com.ixronix.pm.widget.TradeCustomDialog;
import com.ixronix.pm.widget.TradeImproveDialog;

import java.lang.reflect.Method;
import java.util.List;

public final class DialogUtils {


	/*显示交易对话框*/
	public static Dialog getTradeDialog(Context context, String title, String productName, String productCode,
										String entrustPrice, String entrustAmount, final DialogSureCallBack dialogSureCallBack){
		// The amount gets the "手" unit suffix; confirm only calls pressSure, which must be
		// non-null by then, without dismissing here, while cancel just dismisses.
		TradeCustomDialog.Builder builder = new TradeCustomDialog.Builder(context);
		builder.setTitle(title);
		builder.setProcuctName(productName);
		builder.setProducrCode(productCode);
		builder.setEntrustPrice(entrustPrice);
		builder.setEntrustAmount(entrustAmount +"手");
		builder.setPositiveButton("确定", (dialog, which) -> dialogSureCallBack.pressSure());
		builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
		TradeCustomDialog dialog = builder.create();
		return dialog;
	}

	/*显示交易对话框*/
	public static Dialog getTradeDialog(Context context, String title, String productName, String productCode,
										String entrustPrice, String entrustAmount,String  entrustAmountLabel, final DialogSureCallBack dialogSureCallBack){
		// Same as the previous overload, plus a custom label for the amount row.
		TradeCustomDialog.Builder builder = new TradeCustomDialog.Builder(context);
		builder.setTitle(title);
		builder.setProcuctName(productName);
		builder.setProducrCode(productCode);
		builder.setEntrustPrice(entrustPrice);
		builder.setEntrustAmount(entrustAmount +"手");
		builder.setEntrustAmountLabel(entrustAmountLabel);
		builder.setPositiveButton("确定", (dialog, which) -> dialogSureCallBack.pressSure());
		builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
		TradeCustomDialog dialog = builder.create();
		return dialog;
	}

	/*汇改弹窗页*/
	public static Dialog getTradeImproveDialog(Context context, String title,String[] label, String[] contents, final DialogSureCallBack dialogSureCallBack){
		// Titles, labels and contents go to the builder; confirm and cancel behave as in the trade
		// dialogs.
		TradeImproveDialog.Builder builder = new TradeImproveDialog.Builder(context);
		builder.setTitle(title);
		builder.setLabels(label);
		builder.setContents(contents);
		builder.setPositiveButton("确定", (dialog, which) -> dialogSureCallBack.pressSure());
		builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
		TradeImproveDialog dialog = builder.create();
		return dialog;
	}



	/**
	 * 获取NavigationBar的高度
	 *
	 * @param context
	 * @return
	 */
	public static int getNavigationBarHeight(Context context) {
		// Returns 0 when no bar is detected or the system dimen is missing; otherwise returns the
		// framework's navigation_bar_height in pixels.
		int result = 0;
		if (hasNavBar(context)) {
			Resources res = context.getResources();
			int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
			if (resourceId > 0) {
				result = res.getDimensionPixelSize(resourceId);
			}
		}
		return result;
	}

	/**
	 * 判断当前设备是否存在NavigationBar
	 *
	 * @param context
	 * @return
	 */
	@TargetApi(14)
	public static boolean hasNavBar(Context context) {
		Resources res = context.getResources();
		// Starts from the framework config_showNavigationBar flag, then a property value of "1"
		// forces no bar and "0" forces one, while any other value or null keeps the config value.
		int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
		if (resourceId != 0) {
			boolean hasNav = res.getBoolean(resourceId);
			// check override flag
			String navBarOverride = readMainKeysProperty();
			if ("1".equals(navBarOverride)) {
				hasNav = false;
			} else if ("0".equals(navBarOverride)) {
				hasNav = true;
			}
			return hasNav;
		} else { // fallback
			// Without the config resource, a device lacking a permanent menu key is assumed to
			// have a bar.
			return !ViewConfiguration.get(context).hasPermanentMenuKey();
		}
	}

	/**
	 * 判断手机是否有虚拟按键，
	 *
	 * @return
	 */
	private static String readMainKeysProperty() {
		String ret = null;
		// Reads android.os.SystemProperties.get through reflection on KitKat and above; any
		// failure is swallowed and null returned, which leaves the config value in place.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			try {
				Class<?> systemProperties = Class.forName("android.os.SystemProperties");
				Method getter = systemProperties.getDeclaredMethod("get", String.class);
				getter.setAccessible(true);
				ret = (String) getter.invoke(null, "qemu.hw.mainkeys");
			} catch (Throwable t) {
			}
		}
		return ret;
	}

	public static void showListMessage(Activity activity, List<String> list, ListPopView.OnPopItemClickListener listener) {
		// Shows a list pop-up with a cancel entry; the item listener comes from the caller.
		ListPopView alertDialog = new ListPopView(activity, list, "取消", listener);
		alertDialog.show();
	}

	public static void showListMessage(Activity activity, View view, List<String> list, ListPopView.OnPopItemClickListener listener) {
		ListPopView alertDialog = new ListPopView(activity, list, "取消", listener);
		alertDialog.show();
	}

	public static Dialog showMessage(Activity activity, String message) {
		// The overloads funnel into showMessageDialog. This one passes no listener, the next one
		// uses the default OK text as the negative button with no positive buttons, and the
		// title-less form supplies the default main title.
		return showMessage(activity, message, null);
	}

	//	 单个对话框
	public static Dialog showMessage(Activity activity, String message, MessageDialog.OnTitleMessageItemClickListener onDialogListener) {
		return showMessage(activity, message, ApplicationProvider.provide().getString(R.string.dialog_message_ok),null, onDialogListener);
	}

	public static Dialog showMessage(Activity activity, String title, String negative, String[] positive, MessageDialog.OnTitleMessageItemClickListener onDialogListener) {
		return showMessage(activity, ApplicationProvider.provide().getString(R.string.dialog_default_title), title, negative, positive, onDialogListener);
	}


	//------------messageDialog-----------------
	public static Dialog showMessage(Activity activity, String title, String[] positive, MessageDialog.OnTitleMessageItemClickListener onDialogListener) {
		// The default cancel string becomes the negative button text.
		return showMessage(activity, title, ApplicationProvider.provide().getString(R.string.dialog_message_cancel), positive, onDialogListener);
	}

	//	 单个对话框
	public static Dialog showMessage(Activity activity, String title, String positiveName, MessageDialog.OnTitleMessageItemClickListener onDialogListener) {
		// A single positive name is wrapped into a one-element array.
		return showMessage(activity, title, ApplicationProvider.provide().getString(R.string.dialog_message_cancel), new String[]{positiveName}, onDialogListener);
	}

	public static Dialog showMessage(Activity activity, String mainTitle, String title, String negative, String[] positive, MessageDialog.OnTitleMessageItemClickListener onDialogListener) {
		return showMessageDialog(activity, mainTitle, title, negative, positive, onDialogListener);
	}

	public static Dialog showMessageDialog(Activity activity, String mainTitle, String title, String negative, String[] positive, MessageDialog.OnTitleMessageItemClickListener onDialogListener) {
		// The dialog is made cancelable and returned unshown, so callers must show it.
		MessageDialog alertDialog = new MessageDialog.Builder(activity)
				.setTitle(mainTitle)
				.setMessage(title)
				.setNegativeText(negative)
				.setPositiveText(positive)
				.setOnTitleMessageItemClickListener(onDialogListener)
				.create();

		alertDialog.setCancelable(true);
		return alertDialog;
	}

	/**
	 * Called by the confirm button of the trade and trade-improve dialogs.
	 */
	public interface DialogSureCallBack{
		public void pressSure();
	}

}
