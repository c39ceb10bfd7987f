/*
 * A full-screen PopupWindow that lists MarketEntity contracts through TradingProdCodeAdapter and
 * reports the user's choice through CallBack. Tapping a row reports its position. An ACTION_UP on
 * the root below the top of the list container reports -1. Both paths then dismiss the popup, and
 * every dismissal calls CallBack.onDismiss. prodCode is passed to the adapter and is null when the
 * shorter constructor is used.
 */
package com.ixronix.pm.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.ixronix.pm.R;
import com.ixronix.pm.futures.order.ui.adapter.TradingProdCodeAdapter;
import com.ixronix.pm.market.data.MarketEntity;

import java.util.List;

/**
 * 期货交易页面腰斩期货代码的调用pupupwindow
 */
public class FuturesCommonHandPopView extends PopupWindow {
    private Context context;
    /**
     * May be null; every call through it is null-checked.
     */
    private CallBack callBack;
    private List<MarketEntity> marketList;
    private String prodCode;

    public FuturesCommonHandPopView(Context context, List<MarketEntity> marketList, CallBack callback) {
        this.context = context;
        this.callBack = callback;
        this.marketList = marketList;
        initView();
    }

    public FuturesCommonHandPopView(Context context, List<MarketEntity> marketList, String prodCode, CallBack callback) {
        this.context = context;
        this.callBack = callback;
        this.marketList = marketList;
        this.prodCode = prodCode;
        initView();
    }

    private void initView() {
        // Inflated with a null root, because the popup's own width and height below set its size.
        View view = LayoutInflater.from(context).inflate(R.layout.popup_futures_common_hand, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Being focusable lets the popup take key events, such as the back key, so it can be
        // dismissed without the list.
        setFocusable(true);
        // A translucent black backdrop fills the screen behind the list.
        ColorDrawable dw = new ColorDrawable(0x60000000);
        setBackgroundDrawable(dw);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.CustomAlphaPopWindowStyle);
        ListView listView = (ListView) view.findViewById(R.id.lv_trading_code);
        listView.setAdapter(new TradingProdCodeAdapter(context, marketList, prodCode));
        // Reports the tapped row's position in marketList, then dismisses; the dismiss listener
        // adds a later onDismiss call.
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            if (callBack != null) {
                callBack.onClick(position);
            }
            dismiss();
        });

        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Compares the touch y with the top of ll_list, both measured in the root view's
                // coordinates.
                int height = view.findViewById(R.id.ll_list).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Only a release below the list container's top edge counts as a cancel; it is
                    // reported as index -1.
                    if (y > height) {
                        if (callBack != null) {
                            callBack.onClick(-1);
                        }
                        dismiss();
                    }
                }
                // Returns true for every event, so touches reaching the root never pass through to
                // the window behind.
                return true;
            }
        });

        // Runs for every dismissal, whether from selection, cancel or the system, so onDismiss
        // follows any onClick.
        setOnDismissListener(() -> {
            notifyDismiss();
        });
    }

    public void show(View parent) {
        // Centers the full-screen popup in the window that holds the given view.
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    public interface CallBack {
        /**
         * 选择合约回调
         *
         * @param index 合约索引
         */
        void onClick(int index);

        /**
         * popupwindow消失
         */
        void onDismiss();
    }

    private void notifyDismiss() {
        if (callBack != null) {
            callBack.onDismiss();
        }
    }
}
