/*
 * A plain ViewPager subclass with only the code and XML constructors; no paging or touch behaviour
 * is changed.
 */
package com.sysatix.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The ViewPager of the tabbed screens (BaseTabActivity, the voucher chooser); it pages like a
 * plain ViewPager.
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
