/*
 * Static helpers for the app's screens. They join ids into a comma list, map news type codes to
 * localized labels, and pick read or unread title colors from flags in CacheManager. Others find
 * the current process and foreground state through ActivityManager, open URLs, and guess an image
 * type from a file extension. The most involved method, updateMarketList, merges pushed quote
 * entities into a local list in place. It copies fields through saveData only when the price
 * differs and the push is not older by date or sequence number. The class has no fields of its
 * own; read flags and cached values come from CacheManager.
 */
package com.ixronix.pm.common;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixronix.pm.R;
import com.ixronix.pm.baseui.utils.DialogUtil;
import com.ixronix.pm.baseui.utils.OnDialogClickListener;
import com.ixronix.pm.common.action.ActionUtil;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.trade.util.TransformManager;

import java.util.List;

public class CommonUtil {
	//拼接参数，以逗号分隔
	public static String getAdParam(Integer... ids) {
		// Joins the ids with commas and no trailing separator, e.g. (3, 5, 9) gives "3,5,9"; no
		// arguments give an empty string, and a null element is appended as "null".
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < ids.length; i++) {
			if (i == ids.length - 1) {
				sb.append(ids[i]);
			} else {
				sb.append(ids[i] + ",");
			}
		}
		return sb.toString();
	}

	//资讯分类名称
	public static String getNewsCategoryName(String type) {
		// Maps the string type code to a localized category label; any code other than 1, 2, 3, 4,
		// 6 and 7, including null, yields an empty string because the literal is on the left of
		// equals.
		if ("1".equals(type)) {
			return ApplicationProvider.provide().getString(R.string.deal_remind);
		} else if ("2".equals(type)) {
			return ApplicationProvider.provide().getString(R.string.market_review);
		} else if ("3".equals(type)) {
			return ApplicationProvider.provide().getString(R.string.system_message);
		} else if ("4".equals(type)) {
			return ApplicationProvider.provide().getString(R.string.strategy);
		} else if ("7".equals(type)) {
			return ApplicationProvider.provide().getString(R.string.community);
		} else if ("6".equals(type)) {
			return ApplicationProvider.provide().getString(R.string.research_report);
		}
		return "";
	}

	public static int getScreenId() {
		// Yields a pseudo-random value from 0 to 999 inclusive, since Math.random() is below 1.0
		// and the cast truncates; repeated calls can return the same value.
		return (int) (Math.random() * 1000);
	}

	/*策略标题文字颜色*/
	public static int getStrategyTitleColor(String id) {
		// Read strategies get the lighter gray_b color and unread ones gray_3, based on the read
		// flag CacheManager keeps per id.
		if (CacheManager.getInstance().isStrategyRead(id)) {
			return ContextCompat.getColor(ApplicationProvider.provide(),R.color.gray_b);
		} else {
			return ContextCompat.getColor(ApplicationProvider.provide(),R.color.gray_3);
		}
	}

    /**
     * 重要资讯标题文字颜色
     * @param id
     * @return
     */
	public static int getImportantNewsTitleColor(String id){
        // Same read/unread color choice as the strategy title, but driven by the important-news
        // read flag and resolved against the application context.
        if(CacheManager.getInstance().isImportNewsRead(id)){
            return ContextCompat.getColor(ApplicationProvider.provide(),R.color.gray_b);
        }else {
            return ContextCompat.getColor(ApplicationProvider.provide(),R.color.gray_3);
        }
    }

	/*重要资讯标题文字颜色*/
	public static int getImportantNewsTitleColor(Context context,String id){
		// Same as the single-argument overload, except the colors are resolved against the
		// caller's context.
		if(CacheManager.getInstance().isImportNewsRead(id)){
			return ContextCompat.getColor(context,R.color.gray_b);
		}else {
			return ContextCompat.getColor(context,R.color.gray_3);
		}
	}

	public static String getProcessName(Context context) {
		// Finds this process's name by matching the current pid among the running app processes;
		// returns null when the list is unavailable or no matching entry has a non-null name.
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
		if (runningApps == null) {
			return null;
		}

		for (ActivityManager.RunningAppProcessInfo proInfo : runningApps) {
			if (proInfo.pid == android.os.Process.myPid()) {
				if (proInfo.processName != null) {
					return proInfo.processName;
				}
			}
		}
		return null;
	}

	//判断字符是否为空
	public static boolean isEmpty(String str) {

		// Null and "" count as empty; otherwise the string is empty only if every character is a
		// space or newline, so " \n " is empty while "\t" is not.
		if (TextUtils.isEmpty(str)) {
			return true;
		}

		for (int i = 0; i < str.length(); i++) {
			if (str.charAt(i) != ' ' && str.charAt(i) != '\n') {
				return false;
			}
		}

		return true;
	}

	public static void launchBrowser(Context context, String url) {
		try {
			// Any failure, such as no activity handling the URI, is caught and only printed, so
			// the caller gets no signal that nothing opened.
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(url));
			context.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 *
	 *
	 * <p>上传图片，判断 图片格式
	 *
	 * @param filePath ，图片路径
	 * @return 图片格式 jpg,
	 *
	 */
	public static String getImageType(String filePath){
		// Defaults to "jpg" and maps the text after the last dot case-insensitively, so "a.PNG"
		// gives "png" while "a.webp", "a" or a null path all give "jpg".
		String type = "jpg";
		if(!TextUtils.isEmpty(filePath)){
			int prifix = filePath.lastIndexOf(".");
			if(prifix>=0){
				String text = filePath.substring(prifix + 1,filePath.length());
				if(text.equalsIgnoreCase("jpg") || text.equalsIgnoreCase("jpeg")){
					type = "jpg";
				}else if(text.equalsIgnoreCase("png")){
					type = "png";
				}else if(text.equalsIgnoreCase("gif")){
					type = "gif";
				}else if(text.equalsIgnoreCase("bmp")){
					type = "bmp";
				}
			}
		}
		return type;
	}

	/**
	 * 判断本应用是否已经位于最前端：“home键 ”锁屏后、其它应用启动后，本应用位于后台
	 *
	 * @return 本应用位于后台时，则返回false，否则（本应用位于前台时），返回true
	 */
	public static boolean isAppOnForeground() {
		// Returns a list of application processes that are running on the
		// device

		Context app = ApplicationProvider.provide();

		ActivityManager activityManager = (ActivityManager) app
				.getSystemService(Context.ACTIVITY_SERVICE);
		String packageName = app.getPackageName();
        boolean isActivity = false;
		// Above KITKAT_WATCH the process list is scanned for the package name with VISIBLE or
		// FOREGROUND importance; on older levels only the top activity of the most recent task is
		// compared with the package.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
			List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
			// No process list at all is treated as being in the background.
			if(appProcesses == null) return false;
			for (ActivityManager.RunningAppProcessInfo appProcess:appProcesses){
				// The loop does not stop at a match, so any matching entry sets the flag; only
				// processes named exactly like the package are considered.
				if(appProcess.processName.equals(packageName) && (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
						|| appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)){
					isActivity = true;
				}
			}
		} else {
			List<ActivityManager.RunningTaskInfo> taskInfos = activityManager.getRunningTasks(1);
			ComponentName componentInfo = taskInfos.get(0).topActivity;
			if (componentInfo.getPackageName().equals(packageName)){
				isActivity = true;
			}
		}

		return isActivity;
	}


    /**
     * 把最新数据保存到目标数据
     * @param m 最新数据
     * @param marketEntity  目标数据
     */
	public static void saveData(MarketEntity m, MarketEntity marketEntity){
		// Copies the quote fields (price, change, rate, trade state, previous close, both dates
		// and sequence number) from m into marketEntity; instID is not assigned here.
		marketEntity.last = m.last;
		marketEntity.upDown = m.upDown;
		marketEntity.upDownRate = m.upDownRate;
		marketEntity.tradeState = m.tradeState;
		marketEntity.lastClose = m.lastClose;
		marketEntity.quoteDate = m.quoteDate;
		marketEntity.sequenceNo = m.sequenceNo;
		marketEntity.quoteDateW = m.quoteDateW;
	}

	public static void showIsCancelLoginDialog(Activity activity){
		// Nothing is shown for a null or finishing activity, so the dialog is never attached to a
		// window that is going away.
		if(null == activity) return;
		if(activity.isFinishing()) return;
			DialogUtil.showDialog(activity, activity.getString(R.string.logout_login_cancel_login), activity.getString(R.string.cancel_login_dialog_content),
					activity.getString(R.string.cancel),activity.getString(R.string.confirm), new OnDialogClickListener() {
						@Override
						public void onClick(Dialog dialog, View button) {
							// Confirm only navigates to the home page; nothing else is done in
							// this listener.
							ActionUtil.gotoHomePage();
						}
					});
	}

    /**
     * 用最新推送数据更新本地列表
     * @param serverData
     * @param localData
     */
    public static void updateMarketList(List<MarketEntity> serverData, List<MarketEntity> localData) {

        try {
            // An empty list on either side makes the call a no-op; local entities are updated in
            // place, so callers see changes through the same objects.
            if(CollectionUtil.isEmpty(serverData) || CollectionUtil.isEmpty(localData)){
                return;
            }
            //数据对照思路，价格变了才更新，否则不更新。
            //本次推送与本地数据相同，丢弃本次推送。
            for (MarketEntity m : serverData) {
                // Each pushed item is checked against every local item; a same-instID pair is only
                // considered when the local price is empty or differs, so a push with an identical
                // price is dropped.
                for (MarketEntity marketEntity : localData) {//遍历本地数据

                    //等于历史商品时，如果最新与历史一致，则不更新
                    if (marketEntity.instID.equals(m.instID) && (TextUtils.isEmpty(marketEntity.last) || !marketEntity.last.equals(m.last))) {

                        //数据第一次登录 产生sequenceNo=null。如果最新不等于空，则所有覆盖数据
                        if (marketEntity.sequenceNo == null) {
                            // A local entry without a sequence number yet is overwritten outright,
                            // and continue moves on to the next local item.
                            saveData(m,marketEntity);
                            continue;
                        }

                        //比较商品的时间，本地或最新推送
                        boolean isShanGoldAgency = TransformManager.isShangHaiGold(m.instID);
                        String sHanBeforeQuoteDate = isShanGoldAgency ? marketEntity.quoteDate : marketEntity.quoteDateW;
                        String sHanPresentQuoteDate = isShanGoldAgency ? m.quoteDate : m.quoteDateW;
                        // True when the two dates differ (TextUtils.equals treats two nulls as
                        // equal); in that case the push is applied regardless of sequence numbers.
                        boolean isFutures = TextUtils.equals(sHanBeforeQuoteDate,sHanPresentQuoteDate) ? false : true;

                        LogUtil.d("列表页数据,合约:"+m.instID+",价格:"+m.last+",历史序列号"+marketEntity.sequenceNo+"," +
                                "现在序列号"+m.sequenceNo);
                        //比较合约时间是否隔日
                        if(isFutures){ //隔日直接刷新
                            //刷新前日志
                            LogUtil.d("列表页数据,是隔日,合约:"+m.instID+",价格:"+m.last+",历史日期"+marketEntity.quoteDateW+"," +
                                    "现在日期"+m.quoteDateW);
                            saveData(m,marketEntity);
                        }else{ //同一个交易日
                            // Within the same day a push is applied only if its sequence number is
                            // not lower, e.g. local 120 with pushed 121 or 120 updates, while
                            // pushed 119 is logged and dropped.
                            long sHan_1 = MathUtil.convertToLong(marketEntity.sequenceNo);
                            long sHan_2 = MathUtil.convertToLong(m.sequenceNo);
                            if(sHan_2 >= sHan_1){
                                saveData(m,marketEntity);
                            }else{
                                LogUtil.d("列表页数据丢弃,来源:未知,丢弃合约" + m.instID + ",历史对照:" + marketEntity.sequenceNo + "&&" + m.sequenceNo);
                            }
                        }
                    }
                }
            }
        }catch (Exception e){
            // An exception ends the merge partway; entries already updated keep their new values.
            e.printStackTrace();
        }

    }

}
