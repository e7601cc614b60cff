/*
 * Album photo listing made Parcelable at three levels. The root holds upload and delete flag
 * strings and a list of InfosBean, and each InfosBean holds its own strings and a list of
 * PhotosBean. Each level writes its fields in a fixed order, and its protected Parcel constructor
 * reads them back in that same order, nesting lists through writeList and readList.
 */
package com.sysatix.entity.resbody;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class GetTeamAlbumPhotoListResBody implements Parcelable {

    public String is_upload;
    public String is_delete;
    public List<InfosBean> infos;

    @Keep
    public static class InfosBean implements Parcelable {

        public String create_at;
        public String name;
        public String thumb_logo;
        public String logo;

        public List<PhotosBean> photos;

        /**
         * Returning 0 means the parcel carries no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes create_at, name, thumb_logo, logo and photos in that order. The Parcel
            // constructor must read in exactly this order, or every later field shifts.
            dest.writeString(this.create_at);
            dest.writeString(this.name);
            dest.writeString(this.thumb_logo);
            dest.writeString(this.logo);
            // writeList stores each PhotosBean as a tagged Parcelable value, which readList
            // rebuilds later.
            dest.writeList(this.photos);
        }

        public InfosBean() {
        }

        protected InfosBean(Parcel in) {
            this.create_at = in.readString();
            this.name = in.readString();
            this.thumb_logo = in.readString();
            this.logo = in.readString();
            // The list is created fresh before readList fills it, because readList appends to an
            // existing list rather than allocating one.
            this.photos = new ArrayList<PhotosBean>();
            // Passing PhotosBean's class loader lets readList find that class when it rebuilds
            // each element.
            in.readList(this.photos, PhotosBean.class.getClassLoader());
        }

        /**
         * Parcelable requires this static CREATOR field. Android uses it to rebuild an InfosBean
         * from a Parcel or to allocate an array of them.
         */
        public static final Creator<InfosBean> CREATOR = new Creator<InfosBean>() {
            @Override
            public InfosBean createFromParcel(Parcel source) {
                return new InfosBean(source);
            }

            @Override
            public InfosBean[] newArray(int size) {
                return new InfosBean[size];
            }
        };
    }

    @Keep
    public static class PhotosBean implements Parcelable {

        public int id;
        public String img_thumb;
        public String img_path;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // id is written first as an int, and the Parcel constructor reads it first.
            dest.writeInt(this.id);
            dest.writeString(this.img_thumb);
            dest.writeString(this.img_path);
        }

        /**
         * Empty constructor for building instances in code, alongside the Parcel constructor.
         */
        public PhotosBean() {
        }

        protected PhotosBean(Parcel in) {
            this.id = in.readInt();
            this.img_thumb = in.readString();
            this.img_path = in.readString();
        }

        public static final Creator<PhotosBean> CREATOR = new Creator<PhotosBean>() {
            @Override
            public PhotosBean createFromParcel(Parcel source) {
                return new PhotosBean(source);
            }

            @Override
            public PhotosBean[] newArray(int size) {
                return new PhotosBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.is_upload);
        dest.writeString(this.is_delete);
        // Each nested InfosBean is written through its own writeToParcel.
        dest.writeList(this.infos);
    }

    public GetTeamAlbumPhotoListResBody() {
    }

    protected GetTeamAlbumPhotoListResBody(Parcel in) {
        this.is_upload = in.readString();
        this.is_delete = in.readString();
        // Follows the InfosBean pattern: allocate the list, then fill it with readList using
        // InfosBean's class loader.
        this.infos = new ArrayList<InfosBean>();
        in.readList(this.infos, InfosBean.class.getClassLoader());
    }

    /**
     * Entry point for restoring the whole listing from a Parcel.
     */
    public static final Parcelable.Creator<GetTeamAlbumPhotoListResBody> CREATOR = new Parcelable.Creator<GetTeamAlbumPhotoListResBody>() {
        @Override
        public GetTeamAlbumPhotoListResBody createFromParcel(Parcel source) {
            return new GetTeamAlbumPhotoListResBody(source);
        }

        @Override
        public GetTeamAlbumPhotoListResBody[] newArray(int size) {
            return new GetTeamAlbumPhotoListResBody[size];
        }
    };
}
