/*
 * Builds a four-step guide list from parallel icon, title and description arrays and shows it with
 * FuturesOpenGuideAdapter. Two buttons lead on: one opens futures account opening through
 * ActionUtil, the other opens FuturesLoginActivity. Both ignore rapid repeat taps through
 * ClickFilter.
 */
package com.ixronix.pm.futures.openaccount.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.BaseFragment;
import com.ixronix.pm.common.action.ActionUtil;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.futures.account.ui.FuturesLoginActivity;
import com.ixronix.pm.futures.openaccount.data.entity.OpenGuide;
import com.ixronix.pm.futures.openaccount.ui.adapter.FuturesOpenGuideAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 期货开户指引：开户步骤说明，"快速开户"进入期货开户（未登录时先登录），"已有账户登录"进入期货交易登录。
 */
@Route(path = "/futures/open_guide_fragment")
public class FuturesOpenGuideFragment extends BaseFragment {

    /**
     * ICONS, TITLES and DESCRIPTIONS are read by the same index, so entry i of each describes one
     * step. TITLES and DESCRIPTIONS need at least as many entries as ICONS.
     */
    private static final int[] ICONS = {R.drawable.ic_futures_open_guide0, R.drawable.ic_futures_open_guide1,
            R.drawable.ic_futures_open_guide2, R.drawable.ic_futures_open_guide3};
    private static final int[] TITLES = {R.string.futures_open_guide_title_0, R.string.futures_open_guide_title_1,
            R.string.futures_open_guide_title_2, R.string.futures_open_guide_title_3};
    private static final int[] DESCRIPTIONS = {R.string.futures_open_guide_description_0, R.string.futures_open_guide_description_1,
            R.string.futures_open_guide_description_2, R.string.futures_open_guide_description_3};

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_futures_open_guide;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected void objectInject() {
    }

    @Override
    protected void initView() {
        titleBar.setTitle(R.string.txt_futures_account_opening);
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        List<OpenGuide> guides = new ArrayList<>();
        // ICONS sets the step count: four arrays of four give four rows.
        for (int i = 0; i < ICONS.length; i++) {
            guides.add(new OpenGuide(ICONS[i], getString(TITLES[i]), getString(DESCRIPTIONS[i])));
        }
        recyclerView.setAdapter(new FuturesOpenGuideAdapter(guides));
        rootView.findViewById(R.id.tv_quick_open_account).setOnClickListener(this::onQuickOpenClick);
        rootView.findViewById(R.id.tv_has_account_login).setOnClickListener(this::onLoginClick);
    }

    private void onQuickOpenClick(View v) {
        // A repeat tap that ClickFilter reports as a double click is dropped, so only one
        // account-opening page starts.
        if (ClickFilter.isDoubleClick(v)) return;
        ActionUtil.gotoOpenFutures(activity, null);
    }

    private void onLoginClick(View v) {
        // Uses the same filter, so at most one login page opens per burst of taps.
        if (ClickFilter.isDoubleClick(v)) return;
        FuturesLoginActivity.start(activity);
    }
}
