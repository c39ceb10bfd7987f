/*
 * Shows a full-screen popup over a dimmed backdrop that lists product code strings, and reports
 * the user's choice through CallBack. initView builds the list once, from the codes and the
 * optional current code passed to the constructor. Tapping a row reports its position. Releasing a
 * touch on the root view below the container's top reports -1. Either way the window is then
 * dismissed. Dismissal of any kind ends with CallBack.onDismiss, so a selection reaches the
 * callback as onClick followed by onDismiss.
 */
package com.ixronix.pm.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.ixronix.pm.R;
import com.ixronix.pm.trade.order.ui.adapter.TradingProdCodeAdapter;

import java.util.List;

/**
 * Describe: 品种列表弹窗
 */

public class CommonHandPopView extends PopupWindow {
    private Context context;
    private CallBack callBack;
    private String prodCode;
    private List<String> prodCodes;

    /**
     * prodCode stays null here, so the adapter receives no current code.
     */
    public CommonHandPopView(Context context, List<String> prodCodes, CallBack callBack) {
        this.context = context;
        this.callBack = callBack;
        this.prodCodes = prodCodes;
        initView();
    }

    public CommonHandPopView(Context context,List<String> codes, String prodCode, CallBack callBack) {
        this.context=context;
        this.callBack=callBack;
        this.prodCodes=codes;
        this.prodCode=prodCode;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_trading_product, null);
        setContentView(view);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        setFocusable(true);
        // The translucent black drawable fills the whole match-parent window and so dims
        // everything behind the list.
        setBackgroundDrawable(new ColorDrawable(0x60000000));
        setOutsideTouchable(true);
        setAnimationStyle((R.style.PopWindow_animation));

        ListView lvProduct = view.findViewById(R.id.lv_product);
        lvProduct.setAdapter(new TradingProdCodeAdapter(context,prodCodes,prodCode));
        // The lambda forwards to onItemClicked, which reports the row and then dismisses.
        lvProduct.setOnItemClickListener((parent, view1, position, id) -> onItemClicked(parent, view1, position, id));

        // Returning true for every event, ACTION_DOWN included, makes the root keep receiving the
        // gesture, so the later ACTION_UP arrives here.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The container's top is read again on each event, so it follows any relayout of
                // the popup.
                int top = view.findViewById(R.id.ll_product_container).getTop();
                int y = (int) event.getY();
                if (MotionEvent.ACTION_UP == event.getAction()) {
                    // A release below that top, e.g. y 900 against a top of 600, reports -1
                    // instead of a row position and closes the popup.
                    if (y > top) {
                        if (callBack != null)
                            callBack.onClick(-1);
                        dismiss();
                    }
                }
                return true;
            }
        });

        setOnDismissListener(() -> onDismissed());
    }


    /**
     * position indexes prodCodes through the adapter. The dismiss call that follows triggers
     * onDismissed, so the callback sees onClick first and then onDismiss.
     */
    private void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
        if (callBack != null)
            callBack.onClick(position);
        dismiss();
    }


    private void onDismissed() {
        if (callBack != null)
            callBack.onDismiss();
    }

    /**
     * Centred on the window that holds the given view, with no offset.
     */
    public void show(View view) {
        showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    public interface CallBack {
        void onClick(int pos);
        void onDismiss();
    }
}
