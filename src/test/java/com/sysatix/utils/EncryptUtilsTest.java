/*
 * encryptMd5ToString gives upper-case hex, and "" for null; encryptPhone masks the middle four of
 * eleven digits and leaves a shorter string as it is.
 */
package com.sysatix.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EncryptUtilsTest {

    @Test
    public void md5AndPhoneMask() {
        assertEquals("900150983CD24FB0D6963F7D28E17F72", EncryptUtils.INSTANCE.encryptMd5ToString("abc"));
        assertEquals("", EncryptUtils.INSTANCE.encryptMd5ToString(null));
        assertEquals("138****5678", EncryptUtils.INSTANCE.encryptPhone("13812345678"));
        assertEquals("12345", EncryptUtils.INSTANCE.encryptPhone("12345"));
    }
}
