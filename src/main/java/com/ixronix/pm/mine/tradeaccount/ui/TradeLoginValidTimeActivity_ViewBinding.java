/*
 * Fills the four radio buttons, the radio group and the Next button of TradeLoginValidTimeActivity
 * from its layout, and routes Next clicks to onViewClicked. unbind nulls those fields and removes
 * the listener, and a second unbind throws.
 */
package com.ixronix.pm.mine.tradeaccount.ui;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.R;

public class TradeLoginValidTimeActivity_ViewBinding implements Unbinder {
    private TradeLoginValidTimeActivity target;
    private View viewBtnNext;

    @UiThread
    public TradeLoginValidTimeActivity_ViewBinding(TradeLoginValidTimeActivity tradeLoginValidTimeActivity) {
        // Uses the decor view as the lookup root, so it must run after the activity's layout is
        // set.
        this(tradeLoginValidTimeActivity, tradeLoginValidTimeActivity.getWindow().getDecorView());
    }

    @UiThread
    public TradeLoginValidTimeActivity_ViewBinding(final TradeLoginValidTimeActivity tradeLoginValidTimeActivity, View view) {
        this.target = tradeLoginValidTimeActivity;
        // Each required lookup throws if the id is missing or has another view type. The quoted
        // text only names the field in that error.
        tradeLoginValidTimeActivity.rb30Min = Utils.findRequiredViewAsType(view, R.id.rb_30_min, "field 'rb30Min'", RadioButton.class);
        tradeLoginValidTimeActivity.rb2Hour = Utils.findRequiredViewAsType(view, R.id.rb_2_hour, "field 'rb2Hour'", RadioButton.class);
        tradeLoginValidTimeActivity.rb6Hour = Utils.findRequiredViewAsType(view, R.id.rb_6_hour, "field 'rb6Hour'", RadioButton.class);
        tradeLoginValidTimeActivity.rb12Hour = Utils.findRequiredViewAsType(view, R.id.rb_12_hour, "field 'rb12Hour'", RadioButton.class);
        tradeLoginValidTimeActivity.radioGroup = Utils.findRequiredViewAsType(view, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
        // btn_next is fetched once as a View, cast into btnNext, and also stored in viewBtnNext
        // for unbind.
        View btnNextView = Utils.findRequiredView(view, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        tradeLoginValidTimeActivity.btnNext = Utils.castView(btnNextView, R.id.btn_next, "field 'btnNext'", Button.class);
        this.viewBtnNext = btnNextView;
        // Debounced, so taps that arrive before the previous click is handled are dropped.
        // onViewClicked takes no argument, so the view is not passed.
        btnNextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                tradeLoginValidTimeActivity.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TradeLoginValidTimeActivity tradeLoginValidTimeActivity = this.target;
        if (tradeLoginValidTimeActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so the null check above catches any later call.
        this.target = null;
        tradeLoginValidTimeActivity.rb30Min = null;
        tradeLoginValidTimeActivity.rb2Hour = null;
        tradeLoginValidTimeActivity.rb6Hour = null;
        tradeLoginValidTimeActivity.rb12Hour = null;
        tradeLoginValidTimeActivity.radioGroup = null;
        tradeLoginValidTimeActivity.btnNext = null;
        // Detaching the listener drops the anonymous listener's hold on the activity.
        this.viewBtnNext.setOnClickListener(null);
        this.viewBtnNext = null;
    }
}
