/*
 * Contract for a push-message handler: a type code to look it up by, a parameter check, a
 * login-required flag, and the action that opens the target screen.
 */
package com.sysatix.feature.push.strategy

import android.content.Context
import com.sysatix.entity.MessageInterface

interface MessageStrategyInterface {
    /**
     * 获取消息类型
     */
    fun getMessageType():Int

    /**
     * 检查消息参数是否有效
     */
    fun checkParamsValid(message: MessageInterface):Boolean

    /**
     * 是否需要登录才能对应该类型的消息操作
     */
    fun needLogin():Boolean

    /**
     * 消息具体操作行为
     */
    fun operate(context: Context, message: MessageInterface)
}
