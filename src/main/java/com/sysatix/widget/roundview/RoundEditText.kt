/*
 * An EditText drawing a RoundButtonDrawable built from its XML attributes and default style, set
 * through UiTools.setBackgroundKeepingPadding so the padding stays.
 */
package com.sysatix.widget.roundview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.sysatix.utils.UiTools

open class RoundEditText : AppCompatEditText {
    constructor(context: Context) : this(context, null)
    /**
     * Falls back to the platform editTextStyle, so the normal EditText look applies.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.editTextStyle)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val roundButton = RoundButtonDrawable.fromAttributeSet(context, attrs, defStyleAttr)
        UiTools.setBackgroundKeepingPadding(this, roundButton)
    }
}
