/*
 * Bottom sheet whose delete and keep buttons dismiss it and then call the listener, if one is set;
 * cancel only dismisses. Callers create it through getInstance, choose through showDelete whether
 * delete is offered, and set the listener before a button is pressed.
 */
package com.sysatix.feature.common.dialog

import android.content.Context
import android.view.View
import android.widget.Button

import com.sysatix.R

/**
 * Bottom sheet of actions on a team album photo: keep (save) it, delete it (offered only when
 * showDelete is set) or cancel. The sheet closes before the chosen action is reported.
 */
class TeamPhotoDialog private constructor(context: Context, private val showDelete: Boolean) : BaseBottomSheetDialog(context) {

    interface OnPhotoClickListener {
        fun onKeepPhoto()
        fun onDeletePhoto()
    }

    /**
     * Null until setClickListener is called; with no listener, a button press only closes the
     * sheet.
     */
    private var clickListener: OnPhotoClickListener? = null

    fun setClickListener(listener: OnPhotoClickListener) {
        clickListener = listener
    }

    override fun getLayoutId(): Int = R.layout.dialog_team_photo

    override fun initWidget() {
        super.initWidget()
        val btDelete = findViewById<Button>(R.id.bt_delete_photo)!!
        btDelete.visibility = if (showDelete) View.VISIBLE else View.GONE
        btDelete.setOnClickListener {
            dismiss()
            clickListener?.onDeletePhoto()
        }
        findViewById<Button>(R.id.bt_keep_photo)!!.setOnClickListener {
            dismiss()
            clickListener?.onKeepPhoto()
        }
        findViewById<Button>(R.id.bt_cancel)!!.setOnClickListener { dismiss() }
    }

    companion object {
        /**
         * JvmStatic lets Java callers call getInstance directly on the class.
         */
        @JvmStatic
        fun getInstance(context: Context, showDelete: Boolean): TeamPhotoDialog {
            return TeamPhotoDialog(context, showDelete)
        }
    }
}
