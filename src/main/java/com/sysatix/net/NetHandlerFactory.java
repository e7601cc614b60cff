package com.sysatix.net;

import android.content.Context;

/**
 * 	连网处理程序工厂类
 */
public class NetHandlerFactory {
	/**
	 * 创建发布对象连网处理程序
	 * @param context
	 */
	public static INetHandler createPostToJson(Context context) {
		return new HTTPPostHandlerImpl(context);
	}
	
	/**
	 * ct and st are the connect and socket timeouts; HttpUtils calls this only when both are
	 * nonzero.
	 */
	public static INetHandler createPostToJson(Context context, int ct, int st) {
		return new HTTPPostHandlerImpl(context, ct, st);
	}
	
	/**
	 * 创建获取连网处理程序
	 * @param context
	 * @param ct
	 * @param st
	 */
	public static INetHandler createGetToJson(Context context, int ct, int st) {
		return new HTTPGetHandlerImpl(context, ct, st);
	}
	
	/**
	 * 创建获取连网处理程序
	 * @param context
	 */
	public static INetHandler createGetToJson(Context context) {
		return new HTTPGetHandlerImpl(context);
	}
}
