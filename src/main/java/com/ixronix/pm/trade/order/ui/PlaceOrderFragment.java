/*
 * Order-entry screen for delay and spot products: it shows a five-level quote book for one
 * product, lets the user set price and hands, and sends orders through
 * PlaceOrderContract.Presenter after a confirmation dialog. The presenter pushes quotes, assets
 * and trading rates in through showMarket, showAsset and showTradingRate, and updateView redraws
 * the book and, depending on prodCodeMode, refills the price box. currentProdCode is the state
 * that every view update reads. Changing it (from the list popup, EventBus messages or trade
 * parameters) clears old quotes, retitles the first tab and restarts the market subscription via
 * joinProdCodes. Max-hand and funds figures are computed on ThreadPoolManager workers from
 * snapshots of the inputs and posted back with runOnUiThread. initView calls initTabs before
 * initListener, so adding the first tabs does not fire onTabSelected; initTabs shows the starting
 * page itself.
 */
package com.ixronix.pm.trade.order.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixronix.pm.R;
import com.ixronix.pm.base.ListViewAdapter;
import com.ixronix.pm.base.MessageEvent;
import com.ixronix.pm.baseui.PullBaseFragment;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.common.DialogUtils;
import com.ixronix.pm.common.StyleControlUtil;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.util.AnimUtils;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.commonlib.util.ScreenUtil;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.commonlib.util.ViewsUtils;
import com.ixronix.pm.enums.ExchTypeEnum;
import com.ixronix.pm.enums.ProdCodeDetailEnum;
import com.ixronix.pm.enums.ProdCodeEnum;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.market.utils.MarketUtil;
import com.ixronix.pm.marketsevice.socket.ThreadPoolManager;
import com.ixronix.pm.mine.settings.data.entity.CommonHandsEntity;
import com.ixronix.pm.mine.settings.utils.CommonHandsHelper;
import com.ixronix.pm.opentd.util.AccountUtil;
import com.ixronix.pm.tools.tab.TabLayout;
import com.ixronix.pm.trade.asset.data.entity.AssetEntity;
import com.ixronix.pm.trade.asset.data.entity.ConditionBillListEntity;
import com.ixronix.pm.trade.asset.data.entity.DeclarationBean;
import com.ixronix.pm.trade.asset.data.entity.PositionListEntity;
import com.ixronix.pm.trade.order.contract.PlaceOrderContract;
import com.ixronix.pm.trade.order.data.entity.CalcTradeRateBean;
import com.ixronix.pm.trade.order.data.entity.PlaceOrderParam;
import com.ixronix.pm.trade.order.data.entity.TradeTypeBean;
import com.ixronix.pm.trade.order.data.entity.TradingRateBean;
import com.ixronix.pm.trade.order.event.DeclarationEvent;
import com.ixronix.pm.trade.order.event.PlaceOrderMarketEvent;
import com.ixronix.pm.trade.order.presenter.PlaceOrderPresenter;
import com.ixronix.pm.trade.order.ui.adapter.TradingProdCodeAdapter;
import com.ixronix.pm.trade.util.CalcTradeRate;
import com.ixronix.pm.trade.util.TradeRateManager;
import com.ixronix.pm.trade.util.TradeUtil;
import com.ixronix.pm.trade.util.TransformManager;
import com.ixronix.pm.web.WebActivity;
import com.ixronix.pm.widget.AutoTextView;
import com.ixronix.pm.widget.ClosePositionPopView;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description : 交易下单Fragment
 */
@Route(path = "/trade/place_order")
public class PlaceOrderFragment
    extends PullBaseFragment<PlaceOrderContract.Presenter> implements PlaceOrderContract.View {

  /**
   * Views bound by ButterKnife from fragment_place_order. The ll_sell and ll_buy rows are click
   * targets that copy their row's price text into etInputPrice.
   */
  @BindView(R.id.ll_prod_code)
  LinearLayout           llProdCode;
  @BindView(R.id.ll_delay_calc)
  LinearLayout           llDelayCalc;
  @BindView(R.id.ll_spot_calc)
  LinearLayout           llSpotCalc;
  @BindView(R.id.ll_sell5)
  LinearLayout           llSell5;
  @BindView(R.id.ll_sell4)
  LinearLayout           llSell4;
  @BindView(R.id.ll_sell3)
  LinearLayout           llSell3;
  @BindView(R.id.ll_sell2)
  LinearLayout           llSell2;
  @BindView(R.id.ll_sell1)
  LinearLayout           llSell1;
  @BindView(R.id.ll_buy1)
  LinearLayout           llBuy1;
  @BindView(R.id.ll_buy2)
  LinearLayout           llBuy2;
  @BindView(R.id.ll_buy3)
  LinearLayout           llBuy3;
  @BindView(R.id.ll_buy4)
  LinearLayout           llBuy4;
  @BindView(R.id.ll_buy5)
  LinearLayout           llBuy5;
  @BindView(R.id.mMainView)
  LinearLayout           mMainView;
  @BindView(R.id.ll_open_more_position)
  LinearLayout           llOpenMorePosition;
  @BindView(R.id.ll_open_empty_position)
  LinearLayout           llOpenEmptyPosition;
  @BindView(R.id.ll_common_hands)
  LinearLayout           llCommonHands;
  @BindView(R.id.rl_funds_info)
  RelativeLayout         mRlFundsInfo;
  @BindView(R.id.ll_more_open_calc_info)
  LinearLayout           llMoreOpenCalcInfo;
  @BindView(R.id.ll_high_light_add)
  LinearLayout           llHighLightAdd;
  @BindView(R.id.et_input_price)
  EditText               etInputPrice;
  @BindView(R.id.et_input_num)
  EditText               etInputNum;
  @BindView(R.id.tv_up_down)
  TextView               tvUpDown;
  @BindView(R.id.tv_up_down_rate)
  TextView               tvUpDownRate;
  @BindView(R.id.tv_new_price)
  TextView               tvNewPrice;
  @BindView(R.id.tv_limit_up_price)
  TextView               tvLimitUpPrice;
  @BindView(R.id.tv_limit_down_price)
  TextView               tvLimitDownPrice;
  @BindView(R.id.tv_sell1_price)
  TextView               tvSell1Price;
  @BindView(R.id.tv_sell1_quantity)
  AutoTextView           tvSell1Quantity;
  @BindView(R.id.tv_sell2_price)
  TextView               tvSell2Price;
  @BindView(R.id.tv_sell2_quantity)
  AutoTextView           tvSell2Quantity;
  @BindView(R.id.tv_sell3_price)
  TextView               tvSell3Price;
  @BindView(R.id.tv_sell3_quantity)
  AutoTextView           tvSell3Quantity;
  @BindView(R.id.tv_sell4_price)
  TextView               tvSell4Price;
  @BindView(R.id.tv_sell4_quantity)
  AutoTextView           tvSell4Quantity;
  @BindView(R.id.tv_sell5_price)
  TextView               tvSell5Price;
  @BindView(R.id.tv_sell5_quantity)
  AutoTextView           tvSell5Quantity;
  @BindView(R.id.tv_buy1_price)
  TextView               tvBuy1Price;
  @BindView(R.id.tv_buy1_quantity)
  AutoTextView           tvBuy1Quantity;
  @BindView(R.id.tv_buy2_price)
  TextView               tvBuy2Price;
  @BindView(R.id.tv_buy2_quantity)
  AutoTextView           tvBuy2Quantity;
  @BindView(R.id.tv_buy3_price)
  TextView               tvBuy3Price;
  @BindView(R.id.tv_buy3_quantity)
  AutoTextView           tvBuy3Quantity;
  @BindView(R.id.tv_buy4_price)
  TextView               tvBuy4Price;
  @BindView(R.id.tv_buy4_quantity)
  AutoTextView           tvBuy4Quantity;
  @BindView(R.id.tv_buy5_price)
  TextView               tvBuy5Price;
  @BindView(R.id.tv_buy5_quantity)
  AutoTextView           tvBuy5Quantity;
  @BindView(R.id.tv_open_more_price)
  TextView               tvOpenMorePrice;
  @BindView(R.id.tv_can_open_more_max)
  TextView               tvCanOpenMoreMax;
  @BindView(R.id.tv_open_empty_price)
  TextView               tvOpenEmptyPrice;
  @BindView(R.id.tv_can_open_empty_max)
  TextView               tvCanOpenEmptyMax;
  @BindView(R.id.tv_can_buy_max)
  TextView               tvCanBuyMax;
  @BindView(R.id.tv_can_sell_max)
  TextView               tvCanSellMax;
  @BindView(R.id.refresh_layout)
  SmartRefreshLayout     refreshLayout;
  @BindView(R.id.tv_commonHand1)
  TextView               tvCommonHand1;
  @BindView(R.id.tv_commonHand2)
  TextView               tvCommonHand2;
  @BindView(R.id.tv_commonHand3)
  TextView               tvCommonHand3;
  @BindView(R.id.label_open_more_position)
  TextView               labelOpenMorePosition;
  @BindView(R.id.label_open_empty_position)
  TextView               labelOpenEmptyPosition;
  /**
   * Filled from the "placeOrderProductCode" argument by the generated injector; onCreate copies it
   * into currentProdCode when it is non-null.
   */
  @Autowired(name = "placeOrderProductCode")
  String                 productCode;
  @BindView(R.id.tv_prod_code)
  TextView               tvProdCode;
  @BindView(R.id.tv_prod_code_name)
  TextView               tvProdCodeName;
  @BindView(R.id.iv_prod_code_arrow)
  ImageView              ivProdCodeArrow;
  @BindView(R.id.tabLayout)
  TabLayout              tabLayout;
  @BindView(R.id.mFragmentContainer)
  FrameLayout            mFragmentContainer;
  /**
   * Parcelable argument; when present, initView applies it through applyTradeParams once all views
   * and listeners exist.
   */
  @Autowired(name = "placeOrderParam")
  PlaceOrderParam        placeOrderParam;
  @BindView(R.id.iv_channel_icon)
  ImageView              ivChannelIcon;
  @BindView(R.id.tv_channel_name)
  TextView               tvChannelName;
  @BindView(R.id.ll_price_reduce)
  LinearLayout           llPriceReduce;
  @BindView(R.id.ll_price_add)
  LinearLayout           llPriceAdd;
  @BindView(R.id.ll_num_reduce)
  LinearLayout           llNumReduce;
  @BindView(R.id.ll_num_add)
  LinearLayout           llNumAdd;
  @BindView(R.id.ll_sell_buy)
  LinearLayout           llSellBuy;
  @BindColor(R.color.colorUPRed)
  int                    colorRed;
  @BindColor(R.color.colorDownGreen)
  int                    colorGreen;
  @BindColor(R.color.colorFlatBlack)
  int                    colorBlack;
  /**
   * Controls how updateView fills the price box on each quote. 0 leaves the user's text alone, 1
   * fills it from bid 1 or ask 1 according to type, and 2 fills it from the latest price. Manual
   * edits and steps set 0, applyTradeParams sets 1 and switching product sets 2.
   */
  private int                      prodCodeMode      = 2;
  /**
   * Product shown when no argument or event supplies another; every quote, calculation and label
   * is keyed by this code.
   */
  private String                   currentProdCode   = "Ag(T+D)";
  /**
   * Accumulated quotes, merged in place by TradeUtil.amendmentMarketData on each showMarket and
   * also handed to the position tab.
   */
  private List<MarketEntity>       marketList        = new ArrayList<>();
  /**
   * Latest account snapshot from showAsset. Every calculation path returns early while it is null,
   * so no maximum, funds figure or expected-amount dialog appears before the first asset response.
   */
  private AssetEntity              assetEntity;
  /**
   * Rates passed to CalcTradeRate; seeded from TradeRateManager in initView and requested again in
   * onSupportVisible while still null.
   */
  private TradingRateBean          tradingRate;
  /**
   * Comma-separated product list received from PlaceOrderMarketEvent; joinProdCodes adds
   * currentProdCode to it for each market subscription.
   */
  private String                   prodCodes;
  /**
   * Child tab pages, created once in initTabs or adopted in onCreate after recreation, and reused
   * across product switches.
   */
  private TradePositionFragment    positionFragment;
  private TradeInventoryFragment   inventoryFragment;
  private TradeDelegateFragment    delegateFragment;
  private TradeTransactionFragment transactionFragment;
  /**
   * Tab pages per product kind. Only index 0 differs (position page versus inventory page);
   * indexes 1 and 2 are the same delegate and transaction fragments in both lists.
   */
  private List<Fragment> delayFragments;
  private List<Fragment> spotFragments;
  /**
   * Selected tab index, saved under "mCurrentTab" in onSaveInstanceState and used to pick the page
   * from delayFragments or spotFragments.
   */
  private int            currentTab;
  /**
   * Set when a new product's quotes are requested and cleared by updateView when the next quote
   * arrives.
   */
  private boolean        refreshPending;
  /**
   * Close direction from applyTradeParams: 1 close long, 2 close short, 3 spot sell, 0 anything
   * else. In mode 1, updateView uses it to choose which book quote fills the price box.
   */
  private int            type;
  /**
   * Caller's order type. The value 2 makes updateView open the confirm dialog automatically, and
   * checkAndSubmit lowers it to 1 so that happens only once.
   */
  private int            pendingType;
  /**
   * One-shot flag: applyTradeParams sets it and the first quote for currentProdCode in updateView
   * clears it.
   */
  private boolean        autoSubmit;
  /**
   * Products offered in the selection popup, built by initProdCodes for the account's channel.
   */
  private List<String>            prodCodeList;
  private List<String>            delayTabTitles;
  private List<String>            spotTabTitles;
  /**
   * Tab objects in display order. The field is null until initTabs runs, and the sticky product
   * event uses that to tell whether the page has been built.
   */
  private ArrayList<TabLayout.Tab> tabs;

  /**
   * Description:延期刷新显示或者隐藏计算相关View
   */
  private void refreshCalcLayout() {
    // INVISIBLE rather than GONE keeps both panels' space reserved, so only the content changes
    // between delay and spot products.
    if (TransformManager.isContainDelayProdeCode(currentProdCode)) {
      llDelayCalc.setVisibility(View.VISIBLE);
      llSpotCalc.setVisibility(View.INVISIBLE);
    } else {
      llDelayCalc.setVisibility(View.INVISIBLE);
      llSpotCalc.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Description:减少价格
   */
  private void decreasePrice() {
    // Manual stepping hands the price to the user, so later quotes in updateView stop overwriting
    // the box.
    prodCodeMode = 0;
    clearInputFocus();
    boolean isAg = TransformManager.isAg(currentProdCode);
    String num = etInputPrice.getText().toString();
    // With an empty box the step starts from the latest price shown in the book.
    if (TextUtils.isEmpty(num)) {
      num = tvNewPrice.getText().toString();
    }
    // No usable base price: the box gets the minimum tick, 1 for Ag and 0.01 for other products.
    if (num.isEmpty() || num.equals("--") || num.equals("-")) {
      etInputPrice.setText(isAg ? "1" : "0.01");
    } else {
      double numInt = MathUtil.convert2Double(num);
      // An Ag price already at 1 stays at 1.
      if (numInt == 1 && isAg) {
        etInputPrice.setText("1");
        return;
      } else if (numInt > 0.01) {
        if (!isAg) {
          numInt -= 0.01;
        } else {
          numInt -= 1;
        }
        String realPriceStr = MarketUtil.getTDFormatRealPriceStr(currentProdCode, numInt);
        etInputPrice.setText(realPriceStr);
      } else {
        etInputPrice.setText(isAg ? "1" : "0.01");
      }
    }
  }

  /**
   * 禁用或开启开空（卖出）按钮，延期品种始终开启
   *
   * @param enabled 现货品种时是否允许卖出
   */
  private void setOpenEmptyEnabled(boolean enabled) {
    if (TransformManager.isContainDelayProdeCode(currentProdCode)) {
      StyleControlUtil.changeLinearLayoutState(llOpenEmptyPosition, true);
    } else {
      StyleControlUtil.changeLinearLayoutState(llOpenEmptyPosition, enabled);
    }
  }

  /**
   * 按平仓或卖出参数填充下单界面
   *
   * @param prodCode 品种code
   * @param exchCode 下单或平仓代表的code
   * @param price    数量（现货按交易单位换算为手数）
   * @param type     下单类型，为2时行情刷新后自动弹出确认框
   */
  private void applyTradeParams(String prodCode, String exchCode, String price, int type) {
    // Marked before the view check. When etInputPrice is still null, nothing else is applied here,
    // and initView applies placeOrderParam separately once the views exist.
    refreshPending = true;
    if (etInputPrice == null) {
      return;
    }
    this.pendingType = type;
    // Mode 1 with autoSubmit makes the next quote for this product fill the price from the book
    // and, if pendingType is 2, open the confirm dialog.
    this.prodCodeMode = 1;
    this.autoSubmit = true;
    // Maps the exchange code to type: close long 1, close short 2, spot sell 3, anything else 0.
    if (ExchTypeEnum.CLOSE_MORE.mExchCode.equals(exchCode)) {
      this.type = 1;
    } else if (ExchTypeEnum.CLOSE_EMPTY.mExchCode.equals(exchCode)) {
      this.type = 2;
    } else if (ExchTypeEnum.SPOT_SELL.mExchCode.equals(exchCode)) {
      this.type = 3;
    } else {
      this.type = 0;
    }
    // Only a real product change clears the old quote book and reloads the common-hands presets.
    if (!TextUtils.equals(prodCode, currentProdCode)) {
      clearQuotes();
      updateCommonHands(prodCode);
    }
    currentProdCode = prodCode;
    // Retitles the first tab (position versus inventory) and swaps its page only when it is
    // showing, because tabs 1 and 2 are shared by both kinds.
    if (TransformManager.isContainDelayProdeCode(prodCode)) {
      tabs.get(0).setText(delayTabTitles.get(0));
      if (currentTab == 0) {
        switchFragment(R.id.mFragmentContainer, delayFragments.get(currentTab));
      }
    } else {
      tabs.get(0).setText(spotTabTitles.get(0));
      if (currentTab == 0) {
        switchFragment(R.id.mFragmentContainer, spotFragments.get(currentTab));
      }
    }
    // Trade parameters always enable the sell/short button, whereas switchToProdCode disables it
    // again for spot products.
    setOpenEmptyEnabled(true);
    refreshCalcLayout();
    tvProdCode.setText(ProdCodeEnum.getEnumByProdCode(currentProdCode).mProdAlternativeName);
    tvProdCodeName.setText(ProdCodeEnum.getEnumByProdCode(currentProdCode).mProdCodeName);
    updateInputType();
    updateOpenLabels();
    clearInputFocus();
    // Subscribes to the new product plus any list received from PlaceOrderMarketEvent.
    mPresenter.startMarketRefresh(joinProdCodes(currentProdCode,prodCodes));
    // For delay products the value is already in hands. For spot it is divided by the product's
    // trading unit and truncated: "2500" with a unit of 1000 gives 2 hands, which also becomes the
    // displayed sellable maximum.
    if (TransformManager.isContainDelayProdeCode(currentProdCode)) {
      etInputNum.setText(price);
    } else {
      int hand = (int) (MathUtil.convert2Float(price)
          / ProdCodeDetailEnum.getEnumByProdCode(currentProdCode).mTradingUnit);
      etInputNum.setText(String.valueOf(hand));
      tvCanSellMax.setText(CalcTradeRateBean.getColorData(activity, hand + "手", 1));
    }
  }

  /**
   * 开始刷新行情前清除原本合约的行情手数报价
   */
  private void clearQuotes() {
    // Does nothing before the views exist or after detach. Otherwise it resets every book cell to
    // "--" and the default colour until updateView draws the next quote.
    if (activity != null && etInputPrice != null) {
      etInputPrice.setText("");
      tvNewPrice.setText("--");
      tvUpDown.setText("--");
      tvUpDownRate.setText("--");
      tvLimitUpPrice.setText("--");
      tvLimitDownPrice.setText("--");
      tvNewPrice.setText("--");
      tvBuy1Quantity.setText("--");
      tvBuy2Quantity.setText("--");
      tvBuy3Quantity.setText("--");
      tvBuy4Quantity.setText("--");
      tvBuy5Quantity.setText("--");
      tvBuy1Price.setText("--");
      tvBuy2Price.setText("--");
      tvBuy3Price.setText("--");
      tvBuy4Price.setText("--");
      tvBuy5Price.setText("--");
      tvSell1Quantity.setText("--");
      tvSell2Quantity.setText("--");
      tvSell3Quantity.setText("--");
      tvSell4Quantity.setText("--");
      tvSell5Quantity.setText("--");
      tvSell1Price.setText("--");
      tvSell2Price.setText("--");
      tvSell3Price.setText("--");
      tvSell4Price.setText("--");
      tvSell5Price.setText("--");
      tvNewPrice.setTextColor(ContextCompat.getColor(activity, R.color.colorDefaultText));
      tvUpDown.setTextColor(ContextCompat.getColor(activity, R.color.colorDefaultText));
      tvUpDownRate.setTextColor(ContextCompat.getColor(activity, R.color.colorDefaultText));
      tvBuy1Price.setTextColor(ContextCompat.getColor(activity, R.color.colorDefaultText));
      tvBuy2Price.setTextColor(ContextCompat.getColor(activity, R.color.colorDefaultText));
      tvBuy3Price.setTextColor(ContextCompat.getColor(activity, R.color.colorDefaultText));
      tvBuy4Price.setTextColor(ContextCompat.getColor(activity, R.color.colorDefaultText));
      tvBuy5Price.setTextColor(ContextCompat.getColor(activity, R.color.colorDefaultText));
      tvSell1Price.setTextColor(ContextCompat.getColor(activity, R.color.colorDefaultText));
      tvSell2Price.setTextColor(ContextCompat.getColor(activity, R.color.colorDefaultText));
      tvSell3Price.setTextColor(ContextCompat.getColor(activity, R.color.colorDefaultText));
      tvSell4Price.setTextColor(ContextCompat.getColor(activity, R.color.colorDefaultText));
      tvSell5Price.setTextColor(ContextCompat.getColor(activity, R.color.colorDefaultText));
    }
  }

  /**
   * 校验输入并显示下单确认弹框
   *
   * @param title    弹框标题
   * @param exchCode 下单或平仓代表的code
   */
  private void checkAndSubmit(String title, String exchCode) {
    // Price must be present and not a placeholder. An alert ends the flow without opening any
    // dialog.
    String price = etInputPrice.getText().toString().trim();
    if (TextUtils.isEmpty(price)) {
      showAlert(getString(R.string.input_price));
      return;
    } else if ("--".equals(price) || "-".equals(price)) {
      showAlert(getString(R.string.enter_right_price));
      return;
    }
    // Hands must be present and not "--", "-" or a literal "0".
    String num = etInputNum.getText().toString().trim();
    if (TextUtils.isEmpty(num)) {
      showAlert(getString(R.string.input_num));
      return;
    } else if ("--".equals(num) || "-".equals(num) || "0".equals(num)) {
      showAlert(getString(R.string.enter_right_num));
      return;
    }
    String prodCode = currentProdCode;
    // Auto-submit requests are consumed here: 2 drops to 1, so only the first quote-triggered
    // confirmation happens.
    if (pendingType == 2) {
      pendingType = 1;
    }
    // No position is passed, so the conditional-bill check in showConfirmDialog is skipped on this
    // path.
    showConfirmDialog(exchCode, prodCode, num, price, title, null);
  }

  /**
   * Drops the final character, which is the "手" suffix added by updateCommonHands; "5手" becomes
   * "5" in the hands box. str must be non-empty.
   */
  private void removeLastDigit(String str) {
    String substrings = str.substring(0, str.length() - 1);
    etInputNum.setText(substrings);
  }

  /**
   * Builds the subscription list. An empty list gives just prodCode, a list that already contains
   * it is returned as is, and otherwise it is appended: "A,B" with "C" becomes "A,B,C".
   */
  private String joinProdCodes(String prodCode,String prodCodeList){
    if(TextUtils.isEmpty(prodCodeList)){
      return prodCode;
    }else if(Arrays.asList(prodCodeList.split(",")).contains(prodCode)){
      return prodCodeList;
    }else {
      return prodCodeList+","+prodCode;
    }
  }


  /**
   * 显示下单确认弹框
   *
   * @param exchCode 下单或平仓代表的code
   * @param prodCode 品种code
   * @param num      手数
   * @param price    价格
   * @param title    弹框标题
   * @param position 持仓信息，可为空
   */
  private void showConfirmDialog(String exchCode, String prodCode, String num, String price,
      String title, PositionListEntity.PositionEntity position) {
    String[] titles;
    String[] values;
    // For closes that carry a position, when take-profit/stop-loss is valid and agreed to, the
    // presenter checks the position's conditional bills. Any warning arrives in
    // rspConditionBillForAlert while the dialog below still opens.
    if (position != null && (TextUtils.equals(ExchTypeEnum.CLOSE_MORE.mExchCode, exchCode)
        || TextUtils.equals(ExchTypeEnum.CLOSE_EMPTY.mExchCode, exchCode))) {
      if (TradeAccountManager.isTakeProfitStopLossValid() && TradeAccountManager.hasAgreeTakeProfitStopLossNotification()) {
        mPresenter.queryConditionBillListWhenClose(num, position);
      }
    }
    // Dialog rows depend on the order: spot sell shows name, hands and price; closes add the
    // direction; other orders may add the expected amount.
    if (TextUtils.equals(exchCode, ExchTypeEnum.SPOT_SELL.mExchCode)) { //合约现货卖出弹框
      titles = new String[]{"名称", "手数", "价格"};
      values = new String[]{ProdCodeEnum.getEnumByProdCode(prodCode).mProdCodeName, num, price};
    } else if (TextUtils.equals(exchCode, ExchTypeEnum.CLOSE_MORE.mExchCode) || TextUtils
        .equals(exchCode, ExchTypeEnum.CLOSE_EMPTY.mExchCode)) { //平仓弹框
      titles = new String[]{"名称", "手数", "方向", "价格"};
      values = new String[]{ProdCodeEnum.getEnumByProdCode(prodCode).mProdCodeName, num,
          ExchTypeEnum.getTradeTypeByTypeCode(exchCode).mTradeName, price};
    } else {
      titles = new String[]{"名称", "手数", "价格", "预计金额"};
      // The expected amount appears only for accounts that support it. In that case no dialog
      // opens at all while assetEntity has not arrived.
      if (AccountUtil.hasExpectedMoney()) {
        if (assetEntity == null) {
          return;
        }
        CalcTradeRate calcTradeRate =
            new CalcTradeRate(prodCode, assetEntity, tradingRate, assetEntity.query_value_defer);
        String money;
        // Delay orders take the open-long or open-short amount from calcTradeDelay. The remaining
        // spot case here is a buy, which takes the buy amount from calcTradeSpot.
        if (TransformManager.isContainDelayProdeCode(prodCode)) {
          CalcTradeRateBean rateBean =
              calcTradeRate.calcTradeDelay(price, num, AccountUtil.hasBigSide());
          if (TextUtils
              .equals(exchCode, ExchTypeEnum.OPEN_MORE.mExchCode)) { // 开多弹框
            money = rateBean.openMorePrice;
          } else { //开空弹框
            money = rateBean.openEmptyPrice;
          }
        } else {
          CalcTradeRateBean rateBean = calcTradeRate.calcTradeSpot(price, num);
          money = rateBean.buyPrice;
        }
        values =
            new String[]{ProdCodeEnum.getEnumByProdCode(prodCode).mProdCodeName, num, price,
                money};
      } else {
        titles = new String[]{"名称", "手数", "价格"};
        values =
            new String[]{ProdCodeEnum.getEnumByProdCode(prodCode).mProdCodeName, num, price};
      }
    }
    // Kept in a field because the confirm callback, submitDeclaration, dismisses it before
    // sending.
    confirmDialog =
        DialogUtils.getTradeImproveDialog(activity, title, titles, values, () -> submitDeclaration(
            prodCode, exchCode, price, num));
    confirmDialog.show();
  }

  /**
   * 获取有效的价格
   *
   * @param textView 价格View
   * @return 有效的价格，无效时为空串
   */
  private String getValidPrice(TextView textView) {
    // Returns "" for empty text, "--" or a value that formats to zero. When updateView uses the
    // result, the price box is cleared instead of receiving a placeholder.
    String price = "";
    if (activity != null && textView != null) {
      String text = textView.getText().toString().trim();
      if (!text.equals("--") && !text.equals("")) {
        String realPriceStr = MarketUtil.getTDFormatRealPriceStr(currentProdCode, text);
        if (MathUtil.convert2Float(realPriceStr) != 0) {
          price = realPriceStr;
        }
      }
    }
    return price;
  }

  /**
   * Rebuilt on every showFundsPopup; the popup's click handlers dismiss the most recent one.
   */
  private PopupWindow     fundsPopup;
  private Dialog          confirmDialog;

  /**
   * Description:显示延期计算结果弹框
   */
  private void showFundsPopup() {
    // Dims the activity window behind the popup; the dismiss listener restores full alpha.
    setBackgroundAlpha(0.7F);
    fundsPopup = new PopupWindow(activity);
    fundsPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    fundsPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    View view =
        LayoutInflater.from(activity).inflate(R.layout.layout_more_open_calc_info, (ViewGroup) rootView.getParent(), false);
    fundsPopup.setContentView(view);
    fundsPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    fundsPopup.setOutsideTouchable(true);
    fundsPopup.setFocusable(true);
    fundsPopup.setAnimationStyle(R.style.FundsPopupStyle);
    fundsPopup.showAsDropDown(mRlFundsInfo, 30, -10);
    fundsPopup.setOnDismissListener(() -> {
      restoreBackgroundAlpha();
    });
    // The views below come from the popup layout; llDelayCalc and llSpotCalc here shadow the
    // fragment fields of the same name.
    LinearLayout llHighLight = (LinearLayout) view.findViewById(R.id.ll_explain); //根布局
    ImageView ivFirst = (ImageView) view.findViewById(R.id.iv_first);
    ImageView ivSecond = (ImageView) view.findViewById(R.id.iv_second);
    LinearLayout                 llDelayCalc    = (LinearLayout) view.findViewById(R.id.ll_delay_calc_info);
    LinearLayout                 llSpotCalc     = (LinearLayout) view.findViewById(R.id.ll_spot_calc_info);
    TextView                     tvOpenMore     = (TextView) view.findViewById(R.id.tv_open_more_money);
    TextView                     tvOpenEmpty    = (TextView) view.findViewById(R.id.tv_open_empty_money);
    TextView                     tvDelayCanUse  = (TextView) view.findViewById(R.id.tv_delay_can_use);
    TextView                     tvSpotBuyPrice = (TextView) view.findViewById(R.id.tv_spot_buy_price);
    TextView                     tvSpotCanUse   = (TextView) view.findViewById(R.id.tv_spot_can_use);
    llHighLight.setOnClickListener(v -> onExplainClick(v));
    ivFirst.setOnClickListener(v -> onFundsTransferClick(v));
    ivSecond.setOnClickListener(v -> onFundsTransferBtnClick(v));
    //填充数据
    String priceText = etInputPrice.getText().toString().trim();
    String numText = etInputNum.getText().toString().trim();
    // priceText and numText are read on the UI thread. The calculation then runs on a
    // ThreadPoolManager worker and posts its results into the popup's own views.
    if (TransformManager.isContainDelayProdeCode(currentProdCode)) {
      llDelayCalc.setVisibility(View.VISIBLE);
      llSpotCalc.setVisibility(View.INVISIBLE);
      ThreadPoolManager.getInstance().sumbit(
          () -> fillDelayCalc(priceText, numText, tvOpenMore, tvOpenEmpty, tvDelayCanUse));
    } else {
      llDelayCalc.setVisibility(View.INVISIBLE);
      llSpotCalc.setVisibility(View.VISIBLE);
      ThreadPoolManager.getInstance().sumbit(
          () -> fillSpotCalc(priceText, numText, tvSpotBuyPrice, tvSpotCanUse));
    }
  }

  /**
   * 复制价格到输入框内
   *
   * @param fromPriceText 数据源
   * @param setPriceText  复制位置
   */
  private void copyPriceToInput(TextView fromPriceText, EditText setPriceText) {
    // Ignores "--" and empty text; other text is reformatted with getTDFormatRealPriceStr to the
    // current product's precision before copying.
    if (activity != null && fromPriceText != null && setPriceText != null) {
      clearInputFocus();
      String priceText = fromPriceText.getText().toString().trim();
      if (!priceText.equals("--") && !priceText.equals("")) {
        String realPriceStr = MarketUtil.getTDFormatRealPriceStr(currentProdCode, priceText);
        setPriceText.setText(realPriceStr);
      }
    }
  }

  /**
   * Description:显示品种列表弹框
   */
  private void showProdCodePopup() {
    // Arrow rotation and dimming are undone together in onProdCodePopupDismiss.
    AnimUtils.startRotateAnim(ivProdCodeArrow);
    setBackgroundAlpha(0.7F);
    prodCodePopup = new PopupWindow(activity);
    prodCodePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    // Default height is 70% of the screen, which stays in place for the settlement-center
    // channel's longer list.
    prodCodePopup.setHeight(ScreenUtil.getScreenHeight() * 7 / 10);
    View view =
        LayoutInflater.from(activity)
            .inflate(R.layout.layout_trade_prod_code_list, (ViewGroup) rootView.getParent(), false);
    prodCodePopup.setContentView(view);
    prodCodePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    prodCodePopup.setOutsideTouchable(true);
    prodCodePopup.setFocusable(true);
    prodCodePopup.setAnimationStyle(R.style.ProdCodePopupStyle);
    prodCodePopup.setOnDismissListener(() -> onProdCodePopupDismiss());
    ListView listView = (ListView) view.findViewById(R.id.list);
    ListViewAdapter<String> listViewAdapter = new TradingProdCodeAdapter(activity, prodCodeList,currentProdCode);
    listView.setAdapter(listViewAdapter);
    if (!AccountUtil.currentAccIsSettlementCenterChannel()) {
      //按单项高度计算弹框高度
      View listItem = listViewAdapter.getView(0, null, listView);
      // Measures one row unconstrained and sizes the popup to fit every row: a 120 px row with 3
      // products gives (120 + 30) * 3 = 450 px.
      listItem.measure(0, 0);
      int itemHeight = listItem.getMeasuredHeight();
      int lvHeight = (itemHeight + 30) * prodCodeList.size();
      prodCodePopup.setHeight(lvHeight);
    }
    // A selection goes to onProdCodeSelected, which switches product and dismisses this popup.
    listView.setOnItemClickListener(
        (parent, viewTemp, position, id) -> onProdCodeSelected(parent, viewTemp, position, id));
    prodCodePopup.showAsDropDown(llProdCode, 30, -20);
  }

  /**
   * 更新常用手数
   *
   * @param prodCode 品种code
   */
  private void updateCommonHands(String prodCode) {
    // Expects at least three preset entries. Each label gets a "手" suffix, which removeLastDigit
    // strips when the label is tapped.
    CommonHandsEntity commonHandsEntity = CommonHandsHelper.getCommonHandEntity(prodCode);
    tvCommonHand1.setText(commonHandsEntity.integers.get(0) + "手");
    tvCommonHand2.setText(commonHandsEntity.integers.get(1) + "手");
    tvCommonHand3.setText(commonHandsEntity.integers.get(2) + "手");
  }

  /**
   * 更新输入键盘类型
   */
  private void updateInputType() {
    // Ag(T+D) prices are whole numbers, so only digits are allowed. Other products accept
    // decimals, which the price watcher further limits to two places.
    if ("Ag(T+D)".equals(currentProdCode)) {
      etInputPrice.setInputType(InputType.TYPE_CLASS_NUMBER);
    } else {
      etInputPrice.setInputType(
          InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
    }
  }

  /**
   * 更新开多开空标注
   */
  private void updateOpenLabels() {
    // Delay products show open long/short labels; spot products use the buy and sell strings.
    if (TransformManager.isContainDelayProdeCode(currentProdCode)) {
      labelOpenMorePosition.setText("开多");
      labelOpenEmptyPosition.setText("开空");
    } else {
      labelOpenMorePosition.setText(R.string.buy_in);
      labelOpenEmptyPosition.setText(R.string.sell_out);
    }
  }


  /**
   * 初始化品种数据
   */
  private void initProdCodes() {
    tvProdCode.setText(ProdCodeEnum.getEnumByProdCode(currentProdCode).mProdAlternativeName);
    tvProdCodeName.setText(ProdCodeEnum.getEnumByProdCode(currentProdCode).mProdCodeName);
    //结算中心渠道显示延期和现货全部品种
    if (AccountUtil.currentAccIsSettlementCenterChannel()) {
      // Settlement-center accounts list every delay code followed by every spot code. Other
      // channels get a fixed three-code list, which Arrays.asList makes fixed-size.
      prodCodeList = new ArrayList<>();
      List<String> delayList = TransformManager.getDelayProdeCode();
      prodCodeList.addAll(delayList);
      List<String> spotList = TransformManager.getSpotProdCodes();
      prodCodeList.addAll(spotList);
    } else {
      prodCodeList = Arrays.asList(ProdCodeEnum.AU_TD.mProdCode, ProdCodeEnum.AG_TD.mProdCode,
              ProdCodeEnum.MAU_TD.mProdCode);
    }
  }

  /**
   * Description:初始化tab的数据和fragment的数据
   */
  private void initTabs() {
    // Rebuilds the tab objects on each call but reuses any existing pages, including ones adopted
    // in onCreate after recreation.
    tabs = new ArrayList<>();
    delayTabTitles = Arrays.asList("持仓", "今日委托", "今日成交");
    spotTabTitles = Arrays.asList("库存", "今日委托", "今日成交");
    if (positionFragment == null) {
      positionFragment = TradePositionFragment.newInstance();
    }
    if (inventoryFragment == null) {
      inventoryFragment = TradeInventoryFragment.newInstance();
    }
    if (delegateFragment == null) {
      delegateFragment = TradeDelegateFragment.newInstance(0);
    }
    if (transactionFragment == null) {
      transactionFragment = TradeTransactionFragment.newInstance(0);
    }
    // The delegate and transaction pages appear in both lists; only the first page differs by
    // product kind.
    delayFragments =
        Arrays.asList(positionFragment, delegateFragment, transactionFragment);
    spotFragments =
        Arrays.asList(inventoryFragment, delegateFragment, transactionFragment);
    // Clears old tabs. The tab at currentTab is added as selected and its page is swapped in
    // directly, because the selection listener is attached later in initListener.
    tabLayout.removeAllTabs();
    if (TransformManager.isContainDelayProdeCode(currentProdCode)) {
      int size = delayTabTitles.size();
      for (int position = 0; position < size; position++) {
        TabLayout.Tab tab = tabLayout.newTab();
        tabs.add(tab);
        if (position == currentTab) {
          tabLayout.addTab(tabs.get(currentTab).setText(delayTabTitles.get(position)), true);
        } else {
          tabLayout.addTab(tab.setText(delayTabTitles.get(position)));
        }
      }
      switchFragment(R.id.mFragmentContainer, delayFragments.get(currentTab));
    } else {
      int size = spotTabTitles.size();
      for (int position = 0; position < size; position++) {
        TabLayout.Tab tab = tabLayout.newTab();
        tabs.add(tab);
        if (position == currentTab) {
          tabLayout.addTab(tabs.get(currentTab).setText(spotTabTitles.get(position)), true);
        } else {
          tabLayout.addTab(tab.setText(spotTabTitles.get(position)));
        }
      }
      switchFragment(R.id.mFragmentContainer, spotFragments.get(currentTab));
    }
  }

  /**
   * Description:更新输入框可输入最大手数
   */
  private void updateOpenMaxHand(CalcTradeRateBean calcTradeRateBean) {
    // Guards against a result that arrives after the views are unbound. The two maxima are
    // colour-formatted with different style codes, 1 and 0.
    if (tvCanOpenEmptyMax == null) {
      return;
    }
    tvCanOpenEmptyMax.setText(
        CalcTradeRateBean.getColorData(activity, calcTradeRateBean.openEmptyHand, 1));
    tvCanOpenMoreMax.setText(
        CalcTradeRateBean.getColorData(activity, calcTradeRateBean.openMoreHand, 0));
  }

  /**
   * Description: 计算延期可输入最大手数
   */
  private void calcDelayMax(String price, String num) {
    // Runs on a worker thread from requestMaxHand. The calculation stays on the worker, and only
    // the view update is posted to the UI thread.
    if (assetEntity == null) {
      return;
    }
    CalcTradeRate rate = new CalcTradeRate(currentProdCode, assetEntity, tradingRate,
          assetEntity.query_value_defer);
    CalcTradeRateBean calcTradeRateBean = rate.calcTradeDelay(price, num, AccountUtil.hasBigSide());
    activity.runOnUiThread(() -> {
      updateOpenMaxHand(calcTradeRateBean);
    });
  }

  /**
   * Description: 更新输入框可输入最大手数
   */
  private void updateCanBuyMax(CalcTradeRateBean calcTradeRateBean) {
    if (tvCanBuyMax == null) {
      return;
    }
    tvCanBuyMax.setText(
        CalcTradeRateBean.getColorData(activity, calcTradeRateBean.buyHand, 0));
  }

  /**
   * Description: 计算现货可输入的最大手数
   */
  private void calcSpotMax(String price, String num) {
    // Spot counterpart of calcDelayMax: only the buy maximum is computed and shown.
    if (assetEntity == null) {
      return;
    }
    CalcTradeRate rate =
        new CalcTradeRate(currentProdCode, assetEntity, tradingRate,
            assetEntity.query_value_defer);
    CalcTradeRateBean calcTradeRateBean = rate.calcTradeSpot(price, num);
    activity.runOnUiThread(() -> updateCanBuyMax(calcTradeRateBean));
  }

  /**
   * 填充输入价格
   *
   * @param textView 价格View
   */
  private void fillPriceInput(TextView textView) {
    copyPriceToInput(textView, etInputPrice);
  }

  /**
   * 输入价格焦点监听
   *
   * @param v        价格View
   * @param hasFocus 是否获取焦点
   */
  private void onPriceFocusChange(View v, boolean hasFocus) {
    // Gaining focus hands the price to the user (mode 0), so updateView stops refilling it. The
    // cursor moves to the end of any existing text.
    if (hasFocus) {
      prodCodeMode = 0;
      String price = etInputPrice.getText().toString().trim();
      if (TextUtils.isEmpty(price)) {
        etInputPrice.setText("");
      } else {
        int position = etInputPrice.getText().toString().length();
        etInputPrice.setSelection(position);
      }
    }
  }

  /**
   * 输入手数焦点监听
   *
   * @param v        手数View
   * @param hasFocus 是否获取焦点
   */
  private void onNumFocusChange(View v, boolean hasFocus) {
    // Runs both on gaining and on losing focus and only moves the cursor to the end of the text.
    int position = etInputNum.getText().toString().length();
    etInputNum.setSelection(position);
  }

  /**
   * 结束键盘监听
   *
   * @param v        手数输入框
   * @param actionId 操作id  EditorInfo.IME_ACTION_DONE是键盘上“完成”那个按钮的id
   * @param event    输入事件
   * @return 是否已处理
   */
  private boolean onNumEditorAction(TextView v, int actionId, KeyEvent event) {
    // Done closes the keyboard and puts back "1" when the box was left empty. Returning true
    // consumes the action, while other actions fall through to default handling.
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      clearInputFocus();
      String num = etInputNum.getText().toString().trim();
      if (TextUtils.isEmpty(num)) {
        etInputNum.setText("1");
      }
      return true;
    }
    return false;
  }

  /**
   * 平仓改善提示弹框回调
   *
   * @param event    入参
   * @param prodCode 品种代码
   * @param exchCode 平仓方向
   * @param price    平仓价格
   * @param num      平仓数量
   */
  private void onImproveConfirmed(MessageEvent.TradeImproveMessage event, String prodCode, String exchCode, String price,
      String num) {
    // Reopens the confirm dialog titled with the trade name and passes the event's position, so
    // the conditional-bill check in showConfirmDialog can run.
    showConfirmDialog(exchCode, prodCode, num, price,
        ExchTypeEnum.getTradeTypeByTypeCode(exchCode).mTradeName, event.position);
  }

  /**
   * 提交报单
   *
   * @param prodCode 品种代码
   * @param exchCode 平仓方向
   * @param price    平仓价格
   * @param num      平仓数量
   */
  private void submitDeclaration(String prodCode, String exchCode, String price, String num) {
    // Closes the dialog before sending. Each submission gets a fresh client serial number from
    // TransformManager and the trade type derived from exchCode; the result arrives in
    // showDeclarationSuccess.
    confirmDialog.dismiss();
    mPresenter.reqDeclaration(prodCode, exchCode, price, num,
        TransformManager.getClientSerialNO(true), TradeTypeBean.getTypeBean(exchCode));
    // Records an order-click analytics event tagged with the product code.
    HashMap<String, Object> map = new HashMap<>();
    map.put("品种名称", prodCode);
    TCAgent.onEvent(ApplicationProvider.provide(),
        ApplicationProvider.provide().getString(R.string.ts_name_trade), ApplicationProvider.provide()
            .getString(R.string.ts_key_click_order), map);
  }

  /**
   * Description:填充延期计算结果
   */
  private void fillDelayCalc(String price, String num, TextView tvOpenMore,
      TextView tvOpenEmpty, TextView tvCanUse) {
    // Worker-thread calculation for the funds popup; nothing is shown until assetEntity has
    // arrived.
    if (assetEntity == null) {
      return;
    }
    CalcTradeRate rate = new CalcTradeRate(currentProdCode, assetEntity, tradingRate,
          assetEntity.query_value_defer);
    CalcTradeRateBean calcTradeRateBean = rate.calcTradeDelay(price, num, AccountUtil.hasBigSide());
    activity.runOnUiThread(() -> {
      // The popup views are captured arguments, so this only guards a null argument; results are
      // written even if the popup was already dismissed.
      if (tvOpenMore == null) {
        return;
      }
      tvOpenMore.setText(calcTradeRateBean.openMorePrice);
      tvOpenEmpty.setText(calcTradeRateBean.openEmptyPrice);
      tvCanUse.setText(calcTradeRateBean.currCanUse);
    });
  }

  /**
   * Description :初始化输入框的监听
   */
  private void initListener() {
    // Wires the input boxes and the tab bar. It must run after initTabs, so that the first tab
    // selection there does not reach the listener below.
    etInputPrice.setOnFocusChangeListener((v, hasFocus) -> onPriceFocusChange(v, hasFocus));
    etInputPrice.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Decimal clean-up applies to every product except Ag(T+D), whose keyboard already allows
        // digits only.
        if (!"Ag(T+D)".equals(currentProdCode)) {
          if (s.toString().contains(".")) {
            // More than two decimals are cut to two: "12.345" becomes "12.34". setText re-enters
            // this watcher with the shortened text, which no longer matches the condition.
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
              s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
              etInputPrice.setText(s);
              etInputPrice.setSelection(s.length());
            }
          }
          // A lone "." becomes "0." with the cursor placed after it.
          if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            etInputPrice.setText(s);
            etInputPrice.setSelection(2);
          }

          // A leading zero must be followed by a point, so "05" collapses back to "0".
          if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
              etInputPrice.setText(s.subSequence(0, 1));
              etInputPrice.setSelection(1);
            }
          }
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Mirrors the price, or "--" when it is empty, into both order-button labels, then
        // recalculates max hands for accounts that show them.
        if (etInputPrice == null) {
          return;
        }
        String priceStr = etInputPrice.getText().toString().trim();
        if (TextUtils.isEmpty(priceStr)) {
          tvOpenMorePrice.setText("--");
          tvOpenEmptyPrice.setText("--");
        } else {
          tvOpenMorePrice.setText(priceStr);
          tvOpenEmptyPrice.setText(priceStr);
        }
        if (AccountUtil.hasMaxOpenHand()) {
          requestMaxHand(priceStr, etInputNum.getText().toString().trim());
        }
      }
    });
    etInputNum.setOnFocusChangeListener((v, hasFocus) -> onNumFocusChange(v, hasFocus));
    etInputNum.setOnEditorActionListener((v, actionId, event) -> onNumEditorAction(v, actionId, event));
    etInputNum.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Any change of hands recalculates max hands from the current price and hands.
        if (etInputPrice == null) {
          return;
        }
        if (AccountUtil.hasMaxOpenHand()) {
          requestMaxHand(etInputPrice.getText().toString().trim(),
              etInputNum.getText().toString().trim());
        }
      }
    });
    // Records the tab index and shows the page from the list that matches the current product
    // kind, then logs the tab title to analytics.
    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        currentTab = tab.getPosition();
        if (TransformManager.isContainDelayProdeCode(currentProdCode)) {
          switchFragment(R.id.mFragmentContainer, delayFragments.get(currentTab));
        } else {
          switchFragment(R.id.mFragmentContainer, spotFragments.get(currentTab));
        }
        TCAgent.onEvent(ApplicationProvider.provide(),
                ApplicationProvider.provide().getString(R.string.ts_name_trade), "Tab" + tab.getText());
      }

      @Override public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override public void onTabReselected(TabLayout.Tab tab) {

      }
    });
  }

  /**
   * Description:填充现货计算结果
   */
  private void fillSpotCalc(String price, String num, TextView tvSpotBuyPrice,
      TextView tvSpotCanUse) {
    // Spot counterpart of fillDelayCalc; fills the buy amount and the currently usable funds.
    if (assetEntity == null) {
      return;
    }
    CalcTradeRate rate = new CalcTradeRate(currentProdCode, assetEntity, tradingRate,
          assetEntity.query_value_defer);
    CalcTradeRateBean calcTradeRateBean = rate.calcTradeSpot(price, num);
    activity.runOnUiThread(() -> {
      if (tvSpotBuyPrice == null) {
        return;
      }
      tvSpotBuyPrice.setText(calcTradeRateBean.buyPrice);
      tvSpotCanUse.setText(calcTradeRateBean.currCanUse);
    });
  }

  /**
   * Description:恢复背景透明度
   */
  private void restoreBackgroundAlpha() {
    setBackgroundAlpha(1f);
  }

  public static PlaceOrderFragment newInstance() {
    return (PlaceOrderFragment) ARouter.getInstance()
        .build("/trade/place_order")
        .navigation();
  }

  /**
   * Description:跳转到说明页面
   */
  private void onExplainClick(View v) {
    // Opens the explanation page cached by CacheManager for the current product kind, logs the
    // click and closes the funds popup.
    WebActivity.startWebActivity(activity,"详情",
            TransformManager.isContainDelayProdeCode(currentProdCode)
                    ? CacheManager.getInstance().getDelayExplain() : CacheManager.getInstance().getSpotExplain());
    LogUtil.d("jdoe:"+CacheManager.getInstance().getDelayExplain());
    TCAgent.onEvent(ApplicationProvider.provide(),
        ApplicationProvider.provide().getString(R.string.ts_name_trade), ApplicationProvider.provide()
            .getString(R.string.ts_key_click_more_detail));
    if (fundsPopup != null) {
      fundsPopup.dismiss();
    }
  }

  /**
   * Description:跳转到转账页面
   */
  private void onFundsTransferClick(View v) {
    // Opens the funds-transfer page, logs the click and closes the funds popup.
    AccountUtil.gotoFundsTransferPage(activity);
    TCAgent.onEvent(ApplicationProvider.provide(),
        ApplicationProvider.provide().getString(R.string.ts_name_trade), ApplicationProvider.provide()
            .getString(R.string.ts_key_click_funds_transfer));
    if (fundsPopup != null) {
      fundsPopup.dismiss();
    }
  }

  @Override
  protected SmartRefreshLayout onAttachRefreshLayout() {
    // The page supports pull-to-refresh only; load-more is switched off.
    refreshLayout.setEnableLoadMore(false);
    return refreshLayout;
  }

  /**
   * Description :重置
   */
  private void resetView() {
    // Resets hands to 1 and clears the trade-parameter state. With type 0, updateView in mode 1 no
    // longer picks a bid or ask price.
    if (etInputNum == null) {
      return;
    }
    etInputNum.setText("1");
    tvCanSellMax.setText("--");
    pendingType = 0;
    type = 0;
  }

  /**
   * Description :清除输入框焦点
   */
  private void clearInputFocus() {
    // Hides the soft keyboard and removes focus from both boxes before programmatic changes.
    hideSoftInput();
    etInputPrice.clearFocus();
    etInputNum.clearFocus();
  }

  /**
   * 切换品种
   */
  private void switchToProdCode() {
    // currentProdCode must already be set by the caller. Unlike applyTradeParams, this enters mode
    // 2, so the next quote fills the latest price, and spot selling is disabled again.
    if (TransformManager.isContainDelayProdeCode(currentProdCode)) {
      tabs.get(0).setText(delayTabTitles.get(0));
      if (currentTab == 0) {
        switchFragment(R.id.mFragmentContainer, delayFragments.get(currentTab));
      }
    } else {
      tabs.get(0).setText(spotTabTitles.get(0));
      if (currentTab == 0) {
        switchFragment(R.id.mFragmentContainer, spotFragments.get(currentTab));
      }
    }
    prodCodeMode = 2;
    setOpenEmptyEnabled(false);
    refreshCalcLayout();
    tvProdCode.setText(ProdCodeEnum.getEnumByProdCode(currentProdCode).mProdAlternativeName);
    tvProdCodeName.setText(ProdCodeEnum.getEnumByProdCode(currentProdCode).mProdCodeName);
    updateInputType();
    resetView();
    updateOpenLabels();
    clearInputFocus();
    // Marked just before the new subscription; updateView clears it on the next quote.
    refreshPending = true;
    mPresenter.startMarketRefresh(joinProdCodes(currentProdCode,prodCodes));
  }

  @Override
  protected int attachLayoutRes() {
    return R.layout.fragment_place_order;
  }

  @Override
  protected void objectInject() {
    // Creates the presenter used by every refresh, query and order call in this class.
    mPresenter = new PlaceOrderPresenter();
  }

  @Override
  protected void initView() {
    // Order matters: tabs are built before listeners attach, and the product list and keyboard
    // type need currentProdCode to be settled by onCreate and sticky events first.
    initTabs();
    initProdCodes();
    updateInputType();
    // Uses any cached rate; onSupportVisible requests one while this is still null.
    tradingRate = TradeRateManager.getInstance().getTradingRate();
    updateCommonHands(currentProdCode);
    ivChannelIcon.setImageResource(TradeUtil.getCurrentChannelIconResId());
    tvChannelName.setText(TradeUtil.getOpenChannelName());
    // Funds info shows only for accounts that display max hands.
    mRlFundsInfo.setVisibility(AccountUtil.hasMaxOpenHand() ? View.VISIBLE : View.INVISIBLE);
    setOpenEmptyEnabled(false);
    initListener();
    // Trade parameters passed as an argument are applied last, after the views and listeners
    // exist.
    if (placeOrderParam != null) {
      applyTradeParams(placeOrderParam.prodCode, placeOrderParam.exchCode, placeOrderParam.num,
          placeOrderParam.type);
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registered here and unregistered in onDestroy, or earlier on a logout event with code 1.
    // Sticky events are delivered during this call, before the views exist.
    EventBus.getDefault().register(this);
    if (productCode != null) {
      currentProdCode = productCode;
    }
    // After recreation the child manager already holds restored pages. Scanning from the end, the
    // loop adopts the first page of each type and removes every other child fragment, so initTabs
    // reuses them instead of adding duplicates.
    if (savedInstanceState != null) {
      currentTab = savedInstanceState.getInt("mCurrentTab");
      FragmentManager fm = getChildFragmentManager();
      List<Fragment> fragments = fm.getFragments();
      FragmentTransaction transaction = fm.beginTransaction();
      for (int index = fragments.size() - 1; index >= 0; index--) {
        Fragment fragment = fragments.get(index);
        if (fragment instanceof TradePositionFragment && positionFragment == null) {
          positionFragment = (TradePositionFragment) fragment;
        } else if (fragment instanceof TradeInventoryFragment && inventoryFragment == null) {
          inventoryFragment = (TradeInventoryFragment) fragment;
        } else if (fragment instanceof TradeDelegateFragment && delegateFragment == null) {
          delegateFragment = (TradeDelegateFragment) fragment;
        } else if (fragment instanceof TradeTransactionFragment && transactionFragment == null) {
          transactionFragment = (TradeTransactionFragment) fragment;
        } else {
          transaction.remove(fragments.get(index));
        }
      }
      // Lets the removals commit even if state has already been saved.
      transaction.commitAllowingStateLoss();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventBus(DeclarationEvent event) {
    // Only flag 2 triggers an asset query. This fragment itself posts flag 1 after a successful
    // declaration.
    switch (event.getFlag()) {
      case 2:
        if (AccountUtil.hasMaxOpenHand()) {
          mPresenter.reqAsset();
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt("mCurrentTab", currentTab);
  }

  @Override public <T> void onLoadDefaultSuccess(T o) {

  }

  @Override public void onLoadDefaultFail() {

  }

  @Override public <T> void onLoadMoreSuccess(T o) {

  }

  @Override public void onLoadMoreFail() {

  }

  @Override public <T> void onRefreshSuccess(T o) {

  }

  @Override public void onRefreshFail() {

  }

  /**
   * Stops market and asset refresh while the page is hidden; onSupportVisible restarts both.
   */
  @Override
  public void onSupportInvisible() {
    super.onSupportInvisible();
    if (mPresenter != null) {
      mPresenter.stopMarketRefresh();
      mPresenter.stopAssetRefresh();
    }
  }

  @Override
  public void onSupportVisible() {
    super.onSupportVisible();
    // Resubscribes to the current product plus the external list, restarts asset refresh and
    // requests rates only if none are cached.
    mPresenter.startMarketRefresh(joinProdCodes(currentProdCode,prodCodes));
    mPresenter.startAssetRefresh();
    if (tradingRate == null) {
      mPresenter.reqRate();
    }
  }

  @OnClick({
      R.id.ll_prod_code, R.id.ll_num_reduce, R.id.ll_price_add, R.id.ll_num_add,
      R.id.tv_new_price, R.id.ll_sell5, R.id.ll_sell4, R.id.ll_sell3, R.id.ll_sell2,
      R.id.ll_sell1, R.id.ll_buy1, R.id.ll_buy2, R.id.ll_buy3, R.id.ll_buy4, R.id.ll_buy5,
      R.id.ll_open_more_position,
      R.id.ll_open_empty_position, R.id.tv_commonHand1, R.id.tv_commonHand2, R.id.tv_commonHand3,
      R.id.ll_price_reduce, R.id.ll_more_open_calc_info
  })
  public void onViewClicked(View view) {
    // The four step buttons skip the double-click filter so repeated taps keep stepping. All other
    // targets ignore a second tap that comes too quickly.
    if ((view.getId() != R.id.ll_price_reduce && view.getId() != R.id.ll_price_add && view.getId() != R.id.ll_num_reduce && view
        .getId() != R.id.ll_num_add) && ClickFilter.isDoubleClick(view)) {
      return;
    }
    switch (view.getId()) {
      case R.id.ll_prod_code:
        showProdCodePopup();
        break;
      case R.id.ll_price_reduce:
        decreasePrice();
        break;
      case R.id.ll_price_add:
        increasePrice();
        break;
      case R.id.ll_num_reduce:
        decreaseNum();
        break;
      case R.id.ll_num_add:
        increaseNum();
        break;
      // The latest price and each book row animate into the price box and fill it.
      case R.id.tv_new_price:
        fillPriceFromView(tvNewPrice);
        break;
      case R.id.ll_sell5:
        fillPriceFromView(tvSell5Price);
        break;
      case R.id.ll_sell4:
        fillPriceFromView(tvSell4Price);
        break;
      case R.id.ll_sell3:
        fillPriceFromView(tvSell3Price);
        break;
      case R.id.ll_sell2:
        fillPriceFromView(tvSell2Price);
        break;
      case R.id.ll_sell1:
        fillPriceFromView(tvSell1Price);
        break;
      case R.id.ll_buy1:
        fillPriceFromView(tvBuy1Price);
        break;
      case R.id.ll_buy2:
        fillPriceFromView(tvBuy2Price);
        break;
      case R.id.ll_buy3:
        fillPriceFromView(tvBuy3Price);
        break;
      case R.id.ll_buy4:
        fillPriceFromView(tvBuy4Price);
        break;
      case R.id.ll_buy5:
        fillPriceFromView(tvBuy5Price);
        break;
      // Delay products open long and spot products buy; both go through checkAndSubmit validation
      // and log an analytics event.
      case R.id.ll_open_more_position:
        clearInputFocus();
        HashMap<String, Object> map = new HashMap<>();
        map.put("品种名称", currentProdCode);
        if (TransformManager.isContainDelayProdeCode(currentProdCode)) { //延期
          checkAndSubmit("开多详情", ExchTypeEnum.OPEN_MORE.getExchCode());
          TCAgent.onEvent(ApplicationProvider.provide(),
              ApplicationProvider.provide().getString(R.string.ts_name_trade), ApplicationProvider.provide()
                  .getString(R.string.ts_key_click_more), map);
        } else {
          checkAndSubmit("买入详情", ExchTypeEnum.SPOT_BUY.getExchCode());
          TCAgent.onEvent(ApplicationProvider.provide(),
              ApplicationProvider.provide().getString(R.string.ts_name_trade), ApplicationProvider.provide()
                  .getString(R.string.ts_key_click_buy), map);
        }
        break;
      // Delay products open short and spot products sell; both go through checkAndSubmit
      // validation and log an analytics event.
      case R.id.ll_open_empty_position:
        clearInputFocus();
        HashMap<String, Object> emptyMap = new HashMap<>();
        emptyMap.put("品种名称", currentProdCode);
        if (TransformManager.isContainDelayProdeCode(currentProdCode)) {
          checkAndSubmit("开空详情", ExchTypeEnum.OPEN_EMPTY.getExchCode());
          TCAgent.onEvent(ApplicationProvider.provide(),
              ApplicationProvider.provide().getString(R.string.ts_name_trade), ApplicationProvider.provide()
                  .getString(R.string.ts_key_click_empty), emptyMap);
        } else {
          checkAndSubmit("卖出详情", ExchTypeEnum.SPOT_SELL.getExchCode());
          TCAgent.onEvent(ApplicationProvider.provide(),
              ApplicationProvider.provide().getString(R.string.ts_name_trade), ApplicationProvider.provide()
                  .getString(R.string.ts_key_click_sell), emptyMap);
        }
        break;
      // Each preset label fills the hands box with its number and logs the tap.
      case R.id.tv_commonHand1:
        removeLastDigit(tvCommonHand1.getText().toString());
        TCAgent.onEvent(ApplicationProvider.provide(),
            ApplicationProvider.provide().getString(R.string.ts_name_trade), ApplicationProvider.provide()
                .getString(R.string.ts_key_click_icon));
        break;
      case R.id.tv_commonHand2:
        removeLastDigit(tvCommonHand2.getText().toString());
        TCAgent.onEvent(ApplicationProvider.provide(),
            ApplicationProvider.provide().getString(R.string.ts_name_trade), ApplicationProvider.provide()
                .getString(R.string.ts_key_click_icon));
        break;
      case R.id.tv_commonHand3:
        removeLastDigit(tvCommonHand3.getText().toString());
        TCAgent.onEvent(ApplicationProvider.provide(),
            ApplicationProvider.provide().getString(R.string.ts_name_trade), ApplicationProvider.provide()
                .getString(R.string.ts_key_click_icon));
        break;
      // Opens the funds calculation popup and logs the click.
      case R.id.ll_more_open_calc_info:
        showFundsPopup();
        TCAgent.onEvent(ApplicationProvider.provide(),
            ApplicationProvider.provide().getString(R.string.ts_name_trade), ApplicationProvider.provide()
                .getString(R.string.ts_key_click_question_mark));
        break;
      default:
        break;
    }
  }

  /**
   * Steps up one tick from the box or, when the box is empty, from the latest price: 400.04
   * becomes 400.05, and for Ag 4499 becomes 4500. A negative value shows a toast instead.
   */
  private void increasePrice() {
    prodCodeMode = 0;
    clearInputFocus();
    String num = etInputPrice.getText().toString();
    if (TextUtils.isEmpty(num)) {
      num = tvNewPrice.getText().toString();
    }
    boolean isAg = TransformManager.isAg(currentProdCode);
    if (num.isEmpty() || num.equals("--") || num.equals("-")) {
      etInputPrice.setText(isAg ? "1" : "0.01");
    } else {
      double numInt = MathUtil.convert2Double(num);
      if (numInt >= 0) {
        if (!isAg) { //非白银
          numInt += 0.01;
        } else { //白银
          numInt += 1;
        }
        String realPriceStr = MarketUtil.getTDFormatRealPriceStr(currentProdCode, numInt);
        etInputPrice.setText(realPriceStr);
      } else {
        ToastUtil.showToast(getString(R.string.input_incorrect_num));
      }
    }
  }

  /**
   * Hands never go below 1: "3" becomes "2", any value of 1 or less becomes "1", and an empty box
   * or a placeholder also starts at "1".
   */
  private void decreaseNum() {
    prodCodeMode = 0;
    clearInputFocus();
    String num = etInputNum.getText().toString();
    if (num.isEmpty() || num.equals("--") || num.equals("-")) {
      etInputNum.setText(String.valueOf(1));
    } else {
      int numInt = MathUtil.convert2Int(num);
      if (numInt > 1) {
        numInt -= 1;
        etInputNum.setText(String.valueOf(numInt));
      } else {
        etInputNum.setText(String.valueOf(1));
      }
    }
  }

  /**
   * Adds one hand; an empty box or a placeholder starts at 1, and a negative value shows a toast
   * instead.
   */
  private void increaseNum() {
    prodCodeMode = 0;
    clearInputFocus();
    String num = etInputNum.getText().toString();
    if (num.isEmpty() || num.equals("--") || num.equals("-")) {
      etInputNum.setText(String.valueOf(1));
    } else {
      int numInt = MathUtil.convert2Int(num);
      if (numInt >= 0) {
        numInt += 1;
        etInputNum.setText(String.valueOf(numInt));
      } else {
        ToastUtil.showToast(getString(R.string.input_incorrect_num));
      }
    }
  }

  /**
   * Description:设置背景透明度
   */
  private void setBackgroundAlpha(float bgAlpha) {
    // Alpha below 1 also adds FLAG_DIM_BEHIND, and exactly 1 clears it; both popup dismiss paths
    // pass 1f.
    WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
    lp.alpha = bgAlpha;
    if (bgAlpha == 1) {
      activity.getWindow().clearFlags(
          WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    } else {
      activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
    activity.getWindow().setAttributes(lp);
  }

  /**
   * Description:跳转到转账页面
   */
  private void onFundsTransferBtnClick(View v) {
    // Same action as onFundsTransferClick, bound to the second icon in the funds popup.
    AccountUtil.gotoFundsTransferPage(activity);
    TCAgent.onEvent(ApplicationProvider.provide(),
        ApplicationProvider.provide().getString(R.string.ts_name_trade), ApplicationProvider.provide()
            .getString(R.string.ts_key_click_funds_transfer));
    if (fundsPopup != null) {
      fundsPopup.dismiss();
    }
  }

  /**
   * Description:界面更新
   */
  private synchronized void updateView(MarketEntity marketEntity) {
    // synchronized keeps concurrent callers from interleaving writes to the book views. Nothing is
    // drawn once the fragment has no activity.
    if (activity == null) {
      return;
    }
    // Writes the product's precision into the entity before any of the formatting below.
    marketEntity.accuracy = ProdCodeEnum.getEnumByProdCode(currentProdCode).mExact;
    if (refreshPending) {
      refreshPending = false;
    }
    // Reference price for up/down colouring: the last settlement price, or the last close when the
    // settlement price parses to 0.
    float lastClose = MathUtil.convert2Float(marketEntity.lastSettle);
    if (lastClose == 0) {
      lastClose = MathUtil.convert2Float(marketEntity.lastClose);
    }
    //卖出价格与手数
    MarketUtil.setPriceAndNumTVText(activity, tvSell1Price, marketEntity, marketEntity.ask1,
        lastClose, tvSell1Quantity, marketEntity.askLot1);
    MarketUtil.setPriceAndNumTVText(activity, tvSell2Price, marketEntity, marketEntity.ask2,
        lastClose, tvSell2Quantity, marketEntity.askLot2);
    MarketUtil.setPriceAndNumTVText(activity, tvSell3Price, marketEntity, marketEntity.ask3,
        lastClose, tvSell3Quantity, marketEntity.askLot3);
    MarketUtil.setPriceAndNumTVText(activity, tvSell4Price, marketEntity, marketEntity.ask4,
        lastClose, tvSell4Quantity, marketEntity.askLot4);
    MarketUtil.setPriceAndNumTVText(activity, tvSell5Price, marketEntity, marketEntity.ask5,
        lastClose, tvSell5Quantity, marketEntity.askLot5);
    // 买入价格与手数
    MarketUtil.setPriceAndNumTVText(activity, tvBuy1Price, marketEntity, marketEntity.bid1,
        lastClose, tvBuy1Quantity, marketEntity.bidLot1);
    MarketUtil.setPriceAndNumTVText(activity, tvBuy2Price, marketEntity, marketEntity.bid2,
        lastClose, tvBuy2Quantity, marketEntity.bidLot2);
    MarketUtil.setPriceAndNumTVText(activity, tvBuy3Price, marketEntity, marketEntity.bid3,
        lastClose, tvBuy3Quantity, marketEntity.bidLot3);
    MarketUtil.setPriceAndNumTVText(activity, tvBuy4Price, marketEntity, marketEntity.bid4,
        lastClose, tvBuy4Quantity, marketEntity.bidLot4);
    MarketUtil.setPriceAndNumTVText(activity, tvBuy5Price, marketEntity, marketEntity.bid5,
        lastClose, tvBuy5Quantity, marketEntity.bidLot5);

    // The latest price and the change are formatted to the product's precision first, so the
    // colour and the text use the same rounded values.
    String formatLast = MarketUtil.getFormatRealPriceStr(marketEntity.last, marketEntity.accuracy);
    float      currentUi   = MathUtil.convert2Float(formatLast);
    String formatUpDown =
        MarketUtil.getFormatRealPriceStr(marketEntity.upDown, marketEntity.accuracy);
    float      upDown      = MathUtil.convert2Float(formatUpDown);
    int color = MarketUtil.getUpDownColor(activity, currentUi, upDown);

    tvNewPrice.setTextColor(color);
    tvUpDown.setTextColor(color);
    tvUpDownRate.setTextColor(color);

    tvNewPrice.setText((MarketUtil.getFormatNewPriceStr(currentUi, formatLast)));
    tvUpDown.setText((MarketUtil.getFormatUpDownStr(currentUi, upDown, formatUpDown)));
    tvUpDownRate.setText((MarketUtil.getFormatUpDownRateStr(currentUi, upDown, marketEntity.upDownRate, true)));
    MarketUtil.setPriceTVText(activity, tvLimitDownPrice, marketEntity, marketEntity.lowLimit,
        lastClose);
    MarketUtil.setPriceTVText(activity, tvLimitUpPrice, marketEntity, marketEntity.highLimit,
        lastClose);
    // Mode 1: close long and spot sell take bid 1, and close short takes ask 1. Mode 2 takes the
    // latest price. Mode 0 leaves the user's price alone.
    if (prodCodeMode == 1) {
      if (type == 1) {
        etInputPrice.setText(getValidPrice(tvBuy1Price));
      } else if (type == 2) {
        etInputPrice.setText(getValidPrice(tvSell1Price));
      } else if (type == 3) {
        etInputPrice.setText(getValidPrice(tvBuy1Price));
      }
      // Auto-submit fires once and only for a quote of the current product. It opens the confirm
      // dialog only when pendingType is 2, right after the price was filled above.
      if (autoSubmit && TextUtils.equals(marketEntity.instID, currentProdCode)) {
        autoSubmit = false;
        if (pendingType == 2) {
          if (type == 1) {
            checkAndSubmit("快速平仓", ExchTypeEnum.CLOSE_MORE.getExchCode());
          } else if (type == 2) {
            checkAndSubmit("快速平仓", ExchTypeEnum.CLOSE_EMPTY.getExchCode());
          } else if (type == 3) {
            checkAndSubmit("快速卖出", ExchTypeEnum.SPOT_SELL.getExchCode());
          }
        }
      }
    } else if (prodCodeMode == 2) {
      etInputPrice.setText(getValidPrice(tvNewPrice));
    }
  }

  /**
   * Description:品种列表弹框关闭回调
   */
  private void onProdCodePopupDismiss() {
    // Undoes the dimming and arrow rotation started in showProdCodePopup.
    setBackgroundAlpha(1f);
    AnimUtils.endRotateAnim(ivProdCodeArrow);
  }

  /**
   * Description:点击现在查看价格、挂单买入价格填充
   */
  private void fillPriceFromView(TextView fromView) {
    // Mode 0 keeps the copied price from being overwritten by the next quote. The copy happens
    // when the jump animation finishes.
    prodCodeMode = 0;
    ViewsUtils.setJumpAnim(activity, fromView, fromView, etInputPrice, () -> {
      fillPriceInput(fromView);
    });
  }

  /**
   * Recreated on every showProdCodePopup; onProdCodeSelected dismisses the latest one.
   */
  private PopupWindow prodCodePopup;

  /**
   * 品种列表点击回调
   *
   * @param parent   AdapterView
   * @param view     View
   * @param position Item
   * @param longl    long
   */
  private void onProdCodeSelected(AdapterView<?> parent, View view, int position, long longl) {
    // position indexes prodCodeList, the same list given to the adapter.
    String prodCode = prodCodeList.get(position);
    if (!TextUtils.equals(prodCode, currentProdCode)) {
      clearQuotes();
      updateCommonHands(prodCode);
    }
    currentProdCode = prodCode;
    switchToProdCode();
    if (prodCodePopup != null) {
      prodCodePopup.dismiss();
    }
  }

  /**
   * Description:实时刷新最大手数数据
   */
  private void requestMaxHand(String price, String num) {
    // Without an asset there is nothing to compute. Otherwise the calculation for the current
    // product kind runs on a worker with the given input snapshots.
    if (assetEntity == null) {
      return;
    }
    if (TransformManager.isContainDelayProdeCode(currentProdCode)) {
      ThreadPoolManager.getInstance().sumbit(() -> calcDelayMax(price, num));
    } else {
      ThreadPoolManager.getInstance().sumbit(() -> calcSpotMax(price, num));
    }
  }

  public static PlaceOrderFragment newInstance(String productCode) {
    return (PlaceOrderFragment) ARouter.getInstance()
        .build("/trade/place_order")
        .withString("placeOrderProductCode", productCode)
        .navigation();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventBus(PlaceOrderMarketEvent event) {
    // Flag 1 replaces the external product list and restarts the subscription; joinProdCodes
    // always adds currentProdCode.
    switch (event.getFlag()) {
      case 1:
        mPresenter.stopMarketRefresh();
        prodCodes = event.getProCodes();
        mPresenter.startMarketRefresh(joinProdCodes(currentProdCode,prodCodes));
        break;
      default:
        break;
    }
  }

  /**
   * Passes trade parameters as a parcelable; initView applies them via applyTradeParams.
   */
  public static PlaceOrderFragment newInstance(PlaceOrderParam placeOrderParam) {
    return (PlaceOrderFragment) ARouter.getInstance()
        .build("/trade/place_order")
        .withParcelable("placeOrderParam", placeOrderParam)
        .navigation();
  }

  @Override
  public void showMarket(List<MarketEntity> list) {
    // Merges new quotes into marketList and redraws the book from the entry matching
    // currentProdCode.
    TradeUtil.amendmentMarketData(marketList, list);
    for (MarketEntity marketEntity : marketList) {
      if (TextUtils.equals(marketEntity.instID, currentProdCode)) {
        updateView(marketEntity);
      }
    }
    // The position tab receives the merged quotes only while it is visible.
    if (positionFragment != null && positionFragment.isVisible()) {
      positionFragment.queryMarketSuccess(marketList);
    }
  }

  @Override
  public void showTradingRate(TradingRateBean tradingRate) {
    // Stores the rate, recalculates max hands and caches the rate in TradeRateManager for the next
    // initView.
    this.tradingRate = tradingRate;
    if (AccountUtil.hasMaxOpenHand()) {
      requestMaxHand(etInputPrice.getText().toString().trim(),
          etInputNum.getText().toString().trim());
    }
    TradeRateManager.getInstance().saveTradingRate(tradingRate);
  }

  @Override
  public void showAsset(AssetEntity asset) {
    // Stores the asset for all later calculations and recalculates max hands straight away.
    assetEntity = asset;
    if (AccountUtil.hasMaxOpenHand()) {
      requestMaxHand(etInputPrice.getText().toString().trim(),
          etInputNum.getText().toString().trim());
    }
    // Forwards delay positions and spot inventory only to whichever of the two pages is visible.
    if (positionFragment != null && positionFragment.isVisible()) {
      positionFragment.showPosition(asset.query_value_defer);
    }
    if (inventoryFragment != null && inventoryFragment.isVisible()) {
      inventoryFragment.rspTradeInventorySucceeded(asset.query_value_stor);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventBus(MessageEvent.MessageTradeChangeTab event) {
    // Tab index 1 requests rates only when none are cached yet.
    switch (event.tabIndex) {
      case 1:
        if (tradingRate == null) {
          mPresenter.reqRate();
        }
        break;
      default:
        break;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventBus(MessageEvent.CommonHandSetChanged event){
    // Reloads the preset hands labels for the current product after the presets change.
    updateCommonHands(currentProdCode);
  }

  @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
  public void onEventBus(MessageEvent.MessageTradeChangeTabByProdCode event) {
    // Before the tabs exist only the product is kept; initView builds the page from it.
    if (tabs == null) {
      if (event.prodCode != null) {
        currentProdCode = event.prodCode;
      }
      return;
    }
    // Only a change of product clears the book and reloads the common-hands presets.
    if(event.prodCode!=null)
    {
      if (!TextUtils.equals(event.prodCode, currentProdCode)) {
        clearQuotes();
        updateCommonHands(event.prodCode);
      }
      currentProdCode = event.prodCode;
    }
    // From here on it is the same product switch as switchToProdCode, except that refreshPending
    // is left unchanged.
    if (TransformManager.isContainDelayProdeCode(currentProdCode)) {
      if (currentTab == 0) {
        tabs.get(0).setText(delayTabTitles.get(0));
        switchFragment(R.id.mFragmentContainer, delayFragments.get(currentTab));
      }
    } else {
      tabs.get(0).setText(spotTabTitles.get(0));
      if (currentTab == 0) {
        switchFragment(R.id.mFragmentContainer, spotFragments.get(currentTab));
      }
    }
    prodCodeMode = 2;
    setOpenEmptyEnabled(false);
    refreshCalcLayout();
    tvProdCode.setText(ProdCodeEnum.getEnumByProdCode(currentProdCode).mProdAlternativeName);
    tvProdCodeName.setText(ProdCodeEnum.getEnumByProdCode(currentProdCode).mProdCodeName);
    updateInputType();
    resetView();
    updateOpenLabels();
    clearInputFocus();
    mPresenter.startMarketRefresh(joinProdCodes(currentProdCode,prodCodes));
  }

  @Override
  public void showDeclarationSuccess(DeclarationBean declareBean) {
    // After a successful declaration the sell/short button is disabled for spot products again and
    // the inputs are reset.
    showAlert(getString(R.string.delegation_succeed));
    setOpenEmptyEnabled(false);
    resetView();
    if(AccountUtil.currentAccIsSettlementCenterChannel()){
      // Settlement-center accounts query the asset again after 2 seconds.
      new Handler().postDelayed(new Runnable() {
        @Override public void run() {
          mPresenter.reqAsset();
        }
      },2000);
    }
    // Broadcasts DeclarationEvent flag 1; this fragment's own handler acts only on flag 2.
    EventBus.getDefault().post(new DeclarationEvent(1));
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventBus(MessageEvent.TradeImproveMessage event) {
    // An enabled message loads its parameters into the form; a disabled one disables spot selling.
    if (event.enabled) {
      applyTradeParams(event.prodCode, event.exchCode, event.num, event.type);
      // Delay products with type 1 also open a close-position popup. Its confirmation reopens the
      // confirm dialog through onImproveConfirmed with the event's position.
      if (TransformManager.isContainDelayProdeCode(event.prodCode)
          && event.type == 1) {
        new ClosePositionPopView(activity, event.prodCode, event.exchCode,
            event.num,
            (prodCode, exchCode, price, num) -> onImproveConfirmed(event, prodCode, exchCode, price,
                num),
            1).show();
      }
    } else {
      setOpenEmptyEnabled(false);
    }
  }

  @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
  public void onEventBus(MessageEvent.TradeAssetMessage event) {
    // Sticky, so a message posted before registration is delivered when onCreate registers, on the
    // posting thread. At that point applyTradeParams finds no views and returns after marking
    // refreshPending.
    if (event.enabled) {
      applyTradeParams(event.prodCode, event.exchCode, event.num, event.type);
    } else {
      setOpenEmptyEnabled(false);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventBus(MessageEvent.LogoutUnregister event) {
    // Logout code 1 unregisters early; other codes are ignored.
    switch (event.code) {
      case 1:
        EventBus.getDefault().unregister(this);
        break;
      default:
        break;
    }
  }

  @Override
  public void rspConditionBillForAlert(PositionListEntity.PositionEntity positionEntity, ConditionBillListEntity.ConditionBillEntity conditionBillEntity) {
    // Shows a toast warning that this close would leave a conditional close order without enough
    // hands.
    ToastUtil.showToast("当前平仓会导致该笔持仓的条件平仓单手数不足而失效哦。");
  }

  @Override
  public void showAddOpenInfoDialog(String msg) {
    AccountUtil.showAddOpenInfoDialog(activity, msg);
  }
}
