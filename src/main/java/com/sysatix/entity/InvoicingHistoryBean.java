/*
 * Holds one past invoice request: its id, order numbers, a numeric state and type each paired with
 * display text, title, amount and creation time.
 */
package com.sysatix.entity;

import java.io.Serializable;

public class InvoicingHistoryBean implements Serializable {
    public int id;
    public int order_number;
    public String order_no;
    public int state;
    public String title;
    public String state_text;
    public int type;
    public String type_text;
    public String amount;
    public String created_at;

    /**
     * Labels itself InvoicingBean and leaves out order_number.
     */
    @Override
    public String toString() {
        return "InvoicingBean{" +
                "id=" + id +
                ", order_no='" + order_no + '\'' +
                ", state=" + state +
                ", title='" + title + '\'' +
                ", state_text='" + state_text + '\'' +
                ", type=" + type +
                ", type_text='" + type_text + '\'' +
                ", amount=" + amount +
                ", created_at='" + created_at + '\'' +
                '}';
    }
}
