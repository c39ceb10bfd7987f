/*
 * Keeps two logins in step: the app user login and the trade (exchange) account login, both held
 * in static account managers. SMS verification and third-party login results are turned into a
 * UserLoginEntity, stored through saveUserLoginInfo, and then followed by initDataAfterLogin. A
 * trade login reply goes through saveTradeLoginInfo, which fills the current TradeAccountEntity
 * before logging it in. The judge methods decide whether to run a callback or open a login or
 * account-opening screen. Network calls return their Disposable so callers can cancel them.
 */
package com.ixronix.pm.mine.login.util;


import com.ixronix.pm.R;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.common.CustomerServiceUtil;
import com.ixronix.pm.common.PermissionHelper;
import com.ixronix.pm.commonlib.account.TradeAccountEntity;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.constant.enums.OpenStatus;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.DeviceUtil;
import com.ixronix.pm.commonlib.util.SPUtil;
import com.ixronix.pm.commonlib.util.wrapper.CrashHelper;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.home.server.HomeApi;
import com.ixronix.pm.mine.login.data.LoginService;
import com.ixronix.pm.mine.login.data.entity.ExchangeLoginEntity;
import com.ixronix.pm.mine.login.data.entity.ThirdPartyLoginEntity;
import com.ixronix.pm.mine.login.data.entity.UserLoginEntity;
import com.ixronix.pm.mine.login.event.JYOnlineLoginEvent;
import com.ixronix.pm.mine.login.ui.LoginExchangeActivity;
import com.ixronix.pm.mine.login.ui.LoginJYOnlineActivity;
import com.ixronix.pm.mine.settings.data.entity.UserBaseInfoEntity;
import com.ixronix.pm.opentd.data.entity.UserTradeAccountInfo;
import com.ixronix.pm.opentd.ui.OpenGuideActivity;
import com.ixronix.pm.trade.util.TradeUtil;
import com.ixronix.pm.widget.finger_login.FingerLoginManager;
import com.tendcloud.tenddata.TCAgent;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class LoginUtil {
   /**
    * Copies one bank module into the trade account. The area code and name go into
    * UserAccountManager, not into the account, so each later call overwrites them.
    */
   private static void fillTdAccountFields(TradeAccountEntity account, ExchangeLoginEntity.ModuleBean.TdBean tdInfo) {
      account.td_account_no = tdInfo.account_no;
      account.td_acct_no = tdInfo.acct_no;
      account.td_bank_no = tdInfo.bank_no;
      account.td_bank_name = tdInfo.bank_name;
      UserAccountManager.setChannelAreaCode(tdInfo.area_code);
      UserAccountManager.setChannelAreaName(tdInfo.area_name);
      account.fund_url = tdInfo.fund_url;
   }

   /**
    * Only the stored sid is sent. If the reply has no data, nothing is updated and the callback is
    * not called.
    */
   public static Disposable checkLoginStatus(ICheckLoginStatus checkLoginStatus) {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("sid", UserAccountManager.getSID());
      String params = jsonObject.toJSONString();
      return HttpAppGoldvClient.getService(LoginService.class)
              .checkLoginStatus(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.CHECK_LOGIN_STATUS, params))
              .compose(RxUtil.rxSchedulerHelper())
              .compose(RxResultUtil.handleResult())
              .subscribeWith(new HttpObserver<ResultBean<UserBaseInfoEntity>>() {
                 public void onSuccess(ResultBean<UserBaseInfoEntity> resultBean) {
                    UserBaseInfoEntity userBaseInfoEntity = resultBean.data;
                    if (userBaseInfoEntity != null) {
                       // An account already marked OPENED keeps its local trade code and open
                       // status. Only accounts that are not yet opened take these values from the
                       // server.
                       if (UserAccountManager.getOpenStatus() != OpenStatus.OPENED.getStatus()) {
                          UserAccountManager.setTradeCode(userBaseInfoEntity.getAccountno());
                          UserAccountManager.setOpenStatus(userBaseInfoEntity.getOpenstatus());
                       }

                       UserAccountManager.setNickName(userBaseInfoEntity.getNickname());
                       // The server sends a relative picture path, so the image server URL is put
                       // in front of it before it is stored.
                       UserAccountManager.setAvatar(CacheManager.getInstance().getImageServeUrl() + userBaseInfoEntity.getHeadpic());
                       UserAccountManager.setToken(userBaseInfoEntity.getToken());
                       UserAccountManager.setMobile(userBaseInfoEntity.getMobile());
                       if (checkLoginStatus != null) {
                          checkLoginStatus.onCheckLoginStatus(userBaseInfoEntity);
                       }
                    }

                 }
              });
   }

   /**
    * The input is changed too: its headpic keeps the prefixed URL, and the copy takes that same
    * value.
    */
   public static UserLoginEntity convertThirdPartyLoginEntity(ThirdPartyLoginEntity thirdPartyLoginEntity) {
      thirdPartyLoginEntity.setHeadpic(CacheManager.getInstance().getImageServeUrl() + thirdPartyLoginEntity.getHeadpic());
      UserLoginEntity entity = new UserLoginEntity();
      entity.setSid(thirdPartyLoginEntity.getSid());
      entity.setMobile(thirdPartyLoginEntity.getMobile());
      entity.setNickname(thirdPartyLoginEntity.getNickname());
      entity.setHeadpic(thirdPartyLoginEntity.getHeadpic());
      entity.setShareid(thirdPartyLoginEntity.getShareid());
      entity.setAccountno(thirdPartyLoginEntity.getAccountno());
      entity.setOpenstatus(thirdPartyLoginEntity.getOpenstatus());
      entity.setUid(thirdPartyLoginEntity.getUid());
      entity.setToken(thirdPartyLoginEntity.getToken());
      entity.setExchchannel(thirdPartyLoginEntity.getExchchannel());
      entity.setIsnew(thirdPartyLoginEntity.getIsnew());
      return entity;
   }

   /**
    * Checks two levels. If there is no app login, the app login screen opens. If the account is
    * not opened, the opening guide starts. If it is opened but there is no trade login, the
    * exchange login screen opens. The callback runs only when both logins are present.
    */
   public static void doubleLoginJudge(final Context ctx, final Bundle bundle, final LoginUtil.LoginCallBack loginCallBack) {
      if (UserAccountManager.isLogin()) {
         TradeUtil.checkOpenStatus(new TradeUtil.ICheckOpenStatus() {
            public void opened() {
               if (TradeAccountManager.isLogin()) {
                  if (loginCallBack != null) {
                     loginCallBack.alreadyLogin();
                  }
               } else {
                  LoginExchangeActivity.start(ctx, bundle);
               }

            }

            public void notOpen() {
               OpenGuideActivity.start(ctx);
            }
         }, false);
      } else {
         LoginJYOnlineActivity.start(ctx, bundle);
      }

   }

   /**
    * The app user's login session ended on the server (rsp_code "100"); the Application makes this the
    * LoginSessionExceptionManager listener. The local login is cleared once, and the user is offered
    * the login screen; later replies of the same kind find no login and do nothing.
    */
   public static void onLoginSessionExpired(Context context) {
      if (!UserAccountManager.isLogin()) {
         return;
      }
      UserAccountManager.logout();
      // The event is posted after logout, so a subscriber that asks UserAccountManager already
      // sees the user as logged out.
      EventBus.getDefault().post(new JYOnlineLoginEvent(3));
      // Only the re-login button has an action. It opens the login screen without the caller's
      // bundle.
      com.ixronix.pm.baseui.utils.DialogUtil.showDialog(context, "提示", "登录已失效，请重新登录", "取消", "重新登录",
              (dialog, view) -> LoginJYOnlineActivity.start(context));
   }

   /**
    * The order matters here. saveUserLoginInfo logs out the earlier user first. The trade session
    * is then dropped, because it belonged to the earlier login. The crash user id uses the mobile
    * that was just stored, which is the entered account.
    */
   public static void initDataAfterLogin(UserLoginEntity userLoginEntity, String account) {
      saveUserLoginInfo(userLoginEntity, account);
      EventBus.getDefault().post(new JYOnlineLoginEvent(1));
      TradeAccountManager.logout(null);
      CrashHelper.setUserId(UserAccountManager.getMobile());
      CustomerServiceUtil.setQiYuChannelInfo(userLoginEntity.getExchchannel());
      // Fingerprint login is turned off after each new app login.
      FingerLoginManager.setOpenFingerLogin(false);
   }

   /**
    * Fills the trade account held by TradeAccountManager and then logs it in.
    * exchangeLoginInfo.module must be non-null, because module is read without a check. When
    * optional parts are null, their fields keep whatever values the entity already had.
    */
   public static void saveTradeLoginInfo(String enterAccount, ExchangeLoginEntity exchangeLoginInfo) {
      SPUtil.put("LoginAccount", enterAccount);
      TradeAccountEntity tradeAccountEntity = TradeAccountManager.getAccount();
      tradeAccountEntity.uid = exchangeLoginInfo.uid;
      tradeAccountEntity.session_id = exchangeLoginInfo.session_id;
      tradeAccountEntity.branch_id = exchangeLoginInfo.branch_id;
      tradeAccountEntity.mobile = exchangeLoginInfo.mobile;
      tradeAccountEntity.cust_name = exchangeLoginInfo.cust_name;
      tradeAccountEntity.is_proxy_bank = exchangeLoginInfo.is_proxy_bank;
      tradeAccountEntity.session_valid = exchangeLoginInfo.session_valid;
      tradeAccountEntity.has_bank_sub_acct = exchangeLoginInfo.has_bank_sub_acct;
      tradeAccountEntity.profit_loss_pass = exchangeLoginInfo.profit_loss_pass;
      // This flag is reset to false on each trade login.
      tradeAccountEntity.hasCloseAddOpenPage = false;
      tradeAccountEntity.is_profit_loss_valid = exchangeLoginInfo.is_profit_loss_valid;
      tradeAccountEntity.cert_status = exchangeLoginInfo.cert_status;
      ExchangeLoginEntity.ModuleBean.DtBean dtInfo = exchangeLoginInfo.module.dt;
      if (dtInfo != null) {
         tradeAccountEntity.dt_acct_no = dtInfo.acct_no;
         tradeAccountEntity.dt_bank_no = dtInfo.bank_no;
         tradeAccountEntity.dt_account_no = dtInfo.account_no;
         tradeAccountEntity.dt_bank_name = dtInfo.bank_name;
      }

      ExchangeLoginEntity.ModuleBean.TdBean tdInfo = exchangeLoginInfo.module.td;
      if (tdInfo != null) {
         fillTdAccountFields(tradeAccountEntity, tdInfo);
      }

      // Bank modules are tried in order: td, then spd, then icbc. A later one is used only while
      // the chosen one is missing or has no acct_no. For example, if td has a null acct_no and spd
      // is present, spd's fields overwrite td's. If spd's acct_no is also null and icbc is
      // present, icbc overwrites them again.
      ExchangeLoginEntity.ModuleBean.TdBean spdInfo = exchangeLoginInfo.module.spd;
      if ((tdInfo == null || tdInfo.acct_no == null) && spdInfo != null) {
         fillTdAccountFields(tradeAccountEntity, spdInfo);
         // This makes the icbc check below test spd's acct_no instead of td's. If spd is null, td
         // stays the one being tested.
         tdInfo = spdInfo;
      }

      ExchangeLoginEntity.ModuleBean.TdBean icbcInfo = exchangeLoginInfo.module.icbc;
      if ((tdInfo == null || tdInfo.acct_no == null) && icbcInfo != null) {
         fillTdAccountFields(tradeAccountEntity, icbcInfo);
      }

      ExchangeLoginEntity.AddOpenInfoBean addOpenInfo = exchangeLoginInfo.add_openinfo;
      if (addOpenInfo != null) {
         tradeAccountEntity.pop_alert = addOpenInfo.pop_alert;
         tradeAccountEntity.pop_force = addOpenInfo.pop_force;
         tradeAccountEntity.risk_finish = addOpenInfo.risk_finish;
         tradeAccountEntity.certimg_finish = addOpenInfo.certimg_finish;
         tradeAccountEntity.contract_finish = addOpenInfo.contract_finish;
         tradeAccountEntity.card_finish = addOpenInfo.card_finish;
         tradeAccountEntity.support_upload_photo = addOpenInfo.support_upload_photo;
      }

      TradeAccountManager.login(tradeAccountEntity);
   }

   /**
    * A null userInfo changes nothing. Here the channel area code is the exchange channel, while
    * the area name comes from its own field.
    */
   public static void saveUserInfo(UserTradeAccountInfo userInfo) {
      if (userInfo != null) {
         UserAccountManager.setTradeCode(userInfo.getAccountno());
         UserAccountManager.setOpenStatus(userInfo.getOpenstatus());
         UserAccountManager.setAccountStatus(userInfo.getAcctstatus());
         UserAccountManager.setChannelAreaCode(userInfo.getExchchannel());
         UserAccountManager.setChannelAreaName(userInfo.getExchchannelname());
         TradeAccountManager.updateBankCard(userInfo.getBankcode(), userInfo.getBankcardno());
         UserAccountManager.setIsSettleCardNo(userInfo.getIssettlecardno());
         CustomerServiceUtil.setQiYuChannelInfo(userInfo.getExchchannel());
      }

   }

   /**
    * Logout runs first so the new user does not inherit the earlier user's state. The stored
    * mobile is the account that was entered, not the mobile in the entity.
    */
   public static void saveUserLoginInfo(UserLoginEntity userLoginEntity, String account) {
      UserAccountManager.logout();
      UserAccountManager.setAvatar(userLoginEntity.getHeadpic());
      UserAccountManager.setMobile(account);
      UserAccountManager.setNickName(userLoginEntity.getNickname());
      UserAccountManager.setSID(userLoginEntity.getSid());
      // An empty accountno does not overwrite the trade code, so whatever trade code is left after
      // logout stays in place.
      if (!TextUtils.isEmpty(userLoginEntity.getAccountno())) {
         UserAccountManager.setTradeCode(userLoginEntity.getAccountno());
      }

      UserAccountManager.setOpenStatus(userLoginEntity.getOpenstatus());
      UserAccountManager.setUid(userLoginEntity.getUid());
      UserAccountManager.setToken(userLoginEntity.getToken());
      UserAccountManager.setChannelAreaCode(userLoginEntity.getExchchannel());
   }

   /**
    * Unlike doubleLoginJudge, this does not check the trade account. loginCallBack must be
    * non-null when a user is logged in, because it is called without a check.
    */
   public static void singleLoginJudge(Context ctx, Bundle bundle, LoginUtil.LoginCallBack loginCallBack) {
      if (UserAccountManager.isLogin()) {
         loginCallBack.alreadyLogin();
      } else {
         LoginJYOnlineActivity.start(ctx, bundle);
      }

   }

   public static Disposable verifyLoginSMS(final Context ctx, final String account, String verifyCode, String ip, final LoginUtil.UserLoginListener userLoginListener) {
      final JSONObject jsonObject = new JSONObject();
      jsonObject.put("mobile", account);
      jsonObject.put("verifycode", verifyCode);
      // acttag is always sent empty. deviceid is the JPush registration id, not a hardware id.
      jsonObject.put("acttag", "");
      jsonObject.put("deviceid", JPushInterface.getRegistrationID(ctx));
      jsonObject.put("machinetype", DeviceUtil.getModel());
      jsonObject.put("machineid", DeviceUtil.getDeviceId());
      jsonObject.put("appversion", DeviceUtil.getAppVersion());
      jsonObject.put("gps", DeviceUtil.getGPS());
      jsonObject.put("sysversion", DeviceUtil.getOSVesion());
      jsonObject.put("ip", ip);
      // The network type is added only when ctx is an Activity and the phone-state permission is
      // granted. Nothing is added on denial.
      if (ctx instanceof Activity) {
         PermissionHelper.requestReadPhoneState((Activity)ctx, new PermissionHelper.OnPermissionGrantedListener() {
            public void onPermissionGranted() {
               jsonObject.put("network", DeviceUtil.getNetWorkType(ctx));
            }
         }, new PermissionHelper.OnPermissionDeniedListener() {
            public void onPermissionDenied() {
            }
         });
      }

      jsonObject.put("termtype", "1");
      // The params string is taken here. A network value put into jsonObject by a grant callback
      // that runs later does not reach the request.
      String params = jsonObject.toJSONString();
      return HttpAppGoldvClient.getService(LoginService.class)
              .verifySmsLogin(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.VERIFY_SMS_LOGIN, params))
              .compose(RxUtil.rxSchedulerHelper())
              .compose(RxResultUtil.handleResult())
              .subscribeWith(new HttpObserver<ResultBean<UserLoginEntity>>() {
                 public void onSuccess(ResultBean<UserLoginEntity> resultBean) {
                    UserLoginEntity userLoginEntity = resultBean.data;
                    // Null data is reported to the listener as a failure, but the analytics event
                    // below still records success, because the call itself succeeded.
                    if (userLoginEntity != null) {
                       userLoginEntity.setHeadpic(CacheManager.getInstance().getImageServeUrl() + userLoginEntity.getHeadpic());
                       LoginUtil.initDataAfterLogin(userLoginEntity, account);
                       if (ctx instanceof Activity) {
                          HomeApi.uploadDeviceInfo((Activity) ctx, ctx, null);
                       }

                       // userLoginListener is called without a null check on both the success and
                       // the failure path.
                       userLoginListener.onSuccess(userLoginEntity);
                    } else {
                       userLoginListener.onFail();
                    }

                    HashMap<String, Object> map = new HashMap<>();
                    map.put("登录结果", "成功");
                    map.put("登录方式", "手机登录");
                    TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_app_login), ApplicationProvider.provide().getString(R.string.app_login_app_login), map);
                 }

                 public void onFail(Throwable e) {
                    // The base observer's handling runs first, then the listener, and then the
                    // failed-login analytics event.
                    super.onFail(e);
                    userLoginListener.onFail();
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("登录结果", "失败");
                    map.put("登录方式", "手机登录");
                    TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_app_login), ApplicationProvider.provide().getString(R.string.app_login_app_login), map);
                 }
              });
   }

   /**
    * Receives the refreshed profile only when checkLoginStatus got data back.
    */
   public interface ICheckLoginStatus {
      void onCheckLoginStatus(UserBaseInfoEntity userBaseInfoEntity);
   }

   /**
    * Called when the login the caller needs is already present.
    */
   public interface LoginCallBack {
      void alreadyLogin();
   }

   /**
    * onFail covers both a failed request and a reply with no data.
    */
   public interface UserLoginListener {
      void onFail();

      void onSuccess(UserLoginEntity userLoginEntity);
   }
}
