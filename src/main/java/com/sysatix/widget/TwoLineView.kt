/*
 * Builds a vertical two-line text block whose content and styles come from XML attributes. The
 * init block reads two text appearance values and two strings into the fields, recycles the
 * TypedArray, then calls initView. initView inflates the row layout into this view and applies
 * those values to the first-line and second-line TextViews. After construction, setSecondLineText
 * can replace the second line or hide the whole view.
 */
package com.sysatix.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.sysatix.R
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.visible

/**
 * 上面一行，下面一行，可以配置
 */
class TwoLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * -1 marks "not set": initView applies an appearance only when the stored value is greater
     * than zero.
     */
    private var firstLineTextAppearance: Int = -1
    private var secondLineTextAppearance: Int = -1
    private var firstLineText: String? = null
    private var secondLineText: String? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TwoLineView)
        firstLineTextAppearance = typedArray.getInt(R.styleable.TwoLineView_first_line_text_appearance, -1)
        secondLineTextAppearance = typedArray.getInt(R.styleable.TwoLineView_second_line_text_appearance, -1)
        firstLineText = typedArray.getString(R.styleable.TwoLineView_first_line_text)
        secondLineText = typedArray.getString(R.styleable.TwoLineView_second_line_text)

        // The TypedArray is recycled before initView, so initView must use the fields and not read
        // the array again.
        typedArray.recycle()
        initView()
    }

    private fun initView() {
        orientation = VERTICAL
        // Inflating with this as the root adds the layout's children to this view, so the
        // findViewById calls below must come after this line.
        LayoutInflater.from(context).inflate(R.layout.view_two_line, this)
        if (firstLineTextAppearance > 0) {
            findViewById<TextView>(R.id.tv_first_line).setTextAppearance(context, firstLineTextAppearance)
        }
        findViewById<TextView>(R.id.tv_first_line).text = firstLineText
        if (secondLineTextAppearance > 0) {
            findViewById<TextView>(R.id.tv_second_line).setTextAppearance(context, secondLineTextAppearance)
        }
        findViewById<TextView>(R.id.tv_second_line).text = secondLineText
    }

    // Hides the whole view when the text is empty
    fun setSecondLineText(text: String?) {
        // A text such as "  " is not empty, so it takes the else branch and is trimmed to "",
        // which leaves the view visible with a blank second line.
        if (text.isNullOrEmpty()) {
            gone()
        } else {
            findViewById<TextView>(R.id.tv_second_line).text = text.trim()
            visible()
        }
    }
}
