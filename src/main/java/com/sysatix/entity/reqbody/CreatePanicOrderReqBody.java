/*
 * Carries the order input as plain fields: contact, consignee, identity and recharge strings, plus
 * a list of package id and quantity pairs. It has no logic of its own.
 */
package com.sysatix.entity.reqbody;

import java.util.ArrayList;

public class CreatePanicOrderReqBody {

    public String pid;
    public String consignee_name;
    public String consignee_tel;
    public String consignee_address;
    public String contact_man;
    public String contact_tel;
    public String id_no;
    public String recharge_tel;
    /**
     * Starts as an empty list, so a new body is never null here until callers replace it;
     * PackageBean entries are added to it.
     */
    public ArrayList<PackageBean> packages = new ArrayList<>();

    public static class PackageBean {

        public String package_id;
        public int quantity;

        public PackageBean(String package_id, int quantity) {
            this.package_id = package_id;
            this.quantity = quantity;
        }
    }
}
