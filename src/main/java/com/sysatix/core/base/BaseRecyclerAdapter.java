/*
 * Keeps its own copy of the rows and, in ONLY_FOOTER mode, adds one footer row whose text follows
 * mState. getItemCount and getItemViewType place that footer at index mItems.size().
 * onCreateViewHolder builds the footer itself and passes every other view type to the subclass,
 * wiring tap and long-press to the listeners. Paging runs as a cycle: the caller sets
 * STATE_LOAD_MORE, and binding the footer switches to STATE_LOADING and calls onLoading. The
 * caller then appends the page with onFinishLoading and sets STATE_LOAD_MORE again, or
 * STATE_NO_MORE at the end.
 */
package com.sysatix.core.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of T. Subclasses build and bind the rows; with mode
 * ONLY_FOOTER a footer row after the data shows the paging state, and reaching it in
 * STATE_LOAD_MORE asks the OnLoadingListener for the next page (skip = rows loaded so far).
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only ONLY_FOOTER is tested by hasFooter, so any other mode value shows no footer.
     */
    public static final int NEITHER = 0;
    public static final int ONLY_FOOTER = 2;

    public static final int STATE_NO_MORE = 1;
    public static final int STATE_LOAD_MORE = 2;
    public static final int STATE_LOADING = 3;
    public static final int STATE_HIDE = 5;

    /**
     * Negative so it stays apart from the subclass view types; getDefaultItemViewType must not
     * return -2, or that data row would be built and bound as the footer.
     */
    private static final int VIEW_TYPE_FOOTER = -2;

    public final Context mContext;
    protected final LayoutInflater mInflater;
    private final List<T> mItems;
    private final int mMode;
    /**
     * STATE_HIDE is the start state, so a new ONLY_FOOTER adapter shows no footer until setState
     * is called.
     */
    private int mState = STATE_HIDE;

    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    private OnLoadingListener mOnLoadingListener;

    public BaseRecyclerAdapter(Context context) {
        this(context, NEITHER);
    }

    public BaseRecyclerAdapter(Context context, int mode) {
        this(context, null, mode);
    }

    /**
     * The items are copied, so the caller's list is not changed by the adapter.
     */
    public BaseRecyclerAdapter(Context context, List<T> items, int mode) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        // A null list gives an empty one.
        mItems = items == null ? new ArrayList<>() : new ArrayList<>(items);
        mMode = mode;
    }

    protected abstract RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type);

    protected abstract void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, int position, T item);

    /**
     * Every data row gets type 0 unless a subclass overrides this; onCreateDefaultViewHolder
     * receives the value as type.
     */
    protected int getDefaultItemViewType(int position) {
        return 0;
    }

    private boolean hasFooter() {
        return mMode == ONLY_FOOTER && mState != STATE_HIDE;
    }

    @Override
    public int getItemCount() {
        // Example: 20 items in ONLY_FOOTER mode with STATE_LOAD_MORE give 21 rows, with the footer
        // at position 20; in STATE_HIDE the count is 20.
        return mItems.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or past the data is the footer; getItemCount only offers such a position
        // while hasFooter holds.
        return position >= mItems.size() ? VIEW_TYPE_FOOTER : getDefaultItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_FOOTER) {
            TextView footer = new TextView(mContext);
            footer.setGravity(Gravity.CENTER);
            // 12 dp in pixels: at density 2.0 this is 24 px on each side.
            int padding = Math.round(12 * mContext.getResources().getDisplayMetrics().density);
            footer.setPadding(padding, padding, padding, padding);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // An anonymous subclass because RecyclerView.ViewHolder is abstract; onBindViewHolder
            // gets the TextView back through itemView.
            return new RecyclerView.ViewHolder(footer) {
            };
        }
        final RecyclerView.ViewHolder holder = onCreateDefaultViewHolder(parent, viewType);
        // The position is read at tap time because the holder is reused for other rows;
        // NO_POSITION means the row is being removed or not laid out yet, and the tap is dropped.
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                // holder.getItemId() is RecyclerView.NO_ID unless the subclass turns on stable
                // ids.
                mOnItemClickListener.onItemClick(position, holder.getItemId(), v);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            // Returning false leaves the long press unconsumed when nobody handles it, so the
            // view's default handling still runs.
            if (mOnItemLongClickListener == null || position == RecyclerView.NO_POSITION) return false;
            mOnItemLongClickListener.onLongClick(position, holder.getItemId(), v);
            return true;
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != VIEW_TYPE_FOOTER) {
            onBindDefaultViewHolder(holder, position, mItems.get(position));
            return;
        }
        TextView footer = (TextView) holder.itemView;
        // The footer text follows mState: one message for STATE_NO_MORE, and the loading message
        // for every other shown state.
        if (mState == STATE_NO_MORE) {
            footer.setText("没有更多了");
        } else {
            footer.setText("加载中...");
            if (mState == STATE_LOAD_MORE && mOnLoadingListener != null) {
                // Set before the call so that rebinding the footer (scrolling back, a notify) does
                // not ask for the same page twice; it stays STATE_LOADING until the caller sets
                // another state.
                mState = STATE_LOADING;
                // skip is the number of data rows, e.g. 20 after one page of 20, so the listener
                // asks for rows from the 21st on.
                mOnLoadingListener.onLoading(mItems.size());
            }
        }
    }

    public void setState(int state) {
        mState = state;
        // Refreshes the whole list because the footer may appear, disappear or change its text.
        notifyDataSetChanged();
    }

    public int getState() {
        return mState;
    }

    /**
     * Appends a loaded page.
     */
    public void onFinishLoading(List<T> items) {
        // mState is left alone: afterwards the caller sets STATE_LOAD_MORE for the next page or
        // STATE_NO_MORE at the end; otherwise the footer stays in STATE_LOADING and never asks
        // again.
        addItems(items);
    }

    public void addItems(List<T> items) {
        // A null or empty page changes nothing and sends no notify.
        if (items == null || items.isEmpty()) return;
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    public void addItem(T item) {
        mItems.add(item);
        notifyDataSetChanged();
    }

    public void removeItem(T item) {
        // indexOf compares with equals and finds only the first match; an item that is not held is
        // ignored.
        int index = mItems.indexOf(item);
        if (index >= 0) {
            mItems.remove(index);
            notifyItemRemoved(index);
        }
    }

    public void addItem(int position, T item) {
        // ArrayList rules apply: position must lie between 0 and the data size, or this throws.
        mItems.add(position, item);
        notifyItemInserted(position);
    }

    public void removeItem(int position) {
        mItems.remove(position);
        notifyItemRemoved(position);
    }

    public void clear() {
        mItems.clear();
        notifyDataSetChanged();
    }

    /**
     * null when position is outside the data (the footer, or -1).
     */
    public T getItem(int position) {
        return position >= 0 && position < mItems.size() ? mItems.get(position) : null;
    }

    public List<T> getDataSet() {
        // This is the adapter's own list, not a copy; changes made through it reach RecyclerView
        // only with a later notify, such as the one setState sends.
        return mItems;
    }

    public int getDataSize() {
        return mItems.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    public void setOnLoadingListener(OnLoadingListener listener) {
        mOnLoadingListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, long id, View view);
    }

    public interface OnItemLongClickListener {
        void onLongClick(int position, long id, View view);
    }

    public interface OnLoadingListener {
        /**
         * skip is the number of data rows held when the footer was bound.
         */
        void onLoading(int skip);
    }
}
