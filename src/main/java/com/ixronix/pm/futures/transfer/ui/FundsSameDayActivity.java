/*
 * Shows a list of same-day fund rows and offers a button that opens the funds transfer screen. The
 * presenter is created in objectInject and asked to load on every onResume. It hands rows back
 * through showData, which gives them to the adapter built in initView, so initView must have run
 * before the first result arrives.
 */
package com.ixronix.pm.futures.transfer.ui;

import com.ixronix.pm.R2;
import com.ixronix.pm.R;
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
import com.ixronix.pm.futures.transfer.contract.FundsSameDayContract;
import com.ixronix.pm.futures.transfer.data.entity.FundsSameDayBean;
import com.ixronix.pm.futures.transfer.presenter.FundsSameDayPresenter;
import com.ixronix.pm.futures.transfer.ui.adapter.FundsSameDayAdapter;
import com.ixronix.pm.home.ui.widget.ServiceView;

import java.util.ArrayList;

/**
 * This path must stay identical to the string built in start, because ARouter finds the screen by
 * path alone.
 */
@Route(path = "/futures/trade/funds_same_day")
public class FundsSameDayActivity extends LoadBaseActivity<FundsSameDayContract.Presenter> implements FundsSameDayContract.View{

    @BindView(R2.id.rc_content)
    RecyclerView rcContent;

    @BindView(R2.id.bt_submit)
    Button btSubmit;

    private FundsSameDayAdapter adapter;


    /**
     * Navigates by route path instead of an explicit Intent and passes no extras.
     */
    public static void start(Context context){
        ARouter.getInstance().
                build("/futures/trade/funds_same_day").
                navigation(context);

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_funds_same_day;
    }

    @Override
    protected void objectInject() {
        mPresenter = new FundsSameDayPresenter();
    }

    @Override
    protected void initView() {
        titleBar.setTitle(R.string.title_funds_same_day);

        titleBar.addRightMenu(new ServiceView(this));

        adapter = new FundsSameDayAdapter(R.layout.item_funds_same_day);
        rcContent.setAdapter(adapter);
        rcContent.setLayoutManager(new LinearLayoutManager(this));
        rcContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
               // top spacing before the rows at positions 0, 4 and 7
               int pos = parent.getChildAdapterPosition(view);
               // getChildAdapterPosition returns NO_POSITION (-1) for a view that is being
               // removed, so such a view gets no offset.
               if (pos == 0 || pos == 4 || pos == 7  ){
                   // 10 dp is converted for the screen density, giving about 30 px at density 3.0.
                   outRect.top = ScreenUtils.dp2px(FundsSameDayActivity.this,10);
               }
            }
        });



        btSubmit.setOnClickListener(v -> onSubmitClick(v));
    }

    private void onSubmitClick(View v) {
       // Opens the transfer screen on its first tab.
       FundsTransferActivity.start(mContext, FundsTransferActivity.TRANSFER_IN);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading on every resume, not only on creation, refreshes the list when the user comes
        // back from the transfer screen.
        mPresenter.onLoadDefault();
    }

    @Override
    public <T> void onLoadDefaultSuccess(T result) {

    }

    @Override
    public void onLoadDefaultFail() {

    }

    @Override
    public void showData(ArrayList<FundsSameDayBean> data) {
       // Called with the presenter's result after each onLoadDefault, and the whole list goes to
       // the adapter in one call.
       adapter.setNewData(data);
    }
}
