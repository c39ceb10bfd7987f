/*
 * Builds a modal order-confirmation dialog for a futures trade from values collected on a nested
 * Builder. Setters store strings and a MarketPriceOrder, and the int overloads resolve string
 * resources through the builder's Context at the moment they are called. create() inflates
 * dialog_futures_trade_improve and fills in the title, product code, amount, direction, price,
 * order-index tag and total price. It hides the rows whose text is empty and wires the confirm and
 * cancel buttons to the stored listeners. Setters can be called in any order, but
 * setMarketPriceOrder must come before create(), which reads the order without a null check.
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
import com.ixronix.pm.futures.order.data.entity.MarketPriceOrder;

/**
 * 期货确认委托单对话框
 */
public class FuturesTradeImproveDialog extends Dialog {
    public FuturesTradeImproveDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * create() uses this constructor with R.style.Dialog, and the other constructor keeps the
     * platform's default theme.
     */
    public FuturesTradeImproveDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * Collects display values and listeners, then produces a configured dialog in create(). Each
     * setter returns the builder, so calls can be chained.
     */
    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private String positiveText,negativeText;
        private String totalPrice;
        private String productCode;
        private String entrustAmount;
        private String entrustPrice;
        private String direction;
        private String entrustAmountLabel;
        private OnClickListener positiveListener,negativeListener;
        private MarketPriceOrder marketPriceOrder;
        private String contents[];
        private String labels[] ;
        private View contentView;
        /**
         * The Context is used both to resolve string resources in the int setters and as the
         * dialog's context in create(), so it must stay valid until then.
         */
        public Builder(Context context) {
            this.context = context;
        }
        /**
         * 标题
         */
        public Builder setTitle(int title) {
            // Resolves the resource at call time. Whichever setTitle overload runs last decides
            // the shown title.
            this.title = (String) context.getText(title);
            return this;
        }
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
        /*标的*/
        public Builder setProductCode(int productCode){
            this.productCode = (String) context.getText(productCode);
            return this;
        }
        public Builder setProductCode(String productCode) {
            this.productCode = productCode;
            return this;
        }
        /**方向*/
        public Builder setDirection(String direction){
            // An empty or null direction makes create() hide the whole ll_direction row.
            this.direction = direction;
            return this;
        }
        /**
         * 委托合约数量
         */
        public Builder setEntrustAmount(int entrustAmount) {
            this.entrustAmount = (String) context.getText(entrustAmount);
            return this;
        }

        public Builder setEntrustAmount(String entrustAmount) {
            this.entrustAmount = entrustAmount;
            return this;
        }

        public Builder setEntrustAmountLabel(String entrustAmountLabel) {
            this.entrustAmountLabel = entrustAmountLabel;
            return this;
        }
        /**
         * 委托价
         */
        public Builder setEntrustPrice(int entrustPrice) {
            this.entrustPrice = (String) context.getText(entrustPrice);
            return this;
        }

        public Builder setEntrustPrice(String entrustPrice) {
            this.entrustPrice = entrustPrice;
            return this;
        }

        /**
         * 保证金
         */
        public Builder setTotalPrice(String totalPrice) {
            // An empty or null value hides the ll_total_price row in create().
            this.totalPrice = totalPrice;
            return this;
        }

        /**
         * 设置内容,类似   价格：34.23
         */
        public Builder setContents(String[] contents) {
            this.contents = contents;
            return this;
        }
        /**
         * 设置内容,类似   价格：
         */
        public Builder setLabels(String[] labels) {
            this.labels = labels;
            return this;
        }
        /**
         * 自定义内容视图
         */
        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }
        /**
         * 提示消息
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int message) {
            this.message = (String) context.getText(message);
            return this;
        }

        /*确定按钮文字和点击事件*/
        public Builder setPositiveButton(int positiveText, OnClickListener listener) {
            this.positiveText = (String) context.getText(positiveText);
            // The text and the listener are stored together. With text but no listener, the
            // confirm button shows its label, gets no click handler, and the double-button rows
            // are hidden.
            this.positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveText, OnClickListener listener) {
            this.positiveText = positiveText;
            this.positiveListener = listener;
            return this;
        }

        /**
         * 取消按钮文字和点击事件
         */
        public Builder setNegativeButton(int negativeText, OnClickListener listener) {
            this.negativeText = (String) context.getText(negativeText);
            this.negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeText, OnClickListener listener) {
            this.negativeText = negativeText;
            this.negativeListener = listener;
            return this;
        }

        /**
         * 委托价格信息,需在create之前设置
         */
        public Builder setMarketPriceOrder(MarketPriceOrder marketPriceOrder){
            // create() reads placeOrderPriceType, limitPrice, desc and placeOrderIndexType from
            // this object.
            this.marketPriceOrder = marketPriceOrder;
            return this;
        }

        /*
         *点击确定之后触发事件
         */
        private void onPositiveClick(FuturesTradeImproveDialog dialog, View positiveView){
            // Forwards the tap as BUTTON_POSITIVE along with the dialog itself. The dialog is not
            // dismissed here, so closing it is left to the listener.
            positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        }

        private void onNegativeClick(FuturesTradeImproveDialog dialog, View negativeView){
            // Same as the positive path, but reports BUTTON_NEGATIVE.
            negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        }

        public FuturesTradeImproveDialog create() {

            // Inflating with a null parent drops the root's XML layout params, so the FrameLayout
            // params passed next decide its width and height.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            FuturesTradeImproveDialog dialog = new FuturesTradeImproveDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_futures_trade_improve, null);
            dialog.addContentView(layout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
            // set the dialog title
            ((TextView) layout.findViewById(R.id.tv_title)).setText(title);
            ((TextView) layout.findViewById(R.id.tv_product_code)).setText(productCode);
            ((TextView) layout.findViewById(R.id.tv_entrust_amount)).setText(entrustAmount);
            // TextUtils.isEmpty treats null and an empty string alike, so a direction that was
            // never set also hides the row.
            if(TextUtils.isEmpty(direction)){
                layout.findViewById(R.id.ll_direction).setVisibility(View.GONE);
            } else {
                layout.findViewById(R.id.ll_direction).setVisibility(View.VISIBLE);
                ((TextView) layout.findViewById(R.id.tv_direction)).setText(direction);
            }
            // Price type 0 shows the limitPrice string. Any other value, for example 1, shows the
            // order's desc text instead.
            if(marketPriceOrder.placeOrderPriceType == 0){
                ((TextView) layout.findViewById(R.id.tv_entrust_price)).setText(marketPriceOrder.limitPrice);
            } else {
                ((TextView) layout.findViewById(R.id.tv_entrust_price)).setText(marketPriceOrder.desc);
            }

            // Index type 0 hides the tag entirely. Types 1 and 2 set the fak or fok text and
            // background, and every non-zero type ends with the tag visible and selected.
            if(marketPriceOrder.placeOrderIndexType == 0){
                layout.findViewById(R.id.tv_index_type).setVisibility(View.GONE);
            } else {
                layout.findViewById(R.id.tv_index_type).setVisibility(View.VISIBLE);
                switch (marketPriceOrder.placeOrderIndexType){
                    case 1:
                        ((TextView)layout.findViewById(R.id.tv_index_type)).setBackgroundResource(R.drawable.fak_dialog_bg);
                        ((TextView) layout.findViewById(R.id.tv_index_type)).setText(R.string.fak);
                        break;
                    case 2:
                        ((TextView)layout.findViewById(R.id.tv_index_type)).setBackgroundResource(R.drawable.fok_dialog_bg);
                        ((TextView) layout.findViewById(R.id.tv_index_type)).setText(R.string.fok);
                        break;
                    // Other non-zero types keep the layout's own text and background but are still
                    // shown and selected.
                    default:
                        break;
                }
                ((TextView)layout.findViewById(R.id.tv_index_type)).setSelected(true);
            }
            // Follows the same rule as direction: an empty total price hides its row, and
            // otherwise the row is shown and filled.
            if(TextUtils.isEmpty(totalPrice)){
                layout.findViewById(R.id.ll_total_price).setVisibility(View.GONE);
            } else {
                layout.findViewById(R.id.ll_total_price).setVisibility(View.VISIBLE);
                ((TextView) layout.findViewById(R.id.tv_total_price)).setText(totalPrice);
            }

            // set the confirm button
           if (positiveText != null) {
                ((TextView)layout.findViewById(R.id.confirm)).setText(positiveText);

                // All button handling sits inside the positiveText check. Without positive text,
                // neither button gets a label or a click handler, and the layout's defaults
                // remain.
                if (positiveListener != null) {
                    layout.findViewById(R.id.confirm).setOnClickListener(view -> onPositiveClick(dialog, view));
                } else {
                    layout.findViewById(R.id.view_segment).setVisibility(View.GONE);
                    layout.findViewById(R.id.ll_horizontal_double).setVisibility(View.GONE);
                }

                // With negative text, the cancel button is labelled and gets a handler only if a
                // listener was given. Without it, the cancel container and the double-button row
                // are hidden.
                if (negativeText != null) {
                    ((TextView)layout.findViewById(R.id.cancel)).setText(negativeText);
                    if(negativeListener != null){
                        layout.findViewById(R.id.cancel).setOnClickListener(view -> onNegativeClick(dialog, view));
                    }
                }else {
                    layout.findViewById(R.id.ll_btn_negative).setVisibility(View.GONE);
                    layout.findViewById(R.id.ll_horizontal_double).setVisibility(View.GONE);
                }

            }

            dialog.setContentView(layout);
            // Touches outside the window do not close the dialog. This call leaves back-key
            // cancelling as it was.
            dialog.setCanceledOnTouchOutside(false);
            // Each create() builds a new dialog from the builder's current values, so one builder
            // can produce several dialogs.
            return dialog;
        }
    }
}
