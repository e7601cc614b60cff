/*
 * Serializable holder that keeps the caller's own AssistGroupBean (mine) apart from the list of
 * other groups, plus a notice string.
 */
package com.sysatix.entity.resbody;

import androidx.annotation.Keep;

import com.sysatix.entity.AssistGroupBean;

import java.io.Serializable;
import java.util.List;

@Keep
public class GetAssistInfoResBody implements Serializable {

    public String show_name_notice;
    public AssistGroupBean mine;
    public List<AssistGroupBean> other;

}
