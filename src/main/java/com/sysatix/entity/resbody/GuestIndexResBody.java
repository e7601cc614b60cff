/*
 * Serializable guest list. count is a separate string and is not computed from guests; each
 * GuestBean keeps all its fields as strings.
 */
package com.sysatix.entity.resbody;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class GuestIndexResBody implements Serializable {

    public String count;
    public List<GuestBean> guests;

    @Keep
    public static class GuestBean implements Serializable {

        public String id;
        public String name;
        public String gender;
        public String contact_tel;
    }
}
