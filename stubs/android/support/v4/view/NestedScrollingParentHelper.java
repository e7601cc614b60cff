// Stand-in for the Android Support Library class of this name, which SmartRefreshLayout 2.0.x (served
// only un-jetified) names: the AndroidX class under its old name.
package android.support.v4.view;

import android.view.ViewGroup;

public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {
    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
