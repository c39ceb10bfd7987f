/*
 * Base for socket packs that BaseRequest.doRequest turns into JSON with fastjson, which reads the
 * getters: topid, data and extdata.
 */
package com.ixronix.pm.dataaccesslib.network.wubaisocket.pack;

import com.ixronix.pm.dataaccesslib.network.wubaisocket.data.BaseExtData;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.data.DataInfo;

public abstract class BasePack {

    private BaseExtData extdata;
    protected DataInfo data;
    private String topid;

    public DataInfo getData() {
        // Returns a new empty DataInfo when none is set, so the serialized data is never null.
        return data == null ? new DataInfo() : data;
    }

    public BaseExtData getExtdata() {
        return new BaseExtData();
    }

    public String getTopid() {
        return topid;
    }

    public void setData(DataInfo data) {
        this.data = data;
    }

    public void setExtdata(BaseExtData extdata) {
        this.extdata = extdata;
    }

    public void setTopid(String topid) {
        this.topid = topid;
    }


}
