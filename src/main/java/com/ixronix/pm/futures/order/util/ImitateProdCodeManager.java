/*
 * Keeps a process-wide cache of simulated-trading instrument records, restored from preferences on
 * first use and refreshed from the simulated trading service. getInstance creates the single
 * instance with double-checked locking. The constructor restores the saved JSON list and builds a
 * parallel list of instrument IDs from it. Lookups scan the record list while isContain checks the
 * ID list. reqProdCodeInfo fetches the instrument list asynchronously, and save replaces the
 * records and persists them.
 */
package com.ixronix.pm.futures.order.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.PreferenceUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpImitateClient;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.opentd.data.ImitateFuturesService;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateBaseBean;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateQueryInstrumentRequest;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateQueryInstrumentResponse;

import java.util.ArrayList;
import java.util.List;

public class ImitateProdCodeManager {
    /**
     * Records restored from, and saved to, the "imitate_key_prod_code_manager" preference; save
     * replaces the whole list.
     */
    private List<ImitateQueryInstrumentResponse> prodCodeInfos;
    /**
     * IDs are taken from the records only at construction; isContain and compareProdCodes read
     * this list, and save does not change it.
     */
    private List<String> instrumentCodes;
    private static ImitateProdCodeManager instance;

    private ImitateProdCodeManager() {
        this.instrumentCodes = new ArrayList<>();
        String json = PreferenceUtil.getString("imitate_key_prod_code_manager", null);
        // With no saved JSON the cache starts empty, so every lookup returns null until a request
        // succeeds.
        if (TextUtils.isEmpty(json)) {
            this.prodCodeInfos = new ArrayList<>();
        } else {
            this.prodCodeInfos = new Gson().fromJson(json, new TypeToken<List<ImitateQueryInstrumentResponse>>() {
            }.getType());
            for (ImitateQueryInstrumentResponse info : this.prodCodeInfos) {
                this.instrumentCodes.add(info.getInstrumentID());
            }

        }
    }

    public static ImitateProdCodeManager getInstance() {
        if (instance == null) {
            synchronized (ImitateProdCodeManager.class) {
                if (instance == null) {
                    instance = new ImitateProdCodeManager();
                }
            }
        }

        return instance;
    }

    /**
     * Starts one request for each code not in instrumentCodes; a null or empty list does nothing.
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
     * Returns at once: a miss returns null and starts a background request, so the caller must ask
     * again later to see the record.
     */
    public ImitateQueryInstrumentResponse getOrReqIfNotExist(String instrumentCode) {
        ImitateQueryInstrumentResponse result = this.getProdCodeInfo(instrumentCode);
        if (result == null) {
            this.reqProdCodeInfo(instrumentCode);
        }

        return result;
    }

    public ImitateQueryInstrumentResponse getProdCodeInfo(String instrumentCode) {
        int size = this.prodCodeInfos.size();

        for (int i = 0; i < size; ++i) {
            ImitateQueryInstrumentResponse bean = this.prodCodeInfos.get(i);
            if (TextUtils.equals(instrumentCode, bean.getInstrumentID())) {
                return bean;
            }
        }

        return null;
    }

    public boolean isContain(String instrumentCode) {
        return this.instrumentCodes.contains(instrumentCode);
    }

    /**
     * The request carries only the session token, and the whole returned list replaces the cache
     * through save.
     */
    public void reqProdCodeInfo(String instrumentCode) {
        ImitateQueryInstrumentRequest request = new ImitateQueryInstrumentRequest();
        request.setSessionID(UserAccountManager.getImitateToken());
        HttpImitateClient.getService(ImitateFuturesService.class).queryInstrumentList(request).compose(RxUtil.rxSingleSchedulerHelper()).subscribeWith(new HttpObserver<ImitateBaseBean<List<ImitateQueryInstrumentResponse>>>() {
            @Override
            public void onSuccess(ImitateBaseBean<List<ImitateQueryInstrumentResponse>> beans) {
                ImitateProdCodeManager.this.save(beans.data);
            }
        });
    }

    /**
     * synchronized keeps concurrent saves apart; the list is kept by reference and its JSON is
     * written to preferences so a later start can restore it.
     */
    public synchronized void save(List<ImitateQueryInstrumentResponse> beans) {
        this.prodCodeInfos = beans;
        PreferenceUtil.putString("imitate_key_prod_code_manager", (new Gson()).toJson(beans));
    }
}
