/*
 * One precompiled pattern, and matches requires the whole input to fit it.
 */
package com.sysatix.utils

/** Format checks of user input. */
object RegexUtils {
    private val EMAIL = Regex("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)*\\.[A-Za-z]{2,}$")

    fun isEmail(input: CharSequence?): Boolean = input != null && EMAIL.matches(input)
}
