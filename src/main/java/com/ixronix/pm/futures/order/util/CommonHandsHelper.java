/*
 * Keeps per-product quick lot presets in shared preferences as one JSON document, a
 * CommonHandsListBean holding a list of CommonHandsEntity. Every read and write parses or rebuilds
 * the whole document with Gson. getList loads it, creating and saving an empty version-1 document
 * when nothing is stored. getCommonHandEntity looks up one product, and setList replaces or adds a
 * product's presets and writes the document back.
 */
package com.ixronix.pm.futures.order.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixronix.pm.commonlib.util.SPUtil;
import com.ixronix.pm.mine.settings.data.entity.CommonHandsEntity;
import com.ixronix.pm.mine.settings.data.entity.CommonHandsListBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 快速手数设置的帮助类
 */
public class CommonHandsHelper {

    /**
     * Single preferences key holding the whole JSON document; all products share it.
     */
    private static final String KEY_COMMON_HAND_SET = "futures_key_common_hand_set";

    /**
     * Saves the empty document right away, so later reads find stored JSON instead of rebuilding
     * it.
     */
    private static CommonHandsListBean createDefaultList() {//创建默认的数据
        CommonHandsListBean commonHandsListBean = new CommonHandsListBean();
        commonHandsListBean.data = new ArrayList<>();//数据为列表
        commonHandsListBean.version = 1;//版本号,默认版本号为1
        String json = new Gson().toJson(commonHandsListBean);
        saveJson(json);//保存json
        return commonHandsListBean;
    }

    private static String readSavedJson() {
        return (String) SPUtil.get(KEY_COMMON_HAND_SET, "");
    }

    private static void saveJson(String json) {
        SPUtil.put(KEY_COMMON_HAND_SET, json);
    }

    /**
     * 从缓存中获取当前预设的手数
     */
    public static CommonHandsEntity getCommonHandEntity(String prodCode){
        // Returns the first entry whose prodCode matches. When none matches, the 5, 10, 100
        // fallback below is built fresh and not saved.
        CommonHandsListBean commonHandsListBean = getList();
        if (commonHandsListBean != null){
            List<CommonHandsEntity> data = commonHandsListBean.data;//返回数据
            if (data != null){//如果拿到的数据不为空,就循环遍历
                int size = data.size();
                for (int i = 0; i < size; i++) {//循环遍历
                    CommonHandsEntity item = data.get(i);//拿到具体数据
                    if (TextUtils.equals(item.prodCode,prodCode)){//对比品种代码
                        return  item;//返回当前品种
                    }
                }
            }
        }
        //走到这里表明没有找到该品种的数据,需要给定一个默认值
        return new CommonHandsEntity(prodCode, Arrays.asList(5,10,100));//给定临时默认值
    }

    public static CommonHandsListBean getList() {
        String json = readSavedJson();//读取json
        // An empty or missing value means nothing has been stored yet.
        if (TextUtils.isEmpty(json)) {
            // saved already.
            return createDefaultList();//获取默认值
        }
        // Stored JSON is parsed as is; its data list may be null when the stored document has no
        // data field, which getCommonHandEntity checks for.
        return new Gson().fromJson(json, CommonHandsListBean.class);//如果本地有缓存直接将缓存解析成对象
    }

    /**
     * The presets arrive as varargs and are stored sorted ascending, so 10, 1, 5 is saved as 1, 5,
     * 10.
     */
    public static void setList(String prodCode, Integer... integers) {
        boolean needAdd = true;
        List<Integer> uiCommonHandList = Arrays.asList(integers);//传进来的数组
        // Arrays.asList is backed by the varargs array, so the sort reorders it in place and this
        // fixed-size list is what gets stored.
        Collections.sort(uiCommonHandList);
        CommonHandsListBean commonHandsListBean = getList();//拿本地缓存的数据

        List<CommonHandsEntity> commonHandsEntityList = commonHandsListBean.data;//数据里面的数据为一个列表
        int size = commonHandsEntityList.size();
        for (int i = 0; i < size; i++) {//循环遍历
            CommonHandsEntity item = commonHandsEntityList.get(i);
            // The loop does not stop at a match, so every entry with this prodCode receives the
            // new list and is flagged isChanged.
            if (TextUtils.equals(item.prodCode, prodCode)) {
                needAdd = false;//有这个品种
                item.integers = uiCommonHandList;//更新本地手数
                item.isChanged = true;//手数修改了,标记为需要更新
            }
        }
        //列表中没有该品种时新增
        if (needAdd){
            // A product not yet in the list is appended with the sorted presets and true passed as
            // the constructor's changed flag.
            boolean isServerChanged = true;
            CommonHandsEntity commonHandsEntity = new CommonHandsEntity(prodCode, uiCommonHandList, isServerChanged);
            commonHandsEntityList.add(commonHandsEntity);
        }

      // The whole document, including untouched products, is serialized again and overwrites the
      // stored value.
      String json =   new Gson().toJson(commonHandsListBean);
        saveJson(json);
    }

}
