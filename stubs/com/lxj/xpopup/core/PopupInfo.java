// Stand-in for XPopup's PopupInfo: the settings XPopup.Builder collects for one popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public View atView;
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean autoDismiss = true;
    public Boolean hasShadowBg = true;
    public Boolean hasStatusBar = true;
    public boolean isLightStatusBar = false;
    public int statusBarBgColor = 0;
    public int navigationBarColor = 0;
    public Boolean autoOpenSoftInput = false;
    public boolean enableDrag = true;
    public boolean isCenterHorizontal = false;
    public PopupPosition popupPosition;
    public PopupAnimation popupAnimation;
    public int offsetX;
    public int offsetY;
    public XPopupCallback xPopupCallback;
}
