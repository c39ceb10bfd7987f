/*
 * Response data for a head-picture change; fastjson maps the JSON key headpic onto the headerPic
 * field.
 */
package com.ixronix.pm.mine.settings.data.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class ModifyHeaderPicEntity {
	@JSONField(name = "headpic")
	private String headerPic;

	public String getHeaderPic() {
		return headerPic;
	}

	public void setHeaderPic(String headerPic) {
		this.headerPic = headerPic;
	}
}
