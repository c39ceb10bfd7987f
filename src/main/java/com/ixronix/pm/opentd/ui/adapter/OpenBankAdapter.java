/*
 * Fills bank rows with each bank's description, an icon found by bank number through
 * OpenBankListEnum, and an optional recommend tip. Two flags shape every row: showRecommend, fixed
 * at construction, and singleLine, set later through setIsBankSingleLine.
 */
package com.ixronix.pm.opentd.ui.adapter;


import com.ixronix.pm.R;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.pm.enums.OpenBankListEnum;
import com.ixronix.pm.mine.tradeaccount.data.entity.AvailableBankBean;

import java.util.List;

public class OpenBankAdapter extends BaseQuickAdapter<AvailableBankBean.BankInfoBean, BaseViewHolder> {

    /**
     * When false, the recommend tip is hidden on every row whatever is_recommend holds.
     */
    private boolean showRecommend = true;
    /**
     * Limits bank names to one line. A change affects rows bound after it.
     */
    private boolean singleLine = false;

    public OpenBankAdapter(List<AvailableBankBean.BankInfoBean> data) {
        super(R.layout.item_open_bank, data);
    }

    public OpenBankAdapter(List<AvailableBankBean.BankInfoBean> data, boolean showRecommend) {
        this(data);
        this.showRecommend = showRecommend;
    }

    @Override
    protected void convert(BaseViewHolder helper, AvailableBankBean.BankInfoBean item) {
        helper.setText(R.id.tv_open_bank_name, item.bank_desc);
        TextView bankNameView = helper.getView(R.id.tv_open_bank_name);
        // Integer.MAX_VALUE removes the line limit, so the view is reset in both cases each time
        // it is bound.
        bankNameView.setMaxLines(singleLine ? 1 : Integer.MAX_VALUE);
        helper.setImageResource(R.id.iv_open_bank_icon, OpenBankListEnum.getBankByBankNo(item.bank_no).mIcon);
        TextView recommendTip = helper.getView(R.id.tv_recommend_tip);
        if (showRecommend) {
            // Only the exact string "0" hides the tip. Null or any other value shows it.
            if ("0".equals(item.is_recommend)) {
                // INVISIBLE keeps the tip's space in the layout, unlike GONE.
                recommendTip.setVisibility(View.INVISIBLE);
            } else {
                recommendTip.setVisibility(View.VISIBLE);
            }
        } else {
            recommendTip.setVisibility(View.INVISIBLE);
        }
    }

    public void setIsBankSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
    }
}
