// Stand-in for the Android Support Library class of this name, which SmartRefreshLayout 2.0.x (served
// only un-jetified) names: the AndroidX class under its old name.
package android.support.v7.widget;

import android.content.Context;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    /**
     * There is no AttributeSet constructor, unlike the support class, so XML layouts can't inflate
     * it.
     */
    public RecyclerView(Context context) {
        super(context);
    }
}
