/*
 * Lists deferral-fee pay directions in a RecyclerView built on BaseRecyclerAdapter, one row per
 * exchange date with three direction columns. The holder's onBindView formats the date with
 * getDate. It turns each column's direction code into a label with getType and a color with
 * getTypeColor. Those two switches must stay in step when a code is added.
 */
package com.ixronix.pm.trade.asset.ui.adapter;


import com.ixronix.pm.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixronix.pm.base.BaseRecyclerAdapter;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.trade.asset.data.entity.DeferredDirectionListBean;

/**
 * 延期费方向适配器
 */

public class DeferredDirectionAdapter extends BaseRecyclerAdapter<DeferredDirectionListBean.DeferredDirectionBean> {
    public DeferredDirectionAdapter() {
        super(2);
    }

    /**
     * Inserts slashes after the fourth and sixth characters, so "12345678" becomes "1234/56/78". A
     * null input, or one shorter than six characters, makes an insert throw. The exception is then
     * logged and the input is returned unchanged.
     */
    public String getDate(String date) {
        try {
            StringBuilder sb = new StringBuilder(date);
            sb.insert(4,"/");
            sb.insert(7,"/");
            date = sb.toString();
        }catch (Exception e) {
            LogUtil.d("异常" + e);
        }
        return date;
    }

    /**
     * Only codes "1", "2" and "3" have their own labels. Empty, null or any other code gives the
     * undecided-direction label.
     */
    public String getType(String payDirection) {
        if (TextUtils.isEmpty(payDirection)){
            return "方向未定";
        }
        String out = "";
        switch (payDirection) {
            case "1":
                out = "多付空";
                break;
            case "2":
                out = "空付多";
                break;
            case "3":
                out = "无";
                break;
            default:
                out = "方向未定";
                break;
        }
        return out;
    }

    /**
     * Uses the up color for "1", the down color for "2", and gray for everything else, including
     * empty and null. The color is resolved with the adapter's mContext.
     */
    public int getTypeColor(Context context, String payDirection) {
        int color = ContextCompat.getColor(mContext,R.color.baseui_text_gray_999999);
        if (TextUtils.isEmpty(payDirection)){
            return color;
        }
        switch (payDirection) {
            case "1":
                color = ContextCompat.getColor(mContext,R.color.baseui_text_market_up);
                break;
            case "2":
                color = ContextCompat.getColor(mContext,R.color.baseui_text_market_down);
                break;
            case "3":
                color = ContextCompat.getColor(mContext,R.color.baseui_text_gray_999999);
                break;
            default:
                color = ContextCompat.getColor(mContext,R.color.baseui_text_gray_999999);
                break;
        }
        return color;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_deferred_direction;
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseRecyclerAdapter<DeferredDirectionListBean.DeferredDirectionBean>.BaseViewHolder {
        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.tv_pay_direction_ag)
        TextView mTvPayDirectionAg;
        @BindView(R.id.tv_pay_direction_au)
        TextView mTvPayDirectionAu;
        @BindView(R.id.tv_pay_direction_mau)
        TextView mTvPayDirectionMau;

        public ViewHolder(View itemView) {
            super(itemView);

        }

        @Override
        public void onBindView(DeferredDirectionListBean.DeferredDirectionBean data, int position) {
            super.onBindView(data);
            // Returns early when the views were not bound, which leaves the row showing its
            // previous content.
            if (mTvDate == null){
                return;
            }
            // Each column passes the same code to getType for its text and to getTypeColor for its
            // color.
            mTvDate.setText(getDate(data.exch_date));
            mTvPayDirectionAg.setText(getType(data.pay_direction_ag));
            mTvPayDirectionAg.setTextColor(getTypeColor(mContext,data.pay_direction_ag));
            mTvPayDirectionAu.setText(getType(data.pay_direction_au));
            mTvPayDirectionAu.setTextColor(getTypeColor(mContext,data.pay_direction_au));
            mTvPayDirectionMau.setText(getType(data.pay_direction_mau));
            mTvPayDirectionMau.setTextColor(getTypeColor(mContext,data.pay_direction_mau));
        }
    }
}
