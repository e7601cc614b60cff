/*
 * Shows the cut result. When invoked, it writes cutFile's path, its current size and the seconds
 * since startTime into tvCutVideoInfo. startTime has to be a System.nanoTime() reading taken
 * before the cut began.
 */
package com.sysatix

import android.text.format.Formatter

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

import kotlin.jvm.functions.Function0

internal class TestActivityInitUICutDoneClosure constructor(private val startTime: Long, private val activity: TestActivity) :
    Function0<Unit> {
    /**
     * cutFile.length() is read at call time, and a missing file reports 0 bytes.
     */
    override fun invoke() {
        // Nanoseconds to seconds at 4 places, half-up. For example, 1500000000 ns = 1.5000.
        val spend = BigDecimal(System.nanoTime() - startTime).divide(BigDecimal(1000000000), 4, RoundingMode.HALF_UP)
        val df = DecimalFormat("#.####");
        df.format(spend)
        // Goes through "#.####", which drops trailing zeros, so 1.5000 shows as "1.5".
        activity.mBinding.tvCutVideoInfo.text = "裁剪后文件信息：\n${activity.cutFile.absolutePath}\n${
            Formatter.formatFileSize(
                activity,
                activity.cutFile.length()
            )
        }\n耗时：${df.format(spend)}秒"
    }
}
