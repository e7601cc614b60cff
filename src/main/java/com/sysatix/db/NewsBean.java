/*
 * Carries one news message (id, title, content, creation date and read state) and implements
 * Parcelable so it can travel in Intents and Bundles. CREATOR rebuilds an instance from a Parcel
 * filled by writeToParcel.
 */
package com.sysatix.db;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 新闻实体
 *
 */
public class NewsBean implements Parcelable {
    /** ID */
    public int newsId;
    /** 消息标题 */
    public String title;
    /** 消息内容 */
    public String content;
    /** 创建时间 */
    public String createDate;
    /** 消息状态 */
    public int state;
    
    
    
    public static final Parcelable.Creator<NewsBean> CREATOR = new Creator<NewsBean>() {
        @Override
        public NewsBean[] newArray(int size) {
            return new NewsBean[size];
        }
        @Override
        public NewsBean createFromParcel(Parcel source) {
        	// Reads the fields in exactly the order writeToParcel writes them (int, three strings,
        	// int); adding or reordering a field on one side without the other misaligns every
        	// later read.
        	NewsBean result = new NewsBean();
            result.newsId = source.readInt();
            result.title = source.readString();
            result.content = source.readString();
            result.createDate = source.readString();
            result.state= source.readInt();
            return result;
        }
    };
    
    
    
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel data, int arg1) {
        data.writeInt(newsId);
        data.writeString(title);
        data.writeString(content);
        data.writeString(createDate);
        data.writeInt(state);

	}

}
