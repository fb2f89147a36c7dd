/*
 * Wraps Android logging under one fixed tag, with debug and info output gated by the public static
 * D switch and errors always logged.
 */
package com.brasalia.xmlm.common;

import android.util.Log;

/** <b>描述</b>：日志工具<br>
 * */
public class LogUtil {
	
	private static final String tag = "XMLMANE";
	
	// :~~~~~~~~~~调试日志开关, 由配置文件或SetDebugLogEnable打开
	public static boolean D = false;
	
	// :~~~~~~~~~~调试日志, 只在开关打开时输出
	public static void d(String msg) {
		if (D)
			Log.d(tag, msg);
	}
	
	/**
	 * Info output is gated by the same D switch as debug output.
	 */
	public static void i(String msg) {
		if (D)
			Log.i(tag, msg);
	}
	
	// :~~~~~~~~~~错误日志, 总是输出
	public static void e(String msg) {
		Log.e(tag, msg);
	}
	
	public static void e(Exception e) {
		Log.e(tag, e.getMessage(), e);
	}
}
