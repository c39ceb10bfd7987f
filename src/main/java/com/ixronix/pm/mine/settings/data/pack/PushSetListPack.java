/*
 * Request pack for reading the settings switches. It has a fixed topic id and a BaseData payload
 * holding only the session id, which PushSetListRequest serializes to JSON.
 */
package com.ixronix.pm.mine.settings.data.pack;

import com.ixronix.pm.dataaccesslib.network.wubaisocket.data.DataInfo;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.pack.BasePack;

/**
 *	获取个人设置信息
 */
public class PushSetListPack extends BasePack {
	@Override
	public void setData(DataInfo pack) {
		this.data = pack;
	}

	@Override
	public String getTopid() {
		return "420001";
	}

	public static class BaseData extends DataInfo {
		private String sid;

		public String getSid() {
			return sid;
		}

		public void setSid(String sid) {
			this.sid = sid;
		}
	}
}
