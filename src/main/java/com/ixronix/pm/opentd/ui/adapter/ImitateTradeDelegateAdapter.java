/*
 * Fills each row of a list of simulated-trade orders (ImitateQueryOrderResponse) and routes the
 * row's taps to three optional listeners set by the owner. The base ListViewAdapter is given the
 * row layout and a ViewHolder factory; each holder's fields are filled by the generated binding
 * class. onBindView turns the order's status code into an icon, colors, and the enabled state of
 * the revoke and price-adjust buttons. It re-attaches click handlers on every bind. Revoke taps
 * report the row position, price-adjust taps report the whole order, and content taps report the
 * instrument id.
 */
package com.ixronix.pm.opentd.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixronix.pm.R;
import com.ixronix.pm.base.ListViewAdapter;
import com.ixronix.pm.baseui.utils.DialogUtil;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.commonlib.util.TimeUtils;
import com.ixronix.pm.futures.order.util.TransformManager;
import com.ixronix.pm.market.utils.MarketUtil;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateQueryOrderResponse;
import com.ixronix.pm.widget.AutoTextView;
import com.tendcloud.tenddata.TCAgent;

import java.util.List;

/**
 * 交易委托Adapter
 *
 */
public class ImitateTradeDelegateAdapter extends ListViewAdapter<ImitateQueryOrderResponse> {

	/**
	 * Receives the adapter position of the row whose revoke button was tapped.
	 */
	public interface OnRevokeClickListener {
		void onClick(int position);
	}

	/**
	 * Receives the full order of the row whose price-adjust button was tapped.
	 */
	public interface OnPriceAdjustClickListener {
		void onClick(ImitateQueryOrderResponse orderResponse);
	}

	/**
	 * Receives the instrument id of the row whose content area was tapped.
	 */
	public interface OnPostInstrumentIDListener {
		void postId(String instrumentId);
	}

	/**
	 * Held by the adapter and read by the holders at click time, so replacing a listener also
	 * affects rows already on screen.
	 */
	private OnRevokeClickListener revokeClickListener;
	private OnPriceAdjustClickListener priceAdjustClickListener;
	private OnPostInstrumentIDListener postInstrumentIDListener;



	public ImitateTradeDelegateAdapter(Context context, List<ImitateQueryOrderResponse> list) {
		super(context, list);
	}

	@Override
	protected ListViewAdapter<ImitateQueryOrderResponse>.ListViewHolder getViewHolder(View view) {
		return new ViewHolder(view);
	}

	public void setPostInstrumentIDListener(OnPostInstrumentIDListener postInstrumentIDListener) {
		this.postInstrumentIDListener = postInstrumentIDListener;
	}

	public void setRevokeClickListener(OnRevokeClickListener revokeClickListener) {
		this.revokeClickListener = revokeClickListener;
	}

	public void setmOnPriceAdjustClickListener(OnPriceAdjustClickListener priceAdjustClickListener) {
		this.priceAdjustClickListener = priceAdjustClickListener;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.item_opentd_rv_trade_delegate;
	}

	class ViewHolder extends ListViewAdapter<ImitateQueryOrderResponse>.ListViewHolder {

		@BindView(R.id.tv_prod_code)
		AutoTextView mTvProdCode;
		@BindView(R.id.tv_time)
		TextView mTvTime;
		@BindView(R.id.tv_price)
		AutoTextView mTvPrice;
		@BindView(R.id.tv_direction)
		AutoTextView mTvDirection;
		@BindView(R.id.tv_total_amount)
		AutoTextView mTvTotalAmount;
		@BindView(R.id.tv_deal_amount)
		AutoTextView mTvDealAmount;
		@BindView(R.id.iv_state)
		ImageView mIvState;
		@BindView(R.id.tv_state)
		TextView mTvState;
		@BindView(R.id.tv_revoke)
		TextView mTvRevoke;
		@BindView(R.id.tv_price_adjust)
		TextView tvPriceAdjust;
		@BindView(R.id.ll_revoke_container)
		LinearLayout mLlRevokeContainer;
		@BindView(R.id.ll_trade_content)
		LinearLayout llTradeContent;

		public ViewHolder(View itemView) {
			super(itemView);
		}


		/**
		 * Shows the order's status message in a dialog with no title and a single confirm button.
		 * It is attached only for statuses that fall to the default branch of the switch in
		 * onBindView.
		 */
		private void showStatusDialog(ImitateQueryOrderResponse responseData, View v) {
			DialogUtil.showDialog(mContext, null, responseData.getStatusMsg(), "确定");
		}

		/**
		 * Reports the row position to the revoke listener, then logs a click event through
		 * TCAgent, using a category string and a label string from resources.
		 */
		private void onRevokeClick(int position, View v) {
			revokeClickListener.onClick(position);
			TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_category_click),
					ApplicationProvider.provide().getString(R.string.event_opentd_click_chedan));
		}

		//点击调价
		private void onPriceAdjustClick(ImitateQueryOrderResponse responseData, View v) {
			if (priceAdjustClickListener != null) {
				priceAdjustClickListener.onClick(responseData);
			}
		}

		//点击内容区  发送合约ID
		private void onPostInstrumentIDClick(ImitateQueryOrderResponse responseData, View v) {
			if (postInstrumentIDListener != null) {
				postInstrumentIDListener.postId(responseData.getInstrumentID());
			}
		}

		@Override
		public void onBindView(ImitateQueryOrderResponse responseData, int position) {
			if (mTvProdCode == null) {
				return;
			}

			mTvProdCode.setText(MarketUtil.getInstrumentName(responseData.getInstrumentID()));
			mTvTime.setText(TimeUtils.formatTime(responseData.getInsertTime()));
			mTvState.setText(TransformManager.getDelegateStateImprove(responseData.getOrderStatus()));
			// Direction "0" and "1" pick the text color, and any other value leaves the color from
			// the view's previous bind. The label text comes from TransformManager, combining
			// direction and offset flag.
			if (TextUtils.equals("0", responseData.getDirection())) {
				mTvDirection.setTextColor(ContextCompat.getColor(mContext, R.color.product_description_color));
			} else if (TextUtils.equals("1", responseData.getDirection())) {
				mTvDirection.setTextColor(ContextCompat.getColor(mContext, R.color.quotes_up_color));
			}
			mTvDirection.setText(TransformManager.getDirection(responseData.getDirection(), responseData.getCombOffsetFlag()));
			//委托价格
			mTvPrice.setText(responseData.getLimitPrice() + "");

			// Example: original volume 5 and volume total "2" show "5手" and "3手". The second
			// figure is the original volume minus the volume total.
			mTvTotalAmount.setText(String.format("%s手", responseData.getVolumeTotalOriginal()));
			int total = MathUtil.convert2Int(responseData.getVolumeTotal());
			int untraded = responseData.getVolumeTotalOriginal() - total;
			mTvDealAmount.setText(untraded + "手");

			//以下状态可撤单、可调价
			if (TextUtils.equals("1", responseData.getOrderStatus())
					|| TextUtils.equals("2", responseData.getOrderStatus())
					|| TextUtils.equals("3", responseData.getOrderStatus())
					|| TextUtils.equals("4", responseData.getOrderStatus())
					|| TextUtils.equals("b", responseData.getOrderStatus())) {

				// Statuses "1" to "4" and "b" enable both buttons with active colors and
				// backgrounds. Every other status, null included, disables them with gray styling.
				// Disabled views keep their click listeners but do not deliver clicks.
				mTvRevoke.setEnabled(true);
				tvPriceAdjust.setEnabled(true);
				tvPriceAdjust.setTextColor(ContextCompat.getColor(mContext, R.color.bright_blue));
				tvPriceAdjust.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_btn_price_adjust));
				mTvRevoke.setTextColor(ContextCompat.getColor(mContext, R.color.white));
				mTvRevoke.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_imitate_trade_revoke));
			} else {
				//其他状态都不可以
				mTvRevoke.setEnabled(false);
				tvPriceAdjust.setEnabled(false);
				tvPriceAdjust.setTextColor(ContextCompat.getColor(mContext, R.color.gray));
				tvPriceAdjust.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_btn_price_adjust_disable));
				mTvRevoke.setTextColor(ContextCompat.getColor(mContext, R.color.stroke));
				mTvRevoke.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_drawable));
			}
			//按委托状态显示图标和点击
			switch (responseData.getOrderStatus()) {
				// Statuses "1" to "4" and "0" clear the container's background and click handler,
				// which matters when the view was earlier bound to a default-branch order. Status
				// "b" and unknown codes fall to default. So "b" shows the undealt icon, orange
				// text and a tappable container that opens the status dialog, while its buttons
				// stay enabled.
				case "1" :
				case "2" :
				case "3" :
				case "4" :
					mIvState.setImageResource(R.drawable.ic_trade_delegate_dealed);
					mTvState.setTextColor(ContextCompat.getColor(mContext, R.color.ptl_market_Color_999999));
					mLlRevokeContainer.setBackground(null);
					mLlRevokeContainer.setOnClickListener(null);
					break;
				case "0" :
					mIvState.setImageResource(R.drawable.ic_trade_delegate_part_deal);
					mTvState.setTextColor(ContextCompat.getColor(mContext, R.color.ptl_market_Color_999999));
					mLlRevokeContainer.setBackground(null);
					mLlRevokeContainer.setOnClickListener(null);
					break;
				default:
					mIvState.setImageResource(R.drawable.ic_trade_delegate_undeal);
					mTvState.setTextColor(ContextCompat.getColor(mContext, R.color.ptl_market_Color_FF9800));
					mLlRevokeContainer.setBackgroundResource(R.drawable.shape_trade_deal_revoke);
					mLlRevokeContainer.setOnClickListener(v -> showStatusDialog(responseData, v));
					break;
			}

			// Set on every bind, so the lambdas capture this call's position and order rather than
			// those of an item the view showed earlier.
			mTvRevoke.setOnClickListener(v -> onRevokeClick(position, v));

			tvPriceAdjust.setOnClickListener(v -> onPriceAdjustClick(responseData, v));

			llTradeContent.setOnClickListener(v -> onPostInstrumentIDClick(responseData, v));

		}
	}
}
