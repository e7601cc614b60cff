/*
 * Bundles an album photo list response with a group position and a child position into one
 * Parcelable. The photo list is written as a nested parcelable and the two positions as ints.
 * Values are set only through the constructor and read back through getters.
 */
package com.sysatix.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysatix.entity.resbody.GetTeamAlbumPhotoListResBody;

public class PhotoBrowseInfo implements Parcelable {


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is list, child position, group position; the Parcel constructor reads in
        // that same order, so swapping lines on one side alone would swap the two positions.
        dest.writeParcelable(this.getTeamAlbumPhotoListResBody, flags);
        dest.writeInt(this.childPosition);
        dest.writeInt(this.groupPosition);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private GetTeamAlbumPhotoListResBody getTeamAlbumPhotoListResBody;
    private int groupPosition;
    private int childPosition;

    public GetTeamAlbumPhotoListResBody getGetTeamAlbumPhotoListResBody() {
        return getTeamAlbumPhotoListResBody;
    }

    public int getChildPosition() {
        return childPosition;
    }

    public int getGroupPosition() {
        return groupPosition;
    }

    /**
     * Parameters come group first, then child, the reverse of the parcel order.
     */
    public PhotoBrowseInfo(GetTeamAlbumPhotoListResBody photoUrls, int groupPosition, int childPosition){
        this.getTeamAlbumPhotoListResBody = photoUrls;
        this.childPosition = childPosition;
        this.groupPosition = groupPosition;
    }

    protected PhotoBrowseInfo(Parcel in) {
        // The list class's own loader lets the nested parcelable be resolved.
        this.getTeamAlbumPhotoListResBody = in.readParcelable(GetTeamAlbumPhotoListResBody.class.getClassLoader());
        this.childPosition = in.readInt();
        this.groupPosition = in.readInt();
    }

    public static final Parcelable.Creator<PhotoBrowseInfo> CREATOR = new Parcelable.Creator<PhotoBrowseInfo>() {
        @Override
        public PhotoBrowseInfo createFromParcel(Parcel source) {
            return new PhotoBrowseInfo(source);
        }

        @Override
        public PhotoBrowseInfo[] newArray(int size) {
            return new PhotoBrowseInfo[size];
        }
    };
}
