/* Stand-in for the Youzan shop SDK (com.youzan.*), which no registry serves: only the members this app calls. What is shared: title, description, link and image. */
package com.youzan.androidsdk.model.goods;

public class GoodsShareModel {
    private final String title, desc, link, imgUrl;

    public GoodsShareModel(String title, String desc, String link, String imgUrl) {
        this.title = title;
        this.desc = desc;
        this.link = link;
        this.imgUrl = imgUrl;
    }

    public String getTitle() { return title; }

    public String getDesc() { return desc; }

    public String getLink() { return link; }

    public String getImgUrl() { return imgUrl; }
}
