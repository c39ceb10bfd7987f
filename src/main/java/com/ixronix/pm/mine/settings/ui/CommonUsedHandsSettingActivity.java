/*
 * Settings screen for three preset order sizes per product. The product list comes from
 * TransformManager, the first entry is selected, and its saved counts fill the three fields. A
 * combined text watcher updates the submit button on every edit. Submitting validates the inputs,
 * stores them through CommonHandsHelper for the current product, posts CommonHandSetChanged and
 * leaves after a success dialog. A popup anchored on the product row switches products.
 */
package com.ixronix.pm.mine.settings.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.ixronix.pm.R;
import com.ixronix.pm.base.BaseRxActivity;
import com.ixronix.pm.base.MessageEvent;
import com.ixronix.pm.common.DialogUtils;
import com.ixronix.pm.common.StyleControlUtil;
import com.ixronix.pm.commonlib.util.AnimUtils;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.enums.ProdCodeEnum;
import com.ixronix.pm.home.ui.widget.ServiceView;
import com.ixronix.pm.mine.settings.data.entity.CommonHandsEntity;
import com.ixronix.pm.mine.settings.utils.CommonHandsHelper;
import com.ixronix.pm.trade.util.TransformManager;
import com.ixronix.pm.widget.CommonHandPopView;
import com.tendcloud.tenddata.TCAgent;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 *     desc   : 常用手数设置
 * </pre>
 */
public class CommonUsedHandsSettingActivity extends BaseRxActivity {

    @BindView(R.id.et_common_hands_1)
    EditText mEtCommonHands1;
    @BindView(R.id.et_common_hands_2)
    EditText mEtCommonHands2;
    @BindView(R.id.et_common_hands_3)
    EditText mEtCommonHands3;
    @BindView(R.id.mTvCommonTips)
    LinearLayout mTvCommonTips;
    @BindView(R.id.tv_submit)
    TextView mBtnSubmit;

    @BindView(R.id.tv_prod_code_name)
    TextView mTvProdCodeName;
    @BindView(R.id.tv_prod_code)
    TextView mTvProdCode;
    @BindView(R.id.iv_prod_code_arrow)
    ImageView mIvProdCodeArrow;
    @BindView(R.id.ll_prod_code)
    LinearLayout mLlProdCode;


    /**
     * Filled once in initView; popup positions index into this list.
     */
    private List<String> prodCodeList;
    /**
     * Updated from the popup selection; submitHands stores the counts under this code.
     */
    private String currentProdCode; // 当前品种

    public static void start(Context context) {
        Intent intent = new Intent(context, CommonUsedHandsSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_common_used_hands_setting;
    }

    @Override
    protected void initListener() {
        super.initListener();
        // combineLatest emits once all three fields have emitted, and textChanges emits the
        // current text on subscribe, so a value arrives at once. It emits true when any field is
        // empty or converts to 0. For example, "5", "10", "" gives true, which updateSubmitButton
        // turns into canUse false.
        mCompositeDisposable.add(Observable.combineLatest(RxTextView.textChanges(mEtCommonHands1)
                , RxTextView.textChanges(mEtCommonHands2)
                , RxTextView.textChanges(mEtCommonHands3)
                , (hands1, hands2, hands3) -> TextUtils.isEmpty(hands1)
                        || TextUtils.isEmpty(hands2)
                        || TextUtils.isEmpty(hands3)
                        || MathUtil.convert2Int(hands1.toString()) == 0
                        || MathUtil.convert2Int(hands2.toString()) == 0
                        || MathUtil.convert2Int(hands3.toString()) == 0)
                .subscribe(this::updateSubmitButton));
    }

    @Override
    protected void initView() {
        super.initView();
        mTitleBar.setTitle("常用手数设置");
        mTitleBar.addRightMenu(new ServiceView(mContext));
        // initListener adds its subscription to this container, so it has to exist before that
        // call.
        mCompositeDisposable = new CompositeDisposable();

        // get(0) below assumes the delay product list is non-empty; its first entry becomes the
        // initial selection.
        List<String> delayProdeCode = TransformManager.getDelayProdeCode();
        prodCodeList = new ArrayList<>();
        prodCodeList.addAll(delayProdeCode);
        currentProdCode = prodCodeList.get(0);
        loadProdCodeHands(currentProdCode);

    }

    protected boolean hasBackIcon() {
        return true;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Focus starts on the first count field once creation has finished.
        mEtCommonHands1.requestFocus();
    }

    private void loadProdCodeHands(String prodCode) {
        // Both labels come from the ProdCodeEnum entry for the code. The entity's list must hold
        // at least three values for the fields, and setting the text also drives the submit-button
        // watcher.
        mTvProdCode.setText(ProdCodeEnum.getEnumByProdCode(prodCode).mProdAlternativeName);
        mTvProdCodeName.setText(ProdCodeEnum.getEnumByProdCode(prodCode).mProdCodeName);
        CommonHandsEntity commonHandEntity = CommonHandsHelper.getCommonHandEntity(prodCode);
        mEtCommonHands1.setText(commonHandEntity.integers.get(0) + "");
        mEtCommonHands2.setText(commonHandEntity.integers.get(1) + "");
        mEtCommonHands3.setText(commonHandEntity.integers.get(2) + "");
    }

    private void updateSubmitButton(Boolean aBoolean) throws Exception {
        // The incoming flag means some field is empty or zero, so it is negated to get whether
        // submit is usable.
        boolean canUse = !aBoolean;
        StyleControlUtil.setButtonStatus(mContext, mBtnSubmit, canUse);
    }

    private void finishAfterDialog(int index) {
        // The dialog index is ignored; dismissing the success dialog always leaves the screen.
        onBackPressedSupport();
    }

    private void submitHands() {

        // The duplicate-values tip is hidden on each submit and shown again only when the
        // duplicate check fails.
        mTvCommonTips.setVisibility(View.GONE);
        String input_1 = mEtCommonHands1.getText().toString().trim();
        String input_2 = mEtCommonHands2.getText().toString().trim();
        String input_3 = mEtCommonHands3.getText().toString().trim();
        if (TextUtils.isEmpty(input_1) || TextUtils.isEmpty(input_2) || TextUtils.isEmpty(input_3)) {
            showToast("输入手数不能为空");
            return;
        }

        // Duplicates are compared as trimmed strings, before any conversion to numbers.
        if (TextUtils.equals(input_1, input_2) || TextUtils.equals(input_1, input_3) || TextUtils.equals(input_2, input_3)) {
            showToast("输入手数不能相同");
            mTvCommonTips.setVisibility(View.VISIBLE);
            return;
        }

        // Only an upper bound is checked after conversion: 2000 passes and 2001 is rejected.
        int input_1_num = MathUtil.convert2Int(input_1);
        int input_2_num = MathUtil.convert2Int(input_2);
        int input_3_num = MathUtil.convert2Int(input_3);
        if (input_1_num > 2000 || input_2_num > 2000 || input_3_num > 2000) {
            showToast("输入手数最大不能超过2000");
            return;
        }

        // Values are saved under the current product first, then CommonHandSetChanged is posted so
        // subscribers can pick up the new counts.
        CommonHandsHelper.setList(currentProdCode, input_1_num, input_2_num, input_3_num);
        EventBus.getDefault().post(new MessageEvent.CommonHandSetChanged());
        // Leaving happens only from the success dialog's callback, not right after saving.
        DialogUtils.showMessage(mActivity, "设置成功", index -> finishAfterDialog(index)).show();

    }

    @OnClick({R.id.ll_prod_code, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // The tracking event is sent after every tap, whether or not submitHands passed
                // its checks.
                submitHands();
                // 埋点
                TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_account), ApplicationProvider.provide().getString(R.string.ta_common_hands_submit));
                break;
            case R.id.ll_prod_code:
                showProdCodePopup();
                break;
        }
    }

    private void showProdCodePopup() {
        // The keyboard is hidden and the arrow rotated before the popup opens; onDismiss rotates
        // the arrow back.
        hideKeyboard();
        AnimUtils.startRotateAnim(mIvProdCodeArrow);
        new CommonHandPopView(mContext, prodCodeList, currentProdCode, new CommonHandPopView.CallBack() {
            @Override
            public void onClick(int position) {
                // -1 means nothing was chosen, and the current product is kept.
                if (position != -1) {
                    String prodCode = prodCodeList.get(position);
                    // Fields reload only when the product actually changes, so picking the same
                    // product keeps unsaved edits.
                    if (!TextUtils.equals(prodCode, currentProdCode)) {
                        loadProdCodeHands(prodCode);
                    }
                    currentProdCode = prodCode;

                }
            }

            @Override
            public void onDismiss() {
                AnimUtils.endRotateAnim(mIvProdCodeArrow);
            }
        }).show(mLlProdCode);
    }
}
