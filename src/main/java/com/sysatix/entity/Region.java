/*
 * Region record that Gson reads from JSON and LitePal stores through Db; the JSON key id fills
 * cid.
 */
package com.sysatix.entity;

import com.google.gson.annotations.SerializedName;
import com.sysatix.entity.base.Db;

public class Region extends Db {

    @SerializedName("id")
    public String cid;
    public String name;
    public int level;
    public String initial;
    public String pid;
    public String code;
    public long updated_at;
}
