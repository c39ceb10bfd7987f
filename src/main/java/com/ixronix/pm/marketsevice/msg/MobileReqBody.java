package com.ixronix.pm.marketsevice.msg;

/**
 * 移动端请求消息体部
 */

public class MobileReqBody extends TMsgLfv {
}
