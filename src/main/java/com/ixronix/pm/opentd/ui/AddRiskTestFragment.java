/*
 * Runs the risk questionnaire. It loads questions off the main thread and shows them in a vertical
 * pager, where each chosen answer is stored and the pager moves on. After the last answer the test
 * is scored. A score above 70 shows a positive panel, where the user requests a verification code
 * and submits it. Any other score shows a negative panel whose retry clears all answers and
 * returns to the first question. verifyCodeEntity is shared between the two requests: submit
 * refuses to run until a code request has succeeded. A successful submit records the test as done,
 * posts AddOpenInfoEvent(1) and finishes the host activity.
 */
package com.ixronix.pm.opentd.ui;

import com.ixronix.pm.R;
import com.ixronix.pm.R2;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.ixronix.pm.baseui.LoadBaseFragment;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.opentd.data.OpenTDService;
import com.ixronix.pm.opentd.data.entity.RiskQuestion;
import com.ixronix.pm.opentd.data.entity.RiskTestResultEntity;
import com.ixronix.pm.opentd.data.entity.RiskVerifyCodeEntity;
import com.ixronix.pm.opentd.event.AddOpenInfoEvent;
import com.ixronix.pm.opentd.ui.adapter.RiskQuestionAdapter;
import com.ixronix.pm.opentd.util.RiskTestUtil;
import com.ixronix.pm.widget.VerticalViewPager;
import com.ixronix.pm.widget.WhiteCountDownTimer;
import com.tendcloud.tenddata.TCAgent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 风险测评
 */
@Route(path = "/add_info/add_risk_test")
public class AddRiskTestFragment extends LoadBaseFragment {
    /**
     * Filled in by AddRiskTestFragment_ViewBinding from the layout.
     */
    @BindView(R2.id.vp_question) VerticalViewPager vpQuestion;
    @BindView(R2.id.tv_previous_question) TextView tvPreviousQuestion;
    @BindView(R2.id.ll_test) LinearLayout llTest;
    @BindView(R2.id.vs_positive_result) ViewStub mVsPositiveResult;
    @BindView(R2.id.vs_negative_result) ViewStub mVsNegativeResult;

    /**
     * Started on each code request and cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * Replaced by the loaded list in initView; each question's selected index holds the chosen
     * answer, or -1 after a retry.
     */
    private List<RiskQuestion> questions = new ArrayList<>();
    private RiskQuestionAdapter questionAdapter;
    /**
     * Set by showResult; sendRiskVerifyCode reads its score and answers, so a code can only be
     * requested after the test is finished.
     */
    private RiskTestResultEntity riskTestResult;
    /**
     * Views of the positive panel, looked up after its ViewStub is inflated on the first positive
     * result; null until then.
     */
    View positiveResultView;
    TextView tvMobile;
    LinearLayout llSendCode;
    TextView tvCountDown;
    EditText etVerifyCode;
    TextView tvSubmit;
    /**
     * Views of the negative panel, filled the same way on the first negative result.
     */
    View negativeResultView;
    TextView tvRetry;
    /**
     * Null until a code request succeeds; submitRiskCode checks for this before sending.
     */
    private RiskVerifyCodeEntity verifyCodeEntity;

    public static AddRiskTestFragment newInstance() {
        // Builds the fragment through ARouter by its route path; the cast relies on that route
        // resolving to this class.
        return (AddRiskTestFragment) ARouter.getInstance().build("/add_info/add_risk_test").navigation();
    }
    @Override
    protected void objectInject() {
        // Created here because both network requests add their subscriptions to it.
        compositeDisposable = new CompositeDisposable();
    }
    @Override
    protected int attachLayoutRes() { return R.layout.fg_add_risk_test; }
    @Override
    public <T> void onLoadDefaultSuccess(T object) { }
    @Override
    public void onLoadDefaultFail() { }

    @Override
    protected void initView() {
        // Emits the question list once on an io thread and delivers it on the main thread, where
        // the adapter and pager listener are set up.
        Observable.create(new ObservableOnSubscribe<List<RiskQuestion>>() {
            @Override public void subscribe(ObservableEmitter<List<RiskQuestion>> emitter) throws Exception {
                emitter.onNext(RiskTestUtil.getRiskTestQuestions());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<RiskQuestion>>() {
            @Override public void onSubscribe(Disposable d) { }
            @Override
            public void onNext(List<RiskQuestion> riskQuestions) {
                questions = riskQuestions;
                questionAdapter = new RiskQuestionAdapter(mActivity, questions);
                questionAdapter.setOnAnswerClickListener((questionAdapter, questionPosition, answerAdapter, answerPosition) -> {
                    // Ignores taps while the pager is not idle (0 is the idle scroll state), so a
                    // quick second tap cannot answer a page that is still animating away.
                    if (vpQuestion.getScrollState() != 0) return;
                    // Stores the answer on the question at the pager's current page, not on the
                    // questionPosition passed in.
                    questions.get(vpQuestion.getCurrentItem()).setSelected(answerPosition);
                    answerAdapter.setSelected(answerPosition);
                    answerAdapter.notifyDataSetChanged();
                    // On the last page, answering scores the test instead of advancing; with 10
                    // questions, a tap on page 9 calls showResult.
                    if (vpQuestion.getCurrentItem() == questions.size() - 1) {
                        showResult();
                    } else {
                        vpQuestion.setCurrentItem(vpQuestion.getCurrentItem() + 1, true);
                    }
                });
                vpQuestion.setAdapter(questionAdapter);
                vpQuestion.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

                    @Override
                    public void onPageSelected(int position) {
                        // Hides the previous button on the first page; INVISIBLE keeps its layout
                        // space so the row does not shift.
                        if (position == 0) {
                            tvPreviousQuestion.setVisibility(View.INVISIBLE);
                        } else {
                            tvPreviousQuestion.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) { }
                });
            }

            @Override public void onError(Throwable e) { }

            @Override public void onComplete() { }
        });
    }

    private void showResult() {
        // Score threshold: 71 or more shows the positive panel, and exactly 70 falls to the
        // negative one.
        riskTestResult = RiskTestUtil.getRiskTestResult(questions);
        int score = riskTestResult.getScore();
        if (score > 70) {
            showPositiveResult();
        } else {
            showNegativeResult();
        }
    }

    private void showPositiveResult() {
        // A ViewStub can be inflated only once, so the first call inflates and wires the views,
        // and later calls only toggle visibility.
        if (positiveResultView == null) {
            positiveResultView = mVsPositiveResult.inflate();
            tvMobile = positiveResultView.findViewById(R.id.tv_mobile);
            llSendCode = positiveResultView.findViewById(R.id.ll_send_code);
            tvCountDown = positiveResultView.findViewById(R.id.tv_count_down);
            etVerifyCode = positiveResultView.findViewById(R.id.et_verify_code);
            tvSubmit = positiveResultView.findViewById(R.id.tv_submit);

            tvMobile.setText(UserAccountManager.getMobile());
            llSendCode.setOnClickListener(this::onSendCodeClicked);
            tvSubmit.setOnClickListener(this::onSubmitClicked);
        }
        // Shows this panel and hides the other panel and the questionnaire, so only one of the
        // three is visible.
        positiveResultView.setVisibility(View.VISIBLE);
        if (negativeResultView != null) negativeResultView.setVisibility(View.GONE);
        llTest.setVisibility(View.GONE);
    }

    private void showNegativeResult() {
        if (negativeResultView == null) {
            negativeResultView = mVsNegativeResult.inflate();
            tvRetry = negativeResultView.findViewById(R.id.tv_retry);
            tvRetry.setOnClickListener(this::onRetryClicked);
        }
        negativeResultView.setVisibility(View.VISIBLE);
        if (positiveResultView != null) positiveResultView.setVisibility(View.GONE);
        llTest.setVisibility(View.GONE);
    }

    /**
     * Used by retry to hide both result panels and bring the questionnaire back.
     */
    private void showQuestions() {
        if (positiveResultView != null) positiveResultView.setVisibility(View.GONE);
        if (negativeResultView != null) negativeResultView.setVisibility(View.GONE);
        llTest.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it does not keep ticking after the fragment is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @OnClick(R2.id.tv_previous_question)
    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.tv_previous_question) {
            // Steps back one page; on page 0 the target is -1 and the click does nothing.
            int targetIndex = vpQuestion.getCurrentItem() - 1;
            if (targetIndex < 0) return;

            vpQuestion.setCurrentItem(targetIndex, true);
        }
    }

    private void onSendCodeClicked(View view) {
        sendRiskVerifyCode();
        // Logs a TalkingData event after the code request has been started.
        TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_tab_trade), ApplicationProvider.provide().getString(R.string.lab_open_new_td_add_assessment));
    }
    private void onSubmitClicked(View view) {
        submitRiskCode();
        TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_tab_trade), ApplicationProvider.provide().getString(R.string.lab_open_new_td_assessment));
    }
    private void onRetryClicked(View view) {
        showQuestions();
        // Resets every answer to -1 and refreshes the adapter, then jumps to page 0 without
        // animation; coming from a later page this also fires onPageSelected(0), which hides the
        // previous button.
        for (RiskQuestion question : questions) {
            question.setSelected(-1);
        }
        questionAdapter.notifyDataSetChanged();
        vpQuestion.setCurrentItem(0, false);
    }

    private void sendRiskVerifyCode() {
        // Focuses the code field and starts the countdown right away, before the request returns.
        etVerifyCode.requestFocus();
        countDownTimer = new WhiteCountDownTimer(llSendCode, tvCountDown).start();

        JsonObject root = new JsonObject();
        // The request body carries the score, the answer string from the scored result, and a
        // fixed assessment_version literal.
        root.addProperty("risk_score", riskTestResult.getScore());
        root.addProperty("risk_answer", riskTestResult.getAnswers());
        root.addProperty("assessment_version", "0000");
        String requestJson = root.toString();
        Disposable disposable = HttpAppGoldvClient.getService(OpenTDService.class)
                .getRiskVerifyCode(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.RISK_ASSESSMENT_SEND_AGREEMENT_VERIFY_CODE, requestJson))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<RiskVerifyCodeEntity>>(this, 1) {
                    @Override
                    public void onSuccess(ResultBean<RiskVerifyCodeEntity> bean) {
                        // Keeps the response so submitRiskCode can send its contract_no and
                        // esp_user_id.
                        verifyCodeEntity = bean.data;
                        ToastUtil.showToast(getString(R.string.new_user_send_code_ok));
                    }
                });
        compositeDisposable.add(disposable);
    }
    private void submitRiskCode() {
        // Checks in order: a code must have been requested, then the trimmed input must be
        // non-empty; each failure shows a toast and returns.
        if (verifyCodeEntity == null) {
            ToastUtil.showToast("请获取验证码");
            return;
        }
        String verifyCode = etVerifyCode.getText().toString().trim();
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtil.showToast("请输入验证码");
            return;
        }
        JsonObject root = new JsonObject();
        // Pairs the typed code with contract_no and esp_user_id from the earlier code response.
        root.addProperty("contract_no", verifyCodeEntity.getContract_no());
        root.addProperty("validate_code", verifyCode);
        root.addProperty("esp_user_id", verifyCodeEntity.getEsp_user_id());
        String requestJson = root.toString();
        Disposable disposable = HttpAppGoldvClient.getService(OpenTDService.class)
                .verifyRiskCode(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.RISK_ASSESSMENT_VERIFY_RISK_CODE, requestJson))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<BaseRspBean>>(this, 1) {
                    @Override
                    public void onSuccess(ResultBean<BaseRspBean> bean) {
                        // Marks the risk test as done with "1" and notifies subscribers before
                        // finishing the host activity; the analytics event is sent after finish is
                        // called.
                        TradeAccountManager.updateAddRiskTest("1");
                        EventBus.getDefault().post(new AddOpenInfoEvent(1));

                        mActivity.finish();
                        TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_tab_trade), ApplicationProvider.provide().getString(R.string.lab_open_new_td_assessment_result));
                    }
                    @Override
                    public void onFail(Throwable e) {
                        // Keeps the base failure handling, then logs a separate failure event.
                        super.onFail(e);
                        TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_tab_trade), ApplicationProvider.provide().getString(R.string.lab_open_new_td_assessment_result_fail));
                    }
                });
        compositeDisposable.add(disposable);
    }
}
