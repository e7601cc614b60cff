/*
 * Dispatches push messages to the strategy registered for their type code. The first use of the
 * object discovers all strategies through ServiceLoader and stores them in a SparseArray keyed by
 * type. handleMessage then looks up the message's type and passes the message to that strategy's
 * execute.
 */
package com.sysatix.feature.push.strategy

import android.content.Context
import android.util.SparseArray
import com.sysatix.entity.MessageInterface
import java.util.ServiceLoader

object MessageStrategyManager {
    private val strategySparseArray = SparseArray<BaseMessageStrategy>()

    init {
        // 通过 ServiceLoader 加载所有策略实现，同一类型只保留第一个
        val loader = ServiceLoader.load(BaseMessageStrategy::class.java)
        val iterator = loader.iterator()
        while (iterator.hasNext()) {
            val strategy = iterator.next() as BaseMessageStrategy
            // An implementation whose type is already registered is skipped. Provider order
            // therefore decides which strategy wins a shared type.
            if(strategySparseArray[strategy.getMessageType()] == null) {
                strategySparseArray.put(strategy.getMessageType(), strategy)
            }
        }
    }

    private fun getMessageStrategy(messageType: Int): BaseMessageStrategy? {
        return strategySparseArray[messageType]
    }

    /**
     * 处理消息，处理成功的消息返回 true
     */
    fun handleMessage(context: Context, message: MessageInterface):Boolean {
        var handled = false
        getMessageStrategy(message.typeImp)?.apply {
            // This flag is set before execute runs. True means a strategy exists for the type, not
            // that the message passed its check.
            handled = true
            this.execute(context, message)
        }

        return handled
    }
}
