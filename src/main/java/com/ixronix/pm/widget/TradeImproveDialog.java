/*
 * Builds a trade confirmation dialog that shows up to five label/value rows in the
 * dialog_trade_improve layout. The rows come either from parallel contents and labels arrays or,
 * when no contents array is set, from fixed fields for code, name, total, price and amount. The
 * builder only stores values. create() inflates the layout, picks one of the two modes by whether
 * contents is null, wires the two buttons to the stored listeners, and makes the dialog ignore
 * taps outside it. Each create() call builds a new dialog and layout from the builder's current
 * state.
 */
package com.ixronix.pm.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.ixronix.pm.R;

import java.util.Arrays;
import java.util.List;

/**
 * 交易确认对话框
 */
public class TradeImproveDialog extends Dialog {

    public TradeImproveDialog(@NonNull Context context) {
        super(context);
    }

    public TradeImproveDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * Holds texts, row arrays and button callbacks until create() reads them; each setter returns
     * the builder for chaining.
     */
    public static class Builder {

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

        /**
         * Read only in fixed-field mode, where it fills tv_number and decides whether
         * ll_total_price is shown.
         */
        private String totalPrice;

        private DialogInterface.OnClickListener negativeListener;
        private DialogInterface.OnClickListener positiveListener;
        /**
         * Row values in display order; when non-null they replace all single-value fields for the
         * rows, and at most the first five entries appear.
         */
        private String[] contents;
        /**
         * Row captions matched to contents by index; must be non-null and at least as long as the
         * part of contents that is shown, or create() throws.
         */
        private String[] labels;


        public Builder(Context context) {
            this.context = context;
        }

        private void onPositiveClick(TradeImproveDialog dialog, View view) {
            positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        }

        private void onNegativeClick(TradeImproveDialog dialog, View view) {
            negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        }

        /**
         * The mode depends only on contents being null; an empty array still selects array mode,
         * and every row is then hidden.
         */
        public TradeImproveDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context
                    .LAYOUT_INFLATER_SERVICE);

            final TradeImproveDialog dialog = new TradeImproveDialog(context, R.style.DialogWithMinWidth);
            View layout = inflater.inflate(R.layout.dialog_trade_improve, null);
            dialog.addContentView(layout,
                    new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT
                    ));

            ((TextView) layout.findViewById(R.id.tv_title)).setText(title);

            // These five views are used by both modes: array mode fills them by index, fixed mode
            // by field.
            TextView tvCode = layout.findViewById(R.id.tv_code);
            TextView tvTotalPrice = layout.findViewById(R.id.tv_total_price);
            TextView tvProudctName = layout.findViewById(R.id.tv_product_name);
            TextView tvPrice = layout.findViewById(R.id.tv_price);
            TextView tvNumber = layout.findViewById(R.id.tv_number);

            if(contents != null) {

                // The three lists run in parallel by index: row i writes contents[i] into the i-th
                // TextView here, labels[i] into tv_label(i+1), and shows the i-th container in
                // flContent. As written, index 1 pairs tv_total_price with fl_number, and index 4
                // pairs tv_number with ll_total_price.
                List<TextView> tvContent = Arrays.asList(
                        tvCode, tvTotalPrice, tvProudctName, tvPrice, tvNumber
                );
                List<View> flContent = Arrays.asList(
                        layout.findViewById(R.id.fl_code), layout.findViewById(R.id.fl_number),
                        layout.findViewById(R.id.fl_product_name), layout.findViewById(R.id.fl_price),
                        layout.findViewById(R.id.ll_total_price)
                );
                List<TextView> tvLabel = Arrays.asList(
                        layout.findViewById(R.id.tv_label1), layout.findViewById(R.id.tv_label2),
                        layout.findViewById(R.id.tv_label3), layout.findViewById(R.id.tv_label4),
                        layout.findViewById(R.id.tv_label5)
                );

                // Limits the count to the five available rows; seven contents show the first five,
                // while two contents show rows 0 and 1 and hide fl_product_name, fl_price and
                // ll_total_price.
                int length = contents.length>5? 5:contents.length;
                // Iterates over all five rows, not just length, so rows beyond the data are set
                // GONE even if the layout shows them by default.
                for(int i = 0;i<tvContent.size();i++){
                    if(i<length){
                        tvContent.get(i).setText(contents[i]);
                        // Uses the same i as contents, so a labels array shorter than length
                        // raises ArrayIndexOutOfBoundsException.
                        tvLabel.get(i).setText(labels[i]);
                        flContent.get(i).setVisibility(View.VISIBLE);
                    }else {
                        flContent.get(i).setVisibility(View.GONE);
                    }
                }
            }else {
                // Fixed mode places each field directly; an empty optional value hides its row.
                LinearLayout llTotalPrice = layout.findViewById(R.id.ll_total_price);
                tvCode.setText(productCode);
                tvProudctName.setText(productName);
                // Null and "" both count as empty and hide the ll_total_price container; otherwise
                // the value goes into tv_number.
                if (TextUtils.isEmpty(totalPrice)) {
                    llTotalPrice.setVisibility(View.GONE);
                } else {
                    ((TextView) layout.findViewById(R.id.tv_number)).setText(totalPrice);
                }

                // An unset entrust price removes the fl_price row instead of showing a blank
                // value.
                if (TextUtils.isEmpty(entrustPrice)) {
                    layout.findViewById(R.id.fl_price).setVisibility(View.GONE);
                } else {
                    ((TextView) layout.findViewById(R.id.tv_price)).setText(entrustPrice);
                }

                // This row is never hidden in fixed mode, so a null amount leaves tv_total_price
                // showing empty text.
                tvTotalPrice.setText(entrustAmount);
                // Only a non-empty label overrides tv_label2; otherwise the layout's own caption
                // stays.
                if (!TextUtils.isEmpty(entrustAmountLabel)) {
                    ((TextView) layout.findViewById(R.id.tv_label2)).setText(entrustAmountLabel);
                }
            }

            // Buttons are configured only when positive text is set, and the negative button is
            // handled inside this branch as well.
            if (positiveText != null) {
                ((TextView) layout.findViewById(R.id.tv_right)).setText(positiveText);
                if (positiveListener != null) {
                    // The tap handler sits on the tv_right text view itself, while hiding below
                    // acts on the ll_right container.
                    layout.findViewById(R.id.tv_right).setOnClickListener((v) -> {
                        onPositiveClick(dialog, v);
                    });
                } else {
                    // Positive text without a listener removes the right button together with the
                    // divider line.
                    layout.findViewById(R.id.ll_right).setVisibility(View.GONE);
                    layout.findViewById(R.id.fl_center_line).setVisibility(View.GONE);
                }


                if (negativeText != null) {
                    ((TextView) layout.findViewById(R.id.tv_left)).setText(negativeText);
                    if (negativeListener != null) {
                        // Like the right button, the handler is attached to tv_left; negative text
                        // without a listener leaves the button visible but inert.
                        layout.findViewById(R.id.tv_left).setOnClickListener((v) -> {
                            onNegativeClick(dialog, v);
                        });
                    }
                } else {
                    // No negative text hides the left button and the divider; if the right one was
                    // hidden above, no button remains.
                    layout.findViewById(R.id.ll_left).setVisibility(View.GONE);
                    layout.findViewById(R.id.fl_center_line).setVisibility(View.GONE);
                }
            }

            dialog.setContentView(layout);
            // Touches outside the window no longer dismiss the dialog, but the back key still
            // cancels it because the dialog stays cancelable.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }

        /**
         * A non-null array switches create() into array mode; the array reference is kept, so
         * changes made to it before create() appear in the rows.
         */
        public Builder setContents(String[] contents){
            this.contents = contents;
            return this;
        }

        /**
         * Belongs with setContents and needs at least as many entries as rows shown.
         */
        public Builder setLabels(String[] labels){
            this.labels = labels;
            return this;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        /**
         * The cast to String holds only for plain string resources, because getText returns a
         * CharSequence and styled text yields a spanned type.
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
            this.negativeText = (String) context.getText(negativeText);
            this.negativeListener = listener;
            return this;
        }

        /**
         * A null listener makes create() hide the right button and the divider.
         */
        public Builder setPositiveButton(int positiveText, DialogInterface.OnClickListener listener) {
            this.positiveText = (String) context.getText(positiveText);
            this.positiveListener = listener;
            return this;
        }

        public Builder setProcuctName(String productName) {
            this.productName = productName;
            return this;
        }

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

        /**
         * Only fixed mode reads this value, so it has no effect once setContents has set a
         * non-null array.
         */
        public Builder setTotalPrice(String totalPrice){
            this.totalPrice = totalPrice;
            return this;
        }

        /**
         * Read only in fixed mode; in array mode contents[1] fills tv_total_price instead.
         */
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
