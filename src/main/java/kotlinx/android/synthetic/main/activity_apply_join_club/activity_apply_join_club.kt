// The properties the Kotlin android-extensions plugin made for layout activity_apply_join_club, for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_apply_join_club

import com.sysatix.R

/**
 * Gives an activity typed access to this screen's form fields, pickers and notice texts. Each read
 * runs a fresh findViewById against the activity's window. The getters share no state, so the only
 * ordering rule is that setContentView must have run first.
 */
val android.app.Activity.et_apply_name: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.et_apply_name)
/**
 * R.id.et_phone_num is one global id that the bind-phone package also reads, so the imported
 * package chooses only the property name, not a different view.
 */
val android.app.Activity.et_phone_num: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.et_phone_num)
val android.app.Activity.et_sale_num: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.et_sale_num)
val android.app.Activity.iv_pay: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.iv_pay)
val android.app.Activity.ll_card_type: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_card_type)
val android.app.Activity.ll_gender: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_gender)
val android.app.Activity.tv_card_type: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_card_type)
val android.app.Activity.tv_gender: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_gender)
val android.app.Activity.tv_notice1: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_notice1)
val android.app.Activity.tv_notice2: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_notice2)
val android.app.Activity.tv_price: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_price)
