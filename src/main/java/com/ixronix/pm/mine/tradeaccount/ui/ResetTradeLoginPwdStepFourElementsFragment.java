/*
 * Collects a user's name, ID card number, bank card number, opening bank, phone and SMS code to
 * verify identity before the trade login password is reset. initView takes the host activity as
 * the step listener and prefills the account phone. initListener wires input formatting,
 * clear/error icons and a combined text stream that enables submit only when every field is filled
 * and a bank is chosen. Tapping the bank row fetches the bank list once through the presenter,
 * then builds a three-column grid whose item click sets selectedBank. Sending the SMS validates
 * all fields and sends them to the presenter; submitting sends phone and code, and success hands
 * the phone to the host activity.
 */
package com.ixronix.pm.mine.tradeaccount.ui;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
import android.view.KeyEvent;
import android.view.View;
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
import com.ixronix.pm.commonlib.account.UserAccountManager;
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
 * 第一步【四要素】
 */
public class ResetTradeLoginPwdStepFourElementsFragment
        extends MVPFragment<ResetPswStep1Contract.View, ResetPswStep1Presenter>
        implements ResetPswStep1Contract.View {


    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.iv_name_error)
    ImageView mIvNameError;
    @BindView(R.id.et_id_card)
    EditText mEtIdCard;
    @BindView(R.id.iv_id_card_error)
    ImageView mIvIdCardError;

    @BindView(R.id.ll_container_open_bank)
    LinearLayout llContainerOpenBank;
    @BindView(R.id.et_bank_num)
    EditText mEtBankNum;
    @BindView(R.id.iv_card_no_error)
    ImageView mIvCardNoError;

    @BindView(R.id.et_verify_code)
    EditText mEtVerifyCode;
    @BindView(R.id.tv_send_sms)
    TextView mTvSendSms;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.ll_send_sms)
    LinearLayout mLlSendSms;
    @BindView(R.id.btn_submit)
    TextView mBtnSubmit;

    @BindView(R.id.tv_bank)
    TextView mTvBank;
    @BindView(R.id.iv_bank_logo)
    ImageView mIvBankLogo;
    @BindView(R.id.iv_bank)
    ImageView mIvBank;

    /**
     * Timer from the most recent SMS send, kept so onDestroy can cancel it; each send replaces it.
     */
    private CountDownTimer countDownTimer;

    /**
     * Host activity cast in initView, so a host that does not implement
     * IShowFourElementsResetPwdStep fails there with ClassCastException.
     */
    private IShowFourElementsResetPwdStep stepListener;
    /**
     * Cursor position computed in onTextChanged and applied in afterTextChanged after
     * reformatting; -1 means put the cursor at the end.
     */
    private int selectionPos = -1;
    /**
     * Latest formatted bank card text, compared with the raw text to decide whether the field must
     * be rewritten.
     */
    private String formattedBankNo = "";

    //银行
    private List<AvailableBankBean.BankInfoBean> bankInfoList;
    /**
     * Pixel height of the expanded bank grid, set in setupOpenBankList; it is zero until the bank
     * list has loaded.
     */
    private int openBankListHeight;
    /**
     * Bank chosen from the grid; null until an item is tapped, and both sendVerifyCode and
     * submitCheckInfo stop while it is null or has an empty bank_no.
     */
    private AvailableBankBean.BankInfoBean selectedBank;

    public static ResetTradeLoginPwdStepFourElementsFragment newInstance() {
        ResetTradeLoginPwdStepFourElementsFragment fragment =
                new ResetTradeLoginPwdStepFourElementsFragment();
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_reset_trade_login_pwd_step_four_elements;
    }


    @Override
    protected void initView(View view) {
        super.initView(view);
        // The host activity doubles as the step listener; rspCheckInfoSucceeded calls it to move
        // on.
        stepListener = (IShowFourElementsResetPwdStep) getActivity();
        // The submit-button subscription made in initListener is added to this composite.
        mCompositeDisposable = new CompositeDisposable();
        // The phone field starts with the logged-in account's mobile number.
        mEtPhone.setText(UserAccountManager.getMobile());
    }

    @Override
    protected void initListener() {

        // 验证码键盘输入完成
        mEtVerifyCode.setOnEditorActionListener(((v, actionId, event) -> onVerifyCodeEditorAction(v, actionId, event)));

        // Limits ID card input to digits and x/X, so an ID number ending in a check letter can be
        // typed.
        mEtIdCard.setKeyListener(new NumberKeyListener() {
            @NonNull
            @Override
            protected char[] getAcceptedChars() {
                return "0123456789xX".toCharArray();
            }

            @Override
            public int getInputType() {
                // A text input type makes the keyboard offer letters, so the accepted x/X can be
                // typed while getAcceptedChars still filters everything else.
                return InputType.TYPE_CLASS_TEXT;
            }
        });


        // 记录银行卡号字符串点位位置
        mEtBankNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Works out where the cursor should land after formatting. An insertion at index 0
            // returns early and keeps the previous value. For an insertion, the cursor goes just
            // past the first inserted char: typing at index 3 of a 9-char text gives 4. For a
            // deletion, it stays at start. A change whose start is the last index of the new text
            // gives -1, meaning the end.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (start == 0 && count > 0) return;
                if (before == 0) {
                    if (start == s.length() - 1) {
                        selectionPos = -1;
                    } else {
                        selectionPos = start + 1;
                    }
                } else {
                    if (start == s.length() - 1) {
                        selectionPos = -1;
                    } else {
                        selectionPos = start;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String origin = s.toString();
                // 格式化
                formattedBankNo = StringUtils.dealBankNoStr(origin);
                // setText re-enters this watcher. Text that already equals its formatted form is
                // not set again, which stops the re-entry and avoids resetting the cursor twice.
                if (!origin.equals(formattedBankNo)) {
                    mEtBankNum.setText(formattedBankNo);
                    // The saved position is clamped to the new length: a saved 12 with a formatted
                    // length of 10 gives 10, and -1 also gives 10.
                    int newPos = selectionPos == -1 || selectionPos > formattedBankNo.length() ? formattedBankNo.length() : selectionPos;
                    mEtBankNum.setSelection(newPos);
                }
            }
        });

        // 姓名输入框聚焦
        mEtName.setOnFocusChangeListener((v, hasFocus) -> onNameFocusChanged(v, hasFocus));

        // 身份证输入框聚焦
        mEtIdCard.setOnFocusChangeListener(((v, hasFocus) -> onIdCardFocusChanged(v, hasFocus)));

        // 银行卡输入框聚焦
        mEtBankNum.setOnFocusChangeListener(((v, hasFocus) -> onBankNumFocusChanged(v, hasFocus)));

        // Second watcher on the same field; it only shows the clear icon while text exists, and it
        // also runs for the rewrite made by the formatting watcher.
        mEtBankNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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

        mEtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    mIvNameError.setVisibility(View.INVISIBLE);
                } else {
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
                if (TextUtils.isEmpty(s)) {
                    mIvIdCardError.setVisibility(View.INVISIBLE);
                } else {
                    mIvIdCardError.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 控件变动，按钮设置状态
        Observable<CharSequence> bankNumObs = RxTextView.textChanges(mEtBankNum);
        Observable<CharSequence> checkCodeObs = RxTextView.textChanges(mEtVerifyCode);
        Observable<CharSequence> nameObs = RxTextView.textChanges(mEtName);
        Observable<CharSequence> phoneObs = RxTextView.textChanges(mEtPhone);
        Observable<CharSequence> bankObs = RxTextView.textChanges(mTvBank);
        Observable<CharSequence> idCardObs = RxTextView.textChanges(mEtIdCard);
        // Emits true, meaning submit should be disabled, when any input is empty or the bank label
        // still shows the select-bank prompt. The lambda parameters receive the six streams in
        // order, so showMailCodeContainer holds the bank label and enableMailCodeView holds the ID
        // card text.
        Observable<Boolean> combine = Observable.combineLatest(
                bankNumObs,
                checkCodeObs,
                nameObs,
                phoneObs,
                bankObs,
                idCardObs,
                (showRelateInfo, showCheckCode, showExtraInfo, showRiskContainer, showMailCodeContainer, enableMailCodeView) ->
                        TextUtils.isEmpty(showRelateInfo)
                                || TextUtils.isEmpty(showCheckCode)
                                || TextUtils.isEmpty(showExtraInfo)
                                || TextUtils.isEmpty(showRiskContainer)
                                || TextUtils.isEmpty(enableMailCodeView)
                                || ResUtils.getString(R.string.reset_select_open_bank).equals(showMailCodeContainer.toString()));
        // The emitted value is the disabled flag, which setSubmitEnabled inverts.
        mCompositeDisposable.add(combine.subscribe(this::setSubmitEnabled));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown from updating the SMS views after the fragment is gone.
        if (countDownTimer != null) countDownTimer.cancel();
    }

    @OnClick({R.id.rl_open_bank, R.id.btn_submit, R.id.ll_send_sms, R.id.iv_name_error, R.id.iv_id_card_error, R.id.iv_card_no_error})
    public void onViewClicked(View view) {
        // Repeated taps that ClickFilter treats as a double click are ignored for every button
        // handled here.
        if (ClickFilter.isDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_open_bank:

                hideKeyboard();
                // When the list is already visible, the arrow rotation is ended and
                // showOpenBankList is called with the stored height, the same call that opens it.
                if (llContainerOpenBank.getVisibility() == View.VISIBLE) {
                    AnimUtils.endRotateAnim(mIvBank);
                    AnimUtils.showOpenBankList(llContainerOpenBank, openBankListHeight);
                    return;
                }

                // The first tap only starts the request; rotation and expansion then happen in
                // rspAllBanksListSucceeded, which is why this branch returns.
                if (bankInfoList == null) {
                    requestAllBanks();
                    return;
                } else {
                    AnimUtils.startRotateAnim(mIvBank);
                    AnimUtils.showOpenBankList(llContainerOpenBank, openBankListHeight);
                }
                break;

            case R.id.btn_submit:
                submitCheckInfo();
                break;
            case R.id.ll_send_sms:
                sendVerifyCode();
                break;

            // These icons double as clear buttons. The text is cleared only while the field has
            // focus, because without focus the icon shows the error image instead.
            case R.id.iv_name_error:
                if (mEtName.hasFocus()) {
                    mEtName.setText("");
                }
                break;
            case R.id.iv_id_card_error:
                if (mEtIdCard.hasFocus()) {
                    mEtIdCard.setText("");
                }

                break;
            case R.id.iv_card_no_error:
                if (mEtBankNum.hasFocus()) {
                    mEtBankNum.setText("");
                }
                break;
        }
    }

    @Override
    public void rspAllBanksListSucceeded(ResultBean<AvailableBankBean> resultBean) {
        // The list is cached here, so later taps on the bank row skip the request and reuse the
        // grid built by setupOpenBankList.
        bankInfoList = resultBean.data.bank_info_list;
        //展开
        AnimUtils.startRotateAnim(mIvBank);
        setupOpenBankList();
    }

    @Override
    public void rspCheckInfoSucceeded(ResultBean<BaseRspBean> resultBean) {
        // The trimmed phone passes to the host activity, which carries it into the next reset
        // step.
        stepListener.gotoResetPwdFromFourElements(mEtPhone.getText().toString().trim());
    }

    @Override
    public void rspVerifyCodeSucceeded(ResultBean<SmsBean> resultBean) {
        showToast(getString(R.string.common_tips_verify_code_send_succeed));
    }

    private boolean onVerifyCodeEditorAction(TextView v, int actionId, KeyEvent event) {
        // IME_ACTION_GO from the code keyboard submits the form; returning true consumes the
        // action.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            //回车
            submitCheckInfo();
            return true;
        }
        return false;
    }


    /**
     * On focus gain, the icon becomes a clear button, shown only when there is text. On focus
     * loss, it becomes an error marker, shown with red text only for non-empty input that fails
     * isLegalName.
     */
    private void onNameFocusChanged(View v, boolean hasFocus) {

        if (hasFocus) {
            // 获得焦点
            mIvNameError.setImageResource(R.mipmap.ic_input_clear);

            if (TextUtils.isEmpty(mEtName.getText().toString())) {
                mIvNameError.setVisibility(View.INVISIBLE);
            } else {
                mIvNameError.setVisibility(View.VISIBLE);
            }
            mEtName.setTextColor(ContextCompat.getColor(mContext, R.color.baseui_text_black_333333));

        } else {

            // 失去焦点
            mIvNameError.setImageResource(R.mipmap.ic_input_error);

            String name = mEtName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                mIvNameError.setVisibility(View.INVISIBLE);
                mEtName.setTextColor(ContextCompat.getColor(mContext, R.color.baseui_text_black_333333));
            } else {
                if (NumberUtils.isLegalName(name)) {
                    mIvNameError.setVisibility(View.INVISIBLE);
                    mEtName.setTextColor(ContextCompat.getColor(mContext, R.color.baseui_text_black_333333));
                } else {
                    mIvNameError.setVisibility(View.VISIBLE);
                    mEtName.setTextColor(ContextCompat.getColor(mContext, R.color.baseui_bg_red_error));
                }
            }
        }

    }

    /**
     * Same focus pattern as the name field, but on focus loss the check is only by length: 15 or
     * 18 characters pass, and any other non-empty length turns red.
     */
    private void onIdCardFocusChanged(View v, boolean isFocus) {
        if (isFocus) {
            // 获得焦点
            mIvIdCardError.setImageResource(R.mipmap.ic_input_clear);
            if (TextUtils.isEmpty(mEtIdCard.getText().toString())) {
                mIvIdCardError.setVisibility(View.INVISIBLE);
            } else {
                mIvIdCardError.setVisibility(View.VISIBLE);
            }
            mEtIdCard.setTextColor(ContextCompat.getColor(mContext, R.color.baseui_text_black_333333));

        } else {
            // 失去焦点
            mIvIdCardError.setImageResource(R.mipmap.ic_input_error);
            String idCardNo = mEtIdCard.getText().toString().trim();
            if (TextUtils.isEmpty(idCardNo)) {
                mIvIdCardError.setVisibility(View.INVISIBLE);
                mEtIdCard.setTextColor(ContextCompat.getColor(mContext, R.color.baseui_text_black_333333));

            } else {
                int length = idCardNo.length();
                if (length == 15 || length == 18) {
                    mIvIdCardError.setVisibility(View.INVISIBLE);
                    mEtIdCard.setTextColor(ContextCompat.getColor(mContext, R.color.baseui_text_black_333333));

                } else {
                    mIvIdCardError.setVisibility(View.VISIBLE);
                    mEtIdCard.setTextColor(ContextCompat.getColor(mContext, R.color.baseui_bg_red_error));

                }
            }
        }
    }


    /**
     * 银行卡输入框聚焦
     */
    private void onBankNumFocusChanged(View v, boolean isFocus) {
        if (isFocus) {
            // 获得焦点
            mIvCardNoError.setImageResource(R.mipmap.ic_input_clear);
            if (TextUtils.isEmpty(mEtBankNum.getText().toString())) {
                mIvCardNoError.setVisibility(View.INVISIBLE);
            } else {
                mIvCardNoError.setVisibility(View.VISIBLE);
            }
            mEtBankNum.setTextColor(ContextCompat.getColor(mContext, R.color.baseui_text_black_333333));

        } else {

            // 失去焦点
            mIvCardNoError.setImageResource(R.mipmap.ic_input_error);
            // Spaces are removed before validation, so isLegalBankNum sees the number without the
            // spacing the field may hold.
            String bankNo = mEtBankNum.getText().toString().trim().replaceAll(" ", "");
            if (TextUtils.isEmpty(bankNo)) {
                mIvCardNoError.setVisibility(View.INVISIBLE);

                mEtBankNum.setTextColor(ContextCompat.getColor(mContext, R.color.baseui_text_black_333333));

            } else {
                if (NumberUtils.isLegalBankNum(bankNo)) {
                    mIvCardNoError.setVisibility(View.INVISIBLE);

                    mEtBankNum.setTextColor(ContextCompat.getColor(mContext, R.color.baseui_text_black_333333));

                } else {
                    mIvCardNoError.setVisibility(View.VISIBLE);

                    mEtBankNum.setTextColor(ContextCompat.getColor(mContext, R.color.baseui_bg_red_error));
                }
            }
        }

    }

    @Override
    public void updateView() {
        // Requires selectedBank to be non-null; onBankItemClick sets it before calling.
        mTvBank.setTextColor(getResources().getColor(R.color.baseui_text_black_333333));
        mTvBank.setText(selectedBank.bank_desc);
        // The bank logo comes from OpenBankListEnum by matching the chosen bank's bank_no.
        mIvBankLogo.setImageResource(OpenBankListEnum.getBankByBankNo(selectedBank.bank_no).mIcon);
        mIvBankLogo.setVisibility(View.VISIBLE);
    }

    /**
     * The argument means disabled, so it is negated before setting the button state.
     */
    private void setSubmitEnabled(Boolean disabled) throws Exception {
        StyleControlUtil.setButtonStatus(mContext, mBtnSubmit, !disabled);
    }

    /**
     * 银行卡点击
     */
    private void onBankItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes bankInfoList, the same list the adapter was built from, so grid
        // order and list order match.
        selectedBank = bankInfoList.get(position);
        updateView();
        AnimUtils.endRotateAnim(mIvBank);
        AnimUtils.showOpenBankList(llContainerOpenBank, openBankListHeight);
    }


    private void requestAllBanks() {
        // The lifecycle binding is handed to the presenter so the request is tied to this
        // fragment.
        mPresenter.reqAllBanksList(bindToLifecycle());
    }


    /**
     * Checks the fields in on-screen order and stops at the first failure with a toast. Name, ID
     * card, bank and card number are checked only for presence here. Only the phone and code go to
     * reqCheckInfo.
     */
    private void submitCheckInfo() {

        String name = mEtName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast(getString(R.string.reset_input_name));
            return;
        }

        String idCard = mEtIdCard.getText().toString().trim();
        if (TextUtils.isEmpty(idCard)) {
            showToast(getString(R.string.reset_input_id_card));
            return;
        }

        if (selectedBank == null || TextUtils.isEmpty(selectedBank.bank_no)) {
            showToast(getString(R.string.reset_select_open_bank));
            return;
        }

        String bankNo = mEtBankNum.getText().toString().trim().replaceAll(" ", "");
        if (TextUtils.isEmpty(bankNo)) {
            showToast(getString(R.string.reset_input_bank_card_no));
            return;
        }


        String verifyCode = mEtVerifyCode.getText().toString().trim();
        if (TextUtils.isEmpty(verifyCode)) {
            showToast(getString(R.string.common_hint_enter_verify_code));
            return;
        }

        String phone = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("手机号码不能为空");
            return;
        } else {
            // The phone must be exactly 11 characters after trimming; a 10-character entry shows
            // the invalid-number toast.
            if (phone.length() != 11) {
                showToast("请输入正确的手机号码");
                return;
            }
        }

        mPresenter.reqCheckInfo(
                bindToLifecycle(),
                phone,
                verifyCode
        );
    }


    /**
     * Focus moves to the code field before validation, so it happens even when a check fails.
     * Field problems are shown with showAlert, except the phone checks, which use showToast.
     * Unlike submit, this also validates the bank card number with isLegalBankNum.
     */
    private void sendVerifyCode() {

        //聚焦验证码
        mEtVerifyCode.requestFocus();

        String name = mEtName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showAlert(getString(R.string.reset_input_name));
            return;
        }

        String idCard = mEtIdCard.getText().toString().trim();
        if (TextUtils.isEmpty(idCard)) {
            showAlert(getString(R.string.reset_input_id_card));
            return;
        }

        if (selectedBank == null || TextUtils.isEmpty(selectedBank.bank_no)) {
            showAlert(getString(R.string.reset_select_open_bank));
            return;
        }

        String bankNo = mEtBankNum.getText().toString().trim().replaceAll(" ", "");
        if (TextUtils.isEmpty(bankNo)) {
            showAlert(getString(R.string.reset_input_bank_card_no));
            return;
        }

        if (!NumberUtils.isLegalBankNum(bankNo)) {
            showAlert(getString(R.string.reset_bank_card_no_invalid));
            return;
        }

        String phone = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("手机号码不能为空");
            return;
        } else {
            if (phone.length() != 11) {
                showToast("请输入正确的手机号码");
                return;
            }
        }
        //倒计时器
        countDownTimer = new WhiteCountDownTimer(mLlSendSms, mTvSendSms).start();


        // Sends the four identity elements (name, ID card, card number and the chosen bank's code)
        // plus the phone.
        mPresenter.reqVerifyCode(
                bindToLifecycle(),
                name,
                idCard,
                bankNo,
                selectedBank.bank_no,
                phone
        );
    }


    /**
     * Builds the bank grid inside llContainerOpenBank, with a one-pixel divider line below it,
     * then expands the container to the computed height.
     */
    private void setupOpenBankList() {
        OpenBankAdapter openBankAdapter = new OpenBankAdapter(bankInfoList);
        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setScrollbarFadingEnabled(true);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.addItemDecoration(new DividerGridItemDecoration(mContext, ContextCompat.getDrawable(mContext, R.drawable.divider_decoration)));
        recyclerView.setAdapter(openBankAdapter);

        View shadowView = new View(mContext);
        shadowView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.baseui_line_div));
        shadowView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

        openBankAdapter.setOnItemClickListener((adapter, view, position) -> onBankItemClick(adapter, view, position));

        llContainerOpenBank.addView(recyclerView);
        llContainerOpenBank.addView(shadowView);

        //itemheight+spacing(2)
        int itemHeight = (int) (ResUtils.getDimension(R.dimen.x114) + 2);
        //单行3个item
        openBankListHeight = itemHeight * (int) Math.ceil(bankInfoList.size() / 3f);
        AnimUtils.showOpenBankList(llContainerOpenBank, openBankListHeight);
    }


    /**
     * Implemented by the host activity; it receives the verified phone number when the check
     * succeeds.
     */
    public interface IShowFourElementsResetPwdStep {
        void gotoResetPwdFromFourElements(String phone);
    }
}
