// Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer: a plain FrameLayout that inflates the
// player's layout (getLayoutId) in init and keeps what it is given (url, callbacks, looping,
// thumbnail); no video is played, so no playback callback is ever called.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public abstract class GSYBaseVideoPlayer extends FrameLayout {
    protected String mUrl;
    protected String mTitle;
    protected boolean mLooping;
    protected VideoAllCallBack mVideoAllCallBack;
    protected GSYVideoProgressListener mGSYVideoProgressListener;
    protected View mThumbImageView;
    protected ImageView mFullscreenButton;
    protected ImageView mBackButton;
    protected RelativeLayout mThumbImageViewLayout;

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** Inflates getLayoutId() into this view; the fullscreen and back buttons are its "fullscreen" and "back" ids. */
    protected void init(Context context) {
        if (getLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getLayoutId(), this);
        }
        mFullscreenButton = imageById(context, "fullscreen");
        mBackButton = imageById(context, "back");
        // the cover's box: the layout's "thumb" RelativeLayout, else a detached one that keeps its size
        int thumbId = context.getResources().getIdentifier("thumb", "id", context.getPackageName());
        View thumb = thumbId != 0 ? findViewById(thumbId) : null;
        mThumbImageViewLayout = thumb instanceof RelativeLayout ? (RelativeLayout) thumb : new RelativeLayout(context);
        if (mThumbImageViewLayout.getLayoutParams() == null) {
            mThumbImageViewLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    private ImageView imageById(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        View view = id != 0 ? findViewById(id) : null;
        return view instanceof ImageView ? (ImageView) view : new ImageView(context);
    }

    public abstract int getLayoutId();

    public int getEnlargeImageRes() {
        return 0;
    }

    /**
     * This only stores url and title and always answers true; cacheWithPlay is ignored and nothing
     * is prepared, unlike the library.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitle = title;
        return true;
    }

    /**
     * This is empty here, so nothing loads or plays, whereas the library starts preparing mUrl.
     */
    public void startPlayLogic() {
    }

    public void seekTo(long position) {
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public boolean isLooping() {
        return mLooping;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mGSYVideoProgressListener = listener;
    }

    public GSYVideoViewBridge getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
    }

    /** Shows view as the cover, in place of any earlier one. */
    public void setThumbImageView(View view) {
        // The cover goes straight into this view at index 0, under any inflated children, not into
        // getThumbImageViewLayout() as in the library.
        if (mThumbImageView != null) {
            removeView(mThumbImageView);
        }
        mThumbImageView = view;
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
            addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public View getThumbImageView() {
        return mThumbImageView;
    }

    public RelativeLayout getThumbImageViewLayout() {
        return mThumbImageViewLayout;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    /** No full-screen window here: stays as it is and answers this player. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        return this;
    }

    protected void onClickUiToggle(MotionEvent e) {
    }
}
