// Stand-in for RecyclerView-FlexibleDivider's HorizontalDividerItemDecoration: a line under each
// row (none under the last row unless showLastDivider), inset by the left/right margins.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {
    protected HorizontalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    @Override
    protected Rect dividerBounds(RecyclerView parent, View child) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
        int left = child.getLeft() + marginStart + Math.round(child.getTranslationX());
        int right = child.getRight() - marginEnd + Math.round(child.getTranslationX());
        // In a grid each line spans only its own child's width, one line per cell. The library
        // always spans the list's width minus its padding and the margins.
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) {
            left = parent.getPaddingLeft() + marginStart;
            right = parent.getWidth() - parent.getPaddingRight() - marginEnd;
        }
        return new Rect(left, top, right, top + size);
    }

    @Override
    protected void setItemOffsets(Rect outRect, int size) {
        outRect.set(0, 0, 0, size);
    }

    @Override
    protected boolean isLast(RecyclerView parent, int position, int itemCount) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            return position >= itemCount - lastRowCount((GridLayoutManager) parent.getLayoutManager(), itemCount);
        }
        return position == itemCount - 1;
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        public Builder(Context context) {
            super(context);
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
