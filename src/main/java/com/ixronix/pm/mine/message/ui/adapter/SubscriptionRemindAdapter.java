/*
 * Shows subscription-reminder messages in two row layouts. Both addData overrides tag each
 * incoming message with an item type before handing the batch to the base adapter: subtype "401"
 * becomes type 2, anything else type 1. convert then fills the layout for that type. Type 1 rows
 * show the subscriber, period, date range and fee. Type 2 rows show a trader's avatar, badge,
 * product, lots, price and direction, plus two tap targets that open the trader's web page or the
 * order page. Avatar URLs are built from an image-server base that is read once, at construction.
 */
package com.ixronix.pm.mine.message.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.ixronix.pm.R;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.common.action.ActionUtil;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.DatetimeUtil;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.commonlib.util.TimeUtil;
import com.ixronix.pm.commonlib.util.wrapper.ImageLoader;
import com.ixronix.pm.enums.ExchTypeEnum;
import com.ixronix.pm.enums.ProdCodeEnum;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.mine.message.data.MessageEntity;
import com.ixronix.pm.web.WebActivity;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 我的消息-订阅提醒列表适配器
 */

public class SubscriptionRemindAdapter extends BaseMultiItemQuickAdapter<MessageEntity, BaseViewHolder> {
    /**
     * Read once in the constructor and never refreshed, so a later change to the cached server
     * address does not reach an existing adapter.
     */
    private String imageServeUrl;

    public SubscriptionRemindAdapter() {
        // Passes no initial list; rows arrive through the addData overrides so that each one gets
        // its item type.
        super(null);
        imageServeUrl = CacheManager.getInstance().getImageServeUrl(); //图片服务地址

        // These type numbers must match the values set in addData and the cases in convert, or
        // rows bind against the wrong layout.
        addItemType(2, R.layout.item_subscription_remind);
        addItemType(1, R.layout.item_subscriptions_reminders_subscription);
    }

    @Override
    public void addData(int position, @NonNull Collection<? extends MessageEntity> newData) {
        // Tags every entity before it reaches the base adapter. For example, subtype "401" gets
        // the trade layout (type 2) and "402" gets the subscription layout (type 1). equals is
        // called on the subtype, so each entity needs a non-null subtype.
        for (MessageEntity temp : newData) {
            if (temp.getSubtype().equals("401")) {
                temp.setItemType(2);
            } else {
                temp.setItemType(1);
            }
        }

        // Types are set before this call so the layout is already known when the base adapter
        // stores the rows.
        super.addData(position, newData);
    }

    @Override
    public void addData(@NonNull Collection<? extends MessageEntity> newData) {
        // Same tagging rule as the positional overload; a change to the rule must be made in both.
        for (MessageEntity temp : newData) {
            if (temp.getSubtype().equals("401")) {
                temp.setItemType(2);
            } else {
                temp.setItemType(1);
            }
        }

        super.addData(newData);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageEntity item) {
        // Final because the vip_center click listener below captures it to build the trader URL.
        final MessageEntity.ExtData extData = item.getExtdata();
        // Rows without ext data show only their time; the other fields are cleared so a recycled
        // view does not keep what the previous row showed.
        if (null == extData) {
            helper.setText(R.id.tv_time, TimeUtil.getFormatTimeNoNow(item.getAddtime()));
            // Only the ids in the current row's layout are cleared, since each view type inflates
            // a different layout.
            if (helper.getItemViewType() == 1) {
                helper.setText(R.id.tv_subscriber, "").setText(R.id.tv_term, "").setText(R.id.tv_subscription_cycle, "")
                        .setText(R.id.tv_subscription_fee, "");
            } else if (helper.getItemViewType() == 2) {
                // Also resets the avatar, hides the badge and drops the click listener, so tapping
                // a recycled row cannot open the previous trader's page.
                helper.setText(R.id.tv_nickname, "").setText(R.id.tv_time2, "").setText(R.id.tv_name, "")
                        .setText(R.id.tv_trade_hand, "").setText(R.id.tv_trade_price, "").setText(R.id.tv_buy_out, "")
                        .setImageResource(R.id.ci_avatar, R.drawable.default_head).setGone(R.id.iv_vip, false)
                        .setOnClickListener(R.id.vip_center, null);
            }
            return;
        }

        switch (helper.getItemViewType()) {
            case 1: {
                helper.setText(R.id.tv_time, TimeUtil.getFormatTimeNoNow(item.getAddtime()));
                helper.setText(R.id.tv_subscriber, "订  阅  人：" + extData.getNickname());
                helper.setText(R.id.tv_term, "订阅期限：" + extData.getPeriod());
                // Both dates are parsed with DatetimeUtil.DATE_FORMAT, rewritten in the
                // year-month-day Chinese pattern, and joined by a dash into one range.
                String subscriptionCycle = String.format("订阅周期：%s—%s", DatetimeUtil.convertTimeFormat(extData.getBeginDate(),
                        DatetimeUtil.DATE_FORMAT, "yyyy年MM月dd日"), DatetimeUtil.convertTimeFormat(extData.getEndDate(), DatetimeUtil.DATE_FORMAT,
                        "yyyy年MM月dd日"));
                helper.setText(R.id.tv_subscription_cycle, subscriptionCycle);
                double price = extData.getPrice();
                // Only an exact 0.0 shows the free label. Any other value, negatives included,
                // goes through get2Decimal and gets the yuan suffix.
                helper.setText(R.id.tv_subscription_fee, price == 0 ? "订阅费用：免费" : "订阅费用：" + MathUtil.get2Decimal(price) + "元");
                break;
            }

            case 2: {
                helper.setText(R.id.tv_time, TimeUtil.getFormatTimeNoNow(item.getAddtime()));

                // The URL is the server base plus the head picture path. default_head serves as
                // the placeholder.
                ImageLoader.loadImage(mContext, imageServeUrl + extData.getHeadpic(), R.drawable.default_head, (ImageView)helper.getView(R.id.ci_avatar));

                // The badge depends only on vid being non-null, not on its value. The same vid is
                // appended to the trader URL in the click listener.
                if (extData.getVid() != null) { //V认证
                    helper.getView(R.id.iv_vip).setVisibility(View.VISIBLE);
                } else { //非V认证
                    helper.getView(R.id.iv_vip).setVisibility(View.GONE);
                }

                helper.setText(R.id.tv_nickname, extData.getNickname());
                helper.setText(R.id.tv_time2, DatetimeUtil.convertDateFormat(extData.getExchtime(), 10));

                // Name lookup runs in three steps: the enum name, then the first cached futures
                // market whose varietiesCode equals the product code, then the raw product code if
                // both are empty.
                String prodCodeName = ProdCodeEnum.getEnumByProdCode(extData.getProductcode()).mProdCodeName;
                if (TextUtils.isEmpty(prodCodeName)) {
                    ArrayList<MarketEntity> futuresMarkets = CacheManager.getInstance().getFuturesMarkets();
                    if (futuresMarkets != null) {
                        for (MarketEntity temp : futuresMarkets) {
                            if (TextUtils.equals(temp.varietiesCode, extData.getProductcode())) {
                                prodCodeName = temp.name;
                                break;
                            }
                        }
                    }
                }
                helper.setText(R.id.tv_name, TextUtils.isEmpty(prodCodeName) ? extData.getProductcode() : prodCodeName);

                helper.setText(R.id.tv_trade_hand, extData.getExchnum() + "手");
                // A count above 1 adds the multiple-fills suffix. For example, count 3 with price
                // "4500" gives "4500成交(多笔)", and count 1 gives "4500成交".
                String tradePrice = extData.getCount() > 1 ? extData.getExchprice() + "成交(多笔)" : extData.getExchprice() + "成交";
                helper.setText(R.id.tv_trade_price, tradePrice);

                // Only NumberFormatException is caught. When one is thrown, it is printed and the
                // remaining label and color steps are skipped.
                try {
                    String exchType = extData.getExchtype();
                    RoundTextView roundTextView = helper.getView(R.id.tv_buy_out);
                    RoundViewDelegate delegate = roundTextView.getDelegate();
                    //设置名称
                    roundTextView.setText(ExchTypeEnum.getTradeTypeByTypeCode(exchType).mTradeName);

                    //设置背景颜色和字体颜色
                    if (TextUtils.equals(ExchTypeEnum.OPEN_MORE.mExchCode, exchType)) {
                        delegate.setBackgroundColor(ContextCompat.getColor(mContext, R.color.red_text));
                        roundTextView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    } else if (TextUtils.equals(ExchTypeEnum.OPEN_EMPTY.mExchCode, exchType)) {
                        delegate.setBackgroundColor(ContextCompat.getColor(mContext, R.color.red_text));
                        roundTextView.setTextColor(ContextCompat.getColor(mContext, R.color.green_text));
                    } else if (TextUtils.equals(ExchTypeEnum.CLOSE_MORE.mExchCode, exchType)) {
                        delegate.setBackgroundColor(ContextCompat.getColor(mContext, R.color.red_text));
                        roundTextView.setTextColor(ContextCompat.getColor(mContext, R.color.black_text1));
                    } else if (TextUtils.equals(ExchTypeEnum.CLOSE_EMPTY.mExchCode, exchType)) {
                        delegate.setBackgroundColor(ContextCompat.getColor(mContext, R.color.red_text));
                        roundTextView.setTextColor(ContextCompat.getColor(mContext, R.color.black_text1));
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                // A new listener is attached on each bind so it uses this row's extData. The
                // target URL is the cached master-info base plus vid, and the nickname is the page
                // title.
                helper.setOnClickListener(R.id.vip_center, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // ClickFilter drops rapid repeat taps, so one tap opens one page.
                        if (ClickFilter.isDoubleClick(view)) {
                            return;
                        }

                        //H5大V主页
                        String masterInfoUrl = CacheManager.getInstance().getMasterInfo();
                        String url = masterInfoUrl + extData.getVid();
                        WebActivity.startWebActivity(mContext, extData.getNickname(), url);
                        LogUtil.d("大V 主页链接" + url);
                    }
                });
                // This tap does not depend on the row; every trade row opens the same order page.
                helper.setOnClickListener(R.id.tv_go_trade, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (ClickFilter.isDoubleClick(view)) {
                            return;
                        }

                        ActionUtil.gotoMainTradePlaceOrderPage();
                    }
                });

                break;
            }

            // Any other view type is left unbound.
            default: break;
        }
    }
}
