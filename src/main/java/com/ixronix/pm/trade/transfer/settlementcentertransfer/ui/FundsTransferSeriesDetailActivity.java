/*
 * Shows the details of one funds-transfer record, taken either from a bean passed in or from a
 * server query by serial number. Each start overload puts exactly one of the "data" and "serialNo"
 * extras on the route. Injection fills the matching field, and initView chooses the path by
 * whether mData is null. The network path sends a query and shows the first record returned. Both
 * paths end in showSeriesDetail, which writes each record field to its bound TextView.
 */
package com.ixronix.pm.trade.transfer.settlementcentertransfer.ui;


import com.ixronix.pm.R;
import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.baseui.BaseActivity;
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
import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.TransferService;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity.FundsTransferSeriesListBean;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

@Route(path = "/trade/funds_transfer_series_detail")
public class FundsTransferSeriesDetailActivity extends BaseActivity {

  /**
   * The annotation name must match the extra key used in start and read by the generated injector;
   * a mismatch leaves the field null.
   */
  @Autowired(name = "data")
  FundsTransferSeriesListBean.FundsTransferSeriesBean mData;

  @Autowired(name = "serialNo")
  String serialNo;

  public static void start(Context context, FundsTransferSeriesListBean.FundsTransferSeriesBean data) {
    ARouter.getInstance().build("/trade/funds_transfer_series_detail")
        .withSerializable("data", data)
        .navigation(context);
  }

  public static void start(Context context, String serialNo) {
    ARouter.getInstance().build("/trade/funds_transfer_series_detail")
        .withString("serialNo", serialNo)
        .navigation(context);
  }

  @BindView(R.id.tv_serial_no)
  TextView mTvSerialNo;
  @BindView(R.id.tv_operation_time)
  TextView mTvOperationTime;
  @BindView(R.id.tv_access_way)
  TextView mTvAccessWay;
  @BindView(R.id.tv_exch_bal)
  TextView mTvExchBal;
  @BindView(R.id.tv_in_account_flag)
  TextView mTvInAccountFlag;
  @BindView(R.id.tv_bk_seq_no)
  TextView mTvBkSeqNo;
  @BindView(R.id.tv_bk_rsp_msg)
  TextView mTvBkRspMsg;
  @BindView(R.id.tv_exch_date)
  TextView mTvExchDate;
  @BindView(R.id.tv_bk_plat_date)
  TextView mTvBkPlatDate;

  @Override
  protected int attachLayoutRes() {
    return R.layout.activity_funds_transfer_series_detail;
  }

  @Override
  protected void objectInject() {
    // The composite must exist before initView runs, because loadSeriesDetail adds its
    // subscription to it.
    mCompositeDisposable = new CompositeDisposable();
  }

  @Override
  protected void initView() {
    titleBar.setTitle(R.string.funds_transfer_series_detail_title);
    // mData is non-null only when the activity was started with a bean; otherwise serialNo is
    // used, and it may be null if neither extra was supplied.
    if (mData != null) {
      showSeriesDetail(mData);
    } else {
      loadSeriesDetail(serialNo);
    }
  }

  private void loadSeriesDetail(String serialNo) {
    // The request body combines the current trade account's number, branch and user id with the
    // serial number to look up. getAccount() is dereferenced directly, so a logged-in trade
    // account is required here.
    JSONObject jsonObject = new JSONObject();
    jsonObject.put("query_type", 1);
    jsonObject.put("acct_no", TradeAccountManager.getTdAcctNo());
    jsonObject.put("branch_id", TradeAccountManager.getAccount().branch_id);
    jsonObject.put("user_id", TradeAccountManager.getAccountUid());
    jsonObject.put("days", "1");
    jsonObject.put("serial_no", serialNo);
    String json = jsonObject.toJSONString();
    // The call runs through rxSchedulerHelper and then handleResult before reaching the observer.
    // The subscription is added to mCompositeDisposable so it is tracked together with the
    // activity's other work.
    mCompositeDisposable.add(HttpAppGoldvClient.getService(TransferService.class)
        .getFundsTransferSeries(
            RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.TRANSFER_IN_SERIES, json)
        ).compose(RxUtil.<ResultBean<FundsTransferSeriesListBean>>rxSchedulerHelper())
        .compose(RxResultUtil.<FundsTransferSeriesListBean>handleResult())
        .subscribeWith(new HttpObserver<ResultBean<FundsTransferSeriesListBean>>() {
          @Override
          public void onSuccess(ResultBean<FundsTransferSeriesListBean> data) {
            // Only the first record of the result is shown. An empty or null list leaves every
            // label blank without any message.
            List<FundsTransferSeriesListBean.FundsTransferSeriesBean> list = data.data.query_value;
            if (!CollectionUtil.isEmpty(list)) {
              showSeriesDetail(list.get(0));
            }
          }
        }));
  }

  private void showSeriesDetail(FundsTransferSeriesListBean.FundsTransferSeriesBean data) {
    // The list query path can pass a null first element, so the null check stops the setText calls
    // below from dereferencing it.
    if (data == null) {
      return;
    }
    mTvSerialNo.setText(data.serial_no);
    mTvOperationTime.setText(data.o_date);
    // exch_bal is the only field that is formatted; every other field is shown as the raw string
    // from the bean.
    mTvExchBal.setText(FormatUtils.formatPrice(data.exch_bal));
    mTvInAccountFlag.setText(data.in_account_flag);
    mTvBkSeqNo.setText(data.bk_seq_no);
    mTvBkRspMsg.setText(data.bk_rsp_msg);
    mTvExchDate.setText(data.exch_date);
    mTvBkPlatDate.setText(data.bk_plat_date);
    String inAccountFlag;
    // An access_way of "1" means a transfer in; any other value, including null, is labelled as a
    // transfer out. For example, access_way "1" with in_account_flag "1" gives "已入账", and
    // access_way "2" with flag "0" gives "未出账". The raw flag written above is replaced by the
    // label at the end.
    if ("1".equals(data.access_way)) {
      inAccountFlag = "1".equals(data.in_account_flag) ? "已入账" : "未入账";
      mTvAccessWay.setText(R.string.funds_transfer_in_capital);
    } else {
      inAccountFlag = "1".equals(data.in_account_flag) ? "已出账" : "未出账";
      mTvAccessWay.setText(R.string.funds_transfer_out_capital);
    }
    mTvInAccountFlag.setText(inAccountFlag);
  }
}
