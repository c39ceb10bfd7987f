/*
 * Shows settlement information for a date picked from a popup. The title bar's right icon opens a
 * SelectDatePopupWindow. A confirmed date that differs from the last one is formatted as yyyyMMdd
 * and sent to the presenter. The result arrives through onLoadDefaultSuccess, which casts it and
 * writes its content into a text view inside a horizontal scroll view, and load status views are
 * shown over that same scroll view.
 */
package com.ixronix.pm.futures.order.ui;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixronix.pm.R;
import com.ixronix.pm.baseui.LoadBaseActivity;
import com.ixronix.pm.commonlib.util.CastUtil;
import com.ixronix.pm.commonlib.util.TimeUtils;
import com.ixronix.pm.futures.order.contract.SettleInfoContract;
import com.ixronix.pm.futures.order.data.entity.SettleInfoEntity;
import com.ixronix.pm.futures.order.presenter.SettleInfoPresenter;
import com.ixronix.pm.widget.popupwindow.SelectDatePopupWindow;

public class SettleInfoActivity extends LoadBaseActivity<SettleInfoContract.Presenter> implements SettleInfoContract.View {

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.hsv_content)
    HorizontalScrollView hsvContent;

    /**
     * -1 means no date has been chosen yet, so the first confirmed date triggers a fetch unless
     * the popup itself reports -1.
     */
    private long selectedDate = -1L;
    private SelectDatePopupWindow datePopup;

    @Override
    protected void objectInject() {
        mPresenter = new SettleInfoPresenter();
    }

    @Override
    protected View onAttachLoadStatusView() {
        return hsvContent;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_settle_info;
    }

    @Override
    protected void initView() {
        titleBar.setTitle(R.string.title_settle_info);
        titleBar.addRightImageMenu(R.drawable.navi_icon_candata_n, view -> showDatePopup(view));
        datePopup = new SelectDatePopupWindow(mContext);
        datePopup.setOnOkListener(dateMills -> onDateSelected(dateMills));
    }

    private void showDatePopup(View view) {
        datePopup.showAsDropDown(titleBar);
    }

    private void onDateSelected(long dateMills) {
        // Picking the same date again does not fetch a second time.
        if (dateMills == selectedDate) return;
        selectedDate = dateMills;
        mPresenter.getSettleInfo(TimeUtils.getDateToString(selectedDate, "yyyyMMdd"));
    }

    @Override
    public void showSettleInfo(SettleInfoEntity entity) {
        // Six line breaks are appended after the content.
        tvContent.setText(entity.content+"\n\n\n\n\n\n");
    }

    @Override
    public <T> void onLoadDefaultSuccess(T data) {
        showSettleInfo((SettleInfoEntity) CastUtil.cast(data));
    }

    @Override
    public void onLoadDefaultFail() {

    }
}
