/*
 * Holds a single string flag telling whether the face check error page accepts a photo upload.
 */
package com.ixronix.pm.opentd.data.entity;

import androidx.annotation.Keep;

/**
 * 人脸识别异常
 */
@Keep
public class SubmitVerifyFaceErrorInfoEntity {

    /**
     * 是否支持在错误页面上传图片， '1' - 支持上传图片，’0‘ - 不支持上传图片
     */
    private String support_upload_photo;

    /**
     * Returns text, so callers compare against "1" or "0"; null matches neither.
     */
    public String getSupport_upload_photo() {
        return support_upload_photo;
    }

    public void setSupport_upload_photo(String support_upload_photo) {
        this.support_upload_photo = support_upload_photo;
    }
}
