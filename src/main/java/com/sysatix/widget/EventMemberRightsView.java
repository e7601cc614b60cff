/*
 * A frame holding a guest name and a tappable row whose checkbox toggles on each tap.
 * setRightsCheckBoxStatus decides whether that row is gone, invisible or shown, and sets its
 * checked state. The view keeps its latest height measure spec from each measure pass and its own
 * width from the first global layout; collapse and expand animate a child's width from those
 * values, and expand does nothing until the width has been captured.
 */
package com.sysatix.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tendcloud.dot.DotOnclickListener;
import com.sysatix.R;

public class EventMemberRightsView extends FrameLayout {
    int _talking_data_codeless_plugin_modified;
    private LayoutInflater mInflater;
    private LinearLayout llMemberTime;
    private TMCheckBox ckMemberTime;
    private TextView tvGuestName;
    private int mHeightMeasureSpec;
    private int measuredWidth;

    public EventMemberRightsView(Context context) {
        this(context, null);
    }

    public EventMemberRightsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EventMemberRightsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context) {
        mInflater = LayoutInflater.from(context);

        // Inflated with this as root, so the returned view is this frame and the lookups search
        // its inflated children.
        View view = mInflater.inflate(R.layout.view_name_member_rights, this);
        llMemberTime = view.findViewById(R.id.ll_member_time);
        ckMemberTime = view.findViewById(R.id.ck_member_time);
        tvGuestName = view.findViewById(R.id.tv_guestName);

        //添加点击监听器
        llMemberTime.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> ckMemberTime.toggle()));

        // The width is captured once: the listener removes itself on the first layout pass, so
        // later size changes do not update measuredWidth.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                EventMemberRightsView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                EventMemberRightsView.this.measuredWidth = getMeasuredWidth();
            }
        });
    }

    /**
     * 获取勾选框
     */
    public TMCheckBox getCheckBox() {
        return ckMemberTime;
    }

    /**
     * 获取点击区域
     */
    public View getClickArea() {
        return llMemberTime;
    }

    /**
     * 设置选中
     */
    public void setCheck(boolean check) {
        ckMemberTime.setChecked(check);
    }

    /**
     * 根据状态设置勾选区域的显示
     *
     */
    public void setRightsCheckBoxStatus(int status, boolean hasUsed) {
        // Statuses 0 to 2 apply hasUsed as the checked state; status 3 shows the row and calls
        // setSelectedUnchanged instead of setting the checked state here; any other status changes
        // nothing.
        switch (status) {
            case 0://隐藏
                setCheck(hasUsed);
                llMemberTime.setVisibility(GONE);
                break;
            case 1://占位隐藏
                setCheck(hasUsed);
                // INVISIBLE keeps the row's space in the layout, unlike GONE in status 0.
                llMemberTime.setVisibility(INVISIBLE);
                break;
            case 2://正常使用
                setCheck(hasUsed);
                llMemberTime.setVisibility(VISIBLE);
                break;
            case 3:
                llMemberTime.setVisibility(VISIBLE);
                ckMemberTime.setSelectedUnchanged();
                break;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Kept for collapse, which passes it when measuring the child.
        this.mHeightMeasureSpec = heightMeasureSpec;
    }

    public void setGuestName(String memberName) {
        tvGuestName.setText(memberName);
    }

    /**
     * 变窄
     *
     */
    private void collapse(final View v) {
        if (v.getVisibility() == GONE) return;

        // The child is measured at an exact width of (1 << 30) - 1, the largest size a MeasureSpec
        // holds, and that measured width becomes the animation's start value.
        v.measure(MeasureSpec.makeMeasureSpec((1 << 30) - 1, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(mHeightMeasureSpec, MeasureSpec.AT_MOST));// 确保wrap_content的控件正确计算出高度
        ValueAnimator valueAnimator = ValueAnimator.ofInt(v.getMeasuredWidth(), 0);
        valueAnimator.setDuration(5050);
        // Each frame writes the animated width into the layout params and requests layout; on
        // reaching 0 the child is also set GONE, so it ends hidden.
        valueAnimator.addUpdateListener(animation -> {
            v.getLayoutParams().width = (Integer) animation.getAnimatedValue();
            if ((Integer) animation.getAnimatedValue() == 0) {
                v.setVisibility(GONE);// 确保动画播放完后控件是隐藏的
            }
            v.requestLayout();
        });
        valueAnimator.start();
    }

    /**
     * 变宽
     *
     */
    private void expand(final View v) {
        // Skips a child that is already visible, and also returns early when the first layout has
        // not yet stored measuredWidth.
        if (v.getVisibility() == VISIBLE || measuredWidth == 0) return;

        // The width is zeroed before the child is shown so it does not flash at full size; it then
        // grows to half the captured frame width over 350 ms.
        v.getLayoutParams().width = 0;
        v.setVisibility(VISIBLE);
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, measuredWidth / 2);
        valueAnimator.setDuration(350);
        valueAnimator.addUpdateListener(animation -> {
            v.getLayoutParams().width = (Integer) animation.getAnimatedValue();
            v.requestLayout();
        });
        valueAnimator.start();
    }
}
