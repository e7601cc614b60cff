/*
 * A LinearLayout that shows a vertical list of notice strings through a single MyListView child,
 * whose NoticeAdapter reads the shared mData list. The constructor reads styled attributes and
 * then builds the list view. setNoticeGroup replaces mData, notifies the adapter and toggles
 * visibility. Each row is inflated from item_tour_notice, with its text trimmed and its top
 * padding taken from the margin attribute. A nonzero height set through setMaxHeight makes
 * onMeasure force that exact height instead of wrapping content.
 */
package com.sysatix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.sysatix.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 提示条目列表控件
 */
public class TourNoticeTextViewGroup extends LinearLayout {


    private int mTextColor;//文本颜色
    private int mNumColor;//序号颜色
    /**
     * Forced height in pixels used by onMeasure; 0 means wrap content.
     */
    private int mHeight;

    /**
     * Shared by this view and NoticeAdapter. It holds the non-blank entries in their untrimmed
     * form.
     */
    private List<String> mData = new ArrayList();

    //提示条目的数据样式
    private final int Dot = 2;
    private final int Number = 1;
    private final int None = 3;
    //数据样式
    private int mItemStyle;

    private int itemTextSize;//内容大小
    private int itemNumSize;//序号大小
    private int itemMaginTop;//序号内容顶部间距
    private MyListView lvList;//核心的listview控件
    private NoticeAdapter mAdapter;

    public TourNoticeTextViewGroup(Context context) {
        this(context, null);
    }

    public TourNoticeTextViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TourNoticeTextViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NoticeTextViewGroup, defStyle, 0);
        int n = typedArray.getIndexCount();
        // Only attributes actually set are visited. A field whose attribute is absent stays 0
        // (transparent for colours) rather than taking the fallback passed below.
        for (int i = 0; i < n; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == R.styleable.NoticeTextViewGroup_TextGroupitemTextSize) {
                // getLayoutDimension returns pixels; the fallback is 14sp converted with the
                // display metrics.
                itemTextSize = typedArray.getLayoutDimension(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));

            } else if (attr == R.styleable.NoticeTextViewGroup_TextGroupitemNumSize) {
                itemNumSize = typedArray.getLayoutDimension(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
            } else if (attr == R.styleable.NoticeTextViewGroup_TextGroupitemMarginTop) {
                itemMaginTop = typedArray.getLayoutDimension(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
            } else if (attr == R.styleable.NoticeTextViewGroup_TextGroupitemTextColor) {
                mTextColor = typedArray.getColor(attr, ContextCompat.getColor(context, R.color.c_grey));
            } else if (attr == R.styleable.NoticeTextViewGroup_TextGroupitemNumColor) {
                mNumColor = typedArray.getColor(attr, ContextCompat.getColor(context, R.color.c_grey));
            } else if (attr == R.styleable.NoticeTextViewGroup_TextGroupitemStyle) {
                mItemStyle = typedArray.getInt(attr, 1);
            }
        }
        // Must be recycled once reading is done so the TypedArray can be reused.
        typedArray.recycle();

        // Runs after the attributes are read, so the adapter sees the configured values.
        initView();
    }

    private void initView() {
        lvList = new MyListView(getContext());
        // With zero divider height, the spacing between rows comes only from each row's top
        // padding.
        lvList.setDividerHeight(0);
        lvList.setOnItemClickListener(null);//默认不支持文本的点击功能
        lvList.setClickable(false);

        mAdapter = new NoticeAdapter();
        lvList.setAdapter(mAdapter);
        // The list fills this layout's width and wraps its content height.
        this.addView(lvList, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }


    /**
     * 设置文本和序号的颜色
     */
    public void setNoticeItemColor(int noticeItemColor) {
        // Stores the colour in both fields without refreshing the adapter.
        mTextColor = noticeItemColor;
        mNumColor = noticeItemColor;
    }

    /**
     * 设置提示条目
     */
    public void setNoticeGroup(List<String> list) {
        // Null or empty input hides the view and leaves the previous mData untouched.
        if (list == null || list.size() <= 0) {
            this.setVisibility(GONE);
            return;
        }
        mData.clear();
        for (String t : list) {
            //剔除空白字符
            if (!TextUtils.isEmpty(t.trim())) {
                mData.add(t);
            }
        }
        mAdapter.notifyDataSetChanged();
        this.setVisibility(VISIBLE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A zero mHeight passes the parent's spec through unchanged.
        if (mHeight == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);//wrap_content
        } else {
            // Example: setMaxHeight(300) measures this view at exactly 300 px tall, whatever the
            // content needs.
            int heightMeasure = MeasureSpec.makeMeasureSpec(mHeight, MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, heightMeasure);
        }
    }


    public void setMaxHeight(int maxHeight) {
        this.mHeight = maxHeight;
        // invalidate schedules a redraw only; the new height takes effect on the next measure
        // pass.
        this.invalidate();
    }


    class NoticeAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public Object getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // The list view reuses rows. A new row stores its holder as the tag so later reuse
            // skips findViewById.
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.item_tour_notice, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Top padding from itemMaginTop spaces the rows apart; left, right and bottom padding
            // are set to 0.
            holder.textRoot.setPadding(0, itemMaginTop, 0, 0);
            // The text is trimmed for display, while mData keeps the original string.
            String data = mData.get(position).trim();
            holder.tvContent.setText(data);

            // Rows carry no click listener of their own.
            convertView.setOnClickListener(null);
            return convertView;
        }

        class ViewHolder {
            JTextView tvContent;
            LinearLayout textRoot;
            ViewHolder(View view) {
                tvContent = view.findViewById(R.id.tv_content);
                textRoot = view.findViewById(R.id.text_root);
            }
        }

    }
}
