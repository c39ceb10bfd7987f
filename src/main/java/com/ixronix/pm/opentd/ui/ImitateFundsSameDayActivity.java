/*
 * Shows the simulated account's same-day funds details as a list of label/value rows, with the
 * submit button hidden so the screen is read-only. On each resume it asks the presenter for asset
 * and position data and calls the presenter's own onResume, and on stop it halts the market
 * refresh. showData replaces every row, while showMarket rewrites selected rows of the list
 * already shown.
 */
package com.ixronix.pm.opentd.ui;

import com.ixronix.pm.R;
import com.ixronix.pm.R2;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.hubert.guide.util.ScreenUtils;
import com.ixronix.pm.baseui.LoadBaseActivity;
import com.ixronix.pm.futures.transfer.data.entity.FundsSameDayBean;
import com.ixronix.pm.futures.transfer.ui.adapter.FundsSameDayAdapter;
import com.ixronix.pm.home.ui.widget.ServiceView;
import com.ixronix.pm.opentd.presenter.ImitateFundsSameDayPresenter;
import com.ixronix.pm.opentd.ui.contract.ImitateFundsSameDayContract;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/futures/trade/funds_same_day_imitate")
public class ImitateFundsSameDayActivity extends LoadBaseActivity<ImitateFundsSameDayContract.Presenter> implements ImitateFundsSameDayContract.View {

    @BindView(R2.id.rc_content)
    RecyclerView rcContent;

    @BindView(R2.id.bt_submit)
    Button btSubmit;

    private FundsSameDayAdapter adapter;

    public static void start(Context context) {
        ARouter.getInstance().build("/futures/trade/funds_same_day_imitate").navigation(context);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_imitate_funds_same_day;
    }

    @Override
    protected void initView() {
        titleBar.setTitle(R.string.futures_trade_funds_details);
        titleBar.addRightMenu(new ServiceView(this));

        adapter = new FundsSameDayAdapter(R.layout.futures_layout_detail_funds_same_day);
        rcContent.setAdapter(adapter);
        rcContent.setLayoutManager(new LinearLayoutManager(this));
        // Adds a 10dp gap above adapter positions 0, 4 and 7, splitting the rows into visual
        // groups 0–3, 4–6 and 7 onward, while every other row gets no offset. The positions are
        // fixed, so the groups shift if the order of rows given to showData changes.
        rcContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                //只换三个top的item
                int position = parent.getChildAdapterPosition(view);
                if (position == 0 || position == 4 || position == 7) {
                    outRect.top = ScreenUtils.dp2px(ImitateFundsSameDayActivity.this, 10);
                }
            }
        });
        // GONE rather than INVISIBLE, so the button also takes no space in the layout.
        btSubmit.setVisibility(View.GONE);
    }

    @Override
    protected void objectInject() {
        mPresenter = new ImitateFundsSameDayPresenter();
    }

    @Override
    public void onLoadDefaultFail() {

    }

    @Override
    public <T> void onLoadDefaultSuccess(T data) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // These queries run on every resume, not only on first creation, so the figures are
        // reloaded whenever the user comes back to the screen.
        mPresenter.queryAsset();
        mPresenter.reqPositionList();
        mPresenter.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Counterpart to the presenter calls in onResume: the market refresh is halted while the
        // screen is stopped and asked for again on the next resume.
        mPresenter.stopMarketRefresh();
    }

    @Override
    public void showData(ArrayList<FundsSameDayBean> data) {
        adapter.setNewData(data);
    }

    @Override
    public void showMarket(String float_profit, String net_asset, String fund_use_ratio, String can_use, String can_drawings) {
        String  refreshMessage = "资金页面数据刷新"+float_profit;
        List<FundsSameDayBean> list = adapter.getData();
        // Rows are rewritten only when more than five exist, that is once showData has supplied
        // the full list; with fewer, setting index 5 would throw. With six rows, rows 0, 2, 3, 4
        // and 5 receive net asset, available funds, withdrawable funds, usage ratio and floating
        // profit, and row 1 keeps its old value.
        if(list.size() > 5){
            list.set(0,new FundsSameDayBean("当前净资产",net_asset));
            list.set(2,new FundsSameDayBean("可用资金",can_use));
            list.set(3,new FundsSameDayBean("可提资金",can_drawings));
            list.set(4,new FundsSameDayBean("资金使用率",fund_use_ratio));
            list.set(5,new FundsSameDayBean("浮动盈亏",float_profit));
        }
        // Runs even when no row was rewritten; it redraws all rows so the edits made through
        // getData show up.
        adapter.notifyDataSetChanged();
    }
}
