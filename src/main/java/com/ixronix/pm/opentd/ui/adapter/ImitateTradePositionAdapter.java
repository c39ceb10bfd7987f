/*
 * Fills each row of a list of open positions (PositionList3Entity.PositionEntity) and forwards
 * button taps to one AssetItemClickListener. Rows show the instrument name, direction, open and
 * average prices, and position counts. When the controlFrequency flag is 1, they also show
 * floating profit or loss, colored by its sign. Owners push refreshes through two methods that
 * both call notifyDataSetChanged. One swaps the condition-order list. The other updates
 * controlFrequency but accepts a call only 500 ms or more after the last accepted one, measured
 * with a static timestamp shared by every instance.
 */
package com.ixronix.pm.opentd.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixronix.pm.R;
import com.ixronix.pm.base.ListViewAdapter;
import com.ixronix.pm.commonlib.util.FormatUtils;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.futures.asset.data.entity.ConditionBillListEntity;
import com.ixronix.pm.futures.asset.data.entity.PositionList3Entity;
import com.ixronix.pm.market.utils.MarketUtil;
import com.ixronix.pm.widget.AutoTextView;

import java.util.List;

public class ImitateTradePositionAdapter extends ListViewAdapter<PositionList3Entity.PositionEntity> {

	/**
	 * 资产按钮点击监听接口
	 */
	public interface AssetItemClickListener {

		/**
		 * 按钮点击
		 *
		 * @param position 索引
		 * @param buttonID 按钮id
		 */
		void onItemClick(int position, int buttonID);

		/**
		 * 改变部分仓位折叠状态
		 *
		 * @param position     折叠位置
		 * @param showModel 展开状态
		 */
		void onItemShowClick(int position, boolean showModel);
	}

	/**
	 * 持仓条件单
	 */
	private List<ConditionBillListEntity.ConditionBillEntity> conditionBillList;

	/**
	 * Dereferenced by the holders at tap time. Buttons report ids 1, 2 and -1.
	 */
	private AssetItemClickListener itemClickListener;
	private boolean enabled = true;
	/**
	 * Read in onBindView; only the value 1 lets the profit-and-loss view be rewritten.
	 */
	private int controlFrequency;
	/**
	 * Static, so one throttle window covers every instance of this adapter in the process.
	 */
	private static long lastNotifyTime;

	/**
	 * 刷新条件单状态
	 *
	 * @param conditionBillList 当前条件单
	 */
	public void notifyConditionBillStatusRefresh(List<ConditionBillListEntity.ConditionBillEntity> conditionBillList) {
		this.conditionBillList = conditionBillList;

		notifyDataSetChanged();
	}


	/**
	 * 刷新数据,    实时的持仓市值等动态数字；500毫秒内的重复调用被忽略
	 *
	 * @param controlFrequency 实时的动态数字展示
	 */
	public void notifyDataOfControlFrequency(int controlFrequency) {
		long currentTime = System.currentTimeMillis();
		// Example: a call at 10000 ms is accepted. One at 10300 ms returns early, and its
		// controlFrequency value is dropped. One at 10500 ms is accepted, since the gap equals
		// 500. If the clock goes backwards, the gap is negative, and calls are skipped until time
		// passes the stored mark plus 500.
		if (currentTime - lastNotifyTime < 500L) {
			return;
		}

		lastNotifyTime = currentTime;

		this.controlFrequency = controlFrequency;
		notifyDataSetChanged();
	}

	public void setOnItemClickListener(AssetItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public ImitateTradePositionAdapter(Context context, List<PositionList3Entity.PositionEntity> list) {
		super(context, list);
	}

	@Override
	protected ListViewAdapter<PositionList3Entity.PositionEntity>.ListViewHolder getViewHolder(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.item_opentd_rv_trade_position;
	}

	class ViewHolder extends ListViewAdapter<PositionList3Entity.PositionEntity>.ListViewHolder {

		@BindView(R.id.tv_prod_code)
		AutoTextView mTvProdCode;
		@BindView(R.id.tv_direction)
		TextView mTvDirection;
		@BindView(R.id.tv_position_average_price)
		AutoTextView mTvPositionAveragePrice;
		@BindView(R.id.tv_position_open_price)
		AutoTextView mTvPositionOpenPrice;
		@BindView(R.id.tv_amount)
		AutoTextView mTvAmount;
		@BindView(R.id.tv_can_use_amount)
		AutoTextView mTvCanUseAmount;
		@BindView(R.id.tv_floating_profit_and_loss)
		AutoTextView mTvFloatingProfitAndLoss;
		@BindView(R.id.ll_close_yesterday_position)
		LinearLayout mLlCloseYesterdayPosition;
		@BindView(R.id.tv_check_full_stop)
		ConstraintLayout mTvCheckFullStop;
		@BindView(R.id.ll_close_today_position)
		LinearLayout mLlCloseTodayPosition;
		@BindView(R.id.ll_last)
		LinearLayout mLlLast;
		@BindView(R.id.ll_1)
		LinearLayout mLl1;
		@BindView(R.id.tvRedHot)
		TextView tvRedHot;
		@BindView(R.id.tv_can_close_today)
		TextView mTvCanCloseToday;
		@BindView(R.id.tv_can_close_yesterday)
		TextView mTvCanCloseYesterday;
		@BindView(R.id.ll_hold_position)
		LinearLayout llHoldPosition;

		public ViewHolder(View itemView) {
			super(itemView);
		}

		/**
		 * The close-yesterday container reports button id 1, close-today reports 2, and the
		 * hold-position container reports -1.
		 */
		private void onCloseYesterdayClick(int position, View v) {
			itemClickListener.onItemClick(position, 1);
		}

		private void onCloseTodayClick(int position, View v) {
			itemClickListener.onItemClick(position, 2);
		}

		private void onHoldPositionClick(int position, View v) {
			itemClickListener.onItemClick(position, -1);
		}

		@Override
		public void onBindView(PositionList3Entity.PositionEntity responseData, final int position) {
			// Skips binding when the views are unbound or the item is null, leaving the row's
			// previous content in place.
			if (mTvProdCode == null || responseData == null) {
				return;
			}

			mTvProdCode.setText(MarketUtil.getInstrumentName(responseData.instrumentID));
			// Fields arrive as strings and are converted through MathUtil. Direction 0 labels the
			// row "开多" and 1 labels it "开空"; any other value sets neither the label nor the profit
			// text.
			double surplus = MathUtil.convert2Double(responseData.surplus);
			int direction = MathUtil.convert2Int(responseData.posiDirection);
			int positionNumber = MathUtil.convert2Int(responseData.position);
			int todayPosition = MathUtil.convert2Int(responseData.todayPosition);
			mTvAmount.setText(String.format("%s手",positionNumber));
			mTvCanUseAmount.setText(String.format("%s手",todayPosition));
			if (direction == 0) {
				mTvDirection.setText("开多");
				mTvDirection.setTextColor(ContextCompat.getColor(mContext, R.color.product_description_color));

				// Profit text is rewritten only when controlFrequency is 1; otherwise the view
				// keeps what it last showed. Example: surplus 12.5 shows "+" followed by
				// FormatUtils.formatPrice(12.5) in buy_color. -3 shows the formatted negative in
				// freeze_position_number color. 0 uses the neutral color.
				if (controlFrequency == 1) {
					if (surplus > 0) {
						mTvFloatingProfitAndLoss.setText(String.format("+%s", FormatUtils.formatPrice(surplus)));
						mTvFloatingProfitAndLoss.setTextColor(ContextCompat.getColor(mContext, R.color.buy_color));
					} else if (surplus < 0) {
						mTvFloatingProfitAndLoss.setText(FormatUtils.formatPrice(surplus));
						mTvFloatingProfitAndLoss.setTextColor(ContextCompat.getColor(mContext, R.color.freeze_position_number));
					} else {
						mTvFloatingProfitAndLoss.setText(FormatUtils.formatPrice(surplus));
						mTvFloatingProfitAndLoss.setTextColor(ContextCompat.getColor(mContext, R.color.ptl_market_Color_101010));
					}
				}
			} else if (direction == 1) {
				mTvDirection.setText("开空");
				mTvDirection.setTextColor(ContextCompat.getColor(mContext, R.color.quotes_up_color));

				// Same sign rule and colors as the long branch above.
				if (controlFrequency == 1) {
					if (surplus > 0) {
						mTvFloatingProfitAndLoss.setText(String.format("+%s", FormatUtils.formatPrice(surplus)));
						mTvFloatingProfitAndLoss.setTextColor(ContextCompat.getColor(mContext, R.color.buy_color));
					} else if (surplus < 0) {
						mTvFloatingProfitAndLoss.setText(FormatUtils.formatPrice(surplus));
						mTvFloatingProfitAndLoss.setTextColor(ContextCompat.getColor(mContext, R.color.freeze_position_number));
					} else {
						mTvFloatingProfitAndLoss.setText(FormatUtils.formatPrice(surplus));
						mTvFloatingProfitAndLoss.setTextColor(ContextCompat.getColor(mContext, R.color.ptl_market_Color_101010));
					}
				}
			}

			// Both price strings are shown exactly as received. The closable-count text reuses
			// todayPosition, the same figure shown as the usable amount.
			mTvPositionOpenPrice.setText(responseData.openPositionAverage);
			mTvPositionAveragePrice.setText(responseData.positionAverage);
			mTvCanCloseYesterday.setText(String.format("可平：%s", todayPosition));
			// The close-today container is always hidden, though it still receives a click
			// listener below.
			mLlCloseTodayPosition.setVisibility(View.GONE);
			// Handlers are re-attached on each bind, so the captured position matches the item now
			// shown.
			mLlCloseYesterdayPosition.setOnClickListener(v -> onCloseYesterdayClick(position, v));
			mLlCloseTodayPosition.setOnClickListener(v -> onCloseTodayClick(position, v));
			llHoldPosition.setOnClickListener(v -> onHoldPositionClick(position, v));
		}
	}

}
