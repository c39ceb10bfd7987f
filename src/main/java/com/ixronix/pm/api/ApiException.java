/*
 * An exception that pairs a cause with a numeric category from the 1000–1004 constants, plus an
 * optional message held in its own public field rather than in Throwable's message.
 */
package com.ixronix.pm.api;

/**
 * 描述：api异常
 **/

public class ApiException extends Exception
{
	public static final int UNKNOWN=1000;
	public static final int PARSE_ERROR = 1001;
	public static final int NET_WORD_ERROR = 1002;
	public static final int HTTP_ERROR = 1003;
	public static final int RUN_TIME_ERROR = 1004;

	public int code;
	public String message;

	public ApiException(Throwable throwable, int code){
		super(throwable);
		this.code = code;
	}

	public ApiException(Throwable throwable, int code,String msg){
		super(throwable);
		this.code = code;
		message=msg;
	}
}
