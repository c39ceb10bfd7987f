/*
 * Fills each bank row from an AvailableBankBean.BankInfoBean and shows a tick on at most one row,
 * chosen by its position in the data list.
 */
package com.ixronix.pm.mine.tradeaccount.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.pm.R;
import com.ixronix.pm.enums.OpenBankListEnum;
import com.ixronix.pm.mine.tradeaccount.data.entity.AvailableBankBean;

import java.util.List;

/**
 * 绑定工行II类户时可选的银行卡所属银行：图标、名称，选中的一行打勾。
 */
public class IcbcBankAdapter extends BaseQuickAdapter<AvailableBankBean.BankInfoBean, BaseViewHolder> {

    /** -1 while nothing is chosen. */
    private int selectedPos = -1;

    public IcbcBankAdapter(List<AvailableBankBean.BankInfoBean> data) {
        super(R.layout.item_icbc_bank, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AvailableBankBean.BankInfoBean item) {
        helper.setText(R.id.tv_open_bank_name, item.bank_desc);
        helper.setImageResource(R.id.iv_open_bank_icon, OpenBankListEnum.getBankByBankNo(item.bank_no).mIcon);
        // The tick compares the row's index in the data list with selectedPos, so at -1 no row
        // shows it. INVISIBLE keeps the tick's space reserved in every row.
        helper.getView(R.id.iv_select).setVisibility(
                getData().indexOf(item) == selectedPos ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Only stores the index. Rows change their tick the next time convert runs for them, so the
     * caller must refresh the list after calling this.
     */
    public void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
    }

    public int getSelectedPos() {
        return selectedPos;
    }
}
