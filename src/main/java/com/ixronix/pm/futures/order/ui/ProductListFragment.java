/*
 * Shows one tab's list of futures products, built from the type code and product list passed in
 * its arguments. newInstance creates the fragment through its ARouter route, which puts both
 * values into the arguments that are injected into marketType and products. A tapped row goes to
 * the host activity through Callback, and a delete removes the product from the cached history and
 * from the shown list. setNewData lets the host swap in a new list, and LoadSir shows a no-data
 * view whenever the list is empty.
 */
package com.ixronix.pm.futures.order.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.BaseFragment;
import com.ixronix.pm.baseui.loadcallback.NoDataCallback;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.futures.order.ui.adapter.ProductListAdapter;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/futures/product_list")
public class ProductListFragment extends BaseFragment {

    @BindView(R.id.rv_product)
    RecyclerView rvProduct;

    /**
     * Type code of this tab; it is also passed when the delete listener is registered.
     */
    @Autowired(name = "marketType")
    String marketType;

    @Autowired(name = "productList")
    ArrayList<MarketEntity> products;

    private LoadService loadService;
    ProductListAdapter adapter;


    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_product_list;
    }

    @Override
    protected void objectInject() {

    }

    @Override
    protected void initView() {
        adapter = new ProductListAdapter();
        // setShowTop is false only on the FUTURES_TOP tab.
        adapter.setShowTop(!TextUtils.equals(marketType, "FUTURES_TOP"));
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onItemClick(baseQuickAdapter, view, i));
        adapter.setOnDelClickListener(marketType, (entity, position) -> deleteProduct(entity, position));
        adapter.setNewData(products);
        rvProduct.setAdapter(adapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mActivity, 0);
        rvProduct.addItemDecoration(dividerItemDecoration);
        // updateLoadStatus needs loadService, so the registration must come before the status call
        // that ends initView.
        loadService = LoadSir.getDefault().register(rvProduct);
        updateLoadStatus(products);
    }

    /**
     * Does nothing before initView has created the adapter, since loadService is also unset until
     * then.
     */
    public void setNewData(List<MarketEntity> data) {
        if (adapter != null) {
            adapter.setNewData(data);
            updateLoadStatus(data);
        }
    }

    private void updateLoadStatus(List<MarketEntity> data) {
        if (CollectionUtil.isEmpty(data)) {
            loadService.showCallback(NoDataCallback.class);
        } else {
            loadService.showCallback(SuccessCallback.class);
        }
    }

    /**
     * Building by route path returns the fragment. Both values travel as arguments, so they are
     * available again if the fragment is recreated.
     */
    public static ProductListFragment newInstance(String marketType, ArrayList<MarketEntity> markets) {
        return (ProductListFragment) ARouter.getInstance().build("/futures/product_list")
                .withString("marketType", marketType)
                .withSerializable("productList", markets)
                .navigation();
    }

    /**
     * Only a host that implements Callback receives the pick; otherwise the tap is ignored.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (mActivity instanceof Callback) {
            ((Callback) mActivity).onProductSelected((MarketEntity) adapter.getItem(position));
        }
    }

    /**
     * position indexes products, so it must match the adapter's current order; the empty state is
     * checked again after each removal.
     */
    private void deleteProduct(MarketEntity entity, int position) {
        CacheManager.getInstance().delFuturesMarketsHistory(entity);
        products.remove(position);
        adapter.notifyDataSetChanged();
        updateLoadStatus(products);
        ToastUtil.showToast("删除成功");
    }

    public interface Callback {
        void onProductSelected(MarketEntity entity);
    }
}
