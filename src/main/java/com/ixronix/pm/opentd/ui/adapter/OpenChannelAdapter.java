package com.ixronix.pm.opentd.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.megvii.idcard.quality.R;
import com.ixronix.pm.enums.OpenChannelEnum;
import com.ixronix.pm.opentd.data.entity.OpenChannelEntity;
import com.ixronix.pm.opentd.util.AccountUtil;
import com.ixronix.pm.trade.util.TradeUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OpenChannelAdapter extends BaseQuickAdapter<OpenChannelEntity, BaseViewHolder> {

    /**
     * Expansion is keyed by area code, so it survives row recycling but two channels sharing an
     * area code share one state.
     */
    private Map<String, Boolean> expandedStates = new HashMap<>();

    public OpenChannelAdapter(List<OpenChannelEntity> data) {
        super(2131493253, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenChannelEntity item) {
        helper.setImageResource(2131296867, TradeUtil.getChannelIconResId(item.getArea_code()));
        int badgeResId = getBadgeResId(item);
        if (badgeResId > 0) {
            helper.setVisible(2131296946, true);
            helper.setImageResource(2131296946, badgeResId);
        } else {
            helper.setVisible(2131296946, false);
        }
        helper.setText(2131298090, item.getChannel_name());
        helper.setText(2131298403, item.getOpentime_desc());
        // Bank names are separated by "、"; an empty description still yields one element, so the
        // count shown is at least 1.
        String[] bankNames = item.getOpenbank_desc().split("、");
        String bankSummary = String.format(mContext.getString(2131888091), bankNames.length);
        helper.setText(2131298390, bankSummary);
        // Only lists of more than three banks collapse, since getBankSummary reads indices 0 to 2.
        if (bankNames.length > 3) {
            helper.setGone(2131296820, true);
            // A null entry means never toggled and is treated as collapsed.
            Boolean isExpanded = expandedStates.get(item.getArea_code());
            if (isExpanded != null && isExpanded) {
                helper.setText(2131298389, item.getOpenbank_desc());
            } else {
                helper.setText(2131298389, getBankSummary(bankNames));
            }
            helper.setImageResource(2131296820, getArrowResId(item, isExpanded));
            // The click captures this helper and bankNames; if the row is rebound to another item
            // before the click, the old item's state is what gets toggled.
            helper.getView(2131296820).setOnClickListener(v -> toggleBankList(item, helper, bankNames, v));
        } else {
            helper.setGone(2131296820, false);
            helper.setText(2131298389, item.getOpenbank_desc());
        }

        // 根据状态更新样式
        if (TextUtils.equals(item.getAllow_open(), "0")) {
            applyClosedStyle(helper);
        } else {
            if (AccountUtil.isSettlementCenterChannel(item.getArea_code())) {
                applySettlementStyle(helper);
            } else if (TextUtils.equals(item.getArea_code(), OpenChannelEnum.SPD.areaCode)) {
                applyOpenStyle(helper);
            } else {
                applyOpenStyle(helper);
            }
        }

    }

    /**
     * 获取通道图标对应的右上角角标
     *
     * @param item 通道item
     * @return 图标角标
     */
    private int getBadgeResId(OpenChannelEntity item) {
        if (AccountUtil.isSettlementCenterChannel(item.getArea_code())) {
            return 2131231670;
        } else if (TextUtils.equals(item.getArea_code(), OpenChannelEnum.SPD.areaCode)) {
            return 2131231669;
        }
        // A non-positive result hides the badge.
        return -1;
    }

    /**
     * 开通银行列表展开
     */
    private void toggleBankList(OpenChannelEntity item, BaseViewHolder helper, String[] bankNames, View v) {
        Boolean isExpanded = expandedStates.get(item.getArea_code());
        if (isExpanded != null && isExpanded) {
            expandedStates.put(item.getArea_code(), false);
            helper.setText(2131298389, getBankSummary(bankNames));
            helper.setImageResource(2131296820, getArrowResId(item, false));
        } else {
            expandedStates.put(item.getArea_code(), true);
            helper.setText(2131298389, item.getOpenbank_desc());
            helper.setImageResource(2131296820, getArrowResId(item, true));
        }
    }

    /**
     * The arrow set depends on whether the channel is open ("1"), so it matches the row style.
     */
    private int getArrowResId(OpenChannelEntity item, Boolean isExpanded) {
        if (TextUtils.equals(item.getAllow_open(), "1")) {
            return isExpanded != null && isExpanded ? 2131231098 : 2131231097;
        } else {
            return isExpanded != null && isExpanded ? 2131231096 : 2131231095;
        }
    }


    /**
     * Requires at least three names; e.g. ["A","B","C","D"] gives "A、B、C" with a total of 4 in the
     * format string.
     */
    private String getBankSummary(String[] bankNames) {
        String switchBankNames = bankNames[0] + "、" + bankNames[1] + "、" + bankNames[2];
        String summary = String.format(mContext.getString(2131888090), switchBankNames, bankNames.length);
        return summary;
    }

    private void applyClosedStyle(BaseViewHolder holder) {
        // 通道整体背景样式
        holder.setBackgroundRes(R.id.ll_content, 2131231494);
        holder.setBackgroundRes(2131297661, 2131231495);

        // 暂未开通
        holder.setTextColor(2131298090, ContextCompat.getColor(mContext, 2131099948));
        holder.setTextColor(2131298089, ContextCompat.getColor(mContext, 2131100224));
        holder.setBackgroundRes(2131298665, 2131230925);

        // 开户时间
        holder.setTextColor(2131298404, ContextCompat.getColor(mContext, 2131099948));
        holder.setTextColor(2131298403, ContextCompat.getColor(mContext, 2131099953));

        // 银行列表
        holder.setBackgroundRes(2131298664, 2131230925);
        holder.setTextColor(2131298390, ContextCompat.getColor(mContext, 2131099948));
        holder.setTextColor(2131298389, ContextCompat.getColor(mContext, 2131099953));
    }

    private void applyOpenStyle(BaseViewHolder holder) {
        // 通道整体背景样式
        holder.setBackgroundRes(R.id.ll_content, 2131231497);
        holder.setBackgroundRes(2131297661, 2131231498);

        applyTextStyle(holder);
    }

    private void applySettlementStyle(BaseViewHolder holder) {
        holder.setBackgroundRes(R.id.ll_content, 2131231499);
        holder.setBackgroundRes(2131297661, 2131231500);

        applyTextStyle(holder);
    }

    private void applyTextStyle(BaseViewHolder holder) {
        holder.setTextColor(2131298090, ContextCompat.getColor(mContext, 2131100462));
        holder.setTextColor(2131298089, ContextCompat.getColor(mContext, 2131100223));
        holder.setBackgroundRes(2131298665, 2131230926);

        // 开户时间
        holder.setTextColor(2131298404, ContextCompat.getColor(mContext, 2131100462));
        holder.setTextColor(2131298403, ContextCompat.getColor(mContext, 2131100225));

        // 银行列表
        holder.setBackgroundRes(2131298664, 2131230926);
        holder.setTextColor(2131298390, ContextCompat.getColor(mContext, 2131100462));
        holder.setTextColor(2131298389, ContextCompat.getColor(mContext, 2131100225));
    }

}
