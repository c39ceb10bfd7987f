/*
 * Mutable item for one feedback image slot, holding a path and a chosen flag.
 */
package com.ixronix.pm.mine.settings.data.entity;

import androidx.annotation.Keep;

@Keep
public class FeedbackImageItem{

	// 图片路径
	private String path;
	// 是否有图片
	private boolean hasChooseImage;

	public String getPath() {
		return path;
	}

	/**
	 * The flag is set apart from path, so callers keep the two in step themselves.
	 */
	public boolean isHasChooseImage(){
		return hasChooseImage;
	}

	public void setHasChooseImage(boolean hasChooseImage) {
		this.hasChooseImage = hasChooseImage;
	}

	public void setPath(String path){
		this.path = path;
	}
}
