/*
 * Binds the cells of a calendar-style profit-and-loss grid. Each AccountAnalysisCalendarBean
 * becomes either a title cell that shows only its date text, or a day cell that shows a date, an
 * amount and an indicator background. BaseQuickAdapter calls convert for every bound position, and
 * holders are recycled. So every visibility, colour and text is set on each call, whatever the
 * previous row was.
 */
package com.ixronix.pm.futures.transfer.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.pm.R;
import com.ixronix.pm.futures.transfer.data.entity.AccountAnalysisCalendarBean;

/**
 * @description: 日历式
 */
public class AccountAnalysisCalendarAdapter extends BaseQuickAdapter<AccountAnalysisCalendarBean, BaseViewHolder> {

    public AccountAnalysisCalendarAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountAnalysisCalendarBean bean) {
        TextView tvTitle=helper.getView(R.id.tv_title);
        View vIndicate=helper.getView(R.id.v_indicate);
        tvTitle.setText(bean.getDate());
        // Title rows reuse the date string as their heading. tv_date is hidden for them below, so
        // only one of the two text views shows the date.
        tvTitle.setVisibility(bean.isTitle()?View.VISIBLE:View.GONE);

        helper.setText(R.id.tv_date,bean.getDate());
        TextView tvDate=helper.getView(R.id.tv_date);
        tvDate.setVisibility(bean.isTitle()?View.GONE:View.VISIBLE);

        TextView tvPl=helper.getView(R.id.tv_pl);
        tvPl.setVisibility(!bean.isTitle()&&!bean.isHoliday()?View.VISIBLE:View.GONE);

        vIndicate.setVisibility(bean.isTitle()||bean.isHoliday()?View.GONE:View.VISIBLE);
        tvDate.setTextColor(bean.isHoliday()?mContext.getResources().getColor(R.color.gray_AAAAAA):mContext.getResources().getColor(R.color.baseui_text_black_333333));
        double amt=bean.getAmt();
        tvPl.setText(String.valueOf(amt));
        // The sign of amt picks the style. For example, 12.5 gets the red text colour and the
        // fff4f4 background, and -3.0 gets the market-down colour and the edfff8 background.
        // Exactly 0 gets gray and overwrites the "0.0" set above with "-".
        if (amt>0){
            vIndicate.setBackground(mContext.getDrawable(R.drawable.bg_corner_4_soild_fff4f4_shape));
            tvPl.setTextColor(ContextCompat.getColor(mContext,R.color.baseui_text_red_EF534B));
        }else if (amt<0){
            vIndicate.setBackground(mContext.getDrawable(R.drawable.bg_corner_4_soild_edfff8_shape));
            tvPl.setTextColor(ContextCompat.getColor(mContext,R.color.baseui_text_market_down));
        }else {
            vIndicate.setBackground(mContext.getDrawable(R.drawable.bg_corner_4_soild_f9f9f9_shape));
            tvPl.setTextColor(ContextCompat.getColor(mContext,R.color.baseui_text_gray_999999));
            tvPl.setText("-");
        }
    }
}
