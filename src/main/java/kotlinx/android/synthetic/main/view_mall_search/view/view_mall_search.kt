// The properties the Kotlin android-extensions plugin made for layout view_mall_search (on a View holding it), for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.view_mall_search.view

import com.sysatix.R

/**
 * View extensions for a search bar: the ClearEditText et_keyword, the delete-keyword image, two
 * RoundLinearLayout containers and the keyword and tips TextViews. Each getter searches the
 * receiver's subtree on every access. et_keyword is typed ClearEditText, so that class's own
 * members are reachable without a cast.
 */
val android.view.View.et_keyword: com.sysatix.widget.ClearEditText get() = findViewById<com.sysatix.widget.ClearEditText>(R.id.et_keyword)
val android.view.View.iv_delete_keyword: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_delete_keyword)
/**
 * ll_keyword and ll_search_view share the RoundLinearLayout type but sit under different ids, so
 * each getter returns a different container.
 */
val android.view.View.ll_keyword: com.sysatix.widget.roundview.RoundLinearLayout get() = findViewById<com.sysatix.widget.roundview.RoundLinearLayout>(R.id.ll_keyword)
val android.view.View.ll_search_view: com.sysatix.widget.roundview.RoundLinearLayout get() = findViewById<com.sysatix.widget.roundview.RoundLinearLayout>(R.id.ll_search_view)
/**
 * tv_keyword is a TextView, separate from the editable et_keyword. Text set on one does not appear
 * in the other.
 */
val android.view.View.tv_keyword: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_keyword)
val android.view.View.tv_no_key_tips: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_no_key_tips)
