/*
 * Lets the user set rise and fall price alerts for one instrument, which the router passes in as
 * mMarketEntity. The presenter is built from that instrument's ID. It starts market refresh on
 * resume and stops it on pause, and showMarketInfo merges each quote into mMarketEntity and
 * renders it. showMarketRemindInfo fills the form with saved alert settings. Focus and text
 * listeners on the two price fields flip the switches, enable the save button and show a bubble
 * with the percentage distance from the last price. Saving checks each switched-on target against
 * mMarketEntity.last before handing a MarketRemindEntity to the presenter.
 */
package com.ixronix.pm.market.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.LoadBaseActivity;
import com.ixronix.pm.baseui.utils.DialogUtil;
import com.ixronix.pm.baseui.utils.OnDialogClickListener;
import com.ixronix.pm.common.CommonUtil;
import com.ixronix.pm.common.StyleControlUtil;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.enums.ProdCodeEnum;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.market.data.MarketRemindEntity;
import com.ixronix.pm.market.presenter.MarketRemindPresenter;
import com.ixronix.pm.market.ui.contract.MarketRemindContract;
import com.ixronix.pm.market.utils.EditTextUtil;
import com.ixronix.pm.market.utils.MarketUtil;
import com.ixronix.pm.tools.baiqishi.PermissionUtils;
import com.ixronix.pm.widget.BubbleHintPopupWindow;
import com.ixronix.pm.widget.SwitchView;
import com.tendcloud.tenddata.TCAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

/**
 * 品种行情——提醒界面
 */
@Route(path = "/market/market_remind")
public class MarketRemindActivity extends LoadBaseActivity<MarketRemindContract.Presenter> implements MarketRemindContract.View {

    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_up_down)
    TextView tvUpDown;
    @BindView(R.id.tv_up_down_rate)
    TextView tvUpDownRate;
    @BindView(R.id.tv_price_up)
    TextView tvPriceUp;
    @BindView(R.id.et_price_up)
    EditText etPriceUp;
    @BindView(R.id.sv_price_up)
    SwitchView svPriceUp;
    @BindView(R.id.tv_price_down)
    TextView tvPriceDown;
    @BindView(R.id.et_price_down)
    EditText etPriceDown;
    @BindView(R.id.sv_price_down)
    SwitchView svPriceDown;
    @BindView(R.id.btn_save)
    Button btnSave;
    /**
     * Toast shown when an enabled rise target is not strictly above the last price.
     */
    @BindString(R.string.up_not_exceed_down)
    String notExceedPrice;
    /**
     * Toast shown when an enabled fall target is not strictly below the last price.
     */
    @BindString(R.string.down_not_under_up)
    String notUnderPrice;
    @BindString(R.string.up_compare_price)
    String upComparePrice;
    @BindString(R.string.down_compare_price)
    String downComparePrice;

    /**
     * Read from the intent extra "MarketEntity", then overwritten in place by showMarketInfo. Its
     * last field must be non-empty before any enabled target can be saved.
     */
    @Autowired(name = "MarketEntity")
    MarketEntity mMarketEntity;

    private BubbleHintPopupWindow hintPopupWindow; // 价格变化幅度提示窗口

    /**
     * Writes the entity under the same "MarketEntity" key that the injector reads back into
     * mMarketEntity.
     */
    public static void start(Context context, MarketEntity marketEntity) {
        ARouter.getInstance().build("/market/market_remind").withSerializable("MarketEntity", marketEntity).navigation(context);
    }

    /**
     * mMarketEntity must already be injected here, because its instID is read straight away to
     * build the presenter.
     */
    @Override
    protected void objectInject() {
        // setListener adds every subscription to this container, so it has to exist before
        // initView runs.
        mCompositeDisposable = new CompositeDisposable();
        mPresenter = new MarketRemindPresenter(mMarketEntity.instID);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_market_remind;
    }



    @Override
    protected void initView() {
        titleBar.setTitle("提醒");
        // 根据不同品种,设置不同的输入框输入内容类型
        if (!MarketUtil.isFutures(mMarketEntity.instID) && ProdCodeEnum.AG_TD.mProdCode.equals(mMarketEntity.instID)) {
            // 白银——T+D 只支持整数输入
            etPriceUp.setInputType(InputType.TYPE_CLASS_NUMBER);
            etPriceDown.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            // 其他品种 支持小数输入
            etPriceUp.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            etPriceDown.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            // 根据不同品种,设置不同的输入框小数点精度
            EditTextUtil.setPricePoint(etPriceUp);
            EditTextUtil.setPricePoint(etPriceDown);
        }
        tvProductName.setText(mMarketEntity.name);
        // Listeners are attached after the input types are set, so the text watchers see input
        // already filtered by those types.
        setListener();
    }



    private void setListener() {
        // 上涨目标价输入焦点监听
        mCompositeDisposable.add(RxView.focusChanges(etPriceUp)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean hasFocus) throws Exception {
                        // Focusing a field turns its switch on, so typing a target implies
                        // enabling that alert.
                        if (hasFocus) {
                            svPriceUp.setState(true);
                        } else {
                            // Losing focus with an empty field turns the switch back off; a filled
                            // field keeps whatever state its switch already has.
                            if (TextUtils.isEmpty(etPriceUp.getText().toString())) {
                                svPriceUp.setState(false);
                            }
                            // Both fields share one bubble, so leaving either field hides it.
                            dismissHintPopup();
                        }
                    }
                }));
        // 下跌目标价输入焦点监听
        mCompositeDisposable.add(RxView.focusChanges(etPriceDown)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean hasFocus) throws Exception {
                        if (hasFocus) {
                            svPriceDown.setState(true);
                        } else {
                            if (TextUtils.isEmpty(etPriceDown.getText().toString())) {
                                svPriceDown.setState(false);
                            }
                            dismissHintPopup();
                        }
                    }
                }));
        // 上涨目标价输入监听
        mCompositeDisposable.add(RxTextView.textChanges(etPriceUp)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence s) throws Exception {
                        // The save button is disabled only when both fields are empty. The field
                        // being edited is read from s and the other from its view, because s is
                        // the newer value.
                        if (TextUtils.isEmpty(s) && TextUtils.isEmpty(etPriceDown.getText().toString())) {
                            StyleControlUtil.setButtonStatus(mContext, btnSave, false);
                        } else {
                            StyleControlUtil.setButtonStatus(mContext, btnSave, true);
                        }
                        String priceStr = s.toString();
                        // The bubble needs both the typed price and the last price. Otherwise it
                        // is hidden, because no ratio can be formed.
                        if (!TextUtils.isEmpty(priceStr) && !TextUtils.isEmpty(mMarketEntity.last)) {
                            double last = MathUtil.getDouble(mMarketEntity.last);
                            // Example: last 100 and typed 105 give sub 5 and a ratio of 0.05,
                            // which getSignNumPer formats behind a "+".
                            double sub = MathUtil.sub(MathUtil.getDouble(priceStr), last);
                            String hint = "0.00%";
                            if (sub > 0) {
                                hint = "+" + MathUtil.getSignNumPer(MathUtil.div(sub, last));
                                // For the rise field, a price above last shows red, and one at or
                                // below last shows green.
                                etPriceUp.setTextColor(ContextCompat.getColor(MarketRemindActivity.this, R.color.market_price_red));
                            } else if (sub < 0) {
                                // The ratio is taken from the absolute difference, so the sign
                                // comes only from the "-" prefix.
                                hint = "-" + MathUtil.getSignNumPer(MathUtil.div(Math.abs(sub), last));
                                etPriceUp.setTextColor(ContextCompat.getColor(MarketRemindActivity.this, R.color.market_price_green));
                            } else {
                                // An equal price keeps the default "0.00%" hint.
                                etPriceUp.setTextColor(ContextCompat.getColor(MarketRemindActivity.this, R.color.market_price_green));
                            }
                            showHintPopup(hint, etPriceUp);
                        } else {
                            dismissHintPopup();
                        }
                    }
                }));
        // 下跌目标价输入监听
        mCompositeDisposable.add(RxTextView.textChanges(etPriceDown)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence s) throws Exception {
                        if (TextUtils.isEmpty(s) && TextUtils.isEmpty(etPriceUp.getText().toString())) {
                            StyleControlUtil.setButtonStatus(mContext, btnSave, false);
                        } else {
                            StyleControlUtil.setButtonStatus(mContext, btnSave, true);
                        }
                        // 动态显示幅度提示框
                        String priceStr = s.toString();
                        if (!TextUtils.isEmpty(priceStr) && !TextUtils.isEmpty(mMarketEntity.last)) {
                            double last = MathUtil.getDouble(mMarketEntity.last);
                            double sub = MathUtil.sub(MathUtil.getDouble(priceStr), last);
                            String hint = "0.00%";
                            // Colours are the reverse of the rise field: below last is red, and
                            // above or equal is green.
                            if (sub < 0) {
                                hint = "-" + MathUtil.getSignNumPer(MathUtil.div(Math.abs(sub), last));
                                etPriceDown.setTextColor(ContextCompat.getColor(MarketRemindActivity.this, R.color.market_price_red));
                            } else if (sub > 0) {
                                hint = "+" + MathUtil.getSignNumPer(MathUtil.div(sub, last));
                                etPriceDown.setTextColor(ContextCompat.getColor(MarketRemindActivity.this, R.color.market_price_green));
                            } else {
                                etPriceDown.setTextColor(ContextCompat.getColor(MarketRemindActivity.this, R.color.market_price_green));
                            }
                            showHintPopup(hint, etPriceDown);
                        } else {
                            dismissHintPopup();
                        }
                    }
                }));
    }

    /**
     * 显示气泡提示
     */
    private void showHintPopup(String hint, View view) {
        // The bubble is created on first use and then reused; one that is showing is dismissed
        // first so it can be re-anchored to the other field.
        if (hintPopupWindow == null) {
            hintPopupWindow = new BubbleHintPopupWindow(this);
        }
        if (hintPopupWindow.isShowing()) {
            hintPopupWindow.dismiss();
        }
        hintPopupWindow.showUpAndCenter(view, hint);
    }

    /**
     * 销毁提示弹窗
     */
    private void dismissHintPopup() {
        // The null check covers the case where no bubble has been created yet.
        PopupWindow popupWindow = hintPopupWindow;
        if (popupWindow != null && popupWindow.isShowing()) {
            hintPopupWindow.dismiss();
        }
    }

    @Override
    public void onLoadDefaultFail() {

    }

    @Override
    public <T> void onLoadDefaultSuccess(T result) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Quote refresh runs only while the screen is in the foreground, and onPause stops it.
        mPresenter.startMarketRefresh();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.stopMarketRefresh();
    }


    @OnClick(R.id.btn_save)
    public void onViewClicked() {
        HashMap<String, Object> map = new HashMap<String, Object>();
        // The event records the instrument ID, not the display name, under this key.
        map.put("品种名称", mMarketEntity.instID);

        TCAgent.onEvent(ApplicationProvider.provide(), getString(R.string.label_click), getString(R.string.event_save_market_remind), map);

        // The analytics event is sent before validation, so it is logged even when saving is then
        // refused.
        submitRemind();
    }

    private void submitRemind() {
        // If a field had focus, clearing it fires its focus listener first. That turns the switch
        // off when the field is empty and hides the bubble, before the switch states are read
        // below.
        etPriceUp.clearFocus();
        etPriceDown.clearFocus();
        // 开关状态：1 为关闭，4 为开启
        if (svPriceUp.getState() == 1 && svPriceDown.getState() == 1) {
            ToastUtil.showToast("请打开提醒开关");
            return;
        }
        // State 4 means on. An enabled rise target must be non-empty and strictly above last; for
        // example, last 100 with target 100 gives sub 0 and is refused.
        if(svPriceUp.getState() == 4){
            // 上涨开启
            String upLimitPrice = etPriceUp.getText().toString();
            if (upLimitPrice.equals("")) {
                ToastUtil.showToast("上涨目标价不能为空");
                return;
            }
            // An empty last price also refuses the save, because there is nothing to compare
            // against.
            if (TextUtils.isEmpty(this.mMarketEntity.last) || MathUtil.sub(upLimitPrice, this.mMarketEntity.last) <= 0.0D) {
                ToastUtil.showToast(this.notExceedPrice);
                return;
            }
        }

        // An enabled fall target must be strictly below last: with last 100, 99.5 gives sub -0.5
        // and passes, while 100 is refused.
        if(svPriceDown.getState() == 4){
            String downLimitPrice = etPriceDown.getText().toString();
            if (downLimitPrice.equals("")) {
                ToastUtil.showToast("下跌目标价不能为空");
                return;
            }
            if (TextUtils.isEmpty(this.mMarketEntity.last) || MathUtil.sub(downLimitPrice, this.mMarketEntity.last) >= 0.0D) {
                ToastUtil.showToast(this.notUnderPrice);
                return;
            }
        }

        // Both limit texts are sent even when a switch is off; the switch fields carry "1" for on
        // and "0" for off.
        MarketRemindEntity marketRemindEntity = new MarketRemindEntity();
        marketRemindEntity.setProdCode(mMarketEntity.instID);
        marketRemindEntity.setUpLimit(etPriceUp.getText().toString());
        marketRemindEntity.setLowLimit(etPriceDown.getText().toString());
        marketRemindEntity.setSwitchUp(svPriceUp.getState() == 4 ? "1" : "0");
        marketRemindEntity.setSwitchLow(svPriceDown.getState() == 4 ? "1" : "0");
        // 保存行情提醒
        mPresenter.saveMarketRemind(marketRemindEntity);
    }

    @Override
    public void showMarketInfo(MarketEntity entity) {
        // The incoming entity is passed with mMarketEntity to CommonUtil.saveData, and everything
        // rendered below reads only mMarketEntity.
        CommonUtil.saveData(entity, mMarketEntity);

        // Rendering is posted to the UI thread because this callback is not assumed to arrive
        // there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Last price and change are first formatted to the instrument's accuracy, then
                // parsed to floats for colour choice and display formatting.
                String last = MarketUtil.getFormatRealPriceStr(mMarketEntity.last, mMarketEntity.accuracy);
                float lastFloat = MathUtil.convert2Float(last);
                String upDown = MarketUtil.getFormatRealPriceStr(mMarketEntity.upDown, mMarketEntity.accuracy);
                float upDownFloat = MathUtil.convert2Float(upDown);
                // One colour, picked from last and change, is shared by the price, change and rate
                // views.
                int config = MarketUtil.getUpDownColor(mContext, lastFloat, upDownFloat);
                tvPrice.setTextColor(config);
                tvUpDown.setTextColor(config);
                tvUpDownRate.setTextColor(config);
                tvPrice.setText(MarketUtil.getFormatNewPriceStr(lastFloat, last));
                tvUpDown.setText(MarketUtil.getFormatUpDownStr(lastFloat, upDownFloat, upDown));
                tvUpDownRate.setText(MarketUtil.getFormatUpDownRateStr(lastFloat, upDownFloat, mMarketEntity.upDownRate, true));
            }
        });
    }

    @Override
    public void showMarketRemindInfo(MarketRemindEntity marketRemindEntity) {
        // Setting the text fires the text listeners, which may pop the bubble; the dismiss at the
        // end removes it.
        etPriceUp.setText(marketRemindEntity.getUpLimit());
        etPriceDown.setText(marketRemindEntity.getLowLimit());
        // An empty saved switch value leaves the switch as it is; any other value except "0" turns
        // it on.
        if (!TextUtils.isEmpty(marketRemindEntity.getSwitchUp())) {
            svPriceUp.setState(!marketRemindEntity.getSwitchUp().equals("0"));
        }
        if (!TextUtils.isEmpty(marketRemindEntity.getSwitchLow())) {
            svPriceDown.setState(!marketRemindEntity.getSwitchLow().equals("0"));
        }
        dismissHintPopup();
    }

    @Override
    public void showOpenSystemNotificationSwitch() {
        // Shown when alerts cannot be delivered because system notifications are off; the click
        // listener opens the system notification settings.
        DialogUtil.showDialog(this, "提示", "您尚未开启系统通知开关，开启后我们会及时发送价格提醒给您", "取消", "前往开启", new OnDialogClickListener() {
            @Override
            public void onClick(Dialog dialog, View view) {
                PermissionUtils.skipSystemNotificationSet(MarketRemindActivity.this);
            }
        });
    }
}
