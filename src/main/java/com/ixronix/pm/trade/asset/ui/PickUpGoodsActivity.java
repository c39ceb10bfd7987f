/*
 * Hosts the pick-up screen, which can be started with or without a product code. The code is read
 * back from the intent bundle and handed to a PickUpGoodsFragment placed in fl_replace during
 * initView. A filter icon in the title bar opens the pick-up query screen.
 */
package com.ixronix.pm.trade.asset.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixronix.pm.R;
import com.ixronix.pm.base.BaseRxActivity;
import com.ixronix.pm.base.UIManager;

/**
 * 提货界面 PickUpGoodsActivity
 */
public class PickUpGoodsActivity extends BaseRxActivity {

    private String prodCode; //产品代码

    /**
     * 启动该页面
     * @param context
     */
    public static void start(Context context) {
        // No extras are sent, so prodCode stays null and the fragment receives null.
        context.startActivity(new Intent(context, PickUpGoodsActivity.class));
    }

    /**
     * 启动该页面
     * @param context
     * @param prodCode
     */
    public static void start(Context context, String prodCode) {
        Intent intent = new Intent(context, PickUpGoodsActivity.class);
        Bundle data = new Bundle();
        // The "prodCode" key inside the "bundle" extra must match the key that initIntentBundle
        // reads.
        data.putString("prodCode", prodCode);
        intent.putExtra("bundle", data);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_pickup_goods;
    }

    @Override
    protected boolean initIntentBundle(Bundle bundle) {
        if (bundle != null) {
            // A bundle without this key leaves prodCode null.
            prodCode = bundle.getString("prodCode");
        }
        return super.initIntentBundle(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        mTitleBar.setTitle("提货");
        mTitleBar.addRightImageMenu(R.mipmap.img_icon_filter, v -> {
            onQueryClicked(v);
        });
        //初始化界面
        addFragment(R.id.fl_replace, PickUpGoodsFragment.newInstance(prodCode));
    }

    /**
     * 点击筛选
     *
     * @param view
     */
    private void onQueryClicked(View view) {
        // Opens the query screen only; nothing from this activity is passed along.
        UIManager.showPickUpGoodsQuery(mContext);
    }
}
