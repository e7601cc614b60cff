/*
 * isEmail accepts dots and a plus before the @ and several domain labels; it rejects a domain
 * without a dot, text without @, and null without throwing.
 */
package com.sysatix.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RegexUtilsTest {

    @Test
    public void email() {
        assertTrue(RegexUtils.INSTANCE.isEmail("a.b+c@mail.example.com"));
        assertFalse(RegexUtils.INSTANCE.isEmail("a@b"));
        assertFalse(RegexUtils.INSTANCE.isEmail("no at sign"));
        assertFalse(RegexUtils.INSTANCE.isEmail(null));
    }
}
