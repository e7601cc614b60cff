/*
 * Shows a message category as a label and icon taken from XML attributes, plus a red dot toggled
 * by showRedDot. The attributes are read in init before the layout is inflated, so initView can
 * apply them.
 */
package com.sysatix.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.sysatix.R

class MessageCategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var messageCategoryText: String? = null
    private var messageCategoryDrawable: Drawable? = null

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.MessageCategoryView, defStyleAttr, 0
        )
        // Attributes are read by position in the MessageCategoryView styleable: index 1 as the
        // label text, index 0 as the icon.
        messageCategoryText = typedArray.getString(1)
        messageCategoryDrawable = typedArray.getDrawable(0)
        typedArray.recycle()

        // Runs after the fields are filled, so the inflated views get them; a missing attribute
        // leaves that view empty.
        initView(context)
    }

    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_message_category, this)

        // 设置消息类型
        findViewById<TextView>(R.id.tv_category_name).text = messageCategoryText
        findViewById<ImageView>(R.id.iv_message).setImageDrawable(messageCategoryDrawable)
    }

    /**
     * 是否显示红点
     */
    fun showRedDot(isShow: Boolean) {
        // GONE rather than INVISIBLE, so a hidden dot takes no layout space.
        findViewById<ImageView>(R.id.iv_red_dot).visibility = if (isShow) View.VISIBLE else View.GONE
    }

}
