/*
 * Small extensions over Context, Float, Int, String, EditText and Intent that wrap Android APIs
 * for colors, permissions, pixel conversion, keyboard handling and activity starts. The two dp
 * properties read the system display metrics, while toPx reads the receiver context's resources.
 */
package com.sysatix.core.extension

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.util.TypedValue
import android.widget.EditText
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.sysatix.utils.CityDbHelper
import com.sysatix.utils.KeyboardUtils
import com.sysatix.utils.StringConversionUtils
import java.math.BigDecimal

/**
 * A new helper is constructed on every call, not reused.
 */
fun Context.db(): CityDbHelper = CityDbHelper(this)

fun Context.getCompatColor(@ColorRes res: Int) = ContextCompat.getColor(this, res)

@JvmName("getCompatColorOf")
fun getCompatColor(context: Context, @ColorRes res: Int) = ContextCompat.getColor(context, res)

fun Context.hasPermission(permission: String) =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/**
 * Multiplies by density and truncates, so 10 at density 2.75 gives 27, not 28.
 */
fun Context.toPx(num: Int): Int = (num * resources.displayMetrics.density).toInt()

/**
 * Uses Resources.getSystem(), so it needs no Context.
 */
val Float.dp: Float get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

fun EditText.clearText() = KeyboardUtils.clearTextAndShowSoftInput(this)

fun Intent.startActivity(activity: FragmentActivity) = activity.startActivity(this)

val String.toBigDecimal: BigDecimal get() = StringConversionUtils.parseBigDecimal(this)

/**
 * Trims before measuring, so a string of only spaces counts as empty.
 */
fun String.isEmpty(): Boolean = this.trim().length == 0

/**
 * Measures the raw length with no trim, so "  " is not empty here.
 */
fun String.isNotEmpty(): Boolean = this.length > 0

/**
 * Converts as a float, then truncates toward zero.
 */
val Int.dp: Int
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics).toInt()
