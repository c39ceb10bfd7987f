/*
 * Lets the user file a goods pick-up request: choose a product, then a city, then a warehouse,
 * enter pick-up person, ID number, weight and password, and submit through the presenter. Product
 * choices come from TransformManager. City and warehouse lists arrive from the presenter in the
 * rsp callbacks, are filtered here, and are shown as list dialogs whose chosen positions are kept
 * as indexes into the filtered lists. The choices form a chain: choosing a product clears city and
 * warehouse, choosing a city clears warehouse and address, and the click handlers refuse to open a
 * later step before the earlier one is filled. A combined text-change stream enables the submit
 * button only while every field is non-empty, and submitPickUpGoods checks everything again before
 * sending.
 */
package com.ixronix.pm.trade.asset.ui;


import com.ixronix.pm.R;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.ixronix.pm.base.UIManager;
import com.ixronix.pm.base.mvp.MVPFragment;
import com.ixronix.pm.common.DialogUtils;
import com.ixronix.pm.common.StyleControlUtil;
import com.ixronix.pm.commonlib.account.TradeAccountEntity;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.util.AnimUtils;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.KeyboardUtils;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.commonlib.util.NumberUtils;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.enums.ProdCodeDetailEnum;
import com.ixronix.pm.enums.ProdCodeEnum;
import com.ixronix.pm.trade.asset.contract.PickUpGoodsContract;
import com.ixronix.pm.trade.asset.data.entity.PickUpGoodsCityListBean;
import com.ixronix.pm.trade.asset.data.entity.PickUpGoodsQueryListBean;
import com.ixronix.pm.trade.asset.data.entity.PickUpGoodsWarehousesListBean;
import com.ixronix.pm.trade.asset.presenter.PickUpGoodsPresenter;
import com.ixronix.pm.trade.util.TransformManager;
import com.ixronix.pm.widget.AutoTextView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class PickUpGoodsFragment extends MVPFragment<PickUpGoodsContract.View, PickUpGoodsPresenter> implements PickUpGoodsContract.View {

    @BindView(R.id.tv_warehouse)
    TextView mTvWarehouse;             // 提货仓库
    @BindView(R.id.iv_warehouse)
    ImageView mIvWarehouse;             // 提货仓库 箭头
    @BindView(R.id.tv_city)
    TextView mTvCity;                  // 城市
    @BindView(R.id.iv_city)
    ImageView mIvCity;                  // 城市 箭头
    @BindView(R.id.tv_addr)
    AutoTextView mTvAddr;                // 提货地址
    @BindView(R.id.et_real_name)
    EditText mEtRealName;              // 提货人
    @BindView(R.id.et_password)
    EditText mEtPassword;              // 密码
    @BindView(R.id.et_confirm_password)
    EditText mEtConfirmPassword;       // 确认密码
    @BindView(R.id.et_id_card)
    EditText mEtIdCard;                // 证件号码
    @BindView(R.id.tv_prod_code)
    TextView mTvProdCode;              // 品种
    @BindView(R.id.iv_prod_code)
    ImageView mIvProdCode;              // 箭头
    @BindView(R.id.et_quantum)
    EditText mEtQuantum;               // 克重
    @BindView(R.id.ll_pwd)
    LinearLayout mLlPwd;               // 密码输入框块
    @BindView(R.id.btn_submit)
    TextView mBtnSubmit;               // 提交
    @BindView(R.id.ll_main_view)
    LinearLayout mMainView;            // 主 view，popwindow 定位所用

    /**
     * Product code sent with the city and warehouse requests; it starts from the fragment argument
     * and is replaced on each product selection.
     */
    private String prodCode = "";

    /**
     * Array form of prodCodes in the same order, so one dialog position indexes both.
     */
    private String[] prodCodeItems;          // 可提货的品种的集合

    private List<String> prodCodes;          // 可提货的品种对应的的集合

    private String[] cityNames;              // 可提货的品种对应的城市的名称集合

    /**
     * Cities from the last city response that have a non-empty all_stor_id; cityNames holds their
     * names in the same order.
     */
    private List<PickUpGoodsCityListBean.HtmCodeListBean> cityList;                       // 可提货的城市的集合

    /**
     * Index into cityList, read again when filtering warehouses and when submitting, so it must
     * refer to the current cityList.
     */
    private int cityIndex;                   // 选择的城市的位置

    private String[] warehouseNames;         // 可提货的品种对应的城市对应的仓库名称集合

    private List<PickUpGoodsWarehousesListBean.HtmStorInfoBean> warehouseList;            // 可提货仓库的集合

    /**
     * Rebuilt on every warehouse response; warehouseNames and warehouseIndex are positions in this
     * list, not in warehouseList.
     */
    private List<PickUpGoodsWarehousesListBean.HtmStorInfoBean> filteredWarehouses;        // 由品种和选中城市过滤后的仓库集合

    private int warehouseIndex;              // 选中的仓库的位置

    /**
     * Subscription of the form-completeness stream, disposed in onDestroy.
     */
    private Disposable formDisposable;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_pick_up_goods;
    }

    @Override
    protected void initIntentBundle(Bundle bundle) {
        super.initIntentBundle(bundle);
        // Reads the initial product set by newInstance; with no bundle the field keeps its empty
        // default.
        if (bundle != null) {
            prodCode = bundle.getString("prodCode");
        }
    }

    @Override
    protected void initListener() {
        // 确认密码键盘前往键提交申请
        mEtConfirmPassword.setOnEditorActionListener((v, actionId, event) -> onEditorActionDone(v, actionId, event));

        // 输入监听
        formDisposable = Observable.combineLatest(RxTextView.textChanges(mTvWarehouse),
                RxTextView.textChanges(mTvCity), RxTextView.textChanges(mEtRealName),
                RxTextView.textChanges(mEtIdCard), RxTextView.textChanges(mTvProdCode),
                RxTextView.textChanges(mEtQuantum), RxTextView.textChanges(mEtPassword),
                RxTextView.textChanges(mEtConfirmPassword), (warehouse, city, realName, idCard, prodCode, quantum, pwd, confirmPwd) -> TextUtils.isEmpty(warehouse) || TextUtils.isEmpty(city) || TextUtils.isEmpty(realName) || TextUtils.isEmpty(idCard) || TextUtils.isEmpty(prodCode) || TextUtils.isEmpty(quantum) || TextUtils.isEmpty(pwd) || TextUtils.isEmpty(confirmPwd))
                .subscribe(this::updateSubmitButton);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The product list must exist before updateView and before any product dialog can open.
        setupProdCodes();
        updateView();
        // Shows a notice on any day of the month other than the 25th; the form stays usable either
        // way.
        final Calendar calendar = Calendar.getInstance();
        int date = calendar.get(Calendar.DATE);
        if (date != 25) {
            showAlert("今日非提货申请日，每月25号为提货申请日，如需在其他时间申请，请致电400-000-0000");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the text-change subscription so it no longer updates the button after the fragment
        // is destroyed.
        if (formDisposable != null && !formDisposable.isDisposed()) formDisposable.dispose();
    }

    @OnClick({R.id.btn_submit, R.id.ll_city, R.id.ll_warehouse, R.id.ll_pick_up_tips, R.id.ll_prod_code, R.id.ll_pick_up_unit})
    public void onViewClicked(View view) {
        // Clicks that ClickFilter flags as repeats are dropped before any branch runs.
        if (ClickFilter.isDoubleClick(view)) return;
        int id = view.getId();
        if (id == R.id.btn_submit) {
            submitPickUpGoods();
        } else if (id == R.id.ll_city) {
            // The city list depends on the product, so it is requested only after a product is
            // shown.
            if (TextUtils.isEmpty(mTvProdCode.getText().toString().trim())) {
                showAlert("请先选择提货品种");
                return;
            }
            requestCanPickUpGoodsCity();
        } else if (id == R.id.ll_warehouse) {
            // Warehouse filtering reads cityList.get(cityIndex), so both product and city must be
            // chosen first.
            if (TextUtils.isEmpty(mTvProdCode.getText().toString().trim())) {
                showAlert("请先选择提货品种");
                return;
            }
            if (TextUtils.isEmpty(mTvCity.getText().toString().trim())) {
                showAlert(getString(R.string.pick_up_select_city));
                return;
            }
            requestCanPickUpGoodsWarehouse();
        } else if (id == R.id.ll_pick_up_tips) {
            showAlert(getString(R.string.pick_up_goods_tips));
        } else if (id == R.id.ll_prod_code) {
            showProdCodeDialog();
        } else if (id == R.id.ll_pick_up_unit) {
            String prodCode = mTvProdCode.getText().toString().trim();
            if (TextUtils.isEmpty(prodCode)) {
                showAlert("请先选择品种");
                return;
            }
            // The minimum weight comes from the product enum; for Pt99.95 the step shown is 1000
            // g, for other products the step equals the minimum, matching the checks in
            // submitPickUpGoods.
            int pickUpGoodsUnit = ProdCodeDetailEnum.getEnumByProdCode(prodCode).mPickUpGoodsUnit;
            showAlert(String.format(Locale.getDefault(), "该合约品种最小提货重量为：%dg，提货步长为：%dg", pickUpGoodsUnit, "Pt99.95".equals(prodCode) ? 1000 : pickUpGoodsUnit));
        }
    }

    @Override
    public void rspCanPickUpGoodsCitySucceeded(ResultBean<PickUpGoodsCityListBean> response) {
        // Filtering and the dialog happen in handleCityList.
        handleCityList(response.data.htm_code_list);
    }

    @Override
    public void rspCanPickUpGoodsWarehouseSucceeded(ResultBean<PickUpGoodsWarehousesListBean> response) {
        handleWarehouseList(response.data.htm_stor_info);
    }

    @Override
    public void rspPickUpGoodsSucceeded(ResultBean<PickUpGoodsQueryListBean> response) {
        // Only the weight is cleared after success; closing the message runs openPickUpGoodsQuery.
        mEtQuantum.setText("");
        DialogUtils.showMessage(mActivity, getString(R.string.pick_up_goods_success), this::openPickUpGoodsQuery).show();
    }

    @Override
    protected void updateView() {
        super.updateView();
        // Prefills the pick-up person from the trade account name and then moves focus to the ID
        // field; post queues the focus request to run after the work already pending on the view.
        TradeAccountEntity account = TradeAccountManager.getAccount();
        if (!TextUtils.isEmpty(account.cust_name)) {
            mEtRealName.setText(account.cust_name);
            mEtIdCard.post(this::focusIdCard);
        }
    }

    private void focusIdCard() {
        mEtIdCard.requestFocus();
    }

    private void requestCanPickUpGoodsCity() {
        // Skipped when there is no presenter; the reply comes back through
        // rspCanPickUpGoodsCitySucceeded, and bindToLifecycle ties the request to the fragment's
        // lifecycle.
        if (mPresenter != null) mPresenter.reqCanPickUpGoodsCity(bindToLifecycle(), prodCode);
    }

    private void requestCanPickUpGoodsWarehouse() {
        // Sends only the product code; narrowing by city is done locally in showWarehouseDialog.
        if (mPresenter != null) mPresenter.reqCanPickUpGoodsWarehouse(bindToLifecycle(), prodCode);
    }

    private void submitPickUpGoods() {
        // Checks run in this fixed order and stop at the first failure with its own message, so a
        // press with missing fields still tells the user what to fill.
        String prodCode = mTvProdCode.getText().toString().trim();
        if (TextUtils.isEmpty(prodCode)) {
            showAlert("请先选择提货品种");
            return;
        }
        if (TextUtils.isEmpty(mTvCity.getText().toString().trim())) {
            showAlert("请先选择提货城市");
            return;
        }
        if (TextUtils.isEmpty(mTvWarehouse.getText().toString().trim())) {
            showAlert(getString(R.string.pick_up_select_warehouse));
            return;
        }

        String name = mEtRealName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showAlert("提货人不能为空");
            return;
        }

        String pwd = mEtPassword.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            showAlert("密码不能为空");
            return;
        }

        String confirmPwd = mEtConfirmPassword.getText().toString().trim();
        if (TextUtils.isEmpty(confirmPwd)) {
            showAlert("确认密码不能为空");
            return;
        }
        // Compared after trimming, so entries that differ only in surrounding spaces count as
        // equal.
        if (!confirmPwd.equals(pwd)) {
            showAlert("密码不一致");
            return;
        }

        String idCard = mEtIdCard.getText().toString().trim();
        if (TextUtils.isEmpty(idCard)) {
            showAlert("证件号码不能为空");
            return;
        }
        if (!NumberUtils.isLegalIdCard(idCard)) {
            showAlert(getString(R.string.credit_id_card_tips_enter_correct_id_card));
            return;
        }

        String quantumStr = mEtQuantum.getText().toString().trim();
        if (TextUtils.isEmpty(quantumStr)) {
            showAlert("提货重量不能为空");
            return;
        }
        // The parsed value is used only for the checks below; the trimmed text is what gets
        // submitted.
        double quantum = MathUtil.convert2Double(quantumStr);
        int pickUpGoodsUnit = ProdCodeDetailEnum.getEnumByProdCode(prodCode).mPickUpGoodsUnit;
        // 铂：不小于最小提货重量，超出部分以 1000 克为步长
        if ("Pt99.95".equals(prodCode)) {
            // With a minimum of 1000: 3000 passes since (3000-1000)%1000 is 0, 2500 fails on the
            // step, and 500 fails for being below the minimum.
            if (quantum < pickUpGoodsUnit || (quantum - pickUpGoodsUnit) % 1000 != 0) {
                showAlert(String.format(Locale.getDefault(), "提货重量不可小于%d，且需为%s的整数倍", pickUpGoodsUnit, "1000"));
                return;
            }
        } else {
            // With a unit of 100: 300 passes, 250 fails because 250%100 is 50, and 50 fails for
            // being below the minimum.
            if (quantum < pickUpGoodsUnit || quantum % pickUpGoodsUnit != 0) {
                showAlert(String.format(Locale.getDefault(), "提货重量不可小于%d，且需为%d的整数倍", pickUpGoodsUnit, pickUpGoodsUnit));
                return;
            }
        }

        // Sends only when checkLogin returns true; city code and warehouse id are read by the
        // stored indexes from the lists the dialogs were built from.
        if (checkLogin() && mPresenter != null)
            mPresenter.reqPickUpGoods(bindToLifecycle(), prodCode, quantumStr, cityList.get(cityIndex).city_code,
                    filteredWarehouses.get(warehouseIndex).stor_id, name, idCard, pwd);
    }

    private void updateSubmitButton(Boolean isEmpty) throws Exception {
        // Enables the button exactly when no field is empty.
        StyleControlUtil.setButtonStatus(mContext, mBtnSubmit, !isEmpty);
    }

    /**
     * 点击确认密码框键盘上的前往键，提交申请
     * 如果提交按钮是灰色时，点击，会准确提醒填写什么项目
     */
    private boolean onEditorActionDone(TextView v, int actionId, KeyEvent event) {
        // Other actions return false, leaving them to the editor's default handling.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            submitPickUpGoods();
            return true;
        }
        return false;
    }

    private void handleCityList(List<PickUpGoodsCityListBean.HtmCodeListBean> cityList) {
        // Ignores replies that arrive while the fragment has no context, and null lists.
        if (mContext == null || cityList == null) return;
        this.cityList = new ArrayList<>();
        int cityListSize = cityList.size();
        for (int i = 0; i < cityListSize; i++) {
            PickUpGoodsCityListBean.HtmCodeListBean city = cityList.get(i);
            // Cities with an empty warehouse id string are dropped, since the warehouse filter
            // splits that string.
            if (!TextUtils.isEmpty(city.all_stor_id)) {
                this.cityList.add(city);
            }
        }
        // When no city remains, the later fields are cleared so an old city or warehouse cannot be
        // submitted, and no dialog opens.
        if (CollectionUtil.isEmpty(this.cityList)) {
            mTvCity.setText("");
            mTvWarehouse.setText("");
            mTvAddr.setText("");
            showAlert("该提货品种暂无提货城市,请选择其他提货品种");
            return;
        }
        cityListSize = this.cityList.size();
        // cityNames follows this.cityList order so the dialog position becomes cityIndex.
        cityNames = new String[cityListSize];
        for (int i = 0; i < cityListSize; i++) {
            cityNames[i] = this.cityList.get(i).city_name;
        }
        showCityDialog();
    }

    private void handleWarehouseList(List<PickUpGoodsWarehousesListBean.HtmStorInfoBean> warehouseList) {
        if (mContext == null || warehouseList == null) return;
        this.warehouseList = new ArrayList<>();
        // Copied unfiltered; filtering waits for showWarehouseDialog so it uses the current city
        // and product.
        this.warehouseList.addAll(warehouseList);
        showWarehouseDialog();
    }

    private void showCityDialog() {
        // The arrow rotates while the dialog is open; onCitySelected rotates it back.
        AnimUtils.startRotateAnim(mIvCity);
        DialogUtils.showListMessage(mActivity, mMainView, Arrays.asList(cityNames), this::onCitySelected);
    }

    private void showWarehouseDialog() {
        String prodCode = mTvProdCode.getText().toString().trim();
        int warehouseListSize = warehouseList.size();

        PickUpGoodsCityListBean.HtmCodeListBean htmCodeListBean = cityList.get(cityIndex);
        // all_stor_id is a comma-separated list of the warehouse ids for the chosen city.
        List<String> stor_ids = Arrays.asList(htmCodeListBean.all_stor_id.split(","));

        if (filteredWarehouses == null) {
            filteredWarehouses = new ArrayList<>();
        }
        // The reused list is cleared, so a warehouseIndex from an earlier round may no longer
        // point at the same entry.
        filteredWarehouses.clear();
        // 过滤 1. 可提 2. 仓库 id 在当前城市的仓库集合中 3. 仓库品种包含当前品种
        for (int i = 0; i < warehouseListSize; i++) {
            PickUpGoodsWarehousesListBean.HtmStorInfoBean warehouse = warehouseList.get(i);
            // A warehouse is kept only if is_take is not "0", its stor_id is in the city's id
            // list, and its comma-separated use_variety_type contains the product's id; with city
            // ids A,B, warehouse B serving types 1,3 is kept for a product with id 3.
            if ("0".equals(warehouse.is_take)) continue;
            List<String> prodIds = Arrays.asList(warehouse.use_variety_type.split(","));
            if (!stor_ids.contains(warehouse.stor_id)) continue;
            if (prodIds.contains(ProdCodeEnum.getEnumByProdCode(prodCode).mProdCodeId)) {
                filteredWarehouses.add(warehouse);
            }
        }
        int filteredWareHouseSize = filteredWarehouses.size();
        warehouseNames = new String[filteredWareHouseSize];
        for (int i = 0; i < filteredWareHouseSize; i++) {
            warehouseNames[i] = filteredWarehouses.get(i).stor_name;
        }
        // On an empty result warehouse and address are cleared and neither dialog nor arrow
        // animation starts.
        if (CollectionUtil.isEmpty(filteredWarehouses)) {
            mTvWarehouse.setText("");
            mTvAddr.setText("");
            showAlert("该提货品种在此城市中暂无提货仓库,请选择其他提货城市");
            return;
        }
        AnimUtils.startRotateAnim(mIvWarehouse);
        DialogUtils.showListMessage(mActivity, mMainView, Arrays.asList(warehouseNames), this::onWarehouseSelected);
    }

    private void showProdCodeDialog() {
        // The keyboard is hidden before the list opens over mMainView.
        hideKeyboard();
        AnimUtils.startRotateAnim(mIvProdCode);
        DialogUtils.showListMessage(mActivity, mMainView, Arrays.asList(prodCodeItems), this::onProdCodeSelected);
    }


    private void onCitySelected(int position) {
        // -1 means the dialog closed without a choice; the arrow is reset in both cases.
        if (position != -1) {
            cityIndex = position;
            mTvCity.setText(cityNames[cityIndex]);

            KeyboardUtils.hideSoftInput(mActivity);
            mTvCity.requestFocus();

            // 将提货仓库和提货地址置空
            mTvWarehouse.setText("");
            mTvAddr.setText("");
        }
        AnimUtils.endRotateAnim(mIvCity);
    }

    private void onWarehouseSelected(int position) {
        if (position != -1) {
            warehouseIndex = position;
            mTvWarehouse.setText(warehouseNames[warehouseIndex]);
            // The address comes from the filtered list at the same position as the shown name.
            mTvAddr.setText(filteredWarehouses.get(warehouseIndex).addr);

            hideKeyboard();
            mTvWarehouse.requestFocus();
        }
        AnimUtils.endRotateAnim(mIvWarehouse);
    }

    private void onProdCodeSelected(int position) {
        if (position != -1) {
            // prodCodes shares order with prodCodeItems, so the dialog position picks the code
            // directly.
            prodCode = prodCodes.get(position);
            mTvProdCode.setText(prodCode);

            hideKeyboard();
            mTvProdCode.requestFocus();

            // 将提货城市和仓库置空
            mTvCity.setText("");
            mTvWarehouse.setText("");
            mTvAddr.setText("");
            // For PGC30g both password fields get a string resource and the block is hidden, so
            // the completeness check passes and submit sends that value; other products show the
            // block with empty fields.
            if ("PGC30g".equals(prodCode)) {
                // 假密码
                mEtPassword.setText(R.string.pick_up_fake_password);
                mEtConfirmPassword.setText(R.string.pick_up_fake_password);
                mLlPwd.setVisibility(View.GONE);
            } else {
                // 置空密码
                mEtPassword.setText("");
                mEtConfirmPassword.setText("");
                mLlPwd.setVisibility(View.VISIBLE);
            }
        }
        AnimUtils.endRotateAnim(mIvProdCode);
    }

    private void setupProdCodes() {
        // Shows the product passed in through the arguments, if any.
        mTvProdCode.setText(prodCode);
        prodCodes = TransformManager.getCanPickUpProdCodes();
        prodCodeItems = prodCodes.toArray(new String[0]);
    }

    private void openPickUpGoodsQuery(int situation) {
        // The situation value from the dialog callback is not used.
        UIManager.showPickUpGoodsQuery(mContext);
    }

    public static PickUpGoodsFragment newInstance() {
        return newInstance(null);
    }
    /**
     * Arguments are attached only for a non-empty product code; without one the fragment starts
     * with no product chosen.
     */
    public static PickUpGoodsFragment newInstance(String initProdCode) {
        PickUpGoodsFragment fragment = new PickUpGoodsFragment();
        if (!TextUtils.isEmpty(initProdCode)) {
            Bundle args = new Bundle();
            args.putString("prodCode", initProdCode);
            fragment.setArguments(args);
        }
        return fragment;
    }

}
