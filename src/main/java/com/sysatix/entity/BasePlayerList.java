/*
 * A frame layout that shows a list of players of type T in an inner list view. Changes made
 * through add or removeAll update the backing list and then call the adapter's
 * notifyDataSetChanged, which also passes the whole list to the registered count listener.
 * Subclasses draw each row in getEachPlayerView and can ask getPlayerNameFormat for a position's
 * label text.
 */
package com.sysatix.entity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import com.sysatix.R;
import com.sysatix.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePlayerList<T> extends FrameLayout {
    /**
     * Backing list for the adapter; it is private and never reassigned in this class, so the
     * adapter always reads this one instance.
     */
    private List<T> mPlayers = new ArrayList<>();

    protected InnerAdapter mPlayerAdapter;

    private OnNumChanged<T> mListener;

    private NameInfoDescValueFormat mNameFormat;

    protected Context mContext;


    public BasePlayerList(Context context) {
        this(context, null);
    }

    public BasePlayerList(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasePlayerList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Inflation runs inside the constructor, so the adapter exists before any add or removeAll
        // call can reach it.
        initView(context);
    }


    private void initView(Context context) {
        // Passing this as the root attaches the layout to the frame, so the returned view is the
        // frame itself and findViewById searches its new children.
        View view = View.inflate(context, R.layout.view_group_name, this);

        MyListView lv_sort_tab_content = view.findViewById(R.id.lv_sort_tab_content);
        mPlayerAdapter = new InnerAdapter();
        lv_sort_tab_content.setAdapter(mPlayerAdapter);
    }

    /**
     * Returns the live list, not a copy; changes made through it skip both the adapter refresh and
     * the listener.
     */
    public List<T> getDataSet() {
        return mPlayers;
    }

    protected InnerAdapter getAdapter() {
        return mPlayerAdapter;
    }


    public void add(T player) {
        mPlayers.add(player);
        mPlayerAdapter.notifyDataSetChanged();
    }

    public void add(List<T> player) {
        mPlayers.addAll(player);
        mPlayerAdapter.notifyDataSetChanged();
    }

    public void removeAll() {
        mPlayers.clear();
        mPlayerAdapter.notifyDataSetChanged();
    }

    public void setOnNumChangedListener(OnNumChanged<T> listener) {
        this.mListener = listener;
    }


    protected NameInfoDescValueFormat getPlayerNameFormat() {
        // With no format set, a new DefaultNameInfoDescValueFormat is created on each call, so
        // position 2 gives "打球人2".
        return mNameFormat == null ? new DefaultNameInfoDescValueFormat() : mNameFormat;
    }

    public void setNameInfoDescValueFormat(NameInfoDescValueFormat nameFormat) {
        this.mNameFormat = nameFormat;
    }


    public interface NameInfoDescValueFormat {
        String getFormatValue(int position);

    }

    //从1开始 打球人n
    public static class DefaultNameInfoDescValueFormat implements NameInfoDescValueFormat {
        @Override
        public String getFormatValue(int position) {
            return "打球人" + position;
        }
    }

    //携带嘉宾n
    public static class GuestNameInfoDescValueFormat implements NameInfoDescValueFormat {
        @Override
        public String getFormatValue(int position) {
            return "携带嘉宾" + position;
        }
    }


    protected abstract View getEachPlayerView(int position, View convertView, ViewGroup parent, BaseAdapter adp);


    public class InnerAdapter extends BaseAdapter {

        /**
         * Each refresh also hands the full list to the listener, which is how add and removeAll
         * report the new player count.
         */
        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
            if (mListener != null) {
                mListener.onPlayerNumChanged(mPlayers);
            }
        }

        @Override
        public int getCount() {
            return mPlayers.size();
        }

        @Override
        public Object getItem(int position) {
            return mPlayers.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are plain positions, so an item's id changes when items before it are added
            // or removed.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            return getEachPlayerView(position, convertView, parent, this);
        }

    }


    public interface OnNumChanged<T> {
        void onPlayerNumChanged(List<T> players);
    }


}
