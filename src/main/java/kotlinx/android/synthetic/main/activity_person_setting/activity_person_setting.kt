// The properties the Kotlin android-extensions plugin made for layout activity_person_setting, for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_person_setting

import com.sysatix.R

/**
 * Gives the personal settings activity its name and sale-number inputs and its submit button, each
 * found again by id on every read.
 */
val android.app.Activity.et_name: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.et_name)
val android.app.Activity.et_sale_num: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.et_sale_num)
/**
 * This is the same Button-typed id that the bind-phone package reads.
 */
val android.app.Activity.tv_login: android.widget.Button get() = findViewById<android.widget.Button>(R.id.tv_login)
