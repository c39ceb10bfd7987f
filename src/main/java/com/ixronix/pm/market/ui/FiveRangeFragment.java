/*
 * Shows a five-level order book, with ask levels one to five above bid levels one to five, each
 * row holding a price and a lot quantity. The entity arrives through the arguments set in
 * newInstance, is read back in initIntentBundle and rendered in initView. Later data is pushed in
 * through updateView, and init resets every cell to placeholders for a new entity. Rendering of
 * each cell is delegated to MarketUtil, and showOnlyOneRange collapses the book to a single level
 * when MarketUtil reports that the market code has only one range.
 */
package com.ixronix.pm.market.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixronix.pm.R;
import com.ixronix.pm.base.BaseRxFragment;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.market.utils.MarketUtil;

public class FiveRangeFragment extends BaseRxFragment {

    /**
     * Entity currently shown; set from the arguments bundle or by init, and read for its market
     * code when choosing the layout mode.
     */
    private MarketEntity marketEntity;

    @BindView(R.id.rl_sell_two)
    RelativeLayout mRlSellTwo;
    @BindView(R.id.rl_sell_three)
    RelativeLayout mRlSellThree;
    @BindView(R.id.rl_sell_four)
    RelativeLayout mRlSellFour;
    @BindView(R.id.rl_sell_five)
    RelativeLayout mRlSellFive;
    @BindView(R.id.rl_buy_two)
    RelativeLayout mRlBuyTwo;
    @BindView(R.id.rl_buy_three)
    RelativeLayout mRlBuyThree;
    @BindView(R.id.rl_buy_four)
    RelativeLayout mRlBuyFour;
    @BindView(R.id.rl_buy_five)
    RelativeLayout mRlBuyFive;

    // 卖一、买一的标题
    @BindView(R.id.tv_sell_one_title)
    TextView mTvSellOneTitle;
    @BindView(R.id.tv_buy_one_title)
    TextView mTvBuyOneTitle;

    // 卖出量
    @BindView(R.id.tv_sell_1_quantity)
    TextView mTvSell1Quantity;
    @BindView(R.id.tv_sell_1_price)
    TextView mTvSell1Price;

    @BindView(R.id.tv_sell_2_quantity)
    TextView mTvSell2Quantity;
    @BindView(R.id.tv_sell_2_price)
    TextView mTvSell2Price;

    @BindView(R.id.tv_sell_3_quantity)
    TextView mTvSell3Quantity;
    @BindView(R.id.tv_sell_3_price)
    TextView mTvSell3Price;

    @BindView(R.id.tv_sell_4_quantity)
    TextView mTvSell4Quantity;
    @BindView(R.id.tv_sell_4_price)
    TextView mTvSell4Price;

    @BindView(R.id.tv_sell_5_quantity)
    TextView mTvSell5Quantity;
    @BindView(R.id.tv_sell_5_price)
    TextView mTvSell5Price;

    @BindView(R.id.tv_buy_1_price)
    TextView mTvBuy1Price;
    @BindView(R.id.tv_buy_1_quantity)
    TextView mTvBuy1Quantity;

    @BindView(R.id.tv_buy_2_price)
    TextView mTvBuy2Price;
    @BindView(R.id.tv_buy_2_quantity)
    TextView mTvBuy2Quantity;

    @BindView(R.id.tv_buy_3_price)
    TextView mTvBuy3Price;
    @BindView(R.id.tv_buy_3_quantity)
    TextView mTvBuy3Quantity;

    @BindView(R.id.tv_buy_4_price)
    TextView mTvBuy4Price;
    @BindView(R.id.tv_buy_4_quantity)
    TextView mTvBuy4Quantity;

    @BindView(R.id.tv_buy_5_price)
    TextView mTvBuy5Price;
    @BindView(R.id.tv_buy_5_quantity)
    TextView mTvBuy5Quantity;

    /**
     * Placeholder color for price cells, read from resources in initView; it stays 0 until then,
     * so init must run after initView.
     */
    private int priceColor;

    /**
     * The key market is the same one initIntentBundle reads back.
     */
    public static FiveRangeFragment newInstance(MarketEntity marketEntity){
        Bundle bundle = new Bundle();
        bundle.putSerializable("market",marketEntity);
        FiveRangeFragment fragment = new FiveRangeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Resets one cell to the -- placeholder in the given color; used for both price and quantity
     * cells.
     */
    private void clearPriceView(TextView view, int color){
        view.setTextColor(color);
        view.setText("--");
    }

    /**
     * Switches the fragment to another entity without showing its quotes: every cell goes back to
     * --, prices in priceColor and quantities in the market_default color, until the next
     * updateView call fills them. It needs bound views, so call it only after initView.
     */
    public void init(MarketEntity marketEntity){

        this.marketEntity = marketEntity;

        clearPriceView(mTvSell1Price,priceColor);
        clearPriceView(mTvSell2Price,priceColor);
        clearPriceView(mTvSell3Price,priceColor);
        clearPriceView(mTvSell4Price,priceColor);
        clearPriceView(mTvSell5Price,priceColor);

        int colorDefault = ContextCompat.getColor(mContext, R.color.market_default);

        clearPriceView(mTvSell1Quantity, colorDefault);
        clearPriceView(mTvSell2Quantity, colorDefault);
        clearPriceView(mTvSell3Quantity, colorDefault);
        clearPriceView(mTvSell4Quantity, colorDefault);
        clearPriceView(mTvSell5Quantity, colorDefault);

        clearPriceView(mTvBuy1Price,priceColor);
        clearPriceView(mTvBuy2Price,priceColor);
        clearPriceView(mTvBuy3Price,priceColor);
        clearPriceView(mTvBuy4Price,priceColor);
        clearPriceView(mTvBuy5Price,priceColor);

        clearPriceView(mTvBuy1Quantity, colorDefault);
        clearPriceView(mTvBuy2Quantity, colorDefault);
        clearPriceView(mTvBuy3Quantity, colorDefault);
        clearPriceView(mTvBuy4Quantity, colorDefault);
        clearPriceView(mTvBuy5Quantity, colorDefault);

        // The layout mode follows the new entity's market code, because the previous entity's code
        // may call for a different number of levels.
        showOnlyOneRange(MarketUtil.hasOnlyOneRange(marketEntity.marketCode));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_five_range;
    }

    @Override
    protected void initIntentBundle(Bundle bundle) {
        super.initIntentBundle(bundle);
        // A fragment created without newInstance has no arguments; marketEntity then stays null
        // and initView skips the first render.
        if(bundle != null){
            marketEntity = (MarketEntity) bundle.getSerializable("market");
        }
    }

    @Override
    protected void initView(View root) {
        super.initView(root);

        // Renders the entity passed to newInstance right after binding; with no entity the views
        // keep whatever the layout shows.
        if (marketEntity != null) {
            updateView(marketEntity);
            showOnlyOneRange(MarketUtil.hasOnlyOneRange(marketEntity.marketCode));
        }

        priceColor = mContext.getResources().getColor(R.color.default_text_title);
    }

    private void setSellRowsVisibility(int visibility){
        mRlSellTwo.setVisibility(visibility);
        mRlSellThree.setVisibility(visibility);
        mRlSellFour.setVisibility(visibility);
        mRlSellFive.setVisibility(visibility);
    }

    private void setBuyRowsVisibility(int visibility){
        mRlBuyTwo.setVisibility(visibility);
        mRlBuyThree.setVisibility(visibility);
        mRlBuyFour.setVisibility(visibility);
        mRlBuyFive.setVisibility(visibility);
    }

    /**
     * Both branches set row visibility and both titles, so the method can be called again with
     * either value. With true, rows two to five on both sides are hidden and the first rows get
     * the literal titles 买入 and 卖出; with false all rows are shown and the titles come from string
     * resources.
     */
    public void showOnlyOneRange (boolean isOnlyOneRange) {

        if (isOnlyOneRange) {
            setSellRowsVisibility(View.GONE);
            setBuyRowsVisibility(View.GONE);

            mTvBuyOneTitle.setText("买入");
            mTvSellOneTitle.setText("卖出");
        }else{
            setSellRowsVisibility(View.VISIBLE);
            setBuyRowsVisibility(View.VISIBLE);

            mTvBuyOneTitle.setText(R.string.market_trade_buy);
            mTvSellOneTitle.setText(R.string.market_trade_sell);
        }
    }

    /**
     * 更新显示五档走势数据
     */
    public void updateView(MarketEntity data) {
        // mTvSell1Price is null before binding and after the binding's unbind clears it, so pushes
        // that arrive outside the view's lifetime are dropped instead of crashing.
        if (mTvSell1Price == null) {
            return;
        }

        // lastSettle is parsed once, and the same float goes to all ten level calls together with
        // that level's price, lot, and matching price and quantity views.
        float lastPrice = MathUtil.convert2Float(data.lastSettle);
        // 卖1
        MarketUtil.setPriceAndNumTVText(mContext,mTvSell1Price,data,data.ask1,lastPrice,mTvSell1Quantity,data.askLot1);
        // 卖2
        MarketUtil.setPriceAndNumTVText(mContext,mTvSell2Price,data,data.ask2,lastPrice,mTvSell2Quantity,data.askLot2);
        // 卖3
        MarketUtil.setPriceAndNumTVText(mContext,mTvSell3Price,data,data.ask3,lastPrice,mTvSell3Quantity,data.askLot3);
        // 卖4
        MarketUtil.setPriceAndNumTVText(mContext,mTvSell4Price,data,data.ask4,lastPrice,mTvSell4Quantity,data.askLot4);
        // 卖5
        MarketUtil.setPriceAndNumTVText(mContext,mTvSell5Price,data,data.ask5,lastPrice,mTvSell5Quantity,data.askLot5);

        // 买1
        MarketUtil.setPriceAndNumTVText(mContext,mTvBuy1Price,data,data.bid1,lastPrice,mTvBuy1Quantity,data.bidLot1);
        // 买2
        MarketUtil.setPriceAndNumTVText(mContext,mTvBuy2Price,data,data.bid2,lastPrice,mTvBuy2Quantity,data.bidLot2);
        // 买3
        MarketUtil.setPriceAndNumTVText(mContext,mTvBuy3Price,data,data.bid3,lastPrice,mTvBuy3Quantity,data.bidLot3);
        // 买4
        MarketUtil.setPriceAndNumTVText(mContext,mTvBuy4Price,data,data.bid4,lastPrice,mTvBuy4Quantity,data.bidLot4);
        // 买5
        MarketUtil.setPriceAndNumTVText(mContext,mTvBuy5Price,data,data.bid5,lastPrice,mTvBuy5Quantity,data.bidLot5);
    }
}
