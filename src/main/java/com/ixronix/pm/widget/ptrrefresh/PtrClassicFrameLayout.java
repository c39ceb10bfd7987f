package com.ixronix.pm.widget.ptrrefresh;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 带经典头部的下拉刷新：头部显示“下拉刷新 / 释放立即刷新 / 正在刷新... / 刷新完成”，
 * 以及上次刷新时间。上次刷新时间按 setLastUpdateTimeRelateObject 传入对象的类名分别保存。
 */
public class PtrClassicFrameLayout extends PtrFrameLayout {

    private static final String SP_NAME = "ptr_classic_header_last_update";

    private final TextView titleView;
    private final TextView lastUpdateView;
    private String lastUpdateKey;

    public PtrClassicFrameLayout(Context context) {
        this(context, null);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.VERTICAL);
        header.setGravity(Gravity.CENTER);
        header.setMinimumHeight((int) (60 * getResources().getDisplayMetrics().density));
        titleView = newText(context, 14);
        lastUpdateView = newText(context, 12);
        lastUpdateView.setVisibility(GONE);
        header.addView(titleView);
        header.addView(lastUpdateView);
        setHeaderView(header);
    }

    private static TextView newText(Context context, int sizeSp) {
        TextView textView = new TextView(context);
        textView.setTextColor(0xFF999999);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    /**
     * Keys the stored last refresh time by the object's class, so each screen keeps its own.
     */
    public void setLastUpdateTimeRelateObject(Object object) {
        lastUpdateKey = object.getClass().getName();
    }

    private SharedPreferences preferences() {
        return getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    @Override
    protected void onUIChange(byte status, boolean overRefreshLine) {
        switch (status) {
            case PTR_STATUS_PREPARE:
                titleView.setText(overRefreshLine ? "释放立即刷新" : "下拉刷新");
                showLastUpdate();
                break;
            case PTR_STATUS_LOADING:
                titleView.setText("正在刷新...");
                showLastUpdate();
                break;
            case PTR_STATUS_COMPLETE:
                titleView.setText("刷新完成");
                if (!TextUtils.isEmpty(lastUpdateKey)) {
                    preferences().edit().putLong(lastUpdateKey, System.currentTimeMillis()).apply();
                }
                break;
            default:
                titleView.setText("下拉刷新");
                break;
        }
    }

    private void showLastUpdate() {
        long last = TextUtils.isEmpty(lastUpdateKey) ? -1 : preferences().getLong(lastUpdateKey, -1);
        if (last <= 0) {
            lastUpdateView.setVisibility(View.GONE);
            return;
        }
        long seconds = (System.currentTimeMillis() - last) / 1000;
        String text;
        if (seconds < 60) {
            text = seconds + "秒前";
        } else if (seconds < 3600) {
            text = seconds / 60 + "分钟前";
        } else if (seconds < 86400) {
            text = seconds / 3600 + "小时前";
        } else {
            text = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(last));
        }
        lastUpdateView.setText("上次更新: " + text);
        lastUpdateView.setVisibility(View.VISIBLE);
    }
}
