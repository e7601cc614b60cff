/*
 * Gives upper-case MD5 hex of UTF-8 text, and masks 11-digit phone numbers; null input gives "" in
 * both.
 */
package com.sysatix.utils

import java.security.MessageDigest

/** MD5 digests and masking of phone numbers for display. */
object EncryptUtils {

    /** MD5 of the UTF-8 text as 32 upper-case hex digits; null gives "". */
    fun encryptMd5ToString(data: String?): String {
        if (data == null) return ""
        val digest = MessageDigest.getInstance("MD5").digest(data.toByteArray(Charsets.UTF_8))
        // "and 0xff" makes the byte unsigned, so -1 prints "FF" and not a sign-extended value;
        // %02X pads, so 10 prints "0A".
        return digest.joinToString("") { String.format("%02X", it.toInt() and 0xff) }
    }

    /** Hides the middle four digits of an 11-digit number: 13812345678 becomes 138****5678. */
    fun encryptPhone(phone: String?): String {
        if (phone == null) return ""
        // Indices 3 to 6 are replaced; any other length comes back unchanged, e.g. a 10-digit
        // number.
        return if (phone.length == 11) phone.replaceRange(3, 7, "****") else phone
    }
}
