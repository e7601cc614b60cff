/*
 * A quantity stepper: a minus button, an EditText and a plus button hold one integer, amount,
 * which is the value read back by getCount. Each button click moves amount by one within minLimit
 * and maxLimit, writes it into the field and reports it to the CountChangeListener. Typing in the
 * field goes through a TextWatcher instead, which acts only while the field has focus. Every path
 * ends in refreshState, which recolors and enables the buttons from the current amount and limits
 * and puts the cursor at the end of the text.
 */
package com.sysatix.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.utils.KeyboardUtils
import com.sysatix.utils.UiTools

/**
 * <pre>
 *     title : 增加、减少控件
 *  </pre>
 */

class CommonAddSubView(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var mAdd: TextView
    private lateinit var mSub: TextView
    private lateinit var mInput: EditText
    /**
     * Default colors; init replaces both with the styled attribute values, falling back to the
     * same colors.
     */
    private var mEnableColor: Int = ContextCompat.getColor(getContext(), R.color.c_dark)
    private var mDisableColor: Int = ContextCompat.getColor(getContext(), R.color.c_grey)
    private var amount = 0
    private var oldAmt = 0
    private var mCountChangeListener: CountChangeListener? = null
    private var minLimit = 0
    /**
     * Not read from attributes, so the upper bound stays 99 until setLimit is called.
     */
    private var maxLimit = 99

    /**
     * Ceiling for setLimit: setLimit(20000) leaves maxLimit at 9999.
     */
    private val mMaxInputLimit = 9999

    /**
     * Mirrors the field's focus so the TextWatcher ignores text changes made while the field is
     * not focused.
     */
    private var isCountHasFocus = false
    private var mMaxLimitTip: String? = null

    fun setMaxLimitTip(tip: String) {
        mMaxLimitTip = tip;
    }

    /**
     * Attributes are read by position, so their order must match R.styleable.AddSubView. A custom
     * layout resource replaces the default one, and it must still contain the v_add, v_sub and
     * et_count ids that initView looks up.
     */
    init {
        // Attribute indices within R.styleable.AddSubView
        val a = context!!.obtainStyledAttributes(attrs, R.styleable.AddSubView)
        amount = a.getInt(1, 0)
        minLimit = a.getInt(4, 0)
        this.mEnableColor = a.getColor(3, ContextCompat.getColor(context, R.color.c_dark))
        this.mDisableColor = a.getColor(2, ContextCompat.getColor(context, R.color.c_grey))

        val layoutRes = a.getResourceId(0, 0)

        a.recycle()

        if (layoutRes > 0) {
            inflate(context, layoutRes, this)
        } else {
            inflate(context, R.layout.layout_add_sub_view, this)
        }

        initView()
    }

    private fun initView() {
        mAdd = findViewById(R.id.v_add)
        mSub = findViewById(R.id.v_sub)
        mInput = findViewById(R.id.et_count)

        // The else branch shows a toast naming maxLimit, and refreshState runs either way so the
        // button colors follow the new amount.
        mAdd.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            if (isAddEnable()) {
                amount++
                setCountText()
                mCountChangeListener?.onChange(amount)
            } else {
                UiTools.showToast("最多选择数量为" + maxLimit)
            }
            refreshState()
        })


        mSub.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            if (isSubEnable()) {
                amount--
                setCountText()
                mCountChangeListener?.onChange(amount)
            } else {
                UiTools.showToast("选择数量不能少于" + minLimit + "~")
            }
            refreshState()
        })

        mInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                oldAmt = amount
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Focused typing: an empty field sets amount to 1 without writing to the field. A
            // parsed value above maxLimit is written back as maxLimit. For example, typing 150
            // with maxLimit 99 calls setText("99"). That re-enters this method while the field is
            // still focused, parses 99 and notifies with 99, and then the outer call notifies with
            // 99 again.
            override fun afterTextChanged(s: Editable?) {
                if (!isCountHasFocus) {
                    return
                }
                if (s.toString() == "") {
                    amount = 1
                    refreshState()
                    mCountChangeListener?.onChange(amount)
                } else {
                    // Minus signs are dropped, so "-5" reads as 5 and a lone "-" counts as 1; a value
                    // beyond Int range is treated as above maxLimit.
                    val digits = s.toString().replace("-", "")
                    amount = if (digits.isEmpty()) 1 else digits.toIntOrNull() ?: Int.MAX_VALUE
                    if (amount > maxLimit) {
                        mInput.setText(maxLimit.toString())
                        amount = maxLimit
                        val s = "最多可选择数量为$maxLimit"
                        UiTools.showToast(mMaxLimitTip ?: s)
                    }
                    refreshState()
                    mCountChangeListener?.onChange(amount)
                }
            }
        })

        // When focus leaves, isCountHasFocus is already false, so the setText("1") below is
        // skipped by the watcher. That is why amount, the button states and the listener are
        // updated here by hand.
        mInput.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                isCountHasFocus = hasFocus
                if (!hasFocus) {
                    KeyboardUtils.hideKeyboard(mInput)
                    mInput.isCursorVisible = false
                    if (mInput.text.toString() == "") {
                        mInput.setText("1")
                        amount = 1
                        refreshState()
                        mCountChangeListener?.onChange(amount)
                    }
                } else {
                    mInput.isCursorVisible = true
                }
            }
        }

    }

    private fun setCountText() {
        mInput.setText(amount.toString())
    }

    fun setSelection() {
        mInput.setSelection(mInput.text.length)
    }

    /**
     * Only maxLimit and the button states change; amount is left as it is.
     */
    fun setLimit(limit: Int) {
        this.maxLimit = limit
        if (limit > mMaxInputLimit) {
            maxLimit = mMaxInputLimit
        }

        refreshState()
    }

    fun setCountChangeListener(listener: CountChangeListener) {
        mCountChangeListener = listener
    }

    fun getCount(): Int {
        return amount
    }

    fun getLimit(): Int {
        return maxLimit
    }

    /**
     * Sets the value and refreshes the buttons without calling the listener here. If the field has
     * focus, the setText still passes through the TextWatcher, which does notify.
     */
    fun setQuantity(quality: Int) {
        amount = quality
        setCountText()
        refreshState()
    }

    private fun refreshState() {
        mSub.setTextColor(if (isSubEnable()) mEnableColor else mDisableColor)
        mAdd.setTextColor(if (isAddEnable()) mEnableColor else mDisableColor)
        mSub.isEnabled = isSubEnable()
        mAdd.isEnabled = isAddEnable()
        this.setSelection()
    }

    /**
     * Replaces the built-in handler, so the increment, the limit check and the listener call set
     * in initView no longer run for this button.
     */
    fun setAddClickListener(listener: View.OnClickListener) {
        mAdd.setOnClickListener(DotOnclickListener.getDotOnclickListener(listener))
    }

    fun setSubClickListener(listener: View.OnClickListener) {
        mSub.setOnClickListener(DotOnclickListener.getDotOnclickListener(listener))
    }

    /**
     * Strict comparison: with minLimit 0, minus is disabled once amount reaches 0.
     */
    fun isSubEnable(): Boolean {
        return amount > minLimit
    }

    fun isAddEnable(): Boolean {
        return amount < maxLimit
    }

    /**
     * Affects only the text field; the plus and minus buttons keep working.
     */
    fun setInputEnabled(focusable: Boolean) {
        mInput.isEnabled = focusable


    }

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    interface CountChangeListener {
        fun onChange(count: Int)
    }

}
