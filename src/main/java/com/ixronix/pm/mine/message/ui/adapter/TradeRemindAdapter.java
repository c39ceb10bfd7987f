/*
 * Binds trade-reminder messages into a single row layout. Every row shows time, title and content.
 * For subtype "101", the content is split into three colored spans around the traded price. The
 * extData and the subtype then decide which detail sections are visible and which labels and
 * values they carry. Rows without extData hide every detail section.
 */
package com.ixronix.pm.mine.message.ui.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.pm.R;
import com.ixronix.pm.commonlib.util.DatetimeUtil;
import com.ixronix.pm.commonlib.util.SpanUtils;
import com.ixronix.pm.commonlib.util.TimeUtil;
import com.ixronix.pm.enums.ExchTypeEnum;
import com.ixronix.pm.market.utils.MarketUtil;
import com.ixronix.pm.mine.message.data.MessageEntity;

/**
 * 我的消息-交易提醒列表适配器
 */

public class TradeRemindAdapter extends BaseQuickAdapter<MessageEntity, BaseViewHolder> {
    public TradeRemindAdapter() {
        super(R.layout.item_trading_remind_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageEntity item) {
        helper.setText(R.id.tv_time, TimeUtil.getFormatTimeNoNow(item.getAddtime()));
        helper.setText(R.id.tv_title, item.getTitle());

        // Example: content "买入已成交350.2共1手" gives index 2, so length is 5 (just past the
        // three-character marker). "手" is at 12, so "350.2共1" is red and the text on either side
        // is black.
        if (TextUtils.equals(item.getSubtype(), "101")) {
            try {
                String content = item.getContent();
                int index = content.indexOf("已成交");
                int length = index + 3;//“已成交”后第一个成交价格起始位置
                int indexOf = content.indexOf("手"); //“手”的位置

                CharSequence spannableStringBuilder = new SpanUtils()
                        .append(content.substring(0, length))
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.black_text1))
                        .append(content.substring(length, indexOf))
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.red_text2))
                        .append(content.substring(indexOf))
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.black_text1))
                        .create();
                helper.setText(R.id.tv_content, spannableStringBuilder);
            } catch (Exception e) {
                e.printStackTrace();
                helper.setText(R.id.tv_content, item.getContent());
            }
        } else {
            helper.setText(R.id.tv_content, item.getContent());
        }

        MessageEntity.ExtData extData = item.getExtdata();
        if (extData == null) {
            // In this holder, setGone with false hides the view. Without extData none of the three
            // detail sections has data to show.
            helper.setGone(R.id.ll_trade, false);
            helper.setGone(R.id.ll_trade_date, false);
            helper.setGone(R.id.ll_entrusted_or_trigger_time, false);
        } else {
            switch (item.getSubtype()) {
                case "101": //成交提醒
                    helper.setGone(R.id.ll_trade, true);
                    helper.setGone(R.id.ll_trade_date, true);
                    helper.setGone(R.id.ll_entrusted_or_trigger_time, true);
                    helper.setText(R.id.tv_trade_entrusted, "成交价格：");
                    helper.setText(R.id.tv_trade_entrusted_time, "成交时间：");
                    // The direction label comes from the exchange-type code.
                    helper.setText(R.id.tv_buy_out, ExchTypeEnum.getTradeTypeByTypeCode(extData.getExchtype()).mTradeName); //委托方向

                    String trade_entrusted_value;
                    // Futures prices are shown as received. Other products are reformatted by
                    // MarketUtil according to their product code.
                    if (MarketUtil.isFutures(extData.getProductcode())) {//期货
                        trade_entrusted_value = extData.getExchprice();
                    } else {
                        trade_entrusted_value = MarketUtil.getTDFormatRealPriceStr(extData.getProductcode(), extData.getExchprice());
                    }
                    helper.setText(R.id.tv_trade_entrusted_value, trade_entrusted_value);  //成交价格

                    helper.setText(R.id.tv_trade_entrusted_time_value, DatetimeUtil.convertDateFormat(extData.getExchtime(), 10));
                    break;

                // Same layout as a fill reminder, but the price and time labels name the order
                // instead of the fill.
                case "104": //委托提醒
                    helper.setGone(R.id.ll_trade, true);
                    helper.setGone(R.id.ll_trade_date, true);
                    helper.setGone(R.id.ll_entrusted_or_trigger_time, true);
                    helper.setText(R.id.tv_trade_entrusted, "委托价格：");
                    helper.setText(R.id.tv_trade_entrusted_time, "委托时间：");
                    helper.setText(R.id.tv_buy_out, ExchTypeEnum.getTradeTypeByTypeCode(extData.getExchtype()).mTradeName); //委托方向

                    String trade_entrusted_value2;
                    if (MarketUtil.isFutures(extData.getProductcode())) {//期货
                        trade_entrusted_value2 = extData.getExchprice();
                    } else {
                        trade_entrusted_value2 = MarketUtil.getTDFormatRealPriceStr(extData.getProductcode(), extData.getExchprice());
                    }
                    helper.setText(R.id.tv_trade_entrusted_value, trade_entrusted_value2);  //委托价格

                    helper.setText(R.id.tv_trade_entrusted_time_value, DatetimeUtil.convertDateFormat(extData.getExchtime(), 10));
                    break;
                // Only the time row stays visible, and it shows invalidtime rather than exchtime.
                case "105": //委托单失效提醒
                    helper.setGone(R.id.ll_trade, false);
                    helper.setGone(R.id.ll_trade_date, false);
                    helper.setGone(R.id.ll_entrusted_or_trigger_time, true);
                    helper.setText(R.id.tv_trade_entrusted_time, "失效时间：");
                    helper.setText(R.id.tv_trade_entrusted_time_value, DatetimeUtil.convertDateFormat(extData.getInvalidtime(), 10));
                    break;
                case "106": //委托单触发提醒
                    helper.setGone(R.id.ll_trade, false);
                    helper.setGone(R.id.ll_trade_date, false);
                    helper.setGone(R.id.ll_entrusted_or_trigger_time, true);
                    // The trigger time is read from exchtime.
                    helper.setText(R.id.tv_trade_entrusted_time, "触发时间：");
                    helper.setText(R.id.tv_trade_entrusted_time_value, DatetimeUtil.convertDateFormat(extData.getExchtime(), 10));
                    break;

                // Unknown subtypes that have extData are hidden the same way as rows without
                // extData.
                default:
                    helper.setGone(R.id.ll_trade, false);
                    helper.setGone(R.id.ll_trade_date, false);
                    helper.setGone(R.id.ll_entrusted_or_trigger_time, false);
                    break;
            }
        }
    }
}
