/*
 * Runs the trading-account opening flow as one screen that swaps a fixed, ordered list of step
 * fragments into a single container. objectInject builds that list, leaving out the risk
 * explanation and risk test steps when the cached user record says the risk test is already done.
 * next and back move currentIndex one step, keep the progress bar in step with it, and hand every
 * switch to switchFragment, which also points the title bar's service view at that step's
 * analytics event. The step fragments read and write the shared business bean, both passwords and
 * the open status through the OpenTdListener methods. Saved state keeps only the index, and
 * initView then shows that same step again.
 */
package com.ixronix.pm.opentd.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.BaseActivity;
import com.ixronix.pm.baseui.utils.DialogUtil;
import com.ixronix.pm.common.CustomerServiceUtil;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.manager.NightModeManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.home.ui.widget.ServiceView;
import com.ixronix.pm.opentd.data.OpenCacheManager;
import com.ixronix.pm.opentd.data.entity.TDOpenBusiBean;
import com.tendcloud.tenddata.TCAgent;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Arrays;
import java.util.List;

@Route(path = "/open/step")
public class OpenTdStepActivity extends BaseActivity implements OpenTdListener {

    /**
     * Request code passed by start; a caller can match it in onActivityResult, where RESULT_OK
     * arrives only when back finishes after setOpenStatus(true).
     */
    public static final int REQUEST_CODE_OPEN_TD = 1;
    private ServiceView serviceView;
    private boolean openStatus;
    /**
     * Position in fragments of the step on screen; -1 means no step has been shown yet, so the
     * first next() shows position 0.
     */
    private int currentIndex = -1;

    private List<Fragment> fragments;
    private StepOpenTdEssentialFragment essentialFragment;
    private StepRiskExplainFragment riskExplainFragment;
    private StepRiskTestFragment riskTestFragment;
    private StepUploadIdCardFragment uploadIdCardFragment;
    private StepBankInfoFragment bankInfoFragment;
    private StepSigningContractFragment signingContractFragment;
    private StepSetTradeLoginPasswordFragment setTradeLoginPasswordFragment;
    private StepSetTransferPasswordFragment setTransferPasswordFragment;
    private StepFaceRecognitionFragment faceRecognitionFragment;
    private StepSuccessFragment successFragment;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    private TDOpenBusiBean tdOpenBusiBean;
    private String tradeLoginPassword;
    private String transferPassword;
    private boolean riskTestDone;
    /**
     * One-shot flag: the first back press on the first step shows the customer service dialog, and
     * any later one closes the screen.
     */
    private boolean shouldShowServiceDialog = true;

    private void showCustomerServiceDialog(){
        // Tapping the dialog's action records an analytics event and then opens the customer
        // service page.
        DialogUtil.showCustomerServiceDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TCAgent.onEvent(ApplicationProvider.provide(),ApplicationProvider.provide().getString(R.string.event_id_open_account_home),ApplicationProvider.provide().getString(R.string.open_step_home_enter));
                CustomerServiceUtil.gotoServicePage(mContext);
            }
        });
    }

    public static void start(Activity context) {
        ARouter.getInstance()
                .build("/open/step")
                .navigation(context, REQUEST_CODE_OPEN_TD);
    }

    @Override
    public void back() {

        // Once the account is open, back always leaves with RESULT_OK, whatever step is showing.
        if (openStatus) {
            setResult(Activity.RESULT_OK);
            finish();
            return;
        }

        if (currentIndex == 0) {
            if (shouldShowServiceDialog) {
                shouldShowServiceDialog = false;
                showCustomerServiceDialog();
            }else {
                finish();
            }
        }else if (currentIndex == fragments.size() - 1) {
            finish();
        } else {
            //切换到前一个fragment
            Fragment fragment = fragments.get(currentIndex - 1);
            // Going back from index 3 shows fragment 2 and sets progress to 3, which is the new
            // index plus one, the same rule next() uses.
            switchFragment(R.id.fl_container, fragment);
            progressBar.setProgress(currentIndex);
            currentIndex = currentIndex - 1;
        }
    }

    @Override
    public TDOpenBusiBean getTdOpenBusiBean() {
        // Created lazily, so steps always get a bean to fill in, even before any step has called
        // saveTDOpenBusiBean.
        if (this.tdOpenBusiBean == null) {
            this.tdOpenBusiBean = new TDOpenBusiBean();
        }
        return this.tdOpenBusiBean;
    }

    @Override
    public String getTradeLoginPassword() {
        return tradeLoginPassword;
    }

    @Override
    public String getTransferPassword() {
        return transferPassword;
    }

    @Override
    public boolean hasRiskTest() {
        return riskTestDone;
    }

    @Override
    protected void initStatusBar() {
        immersionBar = ImmersionBar.with(mContext)
                .statusBarColor(R.color.baseui_bg_white_FFFFFF_4)
                .statusBarDarkFont(!NightModeManager.getInstance().isNightMode())
                .fitsSystemWindows(true)
                .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        immersionBar.init();

    }

    @Override
    protected void initView() {
        titleBar.setTitle(R.string.open_td_account);
        serviceView = new ServiceView(this);
        titleBar.addRightMenu(serviceView);
        // The list must already be built by objectInject, because size() here would throw on a
        // null list; the maximum is 10 steps, or 8 when the risk test is skipped.
        progressBar.setMax(fragments.size());
        //初始fragment
        // A restored step is shown again rather than advanced past.
        if (currentIndex >= 0) {
            // A restored index of 4 becomes 3 here, and next() then shows step 4 again with
            // progress 5.
            currentIndex = currentIndex - 1;
        }
        next();
    }

    @Override
    public void next() {
        // With an empty list or at the last step there is nothing to advance to, so the call does
        // nothing and currentIndex stays the same.
        if (currentIndex + 1 < 0 || currentIndex + 1 > fragments.size() - 1) {
            return;
        }
        Fragment fragment = fragments.get(currentIndex + 1);
        switchFragment(R.id.fl_container, fragment);
        // Progress is counted from one, so moving from -1 to step 0 sets it to 1 and reaching the
        // last of 10 steps sets it to 10.
        progressBar.setProgress(currentIndex + 2);
        currentIndex = currentIndex + 1;
    }

    @Override
    protected void objectInject() {
        // Every field below is created only when still null, so instances already picked up from
        // the fragment manager during restore are kept rather than duplicated.
        mCompositeDisposable = new CompositeDisposable();

        if (essentialFragment == null) {
            essentialFragment = StepOpenTdEssentialFragment.newInstance();
        }

        if (riskExplainFragment == null) {
            riskExplainFragment = StepRiskExplainFragment.newInstance(1);
        }

        if (riskTestFragment == null) {
            riskTestFragment = StepRiskTestFragment.newInstance();
        }

        if (uploadIdCardFragment == null) {
            uploadIdCardFragment = StepUploadIdCardFragment.newInstance(1);
        }

        if (bankInfoFragment == null) {
            bankInfoFragment = StepBankInfoFragment.newInstance(0);
        }

        if (signingContractFragment == null) {
            signingContractFragment = StepSigningContractFragment.newInstance(0);
        }

        if (setTradeLoginPasswordFragment == null) {
            setTradeLoginPasswordFragment = StepSetTradeLoginPasswordFragment.newInstance();
        }

        if (setTransferPasswordFragment == null) {
            setTransferPasswordFragment = StepSetTransferPasswordFragment.newInstance();
        }

        if (faceRecognitionFragment == null) {
            faceRecognitionFragment = StepFaceRecognitionFragment.newInstance();
        }

        if (successFragment == null) {
            successFragment = StepSuccessFragment.newInstance();
        }

        //如果已显示风险测评结果，则后续不用风险测评
        riskTestDone = OpenCacheManager.getInstance().getUserOpenEntity().isHasRiskTest();

        // The two lists differ only in the risk explanation and risk test steps, so the same index
        // can mean a different step depending on this flag.
        if (!riskTestDone) {
            fragments = Arrays.asList(essentialFragment
                    , riskExplainFragment
                    , riskTestFragment, uploadIdCardFragment, bankInfoFragment,
                    signingContractFragment, setTradeLoginPasswordFragment, setTransferPasswordFragment, faceRecognitionFragment,
                    successFragment);
        } else {
            fragments = Arrays.asList(essentialFragment
                    , uploadIdCardFragment, bankInfoFragment,
                    signingContractFragment, setTradeLoginPasswordFragment, setTransferPasswordFragment, faceRecognitionFragment,
                    successFragment);
        }

    }

    @Override
    public void onBackPressedSupport() {
        // Both the system back key and the step fragments go through back(), so they follow the
        // same rules.
        back();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //关闭交易登录
        TradeAccountManager.logout(() -> {
        });
    }

    @Override
    protected void onRestoreInstanceStateNullable(Bundle savedInstanceState) {
        super.onRestoreInstanceStateNullable(savedInstanceState);
        if (savedInstanceState != null) {
            // Only the index is stored in the bundle; the fragment instances come from the
            // fragment manager below.
            currentIndex = savedInstanceState.getInt("mCurIndex");
            // 找到各个fragment实例
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            // Each saved fragment is matched by its class to fill its field again, so at most one
            // instance of each step class is expected.
            for (Fragment fragment : fragments) {
                if (fragment instanceof StepOpenTdEssentialFragment) {
                    essentialFragment = (StepOpenTdEssentialFragment) fragment;

                } else if (fragment instanceof StepRiskExplainFragment) {
                    riskExplainFragment = (StepRiskExplainFragment) fragment;

                } else if (fragment instanceof StepRiskTestFragment){
                    riskTestFragment = (StepRiskTestFragment) fragment;

                }  else if (fragment instanceof StepUploadIdCardFragment){
                    uploadIdCardFragment = (StepUploadIdCardFragment) fragment;

                } else if (fragment instanceof StepBankInfoFragment){
                    bankInfoFragment = (StepBankInfoFragment) fragment;

                } else if (fragment instanceof StepSigningContractFragment){
                    signingContractFragment = (StepSigningContractFragment) fragment;

                } else if (fragment instanceof StepSetTradeLoginPasswordFragment){
                    setTradeLoginPasswordFragment = (StepSetTradeLoginPasswordFragment) fragment;
                } else if (fragment instanceof StepSetTransferPasswordFragment){
                    setTransferPasswordFragment = (StepSetTransferPasswordFragment) fragment;
                } else if (fragment instanceof StepFaceRecognitionFragment){
                    faceRecognitionFragment = (StepFaceRecognitionFragment) fragment;
                } else if (fragment instanceof StepSuccessFragment){
                    successFragment = (StepSuccessFragment) fragment;
                }
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //保存当前显示的fragment Index
        outState.putInt("mCurIndex", currentIndex);
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_open_td_step;
    }


    @Override
    public void saveTDOpenBusiBean(TDOpenBusiBean tdOpenBusiBean) {
        this.tdOpenBusiBean = tdOpenBusiBean;
    }

    @Override
    public void setOpenStatus(boolean openStatus) {
        this.openStatus = openStatus;
    }

    @Override
    public void setTitle(String title) {
        titleBar.setTitle(title);
    }

    @Override
    public void setTradeLoginPassword(String psd) {
        this.tradeLoginPassword = psd;
    }

    @Override
    public void setTransferPassword(String psd) {
        this.transferPassword = psd;
    }

    @Override
    public void switchFragment(int container, Fragment targetFragment) {
        // After the swap, the service view's analytics event is set for the step now shown; the
        // risk explanation and success steps get no such call.
        super.switchFragment(container, targetFragment);
        // Talking TE
        if (targetFragment instanceof StepOpenTdEssentialFragment) {
            serviceView.setTalkingDataEvent(getString(R.string.event_id_open_account_home), getString(R.string.open_step_home));
        }else if (targetFragment instanceof StepUploadIdCardFragment) {
            serviceView.setTalkingDataEvent(getString(R.string.event_id_open_account_id_card), getString(R.string.open_step_id_card));
        }else if (targetFragment instanceof StepBankInfoFragment) {
            serviceView.setTalkingDataEvent(getString(R.string.event_id_open_bank_card), getString(R.string.open_step_bank_card));
        }else if (targetFragment instanceof StepRiskTestFragment) {
            serviceView.setTalkingDataEvent(getString(R.string.event_id_open_account_risk_test), getString(R.string.open_step_risk_test));
        }else if (targetFragment instanceof StepSigningContractFragment) {
            serviceView.setTalkingDataEvent(getString(R.string.event_id_open_account_electronic_contract), getString(R.string.open_step_contract));
        }else if (targetFragment instanceof StepSetTradeLoginPasswordFragment) {
            serviceView.setTalkingDataEvent(getString(R.string.event_id_open_account_set_trade_password), getString(R.string.open_step_set_trade_pwd));
        }else if (targetFragment instanceof StepSetTransferPasswordFragment) {
            serviceView.setTalkingDataEvent(getString(R.string.event_id_open_account_set_transfer_password), getString(R.string.open_step_set_transfer_pwd));
        }else if (targetFragment instanceof StepFaceRecognitionFragment) {
            serviceView.setTalkingDataEvent(getString(R.string.event_id_open_account_face_recognition), getString(R.string.open_step_face));
        }
    }
}
