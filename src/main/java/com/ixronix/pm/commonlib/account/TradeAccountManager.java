/*
 * Process-wide cache of the trading account. init stores the Application; getAccount lazily loads
 * the TradeAccountEntity through SPHelper and keeps it in memory, and each setter changes that
 * cached object and saves it back. The has/is queries turn the entity's "1" flag strings into
 * booleans, so any other value, including null, gives false. Login state depends on a non-empty
 * uid, and an opened trading account on a non-empty fund account number. Logout wipes memory, the
 * stored entity and the separate SPUtil token, and can run a callback once storage is seen empty.
 */
package com.ixronix.pm.commonlib.account;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;

import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.commonlib.util.SPHelper;
import com.ixronix.pm.commonlib.util.SPUtil;

public class TradeAccountManager {
    @SuppressLint("StaticFieldLeak")
    private static TradeAccountManager instance;
    private Application application;
    private TradeAccountEntity account;

    private TradeAccountManager(Application application) {
        this.application = application;
    }

    /**
     * 清除内存,文件缓存中的账户信息.
     */
    private static void clearAccount() {
        instance.account = null;
        SPHelper.remove(instance.application, TradeAccountEntity.class);
        // Also blanks the value kept under "token" in SPUtil, which is separate from the entity's
        // own token field.
        SPUtil.put("token", "");
    }

    /**
     * 从内存获取account对象,
     * 内存没有再从文件中读,
     * 如果文件中的数据不存在，直接返回空的account对象.
     *
     * @return
     */
    public synchronized static TradeAccountEntity getAccount() {
        if (instance == null) {
            LogUtil.d("TradeAccountManager;請先初始化AccountManager");
        } else {
            if (instance.account == null) {
                instance.account = SPHelper.loadFormSource(instance.application, TradeAccountEntity.class);
            }
            // When nothing is stored, an empty entity is cached so that callers never get null and
            // storage is not read again.
            if (instance.account == null) {
                instance.account = new TradeAccountEntity();
            }
            return instance.account;
        }
        // Reached only before init. It returns a fresh empty entity that is not cached, so any
        // field set on it is lost.
        return new TradeAccountEntity();
    }

    public static String getAccountUid() {
        String uid = getAccount().uid;
        // Null-safe: isLogin depends on this returning "" instead of null.
        return uid == null ? "" : uid;
    }


    public static String getFundUrl() {
        String fund_url = getAccount().fund_url;
        return fund_url == null ? "" : fund_url;
    }

    public static String getMobile() {
        // Returns the field as is. A fresh entity holds "" here, but a stored one may hold null.
        return getAccount().mobile;
    }

    public static String getSessionId() {
        String session_id = getAccount().session_id;
        return session_id == null ? "" : session_id;
    }

    /**
     * Not null-guarded, unlike getTdAcctNo. This is the bank account number written by
     * updateBankCard.
     */
    public static String getTDBankAccountNo() {
        return getAccount().td_account_no;
    }

    public static String getTDBankNo() {
        return getAccount().td_bank_no;
    }

    /**
     * 返回资金账号，为空时返回空字符串
     *
     * @return
     */
    public static String getTdAcctNo() {
        String td_acct_no = getAccount().td_acct_no;
        return td_acct_no == null ? "" : td_acct_no;
    }

    /**
     * 获取token
     *
     * @return
     */
    public static String getToken() {
        String token = getAccount().token;
        return token == null ? "" : token;
    }

    public static boolean hasAddAuthIDCard() {
        // Only certimg_finish exactly "1" counts, so "2" (expired) and "3" (passed) both return
        // false.
        return "1".equals(getAccount().certimg_finish);
    }

    public static boolean hasAddBankInfo() {
        return "1".equals(getAccount().card_finish);
    }

    public static boolean hasAddRiskTest() {
        // Only "1" counts, so risk_finish "2" (assessed but not allowed to trade) returns false.
        return "1".equals(getAccount().risk_finish);
    }

    public static boolean hasAddSignContract() {
        return "1".equals(getAccount().contract_finish);
    }

    public static boolean hasAgreeTakeProfitStopLossNotification() {
        return "1".equals(getAccount().profit_loss_pass);
    }

    public static boolean hasCloseAddOpenPage() {
        return getAccount().hasCloseAddOpenPage;
    }

    /**
     * 初始化.
     *
     * @param application
     */
    public static void init(Application application) {
        instance = new TradeAccountManager(application);
    }

    public static boolean isForceAddOpenInfo() {
        return "1".equals(getAccount().pop_force);
    }

    public static boolean isLogin() {
        // Based on uid, not on session id or token, so an account with a token but an empty uid
        // reads as logged out.
        return !TextUtils.isEmpty(getAccountUid());
    }

    public static boolean isNeedAddOpenInfo() {
        return "1".equals(getAccount().pop_alert);
    }

    /**
     * 是否已开通交易账号，判断依据为资金账号不为空
     *
     * @return
     */
    public static boolean isOpenTd() {
        // Tests td_acct_no (the fund account), not td_account_no (the bank account) that
        // updateBankCard sets.
        return !TextUtils.isEmpty(getAccount().td_acct_no);
    }

    public static boolean isSupportUploadPhoto() {
        return "1".equals(getAccount().support_upload_photo);
    }

    public static boolean isTakeProfitStopLossValid() {
        return "1".equals(getAccount().is_profit_loss_valid);
    }

    /**
     * 更新内存缓存和文件缓存.
     *
     * @param account
     */
    public static void login(TradeAccountEntity account) {
        updateAccountCache(account);
    }

    public static void logout() {
        logout(null);
    }

    public static void setMobile(String mobile) {
        getAccount().mobile = mobile;
        // getAccount returns the same cached object both times, so this save stores the edit just
        // made. The other single-field setters follow the same pattern.
        SPHelper.save(instance.application, getAccount());

    }

    public static void setNickname(String name) {
        getAccount().nick_name = name;
        SPHelper.save(instance.application, getAccount());
    }

    public static void setTakeProfitStopLossAgreeStatus(String profit_loss_pass) {
        getAccount().profit_loss_pass = profit_loss_pass;
        SPHelper.save(instance.application, getAccount());
    }

    /**
     * 根据参数更新内存,以及文件缓存.
     *
     * @param account
     */
    public static void updateAccountCache(TradeAccountEntity account) {
        // If the incoming entity has no token, the one already in memory is kept. For example, a
        // cached token "abc" and an incoming null token leave the new account with "abc". Only the
        // in-memory copy is checked, so if getAccount has not run since init, no token is carried
        // over.
        if (TextUtils.isEmpty(account.token)) {
            TradeAccountEntity accountCache = instance.account;
            // Skips the copy when the caller passes the cached object itself, because its token is
            // already its own.
            if (accountCache != null && accountCache != account) {
                account.token = accountCache.token;
            }
        }
        // The merge has to happen before this assignment, since afterwards instance.account would
        // be the incoming object itself.
        instance.account = account;
        SPHelper.save(instance.application, account);
    }

    /**
     * 是否添加身份认证
     *
     * @param certimg_finish "0"未填写, "1"已完善, "2"已失效, "3"已通过
     */

    public static void updateAddAuthIDCard(String certimg_finish) {
        getAccount().certimg_finish = certimg_finish;
        SPHelper.save(instance.application, getAccount());
    }

    /**
     * 是否添加银行信息
     *
     * @param card_finish "0"未填写、"1"已添加
     */
    public static void updateAddBankInfo(String card_finish) {
        getAccount().card_finish = card_finish;
        SPHelper.save(instance.application, getAccount());
    }

    /**
     * 是否添加风险测评
     *
     * @param risk_finish “0 未评测、1已评测并允许交易、2已评测但不允许交易”
     */
    public static void updateAddRiskTest(String risk_finish) {
        getAccount().risk_finish = risk_finish;
        SPHelper.save(instance.application, getAccount());
    }

    /**
     * 是否签订授权协议
     *
     * @param contract_finish "0 未授权、1已授权、2无需授权"
     */
    public static void updateAddSignContract(String contract_finish) {
        getAccount().contract_finish = contract_finish;
        SPHelper.save(instance.application, getAccount());
    }

    public static void updateAndSave(TradeAccountEntity account) {
        // Unlike updateAccountCache, this keeps no prior token, so an entity without a token
        // clears it from memory and storage.
        instance.account = account;
        SPHelper.save(instance.application, account);
    }

    public static void updateBankCard(String bank_name, String bank_no, String account_no) {
        TradeAccountEntity account = getAccount();
        account.td_account_no = account_no;
        account.td_bank_no = bank_no;
        account.td_bank_name = bank_name;
        // Passes the cached object back, so updateAccountCache skips the token carry-over and just
        // saves it again.
        login(account);
    }

    public static void updateBankSubAcct(String hasBankSubAcct) {
        TradeAccountEntity account = getAccount();
        account.has_bank_sub_acct = hasBankSubAcct;
        login(account);
    }

    /**
     * 更新用户认证状态 // 认证状态,如1,2,3,4,"0”为待认证;”1”为通过;”2”为不通过;”3”为认证中;”4”为再次提交资料
     *
     * @param certStatus
     */
    public static void updateCertStatus(String certStatus) {
        getAccount().cert_status = certStatus;
        SPHelper.save(instance.application, getAccount());
    }

    /**
     * 关闭完善条件(风险测评，开户信息，银行卡信息等)的提示框
     */
    public static void updateCloseAddOpenPage(boolean hasCloseAddOpenPage) {
        // A local-only flag that is saved with the entity, so it survives restarts but is erased
        // by logout.
        getAccount().hasCloseAddOpenPage = hasCloseAddOpenPage;
        SPHelper.save(instance.application, getAccount());

    }

    /**
     * 是否需要添加开户信息
     *
     * @param pop_alert "（0否，1是）"
     */
    public static void updateNeedAddOpenInfo(String pop_alert) {
        getAccount().pop_alert = pop_alert;
        SPHelper.save(instance.application, getAccount());
    }

    public static void updateSupportUploadPhoto(String supportUploadPhoto) {
        getAccount().support_upload_photo = supportUploadPhoto;
        SPHelper.save(instance.application, getAccount());
    }


    /**
     * 退出，添加回调方法
     *
     * @param callback
     */
    public static void logout(final Runnable callback) {
        // new Handler() binds to the calling thread's Looper, so logout(callback) must be called
        // on a thread that has one, such as the main thread. The check and the callback then run
        // on that thread, and clearAccount finishes before the first check.
        clearAccount();
        //等待持久化数据清空后再回调
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                //检查持久化数据是否已被清空
                TradeAccountEntity cacheAccount = SPHelper.load(instance.application, TradeAccountEntity.class);
                // Treats storage as cleared when no entity loads or its uid is empty. Otherwise it
                // re-posts this same Runnable and checks again every 200 ms until that holds.
                if (cacheAccount == null || TextUtils.isEmpty(cacheAccount.uid)) {
                    if (callback != null) {
                        callback.run();
                    }
                } else {
                    new Handler().postDelayed(this, 200);//200毫秒后再次检查
                }
            }
        }, 200);//200毫秒后检查
    }

    /**
     * Same as the three-argument overload, but td_bank_name is left unchanged.
     */
    public static void updateBankCard(String bank_no, String account_no) {
        TradeAccountEntity account = getAccount();
        account.td_account_no = account_no;
        account.td_bank_no = bank_no;
        login(account);
    }

    /**
     * 绑定银行卡，获取到子账号信息的保存
     */
    public static void updateBankSubAcct(String subAcctNo, String subAcctName,
                                         String seetBankName) {
        // Saves the sub-account details from bank-card binding. The save goes through login, which
        // here only re-saves the cached object.
        TradeAccountEntity account = getAccount();
        account.sub_acct_no = subAcctNo;
        account.sub_acct_name = subAcctName;
        account.sette_bank_name = seetBankName;
        login(account);

    }
}
