/*
 * Hosts the bank-card entry page and the contract page one after the other in one container,
 * choosing the starting page from whether the account already has a bank card. It stands in as the
 * OpenTdListener for those pages, but only next and back do any work here.
 */
package com.ixronix.pm.opentd.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.BaseActivity;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.opentd.constant.OpenInfoPageType;
import com.ixronix.pm.opentd.data.entity.TDOpenBusiBean;

/**
 * 补充开户资料：绑定银行卡并签署电子合同。已绑卡的账户只签合同；未绑卡的先录入银行卡（四要素），再签合同并绑卡。
 * 签完后合同页通知补充资料页刷新并关闭本页。
 */
@Route(path = "/add_info/bank_and_contract")
public class AddBankAndContractActivity extends BaseActivity implements OpenTdListener {

    /**
     * Decided once in objectInject before initView runs, and passed unchanged to whichever page is
     * shown.
     */
    private int from;
    /**
     * Set as soon as the contract page is shown, so that a later next() from that page does not
     * open it a second time.
     */
    private boolean onContract;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_fragment;
    }

    @Override
    protected void objectInject() {
        from = TradeAccountManager.hasAddBankInfo()
                ? OpenInfoPageType.ADD_OPEN_INFO_ALREADY_BIND_CARD : OpenInfoPageType.ADD_OPEN_INFO_NOT_BIND_CARD;
    }

    @Override
    protected void initView() {
        if (from == OpenInfoPageType.ADD_OPEN_INFO_NOT_BIND_CARD) {
            switchFragment(R.id.fl_container, StepBankInfoFragment.newInstance(from));
        } else {
            showContract();
        }
    }

    private void showContract() {
        onContract = true;
        switchFragment(R.id.fl_container, StepSigningContractFragment.newInstance(from));
    }

    @Override
    public void setTitle(String title) {
        titleBar.setTitle(title);
    }

    /** 银行卡录入完成后签合同；合同签完后合同页自己通知补充资料页（AddOpenInfoEvent 3）并关闭本页 */
    @Override
    public void next() {
        if (!onContract) {
            showContract();
        }
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public boolean hasRiskTest() {
        // Always true here, so the hosted pages treat the risk test as already done.
        return true;
    }

    @Override
    public void setOpenStatus(boolean status) {
    }

    @Override
    public void setTradeLoginPassword(String password) {
    }

    @Override
    public String getTradeLoginPassword() {
        // The password and opening-data callbacks are no-ops; a hosted page that asks for them
        // gets null.
        return null;
    }

    @Override
    public void setTransferPassword(String password) {
    }

    @Override
    public String getTransferPassword() {
        return null;
    }

    @Override
    public void saveTDOpenBusiBean(TDOpenBusiBean openBusiBean) {
    }

    @Override
    public TDOpenBusiBean getTdOpenBusiBean() {
        return null;
    }
}
