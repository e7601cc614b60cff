/*
 * Shows a list of player rows, each with a one-based number, a name, a member-rights check box and
 * a delete icon, backed by the GuestNameBean data set of the base list. addPlayer sets each bean's
 * check_box_status and use_member_rights from member_state, guest_state, memberJoined and whether
 * the list is the member's own. It then replaces the data set with the new list. Row clicks change
 * use_member_rights in place and refresh the adapter, so the states and the limit listener should
 * be set before players are added.
 */
package com.sysatix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tendcloud.dot.DotOnclickListener;
import com.sysatix.R;
import com.sysatix.entity.BasePlayerList;
import com.sysatix.entity.GuestNameBean;
import com.sysatix.utils.StringConversionUtils;
import com.sysatix.utils.UiTools;

import java.util.ArrayList;
import java.util.List;

public class EventPlayerGroup extends BasePlayerList<GuestNameBean> {

    /**
     * Both states are read only when players are added; changing them later does not reset rows
     * already in the list.
     */
    private int member_state = STATE_MEMBER_NOT_USE; // 会员未使用权益
    private int guest_state = STATE_GUEST_NOT_USE; // 球童未使用权益

    public static final int STATE_MEMBER_NOT_USE = 0; //会员当前没有可用的权益;
    public static final int STATE_MEMBER_USE_UNCHANGED = 1; //会员当前有可用的权益（不可变）;


    public static final int STATE_GUEST_NOT_USE = 0; //当前球童没有可用的权益;
    public static final int STATE_GUEST_NOT_USE_TAKE_SPACE = 1; //当前球童有可用的权益；但是未使用的球童占位;
    public static final int STATE_GUEST_USE = 2; //当前球童有可用的权益（可变）;

    /**
     * Decides whether another row may tick member rights; when it is null, clicking an unticked
     * box does nothing and no toast appears.
     */
    private MemberNumLimitListener mLimitListener;

    /**
     * 同组有会员
     */
    private boolean memberJoined;

    public EventPlayerGroup(Context context) {
        super(context);
    }

    public EventPlayerGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EventPlayerGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected View getEachPlayerView(int position, View convertView, ViewGroup parent, BaseAdapter playerAdapter) {
        // A fresh row is inflated on every call and convertView is not reused, so each refresh
        // rebuilds every row and its click listeners.
        View v = LayoutInflater.from(mContext).inflate(R.layout.name_info_item, parent, false);
        ImageView ivdelete = v.findViewById(R.id.iv_delete);

        TextView tvGuestNum = v.findViewById(R.id.tv_guestNum);

        EventMemberRightsView rightsView = v.findViewById(R.id.view_use_right);

        GuestNameBean bean = getDataSet().get(position);
        // Row numbers are one-based: position 0 is shown as the format's value for 1.
        tvGuestNum.setText(getPlayerNameFormat().getFormatValue(position + 1));
        rightsView.setGuestName(bean.name);
        rightsView.getClickArea().setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> {
            // Status 3 locks the box, so clicks are ignored; dealWithPlayer has already set
            // use_member_rights to true for such rows.
            if (bean.check_box_status == 3) { //会员是否可变
                return;
            }
            if (rightsView.getCheckBox().isChecked()) { //当前已选中，再次点击取消选中
                rightsView.getCheckBox().setChecked(false);
                bean.use_member_rights = false;
                getAdapter().notifyDataSetChanged();
            } else {
                // Ticking needs the listener's approval; if refused, the toast shows the
                // listener's maximum so the user sees the cap.
                if (mLimitListener != null && mLimitListener.allowCheck()) {
                    rightsView.getCheckBox().setChecked(true);
                    bean.use_member_rights = true;
                    getAdapter().notifyDataSetChanged();
                } else if (mLimitListener != null) {
                    UiTools.showToast(getContext().getString(R.string.text_cannot_use_member_price, mLimitListener.getMaxMemberPriceNum()));
                }
            }


        }));
        rightsView.setRightsCheckBoxStatus(bean.check_box_status, bean.use_member_rights);
        ivdelete.setVisibility(bean.is_can_delete ? View.VISIBLE : View.INVISIBLE);
        // When deletion is not allowed the icon is INVISIBLE, so it still keeps its space, and no
        // delete handler is supplied.
        ivdelete.setOnClickListener(DotOnclickListener.getDotOnclickListener(!bean.is_can_delete ? null : v1 -> {
            // Deleting a member row also runs removeMemberSelf, which clears rights and status on
            // every remaining non-member row before the refresh.
            getDataSet().remove(position);
            if (StringConversionUtils.parseBoolean(bean.is_member)) {
                removeMemberSelf();
            }
            getAdapter().notifyDataSetChanged();
        }));
        return v;
    }

    public void setGuestSelfState(int state) {
        this.guest_state = state;
    }

    public void setMemberSelfState(int state) {
        this.member_state = state;
    }


    /**
     * Maps states to check_box_status: members get 0 or 3; guests get 0, or 1 under TAKE_SPACE
     * when the list is the member's own, or 2 under STATE_GUEST_USE when the list is the member's
     * own or memberJoined is set. Example: guest_state 2, isMemberSelf false and memberJoined true
     * give 2; with memberJoined false it gives 0. A state outside these constants leaves the
     * bean's existing status.
     */
    private void dealWithPlayer(List<GuestNameBean> selectedData, boolean isMemberSelf) {
        for (GuestNameBean bean : selectedData) {
            if (StringConversionUtils.parseBoolean(bean.is_member)) {
                if (member_state == STATE_MEMBER_NOT_USE) {
                    bean.check_box_status = 0;
                } else if (member_state == STATE_MEMBER_USE_UNCHANGED) { //会员当前有可用的权益（不可变）;
                    bean.check_box_status = 3;
                }
            } else {
                if (guest_state == STATE_GUEST_NOT_USE) {
                    bean.check_box_status = 0;
                } else if (guest_state == STATE_GUEST_NOT_USE_TAKE_SPACE) {
                    bean.check_box_status = isMemberSelf ? 1 : 0;
                } else if (guest_state == STATE_GUEST_USE) {
                    bean.check_box_status = (isMemberSelf || memberJoined) ? 2 : 0;
                }
            }
            // Only locked rows start ticked; every other row starts unticked whatever its earlier
            // choice was.
            bean.use_member_rights = bean.check_box_status == 3;
        }

        // The data set is replaced, not appended to, so earlier players are dropped.
        getDataSet().clear();
        add(selectedData);
    }

    public void addPlayer(List<GuestNameBean> selectedData, boolean isMemberSelf) {
        dealWithPlayer(selectedData, isMemberSelf);
    }

    /**
     * Wraps one bean and treats it as the member's own list when the bean itself is a member; it
     * too replaces the whole data set.
     */
    public void addPlayer(GuestNameBean selectedData) {
        List<GuestNameBean> selectedDataList = new ArrayList<>();
        selectedDataList.add(selectedData);
        dealWithPlayer(selectedDataList, StringConversionUtils.parseBoolean(selectedData.is_member));
    }

    /**
     * Resets only non-member rows to status 0 and unticked; it does not notify the adapter, so
     * callers refresh afterwards.
     */
    public void removeMemberSelf() {
        for (GuestNameBean bean : getDataSet()) {
            if (!StringConversionUtils.parseBoolean(bean.is_member)) {
                bean.use_member_rights = false;
                bean.check_box_status = 0;
            }
        }
    }

    /**
     * Should be set before addPlayer; only the STATE_GUEST_USE case reads it when setting guest
     * status.
     */
    public void setMemberJoined(boolean memberJoined) {
        this.memberJoined = memberJoined;
    }

    public void setMemberNumLimitListener(MemberNumLimitListener limitListener) {
        this.mLimitListener = limitListener;
    }


    /**
     * Supplied by the host to cap how many rows may tick member rights; allowCheck is asked on
     * each tick attempt, and getMaxMemberPriceNum feeds the refusal toast.
     */
    public interface MemberNumLimitListener {

        int getMaxMemberPriceNum();

        boolean allowCheck();
    }


}
