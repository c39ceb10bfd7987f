/*
 * Lists banks using the fixed item_bank layout. Each entry's bankID is resolved through
 * PingAnBankEnum to get the displayed name and icon.
 */
package com.ixronix.pm.futures.transfer.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.pm.R;
import com.ixronix.pm.futures.transfer.data.entity.BankListEntity;
import com.ixronix.pm.futures.transfer.enums.PingAnBankEnum;

import java.util.List;

public class BankAdapter extends BaseQuickAdapter<BankListEntity.Bank, BaseViewHolder> {
    public BankAdapter( List<BankListEntity.Bank> data) {
        super(R.layout.item_bank, data);
    }

    /**
     * When true, the bank name is clipped to one line; otherwise there is no line limit. It is
     * read at bind time, so rows already on screen keep their old limit until they are rebound.
     */
    private boolean bankSingleLine = false;

    @Override
    protected void convert(BaseViewHolder helper, BankListEntity.Bank item) {
        // Null entries are skipped, and their recycled views keep whatever the previous binding
        // set.
        if(item == null){
            return;
        }
        helper.setText(R.id.tv_bank_name, PingAnBankEnum.getBankByBankNo(item.bankID).mBankName);
        ((TextView)helper.getView(R.id.tv_bank_name)).setMaxLines(bankSingleLine ? 1 : Integer.MAX_VALUE);
        helper.setImageResource(R.id.iv_bank_icon, PingAnBankEnum.getBankByBankNo(item.bankID).mIcon);
    }

    public void setIsBankSingleLine(boolean isSingleLine){
        bankSingleLine = isSingleLine;
    }
}
