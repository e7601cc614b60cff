/*
 * Watches the search box text and shows the clear icon and bold typeface only while the box is
 * non-empty. It pushes each new non-empty keyword, trimmed, into the RxJava emitter. When the box
 * is emptied by deletion, it resets the search type and last keyword and later reloads the history
 * list.
 */
package com.sysatix.feature.common

import android.graphics.Typeface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import io.reactivex.rxjava3.core.ObservableEmitter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CommonSearchActivityAddTextWatcherListenerClosure2x1(
    private val activity: CommonSearchActivity,
    private val emitter: ObservableEmitter<String>,
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val value = s?.toString() ?: ""
        if (TextUtils.isEmpty(value)) {
            activity.binding.ivClearSearch.visibility = View.GONE
            activity.binding.etSearch.typeface = Typeface.DEFAULT
        } else {
            activity.binding.ivClearSearch.visibility = View.VISIBLE
            activity.binding.etSearch.typeface = Typeface.DEFAULT_BOLD
        }
        // lastKeyWord keeps the untrimmed text, so typing "golf " after "golf" still emits, and
        // both emissions are "golf".
        if (!TextUtils.isEmpty(value) && value != activity.lastKeyWord) {
            activity.lastKeyWord = value
            emitter.onNext(value.trim())
        } else if (TextUtils.isEmpty(value) && before > 0) {
            activity.currentSearchType = "-1"
            activity.lastKeyWord = ""
            activity.lifecycleScope.launch {
                // 延迟 510ms 重新加载历史搜索数据
                delay(510)
                activity.isAutoClickSearch = false
                activity.loadHistoryData()
            }
        }
    }
}
