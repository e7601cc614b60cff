/*
 * Registers a global layout listener on the activity's content root. On every layout pass, the
 * listener measures how much of the content area lies inside the window's visible frame and sets
 * the root's height to that amount. The caller keeps no reference to the instance; it lives on
 * through the listener and remembers the last height it applied.
 */
package com.sysatix.feature.team;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * adjustResize has no effect on a window drawn behind the status bar (Android issue 5497), so the
 * soft keyboard covers the lower inputs. This resizes the page content to the visible part of the
 * window on each layout pass instead.
 */
public class AndroidBug5497Workaround {

    private final FrameLayout mContent;
    private final View mChildOfContent;
    /**
     * Starts at 0, so the first positive height is always applied.
     */
    private int mUsableHeightPrevious;

    /**
     * Call after setContentView (in onCreate, after super.onCreate).
     */
    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        mContent = activity.findViewById(android.R.id.content);
        // Before setContentView the content frame has no child, so getChildAt returns null and the
        // next line throws.
        mChildOfContent = mContent.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        Rect visible = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(visible);
        int[] location = new int[2];
        mContent.getLocationInWindow(location);
        // From the top of the content, under its padding (the status bar's height while the page
        // fits the system windows), to the bottom of the visible frame (the keyboard's top edge
        // while it is shown).
        int usableHeight = visible.bottom - location[1] - mContent.getPaddingTop();
        // requestLayout starts another layout pass that calls this again, and the equality check
        // stops it from repeating. For example, a visible bottom of 1080, a content top of 0 and a
        // padding of 60 give 1020, which is applied once and then skipped.
        if (usableHeight > 0 && usableHeight != mUsableHeightPrevious) {
            ViewGroup.LayoutParams params = mChildOfContent.getLayoutParams();
            params.height = usableHeight;
            mChildOfContent.requestLayout();
            mUsableHeightPrevious = usableHeight;
        }
    }
}
