/*
 * Reuses objects: acquire takes a pooled one or creates a new one, and release keeps at most five,
 * dropping the rest.
 */
package com.sysatix.utils

import java.util.ArrayDeque

abstract class BaseKeyPool<T : Poolable> {
    companion object {
        const val MAX_POOL_SIZE = 5
    }

    private val keyPool: ArrayDeque<T> = ArrayDeque(MAX_POOL_SIZE)

    abstract fun create(): T

    fun acquire(): T {
        return keyPool.poll() ?: create()
    }

    fun release(key: T) {
        if (keyPool.size < MAX_POOL_SIZE) {
            keyPool.offer(key)
        }
    }
}
