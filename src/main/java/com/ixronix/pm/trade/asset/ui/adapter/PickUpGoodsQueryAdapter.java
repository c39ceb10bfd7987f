/*
 * Shows a list of pick-up goods requests, one row per PickUpGoodsQueryBean. A row whose state is
 * "1" can be expanded to reveal a hidden area, and tapping that area reports the row position to a
 * RevokeCallBack. The base adapter inflates item_pick_up_goods_query for each row and wraps it in
 * the ViewHolder from getViewHolder, whose onBindView fills the row. Expansion is tracked by one
 * adapter-wide position shared by all holders, so at most one row is open, and each toggle rebinds
 * the whole list so the others close.
 */
package com.ixronix.pm.trade.asset.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixronix.pm.R;
import com.ixronix.pm.base.BaseRecyclerAdapter;
import com.ixronix.pm.enums.ProdCodeEnum;
import com.ixronix.pm.trade.asset.data.entity.PickUpGoodsQueryListBean;
import com.ixronix.pm.trade.util.TransformManager;
import com.ixronix.pm.widget.AutoTextView;

public class PickUpGoodsQueryAdapter extends BaseRecyclerAdapter<PickUpGoodsQueryListBean.PickUpGoodsQueryBean> {
    /**
     * Position of the single expanded row, or -1 when no row is open.
     */
    private int expandedPosition = -1;
    private RevokeCallBack revokeCallBack;


    public PickUpGoodsQueryAdapter() {
        super(2);
    }

    @Override
    protected BaseViewHolder getViewHolder(View view) {
        // Holders built here are the ones whose onBindView fills each row.
        return new ViewHolder(view);
    }

    public void setRevokeCallBackListener(RevokeCallBack revokeCallBack) {
        this.revokeCallBack = revokeCallBack;
    }

    /**
     * Receives the adapter position of the row whose hidden area was tapped.
     */
    public interface RevokeCallBack {
        void revoke(int position);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_pick_up_goods_query;
    }

    class ViewHolder extends BaseRecyclerAdapter<PickUpGoodsQueryListBean.PickUpGoodsQueryBean>.BaseViewHolder {
        @BindView(R.id.tv_prod_code)
        TextView mTvProdCode;  // 商品名称
        @BindView(R.id.tv_time)
        TextView mTvTime;  // 时间
        @BindView(R.id.tv_amount)
        TextView mTvAmount;  // 数量(克)
        @BindView(R.id.tv_state)
        AutoTextView mTvState;  // 状态
        @BindView(R.id.iv_arrow)
        ImageView mIvArrow;  // 箭头
        @BindView(R.id.ll_arrow)
        LinearLayout mLlArrow;  // 箭头所在的可点击区域
        @BindView(R.id.ll_show)
        LinearLayout mLlShow;  // 隐藏的区域

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindView(final PickUpGoodsQueryListBean.PickUpGoodsQueryBean item, final int position) {
            super.onBindView(item);
            if (mContext == null) {  // 判断context是否为空，防止空指针异常
                return;
            }
            // 表头的数据初始化
            // 商品名称
            mTvProdCode.setText(ProdCodeEnum.getEnumByProdCodeId(item.variety_id).mProdAlternativeName);
            // 数量
            mTvAmount.setText(String.format("%sg", item.app_amount));
            // 委托当前状态
            mTvState.setText(TransformManager.getPickGoodState(item.stat));
            if (item.stat.equals("6")) {
                mTvState.setTextColor(ContextCompat.getColor(mContext, R.color.baseui_text_market_up));
            } else {
                mTvState.setTextColor(ContextCompat.getColor(mContext, R.color.baseui_text_black_333333));
            }

            // 委托时间
            String time = new StringBuffer().append(item.app_date).append("  ").append(item.app_time).insert(4, "/").insert(7, "/").toString().substring(5, 17);
            mTvTime.setText(time);
            // Every bind sets the open or closed look from expandedPosition, so a recycled view
            // never keeps another row's expanded state.
            if (expandedPosition != position) {  //当前position 不是展开项position，代表用户当前选中的是关闭或者其他条目
                mLlShow.setVisibility(View.GONE);  //关闭列表item
                mIvArrow.setImageResource(R.mipmap.ic_arrow_down_gray);
            } else {  //或者当前position是展开项position，代表用户当前选中的是要展开的条目
                mLlShow.setVisibility(View.VISIBLE);  //展开列表item
                mIvArrow.setImageResource(R.mipmap.ic_arrow_up_gray);
            }
            // 状态为"1"时才显示箭头，可以展开
            if ("1".equals(item.stat)) {
                mIvArrow.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the arrow's space, so rows without an arrow
                // keep the same layout.
                mIvArrow.setVisibility(View.INVISIBLE);
            }
            mLlArrow.setOnClickListener(v -> {
                // 只有状态为"1"时才能展开或收起
                if ("1".equals(item.stat)) {
                    mIvArrow.setVisibility(View.VISIBLE);
                    // Flips the hidden area. isShown is read again after the change, and it also
                    // needs the row itself on screen, so the saved position follows what is
                    // actually displayed.
                    mLlShow.setVisibility(mLlShow.isShown() ? View.GONE : View.VISIBLE);
                    if (mLlShow.isShown()) {  // 如果已经显示了点的条目, 记下点的条目的位置
                        expandedPosition = position;
                    } else {  // 收起时清除展开位置
                        expandedPosition = -1;
                    }
                    mIvArrow.setImageResource(mLlShow.isShown() ? R.mipmap.ic_arrow_up_gray : R.mipmap.ic_arrow_down_gray);
                    // Rebinds every row, so a row opened earlier, whose position no longer matches
                    // expandedPosition, collapses.
                    notifyDataSetChanged();
                } else {
                    mIvArrow.setVisibility(View.INVISIBLE);
                }
            });

            // 内容栏还有撤单按钮, 点击则撤单
            mLlShow.setOnClickListener(v -> {
                // Taps do nothing until a callback is set; position is the one captured when this
                // row was bound.
                if (revokeCallBack != null) {
                    revokeCallBack.revoke(position);
                }
            });
        }
    }
}
