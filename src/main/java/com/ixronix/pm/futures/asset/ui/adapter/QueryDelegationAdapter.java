package com.ixronix.pm.futures.asset.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.megvii.meglive_sdk.R;
import com.ixronix.pm.base.BaseRecyclerAdapter;
import com.ixronix.pm.baseui.utils.DialogUtil;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.commonlib.util.TimeUtils;
import com.ixronix.pm.futures.asset.data.entity.DelegationImproveList2Bean;
import com.ixronix.pm.futures.order.util.TransformManager;
import com.ixronix.pm.widget.AutoTextView;

public class QueryDelegationAdapter extends BaseRecyclerAdapter<DelegationImproveList2Bean.DelegationImproveBean> {

	private OnRevokeItemClickListener revokeClickListener;
    private OnPriceAdjustClickListener priceAdjustClickListener;

    public QueryDelegationAdapter() {
        // The value 2 goes to BaseRecyclerAdapter; its meaning is defined there.
        super(2);
    }

    @Override
    protected int getLayoutId() {
        return 2131493189;
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    public void setOnPriceAdjustClickListener(OnPriceAdjustClickListener priceAdjustClickListener) {
        this.priceAdjustClickListener = priceAdjustClickListener;
    }

	public void setRevokeClickListener(OnRevokeItemClickListener listener){
		this.revokeClickListener = listener;
	}

	class ViewHolder extends BaseRecyclerAdapter<DelegationImproveList2Bean.DelegationImproveBean>.BaseViewHolder {

        @BindView(2131298435)
        AutoTextView mTvProdCode;
        @BindView(2131298128)
        TextView mTvTime;
        @BindView(2131298430)
        AutoTextView mTvPrice;
        @BindView(2131298146)
        AutoTextView mTvDirection;
        @BindView(2131298553)
        AutoTextView mTvTotalAmount;
        @BindView(2131298133)
        AutoTextView mTvDealAmount;
        @BindView(2131296923)
        ImageView mIvState;
        @BindView(2131298505)
        TextView mTvState;
        @BindView(2131298465)
        TextView mTvRevoke;
        @BindView(2131298431)
        TextView tvPriceAdjust;
        @BindView(2131298660)
        View mViewLine;
        @BindView(2131298661)
        View mViewLineBottom;
        @BindView(2131297194)
        LinearLayout mLlRevokeContainer;

		public ViewHolder(View view) {
			super(view);
		}

        @Override
        public void onBindView(DelegationImproveList2Bean.DelegationImproveBean bean, int position) {
            // A null bound view means this holder has no bindings, so the row is left as it is.
            if (mTvProdCode == null) return;
            mTvProdCode.setText(bean.instrumentID);
            mTvTime.setText(TimeUtils.formatTime(bean.insertTime));
            mTvState.setText(TransformManager.getDelegateStateImprove(bean.orderStatus));
            // Only direction "0" and "1" recolor the text; any other value keeps whatever color
            // this recycled view had before.
            if(TextUtils.equals("0", bean.direction)) {
                mTvDirection.setTextColor(ContextCompat.getColor(mContext, 2131100323));
            } else if (TextUtils.equals("1", bean.direction)) {
                mTvDirection.setTextColor(ContextCompat.getColor(mContext, 2131100322));
            }
            mTvDirection.setText(TransformManager.getDirection(bean.direction, bean.combOffsetFlag));
            mTvPrice.setText(bean.limitPrice);
            mIvState.setImageResource(2131623971);
            mTvTotalAmount.setText(String.format("%s手", bean.volumeTotalOriginal));
            // Filled lots = original volume minus remaining volume; for example, 10 original and 4
            // remaining shows 6手.
            int i = MathUtil.convert2Int(bean.volumeTotalOriginal) - MathUtil.convert2Int(bean.volumeTotal);
            mTvDealAmount.setText(i + "手");

            //状态为 1、2、3、4、b 时启用撤单和改价按钮
            if(TextUtils.equals("1", bean.orderStatus) || TextUtils.equals("2", bean.orderStatus)
                    || TextUtils.equals("3", bean.orderStatus) || TextUtils.equals("4", bean.orderStatus)
                    || TextUtils.equals("b", bean.orderStatus)) {
                mTvRevoke.setEnabled(true);
                mTvRevoke.setTextColor(ContextCompat.getColor(mContext, 2131100386));
                mTvRevoke.setBackground(ContextCompat.getDrawable(mContext, 2131231174));
                tvPriceAdjust.setEnabled(true);
                tvPriceAdjust.setTextColor(ContextCompat.getColor(mContext, 2131099740));
                tvPriceAdjust.setBackground(ContextCompat.getDrawable(mContext, 2131230855));
            } else {
                mTvRevoke.setEnabled(false);
                mTvRevoke.setTextColor(ContextCompat.getColor(mContext, 2131100365));
                mTvRevoke.setBackground(ContextCompat.getDrawable(mContext, 2131231358));
				tvPriceAdjust.setEnabled(false);
                tvPriceAdjust.setTextColor(ContextCompat.getColor(mContext, R.color.gray));
                tvPriceAdjust.setBackground(ContextCompat.getDrawable(mContext, 2131230856));
            }
            // Status "b" enables the buttons above but falls to default here, which shows the
            // tappable status-message row.
            switch (bean.orderStatus) {
                case "1":
                case "2":
                case "3":
                case "4":
                    mIvState.setImageResource(2131623967);
                    mTvState.setTextColor(ContextCompat.getColor(mContext, 2131099741));
                    mLlRevokeContainer.setBackground(null);
                    mLlRevokeContainer.setOnClickListener(null);
                    break;
                case "0":
                    mIvState.setImageResource(2131623970);
                    mTvState.setTextColor(ContextCompat.getColor(mContext, 2131099741));
                    mLlRevokeContainer.setBackground(null);
                    mLlRevokeContainer.setOnClickListener(null);
                    break;
				default:
                    mIvState.setImageResource(2131623969);
                    mTvState.setTextColor(ContextCompat.getColor(mContext, 2131100497));
                    // Only rows in the default branch get a background and a click listener that
                    // shows statusMsg; the other cases clear both so recycled rows don't keep
                    // them.
                    mLlRevokeContainer.setBackgroundResource(2131230887);
                    mLlRevokeContainer.setOnClickListener(v -> onStatusClick(bean, v));
                    break;
            }

            if (bean.isLastView) {
                mViewLine.setVisibility(View.INVISIBLE);
                // In the last row of a group the top line is hidden, and the bottom divider shows
                // unless this is the final item of the whole list.
                mViewLineBottom.setVisibility(position == (mData.size() - 1) ? View.GONE : View.VISIBLE);
            } else {
                mViewLine.setVisibility(View.VISIBLE);
                mViewLineBottom.setVisibility(View.GONE);
            }

            // Listeners are set again on every bind because holders are recycled; the revoke
            // listener gets the adapter position, not the bean.
            mTvRevoke.setOnClickListener(v -> onRevokeClick(position, v));
            tvPriceAdjust.setOnClickListener(v -> onPriceAdjustClick(bean, v));
        }

        private void onPriceAdjustClick(DelegationImproveList2Bean.DelegationImproveBean bean, View view){
            if(priceAdjustClickListener != null){
                priceAdjustClickListener.onClick(bean);
            }
        }

        private void onRevokeClick (int position, View v) {
            // Unlike price adjust, this has no null check: tapping revoke before
            // setRevokeClickListener is called throws.
            revokeClickListener.onItemClick(position);
        }

        private void onStatusClick (DelegationImproveList2Bean.DelegationImproveBean bean, View v) {
            DialogUtil.showDialog(mContext, null, bean.statusMsg, "确定");
        }

	}

    public interface OnRevokeItemClickListener {
        void onItemClick(int position);
    }

    public interface OnPriceAdjustClickListener {
        void onClick(DelegationImproveList2Bean.DelegationImproveBean bean);
    }
}
