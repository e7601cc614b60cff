/*
 * Binds each PackDetail into a group-buy tour card: title, member reduction, voucher badge,
 * prices, a deposit-and-balance line, seats left, and a state area chosen by pintuan_state.
 * convert fills the static fields, applies a baseline visibility from setViewsVisibility, then
 * branches on state 1, 2 or 3. State 1 counts down to pintuan_start and then hands over to
 * setStateFor2, which counts down to pintuan_end and shows the operation button or a full label.
 * Both paths write the new state back into the item, so a later rebind of the same item starts
 * from that state. Button releases reach optListener through a touch listener that shares the
 * adapter-wide isACTION_DOWN flag.
 */
package com.sysatix.feature.tour.adapter

import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.core.extension.getCompatColor
import com.sysatix.core.extension.isDoubleClick
import com.sysatix.core.extension.show
import com.sysatix.entity.resbody.PackDetail
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.SizeUtils
import com.sysatix.utils.StringConversionUtils
import com.sysatix.widget.SpellTogetherCountDownWidget
import com.sysatix.widget.roundview.RoundTextView
import java.math.BigDecimal

class SpellTogetherInfoAdapter(list: ArrayList<PackDetail> = ArrayList()) :
    BaseAdapter<PackDetail>(R.layout.item_spell_together_info, list) {

    /**
     * Stays null until setOptListener is called; while null, releasing the operation button does
     * nothing.
     */
    private var optListener: ((PackDetail) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: PackDetail?) {
        // A null item leaves the recycled row exactly as its previous bind left it.
        item ?: return

        helper.itemView.apply {
            findViewById<TextView>(R.id.tv_title).text = item.title

            // The check uses reducePrice, but the label text comes from reduce_price; removing
            // ".00" turns "30.00" into "30".
            if (item.reducePrice > BigDecimal.ZERO) {
                findViewById<TextView>(R.id.tv_vip_reduction).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_vip_reduction).text =
                    "会员立减${item.reduce_price.replace(".00", "")}"
            } else {
                findViewById<TextView>(R.id.tv_vip_reduction).visibility = View.GONE
            }

            val tvVoucher = findViewById<ImageView>(R.id.tv_voucher)
            tvVoucher.show(item.can_voucher == 1)

            // The description holds the deposit and then the balance, player_price minus
            // pintuan_deposit. With "500.00" and "100.00" it reads "*预付￥100.00/人，成团后预付尾款￥400.00"
            // before the ".00" strip at the end.
            val description = StringBuilder("*预付￥").append(item.pintuan_deposit)
                .append("/人，成团后预付尾款￥")

            findViewById<TextView>(R.id.tv_nonplayer_price).text =
                "非手球价￥${item.nonplayer_price.replace(".00", "")}"
            // The non-player price label stays hidden unless the parsed value is above zero.
            findViewById<TextView>(R.id.tv_nonplayer_price)
                .show(StringConversionUtils.parseBigDecimal(item.nonplayer_price) > BigDecimal.ZERO)

            findViewById<TextView>(R.id.tv_price).text =
                PriceFormatHelper.formatPrice(item.player_price)
            description.append(
                StringConversionUtils.parseBigDecimal(item.player_price)
                    .subtract(StringConversionUtils.parseBigDecimal(item.pintuan_deposit))
            )

            // This replace removes every ".00" in the whole line, so both the deposit and the
            // balance lose trailing zero cents.
            findViewById<TextView>(R.id.tv_description).text =
                description.toString().replace(".00", "")

            //剩余
            val restCount = item.pintuan_num - item.order_person_num

            // When restCount is zero or negative, or is_seat_enough is neither "T" nor "F",
            // neither branch runs, so tv_rest keeps its text from the previous bind.
            if ("T" == item.is_seat_enough && restCount > 0) {
                findViewById<TextView>(R.id.tv_rest).text = "余位充足"
            } else if ("F" == item.is_seat_enough && restCount > 0) {
                findViewById<TextView>(R.id.tv_rest).text = "剩余${restCount}位"
            }

            // This sets the baseline visibility for the stored state. A branch below that changes
            // the state must call it again.
            setViewsVisibility(this, item)

            when (item.pintuan_state) {
                1 -> {
                    // pintuan_start is in seconds and the clock is in milliseconds. A start 60 s
                    // away gives diffTime of about 60000, so the pre-start countdown runs.
                    val diffTime = item.pintuan_start * 1000 - System.currentTimeMillis()
                    if (diffTime > 0) { //未开始
                        findViewById<TextView>(R.id.tv_rest).visibility = View.INVISIBLE
                        findViewById<SpellTogetherCountDownWidget>(R.id.count_down).show(true)
                        findViewById<SpellTogetherCountDownWidget>(R.id.count_down).setMillisUntilFinished(item,
                            diffTime,
                            "距离开始还剩:",
                            object : CountDownTimerCallback {
                                // When the pre-start countdown ends, the card switches to state 2
                                // in place. setStateFor2 then starts the second countdown, to
                                // pintuan_end.
                                override fun countDownTimerEnd(data: PackDetail?) {
                                    findViewById<RoundTextView>(R.id.tv_state).visibility = View.GONE
                                    findViewById<Button>(R.id.tv_operation).visibility = View.VISIBLE
                                    item.pintuan_state = 2
                                    setStateFor2(helper, item)
                                }
                            }
                        )
                        setState(helper, "未开始", R.color.mask_orange, R.color.c_white)
                    } else {
                        // The start time has already passed, so the item is promoted before
                        // setStateFor2 runs. The visibility is reapplied because the baseline was
                        // computed for state 1.
                        item.pintuan_state = 2
                        setViewsVisibility(this@apply, item)
                        setStateFor2(helper, item)
                    }
                }
                2 -> {
                    setStateFor2(helper, item)
                }
                3 -> {
                    // For state 3 only the seat line and the label change; setViewsVisibility has
                    // already hidden the countdown and the button.
                    findViewById<TextView>(R.id.tv_rest).visibility = View.INVISIBLE
                    setState(helper, "已结束", R.color.light_grey, R.color.c_white)
                }
            }
        }
    }

    /**
     * Handles the in-progress state and may downgrade the item to 3. It is called from convert and
     * from the pre-start countdown's end callback. pintuan_end is in seconds, like pintuan_start.
     */
    private fun setStateFor2(helper: BaseViewHolder, item: PackDetail) {
        helper.itemView.apply {
            val leftTime = item.pintuan_end * 1000 - System.currentTimeMillis()
            if (leftTime > 0) {  //进行中
                findViewById<SpellTogetherCountDownWidget>(R.id.count_down).setMillisUntilFinished(item,
                    leftTime,
                    "距离结束还剩:",
                    object : CountDownTimerCallback {
                        // The callback ignores a null PackDetail, but it changes the captured
                        // item, not data.
                        override fun countDownTimerEnd(data: PackDetail?) {
                            data ?: return
                            findViewById<TextView>(R.id.tv_rest).visibility = View.INVISIBLE
                            findViewById<Button>(R.id.tv_operation).visibility = View.GONE
                            findViewById<SpellTogetherCountDownWidget>(R.id.count_down).show(
                                false)
                            item.pintuan_state = 3
                            findViewById<RoundTextView>(R.id.tv_state).show(true)
                            setState(helper, "已结束", R.color.light_grey, R.color.c_white)
                        }
                    })

                // The button is wired only while seats remain. A full group hides the button and
                // shows the full label instead.
                if (item.order_person_num < item.pintuan_num) {   //不满员
                    findViewById<TextView>(R.id.tv_rest).visibility = View.VISIBLE

                    // Clicks go through a touch listener: a press must start with ACTION_DOWN, and
                    // UP then fires the listener once, guarded by isDoubleClick; CANCEL (the list
                    // taking the touch over for a scroll) only ends the press.
                    findViewById<Button>(R.id.tv_operation)
                        .setOnTouchListener { v, event ->
                            Log.d("Adapter", " $v ==  $event")
                            when (event.action) {
                                MotionEvent.ACTION_DOWN -> {
                                    isACTION_DOWN = true
                                }
                                MotionEvent.ACTION_CANCEL -> {
                                    isACTION_DOWN = false
                                }
                                MotionEvent.ACTION_UP -> {
                                    if (!isACTION_DOWN) return@setOnTouchListener true
                                    isACTION_DOWN = false
                                    if (v.isDoubleClick()) return@setOnTouchListener true
                                    optListener?.invoke(item)
                                }
                            }
                            // Returning true consumes every event, including MOVE, so the button's
                            // own click handling never runs. The press is handled only here.
                            return@setOnTouchListener true
                        }
                } else { //已满员
                    findViewById<TextView>(R.id.tv_rest).visibility = View.INVISIBLE
                    findViewById<SpellTogetherCountDownWidget>(R.id.count_down).show(false)
                    findViewById<Button>(R.id.tv_operation).show(false)
                    findViewById<RoundTextView>(R.id.tv_state).show(true)
                    setState(helper, "已满员", R.color.light_grey, R.color.c_white)
                }
            } else { //已结束
                // The end time has passed: the item becomes 3, and reapplying the visibility hides
                // the countdown and the button and shows the label.
                findViewById<TextView>(R.id.tv_rest).visibility = View.INVISIBLE
                item.pintuan_state = 3
                setViewsVisibility(this, item)
                setState(helper, "已结束", R.color.light_grey, R.color.c_white)
            }
        }
    }

    /**
     * State 2 shows the countdown and the operation button. Any other state shows only the state
     * label.
     */
    private fun setViewsVisibility(it: View, item: PackDetail) {
        it.findViewById<SpellTogetherCountDownWidget>(R.id.count_down)
            .show(2 == item.pintuan_state)
        it.findViewById<Button>(R.id.tv_operation).show(2 == item.pintuan_state)
        it.findViewById<RoundTextView>(R.id.tv_state).show(2 != item.pintuan_state)
    }

    /**
     * Splits on '-' and takes the second and third parts. It strips at most one leading zero from
     * each, so "05" becomes "5", then joins them with 月 and 日. Any exception, such as fewer than
     * three parts, returns "".
     */
    private fun formatDate(date: String): String {
        var result = ""
        try {
            val list = date.split('-')
            var month = list[1]
            var day = list[2]
            if (month.startsWith("0")) {
                month = month.substring(1)
            }
            if (day.startsWith("0")) {
                day = day.substring(1)
            }
            result = month + "月" + day + "日"
        } catch (e: Exception) {

        }
        return result
    }

    /**
     * A single flag for the whole adapter. Every row's button reads and writes it, so a DOWN on
     * one row and an UP on another still count as a press.
     */
    private var isACTION_DOWN = false


    /**
     * Sets the label text, then the background color with a 5 dp corner radius converted to
     * pixels, then the text color. All colors are resolved through mContext.
     */
    private fun setState(helper: BaseViewHolder, text: String, bgColorResId: Int, textColorResId: Int) {
        helper.itemView.apply {
            findViewById<RoundTextView>(R.id.tv_state).text = text

            findViewById<RoundTextView>(R.id.tv_state).setAppBackgroundColor(mContext,
                bgColorResId,
                cornerRadius = SizeUtils.dp2px(5f))
            findViewById<RoundTextView>(R.id.tv_state).setTextColor(mContext.getCompatColor(
                textColorResId))
        }
    }

    /**
     * Only one listener is kept; each call replaces the previous one.
     */
    fun setOptListener(listener: (PackDetail) -> Unit) {
        optListener = listener
    }

    /**
     * The countdown widget calls this when its timer finishes and passes back a PackDetail, which
     * may be null.
     */
    interface CountDownTimerCallback {

        fun countDownTimerEnd(data: PackDetail?)
    }

}
