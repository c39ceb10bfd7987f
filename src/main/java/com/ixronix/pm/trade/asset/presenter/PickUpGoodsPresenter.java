/*
 * Runs the goods pick-up flow: it looks up the cities and warehouses where a product can be picked
 * up, then submits a pick-up application. Each method builds a Gson JSON body, passes it with the
 * caller's lifecycle transformer to RequestManager, and forwards the whole ResultBean to the
 * matching view callback only if the view is still set. The two lookups send oper_flag "1" and the
 * variety id mapped from the product code. The application sends oper_flag "2" with the account
 * and pick-up details. The presenter keeps no state of its own, so the caller supplies the city
 * and warehouse it picked from earlier results.
 */
package com.ixronix.pm.trade.asset.presenter;

import com.google.gson.JsonObject;
import com.ixronix.pm.api.ObservableCallBack;
import com.ixronix.pm.api.RequestManager;
import com.ixronix.pm.base.mvp.BasePresenter;
import com.ixronix.pm.base.mvp.BasePresenterImpl;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.enums.ProdCodeEnum;
import com.ixronix.pm.trade.asset.contract.PickUpGoodsContract;
import com.ixronix.pm.trade.asset.data.entity.PickUpGoodsCityListBean;
import com.ixronix.pm.trade.asset.data.entity.PickUpGoodsQueryListBean;
import com.ixronix.pm.trade.asset.data.entity.PickUpGoodsWarehousesListBean;
import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * Description 提货中心Presenter
 */

public class PickUpGoodsPresenter extends BasePresenterImpl<PickUpGoodsContract.View> implements BasePresenter {

    /**
     * 查询可提货城市
     */
    public void reqCanPickUpGoodsCity(LifecycleTransformer<ResultBean<PickUpGoodsCityListBean>> lifecycle,
                                      String prodCode){
        JsonObject json = new JsonObject();
        json.addProperty("oper_flag","1");
        // The product code is mapped through ProdCodeEnum and the result is used directly, so
        // prodCode must be a code that the enum recognises.
        json.addProperty("variety_type", ProdCodeEnum.getEnumByProdCode(prodCode).mProdCodeId);
        String content = json.toString();

        RequestManager.getInstance().reqCanPickUpGoodsCity(lifecycle, content, new ObservableCallBack<ResultBean<PickUpGoodsCityListBean>>(mView){
            @Override
            public void loadSucceeded(ResultBean<PickUpGoodsCityListBean> result) {
                if (mView != null){
                    mView.rspCanPickUpGoodsCitySucceeded(result);
                }
            }
        });
    }


    /**
     * 查询量仓库
     */
    public void reqCanPickUpGoodsWarehouse(LifecycleTransformer<ResultBean<PickUpGoodsWarehousesListBean>> lifecycle,
                                           String prodCode){

        JsonObject json = new JsonObject();
        json.addProperty("oper_flag","1");
        // This body has the same content as the city lookup, so the warehouse list depends only on
        // the product and not on the city the user picked.
        json.addProperty("variety_type", ProdCodeEnum.getEnumByProdCode(prodCode).mProdCodeId);
        String content = json.toString();

        // The same RequestManager call is used by PickUpGoodsDetailPresenter, which sends stor_id
        // in place of variety_type.
        RequestManager.getInstance().reqCanPickUpGoodsWarehouse(lifecycle, content, new ObservableCallBack<ResultBean<PickUpGoodsWarehousesListBean>>(mView){
            @Override
            public void loadSucceeded(ResultBean<PickUpGoodsWarehousesListBean> result) {
                if (mView != null){
                    mView.rspCanPickUpGoodsWarehouseSucceeded(result);
                }
            }
        });
    }


    /**
     * 提货申请
     */
    public void reqPickUpGoods(LifecycleTransformer<ResultBean<PickUpGoodsQueryListBean>> lifecycle,
                               String prodCode,
                               String appAmount,
                               String cityCode,
                               String storId,
                               String takeMan,
                               String certNum,
            String appPwd){
        JsonObject json = new JsonObject();
        // reqPickUpGoods serves several operations, told apart by oper_flag. Here it is "2";
        // PickUpGoodsQueryPresenter sends "1" to list records and "3" to revoke one.
        json.addProperty("oper_flag","2");
        // The sheet numbers, app_record and lend_check_no are always sent as empty strings rather
        // than left out of the body.
        json.addProperty("local_sheet_no","");
        json.addProperty("sheet_no","");
        json.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        // acct_no and cust_id both carry the same trading account number.
        json.addProperty("cust_id", TradeAccountManager.getTdAcctNo());
        json.addProperty("variety_id", ProdCodeEnum.getEnumByProdCode(prodCode).mProdCodeId);
        json.addProperty("app_amount", appAmount);
        json.addProperty("city_code", cityCode);
        json.addProperty("stor_id", storId);
        json.addProperty("take_man", takeMan);
        // The certificate type is a fixed value and cannot be chosen by the caller; only the
        // number comes in as a parameter.
        json.addProperty("cert_type_id", "s");
        json.addProperty("cert_num", certNum);
        json.addProperty("app_pwd", appPwd);
        json.addProperty("app_record","");
        json.addProperty("lend_check_no","");

        String content = json.toString();
        // On success the view receives the whole ResultBean, not just its data.
        RequestManager.getInstance().reqPickUpGoods(lifecycle, content, new ObservableCallBack<ResultBean<PickUpGoodsQueryListBean>>(mView){
            @Override
            public void loadSucceeded(ResultBean<PickUpGoodsQueryListBean> result) {
                if (mView != null){
                    mView.rspPickUpGoodsSucceeded(result);
                }
            }
        });
    }

}
