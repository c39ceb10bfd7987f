/*
 * Extends the base extension data with device details: IP, model, network type, OS release, MAC
 * address, phone number, channel name and JPush registration ID. The constructor gathers each
 * value once at creation from DeviceUtil, Android Build and JPushInterface. Later changes on the
 * device therefore show up only through the setters or a new instance. acttag is not gathered and
 * stays "0" unless set.
 */
package com.ixronix.pm.dataaccesslib.network.wubaisocket.data;

import android.os.Build;

import cn.jpush.android.api.JPushInterface;

import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.DeviceUtil;

public class DetailExtData extends BaseExtData {
    private String ip;    //用户终端IP
    private String machinetype;    //手机终端机型-Mobile Phone Model
    private String network;    //网络类型(WiFi,4G,2G)
    private String machineid;    //手机终端唯一id
    private String macaddr; //硬件号 Mac Address
    private String simmobile; //手机号
    private String sysversion; //系统版本
    private String sourcetype; //渠道 名称
    private String deviceid; //极光推送注册ID
    private String acttag = "0";    //app系统墓碑标记,默认为0

    public String getActtag() {
        return acttag;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public String getIp() {
        return ip;
    }

    public String getMacaddr() {
        return macaddr;
    }

    public String getMachineid() {
        return machineid;
    }

    public String getMachinetype() {
        return machinetype;
    }

    public String getNetwork() {
        return network;
    }

    public String getSimmobile() {
        return simmobile;
    }

    public String getSourcetype() {
        return sourcetype;
    }

    public String getSysversion() {
        return sysversion;
    }

    public void setActtag(String acttag) {
        this.acttag = acttag;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setMacaddr(String macaddr) {
        this.macaddr = macaddr;
    }

    public void setMachineid(String machineid) {
        this.machineid = machineid;
    }

    public void setMachinetype(String machinetype) {
        this.machinetype = machinetype;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public void setSimmobile(String simmobile) {
        this.simmobile = simmobile;
    }

    public void setSourcetype(String sourcetype) {
        this.sourcetype = sourcetype;
    }

    public void setSysversion(String sysversion) {
        this.sysversion = sysversion;
    }

    /**
     * Superclass field initializers run before this body, so termtype and appversion are already
     * set; the body only fills this class's own fields.
     */
    public DetailExtData() {
        setIp(DeviceUtil.getLocalIpAddress());
        // Build.MODEL and Build.VERSION.RELEASE are Android's device model name and OS release
        // string.
        setMachinetype(Build.MODEL);
        setNetwork(DeviceUtil.GetNetworkType());
        setSysversion(Build.VERSION.RELEASE);
        setMacaddr(DeviceUtil.getMacAddress());
        setSimmobile(DeviceUtil.getPhoneNum());
        setSourcetype(DeviceUtil.getChannelName());
        // The registration ID comes from JPush, using the application Context that
        // ApplicationProvider supplies.
        setDeviceid(JPushInterface.getRegistrationID(ApplicationProvider.provide()));
    }
}
