/*
 * Screen in the bank-card change flow where the user supplies photos of both sides of an ID card,
 * by camera scan or from the album, and the presenter recognises and uploads each one. Choosing a
 * side records it in frontSideScan, so that onActivityResult can hand the image path to the
 * presenter for that side. The presenter then reports back through showUploadProgress and the
 * front and back info callbacks. Those callbacks fill the name, number and expiry fields, and the
 * info panel is shown once both sides have uploaded. The next button is enabled only while all
 * three fields are non-empty. Tapping it either warns about an expired card or validates locally
 * and asks the presenter to verify. Success opens face recognition with the name and number.
 */
package com.ixronix.pm.mine.tradeaccount.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.megvii.demo.activity.IDCardDetectActivity;
import com.ixronix.pm.R;
import com.ixronix.pm.R2;
import com.ixronix.pm.baseui.LoadBaseActivity;
import com.ixronix.pm.baseui.utils.DialogUtil;
import com.ixronix.pm.common.PermissionHelper;
import com.ixronix.pm.common.StyleControlUtil;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.DatetimeUtil;
import com.ixronix.pm.commonlib.util.ImageUtil;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.commonlib.util.UriUtil;
import com.ixronix.pm.commonlib.util.wrapper.ImageLoader;
import com.ixronix.pm.home.ui.widget.ServiceView;
import com.ixronix.pm.mine.tradeaccount.presenter.ChangeBankCardUploadIdCardPresenter;
import com.ixronix.pm.mine.tradeaccount.ui.contract.ChangeBankCardUploadIdCardContract;
import com.ixronix.pm.opentd.presenter.BaseUploadIdCardPresenter;
import com.ixronix.pm.uikit.UploadImageView;
import com.ixronix.pm.widget.CalendarSelectPopView;
import com.ixronix.pm.widget.popupwindow.SelectPicPopupWindow;
import com.tendcloud.tenddata.TCAgent;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;

@Route(path = "/mine/upload_id_card_of_change_bank_card")
public class ChangeBankCardUploadIdCardActivity extends LoadBaseActivity<ChangeBankCardUploadIdCardContract.Presenter> implements ChangeBankCardUploadIdCardContract.View {

    @BindView(R2.id.iv_front_side) UploadImageView ivFrontSide;
    @BindView(R2.id.iv_back_side) UploadImageView ivBackSide;
    @BindView(R2.id.et_name) EditText etName;
    @BindView(R2.id.et_id_card) EditText etIdCard;
    @BindView(R2.id.tv_expired) TextView tvExpired;
    @BindView(R2.id.tv_due) TextView tvDue;
    @BindView(R2.id.ll_expired) LinearLayout llExpired;
    @BindView(R2.id.tv_next) TextView tvNext;
    @BindView(R2.id.ll_info) LinearLayout llInfo;
    @BindView(R2.id.tv_back) TextView tvBack;
    @BindView(R2.id.content_layout) NestedScrollView contentLayout;

    private boolean expiryPicked = false;
    /**
     * Side chosen in the picker popup. The activity result carries no side, so onActivityResult
     * reads it from here.
     */
    private boolean frontSideScan;
    /**
     * True only after a status of 1 for this side. It is reset to false while uploading or after a
     * failure, so a retry blocks the next step until it succeeds.
     */
    private boolean frontUploaded;
    private boolean backUploaded;
    /**
     * End date as yyyy.MM.dd, or the sentinel 9999.99.99 for a long-term card, or null after an
     * invalid end date.
     */
    private String expiryDate;

    public static void start(Context context){
        // Navigates by the same ARouter path declared in @Route on this class.
        ARouter.getInstance().build("/mine/upload_id_card_of_change_bank_card").navigation(context);
    }

    @Override protected int attachLayoutRes() {
        return R.layout.activity_change_bank_card_upload_id_card;
    }

    @Override protected void initView() {
        titleBar.setTitle("更换银行卡");
        titleBar.addRightMenu(new ServiceView(mContext));
        tvNext.setText("下一步，人脸认证");
        // INVISIBLE rather than GONE keeps the view's space in the layout.
        tvBack.setVisibility(View.INVISIBLE);

        // The cast assumes the parent gives contentLayout margin layout params. The top margin
        // comes from a dimension resource.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentLayout.getLayoutParams();
        params.topMargin =  mContext.getResources().getDimensionPixelSize(R.dimen.interval_between_title_bar_and_content);
        contentLayout.setLayoutParams(params);

        //默认隐藏身份证信息，正反面都上传成功后显示
        llInfo.setVisibility(View.GONE);

        //输入框监听，加粗文字并更新按钮状态
        Observable<CharSequence> nameObservable = RxTextView.textChanges(etName);
        // RxTextView.textChanges emits the current text on subscribe, so combineLatest fires once
        // at start-up and the button begins disabled when the fields are empty.
        Observable<CharSequence> idCardObservable = RxTextView.textChanges(etIdCard);
        Observable<CharSequence> expiryObservable = RxTextView.textChanges(tvExpired);
        Observable<Boolean> combineLatest = Observable.combineLatest(nameObservable,
                idCardObservable,
                expiryObservable,
                new Function3<CharSequence, CharSequence, CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(CharSequence name,
                                         CharSequence idCard,
                                         CharSequence expiry)
                            throws Exception {
                        // The combiner also toggles fake bold text on each field every time any of
                        // the three fields changes.
                        if(TextUtils.isEmpty(name)) {
                            etName.getPaint().setFakeBoldText(false);
                        }else {
                            etName.getPaint().setFakeBoldText(true);
                        }

                        if(TextUtils.isEmpty(idCard)){
                            etIdCard.getPaint().setFakeBoldText(false);
                        }else {
                            etIdCard.getPaint().setFakeBoldText(true);
                        }

                        if(TextUtils.isEmpty(expiry)){
                            tvExpired.getPaint().setFakeBoldText(false);
                        }else {
                            tvExpired.getPaint().setFakeBoldText(true);
                        }

                        // Example: a name of "A", an empty ID number and a filled expiry give
                        // false. The button is enabled only when all three are non-empty.
                        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idCard) || TextUtils.isEmpty(expiry)) {
                            return false;
                        }
                        return true;
                    }
                });
        // Relies on mCompositeDisposable having been created in objectInject before initView runs.
        mCompositeDisposable.add(combineLatest.subscribe(new Consumer<Boolean>() {
            @Override public void accept(Boolean isEnable) throws Exception {
                StyleControlUtil.setButtonStatus(mContext,tvNext,isEnable);
            }
        }));
    }

    @Override protected void objectInject() {
        mCompositeDisposable = new CompositeDisposable();
        // The presenter is bound to the current user's id at creation.
        mPresenter = new ChangeBankCardUploadIdCardPresenter(UserAccountManager.getUid());
    }

    @Override public <T> void onLoadDefaultSuccess(T t) {

    }

    @Override public void onLoadDefaultFail() {

    }

    @Override public void onActivityResult(int requestCode,
                                           int resultCode,
                                           Intent data) {
        // Cancelled results and results with no data are ignored.
        if (resultCode != RESULT_OK || data == null) return;
        // Request code 4 matches the one used in showIDCardDetect.
        switch (requestCode){
            //选择相册
            case 1:
                // If the album URI cannot be resolved to a path, the user is asked to retry and
                // nothing is uploaded.
                String imagePath = UriUtil.getPath(mContext, data.getData());
                if (!TextUtils.isEmpty(imagePath)) {
                    mPresenter.ocrAndUploadIdCard(imagePath, frontSideScan);
                }
                else {
                    ToastUtil.showToast("身份证识别失败，请重试");
                }
                break;
            //身份证扫描
            case 4:
                // The scanner returns the image path under the extra key "idcardImg".
                String idcardImg = data.getStringExtra("idcardImg");
                if (!TextUtils.isEmpty(idcardImg)) {
                    mPresenter.ocrAndUploadIdCard(idcardImg, frontSideScan);
                }
                else {
                    ToastUtil.showToast("身份证识别失败，请重试");
                }
                break;
        }
    }

    @OnClick({R2.id.iv_front_side,
              R2.id.iv_back_side,
              R2.id.tv_next,
              R2.id.ll_expired}) public void onViewClicked(View view) {
        // The switch uses R.id constants while the annotation lists R2.id; both must name the same
        // four views.
        switch (view.getId()) {
            case R.id.iv_front_side:
                showPicSelector(true);
                TCAgent.onEvent(ApplicationProvider.provide(),
                        ApplicationProvider.provide().getString(R.string.down_loan_usual),
                        ApplicationProvider.provide().getString(R.string.id_front));
                break;
            case R.id.iv_back_side:
                showPicSelector(false);
                TCAgent.onEvent(ApplicationProvider.provide(),
                        ApplicationProvider.provide().getString(R.string.down_loan_usual),
                        ApplicationProvider.provide().getString(R.string.id_back));
                break;

            case R.id.ll_expired:
                CalendarSelectPopView date = new CalendarSelectPopView(mContext,
                        new CalendarSelectPopView.OnPopItemClickListener() {
                            @Override public void onPopItemClick(int position,
                                                                  String[] dateStrs) {
                                // Position -1 means nothing was chosen, so the shown range stays
                                // unchanged. Otherwise dateStrs holds the start and end in the
                                // yyyyMMdd form that showExpiry expects.
                                if (position == -1) return;
                                String startDate = dateStrs[0];
                                String endDate = dateStrs[1];
                                showExpiry(startDate, endDate);
                                expiryPicked = true;
                            }
                        });
                date.setLimitDuration(false);
                date.show();
                break;
            case R.id.tv_next:
                // tvDue is visible only when showExpiry found the end date already past. In that
                // case tapping next just repeats the warning and no verification happens.
                if (tvDue.getVisibility() == View.VISIBLE) {
                    showIdCardPastDate();
                }
                else {
                    // Calls the view callback directly with true, so the same local checks run as
                    // for a presenter result.
                    showVerifyPictureUploadResult(true);
                }
                TCAgent.onEvent(ApplicationProvider.provide(),
                        ApplicationProvider.provide().getString(R.string.down_loan_usual),
                        ApplicationProvider.provide().getString(R.string.down_loan_change_bank_next));
                break;
        }
    }

    /**
     * Camera scanning needs both camera and storage permission, while the album needs storage
     * only. Each action runs only in its permission-granted callback.
     */
    private void showPicSelector(final boolean frontSide) {
        final SelectPicPopupWindow popupWindow =
                new SelectPicPopupWindow(mContext, "扫描", "从手机相册选择");
        popupWindow.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                popupWindow.dismiss();
                // Set before either branch, so whichever result later reaches onActivityResult is
                // applied to the side the user tapped.
                frontSideScan = frontSide;
                switch (v.getId()) {
                    case R.id.dialog_title:// 拍照
                        PermissionHelper.requestCameraAndExternalStorage(mContext,
                                new PermissionHelper.OnPermissionGrantedListener() {
                                    @Override public void onPermissionGranted() {
                                        mPresenter.startScan(frontSide);
                                    }
                                });
                        break;
                    case R.id.dialog_message:// 从相册中选取
                        PermissionHelper.requestExternalStorage(mContext,
                                new PermissionHelper.OnPermissionGrantedListener() {
                                    @Override
                                    public void onPermissionGranted() {
                                        ImageUtil.openAlbum(mContext);
                                    }
                                });
                        break;
                }
            }
        });
        popupWindow.showAtLocation(contentLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Expects yyyyMMdd input. Example: start 20150101 and end 20350101 show
     * "2015.01.01-2035.01.01", set expiryDate to "2035.01.01", and show tvDue only if today is
     * after the end. If either date is empty, only tvDue is hidden and the text stays as it was.
     */
    private void showExpiry(String start, String end) {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            //长期有效
            try {
                if (TextUtils.equals(end, "长期")) {
                    String myDate = DatetimeUtil.convertTimeFormat(start, "yyyyMMdd", "yyyy.MM.dd");
                    // Shows the converted start date followed by the long-term marker, and stores
                    // a sentinel rather than a real date.
                    myDate = String.format("%s-%s", myDate, "长期");
                    tvExpired.setText(myDate);
                    tvDue.setVisibility(View.GONE);
                    expiryDate = "9999.99.99";
                    return;
                }
                //结束日期格式不合法
                if (!DatetimeUtil.checkLegal(end, "yyyyMMdd")) {
                    // Clearing the text also disables the next button through the combined text
                    // watcher.
                    tvExpired.setText(null);
                    tvDue.setVisibility(View.GONE);
                    expiryDate = null;
                    showExpiryScanError();
                    return;
                }
                String myStartDate = DatetimeUtil.convertTimeFormat(start, "yyyyMMdd", "yyyy.MM.dd");
                String myEndDate = DatetimeUtil.convertTimeFormat(end, "yyyyMMdd", "yyyy.MM.dd");
                String myDate = String.format("%s-%s", myStartDate, myEndDate);
                tvExpired.setText(myDate);
                if (DatetimeUtil.todayAfter(end, "yyyyMMdd")) {
                    tvDue.setVisibility(View.VISIBLE);
                }
                else {
                    tvDue.setVisibility(View.GONE);
                }
                expiryDate = myEndDate;
            }
            catch (Exception e) {
                e.printStackTrace();
                showExpiryScanError();
            }
        }
        else {
            tvDue.setVisibility(View.GONE);
        }
    }

    private void showExpiryScanError() {
        DialogUtil.showDialog(mContext,
                "提示",
                "有效期扫描出错，请重新扫描或手动修改。",
                "确定");
    }

    private void showInfoWhenBothUploaded() {
        if (frontUploaded && backUploaded) {
            llInfo.setVisibility(View.VISIBLE);
            // Posted so that the scroll runs after the layout has measured the newly visible
            // panel.
            contentLayout.post(new Runnable() {
                @Override public void run() {
                    contentLayout.fullScroll(NestedScrollView.FOCUS_DOWN);
                }
            });
        }
    }

    @Override
    public void showIDCardDetect() {
        startActivityForResult(new Intent(mContext,IDCardDetectActivity.class),4);
    }

    @Override
    public void showIdCardBackSideInfo(String url,
                                       String releaseDate,
                                       String expiry) {
        // An empty url skips the whole update, including the expiry fields.
        if(!TextUtils.isEmpty(url)){
            ImageLoader.loadImage(mContext, url, ivBackSide);
            showExpiry(releaseDate,expiry);
        }
    }

    @Override
    public void showIdCardFrontSideInfo(String url,String name,String idCard,String gender) {
        if(!TextUtils.isEmpty(url)){
            ImageLoader.loadImage(mContext,url,ivFrontSide);
            // Setting these texts feeds the combined watcher, which can enable the next button.
            etName.setText(name);
            etIdCard.setText(idCard);
        }
    }

    @Override
    public void showIdCardPastDate() {
        DialogUtil.showDialog(mContext,"提示","身份证已过期，请检查身份证有效期限，如有误请手动修改！","确定");
    }

    @Override
    public void showIdCardVerifySuccess() {
        // Passes the trimmed field values, and finishes so that going back does not return to this
        // screen.
        ChangeBankCardFaceRecognitionActivity.start(mContext,etName.getText().toString().trim(),etIdCard.getText().toString().trim());
        finish();
    }

    //1成功，-1失败，0上传中
    @Override public void showUploadProgress(String uploadPicType, int status) {
        // Statuses other than 0, -1 and 1, and unknown types, are ignored.
        if (BaseUploadIdCardPresenter.frontType.equals(uploadPicType)) {
            if (status == 0) {
                frontUploaded = false;
                ivFrontSide.showUploadIng();
            }
            else if (status == -1) {
                frontUploaded = false;
                ivFrontSide.showUploadFailAndAgain(2);
            }
            else if (status == 1) {
                frontUploaded = true;
                ivFrontSide.showUploadSuccessAndAgain();
                // Either side succeeding rechecks both flags, so the panel appears after whichever
                // upload finishes last.
                showInfoWhenBothUploaded();
            }
        }
        else if (BaseUploadIdCardPresenter.backType.equals(uploadPicType)) {
            if (status == 0) {
                backUploaded = false;
                ivBackSide.showUploadIng();
            }
            else if (status == -1) {
                backUploaded = false;
                ivBackSide.showUploadFailAndAgain(2);
            }
            else if (status == 1) {
                backUploaded = true;
                ivBackSide.showUploadSuccessAndAgain();
                showInfoWhenBothUploaded();
            }
        }
    }

    @Override
    public void showVerifyPictureUploadResult(boolean allSuccess) {
        // A false argument does nothing. With true, the checks run in order: both sides uploaded,
        // name non-empty, number non-empty, number exactly 18 characters. A 17-character entry
        // stops at the length toast.
        if (allSuccess) {
            if (frontUploaded && backUploaded) {
                String name = etName.getText().toString().trim();
                String idCard = etIdCard.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showToast(getString(R.string.please_input_name));
                    return;
                }
                if (TextUtils.isEmpty(idCard)) {
                    ToastUtil.showToast(getString(R.string.please_input_id_card_number));
                    return;
                }
                if(idCard.length() != 18){
                    ToastUtil.showToast(getString(R.string.id_card_length_error));
                    return;
                }
                // Only the ID number is sent for verification. The name is passed on later in
                // showIdCardVerifySuccess.
                mPresenter.verifyIdCardInfo(idCard);
            }
            else {
                ToastUtil.showToast(getString(R.string.upload_id_card_pic_fail));
            }
        }
    }
}
