/*
 * Mutable box whose swap exchanges the contents of two boxes, not the boxes themselves. Boxes
 * holding 10 and 20 end up holding 20 and 10.
 */
package com.sysatix.core.extension

/**
 * 用法 SwapObject.swap(SwapObject<Int>(10), SwapObject<Int>(20)) ps：这里的交换是object 自身的
 */
class SwapObject<T>(var instance: T) {

    /**
     * 类方法
     */
    companion object {
        fun <T> swap(t1: SwapObject<T>, t2: SwapObject<T>) {
            val tmp = t2.instance
            t2.instance = t1.instance
            t1.instance = tmp
        }
    }
}
