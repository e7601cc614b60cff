// Stand-in for the Android Support Library class of this name, which SmartRefreshLayout 2.0.x (served
// only un-jetified) names: the AndroidX class under its old name.
package android.support.v4.view;

public interface NestedScrollingParent extends androidx.core.view.NestedScrollingParent {
}
