/*
 * Small string helpers for money amounts, built on BigDecimal and DecimalFormat.
 */
package com.sysatix.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class BigDecimalUtil {
    /**
     * 获取小数点及其后的部分，没有小数点时返回 ".00"
     */
    public static String formatSubstring(String s) {
        // Example: "12.50" gives ".50", and "12" gives ".00".
        int index = s.indexOf(".");
        if (index != -1) {
            s = s.substring(index);
        } else {
            s = ".00";
        }
        return s;
    }

    /**
     * 获取小数点前位数
     */
    public static String formatStartSubstring(String s) {
        int index = s.indexOf(".");
        if (index != -1) {
            int start = index;
            // Example: "12.50" gives "12". A string without a dot is returned unchanged.
            s = s.substring(0, start);
        }

        return s;
    }

    /**
     * 自身相加
     */
    public static String addFormat(String s) {
        BigDecimal decimal = new BigDecimal(s);
        // The sum keeps the input's scale, so "1.25" gives "2.50". A non-numeric string throws
        // NumberFormatException.
        return decimal.add(decimal).toString();
    }

    /**
     * 数字格式化金额，带千分位；含小数点时保留2位小数
     */
    public static String formatCurrencyWithSemicolon(String s) {
        BigDecimal decimal = new BigDecimal(s);
        if (s.contains(".")) {
            // Example: "1234567.8" gives "1,234,567.80", and "0.5" gives ".50" because # drops a
            // zero integer part. DecimalFormat rounds half-even and uses the default locale's
            // separators.
            DecimalFormat df = new DecimalFormat("#,###.00");
            s = df.format(decimal);
        } else {
            DecimalFormat df = new DecimalFormat("#,###");
            s = df.format(decimal);
        }

        return s;
    }
}
