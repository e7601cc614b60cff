/*
 * Lays out a team's albums as cards in a RecyclerView, optionally followed by one extra tile for
 * making a new album. isCreate decides whether that tile exists: getItemCount adds one slot for
 * it, and getItemViewType marks the last slot as TYPE_EMPTY. Binding sends a tap on an album to
 * onAlbumClick with that album, and a tap on the extra tile to onCreateClick.
 */
package com.sysatix.feature.team.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tendcloud.dot.DotOnclickListener;
import com.sysatix.R;
import com.sysatix.core.imageloader.ImageLoader;
import com.sysatix.entity.resbody.GetTeamAlbumListResBody;
import com.sysatix.utils.ListUtils;
import com.sysatix.widget.RatioImageView;

import java.util.List;

public class AlbumListAdapter extends RecyclerView.Adapter {
    private static final int TYPE_EMPTY = 1;
    private static final int TYPE_CONTENT = 2;
    /**
     * Album count string that marks an album with no photos.
     */
    private static final String EMPTY_ALBUM = "0";
    private Context mContext;
    private List<GetTeamAlbumListResBody.AlbumsBean> albumList;
    private AlbumClickListener albumClickListener;
    private boolean isCreate;

    public AlbumListAdapter(RecyclerView recyclerView, List<GetTeamAlbumListResBody.AlbumsBean> list, AlbumClickListener albumClickListener, boolean isCreate) {
        this.mContext = recyclerView.getContext();
        this.albumList = list;
        this.albumClickListener = albumClickListener;
        this.isCreate = isCreate;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 albums and isCreate set, the count is 4 and only position 3 is TYPE_EMPTY.
        // Without isCreate, every position is content.
        if (isCreate && position == getItemCount() - 1) {
            return TYPE_EMPTY;
        } else {
            return TYPE_CONTENT;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_CONTENT) {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_album_list, viewGroup, false));
        } else {
            return new EmptyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_albun_list_empty, viewGroup, false));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Album positions map straight onto albumList, because the create tile can only sit after
        // the last album.
        if (viewHolder.getItemViewType() != TYPE_EMPTY){
            final GetTeamAlbumListResBody.AlbumsBean bean = albumList.get(position);
            ViewHolder holder = (ViewHolder) viewHolder;
            holder.mIvAlbum.setRatio(1);
            holder.mTvAlbumName.setText(bean.name);
            // An album whose count reads exactly "0" shows a blank count and the empty cover
            // resource instead of loading photo_path. Any other count loads the cover image.
            if (EMPTY_ALBUM.equals(bean.num)) {
                holder.mTvAlbumNum.setText("");
                holder.mIvAlbum.setImageResource(R.mipmap.ic_ablum_empty);
            } else {
                holder.mTvAlbumNum.setText(bean.num);
                ImageLoader.getInstance().displayImage(bean.photo_path, holder.mIvAlbum);
            }
            // The click captures this bind's album, and rebinding replaces the listener, so a
            // recycled card reports its current album.
            viewHolder.itemView.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                albumClickListener.onAlbumClick(bean);
            }));
        }else {
            viewHolder.itemView.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                albumClickListener.onCreateClick();
            }));
        }

    }

    @Override
    public int getItemCount() {
        // isCreate reserves one slot past the albums even when there are none, so an empty album
        // list still shows the create tile.
        int size = ListUtils.getSize(albumList);
        return isCreate ? size + 1 : size;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_album)
        RatioImageView mIvAlbum;
        @BindView(R.id.tv_album_num)
        TextView mTvAlbumNum;
        @BindView(R.id.tv_album_name)
        TextView mTvAlbumName;
        @BindView(R.id.view_card)
        CardView mViewCard;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the create tile, which has no bound fields; its click is set in onBindViewHolder.
     */
    public static class EmptyHolder extends RecyclerView.ViewHolder{

        EmptyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface AlbumClickListener {
        void onAlbumClick(GetTeamAlbumListResBody.AlbumsBean albumsBean);

        void onCreateClick();
    }

}
