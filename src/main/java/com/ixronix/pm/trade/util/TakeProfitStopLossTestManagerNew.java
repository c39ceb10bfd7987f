/*
 * Gates the take-profit/stop-loss feature behind three steps: a server eligibility check, a
 * multiple-choice quiz, and a risk-notice confirmation backed by an SMS code. checkStatus starts
 * the flow. It saves the caller's callback, then either fires it at once when agreement is already
 * stored, or loads the questions and opens the quiz dialog. The answers are submitted, and the
 * returned test result is kept in testResult. Its doc_num is what the verify-code request and the
 * confirmation request send later, so the notice dialog needs a submitted quiz first. Every
 * request is added to one CompositeDisposable, which release() disposes.
 */
package com.ixronix.pm.trade.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.baseui.utils.DialogHelper;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.baseui.utils.OnDialogClickListener;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.cfg.Cfg;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.ScreenUtil;
import com.ixronix.pm.commonlib.util.SizeUtils;
import com.ixronix.pm.commonlib.util.SpanUtils;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.trade.asset.data.AssetService;
import com.ixronix.pm.trade.asset.data.entity.CanTakeProfitStopLossEntity;
import com.ixronix.pm.trade.order.data.entity.TakeProfitStopLossNotificationSMSBean;
import com.ixronix.pm.trade.order.data.entity.TakeProfitStopLossQuestion;
import com.ixronix.pm.trade.order.data.entity.TakeProfitStopLossQuestionResultEntity;
import com.ixronix.pm.trade.order.data.entity.TakeProfitStopLossTestAnswer;
import com.ixronix.pm.trade.order.data.entity.TakeProfitStopLossTestResultEntity;
import com.ixronix.pm.web.BrowserLayout;
import com.ixronix.pm.widget.VerticalViewPager;
import com.ixronix.pm.widget.WhiteCountDownTimer;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class TakeProfitStopLossTestManagerNew {

    private Context context;
    private LoadBaseContract.View baseView;
    private TakeProfitStopLossTestResultEntity testResult;
    /**
     * Holds every in-flight request started by this manager, so that release() can dispose them
     * all at once.
     */
    private CompositeDisposable disposables;
    /**
     * Countdown started when a verification code is requested. It is kept here so that dismissing
     * the notice dialog can cancel it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Cached question payload. It is fetched once by checkStatus, and later calls reuse it,
     * including the parsed list that showTestDialog stores back into it.
     */
    private TakeProfitStopLossQuestionResultEntity questionResult;

    /**
     * Set only when the eligibility check returns "1". It is invoked after a successful
     * risk-notice confirmation, or directly if agreement is already recorded.
     */
    private OnConfirmNotificationCallback confirmCallback;

    public TakeProfitStopLossTestManagerNew(Context context, LoadBaseContract.View baseView) {
        this.context = context;
        this.baseView=baseView;
        this.disposables=new CompositeDisposable();
    }

    public interface OnConfirmNotificationCallback {
        void onOnConfirmNotification();
    }

    /**
     * The inner question request runs only when no questions are cached, so repeated checks cost
     * one eligibility request each. When the server result is anything other than "1", the
     * server's rsp_msg is shown as a toast and the callback is neither stored nor called.
     */
    public void checkStatus(@NonNull OnConfirmNotificationCallback confirmCallback) {
        JsonObject object = new JsonObject();
        object.addProperty("oper_flag", "1");
        String param = object.toString();
        HashMap<String, String> paramsMap = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.QUERY_CAN_SET_TAKE_PROFIT_STOP_LOSS, param);
        disposables.add(HttpAppGoldvClient.getService(AssetService.class).getCanSetTakeProfitStopLoss(paramsMap)
                .compose(RxResultUtil.handleResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new HttpObserver<ResultBean<CanTakeProfitStopLossEntity>>() {
                    @Override
                    public void onSuccess(ResultBean<CanTakeProfitStopLossEntity> bean) {
                        if ("1".equals(bean.data.getResult())) {
                            TakeProfitStopLossTestManagerNew.this.confirmCallback = confirmCallback;
                            if (TradeAccountManager.hasAgreeTakeProfitStopLossNotification()) {
                                confirmCallback.onOnConfirmNotification();
                            } else {
                                if (questionResult == null) {
                                    JsonObject object = new JsonObject();
                                    String param = object.toString();
                                    HashMap<String, String> paramsMap = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.QUERY_TAKE_PROFIT_STOP_LOSS_QUESTION, param);
                                    disposables.add(HttpAppGoldvClient.getService(AssetService.class).queryTakeProfitStopLossQuestion(paramsMap)
                                            .compose(RxResultUtil.handleResult())
                                            .compose(RxUtil.rxSchedulerHelper())
                                            .subscribeWith(new HttpObserver<ResultBean<TakeProfitStopLossQuestionResultEntity>>(baseView, 1) {
                                                @Override
                                                public void onSuccess(ResultBean<TakeProfitStopLossQuestionResultEntity> bean) {
                                                    questionResult = bean.data;
                                                    showTestDialog();
                                                }
                                            }));
                                } else {
                                    showTestDialog();
                                }
                            }
                        } else {
                            ToastUtil.showToast(bean.rsp_msg);
                        }
                    }
                }));
    }

    /**
     * One page per question inside a VerticalViewPager. The selection state lives on the
     * TakeProfitStopLossQuestion objects themselves, so it survives pages being destroyed and
     * re-created.
     */
    class QuestionAdapter extends PagerAdapter {

        private Context context;
        private List<TakeProfitStopLossQuestion> questions;
        private VerticalViewPager pager;

        public QuestionAdapter(Context context, List<TakeProfitStopLossQuestion> questions, VerticalViewPager pager) {
            this.context = context;
            this.questions = questions;
            this.pager = pager;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return questions == null ? 0 : questions.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            TakeProfitStopLossQuestion question = questions.get(position);
            // Inflated with a null parent because the view is added to the container manually
            // below, and returned as the page key for isViewFromObject.
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_stop_loss_test_question, null);
            TextView tvTitle = inflate.findViewById(R.id.tv_title);
            RecyclerView rvContent = inflate.findViewById(R.id.rv_content);
            tvTitle.setText(question.getQuestion());
            AnswerAdapter adapter = new AnswerAdapter(question.getSelected(), question.getAnswers());
            adapter.setOnItemClickListener((BaseQuickAdapter clickedAdapter, View view, int answerPosition) -> {
                // Taps are ignored while the pager is scrolling, so the choice is written to the
                // question on the page that is currently settled.
                if (pager.getScrollState() == ViewPager.SCROLL_STATE_IDLE) {
                    // The choice is stored on the question model, which is what nextOrSubmit
                    // validates. The adapter copy below only drives the highlight.
                    questions.get(pager.getCurrentItem()).setSelected(answerPosition);
                    adapter.setSelected(answerPosition);
                    adapter.notifyDataSetChanged();
                }
            });
            rvContent.setLayoutManager(new LinearLayoutManager(TakeProfitStopLossTestManagerNew.this.context, RecyclerView.VERTICAL, false));
            rvContent.setAdapter(adapter);
            container.addView(inflate);
            return inflate;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    /**
     * Draws one question's answers and marks the row whose adapter position equals
     * selectedPosition as selected.
     */
    class AnswerAdapter extends BaseQuickAdapter<TakeProfitStopLossTestAnswer, BaseViewHolder> {

        private int selectedPosition;

        public AnswerAdapter(int selectedPosition, List<TakeProfitStopLossTestAnswer> data) {
            super(R.layout.item_stop_loss_test_answer, data);
            this.selectedPosition = selectedPosition;
        }

        @Override
        protected void convert(BaseViewHolder helper, TakeProfitStopLossTestAnswer item) {
            // Each row reads "index.answer"; for example, an answer with index A and text "Yes" is
            // shown as "A.Yes".
            helper.setText(R.id.tv_content, item.getIndex() + "." + item.getAnswer());
            helper.getView(R.id.fl).setSelected(selectedPosition == helper.getAdapterPosition());
        }

        public void setSelected(int position) {
            this.selectedPosition = position;
        }
    }

    /**
     * Disposes every tracked request. Because the CompositeDisposable is disposed rather than
     * cleared, requests added after this are disposed immediately.
     */
    public void release() {
        disposables.dispose();
    }

    /**
     * 显示消息提醒
     */
    public void showNotificationDialog() {
        // The dialog layout holds the mobile number, the send-code button and the code field. The
        // notice web page is inserted above them at index 0 further down.
        LinearLayout inflate = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_stop_loss_test_notice, null);
        TextView tvMobile = inflate.findViewById(R.id.tv_mobile);
        TextView tvSace = inflate.findViewById(R.id.tv_send_verify_code);
        EditText edCode = inflate.findViewById(R.id.ed_verify_code);
        tvMobile.setText(UserAccountManager.getMobile());
        tvSace.setOnClickListener((View v) -> sendVerifyCode(edCode, tvSace, v));
        // Mutable flag shared by the scroll listener and the agree button. It becomes true once
        // the notice has been scrolled to the bottom and never resets for this dialog.
        AtomicBoolean enableSubmit = new AtomicBoolean(false);
        DialogHelper helper = DialogHelper.create(context)
                .title(context.getString(R.string.risk_notice))
                .cancelable(true)
                .autoDismiss(false)
                .canceledOnTouchOutside(false)
                .customView(inflate)
                .leftButton(context.getString(R.string.cancel), ContextCompat.getColor(context, R.color.baseui_text_gray_999999))
                .leftBtnClickListener((Dialog dialog, View v) -> dialog.dismiss())
                .rightButton(context.getString(R.string.agree_and_use), ContextCompat.getColor(context, R.color.baseui_text_gray_999999))
                .rightBtnClickListener((Dialog dialog, View v) -> confirmNotification(enableSubmit, edCode, dialog, v));
        Dialog dialog = helper.show();
        TextView tvRight = helper.getTvRight();
        BrowserLayout browserLayout = new BrowserLayout(context);
        // The notice page gets a fixed height of 345 dp so that it scrolls inside the dialog,
        // which is what lets the overscroll listener detect the bottom.
        inflate.addView(browserLayout, 0, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(345)));
        browserLayout.getWebView().setOnOverScrolledListener((int scrollX, int scrollY, boolean clampedX, boolean clampedY) -> markReadAtBottom(enableSubmit, tvRight, scrollX, scrollY, clampedX, clampedY));
        browserLayout.loadUrl(SiteUtil.getTakeProfitStopLossNotificationUrl());
        // Dismissal stops any running verify-code countdown that sendVerifyCode started.
        dialog.setOnDismissListener(this::cancelTimer);
        setDialogWidth(dialog, 30);
    }


    /**
     * 显示测试弹出框
     */
    public void showTestDialog() {
        Dialog dialog = new Dialog(context, R.style.FullScreenDialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_stop_loss_test, null);
        dialog.setContentView(view);
        TextView tvCurrentIndex = view.findViewById(R.id.tv_current_index);
        TextView tvTotal = view.findViewById(R.id.tv_total);
        TextView tvPrev = view.findViewById(R.id.tv_prev_question);
        TextView tvNext = view.findViewById(R.id.tv_next_question);
        view.findViewById(R.id.img_dismiss).setOnClickListener(v -> dialog.dismiss());
        VerticalViewPager pager = view.findViewById(R.id.view_pager);
        // Questions arrive as a JSON string. Backslashes are stripped before Gson parses it into a
        // list, and the list is cached back on questionResult so later openings skip the parse.
        if (questionResult.getQuestionList() == null) {
            String json = questionResult.getQuestions().replace("\\", "");
            questionResult.setQuestionList(new Gson().fromJson(json, new TypeToken<List<TakeProfitStopLossQuestion>>() {
            }.getType()));
        }
        List<TakeProfitStopLossQuestion> questions = questionResult.getQuestionList();
        tvTotal.setText(String.valueOf(questions.size()));
        tvCurrentIndex.setText("1");
        // With a single question the first page is also the last, so the button starts as "finish"
        // instead of "next".
        tvNext.setText(questions.size() == 1 ? R.string.finish_answer_question : R.string.next_question);
        pager.setAdapter(new QuestionAdapter(context, questions, pager));
        //题目切换监听
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages are 0-based and the counter is 1-based; for example, page 2 shows "3" of
                // the total.
                tvCurrentIndex.setText(String.valueOf(position + 1));
                tvPrev.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
                tvNext.setText(position == questions.size() - 1 ? R.string.finish_answer_question : R.string.next_question);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //上一题
        tvPrev.setOnClickListener(v -> {
            if (pager.getCurrentItem() - 1 >= 0) {
                pager.setCurrentItem(pager.getCurrentItem() - 1, true);
            }
        });
        //下一题
        tvNext.setOnClickListener(v -> nextOrSubmit(questions, pager, dialog, v));
        //状态重置
        dialog.setOnDismissListener(this::resetSelections);
        dialog.show();
        // The horizontal inset is 20 dp per side, narrower than the 30 dp used by the other
        // dialogs.
        setDialogWidth(dialog, 20);
    }

    /**
     * 显示测试未通过弹出框
     */
    public void showTestFailedDialog(OnDialogClickListener listener) {
        Dialog dialog = DialogHelper.create(context)
                .cancelable(true)
                .canceledOnTouchOutside(false)
                .customView(R.layout.dialog_stop_loss_test_failed)
                .leftButton(context.getString(R.string.cancel), ContextCompat.getColor(context, R.color.baseui_text_gray_999999))
                .rightButton(context.getString(R.string.answer_question_again), ContextCompat.getColor(context, R.color.baseui_text_theme_color_deep))
                .rightBtnClickListener(listener)
                .show();
        setDialogWidth(dialog, 30);
    }

    /**
     * 显示测试成功弹出框
     */
    public void showTestSucceedDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_stop_loss_test_succeed, null);
        // The bottom button opens the notice dialog without dismissing this one. The link in the
        // text below dismisses first and then opens it.
        Dialog dialog = DialogHelper.create(context)
                .cancelable(true)
                .canceledOnTouchOutside(false)
                .customView(view)
                .bottomButton(context.getString(R.string.goto_read_take_profit_stop_loss_notification), context.getResources().getColor(R.color.baseui_text_theme_color_deep))
                .bottomBtnClickListener((Dialog clickedDialog, View v) -> reopenNotificationDialog(clickedDialog, v))
                .show();
        TextView tvContent = view.findViewById(R.id.tv_content);
        // A highlight colour of 0 (fully transparent) stops the clickable span from flashing a
        // background when tapped.
        tvContent.setHighlightColor(0);
        SpanUtils.with(tvContent)
                .append(context.getString(R.string.tpsl_test_succeed_prefix))
                .setForegroundColor(ContextCompat.getColor(context, R.color.trade_test_dialog_remind))
                .append(context.getString(R.string.tpsl_test_succeed_link))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        dialog.dismiss();
                        showNotificationDialog();
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                }).setForegroundColor(ContextCompat.getColor(context, R.color.trade_test_dialog_notification))
                .setBackgroundColor(0)
                .create();
        setDialogWidth(dialog, 30);
    }

    //重新打开消息通知弹框
    private void reopenNotificationDialog(Dialog dialog, View view) {
        showNotificationDialog();
    }

    //重置状态
    private void resetSelections(DialogInterface dialog) {
        if (questionResult != null && questionResult.getQuestionList() != null) {
            for (TakeProfitStopLossQuestion question : questionResult.getQuestionList()) {
                question.setSelected(TakeProfitStopLossQuestion.UNSELECTED);
            }
        }
    }


    //下一题||提交测试
    private void nextOrSubmit(List<TakeProfitStopLossQuestion> questions, VerticalViewPager pager, Dialog dialog, View view) {
        // The current question must be answered before moving on. Otherwise a toast is shown and
        // nothing changes.
        if (questions.get(pager.getCurrentItem()).getSelected() == TakeProfitStopLossQuestion.UNSELECTED) {
            ToastUtil.showToast("请先勾选答案");
            return;
        }
        StringBuilder answersBuilder = new StringBuilder();
        // Before the last page the button only advances. On the last page it validates every
        // question and submits.
        if (pager.getCurrentItem() + 1 < questions.size()) {
            pager.setCurrentItem(pager.getCurrentItem() + 1, true);
        } else {
            // All questions are re-checked because pages can be reached by swiping past unanswered
            // ones. The first gap is reported by its 1-based number.
            for (int i = 0, size = questions.size(); i < size; i++) {
                TakeProfitStopLossQuestion question = questions.get(i);
                if (question.getSelected() == TakeProfitStopLossQuestion.UNSELECTED) {
                    ToastUtil.showToast("请勾选第" + (i + 1) + "题的答案");
                    return;
                } else {
                    // Each entry is "questionIndex-answerIndex", joined by ";". For example,
                    // questions 1 and 2 answered with answers A and C give "1-A;2-C".
                    answersBuilder.append(question.getIndex())
                            .append("-")
                            .append(question.getAnswers().get(question.getSelected()).getIndex());
                    if (i != size - 1) {
                        answersBuilder.append(";");
                    }
                }
            }
            JsonObject object = new JsonObject();
            object.addProperty("version", questionResult.getVersion());
            object.addProperty("answers", answersBuilder.toString());
            String param = object.toString();
            HashMap<String, String> paramsMap = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.SUBMIT_TAKE_PROFIT_STOP_LOSS_ANSWER, param);
            disposables.add(HttpAppGoldvClient.getService(AssetService.class).submitTakeProfitStopLossAnswer(paramsMap)
                    .compose(RxResultUtil.handleResult())
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribeWith(new HttpObserver<ResultBean<TakeProfitStopLossTestResultEntity>>(baseView, 1) {
                        @Override
                        public void onSuccess(ResultBean<TakeProfitStopLossTestResultEntity> bean) {
                            // The result is kept because its doc_num identifies this test in the
                            // later verify-code and confirmation requests.
                            testResult = bean.data;
                            // Dismissing the quiz triggers resetSelections, so the answers are
                            // cleared whether the test passed or failed.
                            dialog.dismiss();
                            if ("1".equals(bean.data.getPass())) {
                                showTestSucceedDialog();
                            } else {
                                // A failed test offers a retry that reopens the quiz with the
                                // cached questions and cleared selections.
                                showTestFailedDialog(this::retryTest);
                            }
                        }

                        private void retryTest(Dialog dialog, View view) {
                            showTestDialog();
                        }
                    }));
        }
    }

    //销毁定时器
    private void cancelTimer(DialogInterface dialog) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    //阅读到底部
    private void markReadAtBottom(AtomicBoolean enableSubmit, TextView tvRight, int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        // The check is skipped once reading has already been recorded, so later overscrolls do
        // nothing.
        if (enableSubmit.get()) return;
        // A vertical clamp with a non-zero scrollY means the page hit its bottom edge; a clamp at
        // scrollY 0 is the top edge and does not count.
        if (clampedY && scrollY != 0) {
            enableSubmit.set(true);
            // The agree button changes colour to signal that it is now usable. The actual gate is
            // the enableSubmit flag.
            tvRight.setTextColor(ContextCompat.getColor(context, R.color.baseui_text_theme_color_deep));
        }
    }

    //提交风险告知书确认
    private void confirmNotification(AtomicBoolean enableSubmit, EditText edCode, Dialog dialog, View v) {
        // Confirmation needs two things in order: the notice read to the bottom, then a non-blank
        // code after trimming.
        if (!enableSubmit.get()) {
            ToastUtil.showToast("请先滑动到底部阅读完风险告知书");
            return;
        }
        String code = edCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast(ApplicationProvider.provide().getString(R.string.common_hint_enter_verify_code));
            return;
        }
        JsonObject object = new JsonObject();
        // doc_num comes from the submitted quiz result, linking this confirmation to that test.
        object.addProperty("doc_num", testResult.getDoc_num());
        object.addProperty("sms_verify", code);
        String param = object.toString();
        HashMap<String, String> paramsMap = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.CONFIRM_TAKE_PROFIT_STOP_LOSS_RISK_NOTIFICATION, param);
        disposables.add(HttpAppGoldvClient.getService(AssetService.class).confirmTakeProfitStopLossNotification(paramsMap)
                .compose(RxResultUtil.handleResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new HttpObserver<ResultBean<Void>>(baseView, 1) {
                    @Override
                    public void onSuccess(ResultBean<Void> bean) {
                        dialog.dismiss();
                        // The stored agreement makes later checkStatus calls skip the quiz and
                        // notice and fire the callback directly.
                        TradeAccountManager.setTakeProfitStopLossAgreeStatus("1");
                        if (confirmCallback != null) {
                            confirmCallback.onOnConfirmNotification();
                        }
                    }
                }));
    }

    //发送验证码
    private void sendVerifyCode(EditText edCode, TextView tvSace, View v) {
        edCode.requestFocus();
        // The countdown starts on the button before the request is sent, and the timer replaces
        // any earlier one in countDownTimer.
        countDownTimer = new WhiteCountDownTimer(tvSace, tvSace).start();
        JsonObject object = new JsonObject();
        object.addProperty("doc_num", testResult.getDoc_num());
        String param = object.toString();
        HashMap<String, String> paramsMap = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.TAKE_PROFIT_STOP_LOSS_RISK_NOTIFICATION_VERIFY_CODE, param);
        disposables.add(HttpAppGoldvClient.getService(AssetService.class).getTakeProfitStopLossNotificationVerifyCode(paramsMap)
                .compose(RxResultUtil.handleResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new HttpObserver<ResultBean<TakeProfitStopLossNotificationSMSBean>>(baseView, 1) {
                    @Override
                    public void onSuccess(ResultBean<TakeProfitStopLossNotificationSMSBean> bean) {
                        ToastUtil.showToast(ApplicationProvider.provide().getString(R.string.common_tips_verify_code_send_succeed));
                        // In the test environment only, the code returned in the response is
                        // filled into the field automatically.
                        if (Cfg.isTestEnv) {
                            edCode.setText(bean.data.sms_verify);
                        }
                    }
                }));
    }

    //修改弹出框宽度
    private void setDialogWidth(Dialog dialog, int padding) {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The width is the screen width minus the padding on both sides. For example, on a 1080 px
        // screen, with 30 dp converted by dp2px to 90 px, the width is 1080 − 180 = 900 px.
        lp.width = ScreenUtil.getScreenWidth() - SizeUtils.dp2px(padding) * 2;
        window.setAttributes(lp);
    }
}
