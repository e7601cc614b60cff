/*
 * Lets callers treat a null collection or map as empty without checking, and joins or copies items
 * into new strings and lists.
 */
package com.sysatix.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Null-safe list helpers: a null list counts as empty, with size 0.
 */
public class ListUtils {

    public static int getSize(Collection<?> list) {
        // A null collection reports size 0.
        return list == null ? 0 : list.size();
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return !isEmpty(list);
    }

    /** Joins the items' string forms with separator; a null or empty list gives "". */
    public static String listToString(Collection<?> list, String separator) {
        // Example: [a, b, c] with ", " gives "a, b, c"; a null item prints as "null".
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            boolean first = true;
            for (Object item : list) {
                // The separator goes before every item but the first, so there is none at the end.
                if (!first) {
                    sb.append(separator);
                }
                sb.append(item);
                first = false;
            }
        }
        return sb.toString();
    }

    /** Copies what the iterator yields into a new list. */
    public static <T> List<T> makeList(Iterator<T> iterator) {
        // The iterator is used up by this; the list is always a new one, even for an empty
        // iterator.
        List<T> list = new ArrayList<>();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }
}
