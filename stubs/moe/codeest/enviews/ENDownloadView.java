// Stand-in for ENViews' ENDownloadView: a plain view in the place of the animated download indicator.
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws and animates nothing, unlike the ENViews indicator.
 */
public class ENDownloadView extends View {
    public ENDownloadView(Context context) {
        super(context);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
