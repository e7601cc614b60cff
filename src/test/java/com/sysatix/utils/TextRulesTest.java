/*
 * Checks Tools' text conversions and PriceFormatHelper.formatPrice; toString drops the spans
 * formatPrice applies, so only the text is compared.
 */
package com.sysatix.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Text conversions of Tools and the price texts of PriceFormatHelper. */
@RunWith(RobolectricTestRunner.class)
public class TextRulesTest {

    @Test
    public void toolsConvertText() {
        // Full-width letters and digits, and the ideographic space U+3000, become their ASCII
        // forms.
        assertEquals("AB 12", Tools.ToDBC("ＡＢ\u3000１２"));
        // Lower-case hex, unlike EncryptUtils.encryptMd5ToString.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Tools.String2Md5("abc"));
        assertEquals("中a\\u12", Tools.unicodeToString("\\u4e2da\\u12"));
        assertEquals("深圳", Tools.deleteCityIndex("深圳市"));
    }

    @Test
    public void pricesDropOrKeepTrailingZeros() {
        PriceFormatHelper h = PriceFormatHelper.INSTANCE;
        String pre = "¥ ";
        float p = PriceFormatHelper.DEFAULT_FONT_PROPORTION;
        // The default pattern drops trailing zeros, so 12.50 becomes 12.5 and 12.00 becomes 12.
        // The pattern with zero keeps two decimals even for "12" and appends the suffix.
        assertEquals("¥ 12.5", h.formatPrice("12.50", PriceFormatHelper.DEFAULT_DECIMAL_FORMAT_PATTER, pre, p, "", p, true).toString());
        assertEquals("¥ 12", h.formatPrice("12.00", PriceFormatHelper.DEFAULT_DECIMAL_FORMAT_PATTER, pre, p, "", p, true).toString());
        assertEquals("¥ 12.00起", h.formatPrice("12", PriceFormatHelper.DECIMAL_FORMAT_PATTER_WITH_ZERO, pre, p, "起", p, false).toString());
    }
}
