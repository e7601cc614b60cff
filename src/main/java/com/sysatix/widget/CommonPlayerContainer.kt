/*
 * A FrameLayout that shows a list of players (GuestNameBean) in a RecyclerView, with slide-in
 * animations and a divider. Every change goes through the inner adapter and then
 * notifyPlayerChanged. That call shows the divider only when the list is non-empty and passes the
 * adapter's current list to the OnPlayersChangedListener. Rows are removed through each row's
 * delete icon, which calls back into the same notification path.
 */
package com.sysatix.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.base.RVHolder
import com.sysatix.core.extension.show
import com.sysatix.entity.GuestNameBean
import com.sysatix.utils.ListUtils
import com.sysatix.utils.StringConversionUtils
import com.sysatix.widget.roundview.RoundTextView
import jp.wasabeef.recyclerview.animators.OvershootInLeftAnimator

class CommonPlayerContainer @JvmOverloads constructor(
    context: Context, set: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, set, defStyle) {
    private lateinit var mRvPlayer: RecyclerView
    private lateinit var mDivider: View
    private lateinit var mAdapter: GeneralPlayerAdapter

    private var mOnPlayersChangedListener: OnPlayersChangedListener? = null
    /**
     * Decides the check_box_status that addPlayer gives a new player: 2 when true, 0 when false.
     */
    private var showClubButton: Boolean = false // 是否显示身份选择按钮

    init {
        initView()
    }

    private fun initView() {
        val view = inflate(context, R.layout.view_base_player_container, this)
        mRvPlayer = view.findViewById(R.id.lv_list)
        mDivider = view.findViewById(R.id.divider)
        //添加动画
        val animator = OvershootInLeftAnimator(1f)
        animator.addDuration = 500
        animator.removeDuration = 400
        mRvPlayer.itemAnimator = animator
        mAdapter = GeneralPlayerAdapter()
        mRvPlayer.adapter = mAdapter
    }

    fun setOnPlayersChangedListener(listener: OnPlayersChangedListener) {
        mOnPlayersChangedListener = listener
    }

    /**
     * Replaces the whole list: clear, then append, so the listener is called once with the new
     * contents.
     */
    fun setNewPlayer(data: List<GuestNameBean>) {
        mAdapter.removeAll()
        mAdapter.addItems(data)
        notifyPlayerChanged()
    }

    fun setNewPlayer(data: GuestNameBean) {
        mAdapter.removeAll()
        mAdapter.addItem(data)
        notifyPlayerChanged()
    }

    private fun notifyPlayerChanged() {
        mDivider.show(getPlayerCount() > 0)
        // Passes the adapter's own ArrayList, so a listener that keeps or changes it is working on
        // the displayed data.
        mOnPlayersChangedListener?.onChanged(mAdapter.getItems())
    }

    fun getPlayerList(): ArrayList<GuestNameBean> {
        return mAdapter.getItems()
    }

    fun getPlayerCount(): Int {
        return mAdapter.itemCount
    }

    /**
     * 玩家中是否包含会员
     */
    fun isIncludeMember(): Boolean {
        // True if any player's is_member parses to true through
        // StringConversionUtils.parseBoolean.
        return getPlayerList().any { StringConversionUtils.parseBoolean(it.is_member) }
    }

    fun addPlayer(guestNameBean: GuestNameBean) {
        // Resets both flags on the passed bean itself before adding it, so the caller's object is
        // changed as well.
        guestNameBean.check_box_status = if (showClubButton) 2 else 0
        guestNameBean.use_member_rights = false
        mAdapter.addItem(guestNameBean)
        notifyPlayerChanged()
    }

    fun interface OnPlayersChangedListener {
        fun onChanged(playerList: List<GuestNameBean>)
    }

    inner class GeneralPlayerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val items = ArrayList<GuestNameBean>()
        fun getItems(): ArrayList<GuestNameBean> {
            return items
        }

        /**
         * Finds the bean by indexOf, which uses equals, and removes the first match. Every row
         * from that position on is then rebound with a payload so later rows update after the
         * shift.
         */
        private fun removeItem(obj: GuestNameBean) {
            val position = items.indexOf(obj)
            if (position >= 0) {
                items.removeAt(position)
                notifyItemRemoved(position)
                notifyItemRangeChanged(position, itemCount, Any())
            }
        }

        fun removeAll() {
            items.clear()
            notifyDataSetChanged()
        }

        fun addItem(obj: GuestNameBean) {
            items.add(obj)
            val index = items.indexOf(obj)
            notifyItemInserted(index)
        }

        /**
         * Appends at the end and animates only the new range; an empty list changes nothing.
         */
        fun addItems(data: List<GuestNameBean>) {
            if (ListUtils.isNotEmpty(data)) {
                val pos = items.size
                items.addAll(pos, data)
                notifyItemRangeInserted(pos, data.size)
            }
        }

        override fun getItemCount(): Int {
            return ListUtils.getSize(items)
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.item_general_player, viewGroup, false)
            return RVHolder(view)
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            val holder = viewHolder as RVHolder
            // Indexes by bindingAdapterPosition rather than the position argument.
            val bean = items[holder.bindingAdapterPosition]
            holder.itemView.findViewById<RoundTextView>(R.id.tv_player_name).text = bean.name
            val vDelete = holder.itemView.findViewById<ImageView>(R.id.iv_delete_player)
            // The click captures the bean rather than a position, so it still removes the right
            // player after earlier rows are deleted.
            vDelete.setOnClickListener(DotOnclickListener.getDotOnclickListener {
                removeItem(bean)
                notifyPlayerChanged()
            })
        }
    }
}
