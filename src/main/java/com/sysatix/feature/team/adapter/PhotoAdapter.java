/*
 * Adapts a team album's photos to a grid of clickable thumbnails and can report where each visible
 * thumbnail's image is drawn on screen. getView reuses or creates a ratio-1 image view, loads the
 * thumbnail and routes clicks to the registered OnPhotoClickListener with the item index.
 * getContentViewsDrawableRects walks the grid's current child views and measures each image
 * through its image matrix.
 */
package com.sysatix.feature.team.adapter;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.tendcloud.dot.DotOnclickListener;
import com.sysatix.R;
import com.sysatix.core.imageloader.ImageLoader;
import com.sysatix.entity.resbody.GetTeamAlbumPhotoListResBody;
import com.sysatix.utils.ListUtils;
import com.sysatix.widget.MyGridView;
import com.sysatix.widget.RatioImageView;

import java.util.LinkedList;
import java.util.List;

public class PhotoAdapter extends BaseAdapter {
	private Context mContext;
	private List<GetTeamAlbumPhotoListResBody.PhotosBean> data;
	private OnPhotoClickListener onItemClickListener;
	private MyGridView gridView;

	public PhotoAdapter(Context context,MyGridView gridView, List<GetTeamAlbumPhotoListResBody.PhotosBean> dataList) {
		mContext = context;
		this.data = dataList;
		this.gridView = gridView;
	}

	public List<Rect> getContentViewsDrawableRects() {
		int count = gridView.getChildCount();

		// No children yields null rather than an empty list; otherwise there is one entry per
		// non-null child in child order, and an entry is null when that child has no drawable.
		if (count <= 0) {
			return null;
		}

		List<Rect> rects = new LinkedList<>();

		for (int i = 0; i < count; i++) {
			View itemView = gridView.getChildAt(i);
			if (itemView != null) {
				Rect r = getDrawableBoundsInView((ImageView) itemView);
				rects.add(r);
			}
		}

		return rects;
	}

	public void setOnItemClickListener(OnPhotoClickListener clickListener) {
		onItemClickListener = clickListener;
	}

	private Rect getDrawableBoundsInView(ImageView imageView) {
		if (imageView == null || imageView.getDrawable() == null) {
			return null;
		}

		Drawable d = imageView.getDrawable();
		Rect r = new Rect();

		Rect original = new Rect();
		imageView.getGlobalVisibleRect(original);
		r.set(original);

		Rect bounds = d.getBounds();
		Matrix m = imageView.getImageMatrix();
		float [] values = new float[9];
		if (m != null) {
			m.getValues(values);
		}

		// Matrix values 2 and 5 are the translation and 0 and 4 the scale; a zero scale, as when
		// no matrix was read, counts as 1. Example: visible rect left 100, top 200, translation
		// -50 and 0, scale 1.5, drawable 400 by 300 gives left 50, top 200, right 650, bottom 650.
		r.left += (int)values[2];
		r.top += (int)values[5];
		r.right = (int)(r.left + bounds.width() * ((values[0] == 0)?1:values[0]));
		r.bottom = (int)(r.top + bounds.height() * ((values[4] != 0)?values[4]:1));

		return r;
	}

	@Override
	public int getCount() {
		return ListUtils.getSize(data);
	}

	@Override
	public GetTeamAlbumPhotoListResBody.PhotosBean getItem(int index) {
		return data.get(index);
	}

	@Override
	public long getItemId(int id) {
		return id;
	}

	@Override
	public RatioImageView getView(final int index, View convertView, ViewGroup viewGroup) {

		RatioImageView iv;
		if (convertView == null) {
			iv = new RatioImageView(mContext);
		} else {
			iv = (RatioImageView) convertView;
		}

		iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
		iv.setBackgroundResource(R.mipmap.ic_ablum_holder);
		iv.setRatio(1);
		iv.setClickable(true);
		// Set on every bind so a recycled view reports its current index; clicks do nothing until
		// setOnItemClickListener is called.
		iv.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
			if (onItemClickListener != null) {
				onItemClickListener.onClick(index, v);
			}
		}));

		ImageLoader.getInstance().displayImage(getItem(index).img_thumb, iv, R.mipmap.ic_ablum_holder);

		return iv;
	}

	public interface OnPhotoClickListener {
		void onClick(int index, View v);
	}
}
