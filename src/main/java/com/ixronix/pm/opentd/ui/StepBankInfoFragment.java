/*
 * Screen in the account-opening flow where the user picks an opening bank, enters a bank card
 * number, requests an SMS code and submits the card. The injected `from` value picks the mode.
 * With 0 it is the opening flow: it records step 7, refills fields from cached values on each
 * visible, and caches the card on success. With 1 or 2 it shows the account's phone and name and
 * updates the stored trade account on success. The bank list is fetched once through the presenter
 * and comes back in showBankList, and a tap on a bank sets selectedBank. A combineLatest over five
 * text views keeps the submit button's enabled state in step with the form. Submitting validates
 * locally, calls presenter.addBankCard, and on showAddBankCardSucceeded hands control to the host
 * via listener.next().
 */
package com.ixronix.pm.opentd.ui;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import com.ixronix.pm.baseui.LoadBaseFragment;
import com.ixronix.pm.common.StyleControlUtil;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.AnimUtils;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.ColorUtils;
import com.ixronix.pm.commonlib.util.StringUtil;
import com.ixronix.pm.commonlib.util.StringUtils;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.commonapi.CommonApi;
import com.ixronix.pm.enums.OpenBankListEnum;
import com.ixronix.pm.mine.tradeaccount.data.entity.AvailableBankBean;
import com.ixronix.pm.opentd.data.OpenTdCommonApi;
import com.ixronix.pm.opentd.data.entity.OpenTdStepRecordEnum;
import com.ixronix.pm.opentd.data.entity.UserOpenEntity;
import com.ixronix.pm.opentd.presenter.StepBankInfoPresenter;
import com.ixronix.pm.opentd.ui.adapter.OpenBankAdapter;
import com.ixronix.pm.opentd.ui.contract.StepBankInfoContract;
import com.ixronix.pm.widget.DividerGridItemDecoration;
import com.ixronix.pm.widget.WhiteCountDownTimer;
import com.tendcloud.tenddata.TCAgent;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Description: 开通期货账户，输入银行卡等信息
 */
@Route(path = "/open/four_element")
public class StepBankInfoFragment extends LoadBaseFragment<StepBankInfoContract.Presenter> implements StepBankInfoContract.View {
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.ll_container_open_bank)
    LinearLayout llContainerOpenBank;
    @BindView(R.id.tv_open_bank)
    TextView tvOpenBank;
    @BindView(R.id.iv_open_bank_arrow)
    ImageView ivOpenBankArrow;
    @BindView(R.id.et_bank_card_num)
    EditText etBankCardNum;
    @BindView(R.id.ll_send_sms)
    LinearLayout llSendSms;
    @BindView(R.id.tv_send_sms)
    TextView tvSendSms;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_bank_logo)
    ImageView ivBankLogo;
    @BindView(R.id.tv_back)
    TextView mTvBack;

    /**
     * Host Activity, cast in onAttach; next() advances the flow and back() leaves this step.
     */
    private OpenTdListener listener;
    /**
     * 标识是从哪里进来的
     */
    @Autowired
    int from;
    private CountDownTimer countDownTimer;
    /**
     * Set only once showBankList receives a non-empty list; after that the selector click just
     * reopens the container, so the RecyclerView is never added twice.
     */
    private boolean bankListLoaded;
    /**
     * Set by onBankSelected or rebuilt in showCache; both submitBankCard and requestVerifyCode
     * refuse to proceed while it is null or has an empty bank_no.
     */
    private AvailableBankBean.BankInfoBean selectedBank;
    /**
     * Assigned only in showCache, so outside the opening flow it stays null when passed to
     * getVerifyCode.
     */
    private String idCardNo;
    private String userName;
    /**
     * Card number with the formatter's spaces stripped, rewritten by requestVerifyCode and
     * submitBankCard and read again in showAddBankCardSucceeded.
     */
    private String bankCardNo;

    /**
     * The cast relies on ARouter returning a fragment instance for this route, with "from" placed
     * in its arguments for the autowired injector.
     */
    public static StepBankInfoFragment newInstance(int from) {
        return (StepBankInfoFragment) ARouter.getInstance()
                .build("/open/four_element")
                .withInt("from",from)
                .navigation();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_step_bank_info;
    }

    @Override
    protected void objectInject() {
        // The disposable collects the analytics calls from onAttach and the form-state
        // subscription from initView.
        compositeDisposable = new CompositeDisposable();
        presenter = new StepBankInfoPresenter();
    }

    @Override
    protected void initView() {
        //非开户流程进入时，直接显示账户的手机号和姓名
        if (from == 2 || from == 1){
            tvPhone.setText(UserAccountManager.getMobile());
            tvName.setText(StringUtil.starName(TradeAccountManager.getAccount().cust_name));
            mTvBack.setVisibility(View.GONE);
        }
        btnSubmit.setText(R.string.next_step);
        etBankCardNum.addTextChangedListener(new TextWatcher() {

            //保存光标位置
            private int cursorPosition = -1;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Works out where the cursor belongs after the reformat in afterTextChanged. -1 means
            // "at the end", any other value is an index.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A change at index 0 that adds characters includes the setText(dealStr) call in
                // afterTextChanged, which replaces the whole text from 0. Returning here keeps the
                // cursor position computed from the user's real edit.
                if (start == 0 && count > 0) {
                    return;
                }
                // A pure insertion puts the cursor just after the new character. For example, in
                // "6222 3333" (9 chars), inserting '1' at index 2 gives a length of 10, start 2 is
                // not 9, so cursorPosition becomes 3.
                if (before == 0) {
                    if (start == s.length() - 1) {
                        cursorPosition = -1;
                    } else {
                        cursorPosition = start + 1;
                    }
                } else {
                    // A deletion leaves the cursor at the deletion point unless that point is the
                    // last index, which sends it to the end.
                    if (start == s.length() - 1) {
                        cursorPosition = -1;
                    } else {
                        cursorPosition = start;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String curStr = s.toString();
                String dealStr = StringUtils.dealBankNoStr(curStr);

                // setText triggers this watcher again, but the second pass sees already formatted
                // text and stops here, so there is no endless loop.
                if (!curStr.equals(dealStr)) {
                    etBankCardNum.setText(dealStr);
                    // The stored position is clamped to the new length. For example, a
                    // cursorPosition of 12 with a 10-char dealStr selects 10.
                    etBankCardNum.setSelection(cursorPosition == -1
                            ? dealStr.length() : cursorPosition > dealStr.length() ? dealStr.length() : cursorPosition);
                }
            }
        });
        //输入完验证码，触发提交
        etVerifyCode.setOnEditorActionListener(this::onEditorAction);
        //是否输入了全部内容
        compositeDisposable.add(Observable.combineLatest(
                RxTextView.textChanges(etBankCardNum),
                RxTextView.textChanges(etVerifyCode),
                RxTextView.textChanges(tvName),
                RxTextView.textChanges(tvPhone),
                RxTextView.textChanges(tvOpenBank),
                this::checkFormFilled).subscribe(this::setSubmitEnabled));

    }

    @Override
    public void onAttach(Context context) {
        // Fails fast if the host Activity cannot receive next()/back() calls.
        if (context instanceof OpenTdListener) {
            listener = (OpenTdListener) context;
        } else {
            throw new ClassCastException("Activity 必须实现OpenTdListener");
        }
        super.onAttach(context);
        //如果是开通期货流程，则记录日志
        if (from == 0) {
            // Records step 7 and a pageview only in the opening flow (from == 0).
            compositeDisposable.add(OpenTdCommonApi.recordOpenTDStep(7));
            compositeDisposable.add(CommonApi.eventReported(UserAccountManager.getUid(),
                    "/" + OpenTdStepRecordEnum.getStepName(7),"pageview"));
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the SMS countdown so it does not keep updating views after the fragment is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        //回来后填充之前填过的项
        if (from == 0) {
            // Each return to this screen in the opening flow requests the cache again; the values
            // come back through showCache.
            presenter.getCache();
        }
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The GO action on the verify-code field submits like the button; returning true consumes
        // the action.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            submitBankCard();
            return true;
        }
        return false;
    }

    /**
     * 提交银行卡信息
     */
    private void submitBankCard() {
        // Strips the spaces added by the formatter. Submission accepts 12–19 digits, while
        // requestVerifyCode accepts only 16–19, so a 14-digit number passes here but cannot obtain
        // a code.
        bankCardNo = etBankCardNum.getText().toString().trim().replaceAll(" ", "");
        //银行卡号长度是12-19位
        if (TextUtils.isEmpty(bankCardNo) || bankCardNo.length() < 12 || bankCardNo.length() > 19) {
            ToastUtil.showToast(getString(R.string.reset_bank_card_no_invalid));
            return;
        }
        if (selectedBank == null || TextUtils.isEmpty(selectedBank.bank_no)) {
            ToastUtil.showToast(getString(R.string.reset_select_open_bank));
            return;
        }
        String verifyCode = etVerifyCode.getText().toString().trim();
        // The code must be exactly 6 characters after trimming.
        if (TextUtils.isEmpty(verifyCode) || verifyCode.length() != 6) {
            ToastUtil.showToast(getString(R.string.common_tips_enter_correct_verify_code));
            return;
        }
        //提交银行卡
        presenter.addBankCard(selectedBank.bank_no, bankCardNo, verifyCode);
    }

    @OnClick({R.id.rl_open_bank, R.id.ll_send_sms, R.id.btn_submit, R.id.ll_content_root, R.id.tv_back})
    public void onViewClicked(View view) {
        // Each case maps to an id from the @OnClick list; the bound listeners route all five ids
        // here.
        switch (view.getId()) {
            //防止软键盘弹起
            case R.id.ll_content_root:
                hideSoftInput();
                break;
            //开户行选择
            case R.id.rl_open_bank:
                //防重复点击
                if (ClickFilter.isDoubleClick(view)) return;
                //隐藏键盘
                hideSoftInput();
                //再次点击收起选择框
                if (llContainerOpenBank.getVisibility() == View.VISIBLE) {
                    // A second tap on the selector closes an open list and resets the arrow.
                    AnimUtils.endRotateAnim(ivOpenBankArrow);
                    llContainerOpenBank.setVisibility(View.GONE);
                    return;
                }
                //点击开户行事件
                if (from == 0) {
                    // Analytics event only in the opening flow.
                    TCAgent.onEvent(ApplicationProvider.provide(), getString(R.string.event_id_open_bank_card), getString(R.string.open_step_bank_select));
                }
                //已经获取过一次开户行列表，直接使用
                if (bankListLoaded) {
                    //显示开户行选择列表
                    AnimUtils.startRotateAnim(ivOpenBankArrow);
                    llContainerOpenBank.setVisibility(View.VISIBLE);
                    return;
                }
                //获取开户行列表
                presenter.getBankList(from == 0 ? null : UserAccountManager.getUid());
                break;
            //提交银行卡信息
            case R.id.btn_submit:
                // Guards against a double submit on top of the debounced listener.
                if (ClickFilter.isDoubleClick(view)) return;
                submitBankCard();
                break;
            //发送银行预留手机短信验证码
            case R.id.ll_send_sms:
                //如果是开通期货流程，则记录日志
                if (from == 0) {
                    TCAgent.onEvent(ApplicationProvider.provide(), getString(R.string.event_id_open_bank_card), getString(R.string.open_step_bank_card_submit));
                }
                requestVerifyCode();
                break;
            case R.id.tv_back:
                // Back to the previous step of the host's flow.
                listener.back();
                break;
            default:
                break;
        }
    }

    /**
     * 请求银行预留手机验证码
     */
    private void requestVerifyCode() {
        // Focus moves to the code field before validation, so it lands there even when the request
        // is rejected.
        etVerifyCode.requestFocus();
        //银行卡号长度是16-19位
        bankCardNo = etBankCardNum.getText().toString().trim().replaceAll(" ", "");
        if (TextUtils.isEmpty(bankCardNo) || bankCardNo.length() < 16 || bankCardNo.length() > 19) {
            ToastUtil.showToast(getString(R.string.reset_bank_card_no_invalid));
            return;
        }
        if (selectedBank == null || TextUtils.isEmpty(selectedBank.bank_no)) {
            ToastUtil.showToast(getString(R.string.reset_select_open_bank));
            return;
        }
        String phoneNum = tvPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtil.showToast(getString(R.string.common_hint_enter_phone));
            return;
        }
        // The phone must be exactly 11 characters.
        if (phoneNum.length() != 11) {
            ToastUtil.showToast(getString(R.string.common_tips_enter_correct_phone));
            return;
        }
        //开始倒计时
        countDownTimer = new WhiteCountDownTimer(llSendSms, tvSendSms).start();
        //获取验证码
        presenter.getVerifyCode(selectedBank.bank_no, userName, idCardNo, bankCardNo);
    }

    /**
     * 验证码等冲入成功
     */
    @Override
    public void showAddBankCardSucceeded(ResultBean<BaseRspBean> baseRspBeanResultBean) {
        // Modes 1 and 2 write the bank description, bank number and card into the stored trade
        // account and set its add-bank flag to "1"; the opening flow caches them instead.
        if (from == 2 ||from == 1) {
            TradeAccountManager.updateBankCard(selectedBank.bank_desc, selectedBank.bank_no, bankCardNo);
            TradeAccountManager.updateAddBankInfo("1");
        } else {
            //缓存银行卡等信息，用于之后发短信发请求
            presenter.saveCache(tvPhone.getText().toString().trim(), bankCardNo, selectedBank);
        }
        //跳转到下一步录入密码
        listener.next();
        // Clears the code after moving on, so coming back to this screen needs a new code.
        etVerifyCode.setText(null);
    }

    /**
     * 展示银行列表
     */
    @Override
    public void showBankList(ResultBean<AvailableBankBean> bankRspBeanResultBean) {
        // Collects the recommended banks pulled out of the response list.
        List<AvailableBankBean.BankInfoBean> bankList = new ArrayList<>();
        //获取到可用开户行列表
        final List<AvailableBankBean.BankInfoBean> tmpList = bankRspBeanResultBean.data.bank_info_list;
        // An empty or missing list returns before bankListLoaded is set, so the next selector tap
        // fetches again and the container stays hidden.
        if (CollectionUtil.isEmpty(tmpList)) return;
        bankListLoaded = true;
        //首先取出推荐的开户行信息
        for (Iterator<AvailableBankBean.BankInfoBean> itr = tmpList.iterator(); itr.hasNext(); ) {
            AvailableBankBean.BankInfoBean bankInfo = itr.next();
            // Only is_recommend equal to "1" counts; null or any other value is treated as not
            // recommended.
            if ("1".equals(bankInfo.is_recommend)) {
                bankList.add(bankInfo);
                // Removing through the iterator avoids a ConcurrentModificationException. For
                // example, [A, B*, C, D*] becomes [A, C] here, then [B*, D*, A, C] after the
                // addAll at index 0.
                itr.remove();
            }
        }
        //tmpList中为非推荐的开户行信息，把推荐的开户行添加到其最前面
        tmpList.addAll(0, bankList);

        // Adapter and click handler share the reordered tmpList, so a click position indexes the
        // same entry that was shown.
        OpenBankAdapter openBankAdapter = new OpenBankAdapter(tmpList);
        //设置适配器
        openBankAdapter.setOnItemClickListener((adapter, view, position) -> onBankSelected(tmpList, adapter, view, position));
        // The grid is built in code with 3 columns and added once into the container, guarded by
        // bankListLoaded.
        RecyclerView rvOpenBank = new RecyclerView(mActivity);
        rvOpenBank.setNestedScrollingEnabled(false);
        rvOpenBank.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rvOpenBank.addItemDecoration(new DividerGridItemDecoration(mActivity, ContextCompat.getDrawable(mActivity, R.drawable.divider_decoration)));
        rvOpenBank.setAdapter(openBankAdapter);
        llContainerOpenBank.addView(rvOpenBank);
        //最下面的分割线
        View divider = new View(mActivity);
        divider.setBackgroundColor(ColorUtils.getColor(R.color.baseui_line_div));
        divider.setLayoutParams(new LinearLayout.LayoutParams(-1, 1));
        llContainerOpenBank.addView(divider);
        //显示列表动画
        AnimUtils.startRotateAnim(ivOpenBankArrow);
        llContainerOpenBank.setVisibility(View.VISIBLE);
    }

    /**
     * 选择开户行
     */
    private void onBankSelected(List<AvailableBankBean.BankInfoBean> bankList, BaseQuickAdapter adapter, View view, int position) {
        AnimUtils.endRotateAnim(ivOpenBankArrow);
        llContainerOpenBank.setVisibility(View.GONE);
        // The position comes from the adapter and indexes the reordered tmpList.
        selectedBank = bankList.get(position);
        showSelectedBank();
    }

    /**
     * 显示已经选择的开户行信息
     */
    private void showSelectedBank() {
        tvOpenBank.setText(selectedBank.bank_desc);
        tvOpenBank.setTextColor(ContextCompat.getColor(mActivity, R.color.baseui_text_black_333333));
        // The logo is looked up by bank_no in OpenBankListEnum.
        ivBankLogo.setImageResource(OpenBankListEnum.getBankByBankNo(selectedBank.bank_no).mIcon);
        ivBankLogo.setVisibility(View.VISIBLE);
    }

    /**
     * 显示获取短信验证码状态
     */
    @Override
    public void showVerifyCodeSucceeded(ResultBean<BaseRspBean> baseRspBeanResultBean) {
        ToastUtil.showToast(getString(R.string.common_tips_verify_code_send_succeed));
    }

    /**
     * 展示之前输入的信息
     *
     * @param phone
     */
    @Override
    public void showCache(String phone, UserOpenEntity userOpenEntity) {
        tvPhone.setText(phone);
        // userName and idCardNo come only from this cache and are later used by requestVerifyCode.
        userName = userOpenEntity.getName();
        tvName.setText(StringUtil.starName(userName));
        idCardNo = userOpenEntity.getIdCard();
        bankCardNo = userOpenEntity.getBankCardCardNo();
        //已经录入过银行卡号
        if (! TextUtils.isEmpty(bankCardNo)) {
            // The formatted number is set directly. The watcher's early return and the
            // equal-string check then leave it untouched.
            etBankCardNum.setText(StringUtils.dealBankNoStr(bankCardNo));
            //银行信息
            selectedBank = new AvailableBankBean.BankInfoBean();
            selectedBank.bank_desc = userOpenEntity.getBankCardBankDesc();
            selectedBank.bank_no = userOpenEntity.getBankCardBankNo();
            selectedBank.is_recommend = userOpenEntity.getIsRecommend();
            showSelectedBank();
        }
    }

    /**
     * 根据各项输入框内容是否为空，决定"下一步"按钮是否可点击
     *
     * @param bankCardNum  银行卡号
     * @param verifyCode  验证码
     * @param name  姓名
     * @param phone  当前绑定手机号
     * @param openBank  选中的开户银行信息
     * @return 是否有任一项未填写
     */
    private Boolean checkFormFilled(CharSequence bankCardNum, CharSequence verifyCode, CharSequence name, CharSequence phone, CharSequence openBank) throws Exception {
        //有输入则加粗显示
        etBankCardNum.getPaint().setFakeBoldText(! TextUtils.isEmpty(bankCardNum));
        etVerifyCode.getPaint().setFakeBoldText(! TextUtils.isEmpty(verifyCode));
        tvName.getPaint().setFakeBoldText(! TextUtils.isEmpty(name));
        tvPhone.getPaint().setFakeBoldText(! TextUtils.isEmpty(phone));
        // The bank counts as unfilled while its text still equals the hint string
        // reset_select_open_bank.
        boolean isHint = getResources().getString(R.string.reset_select_open_bank).equals(openBank.toString());
        tvOpenBank.getPaint().setFakeBoldText(!isHint);
        //只要有一项为空，都表示不可点击
        return TextUtils.isEmpty(bankCardNum) || TextUtils.isEmpty(verifyCode) || TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || isHint;
    }

    /**
     * 根据各项输入框内容是否为空，设置"下一步"按钮是否可点击
     */
    private void setSubmitEnabled(Boolean flag) throws Exception {
        // The flag means "something is missing", so it is inverted to get the enabled state.
        StyleControlUtil.setButtonStatus(mActivity, btnSubmit, !flag);
    }

    /**
     * No default-load handling on this screen.
     */
    @Override
    public void onLoadDefaultFail() {

    }

    @Override
    public <T> void onLoadDefaultSuccess(T data) {

    }
}
