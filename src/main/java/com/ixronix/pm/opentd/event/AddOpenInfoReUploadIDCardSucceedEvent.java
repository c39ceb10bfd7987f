package com.ixronix.pm.opentd.event;

/**
 * 身份证图片补充成功event
 */

public class AddOpenInfoReUploadIDCardSucceedEvent {
}
