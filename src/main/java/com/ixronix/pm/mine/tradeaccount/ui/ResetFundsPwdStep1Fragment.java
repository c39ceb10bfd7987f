/*
 * Runs the first step of resetting the funds password. The user enters a name, ID number, bank
 * card and phone, picks the issuing bank from a list loaded on demand, requests an SMS code and
 * then submits. Field watchers keep the clear and error icons and the text colour in line with
 * focus and content. A combined text stream enables the submit button only when every input is
 * filled and a bank has been chosen. Presenter replies come back through the rsp* callbacks: a
 * successful check stores the phone on the host activity and switches it to step 2.
 */
package com.ixronix.pm.mine.tradeaccount.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.ixronix.pm.R;
import com.ixronix.pm.base.mvp.MVPFragment;
import com.ixronix.pm.common.StyleControlUtil;
import com.ixronix.pm.commonlib.util.AnimUtils;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.NumberUtils;
import com.ixronix.pm.commonlib.util.ResUtils;
import com.ixronix.pm.commonlib.util.StringUtils;
import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.enums.OpenBankListEnum;
import com.ixronix.pm.mine.tradeaccount.data.entity.AvailableBankBean;
import com.ixronix.pm.mine.tradeaccount.data.entity.SmsBean;
import com.ixronix.pm.mine.tradeaccount.presenter.ResetPswStep1Presenter;
import com.ixronix.pm.mine.tradeaccount.ui.contract.ResetPswStep1Contract;
import com.ixronix.pm.opentd.ui.adapter.OpenBankAdapter;
import com.ixronix.pm.widget.DividerGridItemDecoration;
import com.ixronix.pm.widget.WhiteCountDownTimer;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * 说明：重置资金密码第一步操作界面
 */
public class ResetFundsPwdStep1Fragment extends MVPFragment<ResetPswStep1Contract.View, ResetPswStep1Presenter>
        implements ResetPswStep1Contract.View {


    @BindView(R.id.iv_name_error)
    ImageView mIvNameError;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.iv_id_card_error)
    ImageView mIvIdCardError;
    @BindView(R.id.et_id_card)
    EditText mEtIdCard;
    @BindView(R.id.iv_card_no_error)
    ImageView mIvCardNoError;
    @BindView(R.id.et_bank_num)
    EditText mEtBankNum;
    @BindView(R.id.tv_bank)
    TextView mTvBank;
    @BindView(R.id.ll_container_open_bank)
    LinearLayout llContainerOpenBank;
    @BindView(R.id.iv_bank)
    ImageView mIvBank;
    @BindView(R.id.iv_bank_logo)
    ImageView mIvBankLogo;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_verify_code)
    EditText mEtVerifyCode;
    @BindView(R.id.tv_send_sms)
    TextView mTvSendSms;
    @BindView(R.id.ll_send_sms)
    LinearLayout mLlSendSms;
    @BindView(R.id.btn_submit)
    TextView mBtnSubmit;

    /**
     * The host activity, cast from mContext in initView; this fragment only works inside
     * ResetFundsPwdActivity.
     */
    private ResetFundsPwdActivity activity;

    /**
     * Where the bank-number cursor goes after reformatting; -1 means at the end of the text.
     */
    private int lastCursorPosition = -1;
    private String formattedBankNo = "";
    /**
     * Null until the first bank-list reply, and used as the flag for whether the list still has to
     * be requested.
     */
    private List<AvailableBankBean.BankInfoBean> bankInfoList;
    private AvailableBankBean.BankInfoBean selectedBank;
    /**
     * Pixel height of the expanded bank grid, computed in initOpenBankList; it stays 0 before the
     * list has loaded.
     */
    private int bankListHeight;
    /**
     * Holds the resend countdown so onDestroy can cancel it.
     */
    private CountDownTimer countDownTimer;

    public static ResetFundsPwdStep1Fragment newInstance() {

        Bundle args = new Bundle();

        ResetFundsPwdStep1Fragment fragment = new ResetFundsPwdStep1Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View v) {
        super.initView(v);
        activity = (ResetFundsPwdActivity)mContext;
        // Created here because initListener adds the combined text subscription to it, so initView
        // must run first.
        mCompositeDisposable = new CompositeDisposable();



    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it does not keep updating the send-SMS views after the fragment
        // is gone.
        if(countDownTimer != null){
            countDownTimer.cancel();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_modify_psw_step1;
    }

    @Override
    protected void initListener() {
        mEtVerifyCode.setOnEditorActionListener((v, actionId, event) -> onVerifyCodeEditorAction(v, actionId, event));
        // Limits the ID field to digits and x or X, while the text input type keeps a full
        // keyboard so the letter can be typed.
        mEtIdCard.setKeyListener(new NumberKeyListener() {
            @Override
            @NonNull
            protected char[] getAcceptedChars() {
                return "0123456789xX".toCharArray();
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_TEXT;
            }
        });
        mEtBankNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // A change at position 0 that inserts text is skipped, and setText below produces
                // exactly such a change. So when the field is reformatted, the cursor position
                // computed for the user's own edit is kept.
                if (start == 0 && count > 0) {
                    return;
                }
                if (before == 0) {
                    // Typing at the last position sends the cursor to the end. A mid-text insert
                    // at 5 gives 6, just after the new character.
                    if (start == charSequence.length() - 1) {
                        lastCursorPosition = -1;
                    } else {
                        lastCursorPosition = start+1;
                    }
                } else {
                    // For a deletion or replacement, the cursor stays at the edit start unless
                    // that start is now the last index.
                    if (start == charSequence.length() - 1) {
                        lastCursorPosition = -1;
                    } else {
                        lastCursorPosition = start;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String textafterchange = editable.toString();
                formattedBankNo = StringUtils.dealBankNoStr(textafterchange);
                // Text is replaced only when formatting changes it. The nested afterTextChanged
                // compares again, so the loop ends once the text already equals its formatted
                // form.
                if(!textafterchange.equals(formattedBankNo)){
                        mEtBankNum.setText(formattedBankNo);
                        // The cursor is clamped to the new length, because the formatted text can
                        // be shorter than the remembered position.
                        mEtBankNum.setSelection(lastCursorPosition == -1?
                                formattedBankNo.length():
                                lastCursorPosition > formattedBankNo.length()? formattedBankNo.length():lastCursorPosition);
                }
            }
        });
        mEtName.setOnFocusChangeListener((v, hasFocus) -> onNameFocusChanged(v, hasFocus));
        mEtIdCard.setOnFocusChangeListener((v, hasFocus) -> onIdCardFocusChanged(v, hasFocus));
        mEtBankNum.setOnFocusChangeListener((v, hasFocus) -> onBankNumFocusChanged(v, hasFocus));
        // A second watcher on the same field shows the clear icon only while the card field has
        // text.
        mEtBankNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(TextUtils.isEmpty(s)){
                    mIvCardNoError.setVisibility(View.INVISIBLE);
                }else{
                    mIvCardNoError.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(TextUtils.isEmpty(s)){
                    mIvNameError.setVisibility(View.INVISIBLE);
                }else{
                    mIvNameError.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(TextUtils.isEmpty(s)){
                    mIvIdCardError.setVisibility(View.INVISIBLE);
                }else {
                    mIvIdCardError.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //监听几个edittext的非空状态，不为空时将按钮置为可不可以点
        mCompositeDisposable.add(Observable.combineLatest(RxTextView.textChanges(mEtBankNum), RxTextView.textChanges(mEtVerifyCode),
                           RxTextView.textChanges(mEtName), RxTextView.textChanges(mEtPhone),
                           RxTextView.textChanges(mTvBank), RxTextView.textChanges(mEtIdCard),
                (cardNo, code, name, phoneNum, bank, idCard) -> TextUtils.isEmpty(cardNo) || TextUtils.isEmpty(code) || TextUtils.isEmpty(name)
                                        || TextUtils.isEmpty(phoneNum) || TextUtils.isEmpty(idCard) || ResUtils.getString(R.string.open_td_please_choose_bank).equals(bank.toString()))
                .subscribe(b -> updateSubmitButton(b))
        );

    }

    private boolean onVerifyCodeEditorAction(TextView v, int actionId, KeyEvent event) {

        // The GO action on the verify-code keyboard submits; returning true consumes it.
        if(actionId == EditorInfo.IME_ACTION_GO){
            submitCheckInfo();
            return true;
        }
        return false;
    }

    private void onNameFocusChanged(View v, boolean hasFocus) {
        if(hasFocus){
            // While focused, the icon is the clear button, shown only if there is text to clear.
            mIvNameError.setImageResource(R.drawable.delet);
            if(TextUtils.isEmpty(mEtName.getText().toString())) {
                mIvNameError.setVisibility(View.INVISIBLE);
            }else{
                mIvNameError.setVisibility(View.VISIBLE);
            }
            mEtName.setTextColor(ContextCompat.getColor(mContext, R.color.black_5E5E5E));
        }else{
            // On losing focus the same icon becomes an error mark. It shows only for a non-empty
            // name that fails NumberUtils.isLegalName, and the text then turns red.
            mIvNameError.setImageResource(R.drawable.rg_name_error);
            String name = mEtName.getText().toString().trim();
            if(TextUtils.isEmpty(name))
            {
                mIvNameError.setVisibility(View.INVISIBLE);
                mEtName.setTextColor(ContextCompat.getColor(mContext, R.color.black_5E5E5E));
            } else if(NumberUtils.isLegalName(name)){
                // 姓名正常
                mIvNameError.setVisibility(View.INVISIBLE);
                mEtName.setTextColor(ContextCompat.getColor(mContext, R.color.black_5E5E5E));
            }else{
                mIvNameError.setVisibility(View.VISIBLE);
                mEtName.setTextColor(ContextCompat.getColor(mContext, R.color.red_FC4040));
            }
        }
    }

    private void onIdCardFocusChanged(View v, boolean hasFocus) {
        if(hasFocus){
            mIvIdCardError.setImageResource(R.drawable.delet);
            if(TextUtils.isEmpty(mEtIdCard.getText().toString())) {
                mIvIdCardError.setVisibility(View.INVISIBLE);
            }else{
                mIvIdCardError.setVisibility(View.VISIBLE);
            }
            mEtIdCard.setTextColor(ContextCompat.getColor(mContext, R.color.black_5E5E5E));
        }else{
            mIvIdCardError.setImageResource(R.drawable.rg_name_error);
            String idCard = mEtIdCard.getText().toString().trim();
            if(TextUtils.isEmpty(idCard))
            {
                mIvIdCardError.setVisibility(View.INVISIBLE);
                mEtIdCard.setTextColor(ContextCompat.getColor(mContext, R.color.black_5E5E5E));
            } else if(idCard.length() == 15 || idCard.length() == 18){
                // 正常
                mIvIdCardError.setVisibility(View.INVISIBLE);
                mEtIdCard.setTextColor(ContextCompat.getColor(mContext, R.color.black_5E5E5E));
            }else{
                mIvIdCardError.setVisibility(View.VISIBLE);
                mEtIdCard.setTextColor(ContextCompat.getColor(mContext, R.color.red_FC4040));
            }
        }
    }

    private void onBankNumFocusChanged(View v, boolean hasFocus) {
        if(hasFocus){
            mIvCardNoError.setImageResource(R.drawable.delet);
            if(TextUtils.isEmpty(mEtBankNum.getText().toString())) {
                mIvCardNoError.setVisibility(View.INVISIBLE);
            }else{
                mIvCardNoError.setVisibility(View.VISIBLE);
            }
            mEtBankNum.setTextColor(ContextCompat.getColor(mContext, R.color.black_5E5E5E));
        }else{
            mIvCardNoError.setImageResource(R.drawable.rg_name_error);
            // Spaces inserted by the formatter are removed before the card number is validated.
            String bankNum = mEtBankNum.getText().toString().trim().replaceAll(" ", "");
            if(TextUtils.isEmpty(bankNum))
            {
                mIvCardNoError.setVisibility(View.INVISIBLE);
                mEtBankNum.setTextColor(ContextCompat.getColor(mContext, R.color.black_5E5E5E));
            } else if(NumberUtils.isLegalBankNum(bankNum)){
                // 正常
                mIvCardNoError.setVisibility(View.INVISIBLE);
                mEtBankNum.setTextColor(ContextCompat.getColor(mContext, R.color.black_5E5E5E));
            }else{
                mIvCardNoError.setVisibility(View.VISIBLE);
                mEtBankNum.setTextColor(ContextCompat.getColor(mContext, R.color.red_FC4040));
            }
        }
    }

    private void updateSubmitButton(Boolean t) throws Exception {
        // The flag means something is still missing, so it is negated to enable the button.
        StyleControlUtil.setButtonStatus(mContext, mBtnSubmit, !t);
    }

    @Override
    public void rspCheckInfoSucceeded(ResultBean<BaseRspBean> resultBean) {
        // The phone is saved on the host before switching, so step 2 can read it with getPhone.
        activity.setPhone(mEtPhone.getText().toString().trim());
        activity.changeFragment(1);
    }

    @Override
    public void rspVerifyCodeSucceeded(ResultBean<SmsBean> resultBean) {
        showToast(getString(R.string.verify_code_sent));
    }

    @Override
    public void rspAllBanksListSucceeded(ResultBean<AvailableBankBean> resultBean) {
        // Caches the list so later taps on the bank row just open it again instead of requesting
        // it.
        bankInfoList = resultBean.data.bank_info_list;
        AnimUtils.startRotateAnim(mIvBank);
        initOpenBankList();
    }

    private void onBankItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Picks from the cached list by adapter position, so the list and the adapter must stay in
        // the same order.
        selectedBank = bankInfoList.get(position);
        updateView();
        AnimUtils.endRotateAnim(mIvBank);
        // The same call opens the container elsewhere; here it closes the list after a bank has
        // been chosen.
        AnimUtils.showOpenBankList(llContainerOpenBank, bankListHeight);
    }

    private void requestBankList(){
        mPresenter.reqAllBanksList(bindToLifecycle());
    }

    private void submitCheckInfo(){

        // Fields are checked in screen order and the first failure shows a toast and stops the
        // submit. Only the phone and verify code are sent; the other checks just gate the request.
        String name = mEtName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast(getString(R.string.open_td_enter_name_hint));
            return;
        }
        String idCard = mEtIdCard.getText().toString().trim();
        if(TextUtils.isEmpty(idCard)){
            showToast(getString(R.string.open_td_enter_id_number_hint));
            return;
        }

        if(selectedBank == null || TextUtils.isEmpty(selectedBank.bank_no)){
            showToast(getString(R.string.open_td_please_choose_bank));
            return;
        }

        String bankCardNumber = mEtBankNum.getText().toString().trim().replaceAll(" ", "");
        if(TextUtils.isEmpty(bankCardNumber)){
            showToast(getString(R.string.open_td_enter_bank_card_hint));
            return;
        }

        String verifyCode = mEtVerifyCode.getText().toString().trim();
        if(TextUtils.isEmpty(verifyCode)){
            showToast(getString(R.string.verify_code_is_null));
            return;
        }
        String phone = mEtPhone.getText().toString().trim();
        if(TextUtils.isEmpty(phone)){
            showToast("手机号码不能为空");
            return;
        }
        // Phone validity is only checked as exactly 11 characters.
        if(phone.length() != 11 ){
            showToast("请输入正确的手机号码");
            return;
        }
        mPresenter.reqCheckInfo(bindToLifecycle(), phone, verifyCode);
    }

    @OnClick({R.id.rl_open_bank, R.id.btn_submit,
            R.id.ll_send_sms, R.id.iv_name_error, R.id.iv_id_card_error,
    R.id.iv_card_no_error})
    public void onViewClicked(View view) {
        // Repeated quick taps on the same view are dropped before any action runs.
        if (ClickFilter.isDoubleClick(view)) return;
        switch (view.getId()) {

            case R.id.rl_open_bank://选择开户银行
                hideKeyboard();
                // A visible list is closed. Otherwise the first tap requests the list from the
                // server, and later taps reopen the list already built from the cache.
                if (llContainerOpenBank.getVisibility() == View.VISIBLE) {
                    AnimUtils.endRotateAnim(mIvBank);
                    AnimUtils.showOpenBankList(llContainerOpenBank, bankListHeight);

                } else {
                    if(bankInfoList == null){
                        requestBankList();
                    }else{
                        AnimUtils.startRotateAnim(mIvBank);
                        AnimUtils.showOpenBankList(llContainerOpenBank, bankListHeight);
                    }
                }

                break;
            case R.id.btn_submit: //提交认证
                submitCheckInfo();

                break;
            case R.id.ll_send_sms://获取验证码
                requestVerifyCode();
                break;
                case R.id.iv_name_error://姓名删除键
                    // The icon clears the field only while it has focus; when unfocused it is
                    // showing an error mark and does nothing.
                    if(mEtName.hasFocus()){
                        mEtName.setText("");
                    }
                    break;
                case R.id.iv_id_card_error://身份证号删除键
                    if(mEtIdCard.hasFocus()){
                        mEtIdCard.setText("");
                    }
                    break;
                case R.id.iv_card_no_error://银行卡号删除键
                    if(mEtBankNum.hasFocus()){
                        mEtBankNum.setText("");
                    }
                    break;
        }
    }

    private void requestVerifyCode() {
        // Focus moves to the code field first, even when validation then fails.
        mEtVerifyCode.requestFocus();

        String name = mEtName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showAlert(getString(R.string.open_td_enter_name_hint));
            return;
        }
        String idCard = mEtIdCard.getText().toString().trim();
        if(TextUtils.isEmpty(idCard)){
            showAlert(getString(R.string.open_td_enter_id_number_hint));
            return;
        }

        if(selectedBank == null || TextUtils.isEmpty(selectedBank.bank_no)){
            showAlert(getString(R.string.open_td_please_choose_bank));
            return;
        }

        String bankCardNumber = mEtBankNum.getText().toString().trim().replaceAll(" ", "");
        if(TextUtils.isEmpty(bankCardNumber)){
            showAlert(getString(R.string.open_td_enter_bank_card_hint));
            return;
        }

        // Unlike submit, the card format is also checked here before any SMS is sent.
        if(!NumberUtils.isLegalBankNum(bankCardNumber)){
            showAlert(getString(R.string.bank_card_format_error));
            return;
        }

        String phone = mEtPhone.getText().toString().trim();
        if(TextUtils.isEmpty(phone)){
            showToast("手机号码不能为空");
            return;
        }
        if(phone.length() != 11 ){
            showToast("请输入正确的手机号码");
            return;
        }

        // The countdown starts before the request, so the send button is locked at once, whatever
        // the reply.
        countDownTimer = new WhiteCountDownTimer(mLlSendSms, mTvSendSms).start();
        // All entered details and the selected bank number are sent with the SMS request.
        mPresenter.reqVerifyCode(bindToLifecycle(), name, idCard, bankCardNumber, selectedBank.bank_no, phone);
    }

    private void initOpenBankList() {

        BaseQuickAdapter bankAdapter = new OpenBankAdapter(bankInfoList);
        RecyclerView rv = new RecyclerView(mContext);
        rv.setNestedScrollingEnabled(false);
        rv.setScrollbarFadingEnabled(true);
        // Banks are laid out three per row in a grid, with a 1-pixel grey divider view added below
        // it.
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv.addItemDecoration(new DividerGridItemDecoration(mContext, ContextCompat.getDrawable(mContext, R.drawable.shape_divider_ccc)));
        rv.setAdapter(bankAdapter);

        View view = new View(mContext);
        view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_line));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        view.setLayoutParams(layoutParams);

        bankAdapter.setOnItemClickListener(this::onBankItemClick);
        // Views are appended to the container, so this must run only once; it is only reached from
        // the first list reply.
        llContainerOpenBank.addView(rv);
        llContainerOpenBank.addView(view);

        // Height is rows times the item dimension plus 2. For example, 7 banks give ceil(7/3.0) =
        // 3 rows; with a 114-pixel dimension that is (114+2)*3 = 348.
        bankListHeight = (int) (ResUtils.getDimension(R.dimen.x114) + 2) * (int) Math.ceil(bankInfoList.size() / 3.0f);
        AnimUtils.showOpenBankList(llContainerOpenBank, bankListHeight);
    }

    @Override
    public void updateView() {
        // Requires selectedBank to be set, since its description and bank number are read
        // directly.
        mTvBank.setTextColor(getResources().getColor(R.color.black_5E5E5E));
        mTvBank.setText(selectedBank.bank_desc);

        // The bank number selects the logo from OpenBankListEnum, and the logo is then made
        // visible.
        OpenBankListEnum bank = OpenBankListEnum.getBankByBankNo(selectedBank.bank_no);
        mIvBankLogo.setImageResource(bank.mIcon);
        mIvBankLogo.setVisibility(View.VISIBLE);
    }
}
