/*
 * Runs the futures trading-account login screen: it loads the list of futures companies, lets the
 * user pick one from a menu and logs in against the chosen company's trade URL. After a successful
 * login, checkSettleConfirmInfo checks whether the settlement statement has been confirmed. If it
 * has, the login is saved at once; if not, querySettleInfoAndShow fetches the statement for the
 * view, and confirmInfo later confirms it and saves the login. queryFutureCompany fills
 * companyList and selectedCompanyName, which showFutureCompany and login rely on, so it has to
 * succeed before either does anything useful. onCreate starts the public IP lookup that getAppIp
 * later reads.
 */
package com.ixronix.pm.futures.account.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.DeviceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alvoto.ctp.info.DeviceInfoManager;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.contract.BaseContract;
import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.FuturesTradeAccountManager;
import com.ixronix.pm.commonlib.util.DeviceUtil;
import com.ixronix.pm.commonlib.util.NetworkUtils;
import com.ixronix.pm.commonlib.util.TimeUtil;
import com.ixronix.pm.commonlib.util.VersionUtils;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppointmentClient;
import com.ixronix.pm.dataaccesslib.network.http.HttpFuturesClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.http.exception.ServerErrorStatusException;
import com.ixronix.pm.dataaccesslib.network.util.FutureUrlSelectUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.futures.account.contract.LoginContract;
import com.ixronix.pm.futures.account.data.SelectCompanyEntity;
import com.ixronix.pm.futures.account.ui.FuturesCompanySelectAdapter;
import com.ixronix.pm.futures.account.util.EncryptUtil;
import com.ixronix.pm.futures.openaccount.data.OpenAccountService;
import com.ixronix.pm.futures.openaccount.data.entity.CompanyInfoData;
import com.ixronix.pm.futures.openaccount.data.entity.CompanyInfoResponse;
import com.ixronix.pm.futures.order.data.TradeSerivce;
import com.ixronix.pm.futures.order.data.entity.LoginEntity;
import com.ixronix.pm.futures.order.data.entity.SettleConfirmInfoEntity;
import com.ixronix.pm.futures.order.data.entity.SettleInfoEntity;
import com.ixronix.pm.widget.CommonMenuFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LoginPresenter extends BasePresenterImpl<LoginContract.View> implements LoginContract.Presenter {
    /**
     * Null until queryFutureCompany succeeds. showFutureCompany returns early while it is null or
     * empty, and login loops over it to set the host URLs.
     */
    private List<CompanyInfoData> companyList;
    /**
     * Company name that links the menu choice, the trade URL picked in login and the company
     * remembered per investor. The constructor sets it to "" so that the equals calls in
     * bindCompanyMenu and login start from a non-null receiver.
     */
    private String selectedCompanyName;
    /**
     * Public IP cached by loadNetIp, and only set while on Wi-Fi. It stays null if that lookup
     * never emits, and getAppIp then falls back to the local address.
     */
    private String netIp;
    /**
     * Menu rows, built only on the first opening of the company menu and reused afterwards. Their
     * selected flags therefore carry over between openings, and later changes to companyList are
     * not reflected here.
     */
    private ArrayList<SelectCompanyEntity> selectCompanyList;

    public LoginPresenter() {
        this.selectedCompanyName = "";
    }

    /**
     * Second step of login: it asks, under the new session id, whether the settlement statement
     * has been confirmed. Either it ends the flow by saving the login, or it hands off to
     * querySettleInfoAndShow, which hides the progress dialog itself.
     */
    final private void checkSettleConfirmInfo(final String investorID, final LoginEntity entity) {
        JSONObject params = new JSONObject();
        params.put("sessionId", entity.sessionId);
        String requestStr = params.toJSONString();
        mCompositeDisposable.add(HttpFuturesClient.getService(TradeSerivce.class)
                .querySettleConfirmInfo(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.FUTURES_QUERY_SETTLE_CONFIRM_INFO, requestStr))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleFuturesResult())
                .subscribeWith(new HttpObserver<ResultBean<SettleConfirmInfoEntity>>() {
                    @Override
                    public void onSuccess(ResultBean<SettleConfirmInfoEntity> baseRspBeanResultBean) {
                        SettleConfirmInfoEntity data = baseRspBeanResultBean.data;
                        // A null or empty confirmDate counts as unconfirmed, so the statement must
                        // be shown. A non-empty value such as a yyyyMMdd string lets the login
                        // finish right away.
                        if(TextUtils.isEmpty(data.confirmDate)){// 未确认需要重新确认
                            querySettleInfoAndShow(investorID, entity);
                        }else {//已确认
                            mView.hideProgressDialog();
                            mView.saveLoginInfo(investorID, entity);
                            // Stores the company under this investor ID so the next
                            // queryFutureCompany preselects it.
                            FuturesTradeAccountManager.setFutureCompany(investorID, selectedCompanyName);
                        }
                    }
                })
        );
    }


    /**
     * Uses the public IP from loadNetIp only while Wi-Fi is connected and the value is non-empty.
     * Otherwise, including on mobile data, it reports the device's own address.
     */
    private String getAppIp(){
        if(NetworkUtils.isWiFiConnected() && !TextUtils.isEmpty(netIp)){
            return netIp;
        }else{
            String ip = NetworkUtils.getIPAddress(true);
            return ip;
        }
    }



    /**
     * Fetches the settlement statement text for the view's dialog. It passes investorID and entity
     * along so the dialog's owner has the same arguments that confirmInfo takes.
     */
    private void querySettleInfoAndShow(final String investorID, final LoginEntity entity){
        JSONObject params = new JSONObject();
        params.put("investorID", investorID);
        params.put("sessionId", entity.sessionId);
        String requestStr = params.toJSONString();
        mCompositeDisposable.add(HttpFuturesClient.getService(TradeSerivce.class)
                .getSettleInfo(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.FUTURES_GET_SETTLE_INFO, requestStr))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleFuturesResult())
                .subscribeWith(new HttpObserver<ResultBean<SettleInfoEntity>>() {
                    @Override
                    public void onSuccess(ResultBean<SettleInfoEntity> settleInfoEntityResultBean) {
                        // Ends the progress dialog that login started, before the statement dialog
                        // replaces it.
                        mView.hideProgressDialog();
                        mView.showSettleInfoDialog(settleInfoEntityResultBean.data.content, investorID, entity);
                    }
                })
        );
    }

    /**
     * Runs only on Wi-Fi, matching the Wi-Fi check in getAppIp. The network lookup runs on the io
     * scheduler and the result is written to netIp on the main thread.
     */
    private void loadNetIp() {
        // 获取公网ip
        if(NetworkUtils.isWiFiConnected()){
            mCompositeDisposable.add(Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                    // If the public IP lookup returns nothing, the local address is tried. If that
                    // is also empty, "" is emitted, which getAppIp treats as missing.
                    String ip = NetworkUtils.getNetIp();
                    if(TextUtils.isEmpty(ip)){
                        ip = NetworkUtils.getIPAddress(true);
                        emitter.onNext(TextUtils.isEmpty(ip) ? "" : ip);
                    }else{
                        emitter.onNext(ip);
                    }
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<String>(){
                        @Override
                        public void onNext(String s) {
                            netIp = s;
                        }

                        // Errors are swallowed, so netIp keeps its earlier value and getAppIp
                        // falls back to the local address.
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    }));
        }
    }

    /**
     * Loads the company list and picks the initial company. With no stored user ID, the first
     * entry is chosen. With a user ID that has a remembered company, the entry with that exact
     * name is chosen, e.g. remembered "B" in [A, B] selects B. With no remembered company, the
     * first entry is chosen.
     */
    @Override
    public void queryFutureCompany() {
        String params = new JSONObject().toJSONString();
        mCompositeDisposable.add(HttpAppointmentClient.getService(OpenAccountService.class)
                .queryCompanyInfo(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.QUERY_COMPANY_INFO, params))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<CompanyInfoResponse>>() {
                    @Override
                    public void onSuccess(ResultBean<CompanyInfoResponse> companyInfoResponseResultBean) {
                        CompanyInfoResponse companyInfoResponse = companyInfoResponseResultBean.data;
                        companyList = companyInfoResponse.getList();
                        String userId = FuturesTradeAccountManager.getUserId();
                        // An empty list leaves both selectedCompanyName and the view unchanged.
                        if(!companyList.isEmpty()){
                            CompanyInfoData company = companyList.get(0);
                            // Defaults to the first company before the remembered-name search, so
                            // this value stays if no name matches.
                            selectedCompanyName = company.getName();
                            if(TextUtils.isEmpty(userId)){
                                mView.selectedCompany(company.getName(), company.getLogo(), company.getTrade_url());
                            }else{
                                String futureCompany = FuturesTradeAccountManager.getFutureCompany(userId);
                                if(!TextUtils.isEmpty(futureCompany)){// 获取上次账户选择期货公司
                                    for (CompanyInfoData info : companyList){
                                        if(futureCompany.equals(info.getName())){
                                            mView.selectedCompany(info.getName(), info.getLogo(), info.getTrade_url());
                                            selectedCompanyName = info.getName();
                                            break;
                                        }
                                    }
                                }else{
                                    mView.selectedCompany(company.getName(), company.getLogo(), company.getTrade_url());
                                }
                            }
                        }
                    }
                })
        );
    }

    @Override
    public void showFutureCompany(FragmentManager fragmentManager) {
        if(companyList == null || companyList.isEmpty())
            return;
        CommonMenuFragment companyMenuFragment = CommonMenuFragment.newInstance(R.layout.common_recycler_bar_layout);
        // The menu's rows are bound when its view is created, using the list built in
        // bindCompanyMenu.
        companyMenuFragment.setCallBackView(v -> {
            bindCompanyMenu(companyMenuFragment, v);
        });
        companyMenuFragment.show(fragmentManager, "");
    }

    /**
     * Single selection by name: every row whose name equals the tapped one is marked selected and
     * all others are cleared. The chosen company is then pushed to the view before the menu
     * closes.
     */
    private void onCompanySelected(CommonMenuFragment companyMenuFragment, BaseQuickAdapter adapter, View view, int position) {
        SelectCompanyEntity item = selectCompanyList.get(position);
        for (SelectCompanyEntity data : selectCompanyList){
            data.setSelected(data.getName().equals(item.getName()));
        }
        selectedCompanyName = item.getName();
        mView.selectedCompany(item.getName(), item.getLogo(), item.getTrade_url());
        adapter.notifyDataSetChanged();
        companyMenuFragment.dismiss();
    }

    /**
     * Turns companyList into selectable rows the first time the menu opens. It attaches a new
     * adapter on each opening over the same shared list.
     */
    private void bindCompanyMenu(CommonMenuFragment companyMenuFragment, CommonMenuFragment.ViewHolder v) {
        if(selectCompanyList == null){
            selectCompanyList = new ArrayList<>();
            for (CompanyInfoData companyInfoData : companyList){
                SelectCompanyEntity entity = new SelectCompanyEntity();
                entity.setName(companyInfoData.getName());
                entity.setLogo(companyInfoData.getLogo());
                // Marks the row matching the current selection, so the menu opens with the active
                // company highlighted.
                entity.setSelected(selectedCompanyName.equals(companyInfoData.getName()));
                selectCompanyList.add(entity);
            }
        }
        RecyclerView rvCompanyMenu = v.getView(R.id.bar_recycler_view);
        BaseQuickAdapter companyAdapter = new FuturesCompanySelectAdapter(selectCompanyList);
        rvCompanyMenu.setLayoutManager(new LinearLayoutManager(context));
        rvCompanyMenu.setAdapter(companyAdapter);
        companyAdapter.setOnItemClickListener((adapter, view, position) -> {
            onCompanySelected(companyMenuFragment, adapter, view, position);
        });
    }


    /**
     * Confirms the settlement statement for the session and then completes the login exactly as
     * the already-confirmed branch does.
     */
    @Override
    public void confirmInfo(final String investorID, final LoginEntity loginEntity) {
        // 确认结算单
        JSONObject params = new JSONObject();
        // Both the date and time fields come from one Date, so they describe the same instant in
        // the formats yyyyMMdd and HH:mm:ss.
        Date curDate = new Date();
        params.put("confirmDate", TimeUtil.getTimeStr(curDate, "yyyyMMdd"));
        params.put("confirmTime", TimeUtil.getTimeStr(curDate, "HH:mm:ss"));
        params.put("sessionId", loginEntity.sessionId);
        String requestStr = params.toJSONString();
        mCompositeDisposable.add(HttpFuturesClient.getService(TradeSerivce.class)
                .confirmSettleInfo(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.FUTURES_CONFIRM_SETTLE_INFO, requestStr))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleFuturesResult())
                .subscribeWith(new HttpObserver<ResultBean<Void>>() {
                    @Override
                    public void onSuccess(ResultBean<Void> voidResultBean) {
                        mView.saveLoginInfo(investorID, loginEntity);
                        FuturesTradeAccountManager.setFutureCompany(investorID, selectedCompanyName);
                    }
                    // This override does not call super.onFail, so failures here produce no
                    // handling at all and the login is not saved.
                    @Override
                    public void onFail(Throwable e) {

                    }
                })
        );
    }

    /**
     * Before sending the request, it registers trade URLs from companyList. Two fixed company
     * names always get their own host setters, whatever is selected, and the entry matching
     * selectedCompanyName becomes the current company URL used for this login.
     */
    @Override
    public void login(String investorID, String password, String sessionValidMinute) {
        for (CompanyInfoData companyInfoData : companyList){
            String name = companyInfoData.getName();
            if("华闻期货".equals(name)){
                FutureUrlSelectUtil.setHWHost(companyInfoData.getTrade_url());
            }
            if("新湖期货".equals(name)){
                FutureUrlSelectUtil.setXHHost(companyInfoData.getTrade_url());
            }
            if(selectedCompanyName.equals(companyInfoData.getName())){
                FutureUrlSelectUtil.setCurCompanyURL(companyInfoData.getTrade_url());
            }
        }
        // This dialog is closed in onFail, in the confirmed branch of checkSettleConfirmInfo, or
        // in querySettleInfoAndShow.
        mView.showProgressDialog(null);
        // The request body is built in Observable.create and subscribed on the io scheduler.
        // Password encryption, device info collection and the IP and MAC lookups therefore run off
        // the main thread.
        mCompositeDisposable.add(Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        JSONObject params = new JSONObject();
                        params.put("investorID", investorID);
                        params.put("password", EncryptUtil.encrypt(password));
                        // NO_WRAP keeps the Base64 device info on one line inside the JSON string.
                        params.put("clientSystemInfo", Base64.encodeToString(DeviceInfoManager.getCollectInfo(context), Base64.NO_WRAP));
                        params.put("appIp", getAppIp());
                        params.put("mac", DeviceUtils.getMacAddress());
                        params.put("uuid", DeviceUtil.getDeviceId());
                        params.put("sessionValidMinute", sessionValidMinute);
                        // The app info value is "AZ" followed by the version name.
                        params.put("appInfo", "AZ" + VersionUtils.getVersionName());
                        emitter.onNext(params.toJSONString());
                    }
                })
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<String, Observable<ResultBean<LoginEntity>>>() {
                    @Override
                    public Observable<ResultBean<LoginEntity>> apply(String s) throws Exception {
                        return HttpFuturesClient.getService(TradeSerivce.class)
                                .login(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.FUTURES_LOGIN, s));
                    }
                })
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleFuturesResult())
                .subscribeWith(new HttpObserver<ResultBean<LoginEntity>>() {
                    @Override
                    public void onSuccess(final ResultBean<LoginEntity> loginEntityResultBean) {
                        // 查询结算确认信息
                        checkSettleConfirmInfo(investorID, loginEntityResultBean.data);
                    }
                    @Override
                    public void onFail(Throwable error) {
                        mView.hideProgressDialog();
                        // Only server status errors are examined further. Any other error just
                        // closes the progress dialog and skips the base failure handling.
                        if(error instanceof ServerErrorStatusException){
                            ServerErrorStatusException serverErrorStatusException = (ServerErrorStatusException)error;
                            switch (serverErrorStatusException.getCode()){
                                // For code FU0001, the view is sent to the modify-password flow
                                // with the server's message. Every other code uses the base
                                // HttpObserver failure handling.
                                case "FU0001":
                                    mView.showModifyPassword(investorID, serverErrorStatusException.getMessage());
                                    break;
                                default:
                                    super.onFail(error);
                            }
                        }
                    }
                })
        );
    }


    @Override
    public void reqSelectTime(String param) {
    }
    /**
     * Starts the public IP lookup as soon as the presenter is created, so netIp may already be set
     * by the time login builds its request.
     */
    @Override
    public void onCreate(Context context, BaseContract.View v) {
        super.onCreate(context, v);
        loadNetIp();
    }


    @Override
    public void onLoadDefault() {
    }

}
