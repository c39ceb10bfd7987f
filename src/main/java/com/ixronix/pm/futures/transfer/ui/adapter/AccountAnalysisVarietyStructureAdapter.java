/*
 * Binds one row of a variety-structure breakdown: a breed name, its proportion text and a
 * CustomCircleView marker drawn in the bean's colour. A bean whose colour equals Color.TRANSPARENT
 * is drawn as a muted row, with gray text and no marker. Any other colour shows the marker in that
 * colour with dark text.
 */
package com.ixronix.pm.futures.transfer.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.pm.R;
import com.ixronix.pm.futures.transfer.data.entity.AccountAnalysisVarietyStructureBean;
import com.ixronix.pm.widget.CustomCircleView;

/**
 * @description: 品种结构
 */
public class AccountAnalysisVarietyStructureAdapter extends BaseQuickAdapter<AccountAnalysisVarietyStructureBean, BaseViewHolder> {

    public AccountAnalysisVarietyStructureAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountAnalysisVarietyStructureBean bean) {
        int color=bean.getColor();
        TextView tvBreed=helper.getView(R.id.tv_breed);
        TextView tvProportion=helper.getView(R.id.tv_proportion);
        CustomCircleView circle=helper.getView(R.id.circle);

        // Both branches set both text colours and the circle's visibility. Recycled holders keep
        // whatever the previous row left, so setting only one branch would leak styles between
        // rows. A transparent colour is never passed to setColor.
        if (color==Color.TRANSPARENT){
            tvBreed.setTextColor(ContextCompat.getColor(mContext,R.color.baseui_text_gray_999999));
            tvProportion.setTextColor(ContextCompat.getColor(mContext,R.color.baseui_text_gray_999999));
            circle.setVisibility(View.GONE);
        }else {
            circle.setVisibility(View.VISIBLE);
            tvBreed.setTextColor(ContextCompat.getColor(mContext,R.color.baseui_text_black_333333));
            tvProportion.setTextColor(ContextCompat.getColor(mContext,R.color.baseui_text_black_333333));
            circle.setColor(bean.getColor());
        }

        // Breed and proportion are shown exactly as the bean returns them. No formatting or
        // percentage sign is added here.
        tvBreed.setText(bean.getBreed());
        tvProportion.setText(bean.getProportion());
    }
}
