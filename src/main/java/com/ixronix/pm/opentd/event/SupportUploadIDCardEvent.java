package com.ixronix.pm.opentd.event;

/**
 * 是否支持上传身份证照片event
 */

public class SupportUploadIDCardEvent {

}
