/*
 * Shows a list of notice strings as rows, each prefixed by a number, a dot or a blank. The
 * constructor reads colours, sizes, spacing and prefix style from XML, then initView adds a
 * MyListView backed by NoticeAdapter. setNoticeGroup fills mData, which the adapter reads on every
 * row bind, so styling is applied as rows are bound. A non-zero value from setMaxHeight makes
 * onMeasure give the group exactly that height.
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
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tendcloud.dot.DotOnItemClickListener;
import com.tendcloud.dot.DotOnclickListener;
import com.sysatix.R;

import java.util.ArrayList;
import java.util.List;

public class NoticeTextViewGroup extends LinearLayout {

    private MyListView lvList;
    /**
     * Holds the notices as given, untrimmed; rows trim them only for display.
     */
    private List<String> mData = new ArrayList<>();
    private NoticeAdapter mAdapter;
    private int mNumColor;
    private int mTextColor;
    /**
     * Top padding of each row in pixels; 0 unless set in XML.
     */
    private int itemMaginTop;
    /**
     * Both text sizes are in pixels and are passed to setTextSize with COMPLEX_UNIT_PX.
     */
    private int itemNumSize;
    private int itemTextSize;
    private int mItemStyle;

    public NoticeTextViewGroup(Context context) {
        this(context, null);
    }

    public NoticeTextViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoticeTextViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // 加载自定义属性
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NoticeTextViewGroup, defStyle, 0);

        // Only attributes set in XML are visited. Unset colours and sizes keep the defaults set here;
        // unset padding stays 0, and mItemStyle 0 falls through to numbering.
        mNumColor = ContextCompat.getColor(context, R.color.c_grey);
        mTextColor = mNumColor;
        // Default for both sizes: 14sp converted to pixels for the current display.
        itemNumSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        itemTextSize = itemNumSize;
        for (int i = 0; i < a.getIndexCount(); i++) {
            int attr = a.getIndex(i);

            // The cases are indices within R.styleable.NoticeTextViewGroup.
            switch (attr) {
                case 1:
                    mNumColor = a.getColor(attr, ContextCompat.getColor(context, R.color.c_grey));
                    break;

                case 0:  //公告与公告之间的间距
                    int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
                    itemMaginTop = a.getLayoutDimension(attr, size);
                    break;

                case 4:
                    mTextColor = a.getColor(attr, ContextCompat.getColor(context, R.color.c_grey));
                    break;

                case 2:    //公告序号字体大小
                    itemNumSize = a.getLayoutDimension(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
                    break;

                case 5:    //公告内容字体大小
                    itemTextSize = a.getLayoutDimension(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
                    break;

                case 3:
                    // 1 numbers the rows, 2 uses dots and 3 leaves a blank. Any other value also
                    // numbers the rows, because getView only tests for Dot and None.
                    mItemStyle = a.getInt(attr, 1);
                    break;

                default:
                    break;
            }
        }

        a.recycle();

        initView();
    }


    /**
     * Values for mItemStyle. Number is the style getView falls back to for anything that is not
     * Dot or None.
     */
    private final int Dot = 2;      // 圆点
    private final int Number = 1;   // 数字序号
    private final int None = 3;

    private void initView() {

        lvList = new MyListView(getContext());

        lvList.setDividerHeight(0);
        lvList.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(null));
        lvList.setClickable(false);
        mAdapter = new NoticeAdapter();
        lvList.setAdapter(mAdapter);

        // The list fills the group's width and takes the height of its content.
        ViewGroup.LayoutParams p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(lvList, p);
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

            // New rows are inflated and keep a ViewHolder in their tag; recycled rows reuse that
            // holder.
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.custom_notice_text, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Styling is set on every bind, so recycled rows pick up changes made through
            // setNoticeItemColor when they are bound again.
            holder.textRoot.setPadding(0, itemMaginTop, 0, 0);
            holder.tvNum.setTextColor(mNumColor);
            holder.tvNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemNumSize);
            holder.tvContent.setTextColor(mTextColor);
            holder.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemTextSize);

            String num = " ";
            if (mItemStyle != None) {
                // With numbering, position 0 shows "1."; with Dot style it shows the dot string
                // followed by a space.
                num = mItemStyle == Dot ? getResources().getString(R.string.symbol_dot) + " " : position + 1 + ".";
            }
            holder.tvNum.setText(num);

            String text = mData.get(position).trim();
            holder.tvContent.setText(text);

            convertView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));

            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.tv_num)
            TextView tvNum;
            @BindView(R.id.tv_content)
            JTextView tvContent;
            @BindView(R.id.text_root)
            LinearLayout textRoot;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Only the fields change; rows already drawn keep their old colours until the adapter binds
     * them again.
     */
    public void setNoticeItemColor(int noticeItemColor) {
        this.mNumColor = noticeItemColor;
        this.mTextColor = noticeItemColor;
    }

    /**
     * 设置公告文字内容
     * <p>
     * 这里可以有序列表和无序列表两种样式，需要在 layout 文件中设置
     */
    public void setNoticeGroup(List<String> notices) {
        // A null or empty list hides the group and leaves the previous mData as it was.
        if (notices != null && notices.size() > 0) {
            mData.clear();
            for (String notice : notices) {
                // Entries that are blank after trimming are skipped; if every entry is blank, the
                // list ends up empty but the group is still shown.
                if (!TextUtils.isEmpty(notice.trim())) {
                    mData.add(notice);
                }
            }
            mAdapter.notifyDataSetChanged();
            this.setVisibility(View.VISIBLE);
        } else {
            this.setVisibility(View.GONE);
        }

    }

    /**
     * Height in pixels used by onMeasure; 0 means no override.
     */
    private int mHeight;

    public void setMaxHeight(int height) {
        this.mHeight = height;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mHeight == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // A non-zero mHeight replaces the parent's height spec with an exact one, so the group
            // is that tall whatever its rows need; for example, 200 gives exactly 200 px.
            int expandSpec = MeasureSpec.makeMeasureSpec(mHeight, MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, expandSpec);
        }
    }
}
