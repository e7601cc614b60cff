/*
 * Draws one settings-style row: an optional icon, a name, a sub-name with a hint, a red dot and a
 * right arrow. The init block reads every look-and-feel value from styled attributes, with
 * defaults, into read-only fields and then calls initView once to push them into the bound views.
 * The public methods change the text, dot, arrow and colour afterwards, without touching the
 * stored fields. The class is deprecated in favour of ItemInfoView.
 */
package com.sysatix.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.sysatix.R
import com.sysatix.databinding.ViewChoiceItemBinding

@Deprecated(message = "use ItemInfoView instead of it")
class ViewChoiceItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the binding is
     * already inflated and attached when init calls initView.
     */
    private val binding = ViewChoiceItemBinding.inflate(LayoutInflater.from(context), this, true)
    private val mItemName: String?
    private val mItemSubName: String?
    private val mSubNameHint: String?
    private val mItemRightArrow: Boolean
    private val mItemIcon: Drawable?
    private val mItemArrowIcon: Drawable?
    private val mItemShowRedDot: Boolean//显示小红点
    /**
     * A value of 1, which is also the default when the attribute is unset, makes initView
     * right-align the sub-name; any other value left-aligns it.
     */
    private val mItemSubNameGravity: Int//gravity
    private val mSubNameColor: Int
    private val mSubNameHintColor: Int
    private val mItemTextSize: Float
    private val mItemSubTextSize: Float
    /**
     * getDimension returns pixels, and the 15f fallback is returned unchanged, so it means 15
     * pixels.
     */
    private val mItemNameMarginLeft: Float
    private val mItemNameWidth: Float
    /**
     * Despite the name, initView applies this value as the sub-name's left padding.
     */
    private val mItemSubNameMarginLeft:Float

    init {
        // Resolving through the theme with defStyleAttr lets a theme style supply values that the
        // XML tag omits.
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ViewChoiceItem, defStyleAttr, 0
        )

        mItemName = typedArray.getString(R.styleable.ViewChoiceItem_rcv_item_name)
        mItemNameMarginLeft = typedArray.getDimension(R.styleable.ViewChoiceItem_rcv_item_name_ml,15f)
        mItemSubName = typedArray.getString(R.styleable.ViewChoiceItem_rcv_item_sub_name)
        mItemRightArrow = typedArray.getBoolean(R.styleable.ViewChoiceItem_rcv_item_right_arrow, true)
        // The fallback converts 14dp to pixels using display density, for example 42px at density
        // 3.0. initView sets sizes in COMPLEX_UNIT_PX, so the value is not scaled a second time.
        mItemTextSize = typedArray.getDimension(R.styleable.ViewChoiceItem_rcv_item_name_textSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14F, resources.displayMetrics))
        mItemSubTextSize = typedArray.getDimension(R.styleable.ViewChoiceItem_rcv_item_name_sub_textSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14F, resources.displayMetrics))
        mItemIcon = typedArray.getDrawable(R.styleable.ViewChoiceItem_rcv_item_icon)
        mItemArrowIcon = typedArray.getDrawable(R.styleable.ViewChoiceItem_rcv_item_right_arrow_icon)
        mItemShowRedDot = typedArray.getBoolean(R.styleable.ViewChoiceItem_rcv_item_show_red_dot, false)
        mSubNameColor= typedArray.getColor(R.styleable.ViewChoiceItem_rcv_item_sub_name_color, ContextCompat.getColor(context, R.color.c_grey))
        mSubNameHintColor = typedArray.getColor(R.styleable.ViewChoiceItem_rcv_item_sub_name_color, ContextCompat.getColor(context, R.color.c_grey))
        mSubNameHint = typedArray.getString(R.styleable.ViewChoiceItem_rcv_item_sub_name_hint)
        mItemSubNameGravity = typedArray.getInt(R.styleable.ViewChoiceItem_rcv_item_sub_name_gravity, 1)
        mItemNameWidth = typedArray.getDimension(R.styleable.ViewChoiceItem_rcv_item_name_width,0f)
        mItemSubNameMarginLeft = typedArray.getDimension(R.styleable.ViewChoiceItem_rcv_item_sub_name_m_l,0f)
        typedArray.recycle()
        initView()
    }

    private fun initView() {
        binding.tvItemName.text = mItemName
        binding.ivRightArrow.visibility = if (mItemRightArrow) VISIBLE else GONE// 是否显示右箭头
        // 是否显示icon
        mItemIcon?.let {
            binding.ivItemIcon.background = it
        } ?: run {
            binding.ivItemIcon.visibility = GONE
        }
        mItemArrowIcon?.let {
            binding.ivRightArrow.setImageDrawable(mItemArrowIcon)
        }
        binding.tvItemSubName.setTextColor(mSubNameColor)
        binding.tvItemSubName.text = mItemSubName
        binding.tvItemSubName.hint = mSubNameHint
        binding.tvItemSubName.setHintTextColor(mSubNameHintColor)
        binding.tvItemSubName.setTextSize(TypedValue.COMPLEX_UNIT_PX, mItemSubTextSize)
        binding.tvItemName.setTextSize(TypedValue.COMPLEX_UNIT_PX, mItemTextSize)
        // Inside this class, LayoutParams resolves to LinearLayout.LayoutParams, so the cast
        // requires the name view's parent to be a LinearLayout. Reassigning the params makes the
        // new margin take effect.
        val layoutParams = binding.tvItemName.layoutParams as LayoutParams
        layoutParams.leftMargin = mItemNameMarginLeft.toInt()
        binding.tvItemName.layoutParams = layoutParams
        binding.ivDot.visibility = if (mItemShowRedDot) VISIBLE else GONE
        binding.tvItemSubName.gravity = if (mItemSubNameGravity == 1) Gravity.RIGHT else Gravity.LEFT
        // The default of 0 keeps the width from the layout file.
        if (mItemNameWidth > 0) {
            binding.tvItemName.width = mItemNameWidth.toInt()
        }
        binding.tvItemSubName.setPadding(mItemSubNameMarginLeft.toInt(), 0, 0, 0)
    }

    fun setItemName(itemName: String?) {
        binding.tvItemName.text = itemName
    }

    // Trims characters <= ' ' from both ends
    fun getItemSubName(): String {
        val value = binding.tvItemSubName.text.toString()
        var start = 0
        var end = value.length - 1
        var startSet = false
        // The loop first moves start forward past characters <= ' ', then moves end backward. For
        // example, "  ab " gives start 2 and end 3, which yields "ab". An all-blank "  " ends with
        // start 2 and end 1, which yields "". An empty text skips the loop and also yields "".
        while (start <= end) {
            val isWhiteSpace = value[if (!startSet) start else end] <= ' '
            if (!startSet) {
                if (!isWhiteSpace) {
                    startSet = true
                } else {
                    start++
                }
            } else {
                if (!isWhiteSpace) {
                    break
                }
                end--
            }
        }
        return value.subSequence(start, end + 1).toString()
    }

    // 设置子显示特殊显示子标题的TextView
    fun setItemSubName(subName: String?) {
        binding.tvItemSubName.text = subName
    }

    // 显示Dot点
    fun showRedDot() {
        binding.ivDot.visibility = VISIBLE
    }

    // 隐藏Dot
    fun hideRedDot(){
        binding.ivDot.visibility = GONE
    }

    // 隐藏箭头
    fun hideRightArrow() {
        binding.ivRightArrow.visibility = GONE
    }

    // 设置子TextView颜色
    fun setItemSubNameTextColor(color: Int) {
        // color must be a colour resource id, because ContextCompat.getColor looks it up. A raw
        // ARGB value would fail that lookup.
        binding.tvItemSubName.setTextColor(ContextCompat.getColor(context, color))
    }

    /**
     * Expects a View visibility constant such as VISIBLE, INVISIBLE or GONE.
     */
    fun setRightArrowVisible(visible: Int) {
        binding.ivRightArrow.visibility = visible
    }
}
