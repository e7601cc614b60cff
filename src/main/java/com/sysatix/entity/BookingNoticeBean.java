/*
 * Holds a booking notice: the process, what the price includes and excludes, booking and cancel
 * rules, awards, privileges and remarks. Instances are made through the nested Builder. Each of
 * its setters stores one value and returns the builder for chaining, and build passes the builder
 * to the constructor.
 */
package com.sysatix.entity;

import com.sysatix.entity.base.Entity;

public class BookingNoticeBean extends Entity {

    public String process;
    public String expendInclude;
    public String bookRules;
    public String cancelRules;
    public String remark;
    public String awards;
    public String privilege;
    public String exclude;
    public java.util.List<String> specialReminder;   // 限制条件, shown joined by "、"
    public String invoiceRemark;                      // 发票说明

    /**
     * Copies the builder's eight text fields; specialReminder and invoiceRemark are not set here
     * and stay null unless assigned directly afterwards.
     */
    public BookingNoticeBean(Builder builder) {
        this.process = builder.process;
        this.expendInclude = builder.expendInclude;
        this.bookRules = builder.bookRules;
        // The builder keeps this value under the name cancleRules and it lands in cancelRules
        // here.
        this.cancelRules = builder.cancleRules;
        this.remark = builder.remark;
        this.awards = builder.awards;
        this.privilege = builder.privilege;
        this.exclude = builder.exclude;
    }

    public static class Builder{

        private String process;
        private String exclude;
        private String expendInclude;
        private String bookRules;
        private String cancleRules;
        private String remark;
        private String awards;
        private String privilege;

        public Builder setProcess(String process) {
            this.process = process;
            return this;
        }

        public Builder setExclude(String exclude) {
            this.exclude = exclude;
            return this;
        }

        public Builder setExpendInclude(String expendInclude) {
            this.expendInclude = expendInclude;
            return this;
        }

        public Builder setBookRules(String bookRules) {
            this.bookRules = bookRules;
            return this;
        }

        public Builder setCancelRules(String cancleRules) {
            this.cancleRules = cancleRules;
            return this;
        }

        public Builder setRemark(String remark) {
            this.remark = remark;
            return this;
        }

        public Builder setAwards(String awards) {
            this.awards = awards;
            return this;
        }

        public Builder setPrivilege(String privilege) {
            this.privilege = privilege;
            return this;
        }

        /**
         * Each call creates a new bean from the builder's current values, so one builder can
         * produce several notices.
         */
        public BookingNoticeBean build() {
            return new BookingNoticeBean(this);
        }
    }
}
