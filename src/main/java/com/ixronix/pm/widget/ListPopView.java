/*
 * Shows a full-screen popup with a dimmed background that lists strings above a single row
 * displaying title. initView inflates the layout and wires the adapter and click handlers. show
 * places the popup at the bottom of the activity content view. The listener gets the tapped item
 * index, or -1 when the title row or the area above the panel is tapped, and the popup dismisses
 * right after.
 */
package com.ixronix.pm.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixronix.pm.R;

import java.util.List;

/**
 * 简单类型的底部弹框（无选中样式，外部设置事件监听）
 */
public class ListPopView extends PopupWindow {
    private List<String> items;   //item数据
    /**
     * Text shown in the tv_cancel row; tapping that row reports -1.
     */
    private String title;  //取消文字
    private Context context;
    private OnPopItemClickListener itemClickListener;


    /**
     * Only this constructor builds the content. The listener must be non-null because it is called
     * without a check.
     */
    public ListPopView(Context context, List<String> items, String title,
                       OnPopItemClickListener listener) {
        super(context);
        this.context = context;
        this.items = items;
        this.title = title;
        this.itemClickListener = listener;
        initView();
    }

    public ListPopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListPopView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    private void initView() {
        View contentView = LayoutInflater.from(context)
            .inflate(R.layout.pop_list_view, null);
        setContentView(contentView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // Full-screen size lets contentView receive taps above the list panel.
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x60000000));
        setOutsideTouchable(true);
        setAnimationStyle(R.style.CustomPopWindowStyle);

        //控件
        ListView popListView = (ListView) contentView.findViewById(R.id.lv_base);
        TextView titleTv = (TextView) contentView.findViewById(R.id.tv_cancel);
        LinearLayout titleLayout = (LinearLayout) contentView.findViewById(R.id.ll_cancel);

        titleLayout.setOnClickListener(v -> onCancelClick(v));
        titleTv.setText(title);

        //列表数据处理
        popListView.setAdapter(new ListPopViewAdapter(context, items));
        popListView.setOnItemClickListener((parent, view, position, id) -> onItemClick(parent,
            view, position, id));

        // A tap released above the top of the pop view counts as cancel and reports -1; all
        // touches are consumed so none reach the window behind.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches at or below this top edge land inside the panel and end here without
                // action.
                int height = contentView.findViewById(R.id.pop).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        itemClickListener.onPopItemClick(-1);
                        dismiss();
                    }
                }
                // Consuming ACTION_DOWN is required for the later ACTION_UP of the same gesture to
                // be delivered here.
                return true;
            }
        });

    }

    /**
     * Reports to the listener first, then dismisses, in the same order as item clicks.
     */
    private void onCancelClick(View view) {
        itemClickListener.onPopItemClick(-1);
        dismiss();
    }

    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        itemClickListener.onPopItemClick(position);
        dismiss();
    }


    /**
     * The context must be an Activity for this cast and the content-view lookup.
     */
    public void show() {
        showAtLocation((View) ((Activity) context).findViewById(android.R.id.content),
            Gravity.BOTTOM, 0, 0);
    }

    public interface OnPopItemClickListener {
        void onPopItemClick(int position);
    }


}
