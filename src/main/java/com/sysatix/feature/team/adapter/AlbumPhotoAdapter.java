/*
 * Renders an album's photos as a list of sections, each with its date, uploader name and a nested
 * grid of that section's photos. Row storage and inflation come from BaseRecyclerAdapter. This
 * class builds the section holder and a fresh PhotoAdapter on each bind. Taps in a grid go out
 * through OnAlbumItemClickListener with both the section and photo positions and both adapters.
 */
package com.sysatix.feature.team.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sysatix.R;
import com.sysatix.core.base.BaseRecyclerAdapter;
import com.sysatix.entity.resbody.GetTeamAlbumPhotoListResBody;
import com.sysatix.widget.MyGridView;

import java.util.List;

public class AlbumPhotoAdapter extends BaseRecyclerAdapter<GetTeamAlbumPhotoListResBody.InfosBean> {
    private OnAlbumItemClickListener itemClickListener;

    public AlbumPhotoAdapter(Context context, List<GetTeamAlbumPhotoListResBody.InfosBean> list, OnAlbumItemClickListener itemClickListener) {
        super(context, list, 0);
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup viewGroup, int type) {
        return new ViewHolder(mInflater.inflate(R.layout.item_album_photo, viewGroup, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, int layoutPosition, GetTeamAlbumPhotoListResBody.InfosBean infosBean) {
            ViewHolder holder1 = (ViewHolder) holder;
            holder1.mTvCreateAt.setText(infosBean.create_at);
            holder1.mTvCreateBy.setText(infosBean.name);
            // A new grid adapter on each bind keeps a recycled section from showing the photos of
            // the section it held before.
            final PhotoAdapter adapter = new PhotoAdapter(mContext, holder1.mGvPhoto, infosBean.photos);
            adapter.setOnItemClickListener((position, view) -> {
                if (itemClickListener != null) {
                    // The section position is read at tap time rather than captured at bind, so it
                    // follows later inserts or removals. It can be RecyclerView.NO_POSITION if the
                    // holder is no longer bound.
                    itemClickListener.onAlbumItemClick(holder.getBindingAdapterPosition(), AlbumPhotoAdapter.this, position, adapter, view);
                }
            });
            holder1.mGvPhoto.setAdapter(adapter);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_create_by)
        TextView mTvCreateBy;
        @BindView(R.id.tv_create_at)
        TextView mTvCreateAt;
        @BindView(R.id.gv_photo)
        MyGridView mGvPhoto;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnAlbumItemClickListener {
        void onAlbumItemClick(int groupPosition, AlbumPhotoAdapter groupAdapter,
                              int itemPosition, PhotoAdapter itemAdapter, View view);
    }
}
