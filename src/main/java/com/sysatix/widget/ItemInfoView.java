/*
 * Builds a row with a name label and an info text, configured from XML attributes. The constructor
 * reads every attribute into fields, then initView inflates the row layout into this view, binds
 * its children, and applies text, colours, sizes, drawables, hint and alignment. Later setters
 * change the bound text views directly. setInfo hides the whole row on empty text only when the
 * null-check-gone attribute is set.
 */
package com.sysatix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sysatix.R;

public class ItemInfoView extends LinearLayout {
    /**
     * These three fields are filled by ButterKnife.bind in initView and are null until then.
     */
    @BindView(R.id.tv_item_info)
    TextView tvItemInfo;
    @BindView(R.id.ll_item)
    LinearLayout llItem;
    @BindView(R.id.tv_item_name)
    TextView tvItemName;

    /**
     * Attribute values are kept only to be applied once in initView; the setters below do not
     * update them.
     */
    private String itemName, itemInfo;
    private boolean itemInfoSingleLine;
    private int nameTextSize, infoTextSize;
    private int itemInfoPaddingLeft;
    private int nameColor, infoColor;
    private boolean checkNullGone;
    private int nameMinEms;
    private int itemInfoGravity;
    private int mItemNameWidth;
    private String mItemInfoHint;
    private Drawable mDrawableLeft;
    private Drawable mDrawableRight;
    private int mDrawableLeftPadding;
    private int mDrawableRightPadding;

    public ItemInfoView(Context context) {
        this(context, null);
    }


    public ItemInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ItemInfoView);
        itemName = a.getString(R.styleable.ItemInfoView_item_name);
        itemInfo = a.getString(R.styleable.ItemInfoView_item_info);
        itemInfoSingleLine = a.getBoolean(R.styleable.ItemInfoView_item_info_single_line, false);
        // Sizes default to 15dp converted to pixels and are applied later with COMPLEX_UNIT_PX, so
        // they are not scaled twice.
        nameTextSize = a.getDimensionPixelSize(R.styleable.ItemInfoView_item_name_text_size,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics()));
        infoTextSize = a.getDimensionPixelSize(R.styleable.ItemInfoView_item_info_text_size,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics()));
        itemInfoPaddingLeft = a.getDimensionPixelSize(R.styleable.ItemInfoView_item_info_padding_left, 0);
        nameColor = a.getColor(R.styleable.ItemInfoView_item_name_text_color,
                ContextCompat.getColor(context, R.color.c_dark));
        infoColor = a.getColor(R.styleable.ItemInfoView_item_info_text_color,
                ContextCompat.getColor(context, R.color.c_dark));
        checkNullGone = a.getBoolean(R.styleable.ItemInfoView_item_info_null_check_gone, false);
        // 0 means unset: initView skips min ems and name width when these are 0.
        nameMinEms = a.getInt(R.styleable.ItemInfoView_item_name_min_ems, 0);
        itemInfoGravity = a.getInt(R.styleable.ItemInfoView_item_info_gravity, 0);
        // The int cast truncates these dimensions to whole pixels.
        mItemNameWidth = (int) a.getDimension(R.styleable.ItemInfoView_item_width, 0);
        mItemInfoHint = a.getString(R.styleable.ItemInfoView_item_hint);
        mDrawableRight = a.getDrawable(R.styleable.ItemInfoView_item_drawableRight);
        mDrawableLeft = a.getDrawable(R.styleable.ItemInfoView_item_drawableLeft);
        mDrawableRightPadding = (int) a.getDimension(R.styleable.ItemInfoView_item_drawableRightPadding, 0);
        mDrawableLeftPadding = (int) a.getDimension(R.styleable.ItemInfoView_item_drawableLeftPadding, 0);
        a.recycle();
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this view as root attaches the layout's children here and returns this
        // view, so binding then finds the three children.
        View view = View.inflate(context, R.layout.view_item_info, this);
        ButterKnife.bind(this, view);
        tvItemName.setText(itemName);
        if (nameMinEms > 0) {
            tvItemName.setMinEms(nameMinEms);
        }
        tvItemName.setTextColor(nameColor);
        tvItemName.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameTextSize);
        if (mItemNameWidth > 0) {
            tvItemName.setWidth(mItemNameWidth);
        }
        // Only the left drawable goes on the name and only the right one on the info; a null
        // drawable leaves that side empty.
        tvItemName.setCompoundDrawablesWithIntrinsicBounds(mDrawableLeft, null, null, null);
        tvItemName.setCompoundDrawablePadding(mDrawableLeftPadding);
        tvItemInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, mDrawableRight, null);
        tvItemInfo.setCompoundDrawablePadding(mDrawableRightPadding);
        tvItemInfo.setHint(mItemInfoHint);
        tvItemInfo.setText(itemInfo);
        tvItemInfo.setSingleLine(itemInfoSingleLine);
        // Replaces the info view's padding on all four sides: left gets the attribute value and
        // the other sides become 0.
        tvItemInfo.setPadding(itemInfoPaddingLeft, 0, 0, 0);
        tvItemInfo.setTextColor(infoColor);
        tvItemInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, infoTextSize);
        // 属性值 1 为右对齐，其余为左对齐
        tvItemInfo.setGravity(1 == itemInfoGravity ? Gravity.RIGHT : Gravity.LEFT);
    }


    public TextView getInfoTextView() {
        return this.tvItemInfo;
    }

    public void setName(CharSequence name) {
        tvItemName.setText(name);
    }

    /**
     * Returns the text now shown, so it reflects setInfo and any direct changes made through
     * getInfoTextView.
     */
    public String getItemInfo() {
        return tvItemInfo.getText().toString();
    }

    /**
     * With checkNullGone set, empty or null info hides the row instead of showing blank text.
     */
    public void setInfo(CharSequence info) {
        if (checkNullGone) {
            setInfoWithNullCheck(info);
        } else {
            tvItemInfo.setText(info);
        }
    }

    /**
     * Same effect as setName, for callers holding a String.
     */
    public void setItemName(String name) {
        tvItemName.setText(name);
    }

    /**
     * Takes a colour resource id, not a colour value, and resolves it against this view's context.
     */
    public void setInfoColor(@ColorRes int color) {
        tvItemInfo.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    public void setNameColor(@ColorRes int color) {
        tvItemName.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    /**
     * Replaces all compound drawables of the info text with just the right one; 0 for a side means
     * none.
     */
    public void setDrawableRight(@DrawableRes int drawable) {
        tvItemInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
    }

    /**
     * Empty or null info sets the row to GONE and leaves the previous text in the view; non-empty
     * info makes the row visible again and sets the text.
     */
    public void setInfoWithNullCheck(CharSequence info) {
        if(!TextUtils.isEmpty(info)){
            setVisibility(View.VISIBLE);
            tvItemInfo.setText(info);
        }else{
            setVisibility(View.GONE);
        }
    }
    public void setInfoHint(CharSequence hint) {
        tvItemInfo.setHint(hint);
    }
}
