// Stand-in for XPopup's AttachPopupView: a popup whose content sits next to popupInfo.atView:
// below it (above it for PopupPosition.Top, or when there is no room below), at the view's left
// edge or centred on it (isCenterHorizontal), moved by offsetX/offsetY and kept in the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams createContentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getPopupContentView();
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (content == null || anchor == null) {
            return;
        }
        int[] self = new int[2];
        int[] at = new int[2];
        getLocationOnScreen(self);
        anchor.getLocationOnScreen(at);
        int anchorLeft = at[0] - self[0];
        int anchorTop = at[1] - self[1];
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int x = popupInfo.isCenterHorizontal ? anchorLeft + (anchor.getWidth() - width) / 2 : anchorLeft;
        x += popupInfo.offsetX;
        int below = anchorTop + anchor.getHeight();
        boolean up = popupInfo.popupPosition == PopupPosition.Top
                || (popupInfo.popupPosition != PopupPosition.Bottom && below + height > getHeight() && anchorTop - height >= 0);
        int y = (up ? anchorTop - height - popupInfo.offsetY : below + popupInfo.offsetY);
        x = Math.max(0, Math.min(x, getWidth() - width));
        content.layout(x, y, x + width, y + height);
    }
}
