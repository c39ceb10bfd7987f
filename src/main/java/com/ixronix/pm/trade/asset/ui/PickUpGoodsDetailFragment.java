/*
 * Shows one pick-up record, passed in as a serialized PickUpGoodsQueryBean under the "pick"
 * argument. initIntentBundle restores the bean, and initView fills the text fields from it through
 * updateView. initData then asks the presenter for the warehouses that can serve the record's
 * stor_id. When that reply arrives, rspCanPickUpGoodsWarehouseSucceeded finds the entry with the
 * same stor_id and fills in the warehouse name and address. Date strings from the bean are
 * reformatted by inserting separators at fixed positions.
 */
package com.ixronix.pm.trade.asset.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixronix.pm.R;
import com.ixronix.pm.base.mvp.MVPFragment;
import com.ixronix.pm.commonlib.util.FormatUtils;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.enums.ProdCodeEnum;
import com.ixronix.pm.trade.asset.contract.PickUpGoodsDetailContract;
import com.ixronix.pm.trade.asset.data.entity.PickUpGoodsQueryListBean;
import com.ixronix.pm.trade.asset.data.entity.PickUpGoodsWarehousesListBean;
import com.ixronix.pm.trade.asset.presenter.PickUpGoodsDetailPresenter;
import com.ixronix.pm.trade.util.TransformManager;

import java.util.List;

/**
 * 提货记录详情界面 PickUpGoodsDetailFragment
 */
public class PickUpGoodsDetailFragment extends MVPFragment<PickUpGoodsDetailContract.View, PickUpGoodsDetailPresenter> implements PickUpGoodsDetailContract.View {

    @BindView(R.id.tv_prodCode)
    TextView mTvProdCode;  //商品名称
    @BindView(R.id.tv_sheetNo)
    TextView mTvSheetNo;  //单号
    @BindView(R.id.tv_date)
    TextView mTvDate;  //申请日期
    @BindView(R.id.tv_state)
    TextView mTvState;  //状态
    @BindView(R.id.tv_name)
    TextView mTvName;  //提货人
    @BindView(R.id.tv_amount)
    TextView mTvAmount;  //数量
    @BindView(R.id.tv_city)
    TextView mTvCity;  //城市
    @BindView(R.id.tv_warehouse)
    TextView mTvWarehouse;  //交货仓库
    @BindView(R.id.tv_addr)
    TextView mTvAddr;  //地址
    @BindView(R.id.tv_startDate)
    TextView mTvStartDate;  //提货日期
    @BindView(R.id.tv_margin)
    TextView mTvMargin;  //保证金
    @BindView(R.id.tv_revokeTime)
    TextView mTvRevokeTime;  //撤单日期
    @BindView(R.id.ll_revokeTime)
    LinearLayout mLlRevokeTime;  //撤单日期 LinearLayout

    //通过pickUpGoodsQueryBean对象 给定界面数据
    private PickUpGoodsQueryListBean.PickUpGoodsQueryBean queryBean;

    public static PickUpGoodsDetailFragment newInstance(PickUpGoodsQueryListBean.PickUpGoodsQueryBean queryBean) {
        Bundle data = new Bundle();
        // The bean travels in the arguments as a Serializable, and initIntentBundle reads it back
        // under the same "pick" key.
        data.putSerializable("pick", queryBean);
        PickUpGoodsDetailFragment fragment = new PickUpGoodsDetailFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_pickup_goods_detail;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        updateView();
    }

    @Override
    protected void initData() {
        requestWarehouses();
    }

    @Override
    protected void initIntentBundle(Bundle bundle) {
        super.initIntentBundle(bundle);
        if (bundle != null) {
            queryBean = (PickUpGoodsQueryListBean.PickUpGoodsQueryBean) bundle.getSerializable("pick");
        }
    }

    /**
     * 发起请求
     */
    private void requestWarehouses() {
        if (mPresenter != null) {
            // bindToLifecycle ties the request to this fragment's lifecycle. queryBean must
            // already be set, because its stor_id is read here.
            mPresenter.reqCanPickUpGoodsWarehouse(bindToLifecycle(), queryBean.stor_id);
        }
    }

    @Override
    public void rspCanPickUpGoodsWarehouseSucceeded(ResultBean<PickUpGoodsWarehousesListBean> data) {
        // A reply that arrives while mContext is null is ignored and touches no view.
        if (mContext == null) {
            return;
        }
        List<PickUpGoodsWarehousesListBean.HtmStorInfoBean> htmStorInfoBeans = data.data.htm_stor_info;
        // Linear search over the returned warehouses. The first entry whose stor_id equals the
        // record's is shown and the loop stops; if nothing matches, both fields keep their
        // previous text.
        for (int i = 0, j = htmStorInfoBeans.size(); i < j; i++) {
            PickUpGoodsWarehousesListBean.HtmStorInfoBean htmStorInfoBean = htmStorInfoBeans.get(i);
            //可提货的仓库和所选的仓库 id相同 显示仓库名字和地址
            if (htmStorInfoBean.stor_id.equals(queryBean.stor_id)) {
                mTvWarehouse.setText(htmStorInfoBean.stor_name);
                mTvAddr.setText(htmStorInfoBean.addr);
                break;
            }
        }
    }

    @Override
    protected void updateView() {
        super.updateView();
        // Nothing is filled until both the context and the bean are present.
        if (mContext != null && queryBean != null) {
            //产品名称
            mTvProdCode.setText(ProdCodeEnum.getEnumByProdCodeId(queryBean.variety_id).mProdAlternativeName);
            mTvSheetNo.setText(queryBean.sheet_no);

            StringBuilder date = new StringBuilder();
            date.append(queryBean.app_date).append("  ").append(queryBean.app_time);
            // Separators go in only when the combined text has at least eight characters. With
            // date "abcdefgh" and time "t", "abcdefgh  t" becomes "abcd-ef-gh  t". The second
            // index is 7 because the first dash shifted the text by one.
            if (date.length() > 7) {
                date.insert(4, "-");
                date.insert(7, "-");
            }
            mTvDate.setText(date.toString());

            mTvState.setText(TransformManager.getPickGoodState(queryBean.stat));
            mTvName.setText(queryBean.take_man);
            // The amount is followed by "g", so 5 shows as "5g".
            mTvAmount.setText(String.format("%sg", queryBean.app_amount));
            mTvCity.setText(queryBean.city_code);

            //app_date	提货开始日期  app_end_date	提货结束日期
            StringBuilder startDate = new StringBuilder();
            startDate.append(queryBean.app_date);
            // Same positions as above but with slashes. A value shorter than eight characters is
            // shown unchanged.
            if (startDate.length() > 7) {
                startDate.insert(4, "/");
                startDate.insert(7, "/");
            }

            StringBuilder endDate = new StringBuilder();   //提货结束时间
            endDate.append(queryBean.app_end_date);
            if (endDate.length() > 7) {
                endDate.insert(4, "/");
                endDate.insert(7, "/");
            }
            // Start and end dates appear on one line as "start - end".
            mTvStartDate.setText(startDate.toString() + " " + "-" + " " + endDate.toString());  //显示提货开始时间和提货结束时间
            mTvMargin.setText(FormatUtils.formatPrice(queryBean.take_margin));  //保证金
            if (!TextUtils.isEmpty(queryBean.cancel_date)) {  //判断撤单日期
                StringBuilder cancelDate = new StringBuilder();   //撤单日期
                cancelDate.append(queryBean.cancel_date).append("  ").append(queryBean.cancel_time);
                // Needs more than 14 characters so that the colon positions exist. With an
                // eight-character date, two spaces and time "hhmmss", the inserts at 4 and 7 give
                // "abcd/ef/gh  hhmmss". The inserts at 14 and 17, which count the earlier inserts,
                // then give "abcd/ef/gh  hh:mm:ss".
                if (cancelDate.length() > 14) {
                    cancelDate.insert(4, "/")
                            .insert(7, "/")
                            .insert(14, ":")
                            .insert(17, ":");
                }
                mTvRevokeTime.setText(cancelDate.toString());
                mLlRevokeTime.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the row's space in the layout.
                mLlRevokeTime.setVisibility(View.INVISIBLE);
            }
        }
    }
}
