// The properties the Kotlin android-extensions plugin made for layout act_buy_and_sell, for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.act_buy_and_sell

import com.sysatix.R

/**
 * Looks the view up in the activity's current content on every read.
 */
val android.app.Activity.et_name: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.et_name)
/**
 * This is a fresh lookup on each access; store the result to reuse it.
 */
val android.app.Activity.et_space_name: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.et_space_name)
/**
 * The view at this id must be an EditText, or the getter's cast throws.
 */
val android.app.Activity.et_tel: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.et_tel)
val android.app.Activity.et_want_price: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.et_want_price)
/**
 * Reading this before setContentView() finds nothing, and the null check throws.
 */
val android.app.Activity.iv_logo: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_logo)
/**
 * The layout must use RoundButton at this id, because a plain Button would fail the cast.
 */
val android.app.Activity.tv_apply: com.sysatix.widget.roundview.RoundButton get() = findViewById<com.sysatix.widget.roundview.RoundButton>(R.id.tv_apply)
val android.app.Activity.tv_service_tel: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_service_tel)
val android.app.Activity.tv_ship_kind: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_ship_kind)
/**
 * Like the others, this getter does not check the view type; a mismatch shows up as a cast error
 * when read.
 */
val android.app.Activity.tv_trade_kind: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_trade_kind)
