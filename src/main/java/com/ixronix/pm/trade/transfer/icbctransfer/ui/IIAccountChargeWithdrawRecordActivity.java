/*
 * Shows the II class account charge and withdraw history as a paged list. The activity only hosts
 * RecordFragment. The fragment builds one request per load from the account number, user id and
 * page, and maps each mode to first load, refresh or load more. A shared page counter advances
 * only on success, and the server's next-page flag decides whether more can be loaded.
 */
package com.ixronix.pm.trade.transfer.icbctransfer.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.BaseActivity;
import com.ixronix.pm.baseui.SimpleListBaseFragment;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.FormatUtils;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.trade.transfer.icbctransfer.data.ICBCTransferService;
import com.ixronix.pm.trade.transfer.icbctransfer.data.entity.ChargeWithdrawRecordListEntity;
import com.ixronix.pm.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 工行II类户充值、提现记录（GI10），按页加载，nextpage_flag 为 1 时还有下一页。
 */
public class IIAccountChargeWithdrawRecordActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, IIAccountChargeWithdrawRecordActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
        // an Activity, so it is added for application or service contexts.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_fragment;
    }

    @Override
    protected void objectInject() {
    }

    @Override
    protected void initView() {
        titleBar.setTitle("充值提现记录");
        // On recreation the fragment manager restores the existing fragment, so adding only when
        // the container is empty avoids stacking a second list.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, new RecordFragment()).commit();
        }
    }

    public static class RecordFragment extends SimpleListBaseFragment<ChargeWithdrawRecordListEntity.ChargeWithdrawRecordEntity> {

        /**
         * Last page that loaded successfully. It starts at 1 and is set only in onSuccess, so a
         * failed load-more retries the same next page.
         */
        private int page = 1;

        @Override
        protected int getItemLayoutId() {
            return R.layout.item_iiaccount_charge_withdraw_record;
        }

        @Override
        protected void initView() {
            super.initView();
            recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, 0));
        }

        @Override
        protected void convert(BaseViewHolder helper, ChargeWithdrawRecordListEntity.ChargeWithdrawRecordEntity item) {
            // access_way 1 充值（银行卡→II类户），2 提现（II类户→银行卡）
            boolean charge = TextUtils.equals("1", item.getAccessWay());
            helper.setText(R.id.tv_transfer_type, charge ? "充值" : "提现");
            // trx_amount is used when present, falling back to amount; for example, an empty
            // trxAmount with amount "100" on a charge shows "+" followed by formatPrice("100").
            String amount = TextUtils.isEmpty(item.getTrxAmount()) ? item.getAmount() : item.getTrxAmount();
            helper.setText(R.id.tv_transfer_amount, (charge ? "+" : "-") + FormatUtils.formatPrice(amount));
            String date = TextUtils.isEmpty(item.getBusiDate()) ? item.getTrxDate() : item.getBusiDate();
            // A missing date or time becomes empty text, and the time gets a leading space only
            // when it is present.
            helper.setText(R.id.tv_date, (date == null ? "" : date) + (item.getBusiTime() == null ? "" : " " + item.getBusiTime()));
            helper.setText(R.id.tv_handle_message, item.getBkRspMsg() == null ? "" : item.getBkRspMsg());
        }

        @Override
        protected void loadFirstPage() {
            request(1, 1);
        }

        @Override
        protected void refresh() {
            // Refresh always restarts from page 1, and page drops back to 1 only when that request
            // succeeds.
            request(2, 1);
        }

        @Override
        protected void loadMore() {
            // For example, after page 2 has loaded this requests page 3, and page becomes 3 only
            // if the call succeeds.
            request(3, page + 1);
        }

        /**
         * @param mode 1 首次加载，2 刷新，3 加载更多
         */
        private void request(int mode, int pageNo) {
            JSONObject body = new JSONObject();
            body.put("acct_no", TradeAccountManager.getTdAcctNo());
            body.put("user_id", TradeAccountManager.getAccountUid());
            body.put("page", String.valueOf(pageNo));
            mCompositeDisposable.add(HttpAppGoldvClient.getService(ICBCTransferService.class)
                    .queryChargeWithdrawRecord(RequestParamsCreator.getInstance()
                            .getParamsMap(HttpRequestCodeEnum.ICBC_ACCOUNT_CHARGE_WITHDRAW_SERIES, body.toJSONString()))
                    .compose(RxUtil.<ResultBean<ChargeWithdrawRecordListEntity>>rxSchedulerHelper())
                    .compose(RxResultUtil.<ChargeWithdrawRecordListEntity>handleResult())
                    .subscribeWith(new HttpObserver<ResultBean<ChargeWithdrawRecordListEntity>>(this, mode) {
                        @Override
                        public void onSuccess(ResultBean<ChargeWithdrawRecordListEntity> resultBean) {
                            ChargeWithdrawRecordListEntity data = resultBean.data;
                            // A null body or a null list is treated as an empty page, so the
                            // branches below never see null.
                            List<ChargeWithdrawRecordListEntity.ChargeWithdrawRecordEntity> list =
                                    data == null || data.getChargeWithdrawRecordEntities() == null
                                            ? new ArrayList<>() : data.getChargeWithdrawRecordEntities();
                            page = pageNo;
                            if (mode == 3) {
                                onLoadMoreSuccess(list);
                            } else if (CollectionUtil.isEmpty(list) && mode == 1) {
                                setNoData(true);
                            } else {
                                onLoadDefaultSuccess(list);
                            }
                            // Null data disables load-more, and any flag other than 1 also means
                            // the last page has been reached.
                            setHasMore(data != null && data.getNextPageFlag() == 1);
                        }
                    }));
        }

        @Override
        protected void objectInject() {
            super.objectInject();
            // A fresh container is assigned after the base injection, and request() adds each
            // call's subscription to it.
            mCompositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        }
    }
}
