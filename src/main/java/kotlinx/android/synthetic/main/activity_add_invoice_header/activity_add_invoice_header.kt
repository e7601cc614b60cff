// The properties the Kotlin android-extensions plugin made for layout activity_add_invoice_header, for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_add_invoice_header

import com.sysatix.R

/**
 * Each read searches the activity's current views again.
 */
val android.app.Activity.btn_save: android.widget.Button get() = findViewById<android.widget.Button>(R.id.btn_save)
/**
 * Typed as CheckBox; another view type at this id fails the cast in the getter.
 */
val android.app.Activity.cb_set_default: android.widget.CheckBox get() = findViewById<android.widget.CheckBox>(R.id.cb_set_default)
/**
 * Throws if the current content has no view with this id, because of Kotlin's null check.
 */
val android.app.Activity.et_address: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.et_address)
val android.app.Activity.et_bank: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.et_bank)
val android.app.Activity.et_company_header: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.et_company_header)
val android.app.Activity.et_personal_header: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.et_personal_header)
/**
 * A new lookup on every access.
 */
val android.app.Activity.et_phone: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.et_phone)
val android.app.Activity.et_taxpayer_id: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.et_taxpayer_id)
/**
 * The view must be an ImageView.
 */
val android.app.Activity.iv_delete: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_delete)
/**
 * This getter only finds the view when it is in the activity's current content.
 */
val android.app.Activity.ll_mid: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_mid)
/**
 * Typed as RadioButton, so the layout must use that class or a subclass of it at this id.
 */
val android.app.Activity.rb_company: android.widget.RadioButton get() = findViewById<android.widget.RadioButton>(R.id.rb_company)
val android.app.Activity.rb_personal: android.widget.RadioButton get() = findViewById<android.widget.RadioButton>(R.id.rb_personal)
/**
 * The RelativeLayout getters look up the layout rows and not the fields inside them.
 */
val android.app.Activity.rl_company_header: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(R.id.rl_company_header)
val android.app.Activity.rl_personal_header: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(R.id.rl_personal_header)
val android.app.Activity.rl_taxpayer_id: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(R.id.rl_taxpayer_id)
/**
 * Looks up the TextView on each read.
 */
val android.app.Activity.tv_error_tin: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_error_tin)
