// Stand-in for SectionedRecyclerViewAdapter's SectionedRecyclerViewAdapter: one RecyclerView
// adapter that lays the added sections one after another, each as header, items and footer.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_FOOTER = 1;
    private static final int VIEW_TYPE_ITEM = 2;
    /**
     * Three view types per section, where the library keeps six (adding loading, failed and
     * empty). There are also no hidden sections here, so every added section is counted.
     */
    private static final int VIEW_TYPES_PER_SECTION = 3;

    private final List<Section> sections = new ArrayList<>();

    /** Adds a section after the others; returns the tag it is kept under. */
    public String addSection(Section section) {
        sections.add(section);
        // The tag is not stored, unlike the library, which keeps the section under it for
        // getSection(tag) and removeSection(tag).
        return UUID.randomUUID().toString();
    }

    public void removeAllSections() {
        sections.clear();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section section : sections) {
            count += section.getSectionItemsTotal();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int start = 0;
        for (int index = 0; index < sections.size(); index++) {
            Section section = sections.get(index);
            int total = section.getSectionItemsTotal();
            if (position < start + total) {
                int offset = position - start;
                int kind;
                if (section.hasHeader && offset == 0) {
                    kind = VIEW_TYPE_HEADER;
                } else if (section.hasFooter && offset == total - 1) {
                    kind = VIEW_TYPE_FOOTER;
                } else {
                    kind = VIEW_TYPE_ITEM;
                }
                return index * VIEW_TYPES_PER_SECTION + kind;
            }
            start += total;
        }
        throw new IndexOutOfBoundsException("Invalid position " + position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Section section = sections.get(viewType / VIEW_TYPES_PER_SECTION);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType % VIEW_TYPES_PER_SECTION) {
            case VIEW_TYPE_HEADER:
                return section.getHeaderViewHolder(inflater.inflate(section.parameters.headerResourceId, parent, false));
            case VIEW_TYPE_FOOTER:
                View footer = section.parameters.footerViewWillBeProvided
                        ? section.getFooterView(parent)
                        : inflater.inflate(section.parameters.footerResourceId, parent, false);
                return section.getFooterViewHolder(footer);
            default:
                return section.getItemViewHolder(inflater.inflate(section.parameters.itemResourceId, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int start = 0;
        for (Section section : sections) {
            int total = section.getSectionItemsTotal();
            if (position < start + total) {
                int offset = position - start;
                if (section.hasHeader && offset == 0) {
                    section.onBindHeaderViewHolder(holder);
                } else if (section.hasFooter && offset == total - 1) {
                    section.onBindFooterViewHolder(holder);
                } else {
                    section.onBindItemViewHolder(holder, offset - (section.hasHeader ? 1 : 0));
                }
                return;
            }
            start += total;
        }
    }
}
