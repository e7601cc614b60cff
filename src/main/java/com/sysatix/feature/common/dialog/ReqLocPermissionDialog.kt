/*
 * Shows a dialog asking for location permission, with a banner that cycles through three images.
 * The companion check and onCreate share one cached date string: creating the dialog stores
 * today's date, and hasShowToday compares it with today's date, so a caller can limit the prompt
 * to once a day. The nested adapter makes the banner seem endless by reporting a huge item count
 * and mapping each position back to an image with a modulo. Its handler moves the page forward
 * every two seconds between onStart and onStop.
 */
package com.sysatix.feature.common.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.utils.CacheUtils
import com.sysatix.utils.TimeUtils
import java.util.Date

class ReqLocPermissionDialog(
    context: Context,
    private val setListener: () -> Unit
) : Dialog(context, R.style.TM_Dialog) {

    companion object {
        /**
         * 每天只触发一次提示框
         */
        fun hasShowToday(): Boolean {
            val savedDate = CacheUtils.decodeString("KEY_REQ_LOC_PERMISSION_DIALOG_DATE")
            val currentDateString = TimeUtils.formatDate(Date(), "yyyy-MM-dd")
            // The dates are compared as yyyy-MM-dd strings, so the check resets when the calendar
            // day changes, not 24 hours after the dialog was shown.
            return savedDate == currentDateString
        }
    }

    private lateinit var mAdapter : InfiniteLoopAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_request_location_permission)
        setCanceledOnTouchOutside(false)
        // The date is written when the dialog is created, before any button is pressed, so a
        // dialog closed with the no button still counts as today's showing.
        CacheUtils.encode("KEY_REQ_LOC_PERMISSION_DIALOG_DATE", TimeUtils.formatDate(Date(), "yyyy-MM-dd"))


        findViewById<Button>(R.id.btn_set).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            setListener.invoke()
            dismiss()
        })
        findViewById<Button>(R.id.btn_no).setOnClickListener(DotOnclickListener.getDotOnclickListener {

            dismiss()
        })
        val data = listOf(R.mipmap.img_loc_permission_setting1,R.mipmap.img_loc_permission_setting2,R.mipmap.img_loc_permission_setting3)
        // InfiniteLoopAdapter attaches itself to the pager in its init, so it needs the banner
        // view here; playback starts only later, in onStart.
        mAdapter = InfiniteLoopAdapter(data, findViewById(R.id.banner))
        findViewById<ViewPager2>(R.id.banner).adapter = mAdapter
    }

    override fun onStart() {
        super.onStart()
        // onStart and onStop come in pairs, so the auto-scroll runs only while the dialog is
        // visible, and mAdapter is already set by onCreate.
        mAdapter.startPlay()
    }
    override fun onStop() {
        super.onStop()
        mAdapter.stopPlay()
    }


    class InfiniteLoopAdapter(
        private val items: List<Int>,
        private val viewPager2: ViewPager2
    ) : RecyclerView.Adapter<InfiniteLoopAdapter.MyViewHolder>() {
        private var imageViews = arrayOfNulls<ImageView>(items.size)
        var mHandler= Handler(Looper.getMainLooper())

        /**
         * With three images the pager starts at position 3000, which 3000 % 3 maps to the first
         * image, leaving room to scroll backwards as well as forwards.
         */
        init {
            // 绑定适配器
            viewPager2.adapter = this
            // 设置无限循环
            viewPager2.setCurrentItem(items.size * 1000, true)
        }
        inner class MyViewHolder(itemView: ImageView): RecyclerView.ViewHolder(itemView)
        override fun getItemCount(): Int {
            // 实际上返回一个非常大的数字，例如 Int.MAX_VALUE
            return Int.MAX_VALUE
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            MyViewHolder(
                ImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    scaleType = ImageView.ScaleType.CENTER_CROP
                }
            )
        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val imageView = holder.itemView as ImageView
            // items must not be empty, because position % 0 would throw. Position 3004 with three
            // items gives index 1, the second image.
            val index = position % items.size
            imageView.setImageResource(items[index])
            imageViews[index] = imageView
        }

        val mRunnable =  object : Runnable {
            override fun run() {
                // Each run moves one page forward and posts itself again, so a single startPlay
                // keeps the loop going until removeCallbacks clears the pending post.
                viewPager2.currentItem = viewPager2.currentItem+1
                mHandler.postDelayed(this, 2000)
            }
        }

        fun startPlay(){
            // Each call starts its own two-second chain; stopPlay removes every pending post of
            // mRunnable at once.
            mHandler.postDelayed(mRunnable, 2000)
        }
        fun stopPlay(){
            mHandler.removeCallbacks(mRunnable) // 停止时调用
        }

        /**
         * Stops the timer when the pager drops this adapter, in addition to the dialog's onStop.
         */
        override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
            super.onDetachedFromRecyclerView(recyclerView)
            stopPlay()
        }
    }

}
