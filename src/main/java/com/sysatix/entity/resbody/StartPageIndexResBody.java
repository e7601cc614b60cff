/*
 * Start page entry with a date window. isValid reports whether an item exists and whether today
 * falls inside its start_date and end_date. The item also checks its picture's file type and
 * compares by picture and dates.
 */
package com.sysatix.entity.resbody;

import androidx.annotation.Nullable;

import com.sysatix.entity.AdExtras;
import com.sysatix.entity.base.Entity;
import com.sysatix.utils.TimeUtils;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public class StartPageIndexResBody implements Serializable {

    @Nullable
    public StartPageIndexBean item;

    /**
     * Returns false when item is null. Otherwise it passes the calendar through clearTime and
     * compares that date with both bounds, parsed as yyyy-MM-dd. Because before and after are
     * strict, a date equal to start_date or end_date passes.
     */
    public boolean isValid () {
        if(item == null)
            return false;
        Calendar calendar = Calendar.getInstance();
        TimeUtils.INSTANCE.clearTime(calendar);
        Date currentDate = calendar.getTime();
        Date startDate = TimeUtils.INSTANCE.parseDate(item.start_date,"yyyy-MM-dd");
        Date endDate = TimeUtils.INSTANCE.parseDate(item.end_date,"yyyy-MM-dd");
        if(currentDate.before(startDate))
            return false;
        if(currentDate.after(endDate))
            return false;
        return true;
    }

    /**
     * Inner (non-static) class, so each instance needs an enclosing StartPageIndexResBody.
     */
    public class StartPageIndexBean extends Entity {

        /**
         * url图片
         */
        public String pic;

        /**
         * Case-sensitive suffix test: "a.GIF" returns false, and a null pic throws
         * NullPointerException.
         */
        public boolean isGif() {
            return pic.endsWith(".gif");
        }

        public boolean isPic() {
            return pic.endsWith(".jpg") || pic.endsWith(".png") || pic.endsWith(".jpeg") || pic.endsWith(".gif");
        }

        /**
         * 开始时间
         */
        public String start_date;
        /**
         * 结束时间
         */
        public String end_date;

        public AdExtras extras;

        /**
         * Compares only pic, start_date and end_date, and ignores extras, so two beans that differ
         * only in extras are equal. hashCode uses the same three fields.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof StartPageIndexBean)) return false;
            StartPageIndexBean that = (StartPageIndexBean) o;
            return Objects.equals(pic, that.pic) &&
                    Objects.equals(start_date, that.start_date) &&
                    Objects.equals(end_date, that.end_date);
        }

        @Override
        public int hashCode() {
            return Objects.hash(pic, start_date, end_date);
        }
    }
}
