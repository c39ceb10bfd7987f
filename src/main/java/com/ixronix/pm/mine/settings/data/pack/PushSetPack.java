/*
 * Request pack for changing one settings switch. It has a fixed topic id and a BaseData payload
 * with the session id, the item to change and its new on/off value, all as strings. PushSetRequest
 * sends it as JSON.
 */
package com.ixronix.pm.mine.settings.data.pack;

import com.ixronix.pm.dataaccesslib.network.wubaisocket.data.DataInfo;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.pack.BasePack;

/**
 *	修改个人设置信息
 */
public class PushSetPack extends BasePack {
	@Override
	public void setData(DataInfo pack) {
		this.data = pack;
	}

	@Override
	public String getTopid() {
		return "420002";
	}

	@Override
	public String toString() {
		return "";
	}

	public static class BaseData extends DataInfo {
		private String sid;
		private String item;	// = 待更改项
		private String isopen;	// = 开关

		public String getIsopen() {
			return isopen;
		}

		public String getItem() {
			return item;
		}

		public String getSid() {
			return sid;
		}

		public void setIsopen(String isopen) {
			this.isopen = isopen;
		}

		public void setItem(String item) {
			this.item = item;
		}

		public void setSid(String sid) {
			this.sid = sid;
		}
	}
}
