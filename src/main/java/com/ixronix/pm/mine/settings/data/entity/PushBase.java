/*
 * Plain bean of string fields with getters and setters and no logic, so callers parse count
 * themselves.
 */
package com.ixronix.pm.mine.settings.data.entity;

import androidx.annotation.Keep;

@Keep
public class PushBase {
	private String count;

	/**
	 * list is a single String, not a collection.
	 */
	private String list;

	private String topid;

	private String type;

	public String getCount() {
		return count;
	}

	public String getList(){
		return list;
	}

	public String getTopid() {
		return topid;
	}

	public String getType() {
		return type;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public void setList(String list) {
		this.list = list;
	}

	public void setTopid(String topid) {
		this.topid = topid;
	}

	public void setType(String type) {
		this.type = type;
	}
}
