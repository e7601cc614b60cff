/*
 * Lets the user choose how a group is formed, random or together with friends, and shows the
 * section that matches. The choice lives in selectKind, which only this view changes. Both the
 * bottom-sheet dialog, opened from itemGroupKind, and setFriendList set the kind, update the
 * subtitle and then call updateLayout. Callers read back the chosen friends through getFriendList.
 */
package com.sysatix.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.databinding.ViewSelectGroupKindBinding
import com.sysatix.entity.GuestNameBean
import com.sysatix.utils.DialogUtil
import com.sysatix.utils.ListUtils

/**
 * 选择组合方式view
 */
class SelectGroupKindView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Starts as KIND_RANDOM and can be read from outside, but only the dialog choice or
     * setFriendList change it.
     */
    var selectKind: Int = KIND_RANDOM //当前选择的类型
        private set
    private val mBinding: ViewSelectGroupKindBinding

    init {
        mBinding = ViewSelectGroupKindBinding.inflate(LayoutInflater.from(context), this, true)

        selectKind = KIND_RANDOM
        orientation = LinearLayout.VERTICAL

        mBinding.itemGroupKind.setOnClickListener {
            showGroupKindDialog()
        }

        // Hides the friend list while it has no players and shows it again once it has any.
        mBinding.groupList.setOnPlayersChangedListener { list ->
            mBinding.groupList.visibility = if (ListUtils.isEmpty(list)) View.GONE else View.VISIBLE
        }

        updateLayout()
    }

    private fun showGroupKindDialog() {
        val groupKind = context.resources.getStringArray(R.array.group_kind).toList()
        // The chosen position is stored directly as selectKind, so the order of group_kind must
        // match the constants: position 0 means random and position 1 means with friend.
        DialogUtil.showBottomListSheetDialog(context, groupKind) { _, _, kind ->
            mBinding.itemGroupKind.setItemSubName(groupKind[kind])
            selectKind = kind
            updateLayout()
        }
    }

    private fun updateLayout() {
        // Any kind other than KIND_RANDOM shows the friend section.
        if (KIND_RANDOM == selectKind) {
            mBinding.tvGroupRandom.visibility = View.VISIBLE
            mBinding.llGroupWithFriend.visibility = View.GONE
        } else {
            mBinding.tvGroupRandom.visibility = View.GONE
            mBinding.llGroupWithFriend.visibility = View.VISIBLE
        }
    }

    fun setChoiceFriendListener(listener: OnClickListener) {
        mBinding.itemChoiceFriend.setOnClickListener(DotOnclickListener.getDotOnclickListener(listener))
    }

    fun getFriendList() = mBinding.groupList.getPlayerList()

    /**
     * 设置同组好友，并切换为与朋友一组
     */
    fun setFriendList(friend: ArrayList<GuestNameBean>) {
        selectKind = KIND_WITH_FRIEND
        val groupKind = context.resources.getStringArray(R.array.group_kind).toList()
        // Index 1 is the with-friend label, which matches KIND_WITH_FRIEND set above.
        mBinding.itemGroupKind.setItemSubName(groupKind[1])
        mBinding.groupList.setNewPlayer(friend)
        updateLayout()
    }

    companion object {
        var KIND_RANDOM = 0 //随机组合
        var KIND_WITH_FRIEND = 1 //与朋友一组
    }
}
