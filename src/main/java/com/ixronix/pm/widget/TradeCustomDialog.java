/*
 * Builds a trade confirmation dialog through a fluent Builder. The setters only store strings and
 * listeners. create() inflates the dialog_trade_buyin layout, fills the title, code, product,
 * price and amount views, and wires the two buttons to the stored listeners. Most setters exist in
 * two forms: one takes a resource id and resolves the text through the builder's Context at call
 * time, and one takes a String. For each field, the last setter called wins. Each create() call
 * produces a new dialog and layout from the builder's current state.
 */
package com.ixronix.pm.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.ixronix.pm.R;

/**
 * 交易确认对话框
 */
public class TradeCustomDialog extends Dialog {

    public TradeCustomDialog(@NonNull Context context) {
        super(context);
    }

    public TradeCustomDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * Collects the dialog's texts and button callbacks; no view is touched until create(), so the
     * setters may be called in any order.
     */
    public static class Builder {

        /**
         * Resolves string resources and the layout inflater, and is also handed to the dialog
         * itself, so it must be able to host a window.
         */
        private Context context;
        private String title;
        private String message;
        private String productName;
        private String productCode;

        private String entrustPrice;
        private String entrustAmount;
        private String entrustAmountLabel;
        private String positiveText;
        private String negativeText;
        private View contentView;

        private DialogInterface.OnClickListener negativeListener;
        private DialogInterface.OnClickListener positiveListener;


        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Passes a tap to the caller's listener with BUTTON_POSITIVE; nothing here dismisses the
         * dialog, so the listener decides whether to close it. It is only attached when
         * positiveListener is non-null.
         */
        private void onPositiveClick(TradeCustomDialog dialog, View view) {
            positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        }

        /**
         * Mirrors the positive path with BUTTON_NEGATIVE and is only wired when negativeListener
         * is non-null.
         */
        private void onNegativeClick(TradeCustomDialog dialog, View view) {
            negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        }

        /**
         * Fills the fixed text rows, then applies the button rules. The negative button is handled
         * only inside the positiveText branch, so with no positive text both buttons keep whatever
         * the layout defines.
         */
        public TradeCustomDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            final TradeCustomDialog dialog = new TradeCustomDialog(context, R.style.DialogWithMinWidth);
            View layout = inflater.inflate(R.layout.dialog_trade_buyin, null);
            dialog.addContentView(layout,
                    new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT
                    ));

            ((TextView) layout.findViewById(R.id.tv_title)).setText(title);
            ((TextView) layout.findViewById(R.id.tv_code)).setText(productCode);
            ((TextView) layout.findViewById(R.id.tv_product)).setText(productName);

            // TextUtils.isEmpty treats null and "" alike, so an unset price removes the whole
            // fl_price row with GONE rather than showing a blank value.
            if (TextUtils.isEmpty(entrustPrice)) {
                layout.findViewById(R.id.fl_price).setVisibility(View.GONE);
            } else {
                ((TextView) layout.findViewById(R.id.tv_price)).setText(entrustPrice);
            }

            ((TextView) layout.findViewById(R.id.tv_total_price)).setText(entrustAmount);
            // A null or empty label keeps the text the layout gives tv_label2; only a non-empty
            // label overrides it.
            if (!TextUtils.isEmpty(entrustAmountLabel)) {
                ((TextView) layout.findViewById(R.id.tv_label2)).setText(entrustAmountLabel);
            }

            if (positiveText != null) {
                ((TextView) layout.findViewById(R.id.tv_right)).setText(positiveText);
                // Positive text without a listener hides the right button and the divider; for
                // example, setPositiveButton("OK", null) with a negative text set leaves a single
                // left button.
                if (positiveListener != null) {
                    layout.findViewById(R.id.ll_right).setOnClickListener((v) -> {
                        onPositiveClick(dialog, v);
                    });
                } else {
                    layout.findViewById(R.id.ll_right).setVisibility(View.GONE);
                    layout.findViewById(R.id.fl_center_line).setVisibility(View.GONE);
                }


                // With negative text but no listener, the left button is shown and labelled but
                // taps on it do nothing.
                if (negativeText != null) {
                    ((TextView) layout.findViewById(R.id.tv_left)).setText(negativeText);
                    if (negativeListener != null) {
                        layout.findViewById(R.id.ll_left).setOnClickListener((v) -> {
                            onNegativeClick(dialog, v);
                        });
                    }
                } else {
                    // No negative text hides the left button and the divider; if the right button
                    // was hidden above too, the dialog has no buttons.
                    layout.findViewById(R.id.ll_left).setVisibility(View.GONE);
                    layout.findViewById(R.id.fl_center_line).setVisibility(View.GONE);
                }
            }

            dialog.setContentView(layout);
            return dialog;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        /**
         * getText returns a CharSequence, and the cast to String holds only for plain string
         * resources; a resource with styling markup yields a spanned type and the cast throws
         * ClassCastException.
         */
        public Builder setEntrustAmount(int entrustAmount) {
            this.entrustAmount = (String) context.getText(entrustAmount);
            return this;
        }

        public Builder setEntrustAmountLabel(String entrustAmountLabel) {
            this.entrustAmountLabel = entrustAmountLabel;
            return this;
        }

        public Builder setEntrustPrice(int entrustPrice) {
            this.entrustPrice = (String) context.getText(entrustPrice);
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setNegativeButton(int negativeText, DialogInterface.OnClickListener
                listener) {
            // Text and listener are set together, so a repeat call replaces both; a null listener
            // keeps the left button visible but inert.
            this.negativeText = (String) context.getText(negativeText);
            this.negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(int positiveText, DialogInterface.OnClickListener listener) {
            // A null listener here makes create() hide the right button and the divider.
            this.positiveText = (String) context.getText(positiveText);
            this.positiveListener = listener;
            return this;
        }

        /**
         * Writes the same field as setProductName(int); whichever is called last supplies the text
         * in tv_product.
         */
        public Builder setProcuctName(String productName) {
            this.productName = productName;
            return this;
        }

        /**
         * Shares the productCode field with setProductCode(int); the later call wins.
         */
        public Builder setProducrCode(String productCode) {
            this.productCode = productCode;
            return this;
        }

        public Builder setProductCode(int productCode) {
            this.productCode = (String) context.getText(productCode);
            return this;
        }

        public Builder setProductName(int productName) {
            this.productName = (String) context.getText(productName);
            return this;
        }

        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        public Builder setEntrustAmount(String entrustAmount) {
            this.entrustAmount = entrustAmount;
            return this;
        }

        public Builder setEntrustPrice(String entrustPrice) {
            this.entrustPrice = entrustPrice;
            return this;
        }

        public Builder setMessage(int message) {
            this.message = (String) context.getText(message);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface
                .OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }
    }

}
