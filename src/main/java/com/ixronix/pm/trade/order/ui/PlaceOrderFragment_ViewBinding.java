/*
 * Binds the views of a place-order screen into fields of a PlaceOrderFragment and wires its
 * clicks, following ButterKnife's Unbinder contract. The constructor looks up each view in the
 * source hierarchy by resource id and stores it on the fragment. For 22 clickable views it
 * installs a debouncing listener that forwards to the fragment's single onViewClicked method, then
 * it resolves three colors from the source view's context. unbind is meant to run once; afterwards
 * the fragment's view fields are null and those 22 views no longer hold listeners.
 */
package com.ixronix.pm.trade.order.ui;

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

/**
 * Holds the fragment it filled plus a second reference to each clickable view, because unbind
 * nulls the fragment's fields before it detaches the listeners and so needs its own handles to
 * reach those views.
 */
public class PlaceOrderFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; a null here is how unbind detects
   * that it already ran.
   */
  private PlaceOrderFragment target;

  /**
   * Each ...Click field keeps the view that got a listener in the constructor, only so unbind can
   * call setOnClickListener(null) on it; none is read anywhere else in this class.
   */
  private View prodCodeClick;

  private View priceReduceClick;

  private View priceAddClick;

  private View numReduceClick;

  private View numAddClick;

  private View newPriceClick;

  private View sell5Click;

  private View sell4Click;

  private View sell3Click;

  private View sell2Click;

  private View sell1Click;

  private View buy1Click;

  private View buy2Click;

  private View buy3Click;

  private View buy4Click;

  private View buy5Click;

  private View openMorePositionClick;

  private View openEmptyPositionClick;

  private View moreOpenCalcInfoClick;

  private View commonHand1Click;

  private View commonHand2Click;

  private View commonHand3Click;

  /**
   * Fails fast: each required lookup throws IllegalStateException naming the field (and the
   * method, for clickable views) when the id is missing from source or the view has another type,
   * so a layout edit that drops or retypes one of these ids breaks here instead of leaving a null
   * field. source must be the inflated root that contains all of the ids below.
   */
  @UiThread
  public PlaceOrderFragment_ViewBinding(final PlaceOrderFragment target, View source) {
    this.target = target;

    // Scratch variable reused for every clickable view: it is found untyped first, then cast for
    // the fragment field, then kept in the matching ...Click field and given its listener.
    View view;
    target.tvProdCodeName = Utils.findRequiredViewAsType(source, R.id.tv_prod_code_name, "field 'tvProdCodeName'", TextView.class);
    target.tvProdCode = Utils.findRequiredViewAsType(source, R.id.tv_prod_code, "field 'tvProdCode'", TextView.class);
    // The description names both the field and onViewClicked, so a failure message reports that a
    // click target is missing, not only a field.
    view = Utils.findRequiredView(source, R.id.ll_prod_code, "field 'llProdCode' and method 'onViewClicked'");
    target.llProdCode = Utils.castView(view, R.id.ll_prod_code, "field 'llProdCode'", LinearLayout.class);
    prodCodeClick = view;
    // The anonymous listener captures the final target parameter, which is why unbind must detach
    // it: otherwise the view keeps the fragment reachable. ButterKnife's DebouncingOnClickListener
    // ignores a click that arrives before the re-enable it posts after the previous accepted
    // click, so a fast double tap yields one doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All 22 listeners call this same method with the view that was clicked, so onViewClicked
        // must tell the sources apart from the view it receives, for instance by its id.
        target.onViewClicked(clickedView);
      }
    });
    // The price reduce and add rows sit on either side of the price input and share onViewClicked
    // with every other click target; which one fired is known only from the clicked view.
    view = Utils.findRequiredView(source, R.id.ll_price_reduce, "field 'llPriceReduce' and method 'onViewClicked'");
    target.llPriceReduce = Utils.castView(view, R.id.ll_price_reduce, "field 'llPriceReduce'", LinearLayout.class);
    priceReduceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound without a listener, unlike the reduce and add rows around it; this binding only
    // provides field access to the input.
    target.etInputPrice = Utils.findRequiredViewAsType(source, R.id.et_input_price, "field 'etInputPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_price_add, "field 'llPriceAdd' and method 'onViewClicked'");
    target.llPriceAdd = Utils.castView(view, R.id.ll_price_add, "field 'llPriceAdd'", LinearLayout.class);
    priceAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Same pattern as the price controls: the quantity input is bound between its reduce and add
    // rows, and only the two rows get listeners.
    view = Utils.findRequiredView(source, R.id.ll_num_reduce, "field 'llNumReduce' and method 'onViewClicked'");
    target.llNumReduce = Utils.castView(view, R.id.ll_num_reduce, "field 'llNumReduce'", LinearLayout.class);
    numReduceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etInputNum = Utils.findRequiredViewAsType(source, R.id.et_input_num, "field 'etInputNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_num_add, "field 'llNumAdd' and method 'onViewClicked'");
    target.llNumAdd = Utils.castView(view, R.id.ll_num_add, "field 'llNumAdd'", LinearLayout.class);
    numAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // A TextView, not a layout row, is the click target here, so the view handed to onViewClicked
    // is the TextView itself.
    view = Utils.findRequiredView(source, R.id.tv_new_price, "field 'tvNewPrice' and method 'onViewClicked'");
    target.tvNewPrice = Utils.castView(view, R.id.tv_new_price, "field 'tvNewPrice'", TextView.class);
    newPriceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // From here to the limit-down price the views are display-only and get no listener.
    target.tvUpDownRate = Utils.findRequiredViewAsType(source, R.id.tv_up_down_rate, "field 'tvUpDownRate'", TextView.class);
    target.tvUpDown = Utils.findRequiredViewAsType(source, R.id.tv_up_down, "field 'tvUpDown'", TextView.class);
    target.tvLimitUpPrice = Utils.findRequiredViewAsType(source, R.id.tv_limit_up_price, "field 'tvLimitUpPrice'", TextView.class);
    target.tvLimitDownPrice = Utils.findRequiredViewAsType(source, R.id.tv_limit_down_price, "field 'tvLimitDownPrice'", TextView.class);
    target.tvSell5Price = Utils.findRequiredViewAsType(source, R.id.tv_sell_5_price, "field 'tvSell5Price'", TextView.class);
    // Quantity cells use AutoTextView while price cells are plain TextViews; the cast succeeds
    // only if the layout inflates an AutoTextView or a subclass of it for each quantity id.
    target.tvSell5Quantity = Utils.findRequiredViewAsType(source, R.id.tv_sell_5_quantity, "field 'tvSell5Quantity'", AutoTextView.class);
    // Each of the ten level rows (sell 5 down to sell 1, then buy 1 up to buy 5) follows the same
    // three steps: bind its price text, then its quantity text, then the row itself as a click
    // target; only the row receives the listener.
    view = Utils.findRequiredView(source, R.id.ll_sell_5, "field 'llSell5' and method 'onViewClicked'");
    target.llSell5 = Utils.castView(view, R.id.ll_sell_5, "field 'llSell5'", LinearLayout.class);
    sell5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvSell4Price = Utils.findRequiredViewAsType(source, R.id.tv_sell_4_price, "field 'tvSell4Price'", TextView.class);
    target.tvSell4Quantity = Utils.findRequiredViewAsType(source, R.id.tv_sell_4_quantity, "field 'tvSell4Quantity'", AutoTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sell_4, "field 'llSell4' and method 'onViewClicked'");
    target.llSell4 = Utils.castView(view, R.id.ll_sell_4, "field 'llSell4'", LinearLayout.class);
    sell4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvSell3Price = Utils.findRequiredViewAsType(source, R.id.tv_sell_3_price, "field 'tvSell3Price'", TextView.class);
    target.tvSell3Quantity = Utils.findRequiredViewAsType(source, R.id.tv_sell_3_quantity, "field 'tvSell3Quantity'", AutoTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sell_3, "field 'llSell3' and method 'onViewClicked'");
    target.llSell3 = Utils.castView(view, R.id.ll_sell_3, "field 'llSell3'", LinearLayout.class);
    sell3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvSell2Price = Utils.findRequiredViewAsType(source, R.id.tv_sell_2_price, "field 'tvSell2Price'", TextView.class);
    target.tvSell2Quantity = Utils.findRequiredViewAsType(source, R.id.tv_sell_2_quantity, "field 'tvSell2Quantity'", AutoTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sell_2, "field 'llSell2' and method 'onViewClicked'");
    target.llSell2 = Utils.castView(view, R.id.ll_sell_2, "field 'llSell2'", LinearLayout.class);
    sell2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvSell1Price = Utils.findRequiredViewAsType(source, R.id.tv_sell_1_price, "field 'tvSell1Price'", TextView.class);
    target.tvSell1Quantity = Utils.findRequiredViewAsType(source, R.id.tv_sell_1_quantity, "field 'tvSell1Quantity'", AutoTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sell_1, "field 'llSell1' and method 'onViewClicked'");
    target.llSell1 = Utils.castView(view, R.id.ll_sell_1, "field 'llSell1'", LinearLayout.class);
    sell1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Buy rows are bound from level 1 to 5, the reverse of the sell rows; binding order has no
    // effect on the result except which missing id is reported first when several are absent.
    target.tvBuy1Price = Utils.findRequiredViewAsType(source, R.id.tv_buy_1_price, "field 'tvBuy1Price'", TextView.class);
    target.tvBuy1Quantity = Utils.findRequiredViewAsType(source, R.id.tv_buy_1_quantity, "field 'tvBuy1Quantity'", AutoTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_buy_1, "field 'llBuy1' and method 'onViewClicked'");
    target.llBuy1 = Utils.castView(view, R.id.ll_buy_1, "field 'llBuy1'", LinearLayout.class);
    buy1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvBuy2Price = Utils.findRequiredViewAsType(source, R.id.tv_buy_2_price, "field 'tvBuy2Price'", TextView.class);
    target.tvBuy2Quantity = Utils.findRequiredViewAsType(source, R.id.tv_buy_2_quantity, "field 'tvBuy2Quantity'", AutoTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_buy_2, "field 'llBuy2' and method 'onViewClicked'");
    target.llBuy2 = Utils.castView(view, R.id.ll_buy_2, "field 'llBuy2'", LinearLayout.class);
    buy2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvBuy3Price = Utils.findRequiredViewAsType(source, R.id.tv_buy_3_price, "field 'tvBuy3Price'", TextView.class);
    target.tvBuy3Quantity = Utils.findRequiredViewAsType(source, R.id.tv_buy_3_quantity, "field 'tvBuy3Quantity'", AutoTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_buy_3, "field 'llBuy3' and method 'onViewClicked'");
    target.llBuy3 = Utils.castView(view, R.id.ll_buy_3, "field 'llBuy3'", LinearLayout.class);
    buy3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvBuy4Price = Utils.findRequiredViewAsType(source, R.id.tv_buy_4_price, "field 'tvBuy4Price'", TextView.class);
    target.tvBuy4Quantity = Utils.findRequiredViewAsType(source, R.id.tv_buy_4_quantity, "field 'tvBuy4Quantity'", AutoTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_buy_4, "field 'llBuy4' and method 'onViewClicked'");
    target.llBuy4 = Utils.castView(view, R.id.ll_buy_4, "field 'llBuy4'", LinearLayout.class);
    buy4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvBuy5Price = Utils.findRequiredViewAsType(source, R.id.tv_buy_5_price, "field 'tvBuy5Price'", TextView.class);
    target.tvBuy5Quantity = Utils.findRequiredViewAsType(source, R.id.tv_buy_5_quantity, "field 'tvBuy5Quantity'", AutoTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_buy_5, "field 'llBuy5' and method 'onViewClicked'");
    target.llBuy5 = Utils.castView(view, R.id.ll_buy_5, "field 'llBuy5'", LinearLayout.class);
    buy5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Container for the ten level rows above; bound for field access only.
    target.llSellBuy = Utils.findRequiredViewAsType(source, R.id.ll_sell_buy, "field 'llSellBuy'", LinearLayout.class);
    target.tvOpenMorePrice = Utils.findRequiredViewAsType(source, R.id.tv_open_more_price, "field 'tvOpenMorePrice'", TextView.class);
    target.labelOpenMorePosition = Utils.findRequiredViewAsType(source, R.id.label_open_more_position, "field 'labelOpenMorePosition'", TextView.class);
    // The position row is clickable while its price text and label, bound just before, are not.
    view = Utils.findRequiredView(source, R.id.ll_open_more_position, "field 'llOpenMorePosition' and method 'onViewClicked'");
    target.llOpenMorePosition = Utils.castView(view, R.id.ll_open_more_position, "field 'llOpenMorePosition'", LinearLayout.class);
    openMorePositionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Mirrors the open-more group: price text and label are plain fields, the row is the click
    // target.
    target.tvOpenEmptyPrice = Utils.findRequiredViewAsType(source, R.id.tv_open_empty_price, "field 'tvOpenEmptyPrice'", TextView.class);
    target.labelOpenEmptyPosition = Utils.findRequiredViewAsType(source, R.id.label_open_empty_position, "field 'labelOpenEmptyPosition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_open_empty_position, "field 'llOpenEmptyPosition' and method 'onViewClicked'");
    target.llOpenEmptyPosition = Utils.castView(view, R.id.ll_open_empty_position, "field 'llOpenEmptyPosition'", LinearLayout.class);
    openEmptyPositionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // TabLayout here is the project's own com.ixronix.pm.tools.tab.TabLayout, not the support library
    // class. The layout must use the same class name, or the type check fails.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // ivProdCodeArrow and llCommonHands are bound only as fields; the three common-hand TextViews
    // further down are separate click targets.
    target.ivProdCodeArrow = Utils.findRequiredViewAsType(source, R.id.iv_prod_code_arrow, "field 'ivProdCodeArrow'", ImageView.class);
    target.llCommonHands = Utils.findRequiredViewAsType(source, R.id.ll_common_hands, "field 'llCommonHands'", LinearLayout.class);
    // Another layout row used as a click target; the delay and spot calc layouts bound after it
    // have no listener.
    view = Utils.findRequiredView(source, R.id.ll_more_open_calc_info, "field 'llMoreOpenCalcInfo' and method 'onViewClicked'");
    target.llMoreOpenCalcInfo = Utils.castView(view, R.id.ll_more_open_calc_info, "field 'llMoreOpenCalcInfo'", LinearLayout.class);
    moreOpenCalcInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The funds-info view is a RelativeLayout, unlike the LinearLayout rows around it, so the cast
    // fails if the layout changes that type.
    target.mRlFundsInfo = Utils.findRequiredViewAsType(source, R.id.rl_funds_info, "field 'mRlFundsInfo'", RelativeLayout.class);
    target.llDelayCalc = Utils.findRequiredViewAsType(source, R.id.ll_delay_calc, "field 'llDelayCalc'", LinearLayout.class);
    target.llSpotCalc = Utils.findRequiredViewAsType(source, R.id.ll_spot_calc, "field 'llSpotCalc'", LinearLayout.class);
    // Three TextViews act as click targets in their own right, like tv_new_price; each reaches
    // onViewClicked with itself as the argument.
    view = Utils.findRequiredView(source, R.id.tv_common_hand_1, "field 'tvCommonHand1' and method 'onViewClicked'");
    target.tvCommonHand1 = Utils.castView(view, R.id.tv_common_hand_1, "field 'tvCommonHand1'", TextView.class);
    commonHand1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_common_hand_2, "field 'tvCommonHand2' and method 'onViewClicked'");
    target.tvCommonHand2 = Utils.castView(view, R.id.tv_common_hand_2, "field 'tvCommonHand2'", TextView.class);
    commonHand2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_common_hand_3, "field 'tvCommonHand3' and method 'onViewClicked'");
    target.tvCommonHand3 = Utils.castView(view, R.id.tv_common_hand_3, "field 'tvCommonHand3'", TextView.class);
    commonHand3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // FrameLayout with id fragment_container; this binding only stores it and places nothing
    // inside.
    target.mFragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'mFragmentContainer'", FrameLayout.class);
    target.mMainView = Utils.findRequiredViewAsType(source, R.id.ll_main_layout, "field 'mMainView'", LinearLayout.class);
    // The four max-value texts are display-only; no listener or color is applied to them here.
    target.tvCanOpenMoreMax = Utils.findRequiredViewAsType(source, R.id.tv_can_open_more_max, "field 'tvCanOpenMoreMax'", TextView.class);
    target.tvCanOpenEmptyMax = Utils.findRequiredViewAsType(source, R.id.tv_can_open_empty_max, "field 'tvCanOpenEmptyMax'", TextView.class);
    target.tvCanBuyMax = Utils.findRequiredViewAsType(source, R.id.tv_can_buy_max, "field 'tvCanBuyMax'", TextView.class);
    target.tvCanSellMax = Utils.findRequiredViewAsType(source, R.id.tv_can_sell_max, "field 'tvCanSellMax'", TextView.class);
    target.llHighLightAdd = Utils.findRequiredViewAsType(source, R.id.ll_high_light_add, "field 'llHighLightAdd'", LinearLayout.class);
    // SmartRefreshLayout from the smartrefresh library; the layout must inflate that class or a
    // subclass for the cast to pass.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Channel icon and name close the view lookups; once past this point every required id has
    // been found, so any layout mismatch has already thrown.
    target.ivChannelIcon = Utils.findRequiredViewAsType(source, R.id.iv_channel_icon, "field 'ivChannelIcon'", ImageView.class);
    target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.tv_channel_name, "field 'tvChannelName'", TextView.class);

    // Colors are resolved once, from the context of the inflated view, so they follow the theme
    // and configuration in force at bind time and are not re-read later.
    Context context = source.getContext();
    // colorRed takes the market-up resource, colorGreen the market-down one and colorBlack the
    // middle one; ContextCompat.getColor returns a packed ARGB int and throws
    // Resources.NotFoundException if the id is unknown.
    target.colorRed = ContextCompat.getColor(context, R.color.baseui_text_market_up);
    target.colorGreen = ContextCompat.getColor(context, R.color.baseui_text_market_down);
    target.colorBlack = ContextCompat.getColor(context, R.color.baseui_text_market_middle);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaceOrderFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so even if a later step throws, a repeat call still
    // reports the bindings as cleared.
    this.target = null;

    // Every field set in the constructor except the colors is nulled, so the fragment's code must
    // not touch these views after unbind; a late access fails with NullPointerException.
    target.tvProdCodeName = null;
    target.tvProdCode = null;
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
    target.llMoreOpenCalcInfo = null;
    target.mRlFundsInfo = null;
    target.llDelayCalc = null;
    target.llSpotCalc = null;
    target.tvCommonHand1 = null;
    target.tvCommonHand2 = null;
    target.tvCommonHand3 = null;
    target.mFragmentContainer = null;
    target.mMainView = null;
    target.tvCanOpenMoreMax = null;
    target.tvCanOpenEmptyMax = null;
    target.tvCanBuyMax = null;
    target.tvCanSellMax = null;
    target.llHighLightAdd = null;
    target.refreshLayout = null;
    target.ivChannelIcon = null;
    target.tvChannelName = null;

    // Listeners are detached through this class's own references, since the fragment's fields were
    // nulled above; removing the listener breaks the view-to-fragment link the anonymous listeners
    // created.
    prodCodeClick.setOnClickListener(null);
    prodCodeClick = null;
    priceReduceClick.setOnClickListener(null);
    priceReduceClick = null;
    priceAddClick.setOnClickListener(null);
    priceAddClick = null;
    numReduceClick.setOnClickListener(null);
    numReduceClick = null;
    numAddClick.setOnClickListener(null);
    numAddClick = null;
    newPriceClick.setOnClickListener(null);
    newPriceClick = null;
    sell5Click.setOnClickListener(null);
    sell5Click = null;
    sell4Click.setOnClickListener(null);
    sell4Click = null;
    sell3Click.setOnClickListener(null);
    sell3Click = null;
    sell2Click.setOnClickListener(null);
    sell2Click = null;
    sell1Click.setOnClickListener(null);
    sell1Click = null;
    buy1Click.setOnClickListener(null);
    buy1Click = null;
    buy2Click.setOnClickListener(null);
    buy2Click = null;
    buy3Click.setOnClickListener(null);
    buy3Click = null;
    buy4Click.setOnClickListener(null);
    buy4Click = null;
    buy5Click.setOnClickListener(null);
    buy5Click = null;
    openMorePositionClick.setOnClickListener(null);
    openMorePositionClick = null;
    openEmptyPositionClick.setOnClickListener(null);
    openEmptyPositionClick = null;
    moreOpenCalcInfoClick.setOnClickListener(null);
    moreOpenCalcInfoClick = null;
    commonHand1Click.setOnClickListener(null);
    commonHand1Click = null;
    commonHand2Click.setOnClickListener(null);
    commonHand2Click = null;
    // The last of the 22 click targets; any clickable view added to the constructor needs its own
    // field plus a matching pair of lines here, or its listener stays attached after unbind.
    commonHand3Click.setOnClickListener(null);
    commonHand3Click = null;
  }
}
