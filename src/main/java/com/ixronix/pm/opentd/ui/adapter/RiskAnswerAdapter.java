package com.ixronix.pm.opentd.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.pm.opentd.data.entity.QuestionAnswer;

import java.util.List;

public class RiskAnswerAdapter extends BaseQuickAdapter<QuestionAnswer, BaseViewHolder> {

    /**
     * Position of the chosen answer in this list; a value matching no row leaves every row
     * unselected.
     */
    private int selectedPosition;
    public RiskAnswerAdapter(int selectedPosition,List<QuestionAnswer> data) {
        super(2131493259, data);
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionAnswer item) {
        helper.setText(2131298024, item.getAnswer());

        // Compared with the holder's adapter position, so header rows would shift the match.
        if (selectedPosition == helper.getAdapterPosition()) {
            helper.itemView.setSelected(true);
        } else {
            helper.itemView.setSelected(false);
        }
    }

    /**
     * Only stores the index; rows redraw their selected state after the caller notifies the
     * adapter.
     */
    public void setSelected(int position) {
        selectedPosition = position;
    }
}
