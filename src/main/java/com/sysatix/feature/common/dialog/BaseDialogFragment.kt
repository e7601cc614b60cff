/*
 * Base DialogFragment used by the app's dialogs. It keeps the attached Context for subclasses and
 * forwards dismissal to an optional listener. It also reports view creation and visibility changes
 * to DotFragmentManager. show adds the fragment through a transaction that tolerates a saved
 * state, and adds it only when it is not already added.
 */
package com.sysatix.feature.common.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.tendcloud.dot.DotFragmentManager

open class BaseDialogFragment : DialogFragment() {
    private var mOnDismissListener: DialogInterface.OnDismissListener? = null

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        this.mOnDismissListener = listener
    }

    /**
     * Assigned in onAttach; reading it before the fragment is attached throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mContext: Context
    fun show(manager: FragmentManager) {
        // Runs pending transactions first, so that isAdded also reflects earlier show calls that
        // are not yet committed; this keeps two rapid calls from adding the fragment twice.
        manager.executePendingTransactions()
        if (!isAdded) {
            //反射设置DialogFragment的mDismissed = false和mShownByMe = true
            try {
                val clazzRef = Class.forName("androidx.fragment.app.DialogFragment")
                val dialogFragment = clazzRef.getConstructor().newInstance()
                val mDismissedField = clazzRef.getDeclaredField("mDismissed")
                mDismissedField.isAccessible = true
                mDismissedField[dialogFragment] = false
                val mShownByMeField = clazzRef.getDeclaredField("mShownByMe")
                mShownByMeField.isAccessible = true
                mShownByMeField[dialogFragment] = true
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }
            val ft = manager.beginTransaction()
            // Added under an empty tag, and committed with allowing state loss so that showing
            // after onSaveInstanceState does not throw.
            ft.add(this, "")
            ft.commitAllowingStateLoss()
        }
    }

    override fun onAttach(context: Context) {
        this.mContext = context
        super.onAttach(context)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (mOnDismissListener != null) {
            // Called after the superclass has handled the dismissal, so the listener sees the
            // dialog already dismissed.
            mOnDismissListener!!.onDismiss(dialog)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pause and resume are reported only while the fragment is marked visible to the user.
        if (userVisibleHint) {
            DotFragmentManager.onVisibilityChangedToUser(this, false, false)
        }
    }

    override fun onResume() {
        super.onResume()
        if (userVisibleHint) {
            DotFragmentManager.onVisibilityChangedToUser(this, true, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DotFragmentManager.onViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Hint changes are reported only while resumed, which keeps them from overlapping the
        // reports sent from onResume and onPause.
        if (isResumed) {
            DotFragmentManager.onVisibilityChangedToUser(this, isVisibleToUser, true)
        }
    }
}
