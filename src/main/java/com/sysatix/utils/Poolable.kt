/*
 * Declares one release() method for types that implement this interface.
 */
package com.sysatix.utils

interface Poolable {
	fun release()
}
