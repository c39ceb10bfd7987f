/*
 * Shows a grid of quick-entry icons, four per row, from a list passed in the fragment arguments
 * under the key "data". A tap first passes a double-click filter, then needs a logged-in trade
 * account and an opened trading account. Only then does it dispatch on the tapped icon's code to a
 * page, a toast or an EventBus message, and finally log an analytics event with the icon's title.
 * initView must create the adapter before initListener attaches the click handler. updateList
 * refills the same list that clicks read from.
 */
package com.ixronix.pm.trade.asset.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixronix.pm.R;
import com.ixronix.pm.base.BaseRxFragment;
import com.ixronix.pm.base.MessageEvent;
import com.ixronix.pm.base.UIManager;
import com.ixronix.pm.common.DialogUtils;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.mine.login.ui.LoginExchangeActivity;
import com.ixronix.pm.opentd.util.AccountUtil;
import com.ixronix.pm.trade.asset.data.entity.QuickIconBean;
import com.ixronix.pm.trade.asset.ui.adapter.TradeQuickIconAdapter;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AssetMenuFragment extends BaseRxFragment {
    @BindView(R.id.grid_view)
    RecyclerView mGridView;
    /**
     * Read from the arguments in initIntentBundle and left null when no arguments were set. Clicks
     * index into it by adapter position.
     */
    ArrayList<QuickIconBean> quickIcons;
    private TradeQuickIconAdapter quickIconAdapter;

    public static AssetMenuFragment newInstance(ArrayList<QuickIconBean> quickIcons) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", quickIcons);
        AssetMenuFragment fragment = new AssetMenuFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_trade_asset_menu;
    }

    /**
     * Returns the grid child at adapter position 2, or null when the layout manager has not laid
     * that item out.
     */
    public View getRevokeIconPosition() {
        return mGridView.getLayoutManager().findViewByPosition(2);
    }

    @Override
    protected void initIntentBundle(Bundle bundle) {
        super.initIntentBundle(bundle);
        if (bundle != null) {
            quickIcons = (ArrayList<QuickIconBean>) bundle.getSerializable("data");
        }
    }

    @Override
    protected void initListener() {
        // Depends on quickIconAdapter already having been created in initView.
        quickIconAdapter.setOnItemClickListener((position, id) -> onQuickIconClicked(position, id));
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        quickIconAdapter = new TradeQuickIconAdapter(mContext, quickIcons);
        mGridView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mGridView.setAdapter(quickIconAdapter);
    }

    private void onQuickIconClicked(int position, long id) {
        // Every guard failure returns before the analytics event, so only clicks that reach the
        // switch are logged.
        if (ClickFilter.isDoubleClick()) return;
        if (!TradeAccountManager.isLogin()) {
            DialogUtils.showMessage(mActivity, getString(R.string.public_account_login_prompt),
                    which -> {
                        LoginExchangeActivity.start(mContext);
                    }).show();
            return;
        }
        if (!TradeAccountManager.isOpenTd()) {
            showAlert(getString(R.string.public_open_prompt));
            return;
        }

        QuickIconBean quickIconBean = quickIcons.get(position);
        switch (quickIconBean.code) {
            case 100: //资金划转
                AccountUtil.gotoFundsTransferPage(mContext);
                break;

            case 101:// 委托改单
                UIManager.showDelegationImprove(mContext);
                break;

            case 102:// 成交改单
                UIManager.showTransactionImprove(mContext);
                break;

            case 103: //日结单
                AccountUtil.gotoDayStatementPage(mContext);
                break;

            case 104:// 递延方向
                UIManager.showDeferredDirection(mContext);
                break;

            case 105: //提货
                // Code 105 requires the current account to be on the settlement-centre channel.
                // Otherwise only a toast is shown, but the click is still logged below.
                if (!AccountUtil.currentAccIsSettlementCenterChannel()) {
                    showToast("您暂未开通提货资格");
                    break;
                }
                PickUpGoodsActivity.start(mContext);
                break;

            case 106:
                // Opens no page itself; subscribers to this message on the default EventBus react
                // to it.
                EventBus.getDefault().post(new MessageEvent.TradeImproveChangeTradeTabMessage(2));
                break;

            case 107:// 一键追撤
                UIManager.showRevokeDeclaration(mContext);
                break;

            case 108:// 限盈限亏
                UIManager.showCheckFullStop(mContext);

            default:
                break;
        }

        // Runs for every code that reaches the switch, including unknown codes handled by default.
        HashMap<String, Object> analyticsMap = new HashMap<>();
        analyticsMap.put("入口名称", quickIconBean.title);
        TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.statistical_event_name_quick_entrance),
                ApplicationProvider.provide().getString(R.string.statistical_event_label_trading), analyticsMap);
    }

    /**
     * Replaces the contents in place. quickIcons must be non-null, and the adapter is notified
     * only once initView has created it.
     */
    public void updateList(List<QuickIconBean> entitys) {
        quickIcons.clear();
        quickIcons.addAll(entitys);
        if (quickIconAdapter != null) {
            quickIconAdapter.notifyDataSetChanged();
        }
    }
}
