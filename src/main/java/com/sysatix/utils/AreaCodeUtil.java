/*
 * Supplies a lazily built, shared list of twelve foreign dialling codes with display labels.
 * Separate code constants cover Hong Kong, Macao, Taiwan and mainland China; those four codes are
 * not in the list.
 */
package com.sysatix.utils;

import com.sysatix.entity.AreaCodeBean;

import java.util.ArrayList;
import java.util.List;

public class AreaCodeUtil {
    private static List<AreaCodeBean> list=new ArrayList<>();
    public static String HK_AREA_CODE="852";
    public static String MACAO_AREA_CODE="853";
    public static String TAIWAN_AREA_CODE="886";
    public static String CHINA_AREA_CODE="86";
    /**
     * Fills the list on the first call that finds it empty and returns the same mutable instance
     * every time. Any change a caller makes is therefore seen by later callers, and clearing it
     * makes the next call rebuild all twelve entries.
     */
    public static List<AreaCodeBean> getAreaCodeBeanList() {
        if(list==null||list.size()<=0){
            if(list!=null){
                list.add(new AreaCodeBean("日本(+81)","81",10));
                list.add(new AreaCodeBean("韩国(+82)","82",10));
                list.add(new AreaCodeBean("泰国(+66)","66",9));
                list.add(new AreaCodeBean("越南(+84)","84",9));
                list.add(new AreaCodeBean("印度(+91)","91",10));
                list.add(new AreaCodeBean("新加坡(+65)","65",8));
                list.add(new AreaCodeBean("马来西亚(+60)","60",9));
                list.add(new AreaCodeBean("菲律宾(+63)","63",10));
                list.add(new AreaCodeBean("印尼(+62)","62",9));
                list.add(new AreaCodeBean("澳大利亚(+61)","61",9));
                list.add(new AreaCodeBean("英国(+44)","44",10));
                list.add(new AreaCodeBean("法国(+33)","33",9));
            }
        }
        return list;
    }
}
