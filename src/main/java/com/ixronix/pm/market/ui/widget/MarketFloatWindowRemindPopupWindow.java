/*
 * Shows a bubble-shaped popup with a transparent background, three quarters of the real screen
 * width wide, and dismisses it when its content is tapped. The bubble's arrow sits a fixed
 * distance in from the right edge. The constructor computes that arrow offset, and showAtLocation
 * reuses it so the x it receives marks where the arrow's centre should land.
 */
package com.ixronix.pm.market.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ixronix.pm.R;
import com.ixronix.pm.commonlib.util.ScreenUtil;
import com.ixronix.pm.commonlib.util.SizeUtils;
import com.ixronix.pm.widget.bubble.BubbleLayout;

public class MarketFloatWindowRemindPopupWindow extends PopupWindow {

    private BubbleLayout bubbleLayout;

    private int arrowWidth = SizeUtils.dp2px(15);
    private int arrowHeight = SizeUtils.dp2px(6);
    private int edgeMargin = SizeUtils.dp2px(20);
    private int popupWidth;

    /**
     * 单位：像素
     */
    private int arrowPosition;

    public MarketFloatWindowRemindPopupWindow(Context context) {
        super(context);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWidth = (int) (ScreenUtil.getScreenRealWidth() * 0.75);
        // Pixel offset of the arrow's left edge from the popup's left edge. For example, a 1080 px
        // screen gives popupWidth 810; at density 3 the margin is 60 px and the arrow 45 px, so
        // the offset is 810 - 60 - 45 = 705.
        arrowPosition = popupWidth - edgeMargin - arrowWidth;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_market_remind_float_window, null);
        view.setOnClickListener(v -> dismissOnClick(v));
        setContentView(view);
        bubbleLayout = (BubbleLayout) view.findViewById(R.id.bubble_layout);
        bubbleLayout.setArrowPosition(arrowPosition);
        bubbleLayout.setArrowWidth(arrowWidth);

        setWidth(popupWidth);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
    }

    private void dismissOnClick(View v) {
        dismiss();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Shifts the popup left so the arrow's centre, not the popup's edge, lands at x. With
        // offset 705 and width 45, x = 900 becomes 900 - 705 - 22 = 173, since integer halving
        // drops the odd pixel.
        int offsetX = x - arrowPosition - arrowWidth / 2;
        super.showAtLocation(parent, gravity, offsetX, y);
    }
}
