// The properties the Kotlin android-extensions plugin made for layout activity_offline_address, for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_offline_address

import com.sysatix.R

/**
 * Exposes the offline address form to its activity. The form holds the paste-and-parse input, the
 * consignee name, phone and detail fields, the region row, and the clear and save controls. Each
 * read performs a new findViewById lookup.
 */
val android.app.Activity.et_address_parse: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.et_address_parse)
val android.app.Activity.et_consignee_detail_address: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.et_consignee_detail_address)
val android.app.Activity.et_consignee_name: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.et_consignee_name)
val android.app.Activity.et_consignee_tel: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.et_consignee_tel)
/**
 * iv_parse and ll_parse resolve to two different views, an image and a linear layout, so a
 * listener set on one is not set on the other.
 */
val android.app.Activity.iv_parse: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_parse)
val android.app.Activity.ll_parse: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_parse)
val android.app.Activity.ll_region: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_region)
val android.app.Activity.tv_clear_address: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_clear_address)
val android.app.Activity.tv_consignee_area: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_consignee_area)
/**
 * The save control is typed as RoundTextView, not Button.
 */
val android.app.Activity.tv_save: com.sysatix.widget.roundview.RoundTextView get() = findViewById<com.sysatix.widget.roundview.RoundTextView>(R.id.tv_save)
