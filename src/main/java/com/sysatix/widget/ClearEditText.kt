/*
 * Adds a tap-to-clear icon to the right end of an AppCompatEditText. The icon goes into the right
 * compound-drawable slot whenever the text becomes non-empty, or when the field gains focus while
 * holding text. It is removed on focus loss or when the text is empty. The view registers itself
 * as its own focus listener and forwards focus events to any listener a caller sets. A touch
 * released over the icon's area empties the text.
 */
package com.sysatix.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.sysatix.R

class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr), View.OnFocusChangeListener,
    TextWatcher {

    private var mOnFocusChangeListener: OnFocusChangeListener? = null
    private var mClearTextIcon: Drawable? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ClearEditText)
        // index 0 of R.styleable.ClearEditText: the clear icon
        this.mClearTextIcon = typedArray.getDrawable(0)
        typedArray.recycle()
        this.init(context)
    }

    private fun init(context: Context) {
        if (mClearTextIcon == null) {
            mClearTextIcon = ContextCompat.getDrawable(context, R.mipmap.ic_clear)
        }

        mClearTextIcon?.let {
            val size = it.intrinsicHeight
            // setCompoundDrawables draws with the drawable's current bounds, so they are set here
            // to a square of the intrinsic height.
            it.setBounds(0, 0, size, it.intrinsicHeight)
        }

        setClearIconVisible(false)
        super.setOnFocusChangeListener(this)
        addTextChangedListener(this)
    }

    /**
     * Stores the caller's listener instead of replacing the one registered in init; onFocusChange
     * calls it after updating the icon.
     */
    override fun setOnFocusChangeListener(l: OnFocusChangeListener) {
        mOnFocusChangeListener = l
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            setClearIconVisible(text!!.isNotEmpty())
        } else {
            setClearIconVisible(false)
        }
        mOnFocusChangeListener?.onFocusChange(v, hasFocus)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                // Example: width 300, paddingRight 10, a 40 by 40 icon and height 100 give a hit
                // area of x between 250 and 290 and y between 30 and 70.
                val isInnerWidth =
                    event.x > width - paddingRight - mClearTextIcon!!.intrinsicWidth && event.x < width - paddingRight
                val isInnerHeight =
                    event.y > (height - mClearTextIcon!!.intrinsicHeight) / 2 && event.y < (height + mClearTextIcon!!.intrinsicHeight) / 2
                // The slot check clears only while the icon is shown. Clearing fires
                // onTextChanged, which hides the icon, and the event still reaches super.
                if (compoundDrawables[2] != null && isInnerWidth && isInnerHeight) setText("")
            }
        }
        return super.onTouchEvent(event)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        setClearIconVisible(text.isNotEmpty())
    }

    override fun afterTextChanged(s: Editable) {}

    private fun setClearIconVisible(visible: Boolean) {
        val drawables = compoundDrawables
        // Keeps the left, top and bottom drawables and changes only the right slot.
        setCompoundDrawables(drawables[0], drawables[1], if (visible) mClearTextIcon else null, drawables[3])
    }
}
