/*
 * Runs the change-bank-card screen. The user picks an opening bank from a grid, types a card
 * number that is reformatted on every edit, requests an SMS code and submits; the presenter
 * answers through the View callbacks. mFrom, read from the launch intent, chooses the presenter
 * calls: 2 uses the plain bank list and change request, 1 uses the channelNo-bound ones, and any
 * other value sends neither. selectedBank and cardNo are shared between the click handlers and the
 * success callbacks, which read the values captured at the last request or submit. A combined text
 * stream enables the submit button only while every field and a bank code are filled.
 */
package com.ixronix.pm.mine.tradeaccount.ui;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.LoadBaseActivity;
import com.ixronix.pm.baseui.utils.DialogUtil;
import com.ixronix.pm.common.DialogUtils;
import com.ixronix.pm.common.StyleControlUtil;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.AnimUtils;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.DatetimeUtil;
import com.ixronix.pm.commonlib.util.KeyboardUtils;
import com.ixronix.pm.commonlib.util.ResUtils;
import com.ixronix.pm.commonlib.util.StringUtil;
import com.ixronix.pm.commonlib.util.StringUtils;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.enums.OpenBankListEnum;
import com.ixronix.pm.home.ui.widget.ServiceView;
import com.ixronix.pm.mine.tradeaccount.data.entity.AvailableBankBean;
import com.ixronix.pm.mine.tradeaccount.data.entity.ContractEntity;
import com.ixronix.pm.mine.tradeaccount.event.TradeAccountInfoEvent;
import com.ixronix.pm.mine.tradeaccount.presenter.ChangeBankCardFourFactorPresenter;
import com.ixronix.pm.mine.tradeaccount.ui.contract.ChangeBankCardContract;
import com.ixronix.pm.opentd.ui.adapter.OpenBankAdapter;
import com.ixronix.pm.widget.DividerGridItemDecoration;
import com.ixronix.pm.widget.WhiteCountDownTimer;
import com.tendcloud.tenddata.TCAgent;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/mine/change_bank_card")
public class ChangeBankCardFourFactorActivity extends LoadBaseActivity<ChangeBankCardContract.Presenter> implements ChangeBankCardContract.View {

    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.tv_open_bank)
    TextView tvOpenBank;
    @BindView(R.id.et_card_no)
    EditText etCardNo;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_send_sms)
    TextView tvSendSms;
    @BindView(R.id.ll_send_sms)
    LinearLayout llSendSms;
    @BindView(R.id.ll_container_open_bank)
    LinearLayout llContainerOpenBank;
    @BindView(R.id.iv_open_bank_arrow)
    ImageView ivOpenBankArrow;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.iv_bank_logo)
    ImageView ivBankLogo;
    @BindView(R.id.tv_bank_hint)
    TextView tvBankHint;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.rl_bank_open)
    RelativeLayout rlBankOpen;

    /**
     * 验证码倒计时计时器
     */
    private CountDownTimer smsCountDownTimer;
    /**
     * 银行卡号
     */
    private String cardNo;
    /**
     * 开户银行信息
     */
    private List<AvailableBankBean.BankInfoBean> bankList;
    /**
     * Set only by a tap in the bank grid. It stays null until then, and isBankNoEmpty and both
     * validators treat null as no bank chosen.
     */
    private AvailableBankBean.BankInfoBean selectedBank;

    /**
     * Pixel height of the bank grid, computed in showBankList and reused for every later open or
     * close of the container; zero before the list first arrives.
     */
    private int openBankListHeight;

    /**
     * 新卡号的-空格后的
     */
    private String formattedCardNo = "";
    /**
     * 卡号输入的时候 光标的位置
     */
    private int cursorPosition = -1;

    /**
     * 未选择开户银行
     */
    private boolean isBankNoEmpty() {
        // True when nothing is selected or the selection's bank_no is null or empty; the submit
        // button's enable rule reads this too.
        return (selectedBank == null) || TextUtils.isEmpty(selectedBank.bank_no);
    }

    /**
     * Values of mFrom: 2 takes the unconstrained presenter calls and 1 takes the channelNo-bound
     * ones.
     */
    public static final int FROM_TRADE_ACCOUNT = 2;
    public static final int FROM_TRANSFER = 1;
    /**
     * Filled from the "from" extra by the injector; it stays 0 when the extra is absent, which
     * matches neither FROM_ constant.
     */
    @Autowired(name = "from")
    int mFrom;

    /**
     * Read only when mFrom is FROM_TRANSFER, to request the constrained bank list.
     */
    @Autowired(name = "channelNo")
    String channelNo;

    /**
     * Builds the route by path with both extras, which the injector later copies into mFrom and
     * channelNo.
     */
    public static void start(Activity activity, int from, String channelNo) {
         ARouter.getInstance().build("/mine/change_bank_card")
                .withInt("from",from)
                .withString("channelNo",channelNo)
                .navigation(activity);
    }

    /**
     * Adds to mCompositeDisposable, so objectInject must have created it before initView calls
     * this.
     */
    protected void initListener() {

        etCardNo.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An insertion at index 0 returns early and keeps the previously recorded
                // cursorPosition, which afterTextChanged then reuses.
                if (start == 0 && count > 0) {
                    return;
                }
                // before == 0 means characters were only added. Here s is the new text, so start
                // == s.length() - 1 means one character went at the end and the cursor can follow
                // the end (-1). Otherwise, typing '5' at index 2 of '1234' gives start 2 and a
                // cursor at 3, just past the new digit.
                if (before == 0) {
                    // 添加的数字
                    if (start == s.length() - 1) {
                        cursorPosition = -1;
                    } else {
                        cursorPosition = start + 1;
                    }
                } else {
                    // 删除的数字
                    if (start == s.length() - 1) {
                        cursorPosition = -1;
                    } else {
                        // After a deletion the cursor stays where the removed characters began;
                        // deleting index 1 of '1234' leaves it at 1.
                        cursorPosition = start;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String bankNoStr = s.toString();
                // Reformats the whole text on every edit. Both submit and the SMS request strip
                // spaces again, so spaces shown in the field are never sent.
                formattedCardNo = StringUtils.dealBankNoStr(bankNoStr);
                if (!bankNoStr.equals(formattedCardNo)) {
                    // setText fires this watcher again, but that second pass finds the text
                    // already in formatted form and stops, so the recursion goes only one level
                    // deep.
                    etCardNo.setText(formattedCardNo);
                    // Places the cursor at the recorded position, clamped to the new length
                    // because reformatting can shorten the text; -1 puts it at the end. Example:
                    // cursorPosition 9 with formatted length 7 gives 7.
                    etCardNo.setSelection(cursorPosition == -1 ? formattedCardNo.length() : (cursorPosition > formattedCardNo.length() ? formattedCardNo.length() : cursorPosition));
                }
            }
        });

        /**
         * 软键盘上的前往按钮
         */
        etVerifyCode.setOnEditorActionListener((v, actionId, event) -> {
            // The IME Go key runs the same submit path as the button, with the same validation.
            if (actionId == EditorInfo.IME_ACTION_GO) {
                submitChangeBankCard();
                return true;
            }
            return false;
        } );

        /**
         * NestedScrollView滚动监听
         */
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) ( v,  scrollX,  scrollY,  oldScrollX,  oldScrollY) -> {
            // Applied on every scroll event with the same fixed value, whatever the scroll
            // position.
            ViewCompat.setElevation(titleBar, 8.0f);// 同步一下高度（shadow）
        } );

        // 已填写的项加粗；必填项 为空 按钮不可点击
        mCompositeDisposable.add(Observable.combineLatest(
                RxTextView.textChanges(etCardNo),
                RxTextView.textChanges(etVerifyCode),
                RxTextView.textChanges(tvPhone),
                RxTextView.textChanges(tvOpenBank),
                (CharSequence cardNo, CharSequence verifyCode, CharSequence phone, CharSequence openBank) -> {
                    // combineLatest first calls this once all four views have emitted their
                    // current text, then again on any later change; each filled field is drawn
                    // bold.
                    etCardNo.getPaint().setFakeBoldText(!TextUtils.isEmpty(cardNo));
                    etVerifyCode.getPaint().setFakeBoldText(!TextUtils.isEmpty(verifyCode));
                    tvPhone.getPaint().setFakeBoldText(!TextUtils.isEmpty(phone));
                    tvOpenBank.getPaint().setFakeBoldText(!TextUtils.isEmpty(openBank));
                    // Returns true when anything is missing, so the subscriber enables the button
                    // on false. isBankNoEmpty is not a stream, but picking a bank sets
                    // tvOpenBank's text after selectedBank, which reruns this check with the new
                    // bank.
                    return TextUtils.isEmpty(cardNo) || TextUtils.isEmpty(verifyCode) ||
                            TextUtils.isEmpty(phone) || TextUtils.isEmpty(openBank) || isBankNoEmpty();
                })
                .subscribe(aBoolean -> StyleControlUtil.setButtonStatus(mContext, btnSubmit, !aBoolean)));

    }

    @Override
    protected void initView() {
        // The transfer flow gets a fixed title and hides tvHint; any other mFrom uses the
        // change-card title.
        if (mFrom == FROM_TRANSFER) {
            titleBar.setTitle("信息认证");
            tvHint.setVisibility(View.GONE);
        } else {
            titleBar.setTitle(R.string.change_bank_card);
        }
        ServiceView serviceView = new ServiceView(this);
        titleBar.addRightMenu(serviceView);
        // The real name comes from the cached trade account and is shown only through starName;
        // the phone is the cached login mobile, which requestSmsCode later validates.
        tvRealName.setText(StringUtil.starName(TradeAccountManager.getAccount().cust_name));
        tvPhone.setText(UserAccountManager.getMobile());
        initListener();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_change_bank_card_four_factor;
    }

    @Override
    public <T> void onLoadDefaultSuccess(T t) {
    }

    @Override
    public void onLoadDefaultFail() {

    }

    @Override
    protected void objectInject() {
        // Registered here and unregistered in onDestroy; while registered, the flag-3 account
        // event can close this screen.
        EventBus.getDefault().register(this);
        mCompositeDisposable = new CompositeDisposable();
        mPresenter = new ChangeBankCardFourFactorPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer exists only after an SMS request; it is cancelled so it stops ticking against
        // views of a destroyed activity.
        if (smsCountDownTimer != null) {
            smsCountDownTimer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventBus(TradeAccountInfoEvent event) {
        // Flag 3 is the event showChangeBankCardSucceeded posts, so this screen also receives its
        // own success event.
        if (event.getFlag() == 3) {
            finish();
        }
    }

    @OnClick({R.id.rl_bank_open, R.id.ll_send_sms, R.id.btn_submit, R.id.blank_click})
    public void onViewClicked(View view) {
        // A tap that ClickFilter reports as a double click is ignored before any branch runs.
        if (ClickFilter.isDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_bank_open:
                KeyboardUtils.hideSoftInput(this);
                // A visible container means the grid is open: the arrow rotates back, and the same
                // show call with the stored height is made as when opening.
                if (llContainerOpenBank.getVisibility() == View.VISIBLE) {
                    AnimUtils.endRotateAnim(ivOpenBankArrow);// 动作Arrow
                    AnimUtils.showOpenBankList(llContainerOpenBank, openBankListHeight);
                } else {
                    // The first open only requests the list, and showBankList builds and opens the
                    // grid when it arrives. With a null list and mFrom outside 1 and 2, nothing is
                    // requested.
                    if (bankList == null) {
                        if (mFrom == FROM_TRADE_ACCOUNT) {
                            mPresenter.reqBanksList();
                        } else if (mFrom == FROM_TRANSFER) {
                            mPresenter.reqBanksListOfConstraint(channelNo);
                        }
                    } else {
                        // Later opens reuse the grid built earlier, since bankList is no longer
                        // null.
                        AnimUtils.startRotateAnim(ivOpenBankArrow);// 动作Arrow
                        AnimUtils.showOpenBankList(llContainerOpenBank, openBankListHeight);
                    }

                }
                // Logged on every tap of the bank row, whether it opens, closes or loads the list.
                TCAgent.onEvent(ApplicationProvider.provide(),ApplicationProvider.provide().getString(R.string.event_id_change_bank_card),ApplicationProvider.provide().getString(R.string.change_bank_card_bank_no));
                break;
            case R.id.ll_send_sms: // 发送短信验证码
                requestSmsCode();
                break;
            case R.id.btn_submit:
                submitChangeBankCard();
                break;
            case R.id.blank_click:
                KeyboardUtils.hideSoftInput(this);
                break;
            default:
                break;
        }
    }

    /**
     * 所有银行的信息
     */
    @Override
    public void showBankList(AvailableBankBean availableBankBean) {
        // Keeps the response's own list object, so the reordering below changes that list in
        // place.
        bankList = availableBankBean.bank_info_list;
        AnimUtils.startRotateAnim(ivOpenBankArrow);// 动作Arrow

        // 将recommend放在前面
        List<AvailableBankBean.BankInfoBean> recommedAvailables = new ArrayList<>();
        // Moves recommended banks (is_recommend "1") to the front and keeps their order. With A,
        // R1, B, R2 the loop leaves A, B, and the insert at index 0 gives R1, R2, A, B. Removal
        // goes through the iterator because removing through the list mid-loop would throw.
        Iterator<AvailableBankBean.BankInfoBean> iterator = bankList.iterator();
        while (iterator.hasNext()) {
            AvailableBankBean.BankInfoBean ei = iterator.next();
            if ("1".equals(ei.is_recommend)) {
                recommedAvailables.add(ei);
                iterator.remove();
            }
        }
        bankList.addAll(0, recommedAvailables);

        // 可选银行列表
        RecyclerView recyclerViewOpenBank = new RecyclerView(this);
        // Each call adds a new grid and divider line to the container; the bank row requests a
        // list only while bankList is null.
        recyclerViewOpenBank.setNestedScrollingEnabled(false);
        recyclerViewOpenBank.setScrollbarFadingEnabled(true);
        // Three columns, which is why the height below divides the bank count by 3.
        recyclerViewOpenBank.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerViewOpenBank.addItemDecoration(new DividerGridItemDecoration(this,
                ContextCompat.getDrawable(this, R.drawable.divider_decoration)));
        BaseQuickAdapter adapter = new OpenBankAdapter(bankList);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // The bank matching JIAN_SHE's number can be chosen only inside its change-card hours;
            // a tap outside them shows a notice and leaves the selection unchanged.
            if (OpenBankListEnum.JIAN_SHE.mBankNo.equals(bankList.get(position).bank_no)) {
                // Blocked when the day is a weekend or the time is outside 08:30-15:30,
                // 20:00-23:59 and 00:00-04:00, unless dayForWeek returns 7 and the time is within
                // 00:00-04:00. A non-weekend day at 10:00 lies in the first window, so the bank is
                // accepted.
                if ((DatetimeUtil.isWeekend() || (!DatetimeUtil.isBelongCalendar("08:30", "15:30") && !DatetimeUtil.isBelongCalendar("20:00", "23:59")
                        && !DatetimeUtil.isBelongCalendar("00:00", "04:00")))
                        && (DatetimeUtil.dayForWeek() != 7 || !DatetimeUtil.isBelongCalendar("00:00", "04:00"))) {
                    DialogUtil.showDialog(this, "提示", "建设银行换卡时间为工作日8:30-15:30，20:00-次日4:00，请在此时间段进行换卡操作", "确定");
                    return;
                }
            }

            selectedBank = bankList.get(position);
            tvOpenBank.setText(selectedBank.bank_desc);
            ivBankLogo.setImageResource(OpenBankListEnum.getBankByBankNo(selectedBank.bank_no).mIcon);
            ivBankLogo.setVisibility(View.VISIBLE);
            // Only non-recommended banks show the hint, which puts the bank name into the text
            // twice.
            if ("1".equals(selectedBank.is_recommend)) {
                tvBankHint.setVisibility(View.GONE);
            } else {
                tvBankHint.setVisibility(View.VISIBLE);
                String text = String.format("选择%s，入金需要去%sAPP或者网银进行操作", selectedBank.bank_desc, selectedBank.bank_desc);
                tvBankHint.setText(text);
            }
            AnimUtils.endRotateAnim(ivOpenBankArrow);// 动作Arrow
            // A successful pick closes the grid, using the height stored when it was built.
            AnimUtils.showOpenBankList(llContainerOpenBank, openBankListHeight);
        } );
        recyclerViewOpenBank.setAdapter(adapter);
        llContainerOpenBank.addView(recyclerViewOpenBank);
        View line = new View(this);
        line.setBackgroundColor(getResources().getColor(R.color.baseui_line_div));
        line.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        llContainerOpenBank.addView(line);

        // 开启动画
        openBankListHeight = (int) (ResUtils.getDimension(R.dimen.x114) + 2) * (int) (Math.ceil(bankList.size() / 3f));
        // The height set just above is (row dimension + 2), truncated to int, times the row count
        // rounded up. With 7 banks, ceil(7 / 3f) gives 3 rows, so a 100 px row gives 102 * 3 =
        // 306.
        AnimUtils.showOpenBankList(llContainerOpenBank, openBankListHeight);
    }

    /**
     * 提交换卡信息
     */
    private void submitChangeBankCard() {
        // The stored cardNo is what the success callback and the contract screen later read, so
        // each submit refreshes it.
        cardNo = etCardNo.getText().toString()
                .trim().replaceAll(" ", "");
        // Submit accepts 12 to 19 digits once spaces are removed.
        if (TextUtils.isEmpty(cardNo) || cardNo.length() < 12 || cardNo.length() > 19) {
            DialogUtils.showMessage(this, getString(R.string.reset_bank_card_no_invalid)).show();
            return;
        }
        if (selectedBank == null || TextUtils.isEmpty(selectedBank.bank_no)) {
            DialogUtils.showMessage(this, getString(R.string.change_bank_card_hint)).show();
            return;
        }
        String smsCode = etVerifyCode.getText().toString().trim();
        // The SMS code must be exactly 6 characters after trimming.
        if (TextUtils.isEmpty(smsCode) || smsCode.length() != 6) {
            DialogUtils.showMessage(this, getString(R.string.common_tips_enter_correct_verify_code)).show();
            return;
        }
        // mFrom picks the endpoint; with any other value nothing is sent and no message is shown.
        if (mFrom == FROM_TRADE_ACCOUNT) {
            mPresenter.reqChangeBankCard(selectedBank.bank_no, cardNo, smsCode);
        } else if (mFrom == FROM_TRANSFER) {
            mPresenter.reqChangeBankCardOfConstraint(selectedBank.bank_no, cardNo, smsCode);
        }
    }

    /**
     * 请求验证码
     */
    private void requestSmsCode() {
        // Focus moves to the code field before validation, so it moves even when the request is
        // refused.
        etVerifyCode.requestFocus();
        cardNo = etCardNo.getText().toString().trim().replaceAll(" ", "");
        // The SMS request needs 16 to 19 digits after removing spaces.
        if (TextUtils.isEmpty(cardNo) || cardNo.length() < 16 || cardNo.length() > 19) {
            DialogUtils.showMessage(this, getString(R.string.reset_bank_card_no_invalid)).show();
            return;
        }

        if (isBankNoEmpty()) {
            DialogUtils.showMessage(this, getString(R.string.change_bank_card_hint)).show();
            return;
        }

        String phone = tvPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(R.string.common_hint_enter_phone);
            return;
        }

        // Only the length is checked, so any 11-character phone passes.
        if (phone.length() != 11) {
            ToastUtil.showToast(R.string.common_tips_enter_correct_phone);
            return;
        }
        // The countdown starts before the request is sent and is kept so onDestroy can cancel it.
        smsCountDownTimer = new WhiteCountDownTimer(llSendSms, tvSendSms).start();
        mPresenter.reqVerifyCode(cardNo, selectedBank.bank_no);
    }

    /**
     * 验证码发送成功
     */
    @Override
    public void showGetVCodeSucceeded() {
        ToastUtil.showToast(R.string.common_tips_verify_code_send_succeed);
    }

    /**
     * 换卡成功 (不用签订协议的情况)
     */
    @Override
    public void showChangeBankCardSucceeded(ContractEntity contract) {
        AvailableBankBean.BankInfoBean bankInfoBean = selectedBank;
        // Updates the cached trade account with the chosen bank and the card number captured at
        // the last submit or SMS request.
        TradeAccountManager.updateBankCard(bankInfoBean.bank_desc, bankInfoBean.bank_no, cardNo);
        EventBus.getDefault().post(new TradeAccountInfoEvent(3));
        // A null contract clears the cached sub-account value and opens the success screen with
        // null.
        if (contract != null) {
            TradeAccountManager.updateBankSubAcct(contract.has_bank_sub_acct);
            ChangeBankCardSuccessActivity.start(this, contract.has_bank_sub_acct);
        } else {
            TradeAccountManager.updateBankSubAcct(null);
            ChangeBankCardSuccessActivity.start(this, null);
        }
        finish();
    }

    /**
     * 需要签订合同
     */
    @Override
    public void showNeedSigningContract(ContractEntity contract) {
        // Hands the chosen bank, the captured card number and the contract to the signing screen;
        // this screen is not finished here.
        ChangeBankCardSigningContractActivity.start(this, selectedBank, cardNo, contract);
    }

}
