/*
 * Lists answer choices and marks the row at selectedPosition through the item view's selected
 * state. setSelected only stores the position; rows change when they are next bound.
 */
package com.ixronix.pm.opentd.ui.adapter;


import com.ixronix.pm.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.pm.opentd.data.entity.QuestionAnswer;

import java.util.List;

public class RiskAnswerAdapter extends BaseQuickAdapter<QuestionAnswer, BaseViewHolder> {

    private int selectedPosition;
    public RiskAnswerAdapter(int selectedPosition,List<QuestionAnswer> data) {
        super(R.layout.item_risk_answer, data);
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionAnswer item) {
        helper.setText(R.id.tv_answer, item.getAnswer());

        // Compared with the holder's adapter position, so a value outside the list, such as -1,
        // selects no row.
        if (selectedPosition == helper.getAdapterPosition()) {
            helper.itemView.setSelected(true);
        } else {
            helper.itemView.setSelected(false);
        }
    }

    public void setSelected(int position) {
        selectedPosition = position;
    }
}
