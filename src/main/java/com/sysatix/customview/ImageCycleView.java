/*
 * Shows a list of pictures in a ViewPager, with a row of dots over its bottom edge.
 * setImageResources builds one dot per picture and a new adapter, whose pages are ImageViews made
 * on demand and filled through the listener; a page-change listener keeps the dots in step.
 * Automatic paging runs on a main-thread Handler: startImageCycle posts mCycleTask, which moves
 * one page on and posts itself again until pushImageCycle removes it. The listener must be set
 * through setImageResources before any page is built, because pages call it directly.
 */
package com.sysatix.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sysatix.db.PicBean;

import java.util.ArrayList;

/**
 * Carousel of the home page pictures: pages through them every few seconds between
 * startImageCycle and pushImageCycle, with a row of dots marking the page shown. The listener
 * loads each picture and hears the taps.
 */
public class ImageCycleView extends FrameLayout {

	/**
	 * Time each picture stays before the next one slides in.
	 */
	private static final long CYCLE_DELAY = 3000;

	private final ViewPager mViewPager;
	private final LinearLayout mGroup;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	/**
	 * setImageResources keeps the list it is given rather than a copy.
	 */
	private ArrayList<PicBean> mPics = new ArrayList<PicBean>();
	private ImageCycleViewListener mListener;

	private final Runnable mCycleTask = new Runnable() {
		@Override
		public void run() {
			// With one picture or none nothing moves, but the task still reposts itself and keeps
			// running until pushImageCycle.
			if (mPics.size() > 1) {
				// Wraps after the last page: with 4 pictures, page 3 goes to (3 + 1) % 4 = 0.
				mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mPics.size());
			}
			// Reposting from inside run keeps a single chain going; startImageCycle removes any
			// pending run first, so there is only one chain.
			mHandler.postDelayed(this, CYCLE_DELAY);
		}
	};

	public ImageCycleView(Context context) {
		this(context, null);
	}

	public ImageCycleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mViewPager = new ViewPager(context);
		addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		mGroup = new LinearLayout(context);
		mGroup.setGravity(Gravity.CENTER);
		LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
		// The dots sit 8 dp above the bottom edge.
		lp.bottomMargin = dp(8);
		addView(mGroup, lp);
		// The dots follow page selection, so swipes by hand move them too; a swipe does not reset
		// the timer.
		mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				showDot(position);
			}
		});
	}

	/**
	 * Shows the pictures from the first one, with one dot each.
	 */
	public void setImageResources(ArrayList<PicBean> pics, ImageCycleViewListener listener) {
		mPics = pics;
		mListener = listener;
		// Old dots are dropped so that the dot count always matches the new list.
		mGroup.removeAllViews();
		for (int i = 0; i < pics.size(); i++) {
			View dot = new View(getContext());
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
			lp.leftMargin = lp.rightMargin = dp(3);
			GradientDrawable bg = new GradientDrawable();
			bg.setShape(GradientDrawable.OVAL);
			// Each dot gets its own GradientDrawable so showDot can recolour one without touching
			// the others.
			dot.setBackground(bg);
			mGroup.addView(dot, lp);
		}
		// A new adapter makes ViewPager drop its old pages and build new ones from the new list.
		mViewPager.setAdapter(new ImageCycleAdapter());
		mViewPager.setCurrentItem(0);
		// The new dots have no colour until showDot paints them, so it is called here directly.
		showDot(0);
	}

	private void showDot(int position) {
		for (int i = 0; i < mGroup.getChildCount(); i++) {
			GradientDrawable bg = (GradientDrawable) mGroup.getChildAt(i).getBackground();
			// White marks the current page; the other dots use a half-transparent white.
			bg.setColor(i == position ? Color.WHITE : Color.parseColor("#80ffffff"));
		}
	}

	/**
	 * Starts paging; a second call does not page twice as fast.
	 */
	public void startImageCycle() {
		mHandler.removeCallbacks(mCycleTask);
		// The first step comes after CYCLE_DELAY, not at once.
		mHandler.postDelayed(mCycleTask, CYCLE_DELAY);
	}

	/**
	 * Stops paging.
	 */
	public void pushImageCycle() {
		// Nothing else posts to mHandler, so this stops all paging until startImageCycle runs
		// again.
		mHandler.removeCallbacks(mCycleTask);
	}

	private int dp(int dp) {
		// Rounds to the nearest pixel: 6 dp at density 2.75 is 16.5 and gives 17.
		return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
	}

	private class ImageCycleAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return mPics.size();
		}

		@Override
		public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
			// The page object is the ImageView itself, because instantiateItem returns it.
			return view == object;
		}

		@NonNull
		@Override
		public Object instantiateItem(@NonNull ViewGroup container, final int position) {
			final ImageView imageView = new ImageView(getContext());
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			final PicBean pic = mPics.get(position);
			imageView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// pic and position are fixed when the page is built, so a tap reports the
					// picture on this page.
					mListener.onImageClick(pic, position, imageView);
				}
			});
			container.addView(imageView);
			// The listener does the loading; this view never fetches a picture itself.
			mListener.displayImage(pic.pic, imageView);
			return imageView;
		}

		@Override
		public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
			// ViewPager keeps only the pages near the current one, so removed pages are built and
			// loaded again when they come back into range.
			container.removeView((View) object);
		}
	}

	public interface ImageCycleViewListener {

		/**
		 * Loads imageURL into imageView.
		 */
		void displayImage(String imageURL, ImageView imageView);

		void onImageClick(PicBean info, int postion, View imageView);
	}
}
