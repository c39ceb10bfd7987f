/*
 * Keeps three quick order quantities per futures contract. initView fills the contract list from
 * CacheManager, shows the contract passed in or else the first cached one, then asks the presenter
 * for a fresh list; showFuturesMarketList swaps that list in. showProduct is the only place that
 * sets current, and it loads that contract's stored counts into the three fields. The popup
 * changes the contract through showProduct. submitHands checks the fields and writes them under
 * current's instID. An RxBinding stream over the three fields sets the submit button state and is
 * held in mCompositeDisposable.
 */
package com.ixronix.pm.futures.openaccount.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.BaseActivity;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.common.DialogUtils;
import com.ixronix.pm.common.StyleControlUtil;
import com.ixronix.pm.commonlib.util.AnimUtils;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.futures.order.contract.CommonHandSettingContract;
import com.ixronix.pm.futures.order.event.FuturesCommonHandSetChangedEvent;
import com.ixronix.pm.futures.order.presenter.CommonHandSettingPresenter;
import com.ixronix.pm.futures.order.util.CommonHandsHelper;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.mine.settings.data.entity.CommonHandsEntity;
import com.ixronix.pm.widget.FuturesCommonHandPopView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 期货常用手数设置：每个合约三个常用手数（1-2000，互不相同），存在本地（CommonHandsHelper）；
 * 合约从期货合约列表（9209）中选，默认是下单页当前的合约（extra "market"）。
 */
@Route(path = "/futures/trade/common_hand_setting")
public class CommonUsedHandsSettingActivity extends BaseActivity<CommonHandSettingContract.Presenter>
        implements CommonHandSettingContract.View {

    private EditText etHands1, etHands2, etHands3;
    private View llCommonTips, llProdCode;
    private TextView tvSubmit, tvProdCodeName, tvProdCode;
    private ImageView ivProdCodeArrow;

    /**
     * Starts with the cached contracts and is then replaced by the presenter's list. The popup's
     * index points into this list, so it must not change while the popup is open.
     */
    private final ArrayList<MarketEntity> markets = new ArrayList<>();
    /**
     * Stays null until showProduct runs. While it is null, submitHands does nothing, and the popup
     * is opened with no selected code.
     */
    private MarketEntity current;

    public static void start(Context context, MarketEntity market) {
        ARouter.getInstance().build("/futures/trade/common_hand_setting")
                .withSerializable("market", market)
                .navigation(context);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_common_used_hands_setting;
    }

    @Override
    protected void objectInject() {
        // initView subscribes into this disposable and calls the presenter, so both must be
        // created here first.
        mCompositeDisposable = new CompositeDisposable();
        mPresenter = new CommonHandSettingPresenter();
    }

    @Override
    protected void initView() {
        titleBar.setTitle("常用手数设置");
        etHands1 = findViewById(R.id.et_common_hands_1);
        etHands2 = findViewById(R.id.et_common_hands_2);
        etHands3 = findViewById(R.id.et_common_hands_3);
        llCommonTips = findViewById(R.id.mTvCommonTips);
        tvSubmit = findViewById(R.id.tv_submit);
        tvProdCodeName = findViewById(R.id.tv_prod_code_name);
        tvProdCode = findViewById(R.id.tv_prod_code);
        ivProdCodeArrow = findViewById(R.id.iv_prod_code_arrow);
        llProdCode = findViewById(R.id.ll_prod_code);
        tvSubmit.setOnClickListener(v -> submitHands());
        llProdCode.setOnClickListener(v -> showProdCodePopup());
        // The submit button is enabled only when all three counts are filled in and not 0.
        mCompositeDisposable.add(Observable.combineLatest(RxTextView.textChanges(etHands1),
                RxTextView.textChanges(etHands2), RxTextView.textChanges(etHands3),
                (o1, o2, o3) -> MathUtil.convert2Int(o1.toString()) > 0 && MathUtil.convert2Int(o2.toString()) > 0
                        && MathUtil.convert2Int(o3.toString()) > 0)
                .subscribe(valid -> StyleControlUtil.setButtonStatus(this, tvSubmit, valid)));

        // The extra is missing or of another type when the page is opened without a contract. In
        // that case the first cached contract is shown, and if there is no cache, nothing is shown
        // until the presenter answers.
        Object market = getIntent().getSerializableExtra("market");
        ArrayList<MarketEntity> cached = CacheManager.getInstance().getFuturesMarkets();
        if (!CollectionUtil.isEmpty(cached)) {
            markets.addAll(cached);
        }
        if (market instanceof MarketEntity) {
            showProduct((MarketEntity) market);
        } else if (!markets.isEmpty()) {
            showProduct(markets.get(0));
        }
        // Called after the cached contracts are shown, so the page is usable before the network
        // answers.
        mPresenter.getFuturesMarketList();
    }

    private void showProduct(MarketEntity market) {
        current = market;
        tvProdCode.setText(market.instID);
        tvProdCodeName.setText(market.name);
        // The first three entries of the stored entity fill the fields in order.
        CommonHandsEntity entity = CommonHandsHelper.getCommonHandEntity(market.instID);
        etHands1.setText(String.valueOf(entity.integers.get(0)));
        etHands2.setText(String.valueOf(entity.integers.get(1)));
        etHands3.setText(String.valueOf(entity.integers.get(2)));
    }

    @Override
    public void showFuturesMarketList(ArrayList<MarketEntity> list) {
        // An empty or missing answer keeps whatever list is already there, such as the cached one.
        if (CollectionUtil.isEmpty(list)) {
            return;
        }
        markets.clear();
        markets.addAll(list);
        // A contract that is already shown is kept even when the new list is loaded. Only a page
        // with nothing shown yet falls back to the first entry.
        if (current == null) {
            showProduct(markets.get(0));
        }
    }

    private void submitHands() {
        if (current == null) {
            return;
        }
        // The tips view is hidden on every attempt. It therefore stays visible only after the
        // duplicate check fails.
        llCommonTips.setVisibility(View.GONE);
        String input1 = etHands1.getText().toString().trim();
        String input2 = etHands2.getText().toString().trim();
        String input3 = etHands3.getText().toString().trim();
        if (TextUtils.isEmpty(input1) || TextUtils.isEmpty(input2) || TextUtils.isEmpty(input3)) {
            ToastUtil.showToast("输入手数不能为空");
            return;
        }
        int num1 = MathUtil.convert2Int(input1);
        int num2 = MathUtil.convert2Int(input2);
        int num3 = MathUtil.convert2Int(input3);
        // The checks run in order: empty, then duplicate, then over 2000. For example, 5, 5 and
        // 3000 gets the duplicate toast and the tips view, not the limit toast.
        if (num1 == num2 || num1 == num3 || num2 == num3) {
            ToastUtil.showToast("输入手数不能相同");
            llCommonTips.setVisibility(View.VISIBLE);
            return;
        }
        if (num1 > 2000 || num2 > 2000 || num3 > 2000) {
            ToastUtil.showToast("输入手数最大不能超过2000");
            return;
        }
        CommonHandsHelper.setList(current.instID, num1, num2, num3);
        // Posted after saving, so subscribers that reload on this event read the new counts.
        EventBus.getDefault().post(new FuturesCommonHandSetChangedEvent());
        // The dialog callback ignores the index and leaves the page for any button.
        DialogUtils.showMessage(this, "设置成功", index -> onBackPressedSupport()).show();
    }

    private void showProdCodePopup() {
        if (markets.isEmpty()) {
            return;
        }
        // Hides the soft keyboard of the focused field before the popup opens.
        View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        // The arrow rotation started here is undone only in the popup's onDismiss.
        AnimUtils.startRotateAnim(ivProdCodeArrow);
        new FuturesCommonHandPopView(this, markets, current == null ? null : current.instID, new FuturesCommonHandPopView.CallBack() {
            @Override
            public void onClick(int index) {
                // The range check guards against an index outside markets. The comparison is by
                // reference, so after showFuturesMarketList has replaced the list, picking the
                // contract already shown still reloads its counts.
                if (index >= 0 && index < markets.size() && markets.get(index) != current) {
                    showProduct(markets.get(index));
                }
            }

            @Override
            public void onDismiss() {
                AnimUtils.endRotateAnim(ivProdCodeArrow);
            }
        }).show(llProdCode);
    }
}
