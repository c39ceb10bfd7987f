/*
 * Lets the user choose a bank, enter a card number and an SMS code, and submit them to bind a new
 * card. initView wires the inputs: one watcher reformats the card number and keeps the cursor in
 * place, another toggles the side icon, and an RxJava combineLatest enables the submit button from
 * both fields' text plus selectedBank. The bank list is fetched through the presenter on the first
 * tap and cached in bankList, and the dialog showing it is built once and reused. A successful
 * submit posts TradeAccountInfoEvent(7) and closes the screen. EventBus registration in initView
 * is undone in onDestroy.
 */
package com.ixronix.pm.mine.tradeaccount.ui.icbc;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.LoadBaseActivity;
import com.ixronix.pm.common.StyleControlUtil;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.KeyboardUtils;
import com.ixronix.pm.commonlib.util.NumberUtils;
import com.ixronix.pm.commonlib.util.SpanUtils;
import com.ixronix.pm.commonlib.util.StringUtils;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.enums.OpenBankListEnum;
import com.ixronix.pm.mine.settings.event.PersonInfoEvent;
import com.ixronix.pm.mine.settings.ui.ModifyMobileActivity;
import com.ixronix.pm.mine.tradeaccount.data.entity.AvailableBankBean;
import com.ixronix.pm.mine.tradeaccount.event.TradeAccountInfoEvent;
import com.ixronix.pm.mine.tradeaccount.presenter.ChangeIcbcBankCardPresenter;
import com.ixronix.pm.mine.tradeaccount.ui.adapter.IcbcBankAdapter;
import com.ixronix.pm.mine.tradeaccount.ui.contract.ChangeIcbcBankCardContract;
import com.ixronix.pm.widget.WhiteCountDownTimer;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 功能：工行变更银行卡
 */
@Route(path = "/mine/icbc_change_bank_card")
public class ChangeIcbcBankCardActivity extends LoadBaseActivity<ChangeIcbcBankCardContract.Presenter>
        implements ChangeIcbcBankCardContract.View {
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_bank)
    TextView mTvBank;
    @BindView(R.id.ll_container_open_bank)
    LinearLayout llContainerOpenBank;
    @BindView(R.id.et_bank_num)
    EditText mEtBankNum;
    @BindView(R.id.et_verify_code)
    EditText mEtVerifyCode;
    @BindView(R.id.btn_submit)
    TextView mBtnSubmit;
    @BindView(R.id.btn_obtain_verify_code)
    TextView mTvSendSms;
    @BindView(R.id.ll_send_sms)
    LinearLayout mLlSendSms;
    /**
     * Serves two roles: while the card field is focused it acts as a clear button, and after focus
     * leaves it marks a number that fails isLegalBankNum.
     */
    @BindView(R.id.iv_card_no_error)
    ImageView mIvCardNoError;
    @BindView(R.id.iv_bank_logo)
    ImageView mIvBankLogo;
    @BindView(R.id.tv_modify_phone)
    TextView mTvModifyPhone;

    /**
     * Null until rspBanksListSucceeded stores the response; null is what makes the open-bank click
     * request the list instead of showing the dialog.
     */
    private List<AvailableBankBean.BankInfoBean> bankList;
    /**
     * Null until a dialog item is tapped; submitBankCard, sendVerifyCode and isInputIncomplete all
     * treat null as "no bank chosen".
     */
    private AvailableBankBean.BankInfoBean selectedBank;

    /**
     * Holds only the most recently started timer; each send replaces it, and onDestroy cancels
     * whichever one is stored.
     */
    private CountDownTimer countDownTimer;

    /**
     * -1 means "put the cursor at the end"; onTextChanged sets it and afterTextChanged reads it
     * after reformatting.
     */
    private int cursorPos = -1;
    /**
     * 格式化后的银行卡号
     */
    private String formattedBankNo = "";

    public static void start(Context context) {
        ARouter.getInstance().build("/mine/icbc_change_bank_card").navigation(context);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_change_icbc_bank_card;
    }

    @Override
    protected void objectInject() {
        mPresenter = new ChangeIcbcBankCardPresenter<>();
    }

    @Override
    protected void initView() {
        // Registration lets onEventBus receive PersonInfoEvent; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
        titleBar.setTitle(R.string.change_bank_card);
        mCompositeDisposable = new CompositeDisposable();
        mTvPhone.setText(UserAccountManager.getMobile());
        mEtVerifyCode.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        //输入框内容格式化为四位一空格
        mEtBankNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A programmatic setText from afterTextChanged reports start 0 with count equal to
                // the new length, so returning here keeps the cursorPos computed for the user's
                // own edit.
                if (start == 0 && count > 0) {
                    return;
                }

                // before == 0 is a pure insertion. If it ends at the last index, the cursor goes
                // to the end (-1); otherwise it goes one past start. For example, typing into
                // "1234" at index 1 gives cursorPos 2.
                if (before == 0) {//从后面输入的情况
                    if (start == s.length() - 1) {
                        cursorPos = -1;
                    } else {
                        cursorPos = start + 1;
                    }
                } else {//删除或者中间输入的情况
                    // For a deletion or replacement the cursor stays at start, unless start is the
                    // last index, in which case it goes to the end.
                    if (start == s.length() - 1) {
                        cursorPos = -1;
                    } else {
                        cursorPos = start;
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                String sourceStr = s.toString();
                // Also stored in formattedBankNo. The comparison below stops recursion: setText
                // fires this watcher again, but then the text already equals its formatted form.
                formattedBankNo = StringUtils.dealBankNoStr(sourceStr);

                if (!sourceStr.equals(formattedBankNo)) {
                    mEtBankNum.setText(formattedBankNo);
                    // The position is clamped to the new length. For example, cursorPos 7 against
                    // formatted text of length 6 selects 6, and -1 also maps to the end.
                    mEtBankNum.setSelection(cursorPos == -1 || cursorPos > formattedBankNo.length() ?
                            formattedBankNo.length() : cursorPos);
                }

            }
        });

        //监听焦点变化
        mEtBankNum.setOnFocusChangeListener((v, hasFocus) -> onBankNumFocusChanged(v, hasFocus));
        //监听输入框变化
        mEtBankNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change, including the reformatting setText, so the icon shows
                // whenever the field holds text; on focus loss, onBankNumFocusChanged decides
                // again.
                if (TextUtils.isEmpty(s)) {
                    mIvCardNoError.setVisibility(View.INVISIBLE);
                } else {
                    mIvCardNoError.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // RxTextView.textChanges emits the current text on subscribe, so the button state is set
        // at once. It is then re-evaluated only when either field's text changes, reading
        // selectedBank at that moment. The subscription is kept in mCompositeDisposable.
        mCompositeDisposable.add(Observable.combineLatest(RxTextView.textChanges(mEtBankNum),
                RxTextView.textChanges(mEtVerifyCode),
                (betNum, verifyCode) -> isInputIncomplete(betNum, verifyCode))
                .subscribe(isInputIncomplete -> updateSubmitButton(isInputIncomplete)));

        //更换手机号
        SpanUtils.with(mTvModifyPhone)
                .append(mContext.getString(R.string.pm_trade_account_deposit_modify_phone_wrong))
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.uikit_nonfarm_subtext))
                .appendSpace(10)
                .appendLine(mContext.getString(R.string.pm_trade_account_deposit_modify_phone))
                .setUnderline()
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.baseui_list_select_text))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        ModifyMobileActivity.start(mContext, 0);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(true);
                    }
                }).create();
    }

    /**
     * 键盘回车事件处理，提交
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME_ACTION_GO submits and consumes the action; returning false for any other action
        // leaves it to default handling.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            submitBankCard();
            return true;
        }
        return false;
    }

    /**
     * 设置右侧图标
     */
    private void onBankNumFocusChanged(View v, boolean hasFocus) {
        // While focused, the icon shows the clear image and the text uses the normal color, so a
        // previous invalid-number color is reset.
        if (hasFocus) {
            mIvCardNoError.setImageResource(R.mipmap.ic_icbc_dissuccess);
            if (TextUtils.isEmpty(mEtBankNum.getText().toString())) {
                mIvCardNoError.setVisibility(View.INVISIBLE);
            } else {
                mIvCardNoError.setVisibility(View.VISIBLE);
            }
            mEtBankNum.setTextColor(ContextCompat.getColor(mContext, R.color.uikit_text_main));
        } else {
            // After focus leaves, spaces are stripped before validation. The icon stays visible
            // and the text turns gmw_up_color only when the number is non-empty and fails
            // NumberUtils.isLegalBankNum.
            mIvCardNoError.setImageResource(R.mipmap.ic_icbc_success);
            String bankNo = mEtBankNum.getText().toString().trim().replaceAll(" ", "");
            if (TextUtils.isEmpty(bankNo)) {
                mIvCardNoError.setVisibility(View.INVISIBLE);
                mEtBankNum.setTextColor(ContextCompat.getColor(mContext, R.color.uikit_text_main));
            } else if (NumberUtils.isLegalBankNum(bankNo)) {
                mIvCardNoError.setVisibility(View.INVISIBLE);
                mEtBankNum.setTextColor(ContextCompat.getColor(mContext, R.color.uikit_text_main));
            } else {
                mIvCardNoError.setVisibility(View.VISIBLE);
                mEtBankNum.setTextColor(ContextCompat.getColor(mContext, R.color.gmw_up_color));
            }

        }
    }

    /**
     * 未选择银行、卡号或验证码为空时返回true
     */
    private Boolean isInputIncomplete(CharSequence betNo, CharSequence verifyCode) throws Exception {
        // Reads the raw text, so a field holding only spaces counts as filled here; submitBankCard
        // trims and strips spaces and rejects it.
        return selectedBank == null || TextUtils.isEmpty(betNo) || TextUtils.isEmpty(verifyCode);
    }

    /**
     * 输入框完整，则按钮可以点击
     */
    private void updateSubmitButton(Boolean isInputIncomplete) throws Exception {
        // Inverted because the button is enabled exactly when input is complete.
        StyleControlUtil.setButtonStatus(mContext, mBtnSubmit, !isInputIncomplete);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops any pending ticks from updating views of a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventBus(PersonInfoEvent event) {
        // Only flag 1 reloads the phone number; other flags are ignored.
        if (event.getFlag() == 1) {
            mTvPhone.setText(UserAccountManager.getMobile());
        }
    }

    @OnClick({R.id.rl_open_bank, R.id.btn_submit, R.id.ll_send_sms, R.id.iv_card_no_error})
    public void onViewClicked(View v) {
        // This check runs on top of the debouncing click listener attached by the binding class.
        if (ClickFilter.isDoubleClick(v)) {
            return;
        }
        switch (v.getId()) {
            //设置开户银行
            case R.id.rl_open_bank:
                // Without a cached list, reqBanksList answers through rspBanksListSucceeded, which
                // opens the dialog; later taps show the cached dialog with no request.
                KeyboardUtils.hideSoftInput(mContext);
                if (bankList == null) {
                    mPresenter.reqBanksList();
                } else {
                    showBankListDialog();
                }
                break;
            case R.id.ll_send_sms:
                sendVerifyCode();
                break;
            case R.id.btn_submit:
                //提交
                submitBankCard();
                break;
            case R.id.iv_card_no_error:
                // The click clears the field only while it is focused, when the icon is acting as
                // a clear button; otherwise it does nothing.
                if (mEtBankNum.hasFocus()) {
                    mEtBankNum.setText("");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void rspBanksListSucceeded(ResultBean<AvailableBankBean> resultBean) {
        // Caches the response's bank_info_list, so this request runs at most once per screen
        // unless bankList is reset.
        bankList = resultBean.data.bank_info_list;
        showBankListDialog();
    }

    @Override
    public void rspCheckInfoSucceeded(ResultBean<Void> resultBean) {
        ToastUtil.showToast("绑卡成功");
        // Flag 7 tells other subscribers the card was bound before this screen finishes.
        EventBus.getDefault().post(new TradeAccountInfoEvent(7));
        finish();
    }

    /**
     * 绑卡
     */
    private void submitBankCard() {
        // Checks run in order: bank, card number with spaces removed, then code. Each failure
        // shows a toast and stops. Unlike sendVerifyCode, this does not call isLegalBankNum, and
        // it takes the phone from UserAccountManager rather than mTvPhone.
        if (selectedBank == null || TextUtils.isEmpty(selectedBank.bank_no)) {
            ToastUtil.showToast(getString(R.string.pm_trade_account_deposit_please_choice_bank));
            return;
        }
        String bankNo = mEtBankNum.getText().toString().trim().replaceAll(" ", "");
        if (TextUtils.isEmpty(bankNo)) {
            ToastUtil.showToast(getString(R.string.pm_trade_account_icbc_card_error));
            return;
        }
        String verifyCode = mEtVerifyCode.getText().toString().trim();
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtil.showToast(getString(R.string.pm_trade_account_deposit_send_sms_tip));
            return;
        }

        mPresenter.reqCheckInfo(selectedBank.bank_no, bankNo, UserAccountManager.getMobile(), verifyCode);
    }

    @Override
    public void rspVerifyCodeSucceeded(ResultBean<Void> resultBean) {
        ToastUtil.showToast(getString(R.string.pm_trade_account_deposit_sent_sms));
    }

    private void sendVerifyCode() {
        // Moving focus first means the card field loses focus even when a check below fails, so
        // onBankNumFocusChanged shows its validity state.
        mEtVerifyCode.requestFocus();
        if (selectedBank == null || TextUtils.isEmpty(selectedBank.bank_no)) {
            showAlert(getString(R.string.pm_trade_account_deposit_please_choice_bank));
            return;
        }
        String bankNo = mEtBankNum.getText().toString().trim().replaceAll(" ", "");
        if (TextUtils.isEmpty(bankNo)) {
            showAlert(getString(R.string.pm_trade_account_icbc_card_error));
            return;
        }
        if (!NumberUtils.isLegalBankNum(bankNo)) {
            showAlert(getString(R.string.pm_trade_account_icbc_card_wrong));
            return;
        }

        // The phone sent with the code request is whatever mTvPhone currently shows.
        String phone = mTvPhone.getText().toString().trim();

        // The countdown starts before the request is sent and does not depend on its outcome.
        countDownTimer = new WhiteCountDownTimer(mLlSendSms, mTvSendSms).start();
        mPresenter.reqVerifyCode(selectedBank.bank_no, bankNo, phone);
    }

    /**
     * Built on the first showBankListDialog call and reused afterwards.
     */
    private Dialog bankDialog;

    /**
     * 显示银行列表
     */
    private void showBankListDialog() {
        if (bankDialog == null) {
            bankDialog = new Dialog(mContext, R.style.settingsPersonalDialogStyleBottom);
            View view = getLayoutInflater().inflate(R.layout.dialog_fund_password_bank_layout, null);
            //关闭按钮
            view.findViewById(R.id.iv_close).setOnClickListener(v -> onCloseDialog(v));

            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

            // Removes the first entry whose bank_no matches OpenBankListEnum.GONG_SHANG directly
            // from bankList. Because the adapter gets the same list, adapter positions and
            // bankList indices stay aligned, which onBankItemClicked relies on.
            Iterator<AvailableBankBean.BankInfoBean> iterator = bankList.iterator();
            while (iterator.hasNext()) {
                if (TextUtils.equals(iterator.next().bank_no, OpenBankListEnum.GONG_SHANG.mBankNo)) {
                    iterator.remove();
                    break;
                }
            }

            IcbcBankAdapter bankAdapter = new IcbcBankAdapter(bankList);
            bankAdapter.setOnItemClickListener((adapter, view1, position) -> onBankItemClicked(bankAdapter, adapter, view1, position));
            recyclerView.setAdapter(bankAdapter);
            bankDialog.setContentView(view);

            Window dialogWindow = bankDialog.getWindow();
            // The width and height values below are set on the attributes object returned by the
            // window; gravity places the dialog at the bottom.
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();

            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

            dialogWindow.setGravity(Gravity.BOTTOM);

        }

        bankDialog.show();
    }

    /**
     * 关闭银行列表
     */
    private void onCloseDialog(View v) {
        bankDialog.dismiss();
    }

    private void onBankItemClicked(IcbcBankAdapter bankAdapter, BaseQuickAdapter adapter, View view, int position) {
        // position indexes bankList directly because the adapter was built on this same list.
        selectedBank = bankList.get(position);
        // The dialog is reused, so the highlighted row persists into the next showing.
        bankAdapter.setSelectedPos(position);
        bankAdapter.notifyDataSetChanged();
        bankDialog.dismiss();
        updateBankView();
    }

    public void updateBankView() {
        mTvBank.setTextColor(getResources().getColor(R.color.uikit_text_main));
        mTvBank.setText(selectedBank.bank_desc);
        // The logo is looked up through OpenBankListEnum by the selected bank_no.
        mIvBankLogo.setImageResource(OpenBankListEnum.getBankByBankNo(selectedBank.bank_no).mIcon);
        mIvBankLogo.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadDefaultFail() {
    }

    @Override
    public <T> void onLoadDefaultSuccess(T data) {
    }
}
