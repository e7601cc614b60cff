package com.sysatix.utils.umtrack

import android.content.Context
import com.umeng.analytics.MobclickAgent

/**
 * 功能类型：友盟数据收集工具方法
 */
object UMTrackEventUtils {

    /**
     * 需要传递Map属性的数据，需要调用此方法 KEY-VALUE
     *
     * @param context     上下文
     * @param eventName   事件id
     * @param paramName   参数名称
     * @param paramValue  参数自定义value
     */
    fun collectEvent(context: Context, eventName: String, paramName: String, paramValue: String) {
        // A map with a single entry, so each call reports exactly one parameter.
        val map: MutableMap<String, Any> = HashMap<String, Any>()
        map[paramName] = paramValue
        MobclickAgent.onEventObject(context, eventName, map)
    }

    /**
     * 需要传递Map属性的数据，需要调用此方法
     *
     * @param context     上下文
     * @param eventName   事件id
     * @param paramMap    参数Map
     */
    fun collectEvent(context: Context, eventName: String, paramMap: Map<String, Any>) {
        // The map is passed to MobclickAgent.onEventObject as given. Its keys and values become
        // the event's attributes.
        MobclickAgent.onEventObject(context, eventName, paramMap)
    }

    /**
     * 无需传递参数的数据，需要调用此方法
     *
     * @param context     上下文
     * @param eventName   事件id
     */
    fun collectEvent(context: Context, eventName: String) {
        // Records only the event id, with no attributes.
        MobclickAgent.onEvent(context, eventName)
    }
}
