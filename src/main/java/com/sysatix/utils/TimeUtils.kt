/*
 * Each thread keeps its own SimpleDateFormat cache keyed by pattern, and every format, parse and
 * reformat call fetches its formatter through getSafeDateFormat. Parsing helpers fall back to the
 * epoch or to the input text, so callers always get a value back. Relative texts (publish time,
 * countdown, expiry, today and tomorrow) are measured against the clock at the moment of the call.
 */
package com.sysatix.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date and time conversions. Server times are text in "yyyy-MM-dd HH:mm:ss" (dates in
 * "yyyy-MM-dd"), read in the device's time zone. Text that cannot be parsed gives the epoch
 * (1970-01-01 00:00 UTC) from parseDate and parseCalendar.
 */
object TimeUtils {
    private const val DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss"
    /**
     * Millisecond units for the relative-time helpers.
     */
    private const val MINUTE = 60 * 1000L
    private const val HOUR = 60 * MINUTE
    private const val DAY = 24 * HOUR
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1, so Sunday sits at 0.
     */
    private val WEEK_NAMES = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

    /** SimpleDateFormat is not thread-safe, so each thread gets its own per pattern. */
    private val formats = object : ThreadLocal<MutableMap<String, SimpleDateFormat>>() {
        override fun initialValue(): MutableMap<String, SimpleDateFormat> = HashMap()
    }

    /**
     * Locale.CHINA is fixed, so the output does not follow the device locale.
     */
    fun getSafeDateFormat(pattern: String): SimpleDateFormat =
        formats.get()!!.getOrPut(pattern) { SimpleDateFormat(pattern, Locale.CHINA) }

    /** "yyyy-MM-dd HH:mm:ss". */
    fun getDefaultFormat(): SimpleDateFormat = getSafeDateFormat(DEFAULT_PATTERN)

    fun formatDate(date: Date, pattern: String): String = getSafeDateFormat(pattern).format(date)

    fun formatDate(calendar: Calendar, pattern: String): String = formatDate(calendar.time, pattern)

    fun parseDate(text: String?, pattern: String): Date {
        // Null, empty and unparsable text all give Date(0), so a caller cannot tell them from a
        // real epoch time.
        if (text.isNullOrEmpty()) return Date(0)
        return try {
            // SimpleDateFormat is lenient by default and parses from the start of the text: a
            // month of 13 rolls into the next year, and trailing text is ignored.
            getSafeDateFormat(pattern).parse(text) ?: Date(0)
        } catch (e: ParseException) {
            Date(0)
        }
    }

    /**
     * A fresh Calendar in the device zone whose time comes wholly from parseDate.
     */
    fun parseCalendar(text: String?, pattern: String): Calendar =
        Calendar.getInstance().apply { time = parseDate(text, pattern) }

    /** Sets the calendar to midnight of its day and returns it. */
    fun clearTime(calendar: Calendar): Calendar {
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar
    }

    /** "yyyy-MM-dd" from a year, a month 1-12 and a day. */
    fun getSimpleDateString(year: Int, month: Int, day: Int): String =
        String.format(Locale.US, "%04d-%02d-%02d", year, month, day)

    /** Days in a month given as 1-12. */
    fun getMonthDays(year: Int, month: Int): Int {
        val calendar = Calendar.getInstance()
        calendar.clear()
        // clear drops the current time fields first, and month - 1 converts to Calendar's 0-based
        // months: year 2000, month 2 gives 29.
        calendar.set(year, month - 1, 1)
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /** Calendar.DAY_OF_WEEK (1 = Sunday) of the first day of a month given as 0-11. */
    fun getFirstDayWeek(year: Int, month: Int): Int {
        val calendar = Calendar.getInstance()
        calendar.clear()
        // Unlike getMonthDays, month goes to Calendar unchanged, so January is 0 here.
        calendar.set(year, month, 1)
        return calendar.get(Calendar.DAY_OF_WEEK)
    }

    /**
     * The Gregorian rule: 1900 is not a leap year, 2000 is.
     */
    fun isLeapYear(year: Int): Boolean = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0

    /** "周一" to "周日". */
    fun getWeek(date: Date): String {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return WEEK_NAMES[calendar.get(Calendar.DAY_OF_WEEK) - 1]
    }

    /** Whether the date's day comes after today. */
    fun isAfterToday(date: Date): Boolean {
        // Midnight tomorrow is the cut-off, so any instant from then on counts and any time today
        // does not.
        val tomorrow = clearTime(Calendar.getInstance())
        tomorrow.add(Calendar.DAY_OF_MONTH, 1)
        return !date.before(tomorrow.time)
    }

    /**
     * A publish time for lists: "刚刚" under a minute, "N分钟前" under an hour, "N小时前" under a
     * day, else the date as "yyyy-MM-dd". Text that is not a "yyyy-MM-dd HH:mm:ss" time is shown
     * as it is.
     */
    fun getPublishDate(createdAt: String?): String {
        if (createdAt.isNullOrEmpty()) return ""
        val time = try {
            // parse accepts a valid prefix, so only text with no such prefix comes back unchanged.
            getDefaultFormat().parse(createdAt) ?: return createdAt
        } catch (e: ParseException) {
            return createdAt
        }
        // A time in the future gives a negative diff, which falls into the first branch.
        val diff = System.currentTimeMillis() - time.time
        return when {
            diff < MINUTE -> "刚刚"
            diff < HOUR -> "${diff / MINUTE}分钟前"
            // Integer division floors, so 119 minutes ago shows as 1 hour.
            diff < DAY -> "${diff / HOUR}小时前"
            else -> formatDate(time, "yyyy-MM-dd")
        }
    }

    /** A remaining time as "N天N小时N分N秒", leading zero units left out: 3_725_000 ms is "1小时2分5秒". */
    fun getCountDownText(millis: Long): String {
        // Negative input counts as 0, which gives only the seconds unit.
        val seconds = millis.coerceAtLeast(0) / 1000
        val days = seconds / 86400
        val hours = seconds % 86400 / 3600
        val minutes = seconds % 3600 / 60
        val secs = seconds % 60
        val sb = StringBuilder()
        if (days > 0) sb.append(days).append("天")
        // Once a larger unit is written, the smaller ones follow even at zero: 90_000_000 ms gives
        // 1天1小时0分0秒.
        if (sb.isNotEmpty() || hours > 0) sb.append(hours).append("小时")
        if (sb.isNotEmpty() || minutes > 0) sb.append(minutes).append("分")
        sb.append(secs).append("秒")
        return sb.toString()
    }

    /** Whole minutes, rounded up, from now until expireAt ("yyyy-MM-dd HH:mm:ss"); 0 once past. */
    fun getExpireMinusCell(expireAt: String?): Int {
        val diff = parseDate(expireAt, DEFAULT_PATTERN).time - System.currentTimeMillis()
        if (diff <= 0) return 0
        // Rounds up: 61 s left gives 2. Unparsable text reads as the epoch, so it gives 0.
        return ((diff + MINUTE - 1) / MINUTE).toInt()
    }

    /** "yyyy-MM-dd" to "MM月dd日"; other text is returned as it is. */
    fun dateStrFormatDateStr(date: String?): String = reformat(date, "yyyy-MM-dd", "MM月dd日")

    /** An invoicing row's completion time: "yyyy-MM-dd HH:mm:ss" to "yyyy-MM-dd"; other text as it is. */
    fun dateInvoicingFormatDate(date: String?): String = reformat(date, DEFAULT_PATTERN, "yyyy-MM-dd")

    /** "MM月dd日" and the weekday, with "今天" or "明天" in place of the weekday for those days. */
    fun formatDateWithSuffix(date: Date): String {
        val day = clearTime(Calendar.getInstance().apply { time = date }).timeInMillis
        val today = clearTime(Calendar.getInstance()).timeInMillis
        // Rounding the difference absorbs a daylight-saving hour between the two midnights, so 23
        // hours still counts as one day.
        val suffix = when (Math.round((day - today).toDouble() / DAY)) {
            0L -> "今天"
            1L -> "明天"
            else -> getWeek(date)
        }
        return formatDate(date, "MM月dd日") + " " + suffix
    }

    /**
     * Month, day, hour and minute of a "yyyy-MM-dd HH:mm[:ss]" time, as two-digit texts; a date
     * without a time gives "" for hour and minute; text that is no date gives an empty list.
     */
    fun extractDateTimeInfo(dateTime: String?): List<String> {
        // Only the start is anchored, so seconds or other trailing text are ignored. A missing
        // time leaves groups 3 and 4 empty.
        val match = Regex("^\\d{4}-(\\d{1,2})-(\\d{1,2})(?:[ T](\\d{1,2}):(\\d{1,2}))?")
            .find(dateTime?.trim() ?: return emptyList()) ?: return emptyList()
        // Non-empty groups are padded to two digits, so a month of 3 and an hour of 9 become 03
        // and 09.
        return (1..4).map { i -> match.groupValues[i].let { if (it.isEmpty()) it else it.padStart(2, '0') } }
    }

    private fun reformat(text: String?, from: String, to: String): String {
        if (text.isNullOrEmpty()) return ""
        return try {
            // Text parsed with from is printed again with to; a parse failure returns the input,
            // and null or empty gives "".
            val date = getSafeDateFormat(from).parse(text) ?: return text
            formatDate(date, to)
        } catch (e: ParseException) {
            text
        }
    }
}
