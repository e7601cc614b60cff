// Stand-in for XPopup's PartShadowPopupView: a full-width popup that drops down from under
// popupInfo.atView (or rises above it for PopupPosition.Top), dimming only the part of the
// window on that side of the view.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

public class PartShadowPopupView extends BasePopupView {
    private int shadowTop;
    private int shadowBottom;

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams createContentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean dimsWholeWindow() {
        return false;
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
        int anchorTop = at[1] - self[1];
        int height = content.getMeasuredHeight();
        // Only PopupPosition.Top puts the content above the view in this stub; XPopup's class also
        // opens upward when the view's centre lies in the lower half of the window, unless the
        // position is Bottom.
        if (popupInfo.popupPosition == PopupPosition.Top) {
            int y = anchorTop - height - popupInfo.offsetY;
            content.layout(0, y, getWidth(), anchorTop - popupInfo.offsetY);
            shadowTop = 0;
            shadowBottom = anchorTop;
        } else {
            int y = anchorTop + anchor.getHeight() + popupInfo.offsetY;
            content.layout(0, y, getWidth(), y + height);
            shadowTop = y;
            shadowBottom = getHeight();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (popupInfo != null && Boolean.TRUE.equals(popupInfo.hasShadowBg)) {
            canvas.save();
            canvas.clipRect(0, shadowTop, getWidth(), shadowBottom);
            canvas.drawColor(SHADOW_COLOR_PART);
            canvas.restore();
        }
        super.dispatchDraw(canvas);
    }

    private static final int SHADOW_COLOR_PART = 0x7F000000;
}
