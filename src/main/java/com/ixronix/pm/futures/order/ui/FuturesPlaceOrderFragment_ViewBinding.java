/*
 * Binds the views of the futures place-order screen onto fields of a FuturesPlaceOrderFragment and
 * routes their clicks to it, using ButterKnife's Unbinder contract. The constructor looks up each
 * view by id in the inflated layout, assigns it to the fragment's field and, for tappable views,
 * installs a debouncing listener that forwards to target.onViewClicked(v). It keeps its own
 * reference to every view that got a listener, so unbind() can detach them later. It also reads
 * three colors from resources into the fragment. The constructor runs once per inflated layout,
 * and unbind() runs exactly once after it.
 */
package com.ixronix.pm.futures.order.ui;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixronix.pm.R;
import com.ixronix.pm.tools.tab.TabLayout;
import com.ixronix.pm.widget.AutoTextView;
import com.ixronix.pm.widget.MinuteViewForOrderLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Holds the link between one fragment instance and one inflated view tree. Adding a tappable view
 * means three matching edits: a View field here, a find-and-listen block in the constructor, and a
 * detach-and-null pair in unbind().
 */
public class FuturesPlaceOrderFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses a null value to detect that the
   * bindings were already cleared.
   */
  private FuturesPlaceOrderFragment target;

  /**
   * Each xxxView field keeps the raw view that got a click listener, separate from the fragment's
   * typed field. unbind() nulls the fragment fields first and then still needs these references to
   * remove the listeners.
   */
  private View llProdCodeView;

  private View llPriceReduceView;

  private View llPriceAddView;

  private View llNumReduceView;

  private View llNumAddView;

  private View llSell5View;

  private View llSell4View;

  private View llSell3View;

  private View llSell2View;

  private View llSell1View;

  private View llBuy1View;

  private View llBuy2View;

  private View llBuy3View;

  private View llBuy4View;

  private View llBuy5View;

  private View llOpenMorePositionView;

  private View llOpenEmptyPositionView;

  private View rlFundsInfoView;

  private View tvCommonHand1View;

  private View tvCommonHand2View;

  private View tvCommonHand3View;

  /**
   * This view has a listener but no fragment field, so this reference is the only way unbind() can
   * reach it.
   */
  private View ivCommonHandSettingView;

  private View ivCalcInfoView;

  private View tvMaxOpenNumView;

  private View tvMarginView;

  private View llMarketPriceView;

  private View ivElArrowView;

  /**
   * ivCloseView, ivCloseFolView and layoutTechnicalView, like ivCommonHandSettingView, exist only
   * here, because the fragment gets no field for them.
   */
  private View ivCloseView;

  private View ivCloseFolView;

  private View layoutTechnicalView;

  /**
   * Must run on the main thread with a source view whose subtree contains every id used below.
   * Each lookup fails with an exception if its id is absent or the view has the wrong class, and
   * the quoted text names the field or method in the message.
   */
  @UiThread
  public FuturesPlaceOrderFragment_ViewBinding(final FuturesPlaceOrderFragment target,
      View source) {
    this.target = target;

    // One local reused for every view that needs both a typed field and a listener.
    View view;
    // These plain lookups fetch and cast in one call, because these views only display values and
    // get no listener.
    target.tvProdCodeName = Utils.findRequiredViewAsType(source, R.id.tv_prod_code_name, "field 'tvProdCodeName'", TextView.class);
    target.tvProdCode = Utils.findRequiredViewAsType(source, R.id.tv_prod_code, "field 'tvProdCode'", TextView.class);
    target.tvTradeStatus = Utils.findRequiredViewAsType(source, R.id.tv_trade_status, "field 'tvTradeStatus'", TextView.class);
    // Clickable views are found as plain Views first and cast second. The untyped reference can
    // then be stored in llProdCodeView and given a listener, while the fragment receives the
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_prod_code, "field 'llProdCode' and method 'onViewClicked'");
    target.llProdCode = Utils.castView(view, R.id.ll_prod_code, "field 'llProdCode'", LinearLayout.class);
    llProdCodeView = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier tap, on any view using
    // this listener type, is still being handled. This means rapid double taps on price or
    // quantity steppers do not fire twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every tappable view on this screen goes to this single handler. onViewClicked must
        // therefore branch on v.getId(), and a new view needs a matching case there.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price_reduce, "field 'llPriceReduce' and method 'onViewClicked'");
    target.llPriceReduce = Utils.castView(view, R.id.ll_price_reduce, "field 'llPriceReduce'", LinearLayout.class);
    llPriceReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The price input sits between the reduce and add buttons but gets no listener here. Any
    // watching of its text has to be done by the fragment itself.
    target.etInputPrice = Utils.findRequiredViewAsType(source, R.id.et_input_price, "field 'etInputPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_price_add, "field 'llPriceAdd' and method 'onViewClicked'");
    target.llPriceAdd = Utils.castView(view, R.id.ll_price_add, "field 'llPriceAdd'", LinearLayout.class);
    llPriceAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_num_reduce, "field 'llNumReduce' and method 'onViewClicked'");
    target.llNumReduce = Utils.castView(view, R.id.ll_num_reduce, "field 'llNumReduce'", LinearLayout.class);
    llNumReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The quantity input, like the price input, is bound without any listener.
    target.etInputNum = Utils.findRequiredViewAsType(source, R.id.et_input_num, "field 'etInputNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_num_add, "field 'llNumAdd' and method 'onViewClicked'");
    target.llNumAdd = Utils.castView(view, R.id.ll_num_add, "field 'llNumAdd'", LinearLayout.class);
    llNumAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Quote fields for last price, change, change rate and the two limit prices are display-only.
    target.tvNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_new_price, "field 'tvNewPrice'", TextView.class);
    target.tvUpDownRate = Utils.findRequiredViewAsType(source, R.id.tv_up_down_rate, "field 'tvUpDownRate'", TextView.class);
    target.tvUpDown = Utils.findRequiredViewAsType(source, R.id.tv_up_down, "field 'tvUpDown'", TextView.class);
    target.tvLimitUpPrice = Utils.findRequiredViewAsType(source, R.id.tv_limit_up_price, "field 'tvLimitUpPrice'", TextView.class);
    target.tvLimitDownPrice = Utils.findRequiredViewAsType(source, R.id.tv_limit_down_price, "field 'tvLimitDownPrice'", TextView.class);
    // The depth rows are bound as sell 5 down to sell 1, then buy 1 up to buy 5. Each row has a
    // price TextView, a quantity AutoTextView and a clickable row container, and all ten
    // containers share onViewClicked.
    target.tvSell5Price = Utils.findRequiredViewAsType(source, R.id.tv_sell5_price, "field 'tvSell5Price'", TextView.class);
    // The quantity cells are cast to the app's AutoTextView, so the layout must declare that class
    // for these ids, or binding throws.
    target.tvSell5Quantity = Utils.findRequiredViewAsType(source, R.id.tv_sell5_quantity, "field 'tvSell5Quantity'", AutoTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sell5, "field 'llSell5' and method 'onViewClicked'");
    target.llSell5 = Utils.castView(view, R.id.ll_sell5, "field 'llSell5'", LinearLayout.class);
    llSell5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSell4Price = Utils.findRequiredViewAsType(source, R.id.tv_sell4_price, "field 'tvSell4Price'", TextView.class);
    target.tvSell4Quantity = Utils.findRequiredViewAsType(source, R.id.tv_sell4_quantity, "field 'tvSell4Quantity'", AutoTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sell4, "field 'llSell4' and method 'onViewClicked'");
    target.llSell4 = Utils.castView(view, R.id.ll_sell4, "field 'llSell4'", LinearLayout.class);
    llSell4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSell3Price = Utils.findRequiredViewAsType(source, R.id.tv_sell3_price, "field 'tvSell3Price'", TextView.class);
    target.tvSell3Quantity = Utils.findRequiredViewAsType(source, R.id.tv_sell3_quantity, "field 'tvSell3Quantity'", AutoTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sell3, "field 'llSell3' and method 'onViewClicked'");
    target.llSell3 = Utils.castView(view, R.id.ll_sell3, "field 'llSell3'", LinearLayout.class);
    llSell3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSell2Price = Utils.findRequiredViewAsType(source, R.id.tv_sell2_price, "field 'tvSell2Price'", TextView.class);
    target.tvSell2Quantity = Utils.findRequiredViewAsType(source, R.id.tv_sell2_quantity, "field 'tvSell2Quantity'", AutoTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sell2, "field 'llSell2' and method 'onViewClicked'");
    target.llSell2 = Utils.castView(view, R.id.ll_sell2, "field 'llSell2'", LinearLayout.class);
    llSell2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSell1Price = Utils.findRequiredViewAsType(source, R.id.tv_sell1_price, "field 'tvSell1Price'", TextView.class);
    target.tvSell1Quantity = Utils.findRequiredViewAsType(source, R.id.tv_sell1_quantity, "field 'tvSell1Quantity'", AutoTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sell1, "field 'llSell1' and method 'onViewClicked'");
    target.llSell1 = Utils.castView(view, R.id.ll_sell1, "field 'llSell1'", LinearLayout.class);
    llSell1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBuy1Price = Utils.findRequiredViewAsType(source, R.id.tv_buy1_price, "field 'tvBuy1Price'", TextView.class);
    target.tvBuy1Quantity = Utils.findRequiredViewAsType(source, R.id.tv_buy1_quantity, "field 'tvBuy1Quantity'", AutoTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_buy1, "field 'llBuy1' and method 'onViewClicked'");
    target.llBuy1 = Utils.castView(view, R.id.ll_buy1, "field 'llBuy1'", LinearLayout.class);
    llBuy1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBuy2Price = Utils.findRequiredViewAsType(source, R.id.tv_buy2_price, "field 'tvBuy2Price'", TextView.class);
    target.tvBuy2Quantity = Utils.findRequiredViewAsType(source, R.id.tv_buy2_quantity, "field 'tvBuy2Quantity'", AutoTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_buy2, "field 'llBuy2' and method 'onViewClicked'");
    target.llBuy2 = Utils.castView(view, R.id.ll_buy2, "field 'llBuy2'", LinearLayout.class);
    llBuy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBuy3Price = Utils.findRequiredViewAsType(source, R.id.tv_buy3_price, "field 'tvBuy3Price'", TextView.class);
    target.tvBuy3Quantity = Utils.findRequiredViewAsType(source, R.id.tv_buy3_quantity, "field 'tvBuy3Quantity'", AutoTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_buy3, "field 'llBuy3' and method 'onViewClicked'");
    target.llBuy3 = Utils.castView(view, R.id.ll_buy3, "field 'llBuy3'", LinearLayout.class);
    llBuy3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBuy4Price = Utils.findRequiredViewAsType(source, R.id.tv_buy4_price, "field 'tvBuy4Price'", TextView.class);
    target.tvBuy4Quantity = Utils.findRequiredViewAsType(source, R.id.tv_buy4_quantity, "field 'tvBuy4Quantity'", AutoTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_buy4, "field 'llBuy4' and method 'onViewClicked'");
    target.llBuy4 = Utils.castView(view, R.id.ll_buy4, "field 'llBuy4'", LinearLayout.class);
    llBuy4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBuy5Price = Utils.findRequiredViewAsType(source, R.id.tv_buy5_price, "field 'tvBuy5Price'", TextView.class);
    target.tvBuy5Quantity = Utils.findRequiredViewAsType(source, R.id.tv_buy5_quantity, "field 'tvBuy5Quantity'", AutoTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_buy5, "field 'llBuy5' and method 'onViewClicked'");
    target.llBuy5 = Utils.castView(view, R.id.ll_buy5, "field 'llBuy5'", LinearLayout.class);
    llBuy5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The container around both depth sides gets no click handling of its own.
    target.llSellBuy = Utils.findRequiredViewAsType(source, R.id.ll_sell_buy, "field 'llSellBuy'", LinearLayout.class);
    target.tvOpenMorePrice = Utils.findRequiredViewAsType(source, R.id.tv_open_more_price, "field 'tvOpenMorePrice'", TextView.class);
    target.labelOpenMorePosition = Utils.findRequiredViewAsType(source, R.id.label_open_more_position, "field 'labelOpenMorePosition'", TextView.class);
    // Both order buttons, open-more and open-empty, are clickable containers. Their price and
    // label TextViews are bound separately so the fragment can update the text inside each button.
    view = Utils.findRequiredView(source, R.id.ll_open_more_position, "field 'llOpenMorePosition' and method 'onViewClicked'");
    target.llOpenMorePosition = Utils.castView(view, R.id.ll_open_more_position, "field 'llOpenMorePosition'", LinearLayout.class);
    llOpenMorePositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOpenEmptyPrice = Utils.findRequiredViewAsType(source, R.id.tv_open_empty_price, "field 'tvOpenEmptyPrice'", TextView.class);
    target.labelOpenEmptyPosition = Utils.findRequiredViewAsType(source, R.id.label_open_empty_position, "field 'labelOpenEmptyPosition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_open_empty_position, "field 'llOpenEmptyPosition' and method 'onViewClicked'");
    target.llOpenEmptyPosition = Utils.castView(view, R.id.ll_open_empty_position, "field 'llOpenEmptyPosition'", LinearLayout.class);
    llOpenEmptyPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the app's own TabLayout from the tools.tab package, so the layout must use that
    // class rather than another TabLayout.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.ivProdCodeArrow = Utils.findRequiredViewAsType(source, R.id.iv_prodCodeArrow, "field 'ivProdCodeArrow'", ImageView.class);
    target.llCommonHands = Utils.findRequiredViewAsType(source, R.id.ll_common_hands, "field 'llCommonHands'", LinearLayout.class);
    // The layout id and the fragment field are named mRlFundsInfo, while the listener reference
    // here is rlFundsInfoView, and unbind() clears it under that name.
    view = Utils.findRequiredView(source, R.id.mRlFundsInfo, "field 'mRlFundsInfo' and method 'onViewClicked'");
    target.mRlFundsInfo = Utils.castView(view, R.id.mRlFundsInfo, "field 'mRlFundsInfo'", RelativeLayout.class);
    rlFundsInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The delay-calc container is bound without a listener.
    target.llDelayCalc = Utils.findRequiredViewAsType(source, R.id.ll_delay_calc, "field 'llDelayCalc'", LinearLayout.class);
    // The three common-size entries are TextViews that are both labelled by the fragment and
    // tappable.
    view = Utils.findRequiredView(source, R.id.tv_common_hand1, "field 'tvCommonHand1' and method 'onViewClicked'");
    target.tvCommonHand1 = Utils.castView(view, R.id.tv_common_hand1, "field 'tvCommonHand1'", TextView.class);
    tvCommonHand1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_common_hand2, "field 'tvCommonHand2' and method 'onViewClicked'");
    target.tvCommonHand2 = Utils.castView(view, R.id.tv_common_hand2, "field 'tvCommonHand2'", TextView.class);
    tvCommonHand2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_common_hand3, "field 'tvCommonHand3' and method 'onViewClicked'");
    target.tvCommonHand3 = Utils.castView(view, R.id.tv_common_hand3, "field 'tvCommonHand3'", TextView.class);
    tvCommonHand3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // the settings icon of the common sizes (2131296838 in onViewClicked's list)
    view = Utils.findRequiredView(source, R.id.iv_common_hand_setting, "method 'onViewClicked'");
    // No castView here, so the fragment holds no reference to this icon and can only identify it
    // by id inside onViewClicked.
    ivCommonHandSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The fragment container, main view, highlight container, refresh layout and order container
    // are structural views bound without listeners. refreshLayout must be a SmartRefreshLayout.
    target.mFragmentContainer = Utils.findRequiredViewAsType(source, R.id.ll_fragment_container, "field 'mFragmentContainer'", FrameLayout.class);
    target.mMainView = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mMainView'", LinearLayout.class);
    target.llHighLightAdd = Utils.findRequiredViewAsType(source, R.id.ll_highlight_add, "field 'llHighLightAdd'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    target.tvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_market_price, "field 'tvMarketPrice'", TextView.class);
    // FAK and FOK labels get no listener; only the surrounding llMarketPrice row, bound further
    // down, is tappable.
    target.tvFak = Utils.findRequiredViewAsType(source, R.id.tv_fak, "field 'tvFak'", TextView.class);
    target.tvFok = Utils.findRequiredViewAsType(source, R.id.tv_fok, "field 'tvFok'", TextView.class);
    target.ivMarketPriceArrow = Utils.findRequiredViewAsType(source, R.id.iv_market_price_arrow, "field 'ivMarketPriceArrow'", ImageView.class);
    target.tvMarketPriceLabel = Utils.findRequiredViewAsType(source, R.id.tv_market_price_label, "field 'tvMarketPriceLabel'", TextView.class);
    // The calc-info icon, the max-open-number text and the margin text are all tappable as well as
    // held by the fragment.
    view = Utils.findRequiredView(source, R.id.iv_calc_info, "field 'ivCalcInfo' and method 'onViewClicked'");
    target.ivCalcInfo = Utils.castView(view, R.id.iv_calc_info, "field 'ivCalcInfo'", ImageView.class);
    ivCalcInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_max_open_num, "field 'tvMaxOpenNum' and method 'onViewClicked'");
    target.tvMaxOpenNum = Utils.castView(view, R.id.tv_max_open_num, "field 'tvMaxOpenNum'", TextView.class);
    tvMaxOpenNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_margin, "field 'tvMargin' and method 'onViewClicked'");
    target.tvMargin = Utils.castView(view, R.id.tv_margin, "field 'tvMargin'", TextView.class);
    tvMarginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_market_price, "field 'llMarketPrice' and method 'onViewClicked'");
    target.llMarketPrice = Utils.castView(view, R.id.ll_market_price, "field 'llMarketPrice'", LinearLayout.class);
    llMarketPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The arrow is tappable, while the ExpandableLayout bound next gets no listener. Expanding or
    // collapsing therefore goes through onViewClicked for this arrow.
    view = Utils.findRequiredView(source, R.id.iv_el_arrow, "field 'ivElArrow' and method 'onViewClicked'");
    target.ivElArrow = Utils.castView(view, R.id.iv_el_arrow, "field 'ivElArrow'", ImageView.class);
    ivElArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.elKLine = Utils.findRequiredViewAsType(source, R.id.el_kLine, "field 'elKLine'", ExpandableLayout.class);
    // The minute view must be the app's MinuteViewForOrderLayout for this id.
    target.mvFol = Utils.findRequiredViewAsType(source, R.id.mv_fol, "field 'mvFol'", MinuteViewForOrderLayout.class);
    // Close buttons and the technical layout are bound for clicks only, with no fragment field.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_fol, "method 'onViewClicked'");
    ivCloseFolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_technical, "method 'onViewClicked'");
    layoutTechnicalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    // Colors are resolved once at bind time from the source view's context and stored as plain
    // ints. Later resource changes do not update them unless the fragment rebinds.
    Context context = source.getContext();
    target.colorRed = ContextCompat.getColor(context, R.color.colorRed);
    target.colorGreen = ContextCompat.getColor(context, R.color.colorGreen);
    target.colorBlack = ContextCompat.getColor(context, R.color.colorBlack);
  }

  @Override
  @CallSuper
  public void unbind() {
    FuturesPlaceOrderFragment target = this.target;
    // A second call fails fast instead of dereferencing already-nulled listener references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so the guard above trips even if a later line throws partway
    // through.
    this.target = null;

    // Drops the fragment's references to views from the old tree, so any fragment code touching
    // these fields after unbind() hits null. The three color ints are not reset and keep their
    // values.
    target.tvProdCodeName = null;
    target.tvProdCode = null;
    target.tvTradeStatus = null;
    target.llProdCode = null;
    target.llPriceReduce = null;
    target.etInputPrice = null;
    target.llPriceAdd = null;
    target.llNumReduce = null;
    target.etInputNum = null;
    target.llNumAdd = null;
    target.tvNewPrice = null;
    target.tvUpDownRate = null;
    target.tvUpDown = null;
    target.tvLimitUpPrice = null;
    target.tvLimitDownPrice = null;
    target.tvSell5Price = null;
    target.tvSell5Quantity = null;
    target.llSell5 = null;
    target.tvSell4Price = null;
    target.tvSell4Quantity = null;
    target.llSell4 = null;
    target.tvSell3Price = null;
    target.tvSell3Quantity = null;
    target.llSell3 = null;
    target.tvSell2Price = null;
    target.tvSell2Quantity = null;
    target.llSell2 = null;
    target.tvSell1Price = null;
    target.tvSell1Quantity = null;
    target.llSell1 = null;
    target.tvBuy1Price = null;
    target.tvBuy1Quantity = null;
    target.llBuy1 = null;
    target.tvBuy2Price = null;
    target.tvBuy2Quantity = null;
    target.llBuy2 = null;
    target.tvBuy3Price = null;
    target.tvBuy3Quantity = null;
    target.llBuy3 = null;
    target.tvBuy4Price = null;
    target.tvBuy4Quantity = null;
    target.llBuy4 = null;
    target.tvBuy5Price = null;
    target.tvBuy5Quantity = null;
    target.llBuy5 = null;
    target.llSellBuy = null;
    target.tvOpenMorePrice = null;
    target.labelOpenMorePosition = null;
    target.llOpenMorePosition = null;
    target.tvOpenEmptyPrice = null;
    target.labelOpenEmptyPosition = null;
    target.llOpenEmptyPosition = null;
    target.tabLayout = null;
    target.ivProdCodeArrow = null;
    target.llCommonHands = null;
    target.mRlFundsInfo = null;
    target.llDelayCalc = null;
    target.tvCommonHand1 = null;
    target.tvCommonHand2 = null;
    target.tvCommonHand3 = null;
    target.mFragmentContainer = null;
    target.mMainView = null;
    target.llHighLightAdd = null;
    target.refreshLayout = null;
    target.llOrder = null;
    target.tvMarketPrice = null;
    target.tvFak = null;
    target.tvFok = null;
    target.ivMarketPriceArrow = null;
    target.tvMarketPriceLabel = null;
    target.ivCalcInfo = null;
    target.tvMaxOpenNum = null;
    target.tvMargin = null;
    target.llMarketPrice = null;
    target.ivElArrow = null;
    target.elKLine = null;
    target.mvFol = null;

    // Each anonymous listener captured the final target parameter. Removing the listeners stops
    // the view tree from keeping the fragment reachable, and nulling the fields releases the views
    // from this object.
    llProdCodeView.setOnClickListener(null);
    llProdCodeView = null;
    llPriceReduceView.setOnClickListener(null);
    llPriceReduceView = null;
    llPriceAddView.setOnClickListener(null);
    llPriceAddView = null;
    llNumReduceView.setOnClickListener(null);
    llNumReduceView = null;
    llNumAddView.setOnClickListener(null);
    llNumAddView = null;
    llSell5View.setOnClickListener(null);
    llSell5View = null;
    llSell4View.setOnClickListener(null);
    llSell4View = null;
    llSell3View.setOnClickListener(null);
    llSell3View = null;
    llSell2View.setOnClickListener(null);
    llSell2View = null;
    llSell1View.setOnClickListener(null);
    llSell1View = null;
    llBuy1View.setOnClickListener(null);
    llBuy1View = null;
    llBuy2View.setOnClickListener(null);
    llBuy2View = null;
    llBuy3View.setOnClickListener(null);
    llBuy3View = null;
    llBuy4View.setOnClickListener(null);
    llBuy4View = null;
    llBuy5View.setOnClickListener(null);
    llBuy5View = null;
    llOpenMorePositionView.setOnClickListener(null);
    llOpenMorePositionView = null;
    llOpenEmptyPositionView.setOnClickListener(null);
    llOpenEmptyPositionView = null;
    rlFundsInfoView.setOnClickListener(null);
    rlFundsInfoView = null;
    tvCommonHand1View.setOnClickListener(null);
    tvCommonHand1View = null;
    tvCommonHand2View.setOnClickListener(null);
    tvCommonHand2View = null;
    tvCommonHand3View.setOnClickListener(null);
    tvCommonHand3View = null;
    ivCommonHandSettingView.setOnClickListener(null);
    ivCommonHandSettingView = null;
    ivCalcInfoView.setOnClickListener(null);
    ivCalcInfoView = null;
    tvMaxOpenNumView.setOnClickListener(null);
    tvMaxOpenNumView = null;
    tvMarginView.setOnClickListener(null);
    tvMarginView = null;
    llMarketPriceView.setOnClickListener(null);
    llMarketPriceView = null;
    ivElArrowView.setOnClickListener(null);
    ivElArrowView = null;
    // These three views, together with the settings icon above, have no fragment field, so this is
    // the only place their listeners are removed.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivCloseFolView.setOnClickListener(null);
    ivCloseFolView = null;
    layoutTechnicalView.setOnClickListener(null);
    // After this line the object holds no references, and a fresh layout needs a new instance
    // rather than reuse of this one.
    layoutTechnicalView = null;
  }
}
