/*
 * Shows a title with an arrow and drops a panel under the whole widget in a PopupWindow. A click
 * on the widget toggles between expand() and collapse(). The popup's dismiss listener turns the
 * arrow back down, so every way of closing resets the icon: collapse(), a touch outside and a
 * picked item. A panel must be given through setCustomView() or setItems() before expand() does
 * anything, and setItems() replaces any custom view.
 */
package com.sysatix.widget.dropmenu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sysatix.R;

import java.util.List;

/**
 * Filter tab: a title with an arrow; a tap drops its panel (a custom view, or a list of items)
 * below it and another tap, a picked item or collapse() folds it away.
 */
public class DropdownMenu extends LinearLayout {

    private TextView titleView;
    private PopupWindow popupWindow;
    /**
     * Whether a touch outside the open panel folds it.
     */
    private boolean touchOutsideEnable = true;

    public DropdownMenu(Context context) {
        super(context);
        init(context);
    }

    public DropdownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setGravity(Gravity.CENTER);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_down_grey, 0);
        // The title is the only child; it is centred because init() gives this layout centre
        // gravity.
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        popupWindow = new PopupWindow(context);
        // The popup is as wide as its window allows and as tall as the panel it holds.
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        // The arrow is reset here and not in collapse(), because the popup also closes without
        // collapse(), for example on a touch outside. Only expand() turns the arrow up.
        popupWindow.setOnDismissListener(() -> titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_down_grey, 0));

        // The popup's own showing state decides the branch, so the toggle stays right however the
        // popup was last closed.
        setOnClickListener(v -> {
            if (popupWindow.isShowing()) {
                collapse();
            } else {
                expand();
            }
        });
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public String getTitle() {
        return titleView.getText().toString();
    }

    /**
     * The panel dropped below the tab.
     */
    public void setCustomView(View view) {
        popupWindow.setContentView(view);
    }

    /**
     * A list panel: a picked item becomes the title, the panel folds, then listener hears it.
     */
    public void setItems(List<String> items, AdapterView.OnItemClickListener listener) {
        ListView listView = new ListView(getContext());
        listView.setAdapter(new ArrayAdapter<>(getContext(), R.layout.view_drop_item, items));
        // The title is set first and the panel then folds, so the caller's listener already sees
        // getTitle() equal to the picked item. position indexes items directly because the adapter
        // is built from the same list.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            setTitle(items.get(position));
            collapse();
            listener.onItemClick(parent, view, position, id);
        });
        setCustomView(listView);
    }

    public void setTouchOutsideEnable(boolean touchOutsideEnable) {
        this.touchOutsideEnable = touchOutsideEnable;
        // The popup does not report this setting back, so the field keeps the value for
        // isTouchOutsideEnable().
        popupWindow.setOutsideTouchable(touchOutsideEnable);
    }

    public boolean isTouchOutsideEnable() {
        return touchOutsideEnable;
    }

    public void expand() {
        // With no panel there is nothing to show, so the tap leaves the arrow pointing down.
        if (popupWindow.getContentView() == null) {
            return;
        }
        titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_up_grey, 0);
        // The panel is anchored to this whole layout, not to the title view, so it opens below the
        // widget's full width.
        popupWindow.showAsDropDown(this);
    }

    public void collapse() {
        popupWindow.dismiss();
    }
}
