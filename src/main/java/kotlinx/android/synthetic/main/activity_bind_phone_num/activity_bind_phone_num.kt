// The properties the Kotlin android-extensions plugin made for layout activity_bind_phone_num, for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_bind_phone_num

import com.sysatix.R

/**
 * Gives the phone-binding activity its code and number inputs, avatar, code button and submit
 * button, and each one is found again by id on every read.
 */
val android.app.Activity.et_phone_code: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.et_phone_code)
val android.app.Activity.et_phone_num: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.et_phone_num)
val android.app.Activity.iv_avatar: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_avatar)
val android.app.Activity.tv_get_code: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_get_code)
/**
 * tv_login is declared as a Button, so the view with this id in the layout must be a Button or a
 * subclass of it.
 */
val android.app.Activity.tv_login: android.widget.Button get() = findViewById<android.widget.Button>(R.id.tv_login)
