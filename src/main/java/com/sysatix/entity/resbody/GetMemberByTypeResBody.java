/*
 * Wraps one MemberBean whose data list holds TeamEventMemberObj entries. Both levels carry @Keep
 * and extend Entity.
 */
package com.sysatix.entity.resbody;

import androidx.annotation.Keep;

import com.sysatix.entity.TeamEventMemberObj;
import com.sysatix.entity.base.Entity;

import java.util.List;

@Keep
public class GetMemberByTypeResBody extends Entity {


    public MemberBean member;

    @Keep
    public static class MemberBean extends Entity {

        public List<TeamEventMemberObj> data;
    }
}
