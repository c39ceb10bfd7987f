/*
 * Shows the result screen after a bank card change. When the sub-account flag equals "1", it
 * fetches the bank sub-account and shows its number, bank name and account name. The flag arrives
 * as a string extra, read into mHasBankSubAccount by the Autowired injector. Of the three start
 * overloads, one launches without the flag, one goes through the route path with it, and one goes
 * through an app URI with it. A fetched account is also saved to TradeAccountManager, and the
 * transfer link opens the funds transfer page and closes this screen.
 */
package com.ixronix.pm.mine.tradeaccount.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.LoadBaseActivity;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.StringUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.mine.tradeaccount.data.TradeAccountService;
import com.ixronix.pm.mine.tradeaccount.data.entity.SubAccountEntity;
import com.ixronix.pm.opentd.util.AccountUtil;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 更换银行卡成功
 */
@Route(path = "/mine/change_bank_card_success")
public class ChangeBankCardSuccessActivity extends LoadBaseActivity {

    @BindView(R.id.tv_electronic_account)
    TextView tvElectronicAccount;
    @BindView(R.id.tv_bank_website)
    TextView tvBankWebsite;
    @BindView(R.id.tv_transfer)
    TextView tvTransfer;
    /**
     * Only the exact string "1" triggers the lookup. Null or any other value leaves the account
     * rows untouched.
     */
    @Autowired(name = "hasBankSubAccount")
    String mHasBankSubAccount;
    @BindView(R.id.ll_electronic_account)
    LinearLayout llElectronicAccount;
    @BindView(R.id.ll_bank_website)
    LinearLayout llBankWebsite;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.ll_account_name)
    LinearLayout llAccountName;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_change_bank_card_success;
    }

    @Override
    protected void initView() {
        titleBar.setTitle(com.ixronix.pm.commonlib.R.string.string_success);
        // TextUtils.equals accepts null, so a launch without the flag simply skips the lookup.
        if (TextUtils.equals(mHasBankSubAccount, "1")) {
            loadSubAccount();
        }
    }

    private void loadSubAccount() {
        // The request body is a JSON object with oper_flag "1" and the user's uid. It is
        // serialized, then wrapped by RequestParamsCreator under the BANK_SUB_ACCOUNT code.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("oper_flag", "1");
        jsonObject.put("uid", UserAccountManager.getUid());
        String params = jsonObject.toJSONString();
        // The request is switched onto the helper's schedulers, then unwrapped by the result
        // handler. Its disposable goes into mCompositeDisposable.
        mCompositeDisposable.add(HttpAppGoldvClient.getService(TradeAccountService.class)
                .querySubAccount(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.BANK_SUB_ACCOUNT, params))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<SubAccountEntity>>(this, 1) {
                    @Override
                    public void onSuccess(ResultBean<SubAccountEntity> result) {
                        SubAccountEntity data = result.data;
                        // A success with no data shows and saves nothing.
                        if (data != null) {
                            showSubAccount(data);
                            // The cached sub-account is updated only after a lookup succeeds with
                            // data.
                            TradeAccountManager.updateBankSubAcct(data.getSubAcctNo(), data.getSubAcctName(), data.getSetteBankName());
                        }
                    }
                }));
    }

    /**
     * Makes the three account rows visible, then fills them from the entity.
     */
    private void showSubAccount(SubAccountEntity account) {
        llElectronicAccount.setVisibility(View.VISIBLE);
        llBankWebsite.setVisibility(View.VISIBLE);
        llAccountName.setVisibility(View.VISIBLE);
        tvElectronicAccount.setText(StringUtil.addSpacePerFourBit(account.getSubAcctNo()));
        tvBankWebsite.setText(account.getSetteBankName());
        tvAccountName.setText(account.getSubAcctName());
    }

    @Override
    protected void objectInject() {
        // This screen has no presenter, so only the disposable is created here; loadSubAccount
        // needs it.
        mCompositeDisposable = new CompositeDisposable();
    }

    /**
     * Launches without the flag, so mHasBankSubAccount stays null and no lookup runs.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ChangeBankCardSuccessActivity.class);
        context.startActivity(intent);
    }

    /**
     * The signing screen uses this overload, and may pass null.
     */
    public static void start(Context context, String hasBankSubAccount) {
        ARouter.getInstance()
                .build("/mine/change_bank_card_success")
                .withString("hasBankSubAccount", hasBankSubAccount)
                .navigation(context);
    }

    public static void start(String hasBankSubAccount) {
        // String.format turns a null flag into the text "null". That value is not "1", so the
        // lookup is skipped.
        String url = String.format("app://com.ixronix.pm%s?hasBankSubAccount=%s", "/mine/change_bank_card_success", hasBankSubAccount);
        ARouter.getInstance()
                .build(Uri.parse(url))
                .navigation();
    }

    @OnClick(R.id.tv_transfer)
    public void onViewClicked() {
        // The screen closes right after the transfer page is opened.
        AccountUtil.gotoFundsTransferPage(this);
        finish();
    }

    /**
     * Both load callbacks are empty, because the sub-account result is handled in its own
     * observer.
     */
    @Override
    public <T> void onLoadDefaultSuccess(T object) {

    }

    @Override
    public void onLoadDefaultFail() {

    }
}
