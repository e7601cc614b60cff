/*
 * Checks BigDecimalUtil's money texts, BigDecimalInputFilter set to two decimals, and
 * HoleExtractor's reading of hole numbers. Robolectric runs it because the filter works on
 * Android's Spanned text.
 */
package com.sysatix.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.SpannedString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Money texts and the decimal input filter of the price fields. */
@RunWith(RobolectricTestRunner.class)
public class BigDecimalRulesTest {

    @Test
    public void currencyKeepsTwoDecimalsOnlyWhenGiven() {
        assertEquals("1,234.50", BigDecimalUtil.formatCurrencyWithSemicolon("1234.5"));
        assertEquals("1,234,567", BigDecimalUtil.formatCurrencyWithSemicolon("1234567"));
        assertEquals("12", BigDecimalUtil.formatStartSubstring("12.5"));
        assertEquals(".00", BigDecimalUtil.formatSubstring("12"));
        assertEquals("2.50", BigDecimalUtil.addFormat("1.25"));
    }

    @Test
    public void inputFilterLimitsDecimalsAndLeadingZero() {
        BigDecimalInputFilter filter = new BigDecimalInputFilter(2);
        // filter returns the text to insert in place of source, and "" rejects the keystroke; a
        // lone "." in an empty field becomes "0.".
        assertEquals("0.", filter.filter(".", 0, 1, new SpannedString(""), 0, 0).toString());
        // After a leading "0", a further digit is refused.
        assertEquals("", filter.filter("5", 0, 1, new SpannedString("0"), 1, 1).toString());
        assertEquals("5", filter.filter("5", 0, 1, new SpannedString("1.2"), 3, 3).toString());
        // With two decimals allowed, "1.2" takes a 5 but "1.25" does not.
        assertEquals("", filter.filter("5", 0, 1, new SpannedString("1.25"), 4, 4).toString());
        // A paste that would leave three decimals is refused whole, not trimmed.
        assertEquals("", filter.filter(".123", 0, 4, new SpannedString("1"), 1, 1).toString());
    }

    @Test
    public void holeNumbersAreReadFromText() {
        assertEquals("3洞", HoleExtractor.Companion.extractHoleInfo("3洞和11洞"));
        assertEquals(Integer.valueOf(11), HoleExtractor.Companion.extractHoleNumber("第11洞"));
        assertEquals(2, HoleExtractor.Companion.extractAllHoleInfo("3洞和11洞").size());
        // Text without a hole number gives null rather than 0.
        assertNull(HoleExtractor.Companion.extractHoleNumber("果岭"));
    }
}
