/*
 * A FrameLayout that can add the custom state_error attribute to its drawable state, so
 * state-aware backgrounds can react to it.
 */
package com.sysatix.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.sysatix.R

class StatefulFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    private val ERROR_STATE_SET = intArrayOf(R.attr.state_error)
    var isFocusedStates = false
    var isError = false
    var isInitStates = false

    fun setFocusedState(isFocusedState:Boolean){
    }

    fun setErrorState(isError: Boolean) {
        // Refreshes only on a real change, which avoids rebuilding the drawable state needlessly.
        if (this.isError != isError) {
            this.isError = isError
            refreshDrawableState()
        }
    }


    fun setInitState(isInitState: Boolean) {
    }

    /**
     * 扩展自定义stateful属性：更改stateful的值需要修改此处
     */
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Any of the three flags adds the state. extraSpace + 1 reserves the slot that
        // mergeDrawableStates fills.
        if(isError||isFocusedStates||isInitStates){
            return super.onCreateDrawableState(extraSpace +1).also {
                mergeDrawableStates(it,ERROR_STATE_SET)
            }
        }
        return super.onCreateDrawableState(extraSpace)
    }

}
