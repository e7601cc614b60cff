/*
 * Shows a list of strings in a drop-down panel and lets the user tick several of them, then
 * reports the chosen positions and a summary label to a listener. setItems installs a new
 * CheckableAdapter, whose list of selected positions changes as rows are checked or unchecked. A
 * row whose text equals ACCEPT_ANY clears that list and reports at once. The confirm button reads
 * the adapter's list and builds the label, so setItems must be called before confirm is pressed,
 * because the click handler casts the list's adapter.
 */
package com.sysatix.widget.dropmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.tendcloud.dot.DotOnclickListener;
import com.sysatix.R;
import com.sysatix.utils.ListUtils;
import com.sysatix.widget.TMCheckBox;

import java.util.ArrayList;
import java.util.List;

public class DropMultiListView extends LinearLayout {

    /**
     * Compared by equals against item text, both to spot the clear-all row and as the label when
     * nothing is selected.
     */
    public static final String ACCEPT_ANY = "户型不限";
    public static final String MULTI_SELECT = "多选";

    private OnRoomNumSelectedListener onItemSelectedListener;
    private ListView listView;

    public DropMultiListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DropMultiListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public DropMultiListView(Context context,  OnRoomNumSelectedListener onItemSelectedListener) {
        super(context);
        this.onItemSelectedListener = onItemSelectedListener;
        initView(context);
    }

    private void initView(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_drop_menu2, this);
        listView = inflate.findViewById(R.id.lv_list_main);
        Button confirm = inflate.findViewById(R.id.confirm);
        // The label is ACCEPT_ANY for no selection, the item text for exactly one, and
        // MULTI_SELECT for more. For example, selected [2] gives getItem(2), while [2, 4] gives
        // MULTI_SELECT.
        confirm.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            CheckableAdapter adapter = (CheckableAdapter) listView.getAdapter();
            String str = adapter.getSelectedMap().size() == 0 ? ACCEPT_ANY
                    : adapter.getSelectedMap().size() == 1 ? adapter.getItem(adapter.getSelectedMap().get(0)) : MULTI_SELECT;
            if (onItemSelectedListener != null)
                onItemSelectedListener.onRoomNumSelected(adapter.getSelectedMap(), str);
        }));

    }

    /**
     * Each call builds a fresh adapter, so any earlier selection is dropped.
     */
    public void setItems(List<String> items) {
        listView.setAdapter(new CheckableAdapter(getContext(), items));
    }

    private class CheckableAdapter extends BaseAdapter {

        private List<String> list;
        /**
         * Holds item positions, not strings, in the order they were checked. The listener receives
         * this same list object, not a copy.
         */
        private List<Integer> selectedMap;
        private final LayoutInflater inflater;

        public CheckableAdapter(Context context, List<String> list) {
            selectedMap = new ArrayList<>();
            inflater = LayoutInflater.from(context);
            this.list = list;
        }

        public List<Integer> getSelectedMap() {
            return selectedMap;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public String getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_checkable, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            String item = list.get(position);
            TMCheckBox checkBox = viewHolder.checkBox;
            // Detaches the recycled view's old listener first, so the setChecked below cannot fire
            // it and change the selection for whatever position the view showed before.
            checkBox.setOnCheckedChangeListener(null);
            if (ACCEPT_ANY.equals(item)) {
                checkBox.setVisibility(View.GONE);
                viewHolder.root.setOnClickListener(DotOnclickListener.getDotOnclickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears every checked position, re-renders so all boxes show unchecked,
                        // and reports at once without waiting for confirm.
                        selectedMap.clear();
                        notifyDataSetChanged();
                        if (onItemSelectedListener != null)
                            onItemSelectedListener.onRoomNumSelected(getSelectedMap(), ACCEPT_ANY);
                    }
                }));
                // The clear-all row is highlighted only while nothing is selected.
                viewHolder.text.setSelected(ListUtils.isEmpty(selectedMap));
            } else {
                checkBox.setVisibility(View.VISIBLE);
                checkBox.setChecked(selectedMap.contains(position));
                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked)
                        selectedMap.add(position);
                    else if (selectedMap.contains(position))
                        selectedMap.remove((Integer) position);
                    // Re-rendering refreshes each row's highlighted text and the clear-all row's
                    // highlight.
                    notifyDataSetChanged();
                });
                viewHolder.text.setSelected(selectedMap.contains(position));
                // A row tap toggles the box, which runs the checked-change listener above, so row
                // taps and box taps update the selection the same way.
                viewHolder.root.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> checkBox.toggle()));
            }

            viewHolder.text.setText(item);

            return convertView;
        }


        /**
         * Caches the row's child lookups in the view's tag, so recycled rows skip findViewById.
         */
        private class ViewHolder {

            private final TextView text;
            private final TMCheckBox checkBox;
            private View root;

            public ViewHolder(View root) {
                this.root = root;
                text = root.findViewById(R.id.text);
                checkBox = root.findViewById(R.id.check_box);
            }
        }
    }

    public interface OnRoomNumSelectedListener {
        void onRoomNumSelected(List<Integer> selList, String selStr);
    }
}
