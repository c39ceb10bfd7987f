/*
 * Static helpers that build request packs for the home screen and send them through the shared
 * network utilities. getH5Link saves site URLs in CacheManager, keyed by each SiteType
 * description. getHomeAd and getNotices pass their callbacks straight to the network layer.
 * uploadDeviceInfo gathers account, push, device and app details, asks for the read-phone-state
 * permission, then sends the pack. Every request here passes false as the second argument to its
 * executor.
 */
package com.ixronix.pm.home.server;

import android.app.Activity;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.common.PermissionHelper;
import com.ixronix.pm.common.net.NetworkTaskUtil;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.constant.enums.SiteType;
import com.ixronix.pm.commonlib.util.DeviceUtil;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.request.BaseRequest;
import com.ixronix.pm.home.data.AdData;
import com.ixronix.pm.home.server.pack.H5LinkQueryPack;
import com.ixronix.pm.home.server.pack.HomePageAdPack;
import com.ixronix.pm.home.server.pack.NoticePack;
import com.ixronix.pm.home.server.pack.NoticeTask;
import com.ixronix.pm.home.server.pack.UploadDeviceInfoPack;
import com.ixronix.pm.home.server.pack.UploadDeviceInfoTask;

import java.util.HashMap;

public class HomeApi {

    /**
     * 查询各站点地址api
     */
    public static void getH5Link(Context context, final H5LinkQueryPack.Callback callback) {
        // The query is sent with a new, empty-constructed BaseData; the reply is read from
        // request.getData() rather than from the typed item, which is deserialized only as Object.
        H5LinkQueryPack h5LinkQueryPack = new H5LinkQueryPack();
        h5LinkQueryPack.setData(new H5LinkQueryPack.BaseData());
        NetworkTaskUtil.execute(context, false, h5LinkQueryPack, Object.class,
                new NetworkTaskUtil.Callback<Object>() {
                    @Override
                    public void onError(BaseRequest request) {
                        // The caller's callback is optional; a network error is logged and
                        // forwarded only when one was given.
                        LogUtil.e("获取H5链接出错");
                        if (callback != null) {
                            callback.onError(request);
                        }
                    }

                    @Override
                    public void onResponse(BaseRequest request, Object item) {

                        try {
                            LogUtil.json(request.getData());
                            // For each SiteType, its description is both the JSON field read and
                            // the map key. A field missing from the reply is stored with a null
                            // value, so the map always has one entry per SiteType.
                            JSONObject jsonObject = JSON.parseObject(request.getData());
                            HashMap<String, String> map = new HashMap<>();
                            SiteType[] sites = SiteType.values();
                            for (int i = 0; i < sites.length; i++) {
                                map.put(sites[i].getDescription(), jsonObject.getString(sites[i].getDescription()));
                            }
                            CacheManager.getInstance().saveSiteUrls(map);
                            if (callback != null) {
                                callback.onSuccess(request);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
    }


    public static void getHomeAd(Context context, NetworkTaskUtil.Callback<AdData> callback) {
        HomePageAdPack adPack = new HomePageAdPack();

        HomePageAdPack.BaseData info = new HomePageAdPack.BaseData();
        // The ad positions are sent as one fixed comma-separated string, not as a list.
        info.setPosition("100, 101, 201");
        adPack.setData(info);

        // The typed AdData result goes directly to the caller's callback, with no caching here.
        NetworkTaskUtil.execute(context, false, adPack, AdData.class, callback);
    }

    // 获取服务公告信息
    public static void getNotices(Context context, final NoticeTask.NoticeCallback callback) {

        NoticePack noticePack = new NoticePack();

        NoticePack.BaseData baseData = new NoticePack.BaseData();

        // The page size is sent as the string "10" and pagetag as the fixed string "2".
        baseData.setPagesize(String.valueOf(10));
        baseData.setPagetag("2");

        noticePack.setData(baseData);

        NoticeTask task = new NoticeTask(context, false);
        task.setCallback(callback);
        task.executeTask(noticePack);
    }

    // 上传设备信息
    public static void uploadDeviceInfo(final Activity activity, final Context context, UploadDeviceInfoTask.UploadDeviceInfoCallback
            callback) {
        // A null context returns at once, and the callback is never invoked.
        if (context == null) {
            return;
        }
        UploadDeviceInfoPack uploadDeviceInfoPack = new UploadDeviceInfoPack();
        final UploadDeviceInfoPack.BaseData data = new UploadDeviceInfoPack.BaseData();
        data.setSid(UserAccountManager.getSID());
        // The push registration id is fetched twice, once for the pack and once for the log line.
        data.setDeviceid(JPushInterface.getRegistrationID(context));
        LogUtil.d("极光id:" + JPushInterface.getRegistrationID(context));
        data.setMachineid(DeviceUtil.getDeviceId());
        data.setMachinetype(DeviceUtil.getModel());
        data.setSysversion(DeviceUtil.getOSVesion());
        data.setAppversion(DeviceUtil.getAppVersion());
        data.setSourcetype(DeviceUtil.getChannelName());
        data.setGps(DeviceUtil.getGPS());
        // The network type is set only inside the grant callback. The denial callback does
        // nothing, so without permission the network field keeps whatever BaseData holds by
        // default.
        PermissionHelper.requestReadPhoneState(activity, new PermissionHelper.OnPermissionGrantedListener() {
            @Override
            public void onPermissionGranted() {
                data.setNetwork(DeviceUtil.getNetWorkType(context));
            }
        }, new PermissionHelper.OnPermissionDeniedListener() {
            @Override
            public void onPermissionDenied() {

            }
        });

        uploadDeviceInfoPack.setData(data);
        // The task reports through the given callback; when the grant callback runs relative to
        // this send depends on PermissionHelper.
        UploadDeviceInfoTask task = new UploadDeviceInfoTask(context, false);
        task.setRequestCallback(callback);
        task.executeTask(uploadDeviceInfoPack);
    }

}
