/*
 * A quantity stepper: the plus and minus keys move an integer count between minLimit and maxLimit,
 * and each change is reported to a CountChangeListener. The count is shown either in a read-only
 * text view or in an editable field. Construction reads styled attributes, inflates a custom or
 * default layout, and wires the two clicks. Every path that changes the count (clicks,
 * setQuantity, setLimit, typed input) ends in refreshState, which recolors and enables the keys
 * from isSubEnable and isAddEnable. setCountEditable must be called to switch to the editable
 * field and attach its text and focus handling. An optional promotion quota and custom toast texts
 * change what the clicks show at their limits.
 */
package com.sysatix.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.utils.KeyboardUtils
import com.sysatix.utils.UiTools
import kotlinx.android.synthetic.main.layout_add_sub_view.view.*

/**
 * 加减法布局,可设置上限和下限
 */
class AddSubView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    // Current count. Its starting value comes from the styled attribute at index 1, and it is
    // later changed only by the clicks, setQuantity or the edit-field watcher.
    private var amount = 0          // 默认添加数量
    var minLimit = 0        // 最小限制
    // Ceiling applied by setLimit: a requested limit of 12000 is stored as 9999.
    private val mMaxInputLimit = 9999
    // Upper bound checked by isAddEnable. No attribute sets it, so it stays 99 until setLimit is
    // called.
    private var maxLimit = 99       // 最大限制
    private var mEnableColor = ContextCompat.getColor(context, R.color.c_dark)      // 功能键可用色
    private var mDisableColor = ContextCompat.getColor(context, R.color.c_grey)     // 功能键不可用色

    private var mCountChangeListener: AddSubView.CountChangeListener? = null

    private var isCountEditable = false

    // afterTextChanged returns early while this is false, so setCountText and the reset on focus
    // loss are not handled as user typing.
    private var isCountHasFocus = false //解决editText的setText触发onFocusChange

    init {
        // Values are read by index from the AddSubView styleable, with defaults when an attribute
        // is absent. The array is recycled once its values have been copied out.
        val array = context.obtainStyledAttributes(attrs, R.styleable.AddSubView)
        amount = array.getInt(1, 0)
        minLimit = array.getInt(4, 0)
        mEnableColor = array.getColor(3, ContextCompat.getColor(context, R.color.c_dark))
        mDisableColor = array.getColor(2, ContextCompat.getColor(context, R.color.c_grey))
        val res = array.getResourceId(0, 0)
        array.recycle()

        // A positive resource id at index 0 replaces the default layout. Either layout must
        // provide v_add, v_sub and the count views that the synthetic accessors look up.
        if (res > 0) {
            View.inflate(context, res, this)
        } else {
            inflate(context, R.layout.layout_add_sub_view, this)
        }

        initView()
    }

    private fun initView() {
        // The promotion quota is checked before the plain max limit. Example: tips on, maxPromoQty
        // 4, selectedPromoQty 2, amount 2 gives (2+1)*2=6>4, so the quota toast shows and the
        // count stays 2.
        v_add.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            if (isAddEnable() && isOverPromo()) {
                UiTools.showToast("活动优惠限${maxPromoQty}次")
            } else if (isAddEnable()) {
                amount += 1
                setCountText()
                mCountChangeListener?.onChange(amount)
            }else{
                UiTools.showToast(mMaxToastMsg ?: "最多可购数量为$maxLimit")
            }
            // refreshState runs after every click, rejected ones included, so the key colors and
            // enabled flags follow the current count.
            refreshState()
        })

        // Lowers the count by one while it is above minLimit; otherwise shows mMinToastMsg, or the
        // default text when that is null.
        v_sub.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            if (isSubEnable()) {
                amount -= 1
                setCountText()
                mCountChangeListener?.onChange(amount)
            }else{
                UiTools.showToast(mMinToastMsg ?: ("购买数量不能少于" + minLimit + "~"))
            }
            refreshState()
        })
    }

    // In editable mode, setText fires the watcher, which ignores the change unless the field has
    // focus.
    private fun setCountText() {
        if (isCountEditable) {
            et_count.setText(amount.toString())
        } else {
            tv_count.text = amount.toString()
        }
    }


    // Moves the cursor behind the last digit, so typing continues at the end; does nothing in
    // read-only mode.
    fun setSelection(){
        if (isCountEditable) {
            et_count.setSelection(et_count.text.length)

        }
    }

    // The count itself is left as is, so a count above the new limit stays until it is next
    // changed; only the key states are refreshed.
    fun setLimit(limit: Int) {
        maxLimit = limit
        if (limit > mMaxInputLimit) {
            maxLimit = mMaxInputLimit
        }
        refreshState()
    }

    fun setCountChangeListener(listener: CountChangeListener) {
        mCountChangeListener = listener
    }

    fun getCount() = amount

    fun getLimit() = maxLimit

    // Sets the count without checking the limits and without notifying the listener, then updates
    // the text and key states.
    fun setQuantity(quality: Int) {
        amount = quality
        setCountText()
        refreshState()
    }

    // Both keys use the same predicates, so a count at minLimit disables minus and a count at
    // maxLimit disables plus.
    private fun refreshState() {
        v_sub.setTextColor(if (isSubEnable()) mEnableColor else mDisableColor)
        v_add.setTextColor(if (isAddEnable()) mEnableColor else mDisableColor)
        v_sub.isEnabled = isSubEnable()
        v_add.isEnabled = isAddEnable()
        setSelection()
    }

    // Replaces the built-in add handler from initView, so after this call the count no longer
    // changes on an add click.
    fun setAddClickListener(listener: OnClickListener) {
        v_add.setOnClickListener(DotOnclickListener.getDotOnclickListener(listener))
    }

    fun setSubClickListener(listener: OnClickListener) {
        v_sub.setOnClickListener(DotOnclickListener.getDotOnclickListener(listener))
    }

    // Comparisons are strict: with minLimit 0 and maxLimit 99, only counts 1 to 98 enable both
    // keys.
    fun isSubEnable() = amount > minLimit

    fun isAddEnable() = amount < maxLimit

    private var oldAmt:Int = 0

    // Promotion: with the discount tips on, one more step may not take count * selectedPromoQty
    // above maxPromoQty (the promotion's quota); the add click then shows the quota instead.
    private var isShowDiscountTips = false
    var maxPromoQty = 0
    var selectedPromoQty = 1

    // Replace the toasts shown when the add or sub click is at its limit; null keeps the default.
    private var mMaxToastMsg: String? = null
    private var mMinToastMsg: String? = null

    fun setShowDiscountTips(show: Boolean) {
        isShowDiscountTips = show
    }

    fun setMaxToastMsg(msg: String) {
        mMaxToastMsg = msg
    }

    fun setMinToastMsg(msg: String) {
        mMinToastMsg = msg
    }

    // Example: tips on, selectedPromoQty 3, maxPromoQty 10, amount 3 gives (3+1)*3=12>10, so this
    // returns true. It is always false while the tips are off.
    private fun isOverPromo() = isShowDiscountTips && (amount + 1) * selectedPromoQty > maxPromoQty

    /**
     * 设置可以编辑
     */
    fun setCountEditable(isEditable: Boolean) {
        // The flag is stored even when the layout has no et_count; in that case no listeners are
        // attached.
        isCountEditable = isEditable
        if (et_count == null) {
            return
        }
        // Trace: typing 150 with maxLimit 99 makes the field reset to 99. That setText runs this
        // watcher again while focused: it reads 99, refreshes and notifies. The outer call then
        // sets 99, shows the toast and notifies a second time.
        et_count.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                if (!isCountHasFocus) return
                // An empty field counts as 1, but the text stays empty until focus loss writes
                // "1".
                if (s.toString() == "") {
                    amount = 1
                    refreshState()
                    mCountChangeListener?.onChange(amount)
                } else {
                        // A lone "-" counts as 1, like an empty field; a value beyond Int range is
                        // treated as above maxLimit.
                        amount = if (s.toString() == "-") 1 else s.toString().toIntOrNull() ?: Int.MAX_VALUE
                        if(amount>maxLimit){
                            et_count.setText(maxLimit.toString())
                            amount = maxLimit
                            UiTools.showToast("最多可购数量为$maxLimit")
                        }
                        refreshState()
                        mCountChangeListener?.onChange(amount)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                oldAmt = amount
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // On focus loss the flag is cleared first, so setText("1") skips the watcher; the count,
        // key states and listener are therefore updated here directly, for "0" as well as for
        // empty text.
        et_count?.onFocusChangeListener = object : OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                isCountHasFocus = hasFocus
                if (!hasFocus) {
                    KeyboardUtils.hideKeyboard(et_count)
                    et_count.isCursorVisible = false
                    if (et_count.text.toString() == "" || et_count.text.toString() == "0") {
                        et_count.setText("1")
                        amount = 1
                        refreshState()
                        mCountChangeListener?.onChange(amount)
                    }
                } else {
                    et_count.isCursorVisible = true
                }
            }
        }
    }

    // As a fun interface it can be passed as a lambda.
    fun interface CountChangeListener {
        fun onChange(count: Int)
    }

}
