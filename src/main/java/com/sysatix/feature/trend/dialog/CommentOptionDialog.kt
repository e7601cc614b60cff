/*
 * Attach-style popup with copy and delete actions for a comment. Each action dismisses the popup
 * first and then calls the matching Callback method. The delete action's visibility follows
 * deleteEnable.
 */
package com.sysatix.feature.trend.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.AttachPopupView
import com.sysatix.R
import com.sysatix.core.extension.show
import com.sysatix.databinding.DialogDelectBinding

class CommentOptionDialog(
    context: Context, private val deleteEnable: Boolean,
    private val callback: Callback
) : AttachPopupView(context) {

    private lateinit var binding: DialogDelectBinding

    override fun getImplLayoutId() = R.layout.dialog_delect

    override fun onCreate() {
        super.onCreate()
        // Binds the view inflated from getImplLayoutId. The !! makes a layout without data binding
        // fail here.
        binding = DataBindingUtil.bind(popupImplView)!!
        binding.tvDelete.setOnClickListener {
            dismissWith { callback.onDelete() }
        }
        // Visibility is set after the listener is attached, so a hidden delete option keeps its
        // listener.
        binding.tvDelete.show(deleteEnable)
        binding.tvCopy.setOnClickListener {
            dismissWith { callback.onCopy() }
        }
    }

    /**
     * The host implements this to carry out the chosen action once the popup has closed.
     */
    interface Callback {
        fun onDelete()
        fun onCopy()
    }
}
