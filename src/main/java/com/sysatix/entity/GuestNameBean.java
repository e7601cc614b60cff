/*
 * A guest or player name entry that can be passed between Android components as a Parcelable.
 * Identity rests on the name alone: equals and hashCode treat two entries with the same name as
 * the same guest, whatever their other fields hold. The three constructors differ only in which
 * fields they set; the rest keep their defaults, with is_can_delete true and use_member_rights
 * false unless set.
 */
package com.sysatix.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GuestNameBean implements Parcelable {
    public static final int STATE_NOT_CHECK = 0;
    public static final int STATE_NOT_CHECK_TAKE_SPACE = 1;
    public static final int STATE_CAN_CHECK = 2;
    public static final int STATE_SELECTED_UNCHANGED = 3;
    public String id;
    public String is_selected;
    public String name;
    public String is_member;
    public boolean is_can_delete = true;
    public boolean use_member_rights = false;
    public int check_box_status;

    /**
     * Sets is_member to "F"; the other constructors take it as given or leave it null.
     */
    public GuestNameBean(String name, String isSelected) {
        this.is_selected = isSelected;
        this.is_member = "F";
        this.name = name;
    }

    public GuestNameBean(String name, String isMember, boolean use_member_rights) {
        this.name = name;
        this.is_member = isMember;
        this.use_member_rights = use_member_rights;
    }

    /**
     * Sets only the name; id, is_selected and is_member stay null and check_box_status stays 0.
     */
    public GuestNameBean(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (obj == this) {
            return true;
        }

        if (!(obj instanceof GuestNameBean)) {
            return false;
        }

        GuestNameBean guestName = (GuestNameBean) obj;

        // Compares names only; two entries both named "A" are equal even when their ids or flags
        // differ.
        return guestName.name.equals(this.name);

    }

    @Override
    public int hashCode() {
        // Agrees with equals: a null name hashes to 0, otherwise the name's own hash is used, so
        // equal entries hash alike.
        return name != null ? name.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This field order must match the Parcel constructor; the two booleans go as single bytes.
        dest.writeString(this.id);
        dest.writeString(this.is_selected);
        dest.writeString(this.name);
        dest.writeString(this.is_member);
        dest.writeByte(this.is_can_delete ? (byte) 1 : (byte) 0);
        dest.writeByte(this.use_member_rights ? (byte) 1 : (byte) 0);
        dest.writeInt(this.check_box_status);
    }

    /**
     * Reads id, is_selected, name, is_member, the two flag bytes and check_box_status in write
     * order; a non-zero byte means true.
     */
    protected GuestNameBean(Parcel in) {
        this.id = in.readString();
        this.is_selected = in.readString();
        this.name = in.readString();
        this.is_member = in.readString();
        this.is_can_delete = in.readByte() != 0;
        this.use_member_rights = in.readByte() != 0;
        this.check_box_status = in.readInt();
    }

    public static final Parcelable.Creator<GuestNameBean> CREATOR = new Parcelable.Creator<GuestNameBean>() {
        @Override
        public GuestNameBean createFromParcel(Parcel source) {
            return new GuestNameBean(source);
        }

        @Override
        public GuestNameBean[] newArray(int size) {
            return new GuestNameBean[size];
        }
    };

    /**
     * Returns the bare name, so any code that shows the entry through toString displays just that.
     */
    public String toString() {
        return name;
    }
}
