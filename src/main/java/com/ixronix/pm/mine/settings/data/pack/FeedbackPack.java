/*
 * Describes the feedback message sent over the socket layer. The pack has a fixed topic id and a
 * DetailExtData extension. Its data payload is a BaseData holding a session id, contact, content
 * text and an image list. FeedbackRequest serializes the whole pack to JSON with fastjson.
 */
package com.ixronix.pm.mine.settings.data.pack;

import com.ixronix.pm.dataaccesslib.network.wubaisocket.data.BaseExtData;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.data.DataInfo;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.data.DetailExtData;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.data.FeedbackImage;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.pack.BasePack;

import java.util.List;

/**
 *	意见反馈
 */
public class FeedbackPack extends BasePack {

	/**
	 * Stores the payload by reference in the inherited data field, with no check on the DataInfo
	 * subtype.
	 */
	@Override
	public void setData(DataInfo pack) {
		this.data = pack;
	}

	@Override
	public String getTopid() {
		return "207201";
	}

	@Override
	public BaseExtData getExtdata() {
		// A new DetailExtData is built on every call, so packs share no extension state.
		return new DetailExtData();
	}

	public static class BaseData extends DataInfo {
		private String sid;	// = 会话标识
		private String contact;	// = 联系方式
		private List<FeedbackImage> imagelist;	// = 图片列表
		private String content;	// = 反馈内容

		public String getContact() {
			return contact;
		}

		public String getContent() {
			return content;
		}

		public List<FeedbackImage> getImagelist() {
			return imagelist;
		}

		public String getSid() {
			return sid;
		}

		public void setContact(String contact) {
			this.contact = contact;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public void setImagelist(List<FeedbackImage> imagelist) {
			this.imagelist = imagelist;
		}

		public void setSid(String sid) {
			this.sid = sid;
		}
	}
}
