/*
 * Fills ARouter's route map with the "trade" group: asset and analysis pages, day statements,
 * ordering, and the two families of fund-transfer screens. ACTIVITY routes are started by
 * navigation(), while FRAGMENT routes are created and returned for a host to place. ARouter calls
 * loadInto once, on the first lookup of a /trade path, after ARouter$$Root$$app maps "trade" to
 * this class. Each params map pairs an extra's name with its ARouter TypeKind ordinal (0 boolean,
 * 3 int, 8 String, 9 Serializable, 10 Parcelable), which ARouter uses to turn URI query text into
 * typed extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixronix.pm.mine.tradeaccount.SecurityCenterActivity;
import com.ixronix.pm.trade.GoldActivity;
import com.ixronix.pm.trade.TradeFragment;
import com.ixronix.pm.trade.asset.ui.AccountAnalysisActivity;
import com.ixronix.pm.trade.asset.ui.AccountAnalysisFragment;
import com.ixronix.pm.trade.asset.ui.AssetFragment;
import com.ixronix.pm.trade.asset.ui.DayStatementActivity;
import com.ixronix.pm.trade.asset.ui.DayStatementDetailActivity;
import com.ixronix.pm.trade.asset.ui.EarningsAndTermEndBenefitFragment;
import com.ixronix.pm.trade.asset.ui.RiskDetailActivity;
import com.ixronix.pm.trade.asset.ui.TradeConditionAnalysisFragment;
import com.ixronix.pm.trade.asset.ui.TradeConditionAnalysisTwoFragment;
import com.ixronix.pm.trade.asset.ui.TradeStabilityFragment;
import com.ixronix.pm.trade.order.ui.PlaceOrderFragment;
import com.ixronix.pm.trade.order.ui.TradeDelegateFragment;
import com.ixronix.pm.trade.order.ui.TradeInventoryFragment;
import com.ixronix.pm.trade.order.ui.TradePositionFragment;
import com.ixronix.pm.trade.order.ui.TradeTransactionFragment;
import com.ixronix.pm.trade.transfer.icbctransfer.ui.IAccountTransferActivity;
import com.ixronix.pm.trade.transfer.icbctransfer.ui.IAccountTransferInFragment;
import com.ixronix.pm.trade.transfer.icbctransfer.ui.IAccountTransferOutFragment;
import com.ixronix.pm.trade.transfer.icbctransfer.ui.IAccountTransferSeriesFragment;
import com.ixronix.pm.trade.transfer.icbctransfer.ui.IIAccountChargeActivity;
import com.ixronix.pm.trade.transfer.icbctransfer.ui.IIAccountChargeResultActivity;
import com.ixronix.pm.trade.transfer.icbctransfer.ui.IIAccountTransferInFragment;
import com.ixronix.pm.trade.transfer.icbctransfer.ui.IIAccountTransferInResultActivity;
import com.ixronix.pm.trade.transfer.icbctransfer.ui.IIAccountTransferOutFragment;
import com.ixronix.pm.trade.transfer.icbctransfer.ui.IIAccountTransferOutResultActivity;
import com.ixronix.pm.trade.transfer.icbctransfer.ui.IIAccountWithdrawActivity;
import com.ixronix.pm.trade.transfer.icbctransfer.ui.IIAccountWithdrawResultActivity;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.ui.FundsTransferActivity;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.ui.FundsTransferInFragment;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.ui.FundsTransferSeriesDetailActivity;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.ui.FundsTransferSeriesFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers the trade routes of the precious-metals trading screens. "/trade/security_center" opens
 * SecurityCenterActivity of mine.tradeaccount.
 */
public class ARouter$$Group$$trade implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every entry closes with -1 and Integer.MIN_VALUE, the @Route defaults for priority and the
    // extra flag word; a null map means no typed extras are declared.
    atlas.put("/trade/asset", RouteMeta.build(RouteType.FRAGMENT, AssetFragment.class, "/trade/asset", "trade", null, -1, Integer.MIN_VALUE));
    // date is a String (8), so the query text of a URI such as ?date=x is passed on unchanged; the
    // list Activity on the next line takes no typed extras.
    atlas.put("/trade/check_day_detail", RouteMeta.build(RouteType.ACTIVITY, DayStatementDetailActivity.class, "/trade/check_day_detail", "trade", new HashMap<String, Integer>() {{put("date", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/trade/check_day_list", RouteMeta.build(RouteType.ACTIVITY, DayStatementActivity.class, "/trade/check_day_list", "trade", null, -1, Integer.MIN_VALUE));
    // dataType is an int (3), and the same name and type are declared on
    // icbc_condition_analysis_two and trade_stability, so one int value fits all three fragments.
    atlas.put("/trade/earnings_and_term_end_benefit", RouteMeta.build(RouteType.FRAGMENT, EarningsAndTermEndBenefitFragment.class, "/trade/earnings_and_term_end_benefit", "trade", new HashMap<String, Integer>() {{put("dataType", 3); }}, -1, Integer.MIN_VALUE));
    // index is an int (3) here and on icbc_iaccount_transfer, the two transfer host Activities; a
    // query of index=1 arrives as the int 1.
    atlas.put("/trade/funds_transfer", RouteMeta.build(RouteType.ACTIVITY, FundsTransferActivity.class, "/trade/funds_transfer", "trade", new HashMap<String, Integer>() {{put("index", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/trade/funds_transfer_in", RouteMeta.build(RouteType.FRAGMENT, FundsTransferInFragment.class, "/trade/funds_transfer_in", "trade", null, -1, Integer.MIN_VALUE));
    atlas.put("/trade/funds_transfer_series", RouteMeta.build(RouteType.FRAGMENT, FundsTransferSeriesFragment.class, "/trade/funds_transfer_series", "trade", null, -1, Integer.MIN_VALUE));
    // data is Serializable (9) and serialNo is a String (8): the record is handed over as an
    // object and its serial number as text.
    atlas.put("/trade/funds_transfer_series_detail", RouteMeta.build(RouteType.ACTIVITY, FundsTransferSeriesDetailActivity.class, "/trade/funds_transfer_series_detail", "trade", new HashMap<String, Integer>() {{put("data", 9); put("serialNo", 8); }}, -1, Integer.MIN_VALUE));
    // pageType and placeOrderProductCode are Strings (8) and placeOrderParam is a Parcelable (10);
    // /trade/place_order declares the same two order extras with the same types.
    atlas.put("/trade/gold", RouteMeta.build(RouteType.ACTIVITY, GoldActivity.class, "/trade/gold", "trade", new HashMap<String, Integer>() {{put("pageType", 8); put("placeOrderProductCode", 8); put("placeOrderParam", 10); }}, -1, Integer.MIN_VALUE));
    // This is a FRAGMENT route, so each navigation() returns a new TradeFragment instance rather
    // than reusing one.
    atlas.put("/trade/home", RouteMeta.build(RouteType.FRAGMENT, TradeFragment.class, "/trade/home", "trade", null, -1, Integer.MIN_VALUE));
    // Account analysis has an Activity path and a separate Fragment path. The Activity path is
    // started and the Fragment path returns an instance, so callers choose the kind by path.
    atlas.put("/trade/icbc_account_analysis_activity", RouteMeta.build(RouteType.ACTIVITY, AccountAnalysisActivity.class, "/trade/icbc_account_analysis_activity", "trade", null, -1, Integer.MIN_VALUE));
    atlas.put("/trade/icbc_account_analysis_fragment", RouteMeta.build(RouteType.FRAGMENT, AccountAnalysisFragment.class, "/trade/icbc_account_analysis_fragment", "trade", null, -1, Integer.MIN_VALUE));
    atlas.put("/trade/icbc_condition_analysis", RouteMeta.build(RouteType.FRAGMENT, TradeConditionAnalysisFragment.class, "/trade/icbc_condition_analysis", "trade", null, -1, Integer.MIN_VALUE));
    atlas.put("/trade/icbc_condition_analysis_two", RouteMeta.build(RouteType.FRAGMENT, TradeConditionAnalysisTwoFragment.class, "/trade/icbc_condition_analysis_two", "trade", new HashMap<String, Integer>() {{put("dataType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/trade/icbc_iaccount_transfer", RouteMeta.build(RouteType.ACTIVITY, IAccountTransferActivity.class, "/trade/icbc_iaccount_transfer", "trade", new HashMap<String, Integer>() {{put("index", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/trade/icbc_iaccount_transfer_in", RouteMeta.build(RouteType.FRAGMENT, IAccountTransferInFragment.class, "/trade/icbc_iaccount_transfer_in", "trade", null, -1, Integer.MIN_VALUE));
    atlas.put("/trade/icbc_iaccount_transfer_out", RouteMeta.build(RouteType.FRAGMENT, IAccountTransferOutFragment.class, "/trade/icbc_iaccount_transfer_out", "trade", null, -1, Integer.MIN_VALUE));
    atlas.put("/trade/icbc_iaccount_transfer_series", RouteMeta.build(RouteType.FRAGMENT, IAccountTransferSeriesFragment.class, "/trade/icbc_iaccount_transfer_series", "trade", null, -1, Integer.MIN_VALUE));
    atlas.put("/trade/icbc_iiaccount_charge", RouteMeta.build(RouteType.ACTIVITY, IIAccountChargeActivity.class, "/trade/icbc_iiaccount_charge", "trade", null, -1, Integer.MIN_VALUE));
    // The result Activities share success as a boolean (0) and reason as a String (8). When
    // success comes from a URI it is parsed as a boolean, so any text other than true, in any
    // letter case, gives false.
    atlas.put("/trade/icbc_iiaccount_charge_result", RouteMeta.build(RouteType.ACTIVITY, IIAccountChargeResultActivity.class, "/trade/icbc_iiaccount_charge_result", "trade", new HashMap<String, Integer>() {{put("success", 0); put("reason", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/trade/icbc_iiaccount_transfer_in", RouteMeta.build(RouteType.FRAGMENT, IIAccountTransferInFragment.class, "/trade/icbc_iiaccount_transfer_in", "trade", null, -1, Integer.MIN_VALUE));
    atlas.put("/trade/icbc_iiaccount_transfer_in_result", RouteMeta.build(RouteType.ACTIVITY, IIAccountTransferInResultActivity.class, "/trade/icbc_iiaccount_transfer_in_result", "trade", new HashMap<String, Integer>() {{put("success", 0); put("reason", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/trade/icbc_iiaccount_transfer_out", RouteMeta.build(RouteType.FRAGMENT, IIAccountTransferOutFragment.class, "/trade/icbc_iiaccount_transfer_out", "trade", null, -1, Integer.MIN_VALUE));
    // Only the transfer-out result also takes from, an int (3).
    atlas.put("/trade/icbc_iiaccount_transfer_out_result", RouteMeta.build(RouteType.ACTIVITY, IIAccountTransferOutResultActivity.class, "/trade/icbc_iiaccount_transfer_out_result", "trade", new HashMap<String, Integer>() {{put("success", 0); put("reason", 8); put("from", 3); }}, -1, Integer.MIN_VALUE));
    // The path is registered as icbc_iiaccount_withdarw, while its result route below uses
    // withdraw; each string reaches its screen only when used exactly as registered.
    atlas.put("/trade/icbc_iiaccount_withdarw", RouteMeta.build(RouteType.ACTIVITY, IIAccountWithdrawActivity.class, "/trade/icbc_iiaccount_withdarw", "trade", null, -1, Integer.MIN_VALUE));
    atlas.put("/trade/icbc_iiaccount_withdraw_result", RouteMeta.build(RouteType.ACTIVITY, IIAccountWithdrawResultActivity.class, "/trade/icbc_iiaccount_withdraw_result", "trade", new HashMap<String, Integer>() {{put("success", 0); put("reason", 8); }}, -1, Integer.MIN_VALUE));
    // hasPosition is a boolean (0) extra of the risk detail Activity, parsed like success above
    // when it comes from a URI.
    atlas.put("/trade/icbc_risk_detail", RouteMeta.build(RouteType.ACTIVITY, RiskDetailActivity.class, "/trade/icbc_risk_detail", "trade", new HashMap<String, Integer>() {{put("hasPosition", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/trade/place_order", RouteMeta.build(RouteType.FRAGMENT, PlaceOrderFragment.class, "/trade/place_order", "trade", new HashMap<String, Integer>() {{put("placeOrderProductCode", 8); put("placeOrderParam", 10); }}, -1, Integer.MIN_VALUE));
    // type is an int (3) on the delegate and transaction fragments; the inventory and position
    // fragments between them declare no extras.
    atlas.put("/trade/place_order_delegate", RouteMeta.build(RouteType.FRAGMENT, TradeDelegateFragment.class, "/trade/place_order_delegate", "trade", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/trade/place_order_inventory", RouteMeta.build(RouteType.FRAGMENT, TradeInventoryFragment.class, "/trade/place_order_inventory", "trade", null, -1, Integer.MIN_VALUE));
    atlas.put("/trade/place_order_position", RouteMeta.build(RouteType.FRAGMENT, TradePositionFragment.class, "/trade/place_order_position", "trade", null, -1, Integer.MIN_VALUE));
    atlas.put("/trade/place_order_transaction", RouteMeta.build(RouteType.FRAGMENT, TradeTransactionFragment.class, "/trade/place_order_transaction", "trade", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/trade/security_center", RouteMeta.build(RouteType.ACTIVITY, SecurityCenterActivity.class, "/trade/security_center", "trade", null, -1, Integer.MIN_VALUE));
    // The order of the puts has no effect, since lookups are by path.
    atlas.put("/trade/trade_stability", RouteMeta.build(RouteType.FRAGMENT, TradeStabilityFragment.class, "/trade/trade_stability", "trade", new HashMap<String, Integer>() {{put("dataType", 3); }}, -1, Integer.MIN_VALUE));
  }
}
