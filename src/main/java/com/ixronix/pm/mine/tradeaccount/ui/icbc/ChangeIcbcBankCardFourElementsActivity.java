/*
 * Runs a form for changing the linked bank card. The user gives name, ID number, a bank picked
 * from a fetched list, card number, phone and an SMS code. Each field is checked when it loses
 * focus, and submit is enabled through one combined stream of the five texts. Requesting a code
 * runs the full checks, starts a countdown on the send button and asks the presenter for a code.
 * Submitting runs its checks and hands the code to the presenter. On success a result screen opens
 * with 1, a TradeAccountInfoEvent with flag 6 is posted and the activity finishes.
 */
package com.ixronix.pm.mine.tradeaccount.ui.icbc;

import android.content.Context;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.LoadBaseActivity;
import com.ixronix.pm.common.StyleControlUtil;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.AnimUtils;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.KeyboardUtils;
import com.ixronix.pm.commonlib.util.NumberUtils;
import com.ixronix.pm.commonlib.util.ResUtils;
import com.ixronix.pm.commonlib.util.StringUtils;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.enums.OpenBankListEnum;
import com.ixronix.pm.mine.tradeaccount.data.entity.AvailableBankBean;
import com.ixronix.pm.mine.tradeaccount.data.entity.SmsBean;
import com.ixronix.pm.mine.tradeaccount.event.TradeAccountInfoEvent;
import com.ixronix.pm.mine.tradeaccount.presenter.ChangeIcbcBankCardFourElementsPresenter;
import com.ixronix.pm.mine.tradeaccount.ui.contract.ChangeIcbcBankCardFourElementsContract;
import com.ixronix.pm.opentd.ui.adapter.OpenBankAdapter;
import com.ixronix.pm.uikit.HorizontalPage.GridItemDecoration;
import com.ixronix.pm.widget.WhiteCountDownTimer;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 工商银行解绑
 *
 */
@Route(path = "/mine/icbc_change_bank_card_auth_four_elements")
public class ChangeIcbcBankCardFourElementsActivity extends LoadBaseActivity<ChangeIcbcBankCardFourElementsContract.Presenter>
        implements ChangeIcbcBankCardFourElementsContract.View {
    /**
     * Holds the bank grid. Its RecyclerView is not in the layout but is added at runtime by
     * setupOpenBankList, and its visibility is read in onViewClicked to decide whether a tap opens
     * or closes the list.
     */
    @BindView(R.id.ll_container_open_bank)
    LinearLayout llContainerOpenBank;

    /**
     * 姓名
     */
    @BindView(R.id.et_name)
    EditText mEtName;

    /**
     * 身份证号码
     */
    @BindView(R.id.et_id_card)
    EditText mEtIdCard;

    /**
     * 银行
     */
    @BindView(R.id.tv_bank)
    TextView mTvBank;

    /**
     * 银行图标
     */
    @BindView(R.id.iv_bank_logo)
    ImageView mIvBankLogo;

    /**
     * Arrow next to the bank row, rotated with startRotateAnim when the list opens and with
     * endRotateAnim when it closes.
     */
    @BindView(R.id.iv_bank)
    ImageView mIvBank;

    /**
     * 银行卡号
     */
    @BindView(R.id.et_bank_num)
    EditText mEtBankNum;

    /**
     * 验证码
     */
    @BindView(R.id.et_verify_code)
    EditText mEtVerifyCode;

    /**
     * 获取验证码\重新发送
     */
    @BindView(R.id.ll_send_sms)
    LinearLayout mLlSendSms;

    /**
     * 提交
     */
    @BindView(R.id.btn_submit)
    TextView mBtnSubmit;

    /**
     * 银行卡号错误
     */
    @BindView(R.id.iv_card_no_error)
    ImageView mIvCardNoError;

    /**
     * 身份证错误
     */
    @BindView(R.id.iv_id_card_error)
    ImageView mIvIdCardError;

    /**
     * 姓名错误
     */
    @BindView(R.id.iv_name_error)
    ImageView mIvNameError;

    /**
     * 发送按钮显示
     */
    @BindView(R.id.tv_send_sms)
    TextView mTvSendSms;

    /**
     * 手机号
     */
    @BindView(R.id.et_phone)
    EditText mEtPhone;

    /**
     * Kept so onDestroy can cancel the send-button countdown. Each code request replaces it with a
     * new timer.
     */
    private CountDownTimer countDownTimer;

    /**
     * Caret position to restore after the card number is reformatted. -1 means "put the caret at
     * the end".
     */
    private int bankNumCursor = -1;
    /**
     * Result of the last StringUtils.dealBankNoStr call on the card field, compared with the raw
     * text to decide whether a rewrite is needed.
     */
    private String formattedBankNum = "";
    /**
     * Stays null until the first successful bank-list response, so null doubles as the "not loaded
     * yet" flag in onViewClicked. After loading it is filtered in place, and the adapter positions
     * index into it.
     */
    private List<AvailableBankBean.BankInfoBean> bankList;
    /**
     * Null until the user taps a bank. Both submit paths, isFormIncomplete and updateView depend
     * on it.
     */
    private AvailableBankBean.BankInfoBean selectedBank;
    /**
     * Pixel height handed to AnimUtils.showOpenBankList. It is zero until setupOpenBankList
     * computes it from the row count.
     */
    private int openBankListHeight;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_icbc_change_bank_card_four_elements;
    }

    @Override
    protected void initView() {
        titleBar.setTitle(R.string.change_icbc_bank_card);
        mCompositeDisposable = new CompositeDisposable();

        // Pre-fills the phone from the logged-in account. The field stays editable, so it is still
        // validated before each request.
        mEtPhone.setText(UserAccountManager.getMobile());

        // Pressing the IME "go" action in the code field submits the form just like the button
        // does.
        mEtVerifyCode.setOnEditorActionListener((v, actionId, event) -> handleEditorAction(v, actionId, event));
        // The ID field accepts digits plus x/X, so the trailing check character of an 18-digit ID
        // can be typed.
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
        // First of two watchers on the card field. This one rewrites the text through
        // dealBankNoStr and restores the caret, while the one added later only toggles the clear
        // icon.
        mEtBankNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An edit that begins at index 0 and inserts text returns early and keeps the
                // previous caret value. This includes the setText call made in afterTextChanged,
                // so the rewrite does not overwrite the caret position recorded for the user's own
                // edit.
                if (start == 0 && count > 0) {
                    return;
                }
                //记录光标位置
                if (before == 0) {
                    // For a pure insertion, an edit at the last index sends the caret to the end.
                    // Otherwise the caret goes just after the inserted char; e.g. typing at start
                    // 4 in a 10-char text gives 5.
                    if (start == s.length() - 1) {
                        bankNumCursor = -1;
                    } else {
                        bankNumCursor = start + 1;
                    }
                } else {
                    // For deletions or replacements, the caret stays at the edit start unless the
                    // edit was at the last index, in which case it goes to the end.
                    if (start == s.length() - 1) {
                        bankNumCursor = -1;
                    } else {
                        bankNumCursor = start;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String result = s.toString();
                formattedBankNum = StringUtils.dealBankNoStr(result);
                // The text is rewritten only when formatting changes it. The setText call
                // re-enters this watcher, and the loop stops once the formatted text equals the
                // input.
                if (!result.equals(formattedBankNum)) {
                    mEtBankNum.setText(formattedBankNum);
                    int position;
                    // Clamps the saved caret to the new length, because formatting can shorten the
                    // text. Without the clamp, setSelection would be given an index past the end.
                    if (bankNumCursor != -1 && bankNumCursor <= formattedBankNum.length()) {
                        position = bankNumCursor;
                    } else {
                        position = formattedBankNum.length();
                    }
                    mEtBankNum.setSelection(position);
                }
            }
        });

        // Each focus handler swaps the same icon between two roles: a clear button while the field
        // is focused, and an error mark after it loses focus.
        mEtName.setOnFocusChangeListener(this::onNameFocusChanged);
        mEtIdCard.setOnFocusChangeListener(this::onIdCardFocusChanged);
        mEtBankNum.setOnFocusChangeListener(this::onBankNumFocusChanged);
        // Shows the clear icon whenever the card field has text and hides it when empty, so
        // clearing through the icon also hides it.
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
        // combineLatest emits once all five RxBinding streams have emitted, and textChanges emits
        // the current text on subscribe, so the button state is set right away. selectedBank is
        // only read when one of these texts changes.
        mCompositeDisposable.add(
                Observable.combineLatest(
                        RxTextView.textChanges(mEtName),
                        RxTextView.textChanges(mEtIdCard),
                        RxTextView.textChanges(mEtBankNum),
                        RxTextView.textChanges(mEtPhone),
                        RxTextView.textChanges(mEtVerifyCode),
                        (name, idCard, bankNum, phone, verifyCode)
                                -> isFormIncomplete(name, idCard, bankNum, phone, verifyCode)
                )
                        .subscribe(incompleteForm -> updateSubmitButton(incompleteForm))
        );
    }

    /**
     * Returns true only for IME_ACTION_GO, which consumes the action. Every other action falls
     * through to the default handling.
     */
    private boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_GO) {
            submitUnbind();
            return true;
        }
        return false;
    }

    /**
     * On focus gain the icon becomes a clear button, shown only when the name has text. On focus
     * loss it becomes an exclamation mark, shown in red text only for a non-empty name that fails
     * NumberUtils.isLegalName.
     */
    private void onNameFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            mIvNameError.setImageResource(R.mipmap.icon_input_cancel);
            if (TextUtils.isEmpty(mEtName.getText().toString())) {
                mIvNameError.setVisibility(View.INVISIBLE);
            } else {
                mIvNameError.setVisibility(View.VISIBLE);
            }
            mEtName.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_33_333333));
        } else {
            mIvNameError.setImageResource(R.mipmap.ic_exclamation_mark);
            String name = mEtName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                mIvNameError.setVisibility(View.INVISIBLE);
                mEtName.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_33_333333));
            } else {
                if (NumberUtils.isLegalName(name)) {
                    mIvNameError.setVisibility(View.INVISIBLE);
                    mEtName.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_33_333333));
                } else {
                    mIvNameError.setVisibility(View.VISIBLE);
                    mEtName.setTextColor(ContextCompat.getColor(mContext, R.color.stock_red));
                }
            }
        }
    }

    /**
     * Same pattern as the name field, but the check here is length only: a trimmed value of 15 or
     * 18 characters passes. For example, 17 characters shows the mark and turns the text red.
     */
    private void onIdCardFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            mIvIdCardError.setImageResource(R.mipmap.icon_input_cancel);
            if (TextUtils.isEmpty(mEtIdCard.getText().toString())) {
                mIvIdCardError.setVisibility(View.INVISIBLE);
            } else {
                mIvIdCardError.setVisibility(View.VISIBLE);
            }
            mEtIdCard.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_33_333333));
        } else {
            mIvIdCardError.setImageResource(R.mipmap.ic_exclamation_mark);
            String idNo = mEtIdCard.getText().toString().trim();
            if (TextUtils.isEmpty(idNo)) {
                mIvIdCardError.setVisibility(View.INVISIBLE);
                mEtIdCard.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_33_333333));
            } else {
                int orientation = idNo.length();
                if (orientation == 15 || orientation == 18) {
                    mIvIdCardError.setVisibility(View.INVISIBLE);
                    mEtIdCard.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_33_333333));
                } else {
                    mIvIdCardError.setVisibility(View.VISIBLE);
                    mEtIdCard.setTextColor(ContextCompat.getColor(mContext, R.color.stock_red));
                }
            }
        }
    }

    private void onBankNumFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            mIvCardNoError.setImageResource(R.mipmap.icon_input_cancel);
            if (TextUtils.isEmpty(mEtBankNum.getText().toString())) {
                mIvCardNoError.setVisibility(View.INVISIBLE);
            } else {
                mIvCardNoError.setVisibility(View.VISIBLE);
            }
            mEtBankNum.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_33_333333));
        } else {
            mIvCardNoError.setImageResource(R.mipmap.ic_exclamation_mark);
            // Spaces are stripped before validation, so the spacing added by the formatting
            // watcher does not count against the card number.
            String bankCardNo = mEtBankNum.getText().toString().trim().replaceAll(" ", "");
            if (TextUtils.isEmpty(bankCardNo)) {
                mIvCardNoError.setVisibility(View.INVISIBLE);
                mEtBankNum.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_33_333333));
            } else if (NumberUtils.isLegalBankNum(bankCardNo)) {
                mIvCardNoError.setVisibility(View.INVISIBLE);
                mEtBankNum.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_33_333333));
            } else {
                mIvCardNoError.setVisibility(View.VISIBLE);
                mEtBankNum.setTextColor(ContextCompat.getColor(mContext, R.color.stock_red));
            }
        }
    }

    /**
     * Returns true when any of the five texts is empty or no bank is chosen. The result is the
     * opposite of "ready to submit".
     */
    private Boolean isFormIncomplete(CharSequence name, CharSequence idCard, CharSequence bankNum, CharSequence phone, CharSequence verifyCode) throws Exception {
        return TextUtils.isEmpty(name)
                || TextUtils.isEmpty(idCard)
                || TextUtils.isEmpty(bankNum)
                || TextUtils.isEmpty(phone)
                || TextUtils.isEmpty(verifyCode)
                || selectedBank == null;
    }

    /**
     * Receives the isFormIncomplete result despite its parameter name, so it passes the negation.
     * The button style is therefore switched on only when nothing is missing.
     */
    private void updateSubmitButton(Boolean isComplete) throws Exception {
        StyleControlUtil.setButtonStatus(mContext, mBtnSubmit, !isComplete);
    }

    @Override
    protected void objectInject() {
        mPresenter = new ChangeIcbcBankCardFourElementsPresenter<>();
    }

    @Override
    public void onLoadDefaultFail() {

    }

    @Override
    public <T> void onLoadDefaultSuccess(T bean) {

    }

    /**
     * Cancelling the countdown stops further ticks from touching this activity's views after it is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any TradeAccountInfoEvent with flag 6 closes this screen, which is the same flag posted on
     * unbind success.
     */
    @Subscribe
    public void onTradeAccountInfoEvent(TradeAccountInfoEvent event) {
        if (event.getFlag() == 6) {
            finish();
        }
    }

    @OnClick({R.id.ll_container_choose_bank_card, R.id.btn_submit, R.id.ll_send_sms, R.id.iv_name_error, R.id.iv_id_card_error, R.id.iv_card_no_error})
    public void onViewClicked(View view) {
        // Taps that ClickFilter reports as double clicks are dropped, so one tap cannot request
        // two codes or send two submissions.
        if (ClickFilter.isDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_container_choose_bank_card:
                KeyboardUtils.hideSoftInput(mContext);
                // If the list is showing, the arrow rotates back and showOpenBankList is called to
                // close it. The first tap with no data fetches the list, and the response handler
                // then opens it.
                if (llContainerOpenBank.getVisibility() == View.VISIBLE) {
                    AnimUtils.endRotateAnim(mIvBank);
                    AnimUtils.showOpenBankList(llContainerOpenBank, openBankListHeight);
                } else if (bankList == null) {
                    mPresenter.reqBanksList();
                } else {
                    AnimUtils.startRotateAnim(mIvBank);
                    AnimUtils.showOpenBankList(llContainerOpenBank, openBankListHeight);
                }
                break;
            case R.id.btn_submit:
                submitUnbind();
                break;
            case R.id.iv_name_error:
                // The icons clear their field only while that field has focus. After focus is lost
                // the same icon is an error mark and taps on it do nothing.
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
            case R.id.ll_send_sms:
                requestVerifyCode();
                break;
            default:
                break;

        }
    }

    /**
     * Position maps directly into bankList, because the adapter was built on that same list after
     * filtering. Selecting a bank updates the bank row and then collapses the grid.
     */
    private void onOpenBankSelected(BaseQuickAdapter viewHolder, View itemView, int position) {
        selectedBank = bankList.get(position);
        updateView();
        AnimUtils.endRotateAnim(mIvBank);
        AnimUtils.showOpenBankList(llContainerOpenBank, openBankListHeight);
    }

    /**
     * Stores the list, then rotates the arrow and builds the grid, which setupOpenBankList also
     * opens. This is the only caller of setupOpenBankList, so the grid is built once per loaded
     * list.
     */
    @Override
    public void rspBanksListSucceeded(ResultBean<AvailableBankBean> resultBean) {
        bankList = resultBean.data.bank_info_list;
        AnimUtils.startRotateAnim(mIvBank);
        setupOpenBankList();
    }

    /**
     * 进入工商解绑页面
     *
     * @param context
     */
    public static void start(Context context) {
        // The path must match the @Route value on this class for ARouter to resolve it.
        ARouter.getInstance()
                .build("/mine/icbc_change_bank_card_auth_four_elements")
                .navigation(context);

    }

    /**
     * Checks run in screen order and stop at the first failure with a toast. Unlike
     * requestVerifyCode, there is no isLegalBankNum check here.
     */
    private void submitUnbind() {
        String name = mEtName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(getString(R.string.input_user_name));
            return;
        }
        String idNo = mEtIdCard.getText().toString().trim();
        if (TextUtils.isEmpty(idNo)) {
            ToastUtil.showToast(getString(R.string.input_id_card));
            return;
        }
        if (selectedBank == null || TextUtils.isEmpty(selectedBank.bank_no)) {
            ToastUtil.showToast(getString(R.string.select_open_bank));
            return;
        }
        String bankCardNo = mEtBankNum.getText().toString().trim().replaceAll(" ", "");
        if (TextUtils.isEmpty(bankCardNo)) {
            ToastUtil.showToast(getString(R.string.input_bank_num_str));
            return;
        }
        String verifyCode = mEtVerifyCode.getText().toString().trim();
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtil.showToast(getString(R.string.verify_code_hint));
            return;
        }

        String phone = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("手机号码不能为空");
            return;
        }

        if (phone.length() != 11) {
            ToastUtil.showToast("请输入正确的手机号码");
            return;
        }

        // Only the code is passed to the presenter. The other fields act solely as gates for this
        // call.
        mPresenter.unbindBankCard(verifyCode);
    }


    @Override
    public void showUnbindBankCardSuccess() {
        IcbcBindResultActivity.start(mContext, 1);
        // Posting flag 6 lets other subscribers, including other instances of this screen, close
        // themselves. This screen then finishes explicitly.
        EventBus.getDefault().post(new TradeAccountInfoEvent(6));
        finish();
    }

    /**
     * The message is shown and the result screen opens with 3, while this form stays open so the
     * user can retry.
     */
    @Override
    public void showUnbindBankCardError(Throwable throwable) {
        ToastUtil.showToast(throwable.getMessage());
        IcbcBindResultActivity.start(mContext, 3);
    }

    /**
     * Runs the same checks as submit plus the card-number rule. The countdown starts only after
     * every check passes, and it starts before the request is sent, so the button stays in
     * countdown whether or not the request succeeds.
     */
    private void requestVerifyCode() {
        // Focus moves to the code field first, even when a later check fails and returns early.
        mEtVerifyCode.requestFocus();
        String name = mEtName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(getString(R.string.input_user_name));
            return;
        }
        String idNo = mEtIdCard.getText().toString().trim();
        if (TextUtils.isEmpty(idNo)) {
            ToastUtil.showToast(getString(R.string.input_id_card));
            return;
        }
        if (selectedBank == null || TextUtils.isEmpty(selectedBank.bank_no)) {
            ToastUtil.showToast(getString(R.string.select_open_bank));
            return;
        }
        String bankCardNo = mEtBankNum.getText().toString().trim().replaceAll(" ", "");
        if (TextUtils.isEmpty(bankCardNo)) {
            ToastUtil.showToast(getString(R.string.input_bank_num_str));
            return;
        }
        if (!NumberUtils.isLegalBankNum(bankCardNo)) {
            ToastUtil.showToast(getString(R.string.bank_num_illegal));
            return;
        }

        String phone = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("手机号码不能为空");
            return;
        }

        if (phone.length() != 11) {
            ToastUtil.showToast("请输入正确的手机号码");
            return;
        }
        // CountDownTimer.start returns the same timer, so the reference kept here is the running
        // one that onDestroy cancels.
        countDownTimer = new WhiteCountDownTimer(mLlSendSms, mTvSendSms).start();
        mPresenter.reqVerifyCode(
                name,
                idNo,
                bankCardNo,
                selectedBank.bank_no,
                phone
        );
    }

    @Override
    public void rspVerifyCodeSucceeded(ResultBean<SmsBean> data) {
        ToastUtil.showToast(getString(R.string.verify_code_has_been_sent));
    }

    /**
     * 展示开户银行列表
     */
    private void setupOpenBankList() {
        //过滤掉工商银行
        Iterator<AvailableBankBean.BankInfoBean> iterator = bankList.iterator();
        // Drops the first entry whose bank_no equals OpenBankListEnum.GONG_SHANG.mBankNo, then
        // stops. The filter works on bankList itself, so selection positions stay in step with the
        // grid.
        while (iterator.hasNext()) {
            if (TextUtils.equals(iterator.next().bank_no, OpenBankListEnum.GONG_SHANG.mBankNo)) {
                iterator.remove();
                break;
            }
        }

        // The grid is created in code and added to the container, using three columns and a
        // divider decoration.
        BaseQuickAdapter adapter = new OpenBankAdapter(bankList);
        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setScrollbarFadingEnabled(true);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.addItemDecoration(new GridItemDecoration(mContext, ContextCompat.getDrawable(mContext, R.drawable.shape_divider_border)));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onOpenBankSelected);
        llContainerOpenBank.addView(recyclerView);
        int rowHeight = (int) (ResUtils.getDimension(R.dimen.x114) + 2f);
        // Height is the row count times the row height: rows are size/3 rounded up. For example, 7
        // banks give ceil(2.33) = 3 rows, while 6 banks give exactly 2.
        openBankListHeight = (int) Math.ceil(bankList.size() / 3f) * rowHeight;
        AnimUtils.showOpenBankList(llContainerOpenBank, openBankListHeight);
    }

    /**
     * Shows the chosen bank's description and its icon, looked up through OpenBankListEnum by
     * bank_no, and resets the label color from its placeholder style.
     */
    public void updateView() {
        mTvBank.setTextColor(getResources().getColor(R.color.text_color_33_333333));
        mTvBank.setText(selectedBank.bank_desc);
        mIvBankLogo.setImageResource(OpenBankListEnum.getBankByBankNo(selectedBank.bank_no).mIcon);
        mIvBankLogo.setVisibility(View.VISIBLE);
    }
}
