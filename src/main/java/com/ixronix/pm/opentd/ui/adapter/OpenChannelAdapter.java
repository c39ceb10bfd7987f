/*
 * Renders account-opening channel cards. Each card shows an icon and a corner badge chosen by area
 * code, the channel name, the opening time, a bank count and the supported banks, and is then
 * coloured by whether the channel allows opening and what kind it is. The banks come from one
 * string split on "、", and lists longer than three can be folded to a summary and toggled with an
 * arrow. Fold state lives in expandedStates, keyed by area code, so it survives rebinding and is
 * shared by items with the same area code. toggleBankList updates the already-bound holder
 * directly.
 */
package com.ixronix.pm.opentd.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.pm.R;
import com.ixronix.pm.enums.OpenChannelEnum;
import com.ixronix.pm.opentd.data.entity.OpenChannelEntity;
import com.ixronix.pm.opentd.util.AccountUtil;
import com.ixronix.pm.trade.util.TradeUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OpenChannelAdapter extends BaseQuickAdapter<OpenChannelEntity, BaseViewHolder> {

    /**
     * Expanded flag per area code. A missing key counts as folded, so every long list starts
     * folded.
     */
    private Map<String, Boolean> expandedStates = new HashMap<>();

    public OpenChannelAdapter(List<OpenChannelEntity> data) {
        super(R.layout.item_open_channel, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenChannelEntity item) {
        helper.setImageResource(R.id.iv_icon, TradeUtil.getChannelIconResId(item.getArea_code()));
        int badgeResId = getBadgeResId(item);
        // getBadgeResId returns -1 when no badge applies, so the badge view is hidden rather than
        // left showing an earlier image.
        if (badgeResId > 0) {
            helper.setVisible(R.id.iv_channel_badge, true);
            helper.setImageResource(R.id.iv_channel_badge, badgeResId);
        } else {
            helper.setVisible(R.id.iv_channel_badge, false);
        }
        helper.setText(R.id.tv_channel_name, item.getChannel_name());
        helper.setText(R.id.tv_open_time, item.getOpentime_desc());
        // Split on the Chinese enumeration comma; for example, "A、B、C、D" gives four names. An
        // empty description still yields one element, so the count is at least one.
        String[] bankNames = item.getOpenbank_desc().split("、");
        // The count shown is the number of split pieces, for example 4 in the case above.
        String bankSummary = String.format(mContext.getString(R.string.support_bank_count_format), bankNames.length);
        helper.setText(R.id.tv_bank_summary, bankSummary);
        // Only lists with more than three names get the arrow and the folded form, since
        // getBankSummary reads the first three entries.
        if (bankNames.length > 3) {
            // setGone's flag means visible, so true shows the arrow here and false removes it in
            // the else branch.
            helper.setGone(R.id.iv_bank_expand, true);
            Boolean isExpanded = expandedStates.get(item.getArea_code());
            // A null lookup counts as folded, so the summary shows until the first toggle.
            if (isExpanded != null && isExpanded) {
                helper.setText(R.id.tv_bank, item.getOpenbank_desc());
            } else {
                helper.setText(R.id.tv_bank, getBankSummary(bankNames));
            }
            helper.setImageResource(R.id.iv_bank_expand, getArrowResId(item, isExpanded));
            // The click handler captures this item, holder and split array, replacing any handler
            // from an earlier bind of the same row.
            helper.getView(R.id.iv_bank_expand).setOnClickListener(v -> toggleBankList(item, helper, bankNames, v));
        } else {
            helper.setGone(R.id.iv_bank_expand, false);
            // Short lists always show the full description and no arrow.
            helper.setText(R.id.tv_bank, item.getOpenbank_desc());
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
        // The settlement-center check comes first, so an area code matching both cases gets the
        // settlement badge.
        if (AccountUtil.isSettlementCenterChannel(item.getArea_code())) {
            return R.drawable.watermark_szfesc;
        } else if (TextUtils.equals(item.getArea_code(), OpenChannelEnum.SPD.areaCode)) {
            return R.drawable.watermark_spd;
        }
        return -1;
    }

    /**
     * 开通银行列表展开
     */
    private void toggleBankList(OpenChannelEntity item, BaseViewHolder helper, String[] bankNames, View v) {
        // Reads and writes the same map entry that convert reads, so the next bind of this item
        // shows the state chosen here.
        Boolean isExpanded = expandedStates.get(item.getArea_code());
        // Updates the views directly on the captured holder instead of asking the adapter to
        // rebind.
        if (isExpanded != null && isExpanded) {
            expandedStates.put(item.getArea_code(), false);
            helper.setText(R.id.tv_bank, getBankSummary(bankNames));
            helper.setImageResource(R.id.iv_bank_expand, getArrowResId(item, false));
        } else {
            expandedStates.put(item.getArea_code(), true);
            helper.setText(R.id.tv_bank, item.getOpenbank_desc());
            helper.setImageResource(R.id.iv_bank_expand, getArrowResId(item, true));
        }
    }

    /**
     * Only allow_open "1" gives white arrows; every other value gives grey ones. A null isExpanded
     * counts as folded.
     */
    private int getArrowResId(OpenChannelEntity item, Boolean isExpanded) {
        if (TextUtils.equals(item.getAllow_open(), "1")) {
            return isExpanded != null && isExpanded ? R.drawable.ic_bank_white_arrow_up : R.drawable.ic_bank_white_arrow_down;
        } else {
            return isExpanded != null && isExpanded ? R.drawable.ic_bank_grey_arrow_up : R.drawable.ic_bank_grey_arrow_down;
        }
    }


    /**
     * Requires at least three names. With A, B, C, D, E it passes "A、B、C" and 5 to the format
     * string.
     */
    private String getBankSummary(String[] bankNames) {
        String switchBankNames = bankNames[0] + "、" + bankNames[1] + "、" + bankNames[2];
        String summary = String.format(mContext.getString(R.string.switch_bank_summary_format), switchBankNames, bankNames.length);
        return summary;
    }

    /**
     * Grey style for channels that do not allow opening. It sets the same eight text and status
     * properties as applyTextStyle plus both card backgrounds, so a reused card switches fully
     * between states.
     */
    private void applyClosedStyle(BaseViewHolder holder) {
        // 通道整体背景样式
        holder.setBackgroundRes(R.id.ll_content, R.drawable.shade_item_not_allowed_open_bg);
        holder.setBackgroundRes(R.id.ll_channel_header, R.drawable.shade_item_not_allowed_open_top_bg);

        // 暂未开通
        holder.setTextColor(R.id.tv_channel_name, ContextCompat.getColor(mContext, R.color.gray_666666));
        holder.setTextColor(R.id.tv_channel_closed, ContextCompat.getColor(mContext, R.color.open_channel_info_not_allowed));
        holder.setBackgroundRes(R.id.view_channel_status_bg, R.drawable.circle_not_allowed_open);

        // 开户时间
        holder.setTextColor(R.id.tv_open_time_label, ContextCompat.getColor(mContext, R.color.gray_666666));
        holder.setTextColor(R.id.tv_open_time, ContextCompat.getColor(mContext, R.color.gray_888888));

        // 银行列表
        holder.setBackgroundRes(R.id.view_bank_list_bg, R.drawable.circle_not_allowed_open);
        holder.setTextColor(R.id.tv_bank_summary, ContextCompat.getColor(mContext, R.color.gray_666666));
        holder.setTextColor(R.id.tv_bank, ContextCompat.getColor(mContext, R.color.gray_888888));
    }

    /**
     * Card backgrounds for open channels that are not settlement-center ones, followed by the
     * shared text styling.
     */
    private void applyOpenStyle(BaseViewHolder holder) {
        // 通道整体背景样式
        holder.setBackgroundRes(R.id.ll_content, R.drawable.shade_item_spd_bg);
        holder.setBackgroundRes(R.id.ll_channel_header, R.drawable.shade_item_spd_top_bg);

        applyTextStyle(holder);
    }

    /**
     * Same as applyOpenStyle, but with the settlement-center backgrounds.
     */
    private void applySettlementStyle(BaseViewHolder holder) {
        holder.setBackgroundRes(R.id.ll_content, R.drawable.shade_item_szfesc_bg);
        holder.setBackgroundRes(R.id.ll_channel_header, R.drawable.shade_item_szfesc_top_bg);

        applyTextStyle(holder);
    }

    /**
     * Shared text and status colours for any channel that allows opening. Keep it in step with
     * applyClosedStyle, which sets the same properties.
     */
    private void applyTextStyle(BaseViewHolder holder) {
        holder.setTextColor(R.id.tv_channel_name, ContextCompat.getColor(mContext, R.color.white));
        holder.setTextColor(R.id.tv_channel_closed, ContextCompat.getColor(mContext, R.color.open_channel_info_allowed));
        holder.setBackgroundRes(R.id.view_channel_status_bg, R.drawable.circle_open_white);

        // 开户时间
        holder.setTextColor(R.id.tv_open_time_label, ContextCompat.getColor(mContext, R.color.white));
        holder.setTextColor(R.id.tv_open_time, ContextCompat.getColor(mContext, R.color.open_time_bank));

        // 银行列表
        holder.setBackgroundRes(R.id.view_bank_list_bg, R.drawable.circle_open_white);
        holder.setTextColor(R.id.tv_bank_summary, ContextCompat.getColor(mContext, R.color.white));
        holder.setTextColor(R.id.tv_bank, ContextCompat.getColor(mContext, R.color.open_time_bank));
    }

}
