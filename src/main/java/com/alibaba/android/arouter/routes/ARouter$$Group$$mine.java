/*
 * Fills ARouter's route table for the "mine" group. loadInto puts one RouteMeta per path into the
 * map it is given, keyed by the same string passed as the meta's path. Each meta carries the route
 * type (activity or fragment), the target class, the group name, an optional map from parameter
 * name to a numeric type code, and the values -1 and Integer.MIN_VALUE, which every route here
 * shares. put replaces any entry already under the same key. Each brace-initialized HashMap is an
 * anonymous subclass created anew on every call.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixronix.pm.mine.login.ui.LoginExchangeActivity;
import com.ixronix.pm.mine.login.ui.LoginExchangeFragment;
import com.ixronix.pm.mine.login.ui.LoginJYOnlineActivity;
import com.ixronix.pm.mine.login.ui.LoginSMSFragment;
import com.ixronix.pm.mine.settings.ui.FeedbackActivity;
import com.ixronix.pm.mine.settings.ui.ModifyMobileActivity;
import com.ixronix.pm.mine.settings.ui.ModifyNicknameActivity;
import com.ixronix.pm.mine.settings.ui.PersonalInfoActivity;
import com.ixronix.pm.mine.settings.ui.SettingActivity;
import com.ixronix.pm.mine.tradeaccount.ui.ChangeBankCardExplainActivity;
import com.ixronix.pm.mine.tradeaccount.ui.ChangeBankCardFaceRecognitionActivity;
import com.ixronix.pm.mine.tradeaccount.ui.ChangeBankCardFourFactorActivity;
import com.ixronix.pm.mine.tradeaccount.ui.ChangeBankCardSuccessActivity;
import com.ixronix.pm.mine.tradeaccount.ui.ChangeBankCardUploadIdCardActivity;
import com.ixronix.pm.mine.tradeaccount.ui.ModifyPasswordActivity;
import com.ixronix.pm.mine.tradeaccount.ui.ResetTradeLoginPwdActivity;
import com.ixronix.pm.mine.tradeaccount.ui.ResetTradeLoginPwdStep1Fragment;
import com.ixronix.pm.mine.tradeaccount.ui.ResetTradeLoginPwdStep2Fragment;
import com.ixronix.pm.mine.tradeaccount.ui.TradeAccountInfoActivity;
import com.ixronix.pm.mine.tradeaccount.ui.TradeAccountUnopenTDActivity;
import com.ixronix.pm.mine.tradeaccount.ui.TradeLoginValidTimeActivity;
import com.ixronix.pm.mine.tradeaccount.ui.UploadIdCardRenewActivity;
import com.ixronix.pm.mine.tradeaccount.ui.icbc.ChangeIcbcBankCardActivity;
import com.ixronix.pm.mine.tradeaccount.ui.icbc.ChangeIcbcBankCardAuthFaceActivity;
import com.ixronix.pm.mine.tradeaccount.ui.icbc.ChangeIcbcBankCardFourElementsActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers the mine routes (login, settings, trade account). Every path starts with "/mine/".
 */
public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This path opens the four-factor activity, not the explain screen. It declares "from" and
    // "channelNo" with different type codes, 3 and 8.
    atlas.put("/mine/change_bank_card", RouteMeta.build(RouteType.ACTIVITY, ChangeBankCardFourFactorActivity.class, "/mine/change_bank_card", "mine", new HashMap<String, Integer>() {{put("from", 3); put("channelNo", 8); }}, -1, Integer.MIN_VALUE));
    // Routes with no parameters pass null rather than an empty map.
    atlas.put("/mine/change_bank_card_explain", RouteMeta.build(RouteType.ACTIVITY, ChangeBankCardExplainActivity.class, "/mine/change_bank_card_explain", "mine", null, -1, Integer.MIN_VALUE));
    // The success screen declares one parameter, "hasBankSubAccount".
    atlas.put("/mine/change_bank_card_success", RouteMeta.build(RouteType.ACTIVITY, ChangeBankCardSuccessActivity.class, "/mine/change_bank_card_success", "mine", new HashMap<String, Integer>() {{put("hasBankSubAccount", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/mine/feedback", "mine", null, -1, Integer.MIN_VALUE));
    // These three paths form a second bank-card change flow, with their own start, face and
    // four-element activities and no declared parameters.
    atlas.put("/mine/icbc_change_bank_card", RouteMeta.build(RouteType.ACTIVITY, ChangeIcbcBankCardActivity.class, "/mine/icbc_change_bank_card", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/icbc_change_bank_card_auth_face", RouteMeta.build(RouteType.ACTIVITY, ChangeIcbcBankCardAuthFaceActivity.class, "/mine/icbc_change_bank_card_auth_face", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/icbc_change_bank_card_auth_four_elements", RouteMeta.build(RouteType.ACTIVITY, ChangeIcbcBankCardFourElementsActivity.class, "/mine/icbc_change_bank_card_auth_four_elements", "mine", null, -1, Integer.MIN_VALUE));
    // The login exchange activity and fragment share "logintimeout" (code 0) and
    // "delivery_parameter" (code 10); only the fragment adds "displayPageType".
    atlas.put("/mine/login_exchange_activity", RouteMeta.build(RouteType.ACTIVITY, LoginExchangeActivity.class, "/mine/login_exchange_activity", "mine", new HashMap<String, Integer>() {{put("logintimeout", 0); put("delivery_parameter", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/login_exchange_fragment", RouteMeta.build(RouteType.FRAGMENT, LoginExchangeFragment.class, "/mine/login_exchange_fragment", "mine", new HashMap<String, Integer>() {{put("logintimeout", 0); put("displayPageType", 3); put("delivery_parameter", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/login_jyonline_activity", RouteMeta.build(RouteType.ACTIVITY, LoginJYOnlineActivity.class, "/mine/login_jyonline_activity", "mine", new HashMap<String, Integer>() {{put("loginType", 3); put("delivery_parameter", 10); }}, -1, Integer.MIN_VALUE));
    // This path leads to LoginSMSFragment with no declared parameters, while the activity route
    // above it declares "loginType" and "delivery_parameter".
    atlas.put("/mine/login_jyonline_fragment", RouteMeta.build(RouteType.FRAGMENT, LoginSMSFragment.class, "/mine/login_jyonline_fragment", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/modify_nickname", RouteMeta.build(RouteType.ACTIVITY, ModifyNicknameActivity.class, "/mine/modify_nickname", "mine", null, -1, Integer.MIN_VALUE));
    // ModifyPasswordActivity takes a single parameter named "type".
    atlas.put("/mine/modify_password", RouteMeta.build(RouteType.ACTIVITY, ModifyPasswordActivity.class, "/mine/modify_password", "mine", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/personal_info", RouteMeta.build(RouteType.ACTIVITY, PersonalInfoActivity.class, "/mine/personal_info", "mine", null, -1, Integer.MIN_VALUE));
    // The reset flow's activity and its first-step fragment both declare "account" with code 8.
    // The second step takes "bizToken", "requestId" and "phone" instead, all with that same code.
    atlas.put("/mine/reset_trade_login_pwd", RouteMeta.build(RouteType.ACTIVITY, ResetTradeLoginPwdActivity.class, "/mine/reset_trade_login_pwd", "mine", new HashMap<String, Integer>() {{put("account", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/reset_trade_login_pwd_id_verify", RouteMeta.build(RouteType.FRAGMENT, ResetTradeLoginPwdStep1Fragment.class, "/mine/reset_trade_login_pwd_id_verify", "mine", new HashMap<String, Integer>() {{put("account", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/reset_trade_login_pwd_set_pwd", RouteMeta.build(RouteType.FRAGMENT, ResetTradeLoginPwdStep2Fragment.class, "/mine/reset_trade_login_pwd_set_pwd", "mine", new HashMap<String, Integer>() {{put("bizToken", 8); put("requestId", 8); put("phone", 8); }}, -1, Integer.MIN_VALUE));
    // The settings, valid-time, account info and unopened-account routes below take no parameters.
    atlas.put("/mine/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/mine/setting", "mine", null, -1, Integer.MIN_VALUE));
    // The modify-mobile route lives under the setting_ prefix and declares "target" with code 3.
    atlas.put("/mine/setting_modify_mobile", RouteMeta.build(RouteType.ACTIVITY, ModifyMobileActivity.class, "/mine/setting_modify_mobile", "mine", new HashMap<String, Integer>() {{put("target", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/setting_trade_login_valid_time", RouteMeta.build(RouteType.ACTIVITY, TradeLoginValidTimeActivity.class, "/mine/setting_trade_login_valid_time", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/trade_account_info", RouteMeta.build(RouteType.ACTIVITY, TradeAccountInfoActivity.class, "/mine/trade_account_info", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/trade_account_unopen_td", RouteMeta.build(RouteType.ACTIVITY, TradeAccountUnopenTDActivity.class, "/mine/trade_account_unopen_td", "mine", null, -1, Integer.MIN_VALUE));
    // The face-recognition step declares "idCardNum" and "name"; the ID-card upload routes on
    // either side of it declare none.
    atlas.put("/mine/upload_face_recognition_of_change_bank_card", RouteMeta.build(RouteType.ACTIVITY, ChangeBankCardFaceRecognitionActivity.class, "/mine/upload_face_recognition_of_change_bank_card", "mine", new HashMap<String, Integer>() {{put("idCardNum", 8); put("name", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/upload_id_card_again", RouteMeta.build(RouteType.ACTIVITY, UploadIdCardRenewActivity.class, "/mine/upload_id_card_again", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/upload_id_card_of_change_bank_card", RouteMeta.build(RouteType.ACTIVITY, ChangeBankCardUploadIdCardActivity.class, "/mine/upload_id_card_of_change_bank_card", "mine", null, -1, Integer.MIN_VALUE));
  }
}
