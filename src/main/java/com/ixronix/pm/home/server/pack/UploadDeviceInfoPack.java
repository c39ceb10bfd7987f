/*
 * Request pack that reports device and session details. BaseData holds eleven string fields with
 * plain getters and setters, setData stores it in the inherited data field, and getTopid returns a
 * fixed identifier. UploadDeviceInfoTask sends the pack through UploadDeviceInfoRequest, which
 * writes every field, so unset fields are sent as empty strings instead of being left out.
 */
package com.ixronix.pm.home.server.pack;

import com.ixronix.pm.dataaccesslib.network.wubaisocket.data.DataInfo;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.pack.BasePack;

/**
 * @description: 上传设备信息
 */

public class UploadDeviceInfoPack extends BasePack {

    /**
     * Every value, flags included, is carried as text. termtype is the only field with a default
     * ("1"); the rest stay null until they are set.
     */
    public static class BaseData extends DataInfo {
        private String deviceid;
        private String network;
        private String machinetype;
        private String sysversion;
        private String appversion;
        private String sourcetype;
        private String termtype = "1";//终端类型 0PC  1移动
        private String islogout;//登录信息 移动logout固定 0登陆 1未登陆
        private String machineid;//token
        private String gps;
        private String sid;

        public String getAppversion() {
            return appversion;
        }

        public String getDeviceid() {
            return deviceid;
        }

        public String getGps() {
            return gps;
        }

        public String getIslogout() {
            return islogout;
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

        public String getSid() {
            return sid;
        }

        public String getSourcetype() {
            return sourcetype;
        }

        public String getSysversion() {
            return sysversion;
        }

        public String getTermtype() {
            return termtype;
        }

        public void setAppversion(String appversion) {
            this.appversion = appversion;
        }

        public void setDeviceid(String deviceid) {
            this.deviceid = deviceid;
        }

        public void setGps(String gps) {
            this.gps = gps;
        }

        public void setIslogout(String islogout) {
            this.islogout = islogout;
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

        public void setSid(String sid) {
            this.sid = sid;
        }

        public void setSourcetype(String sourcetype) {
            this.sourcetype = sourcetype;
        }

        public void setSysversion(String sysversion) {
            this.sysversion = sysversion;
        }

        /**
         * Replaces the "1" default given at the declaration.
         */
        public void setTermtype(String termtype) {
            this.termtype = termtype;
        }
    }

    /**
     * Accepts any DataInfo without checking its type, so nothing here ensures the payload is this
     * pack's BaseData.
     */
    @Override
    public void setData(DataInfo data) {
        this.data = data;
    }

    @Override
    public String getTopid() {
        return "420010";
    }
}
