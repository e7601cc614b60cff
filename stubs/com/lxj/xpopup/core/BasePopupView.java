// Stand-in for XPopup's BasePopupView: a popup shown in a full-window dialog over the activity.
// The popup view fills the window (dimmed when hasShadowBg) and holds one content container
// where getImplLayoutId()'s layout is inflated (popupImplView); subclasses place the container
// (centre, bottom, full screen, next to a view). A touch outside the content or Back dismisses it
// when allowed; the XPopupCallback and onCreate/onShow/onDismiss run as the popup goes. The
// popup is shown without animation; status and navigation bar colours are not applied.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.util.KeyboardUtils;

public abstract class BasePopupView extends FrameLayout {
    static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo;
    protected View popupImplView;
    private FrameLayout contentContainer;
    private Dialog dialog;
    private boolean created;
    private boolean showing;
    private Runnable dismissWithRunnable;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    // ---- what subclasses give ----

    /** The layout of the popup's content, inflated into popupImplView. */
    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    /** Runs once, after popupImplView is inflated, before the popup first shows. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    /** Runs when the host activity is destroyed. */
    public void onDestroy() {
    }

    /** Where the content container sits in the popup (a FrameLayout filling the window). */
    protected abstract FrameLayout.LayoutParams createContentLayoutParams();

    /** Whether the popup view itself is dimmed behind the content when hasShadowBg. */
    protected boolean dimsWholeWindow() {
        return true;
    }

    // ---- showing and dismissing ----

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (!created) {
            created = true;
            contentContainer = new SizedContainer(getContext());
            addView(contentContainer, createContentLayoutParams());
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                popupImplView = LayoutInflater.from(getContext()).inflate(layoutId, contentContainer, false);
                contentContainer.addView(popupImplView);
            }
            if (Boolean.TRUE.equals(popupInfo.hasShadowBg) && dimsWholeWindow()) {
                setBackgroundColor(SHADOW_COLOR);
            }
            onCreate();
            callback().onCreated(this);
            if (getContext() instanceof LifecycleOwner) {
                ((LifecycleOwner) getContext()).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        dismiss();
                        onDestroy();
                    }
                });
            }
        }
        callback().beforeShow(this);
        detach();
        dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setCancelable(false);
        dialog.setOnKeyListener((d, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                if (!callback().onBackPressed(this) && Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)) {
                    dismiss();
                }
                return true;
            }
            return false;
        });
        dialog.setContentView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        dialog.show();
        showing = true;
        onShow();
        callback().onShow(this);
        if (Boolean.TRUE.equals(popupInfo.autoOpenSoftInput)) {
            EditText editText = firstEditText(this);
            if (editText != null) {
                editText.requestFocus();
                KeyboardUtils.showSoftInput(editText);
            }
        }
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        callback().beforeDismiss(this);
        beforeDismiss();
        KeyboardUtils.hideSoftInput(this);
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        detach();
        onDismiss();
        callback().onDismiss(this);
        Runnable runnable = dismissWithRunnable;
        dismissWithRunnable = null;
        if (runnable != null) {
            runnable.run();
        }
    }

    /** Dismisses, then runs runnable (at once when the popup is already dismissed). */
    public void dismissWith(Runnable runnable) {
        dismissWithRunnable = runnable;
        if (!showing) {
            dismissWithRunnable = null;
            if (runnable != null) {
                runnable.run();
            }
            return;
        }
        dismiss();
    }

    /** A dismissed popup is detached at once (no closing animation): what it posts runs on the main thread. */
    @Override
    public boolean post(Runnable action) {
        return isAttachedToWindow() ? super.post(action) : new Handler(Looper.getMainLooper()).post(action);
    }

    /** Hides the keyboard and dismisses. */
    public void smartDismiss() {
        dismiss();
    }

    public void toggle() {
        if (showing) {
            dismiss();
        } else {
            show();
        }
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    /** The container holding popupImplView. */
    public View getPopupContentView() {
        return contentContainer;
    }

    private XPopupCallback callback() {
        return popupInfo != null && popupInfo.xPopupCallback != null ? popupInfo.xPopupCallback : NO_CALLBACK;
    }

    private static final XPopupCallback NO_CALLBACK = new SimpleCallback();

    private void detach() {
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ---- touches ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && contentContainer != null) {
            float x = event.getX();
            float y = event.getY();
            boolean inside = x >= contentContainer.getLeft() && x < contentContainer.getRight()
                    && y >= contentContainer.getTop() && y < contentContainer.getBottom();
            if (!inside && Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) {
                dismiss();
            }
        }
        return true;
    }

    // ---- sizes ----

    /** Keeps the content within getPopupWidth/Height and getMaxWidth/Height. */
    private final class SizedContainer extends FrameLayout {
        SizedContainer(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(limit(widthMeasureSpec, getPopupWidth(), getMaxWidth(), true),
                    limit(heightMeasureSpec, getPopupHeight(), getMaxHeight(), false));
        }

        private int limit(int spec, int fixed, int max, boolean horizontal) {
            int size = MeasureSpec.getSize(spec);
            int mode = MeasureSpec.getMode(spec);
            if (fixed > 0) {
                return MeasureSpec.makeMeasureSpec(mode == MeasureSpec.UNSPECIFIED ? fixed : Math.min(fixed, size),
                        MeasureSpec.EXACTLY);
            }
            if (max > 0 && (mode == MeasureSpec.UNSPECIFIED || max < size)) {
                size = max;
                if (mode == MeasureSpec.UNSPECIFIED) {
                    mode = MeasureSpec.AT_MOST;
                }
            }
            // content that asks to fill gets the whole width it may have
            if (horizontal && popupImplView != null && popupImplView.getLayoutParams() != null
                    && popupImplView.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT
                    && mode == MeasureSpec.AT_MOST) {
                mode = MeasureSpec.EXACTLY;
            }
            return MeasureSpec.makeMeasureSpec(size, mode);
        }
    }
}
