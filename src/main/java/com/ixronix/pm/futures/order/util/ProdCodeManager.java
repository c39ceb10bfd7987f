/*
 * Keeps a process-wide cache of futures instrument records in memory and in the
 * "key_prod_code_manager" preference, filled one instrument at a time from the asset service. The
 * constructor restores the saved list and its instrument IDs. Lookups scan the records, and
 * isContain checks the ID list. A miss starts an asynchronous request, and save appends and
 * persists the first record the request returns. cleanPRODCache empties both lists and the saved
 * value.
 */
package com.ixronix.pm.futures.order.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.PreferenceUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpFuturesClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.futures.asset.data.AssetService;
import com.ixronix.pm.futures.order.data.entity.ProdCodeManagerBean;

import java.util.ArrayList;
import java.util.List;

public class ProdCodeManager {
    private List<ProdCodeManagerBean.ProdCodeBean> prodCodeBeans;
    /**
     * Kept in step with prodCodeBeans: save appends to both lists and cleanPRODCache clears both.
     */
    private List<String> prodCodes;
    private static ProdCodeManager instance;

    private ProdCodeManager() {
        this.prodCodes = new ArrayList<>();
        String json = PreferenceUtil.getString("key_prod_code_manager", null);
        // With no saved JSON both lists start empty, and lookups return null until a request
        // succeeds.
        if (TextUtils.isEmpty(json)) {
            this.prodCodeBeans = new ArrayList<>();
        } else {
            this.prodCodeBeans = new Gson().fromJson(json, new TypeToken<List<ProdCodeManagerBean.ProdCodeBean>>() {
            }.getType());
            for (ProdCodeManagerBean.ProdCodeBean bean : this.prodCodeBeans) {
                this.prodCodes.add(bean.instrumentID);
            }

        }
    }

    public static ProdCodeManager getInstance() {
        if (instance == null) {
            synchronized (ProdCodeManager.class) {
                if (instance == null) {
                    instance = new ProdCodeManager();
                }
            }
        }

        return instance;
    }

    public void cleanPRODCache() {
        // Storing null in place of the JSON means the next new instance starts empty.
        PreferenceUtil.putString("key_prod_code_manager", null);
        this.prodCodes.clear();

        if (this.prodCodeBeans != null) {
            this.prodCodeBeans.clear();
        }

    }

    /**
     * Starts one request for each code not yet known; a null or empty list does nothing.
     */
    public void compareProdCodes(List<String> codes) {
        if (!CollectionUtil.isEmpty(codes)) {
            for (String code : codes) {
                if (!this.isContain(code)) {
                    this.reqProdCodeInfo(code);
                }
            }
        }

    }

    /**
     * A miss returns null while the request runs in the background; the record appears on a later
     * call once save has run.
     */
    public ProdCodeManagerBean.ProdCodeBean getOrReqIfNotExist(String instrumentCode) {
        ProdCodeManagerBean.ProdCodeBean result = this.getProdCodeInfo(instrumentCode);
        if (result == null) {
            this.reqProdCodeInfo(instrumentCode);
        }

        return result;
    }

    public ProdCodeManagerBean.ProdCodeBean getProdCodeInfo(String instrumentCode) {
        int size = this.prodCodeBeans.size();

        for (int i = 0; i < size; ++i) {
            ProdCodeManagerBean.ProdCodeBean bean = this.prodCodeBeans.get(i);
            if (TextUtils.equals(instrumentCode, bean.instrumentID)) {
                return bean;
            }
        }

        return null;
    }

    public boolean isContain(String instrumentCode) {
        return this.prodCodes.contains(instrumentCode);
    }

    public void reqProdCodeInfo(String instrumentCode) {
        JsonObject body = new JsonObject();
        // The body holds only the instrumentID; it is sent with the FUTURES_INSTRUMENT request
        // code, and handleFuturesResult processes the response before onSuccess.
        body.addProperty("instrumentID", instrumentCode);
        String strBody = body.toString();
        HttpFuturesClient.getService(AssetService.class).getProdCodeInfo(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.FUTURES_INSTRUMENT, strBody)).compose(RxUtil.rxSchedulerHelper()).compose(RxResultUtil.handleFuturesResult()).subscribeWith(new HttpObserver<ResultBean<ProdCodeManagerBean>>() {
            @Override
            public void onSuccess(ResultBean<ProdCodeManagerBean> bean) {
                List<ProdCodeManagerBean.ProdCodeBean> prodCodeBeans = bean.data.list;
                // A missing or empty list stores nothing, and only the first entry is saved.
                if (prodCodeBeans != null && prodCodeBeans.size() > 0) {
                    ProdCodeManagerBean.ProdCodeBean prodCodeInfo = bean.data.list.get(0);
                    ProdCodeManager.this.save(prodCodeInfo);
                }

            }
        });
    }

    public synchronized void save(ProdCodeManagerBean.ProdCodeBean bean) {
        // IDs already in prodCodes are skipped, so duplicates from overlapping requests are
        // dropped; each new record rewrites the whole list to preferences.
        if (!this.isContain(bean.instrumentID)) {
            this.prodCodes.add(bean.instrumentID);
            this.prodCodeBeans.add(bean);
            PreferenceUtil.putString("key_prod_code_manager", (new Gson()).toJson(this.prodCodeBeans));
        }

    }
}
