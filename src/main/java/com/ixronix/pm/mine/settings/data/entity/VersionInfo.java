/*
 * Version-update details parsed by fastjson. Three int fields take lower-case JSON keys through
 * @JSONField, e.g. maxtimes fills remindTimes, while description, link and version bind by their
 * own names. When a key is missing, updateType, updatePeriod and remindTimes read as 0.
 */
package com.ixronix.pm.mine.settings.data.entity;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class VersionInfo {
	private String description;
	/**
	 * 更新类型
	 */
	@JSONField(name = "updatetype")
	private int updateType = 0;

	/**
	 * 更新周期
	 */
	@JSONField(name = "updateperiod")
	private int updatePeriod;
	/**
	 * 提醒次数
	 */
	@JSONField(name = "maxtimes")
	private int remindTimes;
	private String link;
	private String version;

	public String getDescription() {
		return description;
	}

	public String getLink() {
		return link;
	}

	/**
	 * Returns the count parsed from the maxtimes key, not from a key named remindTimes.
	 */
	public int getRemindTimes() {
		return remindTimes;
	}

	public int getUpdatePeriod() {
		return updatePeriod;
	}

	/**
	 * Returns 0 when the response carried no updatetype, since that is the field's starting value.
	 */
	public int getUpdateType() {
		return updateType;
	}

	public String getVersion() {
		return version;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public void setRemindTimes(int remindTimes) {
		this.remindTimes = remindTimes;
	}

	public void setUpdatePeriod(int updatePeriod) {
		this.updatePeriod = updatePeriod;
	}

	public void setUpdateType(int updateType) {
		this.updateType = updateType;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
