/*
 * Keeps, per product code, a list of preset hand quantities as one JSON document stored through
 * SPUtil under a single key. Every read goes through getList, which parses the stored JSON or,
 * when nothing is stored, builds five defaults and saves them first. Lookups fall back to 2, 10,
 * 20 for unknown codes without saving. setList reloads the document, replaces or appends the entry
 * marked as changed, and writes the whole document back.
 */
package com.ixronix.pm.mine.settings.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixronix.pm.commonlib.util.SPUtil;
import com.ixronix.pm.mine.settings.data.entity.CommonHandsEntity;
import com.ixronix.pm.mine.settings.data.entity.CommonHandsListBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CommonHandsHelper {

    private static final String SAVED_KEY = "key_common_hand_set";

    /**
     * Saves the defaults at once, so later reads parse them from storage instead of rebuilding
     * them.
     */
    private static CommonHandsListBean createDefaultList() {
        CommonHandsListBean commonHandsListBean = new CommonHandsListBean();
        commonHandsListBean.data = createDefaultEntities();
        commonHandsListBean.version = 100;

        String json = new Gson().toJson(commonHandsListBean);
        saveJson(json);

        return commonHandsListBean;
    }

    private static String loadSavedJson() {
        return (String) SPUtil.get(SAVED_KEY, "");
    }

    private static List<CommonHandsEntity> createDefaultEntities() {
        List<CommonHandsEntity> defaultList = new ArrayList<>();
        List<Integer> mIntegers = Arrays.asList(5, 10, 100);
        defaultList.add(new CommonHandsEntity("Ag(T+D)", mIntegers));

        mIntegers = Arrays.asList(2, 5, 10);
        defaultList.add(new CommonHandsEntity("Au(T+D)", mIntegers));

        mIntegers = Arrays.asList(2, 10, 20);
        defaultList.add(new CommonHandsEntity("mAu(T+D)", mIntegers));

        mIntegers = Arrays.asList(2, 10, 20);
        defaultList.add(new CommonHandsEntity("Au(T+N1)", mIntegers));

        mIntegers = Arrays.asList(2, 10, 20);
        defaultList.add(new CommonHandsEntity("Au(T+N2)", mIntegers));

        return defaultList;

    }

    private static void saveJson(String json) {
        SPUtil.put(SAVED_KEY, json);
    }

    /**
     *
     * @param prodCode 商品名称
     */
    public static CommonHandsEntity getCommonHandEntity(String prodCode) {
        // Parses the stored JSON on each call; there is no cache.
        CommonHandsListBean allList = getList();
        List<CommonHandsEntity> ls = allList.data;
        int len = ls.size();
        CommonHandsEntity entity;
        for (int i = 0; i < len; i++) {
            entity = ls.get(i);
            if (TextUtils.equals(entity.prodCode, prodCode)) {
                return entity;
            }
        }

        // The fallback is not saved, so an unknown code such as "XYZ" gets a new 2, 10, 20 entry
        // on every call.
        return new CommonHandsEntity(prodCode, Arrays.asList(2, 10, 20));
    }

    public static CommonHandsListBean getList() {
        String json = loadSavedJson();
        // A missing or empty stored string is treated as no data.
        if (TextUtils.isEmpty(json)) {
            return createDefaultList();
        } else {
            return new Gson().fromJson(json, CommonHandsListBean.class);
        }
    }

    public static void setList(String prodCode, Integer... integers) {
        // Sorts in place, so setList("Au(T+D)", 10, 2, 5) stores 2, 5, 10; with no values the list
        // is empty.
        List<Integer> ls = Arrays.asList(integers);
        Collections.sort(ls);

        CommonHandsListBean allList = getList();

        boolean isExisted = false;

        List<CommonHandsEntity> lsEntity = allList.data;
        int len = lsEntity.size();
        CommonHandsEntity entity;
        // The loop does not stop at the first match, so every entry with this code is updated.
        for (int i = 0; i < len; i++) {
            entity = lsEntity.get(i);
            if (TextUtils.equals(entity.prodCode, prodCode)) {
                isExisted = true;
                entity.integers = ls;
                entity.isChanged = true;
            }
        }

        if (!isExisted) {
            // An unknown code is appended with its changed flag set to true.
            lsEntity.add(new CommonHandsEntity(prodCode, ls, true));
        }

        // The whole document is rewritten, not just the changed entry.
        String json = new Gson().toJson(allList);
        saveJson(json);
    }
}
