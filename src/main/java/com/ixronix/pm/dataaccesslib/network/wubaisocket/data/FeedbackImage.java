/*
 * Holds one image as Base64 text in data and its file extension in extname, with plain getters and
 * setters and no checks.
 */
package com.ixronix.pm.dataaccesslib.network.wubaisocket.data;

public class FeedbackImage {

    private String data;    //图片数据（base64）
    private String extname;    //文件后缀名 jpg,png 等文件格式

    public String getData() {
        return data;
    }

    public String getExtname() {
        return extname;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setExtname(String extname) {
        this.extname = extname;
    }
}
