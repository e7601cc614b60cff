// Stand-in for RecyclerView-FlexibleDivider's FlexibleDividerDecoration: the common part of the
// horizontal and vertical dividers (size, colour or drawable, margins, last divider), built with
// a Builder; the subclasses place and draw the divider.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {
    private static final int DEFAULT_SIZE = 2;

    protected final int size;
    protected final int marginStart;
    protected final int marginEnd;
    protected final boolean showLastDivider;
    private final Paint paint;
    private final Drawable drawable;

    protected FlexibleDividerDecoration(Builder<?> builder) {
        size = builder.size >= 0 ? builder.size : DEFAULT_SIZE;
        marginStart = builder.marginStart;
        marginEnd = builder.marginEnd;
        showLastDivider = builder.showLastDivider;
        drawable = builder.drawable;
        paint = new Paint();
        paint.setColor(builder.color);
        paint.setStyle(Paint.Style.FILL);
    }

    /** Where the divider after child goes. */
    protected abstract Rect dividerBounds(RecyclerView parent, View child);

    /** Makes room for the divider after the child at position. */
    protected abstract void setItemOffsets(Rect outRect, int size);

    /** Whether a child is the last of its line (no divider after it unless showLastDivider). */
    protected abstract boolean isLast(RecyclerView parent, int position, int itemCount);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        if (position == RecyclerView.NO_POSITION || (!showLastDivider && isLast(parent, position, itemCount))) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        setItemOffsets(outRect, size);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int itemCount = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || (!showLastDivider && isLast(parent, position, itemCount))) {
                continue;
            }
            Rect bounds = dividerBounds(parent, child);
            if (drawable != null) {
                drawable.setBounds(bounds);
                drawable.draw(c);
            } else {
                c.drawRect(bounds, paint);
            }
        }
    }

    /** In a grid: how many items the last row holds, and whether position ends its row. */
    static int lastRowCount(GridLayoutManager manager, int itemCount) {
        GridLayoutManager.SpanSizeLookup lookup = manager.getSpanSizeLookup();
        int spanCount = manager.getSpanCount();
        int lastGroup = lookup.getSpanGroupIndex(itemCount - 1, spanCount);
        int count = 0;
        for (int p = itemCount - 1; p >= 0 && lookup.getSpanGroupIndex(p, spanCount) == lastGroup; p--) {
            count++;
        }
        return count;
    }

    @SuppressWarnings("unchecked")
    public static class Builder<T extends Builder<T>> {
        private final Context context;
        protected final Resources resources;
        private int size = -1;
        /**
         * With no color or drawable set, the divider is this fixed grey. The library instead draws
         * the theme's listDivider drawable.
         */
        private int color = 0xFFDDDDDD;
        private Drawable drawable;
        private int marginStart;
        private int marginEnd;
        private boolean showLastDivider;

        public Builder(Context context) {
            this.context = context;
            this.resources = context.getResources();
        }

        public T size(int size) {
            this.size = size;
            return (T) this;
        }

        public T sizeResId(int sizeId) {
            return size(resources.getDimensionPixelSize(sizeId));
        }

        public T color(int color) {
            this.color = color;
            this.drawable = null;
            return (T) this;
        }

        public T colorResId(int colorId) {
            return color(ContextCompat.getColor(context, colorId));
        }

        public T drawable(int drawableId) {
            this.drawable = ContextCompat.getDrawable(context, drawableId);
            return (T) this;
        }

        /** The same margin at both ends of the divider. */
        public T margin(int margin) {
            return margin(margin, margin);
        }

        public T margin(int start, int end) {
            this.marginStart = start;
            this.marginEnd = end;
            return (T) this;
        }

        public T marginResId(int marginId) {
            return margin(resources.getDimensionPixelSize(marginId));
        }

        public T showLastDivider() {
            this.showLastDivider = true;
            return (T) this;
        }
    }
}
