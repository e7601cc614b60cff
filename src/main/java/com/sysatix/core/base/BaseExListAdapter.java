/*
 * Base adapter for an ExpandableListView. Groups come from one list, and each group's children
 * come from a parallel list of lists at the same index. The constructor attaches the adapter to
 * the list view and consumes group clicks, and addItems appends data, refreshes the view and
 * expands every group. Each row view is wrapped in a ViewHolder stored in the row's tag, and
 * subclasses only fill rows in through convertParent and convertChild.
 */
package com.sysatix.core.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseExListAdapter<P,C> extends BaseExpandableListAdapter {
    protected Context mContext;
    protected List<P> mParentList;
    protected ExpandableListView listView;
    /**
     * Index i holds the children of group i in mParentList, so the two lists must grow and shrink
     * together.
     */
    protected List<List<C>> mChildList;
    protected int mParentLayout;
    protected int mChildLayout;

    public List<List<C>> getChildList() {
        return mChildList;
    }

    /**
     * Empties both lists without refreshing the view; onLoadComplete follows this with addItems,
     * which does the refresh.
     */
    public void clearAll() {
        mParentList.clear();
        mChildList.clear();
    }

    public void addItems(List<P> pList, List<List<C>> clLst) {
        mParentList.addAll(pList);
        mChildList.addAll(clLst);
        this.notifyDataSetChanged();
        // Every group is expanded after each append, not only the new ones: with 3 existing groups
        // and 2 added, groups 0 to 4 are expanded.
        int gCount = getGroupCount();
        for (int i = 0; i < gCount; i++) {
            listView.expandGroup(i);
        }
    }

    public BaseExListAdapter(Context mContext, ExpandableListView listView, int mParentLayout, int mChildLayout) {
        // Passes in new empty ArrayLists, so addItems and clearAll work straight away.
        this(mContext, listView, new ArrayList<P>(), new ArrayList<List<C>>(), mParentLayout, mChildLayout);
    }

    /**
     * 采用BaseExListAdapter时，禁止使用列表组点击事件 单击事件用于子列表点击使用
     */
    public BaseExListAdapter(Context mContext, ExpandableListView listView, List<P> mParentList,
                             List<List<C>> mChildList, int mParentLayout, int mChildLayout) {
        this.mContext = mContext;
        this.mParentList = mParentList;
        this.listView = listView;
        this.mChildList = mChildList;
        this.mParentLayout = mParentLayout;
        this.mChildLayout = mChildLayout;
        listView.setAdapter(this);
        // Returning true consumes the click, so the list never runs its own expand or collapse for
        // a tapped group, and groups stay as addItems left them.
        listView.setOnGroupClickListener((parent, v, groupPosition, id) -> true);
    }

    public abstract void convertParent(BaseExListAdapter.ViewHolder vh, P paramT,
                                       int paramInt, boolean isExpanded);

    public abstract void convertChild(BaseExListAdapter.ViewHolder vh, C childT,
                                      int parentPos, int childPos, boolean isLastChild);

    public int getGroupCount() {
        return (mParentList == null ? 0 : mParentList.size());
    }

    public int getChildrenCount(int groupPosition) {
        // A group index past the end of mChildList, or a null entry, counts as zero children
        // rather than throwing, so a group can exist with no child list.
        return (mChildList == null || groupPosition >= mChildList.size() || mChildList.get(groupPosition) == null ? 0
                : mChildList.get(groupPosition).size());
    }

    public P getGroup(int groupPosition) {
        return (mParentList == null ? null : mParentList.get(groupPosition));
    }

    public C getChild(int groupPosition, int childPosition) {
        // Uses the same guards as getChildrenCount but returns null instead of zero.
        return (mChildList == null || groupPosition >= mChildList.size() || mChildList.get(groupPosition) == null
                ? null : mChildList.get(groupPosition).get(childPosition));
    }

    public long getGroupId(int groupPosition) {
        // Ids are the positions: a group's id is its index, and a child's id is its index within
        // its own group.
        return groupPosition;
    }

    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    public boolean hasStableIds() {
        return true;
    }

    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        // Reuses the holder of a recycled row when convertView is given, or else inflates
        // mParentLayout; a recycled view's tag is cast back to ViewHolder, so the row must have
        // been made by this holder.
        ViewHolder vh = ViewHolder.getInstance(mContext, convertView,
                mParentLayout);
        convertParent(vh, mParentList.get(groupPosition), groupPosition,
                isExpanded);
        return vh.getConvertView();
    }

    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder vh = ViewHolder.getInstance(mContext, convertView,
                mChildLayout);
        // Indexes the lists directly, relying on the list view to ask only for positions within
        // getChildrenCount.
        convertChild(vh, mChildList.get(groupPosition).get(childPosition),
                groupPosition, childPosition, isLastChild);
        return vh.getConvertView();
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Wraps one row view and caches its child views by id; it is stored as the row's tag, so a
     * recycled row returns the same holder and skips repeated lookups.
     */
    public static class ViewHolder {
        private SparseArray<View> views = new SparseArray<>();
        private View convertView;
        private ViewHolder(View convertView) {
            this.convertView = convertView;
            convertView.setTag(this);
        }
        public static ViewHolder getInstance(Context context, View convertView, int layoutId) {
            if (convertView == null) {
                // Inflated with no parent, so the layout root's layout attributes are not resolved
                // against the list.
                convertView = LayoutInflater.from(context).inflate(layoutId, null);
                return new ViewHolder(convertView);
            } else {
                return (ViewHolder) convertView.getTag();
            }
        }
        public <T extends View> T findViewById(int viewId) {
            View view = views.get(viewId);
            // A first lookup goes to the row view and the result is stored; a stored null reads as
            // a miss, so it is looked up again the next time.
            if (view == null) {
                view = convertView.findViewById(viewId);
                views.append(viewId, view);
            }
            // Unchecked cast: the type the caller expects must match the real view, or a
            // ClassCastException appears at the call site.
            return (T) view;
        }
        public View getConvertView() {
            return convertView;
        }
    }
}
