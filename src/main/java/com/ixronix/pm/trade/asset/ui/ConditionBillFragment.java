/*
 * Lists condition-close orders in a paged list built on RMVPFragment, with the presenter calling
 * back the rsp methods here. Queries start in mode 1 and switch to mode 2, with a start and end
 * date, once the user picks a range from the menu icon. Each row offers two actions. Delete asks
 * for confirmation, sends a delete request, and refreshes one second after success. Modify asks
 * for confirmation, queries positions, and opens the close-setting popup for the held position
 * that matches the chosen order. selectedEntity carries the tapped row from the item action to the
 * position-query response.
 */
package com.ixronix.pm.trade.asset.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixronix.pm.R;
import com.ixronix.pm.base.SimpleBackActivity;
import com.ixronix.pm.base.mvp.RMVPFragment;
import com.ixronix.pm.common.DialogUtils;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.trade.asset.contract.CheckFullStopContract;
import com.ixronix.pm.trade.asset.data.entity.CheckFullStopStateBean;
import com.ixronix.pm.trade.asset.data.entity.ConditionBillListEntity;
import com.ixronix.pm.trade.asset.data.entity.PositionListEntity;
import com.ixronix.pm.trade.asset.presenter.CheckFullStopPresenter;
import com.ixronix.pm.trade.asset.ui.adapter.CheckFullStopAdapter;
import com.ixronix.pm.widget.CalendarSelectPopView;
import com.ixronix.pm.widget.CheckFullStopPopSettingView;
import com.ixronix.pm.widget.MessageDialog;

import java.util.List;

public class ConditionBillFragment extends RMVPFragment<CheckFullStopContract.View, CheckFullStopPresenter,
        ConditionBillListEntity.ConditionBillEntity, CheckFullStopAdapter>
        implements CheckFullStopContract.View {
    @BindView(R.id.ll_main_view)
    LinearLayout mMainView;
    /**
     * Starts at 1 and becomes 2 once a date range is chosen, staying 2 for the rest of the
     * fragment's life. It is sent with every list request and decides which empty-page message is
     * shown.
     */
    private int queryMode = 1;
    private String startDate, endDate;
    private ConditionBillListEntity.ConditionBillEntity selectedEntity;

    /**
     * Rows requested per page by reqListData.
     */
    private int pageSize = 15;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_check_full_stop;
    }

    @Override
    protected void initListener() {
        super.initListener();
        mAdapter.setListener((position, type) -> onItemAction(position, type));
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        ((SimpleBackActivity) mActivity).initMenuIcon(R.drawable.icon_asset_jqk, v -> showDateSelector(v));
        mSwipeRefresh.setLastUpdateTimeRelateObject(this);
        mStateView.setEmptyMessage(R.drawable.icon_content_empty, R.string.public_done_and_cp_empty);
    }

    @Override
    public boolean isHasEmptyView() {
        return true;
    }

    @Override
    protected CheckFullStopAdapter getAdapter() {
        return new CheckFullStopAdapter();
    }

    @Override
    public void rspCheckFullStopSucceeded(List<ConditionBillListEntity.ConditionBillEntity> result, int requestCount) {
        if (queryMode == 1) {// 未选择日期范围时使用当日查询的空页提示
            mStateView.setEmptyMessage(R.drawable.icon_content_empty, R.string.public_done_none);
        } else {
            mStateView.setEmptyMessage(R.drawable.icon_content_empty, R.string.public_done_and_cp_empty);
        }
        // The message is set before delegating, so an empty result shows the text that matches the
        // current query mode.
        dealRspSucceeded(result, requestCount);
    }


    /**
     * 移除状态为"6"的条件单
     */
    private List<ConditionBillListEntity.ConditionBillEntity> filterInvalidEntities(
            List<ConditionBillListEntity.ConditionBillEntity> orders) {
        // Walks from the end so that removing an element does not shift the ones not yet visited;
        // the input list itself is modified. For states [6, 2, 6], index 2 is removed, index 1 is
        // kept and index 0 is removed, leaving [2].
        for (int i = orders.size() - 1; i >= 0; i--) {
            if (TextUtils.equals("6", orders.get(i).state)) {
                orders.remove(i);
            }
        }
        return orders;
    }

    @Override
    public void rspDelCheckFullStopSucceeded() {
        showAlert("该条件平仓单删除成功");
        // The delayed refresh is skipped if mContext is null by the time it runs.
        new Handler().postDelayed(() -> refreshIfAttached(), 1000);
    }


    /**
     * 持仓查询返回后弹出条件平仓设置
     */
    @Override
    public void rspPositionQueryDelaySucceeded(final List<PositionListEntity.PositionEntity> entities) {
        if (selectedEntity == null) {
            showToast("条件平仓单数据获取异常,请重新刷新页面");
            return;
        }
        // A sell-side order (bs "s") is matched against positions with a long amount; any other
        // side is matched against a short amount.
        PositionListEntity.PositionEntity currentEntity = findHeldPosition(entities,
                TextUtils.equals(selectedEntity.bs, "s") ? 1 : 2);
        if (currentEntity == null) {
            showToast("持仓数据获取异常,请重试");
            return;
        }

        // The popup is prefilled with page type 3 and the order's number, amount, and fixed profit
        // and loss prices.
        int pageType = 3;
        CheckFullStopStateBean checkFullStopStateBean = new CheckFullStopStateBean();
        checkFullStopStateBean.pre_order_no = selectedEntity.pre_order_no;
        checkFullStopStateBean.amount = selectedEntity.entr_amount;
        checkFullStopStateBean.profitPrice = selectedEntity.fixed_profit_price;
        checkFullStopStateBean.lossPrice = selectedEntity.fixed_loss_price;
        new CheckFullStopPopSettingView(mContext, currentEntity, checkFullStopStateBean, pageType).show();
    }

    /**
     * 查找当前持仓数据
     */
    private PositionListEntity.PositionEntity findHeldPosition(List<PositionListEntity.PositionEntity> entities, int type) {
        for (int i = 0, count = entities.size(); i < count; i++) {
            PositionListEntity.PositionEntity entity = entities.get(i);
            // Returns the first entry with the same product code whose amount on the requested
            // side parses above zero. With type 1, long_amt "3" returns the entry, while "0" skips
            // it and the loop moves on. Returns null when nothing matches.
            if (TextUtils.equals(selectedEntity.prod_code, entity.prod_code)) {
                if (type == 1 && MathUtil.convert2Int(entity.long_amt) > 0) {
                    return entity;
                }
                if (type == 2 && MathUtil.convert2Int(entity.short_amt) > 0) {
                    return entity;
                }
            }
        }
        return null;
    }

    /**
     * 请求查询持仓
     */
    private void requestPositionQuery() {
        mPresenter.reqPositionQueryDelay(bindToLifecycle());
    }

    /**
     * 展示条件平仓单日期选择对话框
     */
    private void showDateSelector(View v) {
        new CalendarSelectPopView(mContext, startDate, endDate, (type, dates) -> onDateRangeSelected(type, dates)).show();
    }

    /**
     * 删除数据
     */
    private void onDeleteConfirmed(String preOrderNo, int type) {
        // Any dialog result other than -1 goes on to the delete request.
        if (type != -1) {
            requestDeleteCheckFullStop(preOrderNo);
        }
    }

    private void requestDeleteCheckFullStop(String preOrderNo) {
        mPresenter.reqDelCheckFullStop(bindToLifecycle(), preOrderNo);
    }

    /**
     * 显示删除对话框
     */
    private void showDeleteDialog(String title, final String preOrderNo) {
        final Dialog dialog = new MessageDialog.Builder((Activity) mContext)
                .setTitle(title)
                .setMessage(null)
                .setTitleColor(ContextCompat.getColor(mContext, R.color.text_common_red))
                .setNegativeText("取消").setPositiveText(new String[]{"确定"})
                .setOnTitleMessageItemClickListener(type -> onDeleteConfirmed(preOrderNo, type)).create();
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * 删除或修改条件平仓单
     */
    private void onItemAction(int position, int type) {
        if (ClickFilter.isDoubleClick()) return;
        // Position -1 is ignored. Otherwise the row is stored in selectedEntity for the later
        // position-query response.
        if (position == -1) {
            return;
        }
        selectedEntity = mDataList.get(position);
        // Type 1 deletes. Every other type goes through the modify confirmation and then a
        // position query.
        if (type == 1) {
            showDeleteDialog("确定要删除当前条件平仓设置?", selectedEntity.pre_order_no);
        } else {
            final String title = "修改后，当前已设置的条件平仓单将失效，确认继续修改吗？";
            DialogUtils.showMessage((Activity) mContext, title, null, "取消", new String[]{"确定"}, type1 -> queryPositionIfConfirmed(type1)).show();
        }
    }

    private void queryPositionIfConfirmed(int type) {
        if (type != -1) {
            requestPositionQuery();
        }
    }

    /**
     * 选择日期范围之后请求数据
     */
    private void onDateRangeSelected(int type, String[] dates) {
        if (type != -1) {
            // The chosen dates are also passed back into the selector the next time it opens.
            startDate = dates[0];
            endDate = dates[1];
            queryMode = 2;
            refresh();
        }
    }

    @Override
    protected void reqListData() {
        requestCheckFullStop(currPage, pageSize);
    }

    /**
     * 请求查询条件平仓单
     */
    private void requestCheckFullStop(int page, int rows) {
        if (mPresenter != null) {
            // Skipped while the presenter is null. reqCount and currPage come from the base list
            // fragment.
            mPresenter.reqCheckFullStop(bindToLifecycle(), reqCount, page, rows, queryMode, startDate, endDate);
        }
    }

    private void refreshIfAttached() {
        if (mContext != null) {
            refresh();
        }
    }

    /**
     * 第一次刷新数据直接替换，之后增量刷新
     */
    @Override
    protected void dealRspSucceeded(List<ConditionBillListEntity.ConditionBillEntity> result,
                                    int requestCount) {
        if (!CollectionUtil.isEmpty(result)) {
            // hasMoreDate is computed from the unfiltered size, before state-6 entries are
            // removed.
            hasMoreDate = result.size() >= reqCount;
            mAdapter.setFooterState(6);
            if (requestCount == 1) {
                mDataList.clear();
            }
            mDataList.addAll(filterInvalidEntities(result));
            mAdapter.notifyDataSetChanged();
            if (isHasEmptyView()) {
                // Checked after filtering, so a page made up only of state-6 orders still shows
                // the empty state.
                mStateView.setState(CollectionUtil.isEmpty(mDataList) ? 1 : 0);
            }
        } else {
            // An empty first page clears the list and shows the empty state; an empty later page
            // ends paging.
            if (requestCount == 1) {
                mDataList.clear();
                mAdapter.notifyDataSetChanged();
                if (isHasEmptyView()) {
                    mStateView.setState(1);
                }
                mAdapter.setFooterState(6);
            } else {
                hasMoreDate = false;
                mAdapter.setFooterState(3);
            }
        }
    }
}
