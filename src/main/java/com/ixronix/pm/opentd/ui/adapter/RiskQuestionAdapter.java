/*
 * Pages through risk questions, building one page per question with its number, the total count,
 * the question text and a vertical answer list run by a new RiskAnswerAdapter. Answer taps go to
 * the listener together with this adapter, the question position and that page's answer adapter,
 * so the listener decides how to record and show the choice. Pages are plain views added to the
 * container and used directly as page keys.
 */
package com.ixronix.pm.opentd.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixronix.pm.R;
import com.ixronix.pm.opentd.data.entity.RiskQuestion;

import java.util.List;

public class RiskQuestionAdapter extends PagerAdapter {

    private OnAnswerClickListener answerClickListener;

    private Context context;

    private List<RiskQuestion> questions;

    public RiskQuestionAdapter(Context context,List<RiskQuestion> questions) {
        this.context = context;
        this.questions = questions;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RiskQuestion question = questions.get(position);
        // Inflated without a parent, so the root's layout params from the XML are not applied;
        // addView attaches the view below.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_risk_question,null);
        TextView tvQuestionNo = itemView.findViewById(R.id.tv_question_no);
        TextView tvTotal = itemView.findViewById(R.id.tv_total);
        TextView tvQuestionContent = itemView.findViewById(R.id.tv_title);
        RecyclerView rvQuestionAnswer = itemView.findViewById(R.id.rv_question_answer);

        // Question numbers start at 1; for example, position 0 shows as 1 of questions.size().
        tvQuestionNo.setText(String.valueOf(position + 1));
        tvTotal.setText(String.valueOf(questions.size()));
        tvQuestionContent.setText(question.getQuestion());
        // Starts from the question's stored selection. The listener later receives this same
        // instance, so it can change the selection shown on this page.
        RiskAnswerAdapter answerAdapter = new RiskAnswerAdapter(question.getSelected(),question.getAnswers());
        answerAdapter.setOnItemClickListener((adapter, view, pos) -> {
            onAnswerClicked(position, answerAdapter, adapter, view, pos);
        });

        rvQuestionAnswer.setLayoutManager(new LinearLayoutManager(context,RecyclerView.VERTICAL,false));
        rvQuestionAnswer.setAdapter(answerAdapter);

        container.addView(itemView);
        // The view itself is the page key, which isViewFromObject and destroyItem both rely on.
        return itemView;
    }

    private void onAnswerClicked(int position, RiskAnswerAdapter answerAdapter, BaseQuickAdapter adapter, View view, int pos) {
        // Reports the question position and the tapped answer position pos. Nothing happens
        // without a listener.
        if (answerClickListener != null) {
            answerClickListener.onAnswerClick(this,position,answerAdapter,pos);
        }
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return questions == null ? 0 : questions.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    public interface OnAnswerClickListener {
        void onAnswerClick(RiskQuestionAdapter self,int questionPosition,RiskAnswerAdapter answerAdapter, int answerPosition);
    }

    public void setOnAnswerClickListener(OnAnswerClickListener listener) {
        answerClickListener = listener;
    }
}
