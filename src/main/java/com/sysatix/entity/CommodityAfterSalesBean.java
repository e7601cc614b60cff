/*
 * Models an after-sales listing for shop goods: a page of refund items plus a moreData marker.
 * Each item and its goods implement both Serializable and Parcelable. On the Parcelable path,
 * writeToParcel writes the fields in a fixed order and the matching Parcel constructor reads them
 * back in that same order, with the item nesting its goods as a parcelable. The toString methods
 * give readable dumps of the fields.
 */
package com.sysatix.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class CommodityAfterSalesBean implements Serializable {

    public List<GoodsAfterSales> listData;
    public String moreData;

    public CommodityAfterSalesBean() {
    }

    @Override
    public String toString() {
        return "CommodityAfterSalesBean{" +
                "listData=" + listData +
                ", moreData='" + moreData + '\'' +
                '}';
    }

    public static class GoodsAfterSales implements Serializable, Parcelable{
        public String refund_no;
        public int quantity;
        public String price;

        //是否选择了退货商品
        public boolean isSelectedGoods;

        public Goods goods;

        public GoodsAfterSales(){}

        /**
         * Reads in exactly the order writeToParcel writes: refund_no, quantity, price, the
         * selection byte, then goods; reordering one side alone would shift every later field.
         */
        protected GoodsAfterSales(Parcel in) {
            refund_no = in.readString();
            quantity = in.readInt();
            price = in.readString();
            // The flag travels as one byte, written as 1 for true and 0 for false; any non-zero
            // byte reads back as true.
            isSelectedGoods = in.readByte() != 0;
            // Goods' own class loader is passed so the nested parcelable's class can be resolved
            // while unmarshalling.
            goods = in.readParcelable(Goods.class.getClassLoader());
        }

        /**
         * Required by the Parcelable contract; Android uses it to rebuild single items and arrays
         * of them.
         */
        public static final Creator<GoodsAfterSales> CREATOR = new Creator<GoodsAfterSales>() {
            @Override
            public GoodsAfterSales createFromParcel(Parcel in) {
                return new GoodsAfterSales(in);
            }

            @Override
            public GoodsAfterSales[] newArray(int size) {
                return new GoodsAfterSales[size];
            }
        };

        @Override
        public String toString() {
            return "GoodsAfterSales{" +
                    "refund_no='" + refund_no + '\'' +
                    ", quantity=" + quantity +
                    ", price='" + price + '\'' +
                    ", goods=" + goods +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(refund_no);
            dest.writeInt(quantity);
            dest.writeString(price);
            dest.writeByte((byte) (isSelectedGoods ? 1 : 0));
            // Passes 0 as the write flags for the nested goods instead of forwarding the caller's
            // flags.
            dest.writeParcelable(goods, 0);
        }
    }

    public static class Goods implements Serializable, Parcelable {

        public int goods_id;
        public String goods_name;
        public String goods_pic;
        public String price;
        public int sku_id;
        public String sku_spec;
        public String pay_cost;

        @Override
        public String toString() {
            return "Goods{" +
                    "goods_id=" + goods_id +
                    ", goods_name='" + goods_name + '\'' +
                    ", goods_pic='" + goods_pic + '\'' +
                    ", price='" + price + '\'' +
                    ", sku_id=" + sku_id +
                    ", sku_spec='" + sku_spec + '\'' +
                    '}';
        }

        public Goods(){}

        /**
         * Reads the seven fields in the same order writeToParcel writes them: id, name, picture,
         * price, sku id, sku spec, then pay_cost.
         */
        protected Goods(Parcel in) {
            goods_id = in.readInt();
            goods_name = in.readString();
            goods_pic = in.readString();
            price = in.readString();
            sku_id = in.readInt();
            sku_spec = in.readString();
            pay_cost = in.readString();
        }

        public static final Creator<Goods> CREATOR = new Creator<Goods>() {
            @Override
            public Goods createFromParcel(Parcel in) {
                return new Goods(in);
            }

            @Override
            public Goods[] newArray(int size) {
                return new Goods[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(goods_id);
            dest.writeString(goods_name);
            dest.writeString(goods_pic);
            dest.writeString(price);
            dest.writeInt(sku_id);
            dest.writeString(sku_spec);
            dest.writeString(pay_cost);
        }
    }
}
