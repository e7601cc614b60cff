// Stand-in for the Android Support Library class of this name, which SmartRefreshLayout 2.0.x (served
// only un-jetified) names: the AndroidX class under its old name.
package android.support.design.widget;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    /**
     * There is only this constructor, unlike the support class, so XML layouts can't inflate it.
     */
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
