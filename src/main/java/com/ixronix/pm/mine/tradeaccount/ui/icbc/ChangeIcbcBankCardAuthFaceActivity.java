/*
 * Verifies the user's face and then unbinds the bank card. A tap on btn_face asks for camera and
 * storage permission, then the presenter fetches a token. showGetTokenSuccess stores it and runs
 * FaceRecognition.preDetect, whose image is sent to verifyFace. On success, unbindBankCard reuses
 * the same token with the returned key, then a result screen opens with 1,
 * TradeAccountInfoEvent(6) is posted, and the screen closes. A face check failure opens the result
 * screen with 2 instead.
 */
package com.ixronix.pm.mine.tradeaccount.ui.icbc;

import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.LoadBaseActivity;
import com.ixronix.pm.common.PermissionHelper;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.mine.tradeaccount.event.TradeAccountInfoEvent;
import com.ixronix.pm.mine.tradeaccount.presenter.ChangeIcbcBankCardAuthFacePresenter;
import com.ixronix.pm.mine.tradeaccount.ui.contract.ChangeIcbcBankCardAuthFaceContract;
import com.ixronix.pm.tools.facerecognition.FaceRecognition;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/mine/icbc_change_bank_card_auth_face")
public class ChangeIcbcBankCardAuthFaceActivity extends LoadBaseActivity<ChangeIcbcBankCardAuthFaceContract.Presenter>
        implements ChangeIcbcBankCardAuthFaceContract.View {
    private FaceRecognition faceRecognition;
    /**
     * Set in showGetTokenSuccess and read again in showFaceVerifySuccess; each tap that gets a new
     * token overwrites it.
     */
    private String bizToken;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_open_icbc_auth_face;
    }

    @Override
    protected void objectInject() {
        mCompositeDisposable = new CompositeDisposable();
        mPresenter = new ChangeIcbcBankCardAuthFacePresenter<>();
        // Built here with the activity context and reused for every detection attempt.
        faceRecognition = new FaceRecognition(mContext);
    }

    @Override
    protected void initView() {
        titleBar.setTitle(R.string.change_bank_card);
        // Registration lets onTradeAccountInfoEvent receive events; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public <T> void onLoadDefaultSuccess(T data) {
    }

    @Override
    public void onLoadDefaultFail() {
    }

    public static void start(Context context) {
        ARouter.getInstance().build("/mine/icbc_change_bank_card_auth_face").navigation(context);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onTradeAccountInfoEvent(TradeAccountInfoEvent event) {
        switch (event.getFlag()) {
            // Flag 6 is what showUnbindBankCardSuccess posts, so any registered instance closes
            // after a successful unbind.
            case 6:
                finish();
                break;

            default:
                break;
        }
    }

    @OnClick({R.id.btn_face})
    public void onViewClicked(View v) {
        if (ClickFilter.isDoubleClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_face:
                //刷新token
                PermissionHelper.requestCameraAndExternalStorage(mContext, new PermissionHelper.OnPermissionGrantedListener() {
                    @Override
                    public void onPermissionGranted() {
                        mPresenter.getBizToken();
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void showGetTokenSuccess(String bizToken) {
        this.bizToken = bizToken;
        faceRecognition.preDetect(bizToken, (resultCode, resultMessage, errorCode, imageData) -> {
            // Of the callback's arguments, only imageData is used.
            verifyFaceImage(bizToken, resultCode, resultMessage, errorCode, imageData);
        });
    }

    private void verifyFaceImage(String bizToken, String resultCode, int resultMessage, String errorCode, String imageData) {
        // getBytes encodes imageData with the platform default charset.
        mPresenter.verifyFace(bizToken, imageData.getBytes());
    }

    @Override
    public void showFaceVerifySuccess(String apHashKey) {
        // Reuses the token from the same attempt, paired with the key returned by the face check.
        mPresenter.unbindBankCard(bizToken, apHashKey);
    }

    @Override
    public void showFaceVerifyError(String errorMsg) {
        ToastUtil.showToast(errorMsg);
        // After a failure, this screen stays open, so the user can tap btn_face again.
        IcbcBindResultActivity.start(mContext, 2);
    }

    @Override
    public void showUnbindBankCardSuccess() {
        // The result screen opens before the event is posted and this screen finishes.
        IcbcBindResultActivity.start(mContext, 1);
        EventBus.getDefault().post(new TradeAccountInfoEvent(6));
        finish();
    }
}
