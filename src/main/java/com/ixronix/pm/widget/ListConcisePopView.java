/*
 * Builds a full-screen popup over a dimmed background that lists strings above a cancel row,
 * optionally highlighting one entry. initView inflates the layout and wires the adapter and click
 * handlers. show anchors the popup at the bottom of the activity content view. Each exit path
 * reports either the tapped index or -1 for cancel to the listener, then dismisses.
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
 * 简单类型的底部弹框（可根据selectedPosition值设置选中的样式，外部设置事件监听）
 */
public class ListConcisePopView extends PopupWindow {
    private List<String> items;   //item数据
    private String cancelText = "取消";  //取消文字
    private Context context;
    private OnPopItemClickListener itemClickListener;
    /**
     * -1 means no entry is highlighted; any other value is passed to the adapter.
     */
    private int selectedPosition = -1;


    /**
     * The listener is called without a null check, so it must be non-null.
     */
    public ListConcisePopView(Context context, List<String> items, OnPopItemClickListener listener){
        super(context);
        this.context = context;
        this.items = items;
        this.itemClickListener = listener;
        initView();
    }

    public ListConcisePopView(Context context, List<String> items, String cancelText, OnPopItemClickListener listener){
        super(context);
        this.context = context;
        this.items = items;
        this.cancelText = cancelText;
        this.itemClickListener = listener;
        initView();
    }

    public ListConcisePopView(Context context, List<String> items, int selectedPosition,
                              OnPopItemClickListener listener){
        super(context);
        this.context = context;
        this.items = items;
        this.selectedPosition = selectedPosition;
        this.itemClickListener = listener;
        initView();
    }

    /**
     * The AttributeSet constructors do not call initView, so they leave the popup without content,
     * list or listener.
     */
    public ListConcisePopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListConcisePopView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    private void initView() {
        View contentView = LayoutInflater.from(context)
                .inflate(R.layout.pop_list_concise_view, null);
        setContentView(contentView);
        // Both dimensions match the parent, so contentView also receives taps above the list
        // panel.
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x60000000));
        setOutsideTouchable(true);
        setAnimationStyle(R.style.CustomPopWindowStyle);

        //控件
        ListView popListView = (ListView) contentView.findViewById(R.id.lv_base);
        TextView cancelTv = (TextView) contentView.findViewById(R.id.tv_cancel);
        LinearLayout cancelLayout = (LinearLayout) contentView.findViewById(R.id.ll_cancel);


        cancelLayout.setOnClickListener(v -> onCancelClick(v));
        cancelTv.setText(cancelText);
        //列表数据处理
        ListConcisePopViewAdapter adapter = new ListConcisePopViewAdapter(context, items);
        // The adapter is told only when a selection was given; otherwise it keeps its own -1
        // default.
        if (selectedPosition != -1) {
            adapter.setSelectPosition(selectedPosition);
        }
        popListView.setAdapter(adapter);
        popListView.setOnItemClickListener((parent, view, position, id) -> onItemClick(parent,
                view, position, id));

        // Releasing a touch above the top of the pop view dismisses the popup and reports -1 like
        // cancel; every touch is consumed.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches at or below this top edge fall inside the panel and end here without
                // action.
                int height = contentView.findViewById(R.id.pop).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        itemClickListener.onPopItemClick(-1);
                        dismiss();
                    }
                }
                // Consuming ACTION_DOWN as well is what allows the ACTION_UP of the same gesture
                // to reach this listener.
                return true;
            }
        });

    }

    /**
     * Cancel and item taps follow the same order: report to the listener first, then dismiss.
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
