// Stand-in for ENViews' ENPlayView: a plain view in the place of the animated play/pause button.
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws and animates nothing, unlike the ENViews button.
 */
public class ENPlayView extends View {
    public ENPlayView(Context context) {
        super(context);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
