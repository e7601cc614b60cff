// Stand-in for TalkingData's DotXOnPageChangeListener (com.tendcloud.dot): hands every page event
// on to the wrapped listener.
package com.tendcloud.dot;

import androidx.viewpager.widget.ViewPager;

/**
 * The viewPager argument is ignored, and wrapping a null listener gives a wrapper that drops all
 * three page events.
 */
public class DotXOnPageChangeListener implements ViewPager.OnPageChangeListener {
    private final ViewPager.OnPageChangeListener listener;

    private DotXOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    public static ViewPager.OnPageChangeListener getDotOnPageChangeListener(ViewPager viewPager,
            ViewPager.OnPageChangeListener listener) {
        return new DotXOnPageChangeListener(listener);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
