/*
 * Runs the ID-card upload step. The user picks the front and back images by scanning or from the
 * album. The presenter recognises and uploads them, and the fragment shows progress, fills the
 * name, number and expiry fields, and enables the next button only while all three have text. The
 * injected int from chooses the presenter mode, the button labels and which submit chain runs. For
 * 1 the chain is verifyPictureUpLoad, then uploadIdCardInfo, then listener.next. For 2 it is
 * verifyIdCardInfo, then verifyPictureUpLoad, then an event post and finishing the activity. The
 * flags frontSideReady and backSideReady decide together whether the info section shows, whether
 * the cache is saved on hide and whether submit proceeds.
 */
package com.ixronix.pm.opentd.ui;

import com.ixronix.pm.R;
import com.ixronix.pm.R2;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.megvii.demo.activity.IDCardDetectActivity;
import com.ixronix.pm.baseui.LoadBaseFragment;
import com.ixronix.pm.baseui.utils.DialogUtil;
import com.ixronix.pm.common.PermissionHelper;
import com.ixronix.pm.common.StyleControlUtil;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.DatetimeUtil;
import com.ixronix.pm.commonlib.util.ImageUtil;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.commonlib.util.UriUtil;
import com.ixronix.pm.commonlib.util.wrapper.ImageLoader;
import com.ixronix.pm.dataaccesslib.network.http.commonapi.CommonApi;
import com.ixronix.pm.opentd.data.OpenTdCommonApi;
import com.ixronix.pm.opentd.data.entity.OpenTdStepRecordEnum;
import com.ixronix.pm.opentd.data.entity.UserOpenEntity;
import com.ixronix.pm.opentd.event.AddOpenInfoEvent;
import com.ixronix.pm.opentd.presenter.BaseUploadIdCardPresenter;
import com.ixronix.pm.opentd.presenter.StepUploadIdCardPresenter;
import com.ixronix.pm.opentd.ui.contract.StepUploadIdCardContract;
import com.ixronix.pm.uikit.UploadImageView;
import com.ixronix.pm.widget.CalendarSelectPopView;
import com.ixronix.pm.widget.popupwindow.SelectPicPopupWindow;
import com.tendcloud.tenddata.TCAgent;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered under the same path that newInstance builds, so ARouter can create the fragment and
 * inject from into it.
 */
@Route(path = "/open/upload_id_card")
public class StepUploadIdCardFragment extends LoadBaseFragment<StepUploadIdCardContract.Presenter> implements StepUploadIdCardContract
        .View {

    @BindView(R2.id.iv_front_side)
    UploadImageView ivFrontSide;
    @BindView(R2.id.iv_back_side)
    UploadImageView ivBackSide;

    @BindView(R2.id.et_name)
    EditText etName;
    @BindView(R2.id.et_id_card)
    EditText etIdCard;
    @BindView(R2.id.tv_expired)
    TextView tvExpired;
    @BindView(R2.id.tv_due)
    TextView tvDue;
    @BindView(R2.id.ll_expired)
    LinearLayout llExpired;
    @BindView(R2.id.tv_back)
    TextView tvBack;
    @BindView(R2.id.tv_next)
    TextView tvNext;
    @BindView(R2.id.ll_info)
    LinearLayout llInfo;
    @BindView(R2.id.content_layout)
    NestedScrollView contentLayout;

    /**
     * Path of the front image as last passed to showIdCardFrontSideInfo, handed to saveCache when
     * the fragment is hidden.
     */
    private String frontSidePath;
    private String backSidePath;

    /**
     * Filled from the route arguments by the ARouter injector. objectInject, initView, onAttach
     * and the click handlers all branch on 1 or 2.
     */
    @Autowired(name = "from")
    int from;

    /**
     * End date sent to verifyPictureUpLoad. It holds either the converted yyyy.MM.dd end date, the
     * fixed string used for the long-term case, or null after an end date that fails the format
     * check.
     */
    private String expiryDate;
    /**
     * Raw start and end dates exactly as received, written before any validation and passed to
     * saveCache.
     */
    private String startDate;
    private String endDate;
    /**
     * Address from the front side. It is never shown in a view and is only forwarded to
     * uploadIdCardInfo and saveCache.
     */
    private String address;

    /**
     * Each side's flag is set when its upload reports success or a cached path is restored. It is
     * cleared when an upload starts or fails.
     */
    private boolean frontSideReady;

    private boolean backSideReady;

    /**
     * Records which side a pending scan or album result belongs to. It is set when a popup option
     * is clicked and read later in onActivityResult.
     */
    private boolean isFrontSide;

    /**
     * Host activity, captured in onAttach, that receives next and back navigation.
     */
    private OpenTdListener listener;

    /**
     * Set only when the user picks dates in the calendar and never reset. It is sent to
     * verifyPictureUpLoad as "1" or "0".
     */
    private boolean expiryChanged = false;

    /**
     * Creates the fragment through ARouter navigation instead of a constructor, so from lands in
     * its arguments and gets injected. The cast assumes the route resolves to this class.
     */
    public static StepUploadIdCardFragment newInstance(int from) {
        StepUploadIdCardFragment fragment = (StepUploadIdCardFragment) ARouter.getInstance()
                .build("/open/upload_id_card")
                .withInt("from", from)
                .navigation();
        return fragment;
    }

    /**
     * Does nothing until both sides are ready. The scroll is posted so that it runs after the
     * newly visible section has been laid out.
     */
    private void showInfoAndScroll() {
        if (frontSideReady && backSideReady) {
            llInfo.setVisibility(View.VISIBLE);

            // NestedScrollView 滑动到底部
            contentLayout.post(new Runnable() {
                @Override
                public void run() {
                    contentLayout.fullScroll(NestedScrollView.FOCUS_DOWN);
                }
            });
        }
    }

    private void showExpiryScanError() {
        DialogUtil.showDialog(mActivity, "提示", "有效期扫描出错，请重新扫描或手动修改。", "确定");
    }

    /**
     * Stores the raw dates first, then fills tvExpired and the expired badge tvDue in one of three
     * ways. Example: start 20200101 and end 20300101 shows 2020.01.01-2030.01.01, hides tvDue if
     * today is not after the end, and stores 2030.01.01 in expiryDate.
     */
    private void updateExpiryDate(final String startDate, final String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;

        // If either date is missing, only the badge is hidden. tvExpired and expiryDate keep their
        // earlier values.
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            tvDue.setVisibility(View.GONE);
            return;
        }

        try {
            // A long-term end date shows the converted start date followed by 长期 and never marks
            // the card expired.
            if (TextUtils.equals(endDate, "长期")) {
                final String[] expiryDates = new String[2];
                expiryDates[0] = DatetimeUtil.convertTimeFormat(startDate,
                        "yyyyMMdd",
                        "yyyy.MM.dd");
                expiryDates[1] = "长期";
                String expiryDate = String.format("%s-%s", expiryDates[0], expiryDates[1]);
                tvExpired.setText(expiryDate);
                tvDue.setVisibility(View.GONE);
                // Stores a fixed string in place of a real end date so verifyPictureUpLoad still
                // receives a value.
                this.expiryDate = "9999.99.99";
            } else if (!DatetimeUtil.checkLegal(endDate, "yyyyMMdd")) {
                // Clearing tvExpired also empties the third source of the combineLatest in
                // initView, which disables the next button.
                tvExpired.setText(null);
                tvDue.setVisibility(View.GONE);
                this.expiryDate = null;
                showExpiryScanError();
            } else {
                final String expiryStartDate = DatetimeUtil.convertTimeFormat(startDate,
                        "yyyyMMdd",
                        "yyyy.MM.dd");
                final String expiryEndDate = DatetimeUtil.convertTimeFormat(endDate,
                        "yyyyMMdd",
                        "yyyy.MM.dd");

                String expiryDate = String.format("%s-%s", expiryStartDate, expiryEndDate);
                tvExpired.setText(expiryDate);

                // An expired end date only shows the badge. The date is still accepted and stored.
                final boolean expiredIdCard = DatetimeUtil.todayAfter(endDate, "yyyyMMdd");
                if (expiredIdCard) {
                    tvDue.setVisibility(View.VISIBLE);
                } else {
                    tvDue.setVisibility(View.GONE);
                }
                this.expiryDate = expiryEndDate;
            }
        } catch (Exception e) {
            e.printStackTrace();
            showExpiryScanError();
        }
    }

    /**
     * Offers scanning or album selection for one side. Any click on the popup dismisses it and
     * records the side, so the later result is applied to the side that was tapped.
     */
    private void showSelectPicPopup(boolean isFrontSide) {
        final SelectPicPopupWindow selectDialog = new SelectPicPopupWindow(mActivity, "扫描", "从手机相册选择");

        selectDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDialog.dismiss();
                StepUploadIdCardFragment.this.isFrontSide = isFrontSide;
                switch (v.getId()) {
                    case R.id.dialog_title:
                        // Analytics events are sent only in the from 1 flow.
                        if (StepUploadIdCardFragment.this.from == 1) {
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string
                                            .appLatentIndentityUpLoadEvent),
                                    ApplicationProvider.provide().getString(R.string.appLatentEventId1));
                        }

                        // Scanning needs both camera and storage permission before the presenter
                        // starts the scan.
                        PermissionHelper.requestCameraAndExternalStorage(mActivity, new PermissionHelper
                                .OnPermissionGrantedListener() {
                            @Override
                            public void onPermissionGranted() {
                                presenter.startScan(isFrontSide);
                            }
                        });

                        break;
                    case R.id.dialog_message:
                        if (StepUploadIdCardFragment.this.from == 1) {
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string
                                            .appLatentIndentityUpLoadEvent),
                                    ApplicationProvider.provide().getString(R.string.appLatentEventId2));
                        }

                        PermissionHelper.requestExternalStorage(mActivity, new PermissionHelper
                                .OnPermissionGrantedListener() {
                            @Override
                            public void onPermissionGranted() {
                                // Opening the album from this fragment makes the result arrive in
                                // this fragment's onActivityResult.
                                ImageUtil.openAlbum(StepUploadIdCardFragment.this);
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        });
        //显示窗口
        selectDialog.showAtLocation(contentLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); //设置layout在PopupWindow中显示的位置
    }

    /**
     * Creates the container that initView and onAttach add their subscriptions to. It maps from 1
     * to presenter mode 1 and from 2 to presenter mode 4.
     */
    @Override
    protected void objectInject() {
        compositeDisposable = new CompositeDisposable();
        if (from == 1) {
            presenter = new StepUploadIdCardPresenter(UserAccountManager.getUid(), 1);
        } else if (from == 2) {
            presenter = new StepUploadIdCardPresenter(UserAccountManager.getUid(), 4);
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_step_upload_id_card;
    }

    @Override
    protected void initView() {
        // In the from 2 flow the button reads confirm and back is hidden.
        if (from == 1) {
            tvNext.setText(mActivity.getString(R.string.appNext));
        } else if (from == 2) {
            tvNext.setText(mActivity.getString(R.string.appConfirm));
            tvBack.setVisibility(View.GONE);
        }
        // The info section starts hidden and is revealed by showInfoAndScroll.
        llInfo.setVisibility(View.GONE);

        InitialValueObservable<CharSequence> nameObservable = RxTextView.textChanges(etName);
        InitialValueObservable<CharSequence> idCardObservable = RxTextView.textChanges(etIdCard);
        InitialValueObservable<CharSequence> expiredObservable = RxTextView.textChanges(tvExpired);

        // textChanges emits the current text on subscribe, so combineLatest sets the button state
        // at once and again after every edit. Each field is bolded while it has text. The result
        // is true only when all three fields are non-empty. For example, a filled name and number
        // with an empty expiry gives false.
        compositeDisposable.add(Observable.combineLatest(nameObservable,
                idCardObservable,
                expiredObservable,
                new Function3<CharSequence, CharSequence, CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(CharSequence name,
                                         CharSequence idCard,
                                         CharSequence expired) throws Exception {
                        if (TextUtils.isEmpty(name)) {
                            etName.getPaint().setFakeBoldText(false);
                        } else {
                            etName.getPaint().setFakeBoldText(true);
                        }
                        if (TextUtils.isEmpty(idCard)) {
                            etIdCard.getPaint().setFakeBoldText(false);
                        } else {
                            etIdCard.getPaint().setFakeBoldText(true);
                        }

                        if (TextUtils.isEmpty(expired)) {
                            tvExpired.getPaint().setFakeBoldText(false);
                        } else {
                            tvExpired.getPaint().setFakeBoldText(true);
                        }

                        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idCard) || TextUtils.isEmpty(expired)) {
                            return false;
                        }
                        return true;
                    }
                }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // Applies the combined result to the next button's enabled style.
                StyleControlUtil.setButtonStatus(mActivity, tvNext, aBoolean);
            }
        }));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and results without data are ignored, so the image for that side stays
        // unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }

        switch (requestCode) {
            // Code 1 is resolved from the result's data URI to a file path.
            case 1: {
                final String path = UriUtil.getPath(mActivity, data.getData());
                if (!TextUtils.isEmpty(path)) {
                    presenter.ocrAndUploadIdCard(path, isFrontSide);
                } else {
                    ToastUtil.showToast("身份证识别失败，请重试");
                }
            }
            break;
            // Code 4 is the request started by showIDCardDetect. Its image path comes back in the
            // idcardImg extra.
            case 4: {
                final String path = data.getStringExtra("idcardImg");
                if (!TextUtils.isEmpty(path)) {
                    presenter.ocrAndUploadIdCard(path, isFrontSide);
                } else {
                    ToastUtil.showToast("身份证识别失败，请重试");
                }
            }

            break;
        }


    }

    @Override
    public <T> void onLoadDefaultSuccess(T data) {

    }

    @Override
    public void onLoadDefaultFail() {

    }

    /**
     * Throws ClassCastException before super.onAttach if the host lacks OpenTdListener. In the
     * from 1 flow it records step 6 and reports a pageview for that step's name, keeping both
     * subscriptions in compositeDisposable.
     */
    @Override
    public void onAttach(Context context) {
        if (context instanceof OpenTdListener) {
            listener = (OpenTdListener) context;
        } else {
            throw new ClassCastException("Activity 必须实现OpenTdListener");
        }
        super.onAttach(context);
        if (from == 1) {
            compositeDisposable.add(OpenTdCommonApi.recordOpenTDStep(6));
            compositeDisposable.add(CommonApi.eventReported(UserAccountManager.getUid(),
                    "/" + OpenTdStepRecordEnum.getStepName(6),
                    "pageview"));
        }
    }

    /**
     * Caches the form each time the fragment is hidden, but only when both sides are ready. A
     * half-finished upload is not cached.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        if (frontSideReady && backSideReady) {
            presenter.saveCache(frontSidePath,
                    backSidePath,
                    etName.getText().toString().trim(),
                    etIdCard.getText().toString().trim(),
                    address,
                    startDate,
                    endDate);
        }
    }

    /**
     * Requests the cache on every show. showCache is the view method that applies a cached entry.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        presenter.getCache();
    }

    /**
     * Routes the five bound click targets: the side images open the picker, the expiry row opens
     * the calendar, next validates and submits, and back defers to the host.
     */
    @OnClick({R2.id.iv_front_side,
            R2.id.iv_back_side,
            R2.id.tv_next,
            R2.id.ll_expired,
            R2.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_front_side:
                if (from == 1) {
                    TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string
                                    .appLatentIndentityUpLoadEvent),
                            ApplicationProvider.provide().getString(R.string.appLatentEventId3));
                }
                showSelectPicPopup(true);
                break;
            case R.id.iv_back_side:
                if (from == 1) {
                    TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string
                                    .appLatentIndentityUpLoadEvent),
                            ApplicationProvider.provide().getString(R.string.appLatentEventId4));
                }
                showSelectPicPopup(false);
                break;
            case R.id.ll_expired:

                final CalendarSelectPopView calendarSelectPopView = new CalendarSelectPopView(mActivity, new
                        CalendarSelectPopView.OnPopItemClickListener() {
                            @Override
                            public void onPopItemClick(int position, String[] dates) {
                                // A position of -1 is treated as no selection. Otherwise dates[0]
                                // and dates[1] become the start and end, and the expiry is flagged
                                // as user-edited.
                                if (position != -1) {
                                    updateExpiryDate(dates[0], dates[1]);
                                    expiryChanged = true;
                                }
                            }
                        });
                calendarSelectPopView.setLimitDuration(false);
                calendarSelectPopView.show();

                break;
            case R.id.tv_next:
                // Checks run in this order: both sides ready, a non-empty name, a non-empty
                // number, then a length of exactly 18. For example, a 17-character number stops at
                // the wrong-number toast.
                if (frontSideReady && backSideReady) {
                    final String name = etName.getText().toString().trim();
                    final String idCard = etIdCard.getText().toString().trim();

                    if (TextUtils.isEmpty(name)) {
                        ToastUtil.showToast(getString(R.string.open_tip_name_not_null));
                        return;
                    }

                    if (TextUtils.isEmpty(idCard)) {
                        ToastUtil.showToast(getString(R.string.open_tip_id_card_not_null));
                        return;
                    }

                    if (idCard.length() != 18) {
                        ToastUtil.showToast(getString(R.string.open_tip_id_card_wrong));
                        return;
                    }

                    if (from == 1) {
                        TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string
                                        .appLatentIndentityUpLoadEvent),
                                ApplicationProvider.provide().getString(R.string.open_step_id_card_upload));
                        // The from 1 flow goes straight to picture verification. The from 2 flow
                        // first verifies the number and name, and showVerifyIdCardInfoSuccess
                        // continues the chain.
                        presenter.verifyPictureUpLoad(expiryDate, expiryChanged ? "1" : "0");
                    } else if (from == 2) {
                        TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string
                                        .appLatentAddAuthEvent),
                                ApplicationProvider.provide().getString(R.string.appLatentEventId11));
                        presenter.verifyIdCardInfo(idCard, name);
                    } else {
                        ToastUtil.showToast("身份证上传来源未知");
                    }
                } else {
                    ToastUtil.showToast(getString(R.string.open_tip_complete_info));
                }

                break;
            case R.id.tv_back:
                listener.back();
                break;
            default:
                break;
        }
    }


    @Override
    public void showUploadProgress(final String cardType, final int progressStatus) {

        // For each side, status 0 shows the uploading state, -1 shows the failure state and 1
        // shows success. Only status 1 sets the side ready and may reveal the info section. Any
        // other status or card type is ignored.
        if (BaseUploadIdCardPresenter.frontType.equals(cardType)) {
            if (progressStatus == 0) {
                frontSideReady = false;
                ivFrontSide.showUploadIng();
            } else if (progressStatus == -1) {
                frontSideReady = false;
                ivFrontSide.showUploadFailAndAgain(2);
            } else if (progressStatus == 1) {
                frontSideReady = true;
                ivFrontSide.showUploadSuccessAndAgain();

                showInfoAndScroll();
            }
        } else if (BaseUploadIdCardPresenter.backType.equals(cardType)) {
            if (progressStatus == 0) {
                backSideReady = false;
                ivBackSide.showUploadIng();
            } else if (progressStatus == -1) {
                backSideReady = false;
                ivBackSide.showUploadFailAndAgain(2);
            } else if (progressStatus == 1) {
                backSideReady = true;
                ivBackSide.showUploadSuccessAndAgain();

                showInfoAndScroll();
            }
        }
    }

    /**
     * Ignores the call when the path is empty, so a cache entry without a front image leaves the
     * name, number and address untouched.
     */
    @Override
    public void showIdCardFrontSideInfo(String idCardFrontSidePath,
                                        String name,
                                        String idNum,
                                        String address) {
        if (!TextUtils.isEmpty(idCardFrontSidePath)) {
            ImageLoader.loadImage(mActivity, idCardFrontSidePath, ivFrontSide);
            etName.setText(name);
            etIdCard.setText(idNum);
            this.address = address;
            frontSidePath = idCardFrontSidePath;
        }
    }

    @Override
    public void showIdCardBackSideInfo(String idCardBackSidePath, String startDate, String endDate) {
        // The back side fills the expiry through updateExpiryDate, which may show the scan-error
        // dialog for a bad end date.
        if (!TextUtils.isEmpty(idCardBackSidePath)) {
            ImageLoader.loadImage(mActivity, idCardBackSidePath, ivBackSide);
            updateExpiryDate(startDate, endDate);
            backSidePath = idCardBackSidePath;
        }
    }

    @Override
    public void showUploadIdCardInfoSuccess() {
        // The final success of the from 1 chain hands control to the host's next step.
        listener.next();
    }

    @Override
    public void showVerifyIdCardInfoSuccess() {
        // Continues the from 2 chain with picture verification, using the same expiry arguments as
        // the from 1 flow.
        presenter.verifyPictureUpLoad(expiryDate, expiryChanged ? "1" : "0");
    }

    @Override
    public void showVerifyPictureUploadResult(boolean result) {
        // A false result does nothing here. A true result uploads the form in the from 1 flow, or
        // marks the auth as added, posts AddOpenInfoEvent(2) and closes the activity in the from 2
        // flow.
        if (result) {
            if (from == 1) {
                final String name = etName.getText().toString().trim();
                final String idCard = etIdCard.getText().toString().trim();
                presenter.uploadIdCardInfo(idCard, name, address);
            } else if (from == 2) {
                TradeAccountManager.updateAddAuthIDCard("1");
                EventBus.getDefault().post(new AddOpenInfoEvent(2));
                mActivity.finish();
            }
        }
    }

    /**
     * Marks each side ready when its cached path is non-empty, replays both sides' info through
     * the show methods, then reveals the info section if both are ready. Restoring dates this way
     * does not set expiryChanged.
     */
    @Override
    public void showCache(UserOpenEntity userOpenEntity) {
        if (!TextUtils.isEmpty(userOpenEntity.getFrontSidePath())) {
            frontSideReady = true;
            ivFrontSide.showSelectAgain();
        }
        if (!TextUtils.isEmpty(userOpenEntity.getBackSidePath())) {
            backSideReady = true;
            ivBackSide.showSelectAgain();
        }

        showIdCardFrontSideInfo(userOpenEntity.getFrontSidePath(),
                userOpenEntity.getName(),
                userOpenEntity.getIdCard(),
                userOpenEntity.getAddress());

        showIdCardBackSideInfo(userOpenEntity.getBackSidePath(),
                userOpenEntity.getExpiredStartDate(),
                userOpenEntity.getExpiredEndDate());

        showInfoAndScroll();
    }

    @Override
    public void showIdCardPastDate() {
        DialogUtil.showDialog(mActivity, "提示", "身份证已过期，请检查身份证有效期限，如有误请手动修改！", "确定");
    }

    @Override
    public void showIDCardDetect() {
        // Starts the detector with request code 4, which onActivityResult reads back from the
        // idcardImg extra.
        Intent intent = new Intent(mActivity, IDCardDetectActivity.class);
        startActivityForResult(intent, 4);
    }
}
