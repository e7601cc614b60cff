/*
 * A Kotlin object whose @JvmStatic members let Java and Kotlin screens share the toast,
 * navigation, keyboard, installer, toolbar and text helpers. The phone and name checks match
 * trimmed input against the three regexes held at the top. The two phone validators share one
 * private check, which also raises the toast. Every toolbar menu goes through the four-argument
 * setupToolbarMenu, which the other overloads and the customer-service menus build on. The
 * top-level functions at the end forward to the object for Kotlin callers.
 */
package com.sysatix.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.sysatix.R
import java.io.File

/**
 * Screen helpers shared by the old and new screens: toasts, starting screens, toolbar menus,
 * keyword highlighting and the name and phone checks of the forms.
 */
object UiTools {

    /**
     * 11 digits in total: a leading 1 and ten more. A country code, spaces or dashes make it fail.
     */
    private val CN_MOBILE = Regex("^1\\d{10}$")
    /**
     * Digits only, 5 to 15 of them, so a leading '+' or any separator fails.
     */
    private val PHONE = Regex("^\\d{5,15}$")
    /**
     * Besides CJK ideographs and Latin letters, the middle dot, the bullet and spaces are allowed.
     * The 2-to-20 length counts every allowed character, spaces included.
     */
    private val NAME = Regex("^[\\u4e00-\\u9fa5a-zA-Z·• ]{2,20}$")

    @JvmStatic
    fun showToast(msg: String?) {
        // Goes through ToastManager, unlike showAlert below, which builds a fresh short Toast on
        // the given context.
        ToastManager.getInstance().toast(msg)
    }

    @JvmStatic
    fun showAlert(context: Context, msg: String?) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    /** Starts target with the extras; finish closes the current screen (when it is an Activity). */
    @JvmStatic
    fun forwardTargetActivity(context: Context, target: Class<*>, extras: Bundle?, finish: Boolean) {
        val intent = Intent(context, target)
        if (extras != null) intent.putExtras(extras)
        // Starting an activity from a non-Activity context, such as the application, needs
        // NEW_TASK or the platform refuses the start.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        // finish runs after startActivity, so the next screen is already requested when this one
        // closes. A non-Activity context ignores finish.
        if (finish && context is Activity) context.finish()
    }

    @JvmStatic
    fun forwardTargetActivityForResult(activity: Activity, target: Class<*>, extras: Bundle?, finish: Boolean, requestCode: Int) {
        val intent = Intent(activity, target)
        if (extras != null) intent.putExtras(extras)
        activity.startActivityForResult(intent, requestCode)
        if (finish) activity.finish()
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        // Without a focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        val view = activity.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Opens the installer for path/golf_new.apk, the package UpdateThread downloaded. */
    @JvmStatic
    fun update(context: Context, currentActivity: Activity?, path: String, flag: Int) {
        val file = File(path, "golf_new.apk")
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(FileProvider7.getUriForFile(context, file), "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(android.net.Uri.fromFile(file), "application/vnd.android.package-archive")
        }
        (currentActivity ?: context).startActivity(intent)
    }

    /** The date picker's preselection from text that starts with yyyy-MM-dd; other text gives an empty bundle. */
    @JvmStatic
    fun getDateBundle(date: String?): Bundle {
        val bundle = Bundle()
        // Only the first 10 characters are read, so a time after the date is ignored. The month is
        // stored as written (1-12), without a zero-based shift.
        val parts = date?.trim()?.take(10)?.split("-")
        // All three parts must be non-empty and all digits. Otherwise the bundle stays empty, as
        // for text with slashes, which splits into a single part.
        if (parts != null && parts.size == 3 && parts.all { p -> p.isNotEmpty() && p.all { it.isDigit() } }) {
            bundle.putInt("bundle_default_year", parts[0].toInt())
            bundle.putInt("bundle_default_month", parts[1].toInt())
            bundle.putInt("bundle_default_day", parts[2].toInt())
        }
        return bundle
    }

    /** Text with every occurrence of keyword coloured with colorRes. */
    @JvmStatic
    fun setHighLightText(context: Context, text: String?, keyword: String?, colorRes: Int): SpannableString {
        val source = text ?: ""
        val span = SpannableString(source)
        // With no keyword the text comes back uncoloured. An empty keyword would otherwise match
        // at every position without advancing.
        if (keyword.isNullOrEmpty()) return span
        val color = ContextCompat.getColor(context, colorRes)
        var index = source.indexOf(keyword)
        while (index >= 0) {
            span.setSpan(ForegroundColorSpan(color), index, index + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The search resumes after the end of the previous match, so matches never overlap:
            // keyword "aa" in "aaa" colours only the first two characters. Matching is
            // case-sensitive.
            index = source.indexOf(keyword, index + keyword.length)
        }
        return span
    }

    /** Menu with text (textRes, 0 or -1 for none) and an icon (iconRes, 0 or -1 for none). */
    @JvmStatic
    fun setupToolbarMenu(menu: TextView, textRes: Int, iconRes: Int, listener: View.OnClickListener?) {
        // Any resource id not above 0 clears the text, so 0 and -1 both mean none.
        menu.text = if (textRes > 0) menu.context.getString(textRes) else ""
        // The icon takes the left compound slot; 0 removes it.
        menu.setCompoundDrawablesWithIntrinsicBounds(if (iconRes > 0) iconRes else 0, 0, 0, 0)
        menu.setOnClickListener(listener)
        // The menu is made visible every time, so a layout can keep it hidden until it is set up.
        menu.visibility = View.VISIBLE
    }

    @JvmStatic
    fun setupToolbarMenu(menu: TextView, textRes: Int, listener: View.OnClickListener?) {
        setupToolbarMenu(menu, textRes, 0, listener)
    }

    /** As the four-argument form, with the text in colorRes at textSizeSp. */
    @JvmStatic
    fun setupToolbarMenu(menu: TextView, textRes: Int, colorRes: Int, textSizeSp: Int, iconRes: Int, listener: View.OnClickListener?) {
        setupToolbarMenu(menu, textRes, iconRes, listener)
        // colorRes must be an existing colour resource; ContextCompat.getColor throws for an
        // unknown id.
        menu.setTextColor(ContextCompat.getColor(menu.context, colorRes))
        menu.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp.toFloat())
    }

    /** The customer-service menu; without a listener it opens the service dialog. */
    fun setupToolBarServiceMenu(menu: TextView, activity: FragmentActivity, listener: View.OnClickListener? = null) {
        // The default listener captures activity, so the dialog opens on the screen that set up
        // the menu.
        setupToolbarMenu(menu, 0, R.mipmap.ic_customer_service_online,
            listener ?: View.OnClickListener { CustomerServiceManager.showServiceDialog(activity) })
    }

    /** The mall's customer-service menu; without a listener it opens the dialog with the mall hotline. */
    fun setupToolBarMallServiceMenu(menu: TextView, activity: FragmentActivity, listener: View.OnClickListener? = null) {
        setupToolbarMenu(menu, 0, R.mipmap.ic_customer_service_online,
            listener ?: View.OnClickListener {
                CustomerServiceManager.showServiceDialog(activity, Constant.MALL_MAJOR_TEL, AppConfigIndex.getMallCustomerUrl())
            })
    }

    @JvmStatic
    fun setBackgroundKeepingPadding(view: View, drawable: Drawable?) {
        val left = view.paddingLeft
        val top = view.paddingTop
        val right = view.paddingRight
        val bottom = view.paddingBottom
        // A background drawable with its own padding, such as a nine-patch, replaces the view's
        // padding when it is set. The saved values are put back afterwards.
        view.background = drawable
        view.setPadding(left, top, right, bottom)
    }

    /** A real name: 2 to 20 Chinese or Latin letters, spaces or the middle dot. */
    fun isValidName(name: String?): Boolean = name != null && NAME.matches(name.trim())

    /** A phone number of 5 to 15 digits; on failure a toast tells why when showToast is set. */
    @JvmStatic
    @JvmOverloads
    fun validPhoneNum(phone: String?, showToast: Boolean = true): Boolean =
        check(phone, PHONE, showToast)

    /** A mainland mobile number: 11 digits starting with 1. */
    @JvmOverloads
    fun validCnPhoneNum(phone: String?, showToast: Boolean = true): Boolean =
        check(phone, CN_MOBILE, showToast)

    /** A mainland mobile number, without a toast. */
    fun checkPhoneNum(phone: String?): Boolean = phone != null && CN_MOBILE.matches(phone.trim())

    private fun check(phone: String?, rule: Regex, showToast: Boolean): Boolean {
        // TextUtils.isEmpty runs first, so phone!! never sees null. It does not trim: text of only
        // spaces counts as filled, fails the regex after trimming, and gets the format message
        // rather than the empty-input one.
        val ok = !TextUtils.isEmpty(phone) && rule.matches(phone!!.trim())
        if (!ok && showToast) {
            showToast(if (TextUtils.isEmpty(phone)) "请输入手机号码" else "请输入格式正确的手机号码")
        }
        return ok
    }
}

/**
 * A null receiver is allowed and gives false.
 */
fun String?.isValidName(): Boolean = UiTools.isValidName(this)

/**
 * The toast is on by default. A null receiver shows the empty-input toast and returns false.
 */
fun String?.validPhoneNum(showToast: Boolean = true): Boolean = UiTools.validPhoneNum(this, showToast)

/**
 * A top-level form, so Kotlin screens can call it without the UiTools prefix.
 */
fun setupToolBarServiceMenu(menu: TextView, activity: FragmentActivity, listener: View.OnClickListener? = null) =
    UiTools.setupToolBarServiceMenu(menu, activity, listener)
