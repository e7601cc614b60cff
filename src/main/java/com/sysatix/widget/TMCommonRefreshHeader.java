/*
 * A pull-to-refresh header that a PtrFrameLayout drives through the PtrUIHandler callbacks. The
 * constructor inflates the header layout and builds two 150 ms arrow rotations, one flipping the
 * arrow and one flipping it back. While the user pulls, position changes swap the prompt text and
 * flip the arrow once the pull passes the release point. Refresh begin swaps the arrow for a
 * spinner, and refresh complete restores the arrow and stamps the completion time into the sub
 * text. currentState is shared across the callbacks so that position changes are ignored while a
 * refresh runs.
 */
package com.sysatix.widget;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sysatix.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class TMCommonRefreshHeader extends LinearLayout implements PtrUIHandler {

    private ImageView pullToRefreshImage;
    private ProgressBar pullToRefreshProgress;
    private TextView pullToRefreshText;
    private TextView pullToRefreshSubText;
    /**
     * Duration in milliseconds shared by the flip and flip-back rotations.
     */
    static final int FLIP_ANIMATION_DURATION = 150;
    /**
     * Both rotations pivot on the arrow's centre (0.5 of its own width and height); fillAfter
     * keeps the end angle, so the arrow stays flipped after the animation ends.
     */
    private final Animation mRotateAnimation;
    private final Animation mResetRotateAnimation;
    /**
     * Of the state values, only STATE_REFRESHING is ever compared, in onUIPositionChange; the
     * callbacks set the others.
     */
    private int currentState = STATE_IDIE;
    private static int STATE_IDIE = 0;
    private static int STATE_PULL_DOWN_TO_REFRESH = 1;
    private static int STATE_RELEASE_TO_REFRESH = 2;
    private static int STATE_REFRESHING = 3;
    private static int STATE_REFRESH_COMPLEPLET = 4;

    /**
     * Empty until the first refresh completes; while it is empty, the sub text stays hidden during
     * pulls.
     */
    private String dateTime = "";
    private FrameLayout flInner;

    public TMCommonRefreshHeader(Context context) {
        this(context, null);
    }

    public TMCommonRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public TMCommonRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root attaches the layout's children to this LinearLayout, so
        // the lookups below search this view.
        View view = View.inflate(context, R.layout.pull_to_refresh_header_vertical, this);
        pullToRefreshImage = view.findViewById(R.id.pull_to_refresh_image);
        pullToRefreshProgress = view.findViewById(R.id.pull_to_refresh_progress);
        pullToRefreshText = view.findViewById(R.id.pull_to_refresh_text);
        pullToRefreshSubText = view.findViewById(R.id.pull_to_refresh_sub_text);
        flInner = view.findViewById(R.id.fl_inner);

        pullToRefreshImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.wallet_base_refresh_arrow));

        final Interpolator interpolator = new LinearInterpolator();
        mRotateAnimation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        mRotateAnimation.setInterpolator(interpolator);
        mRotateAnimation.setDuration(FLIP_ANIMATION_DURATION);
        mRotateAnimation.setFillAfter(true);
        mResetRotateAnimation = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        mResetRotateAnimation.setInterpolator(interpolator);
        mResetRotateAnimation.setDuration(FLIP_ANIMATION_DURATION);
        mResetRotateAnimation.setFillAfter(true);
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        currentState = STATE_PULL_DOWN_TO_REFRESH;
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        currentState = STATE_REFRESHING;
        // clearAnimation also leaves getAnimation() null, so the next pull past the release point
        // starts the flip from the unflipped arrow.
        pullToRefreshImage.clearAnimation();
        pullToRefreshImage.setVisibility(View.GONE);
        pullToRefreshProgress.setVisibility(View.VISIBLE);
        pullToRefreshText.setText(getContext().getString(R.string.refreshing));
        pullToRefreshSubText.setVisibility(View.GONE);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        currentState = STATE_IDIE;
        pullToRefreshImage.setVisibility(View.VISIBLE);
        pullToRefreshProgress.setVisibility(View.GONE);
        pullToRefreshSubText.setVisibility(View.VISIBLE);
        // Formats the completion time with the date, the time and abbreviated names, using the
        // device's locale settings.
        dateTime = DateUtils.formatDateTime(getContext(), System.currentTimeMillis(), (DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL | DateUtils.FORMAT_SHOW_TIME));
        pullToRefreshSubText.setText(dateTime);
        pullToRefreshText.setText(getContext().getString(R.string.pull_to_refresh));
        pullToRefreshText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        // Values above 1 are treated here as having been pulled past the release point.
        float currentPercent = ptrIndicator.getCurrentPercent();
        if (currentState != STATE_REFRESHING) {
            pullToRefreshProgress.setVisibility(View.GONE);
            pullToRefreshSubText.setVisibility(!TextUtils.isEmpty(dateTime) ? View.VISIBLE : View.GONE);
            if (currentPercent > 1) {
                pullToRefreshText.setText(getContext().getString(R.string.release_to_refresh));
                // The flip starts only when the arrow is unflipped, meaning the flip-back ran last
                // or no animation is attached. For example, going from 0.8 to 1.1 starts the flip,
                // and a later 1.2 finds mRotateAnimation attached and does not restart it.
                if (mResetRotateAnimation == pullToRefreshImage.getAnimation() || pullToRefreshImage.getAnimation() == null) {
                    pullToRefreshImage.startAnimation(mRotateAnimation);
                }
            } else {
                pullToRefreshText.setText(getContext().getString(R.string.pull_to_refresh));
                // The arrow flips back only if it is currently flipped, e.g. dragging from 1.1
                // back to 0.9.
                if (mRotateAnimation == pullToRefreshImage.getAnimation()) {
                    pullToRefreshImage.startAnimation(mResetRotateAnimation);
                }
            }
        }
    }
}
