/*
 * Entity for one promotion message, saved through the Db base. Unlike AccountMessage, its
 * extrasString is a public field. is_valid and is_read are also parsed into booleans through
 * StringConversionUtils.parseBoolean.
 */
package com.sysatix.entity;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.sysatix.entity.base.Db;
import com.sysatix.utils.StringConversionUtils;

import org.litepal.annotation.Column;

/**
 * 推广消息: kept in the local database per user (userId); created_at is the fetch time in
 * milliseconds that the list groups by, and the jump extras are stored as a JSON string.
 */
public class ActivityMessage extends Db {

    /** LitePal keeps "id" for its own row id, so the server's id is held as message_id. */
    @SerializedName("id")
    public String message_id;
    public String title;
    public String content;
    public String pic;
    public String expire_date;
    public String is_valid;
    public String is_read;
    public long created_at;
    public String userId;

    /**
     * Left out of the table; whoever saves the message has to put the JSON of these extras into
     * extrasString for them to come back on reload.
     */
    @Column(ignore = true)
    public AdExtras extras;
    public String extrasString;

    /**
     * Returns the raw string; isValid gives the parsed boolean.
     */
    public String is_valid() {
        return is_valid;
    }

    public boolean isValid() {
        return StringConversionUtils.parseBoolean(is_valid);
    }

    public boolean isRead() {
        return StringConversionUtils.parseBoolean(is_read);
    }

    /**
     * Takes the raw string form, the same value that isRead parses.
     */
    public void set_read(String is_read) {
        this.is_read = is_read;
    }

    /** A row read back from the database has only extrasString, so the extras are parsed from it. */
    public MessageInterface getMessageInterface() {
        // Once extras is non-null, later changes to extrasString are not picked up; with both null
        // the result is null.
        if (extras == null && extrasString != null) {
            extras = new Gson().fromJson(extrasString, AdExtras.class);
        }
        return extras;
    }
}
