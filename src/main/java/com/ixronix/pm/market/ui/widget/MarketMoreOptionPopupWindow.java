/*
 * Popup menu with two entries, share and float-window toggle. Tapping either one forwards to the
 * optional listener and then dismisses the menu. The layout comes from onCreateContentView, and
 * the constructor looks up both entries and the toggle's icon and label inside getContentView().
 * Call updateView with the current product code before showing the menu so the toggle reflects the
 * float-window state.
 */
package com.ixronix.pm.market.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixronix.pm.R;
import com.ixronix.pm.commonlib.manager.NightModeManager;
import com.ixronix.pm.commonlib.util.SizeUtils;
import com.ixronix.pm.market.utils.MarketFloatWindowManager;
import com.ixronix.pm.uikit.ShadowDrawable;

import razerdp.basepopup.BasePopupWindow;

public class MarketMoreOptionPopupWindow extends BasePopupWindow{

    private View shareView;
    private View floatWindowView;

    private ImageView floatWindowIcon;
    private TextView floatWindowText;

    private OnMoreOptionListener optionListener;

    public MarketMoreOptionPopupWindow(Context context, OnMoreOptionListener optionListener) {
        super(context);
        this.optionListener = optionListener;
        // A colour of 0 is fully transparent, so the popup's background colour adds no visible
        // fill behind the menu.
        setBackgroundColor(0);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        shareView = getContentView().findViewById(R.id.ll_share);
        floatWindowView = getContentView().findViewById(R.id.ll_float_window);

        floatWindowIcon = (ImageView) getContentView().findViewById(R.id.iv_float_window);
        floatWindowText = (TextView) getContentView().findViewById(R.id.tv_float_window);

        // The card fill follows night mode, dark when it is on and white otherwise, and a
        // translucent black shadow colour is applied.
        ShadowDrawable.setShadowDrawable(getContentView(), Color.parseColor(NightModeManager.getInstance()
                .isNightMode() ? "#242529" : "#ffffff"), 0, Color.parseColor("#1f000000"), SizeUtils.dp2px(5), 0, 0);

        shareView.setOnClickListener(v -> onShareClicked(optionListener,v));
        floatWindowView.setOnClickListener(v -> onFloatWindowClicked(optionListener,v));
    }

    /**
     * The listener may be null; the menu still dismisses after the tap.
     */
    private void onShareClicked(OnMoreOptionListener optionListener, View v) {
        if (optionListener != null) {
            optionListener.onShare();
        }
        dismiss();
    }

    /**
     * Same order as share: notify the listener if present, then dismiss.
     */
    private void onFloatWindowClicked(OnMoreOptionListener optionListener, View v) {
        if (optionListener != null) {
            optionListener.onFloatWindow();
        }
        dismiss();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.layout_market_more_option);
    }

    /**
     * The entry offers "close" only when the product is a float market and the float-window
     * permission is granted. If either check fails it offers "open", so a float market without the
     * permission shows the open state.
     */
    public void updateView(String productCode) {
        if (MarketFloatWindowManager.getInstance().isFloatMarket(productCode)
                && MarketFloatWindowManager.hasFloatWindowPermission()) {
            floatWindowIcon.setImageResource(R.mipmap.market_menu_float_open);
            floatWindowText.setText(R.string.close_float);
        } else {
            floatWindowIcon.setImageResource(R.mipmap.market_menu_float_close);
            floatWindowText.setText(R.string.open_float);
        }
    }

    /**
     * Callbacks for the two entries. The popup dismisses itself after each one, so implementations
     * need not.
     */
    public interface OnMoreOptionListener {
        void onShare();

        void onFloatWindow();
    }
}
