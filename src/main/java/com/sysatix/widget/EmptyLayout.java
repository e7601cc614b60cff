/*
 * A full-area overlay that either shows a progress bar while loading, shows an image, a message
 * and optionally a button for errors, empty results or no login, or hides itself. setLoadState
 * switches between enum states and skips a state equal to lastState. The setEmpty variants set the
 * image and text directly and record RT_EMPTY, so a following setLoadState(RT_EMPTY) is skipped.
 * In the result states, taps on the layout reach onClick, which forwards them to OnRetryListener.
 * setEmpty2 instead moves the click onto an enlarged message, and clearEmpty2 undoes that.
 */
package com.sysatix.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.tendcloud.dot.DotOnclickListener;
import com.sysatix.R;
import com.sysatix.utils.SizeUtils;

/**
 * 白色页面的带刷新效果
 *
 * 包含加载失败／加载进度条／加载数据为空
 */
public class EmptyLayout extends FrameLayout implements View.OnClickListener{

    int _talking_data_codeless_plugin_modified;

    @BindView(R.id.iv_result_img)
    ImageView ivResultImg;
    @BindView(R.id.tv_load_text)
    TextView tvLoadText;
    @BindView(R.id.view_loading)
    ProgressBar viewLoading;
    @BindView(R.id.bt_refresh)
    TextView btRefresh;

    @BindString(R.string.text_load_failed)
    String textLoadFail;
    @BindString(R.string.text_loading)
    String textLoading;
    @BindString(R.string.text_no_more_data)
    String textNoMore;
    @BindString(R.string.text_network_error)
    String textNetError;
    @BindString(R.string.text_no_login)
    String textNoLogin;
    @BindString(R.string.text_search_no_result)
    String textSearchNoResult;


    private OnRetryListener onRetryListener;

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyLayout(Context context, AttributeSet attrs, int defStyleAth) {
        super(context, attrs, defStyleAth);
        intiView(context);
    }

    private void intiView(Context context){
        ButterKnife.bind(this, View.inflate(context, R.layout.view_empty_layout,this));
        // In the layout editor the click wiring is skipped; views and strings are still bound.
        if (isInEditMode()) {
            return;
        }
        // 点击重试
        setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
    }

    /**
     * 设置加载失败
     */
    public void setFailed(){
        // Goes through setEmpty, not RT_FAILED, so lastState becomes RT_EMPTY, and a later
        // setEmpty() or setLoadState(RT_EMPTY) does nothing.
        setEmpty(textLoadFail, R.mipmap.ic_loading_failed);
    }

    public void setNoLogin(){
        setLoadState(LoadingType.RT_NO_LOGIN);
    }

    public void setNetError(){
        setLoadState(LoadingType.RT_ERROR);
    }

    public void setEmpty(){
        setLoadState(LoadingType.RT_EMPTY);
    }

    public void setEmpty(String emptyText){
        // Shows the given text with the search-no-result image.
        setEmpty(emptyText,R.mipmap.ic_search_no_result);
    }

    public void showLoading(){
        setLoadState(LoadingType.LOADING);
    }



    //重试
    @Override
    public void onClick(View v) {
        // With no retry listener set, taps are ignored.
        if (onRetryListener != null) {
            onRetryListener.onRetry();
        }
    }

    public void setOnRetryListener(OnRetryListener onRetryListener) {
        this.onRetryListener = onRetryListener;
    }

    /**
     * Starts at NONE, so the first setLoadState call with any other state always applies.
     */
    private LoadingType lastState = LoadingType.NONE;

    public void hideLoading(){
        setLoadState(LoadingType.HIDE);
    }

    public void setLoadState(LoadingType loadingType){
        // Returns before anything changes, so a second showLoading in a row has no effect, even if
        // the views were changed directly in between.
        if (lastState == loadingType){
            return;
        }
        lastState = loadingType;
        // Every other state drops what setEmpty2 set: the text's click handler, size and padding.
        clearEmpty2();
        switch (loadingType){
            case LOADING:
                setVisibility(VISIBLE);
                setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
                ivResultImg.setVisibility(GONE);
                viewLoading.setVisibility(VISIBLE);
                btRefresh.setVisibility(GONE);
                tvLoadText.setText(textLoading);
                break;
            case HIDE:
                // HIDE leaves the text and the refresh button as they were, so the next visible
                // state must set them.
                setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
                ivResultImg.setVisibility(GONE);
                viewLoading.setVisibility(GONE);
                setVisibility(GONE);
                break;
            case RT_ERROR:
                // Only RT_ERROR shows the refresh button, with a fixed label; the whole layout
                // still carries the retry click.
                btRefresh.setText("点击刷新");
                btRefresh.setVisibility(VISIBLE);
                btRefresh.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
                setVisibility(VISIBLE);
                setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
                viewLoading.setVisibility(GONE);
                ivResultImg.setVisibility(VISIBLE);
                ivResultImg.setImageResource(R.mipmap.ic_loading_network_error);
                tvLoadText.setText(textNetError);
                break;
            case RT_FAILED:
                btRefresh.setVisibility(GONE);
                setVisibility(VISIBLE);
                setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
                viewLoading.setVisibility(GONE);
                ivResultImg.setVisibility(VISIBLE);
                ivResultImg.setImageResource(R.mipmap.ic_loading_failed);
                tvLoadText.setText(textLoadFail);
                break;
            case RT_EMPTY:
                btRefresh.setVisibility(GONE);
                setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
                viewLoading.setVisibility(GONE);
                ivResultImg.setVisibility(VISIBLE);
                ivResultImg.setImageResource(R.mipmap.ic_search_no_result);
                tvLoadText.setText(textNoMore);
                setVisibility(VISIBLE);
                break;
            case RT_NO_LOGIN:
                btRefresh.setVisibility(GONE);
                setVisibility(VISIBLE);
                setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
                viewLoading.setVisibility(GONE);
                ivResultImg.setVisibility(VISIBLE);
                ivResultImg.setImageResource(R.mipmap.ic_loading_failed);
                tvLoadText.setText(textNoLogin);
                break;
            case RT_SEARCH_NO_RESULT:
                btRefresh.setVisibility(GONE);
                setVisibility(VISIBLE);
                setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
                viewLoading.setVisibility(GONE);
                ivResultImg.setVisibility(VISIBLE);
                ivResultImg.setImageResource(R.mipmap.ic_search_no_result);
                tvLoadText.setText(textSearchNoResult);
                break;
            default:
                break;
        }
    }

    /**
     * Skips the lastState check, records RT_EMPTY so the enum path treats the view as empty, and
     * calls clearEmpty2 last to undo any earlier setEmpty2 styling.
     */
    public void setEmpty(String emptyText,int imgRes){
        viewLoading.setVisibility(GONE);
        setVisibility(VISIBLE);
        lastState = LoadingType.RT_EMPTY;
        ivResultImg.setVisibility(VISIBLE);
        ivResultImg.setImageResource(imgRes);
        tvLoadText.setText(emptyText);
        setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        clearEmpty2();
    }

    /**
     * Moves the click from the layout to the message, enlarges the text to 17dp and adds 170dp of
     * bottom padding. Unlike setEmpty, it does not call clearEmpty2, so these settings stay until
     * setEmpty or a state change runs it.
     */
    public void setEmpty2(SpannableStringBuilder emptyText,int imgRes,OnClickListener onClickListener){
        viewLoading.setVisibility(GONE);
        setVisibility(VISIBLE);
        lastState = LoadingType.RT_EMPTY;
        ivResultImg.setVisibility(VISIBLE);
        ivResultImg.setImageResource(imgRes);
        tvLoadText.setText(emptyText);
        tvLoadText.setTextSize(TypedValue.COMPLEX_UNIT_DIP,17);
        tvLoadText.setGravity(Gravity.CENTER_HORIZONTAL);
        setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        tvLoadText.setOnClickListener(DotOnclickListener.getDotOnclickListener(onClickListener));
        setPadding(0, 0, 0, SizeUtils.INSTANCE.dp2px(170f));
    }

    /**
     * Restores the 14dp text size, removes the message's click handler and clickable flag, and
     * sets all padding to zero.
     */
    private void clearEmpty2(){
        tvLoadText.setOnClickListener(null);
        tvLoadText.setClickable(false);
        tvLoadText.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
        setPadding(0, 0, 0, 0);
    }

    /**
     * A search without results: the title above the tip (only the tip when the title is empty),
     * the refresh button, which calls the listener, only when asked for.
     */
    public void setSearchEmpty(String title, String tip, int imgRes, boolean showRefresh, OnClickListener onClickListener){
        // For example, title "No match" with tip "Try again" gives "No match\nTry again"; a null
        // or empty title gives the tip alone.
        setEmpty(TextUtils.isEmpty(title) ? tip : title + "\n" + tip, imgRes);
        btRefresh.setVisibility(showRefresh ? VISIBLE : GONE);
        // The button's listener is set even while the button is hidden.
        btRefresh.setOnClickListener(DotOnclickListener.getDotOnclickListener(onClickListener));
    }

    public void setEmptyWithButton(String text, OnClickListener onClickListener){
        // If the view is already RT_EMPTY, this returns without resetting the text or image, but
        // the button is shown either way.
        setEmpty();
        btRefresh.setText(text);
        btRefresh.setVisibility(VISIBLE);
        btRefresh.setOnClickListener(DotOnclickListener.getDotOnclickListener(onClickListener));
    }

    public enum LoadingType{
        LOADING,
        HIDE,
        RT_FAILED,
        RT_ERROR,
        RT_EMPTY,
        RT_NO_LOGIN,
        RT_SEARCH_NO_RESULT,
        /**
         * NONE is only the starting value of lastState; setLoadState has no case for it.
         */
        NONE
    }

    public interface OnRetryListener {
        void onRetry();
    }

}
