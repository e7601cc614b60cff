/*
 * Entity for one account message, saved through the Db base. The server's extras object arrives in
 * extras, which the table leaves out. A copy must therefore go into extrasString through
 * setExtrasString before saving, or the extras are lost on reload.
 */
package com.sysatix.entity;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.sysatix.entity.base.Db;

import org.litepal.annotation.Column;

/**
 * 账户消息: kept in the local database per user (userId), its jump extras stored as a JSON string.
 */
public class AccountMessage extends Db {

    /** LitePal keeps "id" for its own row id, so the server's id is held as message_id. */
    @SerializedName("id")
    public String message_id;
    public String title;
    public String content;
    public String created_at;
    public String is_read;
    public String userId;

    @Column(ignore = true)
    public AdExtras extras;
    private String extrasString;

    /**
     * Named is_read() rather than a bean getter; it returns the raw string without parsing it.
     */
    public String is_read() {
        return is_read;
    }

    public void set_read(String is_read) {
        this.is_read = is_read;
    }

    public void setExtrasString(String extrasString) {
        this.extrasString = extrasString;
    }

    /** A row read back from the database has only extrasString, so the extras are parsed from it. */
    public MessageInterface getMessageInterface() {
        // Parses at most once per instance: after extras is set, later changes to extrasString are
        // ignored. With both null, null is returned.
        if (extras == null && extrasString != null) {
            extras = new Gson().fromJson(extrasString, AdExtras.class);
        }
        return extras;
    }
}
