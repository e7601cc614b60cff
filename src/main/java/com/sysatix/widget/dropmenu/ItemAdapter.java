/*
 * Binds a list of city entries to checkable text rows and forwards row taps to a callback. The
 * caller marks one row as selected through notifyDataSetChanged(int). In main mode, the selected
 * row gets a white background and the others get the estate background colour. Otherwise, the
 * selection is shown by the row's checked state. Row views are recycled through a ViewHolder kept
 * in the view tag, and each row's click listener is wrapped by DotOnclickListener before it is
 * set.
 */
package com.sysatix.widget.dropmenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import androidx.core.content.ContextCompat;

import com.tendcloud.dot.DotOnclickListener;
import com.sysatix.R;
import com.sysatix.entity.resbody.GetEstateCityListResBody;

import java.util.List;

public class ItemAdapter extends BaseAdapter {
    private List<GetEstateCityListResBody.ProvinceBean.CityBean> dates;
    private Context context;
    private final LayoutInflater inflater;

    /**
     * Chooses between background highlighting (true) and check marks (false) when rows are bound.
     */
    private Boolean main;
    /**
     * -1 matches no position, so no row appears selected until notifyDataSetChanged(int) sets an
     * index.
     */
    private int selectedPosition = -1;

    private OnItemClickListener onItemClickListener;
    public ItemAdapter(Context context, Boolean main,List<GetEstateCityListResBody.ProvinceBean.CityBean> dates,OnItemClickListener onItemClickListener) {
        this.dates = dates;
        this.context = context;
        this.main = main;
        this.onItemClickListener = onItemClickListener;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Stores the index before the full redraw, so every visible row compares itself against the
     * new selection; passing -1 clears it.
     */
    public void notifyDataSetChanged(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dates.size();
    }

    @Override
    public GetEstateCityListResBody.ProvinceBean.CityBean getItem(int position) {
        return dates.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A null convertView means no recycled row is available, so a fresh row is inflated and
        // its holder is stored in the tag for later reuse.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_checkable_textview, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CheckedTextView text =  holder.text;
        GetEstateCityListResBody.ProvinceBean.CityBean city = getItem(position);
        text.setText(city.name);
        // Each branch writes its state for selected and unselected rows alike, so a recycled row
        // never keeps an earlier row's highlight or check.
        if (main){
            text.setBackgroundColor(ContextCompat.getColor(context, position == selectedPosition ? R.color.c_white : R.color.c_estate_bg));
        }else{
            text.setChecked(position == selectedPosition);
        }
        // The listener is set again on every bind, so the captured city and position match the
        // row's current data.
        if (onItemClickListener!=null){
            holder.root.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter does not update selectedPosition itself; the callback has to
                    // call notifyDataSetChanged(int) to move the highlight.
                    onItemClickListener.onItemClick(city, city.name, position);
                }
            }));
        }
        return convertView;
    }

    /**
     * Holds the row root and its text view, so recycled rows skip the findViewById lookup.
     */
    private static class ViewHolder {
        private View root;
        private final CheckedTextView text;
        public ViewHolder(View root) {
            this.root = root;
            text = (CheckedTextView) root.findViewById(R.id.text);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(GetEstateCityListResBody.ProvinceBean.CityBean city, String name, int position);
    }
}
