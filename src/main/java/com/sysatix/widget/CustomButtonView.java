/*
 * A vertical icon-over-label tab button that switches between two icon resources and two text
 * colours when its checked state changes. The constructor reads the icons, label, dot flag,
 * colours and hide-text option from the MainTab styled attributes. initView then inflates the
 * layout and shows the unselected state. setChecked is the only method that redraws; the two
 * setters only store values that the next state change uses.
 */
package com.sysatix.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sysatix.R;
import com.sysatix.utils.SizeUtils;

public class CustomButtonView extends LinearLayout {

    /**
     * Drawable resource ids for the checked and the unchecked icon; 0 when the attribute is
     * missing.
     */
    private int mIconSelectId, mIconUnSelectId;
    private String mIconText;
    /**
     * isCheck starts false, so the view first shows the unselected state, and setChecked(false)
     * before any true call changes nothing.
     */
    private boolean mIconDot, isCheck, mHideTextOnSelected;
    private ImageView mImageView;
    private TextView mTextView;
    /**
     * mColor is never null after the constructor; mSelectedColor may be, and then the checked
     * state keeps mColor.
     */
    private ColorStateList mColor, mSelectedColor;

    public CustomButtonView(Context context) {
        this(context, null);
    }

    public CustomButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MainTab);

        // indexes into R.styleable.MainTab
        mIconSelectId = typedArray.getResourceId(3, 0);
        mIconUnSelectId = typedArray.getResourceId(6, 0);
        mIconText = typedArray.getString(5);
        mIconDot = typedArray.getBoolean(1, false);
        mColor = typedArray.getColorStateList(0);
        mSelectedColor = typedArray.getColorStateList(4);
        mHideTextOnSelected = typedArray.getBoolean(2, false);

        // Recycled only after every attribute has been read; the TypedArray must not be used
        // afterwards.
        typedArray.recycle();

        // Without a colour attribute the label falls back to c_dark for every state.
        if (mColor == null) {
            mColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.c_dark));
        }

        initView(context);
    }

    private void initView(Context context) {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // Inflates view_bttomview into this layout itself, so the image, text and dot looked up
        // below are children of this view.
        View.inflate(context, R.layout.view_bttomview, this);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);

        mImageView = findViewById(R.id.bttom_image);
        mTextView = findViewById(R.id.textView);
        TextView dot = findViewById(R.id.iv_dot);

        mImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), mIconUnSelectId));
        mTextView.setText(mIconText);
        dot.setVisibility(mIconDot ? VISIBLE : INVISIBLE);
        mTextView.setTextColor(mColor);
    }

    public void setChecked(boolean isChecked) {
        // Returns early when the state is unchanged, so repeated calls neither fetch drawables
        // again nor reset layout params.
        if (isChecked != isCheck) {
            isCheck = isChecked;
            mImageView.setImageDrawable(isChecked ? ContextCompat.getDrawable(getContext(), mIconSelectId) : ContextCompat.getDrawable(getContext(), mIconUnSelectId));

            if (isChecked && mSelectedColor != null) {
                mTextView.setTextColor(mSelectedColor);
            } else {
                mTextView.setTextColor(mColor);
            }

            // With hide-on-select, a checked button shows a 31dp icon and no label, and an
            // unchecked one shows a 20dp icon with the label. Until the first change, the icon
            // keeps the size from the layout.
            if (mHideTextOnSelected) {
                ViewGroup.LayoutParams lp = mImageView.getLayoutParams();
                if (isCheck) {
                    lp.height = SizeUtils.INSTANCE.dp2px(31f);
                    lp.width = SizeUtils.INSTANCE.dp2px(31f);
                    mImageView.setLayoutParams(lp);

                    mTextView.setVisibility(View.GONE);
                } else {
                    lp.height = SizeUtils.INSTANCE.dp2px(20f);
                    lp.width = SizeUtils.INSTANCE.dp2px(20f);
                    mImageView.setLayoutParams(lp);

                    mTextView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public boolean isChecked() {
        return isCheck;
    }

    /**
     * Only stored. The displayed icon changes at the next setChecked that changes state, so
     * calling this while checked leaves the old icon until the button is unchecked and checked
     * again.
     */
    public void setSelectedIconResId(int iconResId) {
        mIconSelectId = iconResId;
    }

    /**
     * Wraps one colour for all states; like the icon setter, it takes effect at the next state
     * change.
     */
    public void setSelectedColor(int color) {
        mSelectedColor = ColorStateList.valueOf(color);
    }

}
