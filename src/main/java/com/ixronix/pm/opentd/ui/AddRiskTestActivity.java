/*
 * Runs a two-step flow in a single container: an explanation step, then the risk questionnaire,
 * with next() moving forward, back() moving backward, and back() from the first step closing the
 * activity. objectInject builds the step list, and initView shows element 0 of it, so the list
 * must already be set when initView runs. The remaining OpenTdListener methods do nothing.
 */
package com.ixronix.pm.opentd.ui;

import com.ixronix.pm.R;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixronix.pm.baseui.BaseActivity;
import com.ixronix.pm.home.ui.widget.ServiceView;
import com.ixronix.pm.opentd.data.entity.TDOpenBusiBean;

import java.util.Arrays;
import java.util.List;

@Route(path = "/open/add_risk_test")
public class AddRiskTestActivity extends BaseActivity implements OpenTdListener {
    public static void start(Context context) {
        ARouter.getInstance().build("/open/add_risk_test").navigation(context);
    }

    /**
     * Besides next and back, the listener callbacks are empty here: getters return null or false
     * and setters discard their argument.
     */
    @Override
    public void setTitle(String title) { }
    @Override
    public TDOpenBusiBean getTdOpenBusiBean() {return null;}
    @Override
    public void setOpenStatus(boolean isOpening) { }
    @Override
    public void saveTDOpenBusiBean(TDOpenBusiBean openBusiBean) { }
    @Override
    public String getTransferPassword() { return null; }
    @Override
    public String getTradeLoginPassword() { return null; }
    @Override
    public void setTradeLoginPassword(String password) {}
    @Override
    public void setTransferPassword(String password) {}
    @Override
    public boolean hasRiskTest() { return false; }

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_add_risk_test;
    }

    /**
     * Steps in display order: index 0 is the explanation step, index 1 the questionnaire.
     */
    private List<Fragment> fragments;
    /**
     * Index into fragments of the shown step, updated only after each successful switchFragment.
     */
    private int currentIndex = 0;

    @Override
    protected void initView() {
        titleBar.setTitle(R.string.login_entrust_trade);
        titleBar.addRightMenu(new ServiceView(this));

        switchFragment(R.id.container, fragments.get(0));
    }

    @Override
    public void next() {
        int nextIndex = currentIndex + 1;
        // With two steps, calling next from index 1 gives 2, which is past the end, so the call is
        // ignored and the questionnaire stays shown.
        if (nextIndex < 0 || nextIndex > fragments.size() - 1) {
            return;
        }
        switchFragment(R.id.container, fragments.get(nextIndex));
        this.currentIndex = nextIndex;
    }

    @Override
    public void onBackPressedSupport() {
        back();
    }

    @Override
    public void back() {
        // At step 0, back closes the activity; at step 1 it returns to step 0.
        if (currentIndex == 0) {
            finish();
        } else if (currentIndex > 0) {
            int index = currentIndex - 1;
            switchFragment(R.id.container, fragments.get(index));
            currentIndex = index;
        }
    }

    @Override
    protected void objectInject() {
        fragments = Arrays.asList(StepRiskExplainFragment.newInstance(2), AddRiskTestFragment.newInstance());
    }
}
