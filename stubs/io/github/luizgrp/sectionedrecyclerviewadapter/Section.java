// Stand-in for SectionedRecyclerViewAdapter's Section: one group of rows (an optional header,
// getContentItemsTotal() items, an optional footer) and how to make and bind their holders.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Section {
    final SectionParameters parameters;
    final boolean hasHeader;
    final boolean hasFooter;

    public Section(SectionParameters sectionParameters) {
        this.parameters = sectionParameters;
        this.hasHeader = sectionParameters.headerResourceId != null;
        this.hasFooter = sectionParameters.footerResourceId != null || sectionParameters.footerViewWillBeProvided;
    }

    public abstract int getContentItemsTotal();

    public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        throw new UnsupportedOperationException("You need to implement getHeaderViewHolder() if you set headerResourceId");
    }

    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
    }

    /** The footer's view when footerViewWillBeProvided() was given. */
    public View getFooterView(ViewGroup parent) {
        throw new UnsupportedOperationException("You need to implement getFooterView() if you set footerViewWillBeProvided");
    }

    public RecyclerView.ViewHolder getFooterViewHolder(View view) {
        throw new UnsupportedOperationException("You need to implement getFooterViewHolder() if you set footerResourceId");
    }

    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder) {
    }

    /** Header, items and footer together. */
    final int getSectionItemsTotal() {
        // Counts the header, every content item and the footer. The library's Section also has
        // loading, failed and empty states, which count one row in place of the items, and this
        // stub has no such states.
        return (hasHeader ? 1 : 0) + getContentItemsTotal() + (hasFooter ? 1 : 0);
    }
}
