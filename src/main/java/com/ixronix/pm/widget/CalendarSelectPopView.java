/*
 * Full-screen popup for picking a start and an end date with two date pickers, reporting the
 * result to an OnPopItemClickListener. Construction inflates the layout, binds the views,
 * optionally presets both pickers, and wires the cancel, confirm and outside-touch handlers. show
 * then places it at the bottom of the activity's content view. Confirming checks the date order
 * and, when limitDuration is set, checks the span against queryDays before reporting.
 */
package com.ixronix.pm.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixronix.pm.R;
import com.ixronix.pm.commonlib.util.ResUtils;
import com.ixronix.pm.commonlib.util.TimeUtils;
import com.ixronix.pm.commonlib.util.ToastUtil;

/**
 * 时间选择器弹窗
 *
 */

public class CalendarSelectPopView extends PopupWindow {

    private Context context;
    private OnPopItemClickListener listener;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.rl_date_picker)
    RelativeLayout mRlDatePicker;
    @BindView(R.id.start_date_pick)
    CustomDatePicker mStartDatePick;
    @BindView(R.id.end_date_pick)
    CustomDatePicker mEndDatePick;
    /**
     * Initial dates as strings parsed by TimeUtils.getDateByString; they are applied only when
     * both are non-empty.
     */
    private String startDate, endDate;

    /**
     * 最大查询天数
     */
    private int queryDays = 90;

    /**
     * 限制起始时间
     */
    private boolean limitDuration = true;

    /**
     * No preset dates are given, so the pickers keep their own initial values.
     */
    public CalendarSelectPopView(Context context, OnPopItemClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        initView();
    }

    public void setLimitDuration(boolean limitDuration) {
        this.limitDuration = limitDuration;
    }

    public CalendarSelectPopView(Context context, String startDate, String endDate, OnPopItemClickListener listener) {
        super(context);
        this.context = context;
        this.startDate = startDate;
        this.endDate = endDate;
        this.listener = listener;
        initView();
    }

    /**
     * These constructors do not call initView, so nothing is inflated or bound and listener stays
     * null.
     */
    public CalendarSelectPopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarSelectPopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.battery_layout_calendar_select_pop, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // Semi-transparent dark background; since the window is match-parent, it dims the whole
        // screen behind the pickers.
        setBackgroundDrawable(new ColorDrawable(0x60000000));
        setOutsideTouchable(true);
        setAnimationStyle(R.style.popupAnimation);
        // Binding must follow inflation and precede the preset and listener setup below, which use
        // the bound fields.
        ButterKnife.bind(this, view);

        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            mStartDatePick.setDisplayValue(TimeUtils.getDateByString(startDate));
            mEndDatePick.setDisplayValue(TimeUtils.getDateByString(endDate));
        }

        //初始化监听
        mTvCancel.setOnClickListener(this::onCancelClick);
        mTvSure.setOnClickListener(this::onSureClick);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch released above mLlBottom's top, the dimmed area, dismisses the popup.
                // Returning true consumes every touch on the root view.
                int height = mLlBottom.getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    private void onCancelClick(View view) {
        // Code -1 with null data signals cancellation to the listener.
        listener.onPopItemClick(-1, null);
        dismiss();
    }

    private void onSureClick(View view) {
        // Equal dates pass; only a start after the end is rejected, and the popup stays open.
        if (mStartDatePick.getDisplayDate().after(mEndDatePick.getDisplayDate())) {
            ToastUtil.showToast(ResUtils.getString(R.string.pm_start_end_date_tip));
            return;
        }
        // Both dates are formatted as yyyyMMdd, the form passed to getTimeDifference and to the
        // listener.
        String startDate = mStartDatePick.getDisPlayDateStr("yyyyMMdd");
        String endDate = mEndDatePick.getDisPlayDateStr("yyyyMMdd");

        if (limitDuration) {
            double day = TimeUtils.getTimeDifference(startDate, endDate);
            // Only spans strictly greater than queryDays are rejected; with the default 90, a
            // difference of exactly 90 is accepted.
            if (day > queryDays) {
                ToastUtil.showToast(String.format("请选择%d天内进行查询", queryDays));
                return;
            }
        }
        // Code 0 with {start, end} in yyyyMMdd signals a confirmed selection.
        listener.onPopItemClick(0, new String[]{startDate, endDate});
        dismiss();
    }


    /**
     * Setting a day limit also turns the limit back on, even if setLimitDuration(false) was called
     * earlier.
     */
    public void setmQueryDays(int queryDays) {
        this.limitDuration = true;
        this.queryDays = queryDays;
    }

    public interface OnPopItemClickListener {
        void onPopItemClick(int num, String[] data);
    }

    public void show() {
        // Requires the constructor context to be an Activity; the popup is match-parent, so it
        // covers the content view it is anchored to.
        Activity activity = (Activity) context;
        showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }
}
