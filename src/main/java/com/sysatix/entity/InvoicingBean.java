/*
 * Describes one order that can be invoiced, with its amount, creation and completion times, name,
 * order number, a title type and a selection flag. It can travel between Android components either
 * through Java serialization or as a Parcelable.
 */
package com.sysatix.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class InvoicingBean implements Serializable,Parcelable {

    public String amount;
    public String created_at;
    public String completed_at;
    public String name;
    public String order_no;			//订单号
    public int titleType; //编辑发票抬头
    public boolean isSelectedOrder; //true 表示此订单被选中

    @Override
    public String toString() {
        return "InvoicingBean{" +
                "amount=" + amount +
                ", created_at='" + created_at + '\'' +
                ", completed_at='" + completed_at + '\'' +
                ", name='" + name + '\'' +
                ", order_no='" + order_no + '\'' +
                ", titleType=" + titleType +
                ", isSelectedOrder=" + isSelectedOrder +
                '}';
    }

    /**
     * Android reads this static field to rebuild instances from a Parcel; it delegates to the
     * Parcel constructor.
     */
    public static final Creator<InvoicingBean> CREATOR = new Creator<InvoicingBean>() {
        @Override
        public InvoicingBean createFromParcel(Parcel in) {
            return new InvoicingBean(in);
        }

        @Override
        public InvoicingBean[] newArray(int size) {
            return new InvoicingBean[size];
        }
    };

    /**
     * Leaves string fields null, titleType 0 and isSelectedOrder false.
     */
    public InvoicingBean() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later value.
     */
    protected InvoicingBean(Parcel in) {
        amount = in.readString();
        created_at = in.readString();
        completed_at = in.readString();
        name = in.readString();
        order_no = in.readString();
        titleType = in.readInt();
        // The flag travels as one byte, so any nonzero byte reads back as true.
        isSelectedOrder = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(amount);
        dest.writeString(created_at);
        dest.writeString(completed_at);
        dest.writeString(name);
        dest.writeString(order_no);
        dest.writeInt(titleType);
        dest.writeByte((byte) (isSelectedOrder ? 1 : 0));
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
