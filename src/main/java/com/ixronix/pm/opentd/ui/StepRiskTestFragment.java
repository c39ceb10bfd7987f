/*
 * Runs the risk questionnaire step of an account-opening flow whose host activity implements
 * OpenTdListener. initView loads the questions off the main thread and puts them in a vertical
 * pager. Each answer tap stores the choice on the current question, then either moves to the next
 * page or, on the last page, calls submitRiskTest. submitRiskTest scores the answers, replaces the
 * question area with one of two result panels that are inflated on first use, logs analytics, and
 * uploads the result only for a score above 70. On the positive panel, each button tap uploads
 * again until hasUploadedResult is set, and after that it calls listener.next(); the negative
 * panel's button clears every answer and restarts from the first question.
 */
package com.ixronix.pm.opentd.ui;

import com.ixronix.pm.R;
import com.ixronix.pm.R2;
import android.content.Context;
import android.view.View;
import android.view.ViewStub;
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
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.http.commonapi.CommonApi;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.opentd.data.OpenCacheManager;
import com.ixronix.pm.opentd.data.OpenTDService;
import com.ixronix.pm.opentd.data.OpenTdCommonApi;
import com.ixronix.pm.opentd.data.entity.OpenTdStepRecordEnum;
import com.ixronix.pm.opentd.data.entity.RiskQuestion;
import com.ixronix.pm.opentd.data.entity.RiskTestResultEntity;
import com.ixronix.pm.opentd.data.entity.UserOpenEntity;
import com.ixronix.pm.opentd.ui.adapter.RiskQuestionAdapter;
import com.ixronix.pm.opentd.util.RiskTestUtil;
import com.ixronix.pm.widget.VerticalViewPager;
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
import java.util.HashMap;
import java.util.List;

/**
 * The route path must match the string in newInstance, which gets the fragment through ARouter
 * instead of calling a constructor.
 */
@Route(path = "/open/risk_test")
public class StepRiskTestFragment extends LoadBaseFragment {

    @BindView(R.id.vpQuestion)
    VerticalViewPager vpQuestion;
    @BindView(R.id.tvPreviousQuestion)
    TextView tvPreviousQuestion;
    @BindView(R.id.llTest)
    LinearLayout llTest;
    @BindView(R2.id.mVsPositiveResult)
    ViewStub mVsPositiveResult;
    @BindView(R2.id.mVsNegativeResult)
    ViewStub mVsNegativeResult;
    /**
     * The result panels and their buttons stay null until the matching ViewStub is first inflated;
     * the show*Result methods inflate each one once and reuse it afterwards.
     */
    View positiveResultView;
    TextView positiveResultButton;
    View negativeResultView;
    TextView negativeResultButton;

    /**
     * initView replaces this with the loaded list; the answer listener, submitRiskTest and
     * restartTest all read or write selections on this same list.
     */
    private List<RiskQuestion> questions = new ArrayList<>();
    private RiskQuestionAdapter questionAdapter;
    /**
     * Set by submitRiskTest before either result panel is shown, so onResultButtonClicked, which
     * is reachable only from the positive panel, reads a non-null value.
     */
    private RiskTestResultEntity riskTestResult;
    private OpenTdListener listener;
    /**
     * Set only in the upload success callback; while it is false, the positive panel's button
     * uploads again instead of moving on.
     */
    private boolean hasUploadedResult;

    /**
     * Hides whichever result panels exist and shows the question area again; the null checks cover
     * panels that were never inflated.
     */
    private void showQuestionView() {
        if (negativeResultView != null) {
            negativeResultView.setVisibility(View.GONE);
        }
        if (positiveResultView != null) {
            positiveResultView.setVisibility(View.GONE);
        }
        llTest.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the user id, score and answer string as one JSON parameter under the RISK_ASSESSMENT
     * request code; the subscription joins compositeDisposable so it is disposed along with the
     * fragment's other work.
     */
    private void uploadRiskResult(int score, String answers) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uid", UserAccountManager.getUid());
        jsonObject.addProperty("risk_score", score);
        jsonObject.addProperty("risk_answer", answers);
        //版本号写死
        jsonObject.addProperty("assessment_version", "0000");
        String param = jsonObject.toString();

        compositeDisposable.add(HttpAppGoldvClient.getService(OpenTDService.class)
                .uploadRiskResult(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.RISK_ASSESSMENT, param))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<BaseRspBean>>(this, 1) {
                    @Override
                    public void onSuccess(ResultBean<BaseRspBean> bean) {
                        // A failed request never reaches here, so hasUploadedResult stays false
                        // and the next tap on the positive button retries; on success the cached
                        // user entity is also marked as having done the risk test.
                        hasUploadedResult = true;

                        UserOpenEntity userOpenEntity = OpenCacheManager.getInstance().getUserOpenEntity();
                        userOpenEntity.setHasRiskTest(true);
                        OpenCacheManager.getInstance().updateUserOpenEntity(userOpenEntity);
                    }
                }));
    }

    /**
     * Looks the instance up in ARouter's route table, so this depends on the Route annotation on
     * the class.
     */
    public static StepRiskTestFragment newInstance() {
        return (StepRiskTestFragment) ARouter.getInstance().build("/open/risk_test").navigation();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.step_risk_test_frg;
    }

    @Override
    protected void initDisposables() {
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void initView() {
        // The question list is built on an IO thread and delivered on the main thread, because
        // onNext creates the adapter and touches the pager; the source emits a single list.
        Observable.create(new ObservableOnSubscribe<List<RiskQuestion>>() {
            @Override
            public void subscribe(ObservableEmitter<List<RiskQuestion>> emitter) throws Exception {
                emitter.onNext(RiskTestUtil.getRiskTestQuestions());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<RiskQuestion>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(List<RiskQuestion> result) {
                        questions = result;
                        questionAdapter = new RiskQuestionAdapter(mActivity, result);
                        // Taps made while the pager is still scrolling are dropped, so a choice is
                        // always stored on the settled current item, and the answer adapter is
                        // refreshed to show the mark.
                        questionAdapter.setOnAnswerClickListener((adapter, questionPosition, answerAdapter, answerPosition) -> {
                            if (vpQuestion.getScrollState() == ViewPager.SCROLL_STATE_IDLE) {
                                questions.get( vpQuestion.getCurrentItem()).setSelected(answerPosition);
                                answerAdapter.setSelected(answerPosition);
                                answerAdapter.notifyDataSetChanged();
                                // Example with 10 questions: a tap on item 9 submits the test, and
                                // a tap on any of items 0 to 8 animates to the following item.
                                if (vpQuestion.getCurrentItem() == questions.size() - 1) {
                                    submitRiskTest();
                                } else {
                                    vpQuestion.setCurrentItem(vpQuestion.getCurrentItem() + 1, true);
                                }
                            }
                        });
                        vpQuestion.setAdapter(questionAdapter);
                        vpQuestion.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            }

                            @Override
                            public void onPageSelected(int position) {
                                // On the first page the previous button is INVISIBLE rather than
                                // GONE, so it keeps its space in the layout.
                                if (position == 0) {
                                    tvPreviousQuestion.setVisibility(View.INVISIBLE);
                                } else {
                                    tvPreviousQuestion.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });
                    }
                });
    }

    @Override
    public void onAttach(Context context) {
        // Throws at once if the host lacks OpenTdListener, since listener.next() is called later.
        // After attaching, it records step 4 and reports a pageview under that step's name;
        // compositeDisposable must already exist at this point.
        if (context instanceof OpenTdListener) {
            listener = (OpenTdListener) context;
        } else {
            throw new ClassCastException("Activity 必须实现OpenTdListener");
        }
        super.onAttach(context);
        compositeDisposable.add(OpenTdCommonApi.recordOpenTDStep(4));
        compositeDisposable.add(CommonApi.eventReported(UserAccountManager.getUid(), "/" + OpenTdStepRecordEnum.getStepName(4),
                "pageview"));
    }

    private void submitRiskTest() {
        riskTestResult = RiskTestUtil.getRiskTestResult(questions);
        // The cut is strictly above 70. A score of 71 shows the positive panel, uploads, and tags
        // the event with band 71-100. A score of 70 shows the negative panel, tags band 0-70, and
        // uploads nothing.
        if (riskTestResult.getScore() > 70) {
            showPositiveResult();
            uploadRiskResult(riskTestResult.getScore(), riskTestResult.getAnswers());
            HashMap<String, Object> map = new HashMap<>();
            map.put("评测结果类型", "积极型");
            map.put("评测结果分数", "71-100");
            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.open_module), ApplicationProvider.provide().getString(R.string.openstep4_6), map);
        } else {
            showNegativeResult();
            HashMap<String, Object> map = new HashMap<>();
            map.put("评测结果类型", "稳健型");
            map.put("评测结果分数", "0-70");
            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.open_module), ApplicationProvider.provide().getString(R.string.openstep4_6), map);
        }

        // Step 5 and its pageview are recorded for both outcomes.
        compositeDisposable.add(OpenTdCommonApi.recordOpenTDStep(5));
        compositeDisposable.add(CommonApi.eventReported(UserAccountManager.getUid(), "/" + OpenTdStepRecordEnum.getStepName(5),
                "pageview"));
    }

    @OnClick(R2.id.tvPreviousQuestion)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tvPreviousQuestion) {
            // Stops at item 0, where the button is already invisible.
            if (vpQuestion.getCurrentItem() - 1 >= 0) {
                vpQuestion.setCurrentItem(vpQuestion.getCurrentItem() - 1, true);
            }
        }
    }

    /**
     * Sets every selection to -1 before notifyDataSetChanged so the redrawn pages show no marks,
     * then jumps to item 0 without animation.
     */
    private void restartTest(View view) {
        showQuestionView();
        // 重置题目
        for (RiskQuestion question : questions) {
            question.setSelected(-1);
        }
        questionAdapter.notifyDataSetChanged();
        vpQuestion.setCurrentItem(0, false);
    }

    /**
     * Logs the tap, then either hands control to the host or, if no upload has succeeded yet,
     * resends the stored score and answers; after a successful upload the user has to tap once
     * more to move on.
     */
    private void onResultButtonClicked(View view) {
        TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.open_module), ApplicationProvider.provide().getString(R.string.openstep4_4));
        if (hasUploadedResult) {
            listener.next();
        } else {
            uploadRiskResult(riskTestResult.getScore(), riskTestResult.getAnswers());
        }
    }

    private void showNegativeResult() {
        // A ViewStub can be inflated only once, so the null check both guards that and wires the
        // restart button a single time.
        if (negativeResultView == null) {
            negativeResultView = mVsNegativeResult.inflate();

            negativeResultButton = negativeResultView.findViewById(R.id.btnRestartTest);
            negativeResultButton.setOnClickListener(this::restartTest);
        }

        negativeResultView.setVisibility(View.VISIBLE);
        if (positiveResultView != null) {
            positiveResultView.setVisibility(View.GONE);
        }

        llTest.setVisibility(View.GONE);
    }

    private void showPositiveResult() {
        // On first inflation, hides ivAfterPositiveResult, relabels btnRisk to continue account
        // opening, and sends its taps to onResultButtonClicked.
        if (positiveResultView == null) {
            positiveResultView = mVsPositiveResult.inflate();
            positiveResultView.findViewById(R.id.ivAfterPositiveResult).setVisibility(View.GONE);

            positiveResultButton = positiveResultView.findViewById(R.id.btnRisk);
            positiveResultButton.setText(R.string.continueToOpenAccount);
            positiveResultButton.setOnClickListener(this::onResultButtonClicked);
        }

        positiveResultView.setVisibility(View.VISIBLE);
        if (negativeResultView != null) {
            negativeResultView.setVisibility(View.GONE);
        }

        llTest.setVisibility(View.GONE);
    }

    /**
     * Empty implementations of the load callbacks that LoadBaseFragment requires.
     */
    @Override
    public <T> void onLoadDefaultSuccess(T t) {

    }

    @Override
    public void onLoadDefaultFail() {

    }
}
