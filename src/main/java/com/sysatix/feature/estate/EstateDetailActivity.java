/*
 * Shows one estate's detail screen. The id passed to startActivity is used to fetch the detail,
 * and on success setDetail fills the views and installs every click handler that needs the
 * response. The response is kept in mGetEstateDetailResBody so onClick can reach it later, and
 * those taps do nothing until it has loaded. An EmptyLayout reflects the load state: it turns
 * empty on a business error and failed on a thrown error, and its retry calls the same fetch. A
 * toolbar share button requests share data for the same id and opens a dialog.
 */
package com.sysatix.feature.estate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps2d.model.LatLng;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.imageview.ShapeableImageView;
import com.tendcloud.dot.DotOnclickListener;
import com.sysatix.R;
import com.sysatix.api.AbstractRequestCallback;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.core.imageloader.BitmapTarget;
import com.sysatix.core.imageloader.ImageLoader;
import com.sysatix.entity.ShareBean;
import com.sysatix.entity.resbody.GetEstateDetailResBody;
import com.sysatix.feature.common.dialog.ShareDialog;
import com.sysatix.feature.estate.adapter.DoorAdapter;
import com.sysatix.utils.GPSUtil;
import com.sysatix.utils.ListUtils;
import com.sysatix.utils.NavigationUtil;
import com.sysatix.utils.SizeUtils;
import com.sysatix.utils.Tools;
import com.sysatix.utils.UiTools;
import com.sysatix.widget.EmptyLayout;
import com.sysatix.widget.ItemInfoView;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.text.MessageFormat;

/**
 * 楼盘动态-详情
 */

public class EstateDetailActivity extends BaseActivity {
    private static final String EXTRA_ID = "id";
    int _talking_data_codeless_plugin_modified;

    @BindView(R.id.tv_estate_more_info)
    TextView mTvEstateMoreInfo;
    @BindView(R.id.ll_door_content)
    LinearLayout llDorContent;
    @BindView(R.id.sr_view)
    NestedScrollView srView;
    @BindView(R.id.tv_sale_state)
    TextView mTvSaleState;
    @BindView(R.id.riv_photo)
    ShapeableImageView mRivPhoto;
    @BindView(R.id.tv_photo_preview)
    TextView tvPhotoPreview;
    @BindView(R.id.rv_door)
    RecyclerView mRvDoor;
    @BindView(R.id.ll_address)
    LinearLayout mLlAddress;
    @BindView(R.id.info_address)
    ItemInfoView mInfoAddress;
    @BindView(R.id.ll_remark)
    LinearLayout mLlRemark;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.tv_remark_title)
    TextView mTvRemarkTitle;
    @BindView(R.id.tv_nav)
    TextView mTvNav;
    @BindView(R.id.el_empty_layout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.info_developer)
    ItemInfoView mInfoDeveloper;
    @BindView(R.id.info_architecture_type)
    ItemInfoView mInfoArchitectureType;
    @BindView(R.id.info_latest_open_date)
    ItemInfoView mInfoLatestOpenDate;

    /**
     * Stays null until the first successful detail response; onClick ignores taps while it is
     * null.
     */
    private GetEstateDetailResBody mGetEstateDetailResBody;
    private String id;

    /**
     * Launches this screen for one estate; the id is its only input and is read back in
     * initIntentData.
     */
    public static void startActivity(Context context, String id){
        Intent intent = new Intent(context, EstateDetailActivity.class);
        intent.putExtra(EXTRA_ID,id);
        context.startActivity(intent);
    }

    @Override
    protected void initIntentData(Intent intent) {
        super.initIntentData(intent);
        // getStringExtra gives null when the extra is absent; the value is passed unchanged to
        // both the detail and share requests.
        id = intent.getStringExtra(EXTRA_ID);
    }

    @Override
    protected void initWidget(View rootView) {
        super.initWidget(rootView);
        // Leaves scrolling to the outer NestedScrollView instead of letting the horizontal list
        // take nested scroll events.
        mRvDoor.setNestedScrollingEnabled(false);
        // Retry reruns the same request, so an empty or failed load can be repeated without
        // reopening the screen.
        mEmptyLayout.setOnRetryListener(this::getEstateDetail);
    }

    /**
     * Fetches the detail for id, and each outcome drives the EmptyLayout. Success hides loading
     * after setDetail has filled the content, a business error shows the empty state, and a thrown
     * error shows the failed state with retry.
     */
    private void getEstateDetail(){
        sendHttpRequest(getApi().getEstateDetail(id), new AbstractRequestCallback<GetEstateDetailResBody>() {
            @Override
            public void onSuccess(GetEstateDetailResBody res, String msg) {
                // Stored before rendering, so onClick works from this point on.
                mGetEstateDetailResBody = res;
                setDetail(mGetEstateDetailResBody);
                mEmptyLayout.hideLoading();
            }

            @Override
            public void onBizErr(String errorCode, String errorMsg) {
                super.onBizErr(errorCode, errorMsg);
                mEmptyLayout.setLoadState(EmptyLayout.LoadingType.RT_EMPTY);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mEmptyLayout.setFailed();
            }
        });
    }

    /**
     * Renders one response. The parameter shadows the field, so every lambda below captures the
     * response passed in rather than reading the field at click time.
     */
    private void setDetail(final GetEstateDetailResBody mGetEstateDetailResBody) {
        // A null response leaves the screen unchanged, with the navigation, address and photo
        // handlers unset.
        if (mGetEstateDetailResBody == null){
            return;
        }
        // Navigation receives the stored coordinates unconverted, with longitude before latitude,
        // unlike the map screen below.
        mTvNav.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> NavigationUtil.startNav(EstateDetailActivity.this,
                mGetEstateDetailResBody.info.estate.name,
                String.valueOf(mGetEstateDetailResBody.info.estate.longitude),
                String.valueOf(mGetEstateDetailResBody.info.estate.latitude))));
        // If reference_price is a number, MessageFormat applies locale grouping, so 12000 would
        // show as 12,000.
        mTvPrice.setText(MessageFormat.format("均价：{0}",mGetEstateDetailResBody.info.estate.reference_price));
        mInfoAddress.setInfo(mGetEstateDetailResBody.info.estate.address_detail);
        mInfoDeveloper.setInfo(mGetEstateDetailResBody.info.estate.developer);
        mInfoLatestOpenDate.setInfo(mGetEstateDetailResBody.info.estate.open_date);
        mInfoArchitectureType.setInfo(mGetEstateDetailResBody.info.estate.architecture_type);

        mRvDoor.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // Adds a transparent 7.5 dp gap between items of the horizontal list; the decoration only
        // provides spacing.
        mRvDoor.addItemDecoration(
                new VerticalDividerItemDecoration.Builder(mContext)
                        .colorResId(R.color.transparent)
                        .size(SizeUtils.INSTANCE.dp2px(7.5f))
                        .build());
        // An empty door list hides the whole section instead of showing a blank strip.
        if (!ListUtils.isEmpty(mGetEstateDetailResBody.info.doors)) {
            DoorAdapter adapter = new DoorAdapter();
            // A tapped item opens the album preview at that item's position with the full
            // response. The cover photo opens the same screen with false and no position.
            adapter.setOnItemClickListener((adapter1, view, position) ->
                    EstateAlbumPreviewActivity.startActivity(EstateDetailActivity.this,
                            mGetEstateDetailResBody, position, true));
            adapter.setNewData(mGetEstateDetailResBody.info.doors);
            mRvDoor.setAdapter(adapter);
            llDorContent.setVisibility(View.VISIBLE);
        }else {
            llDorContent.setVisibility(View.GONE);
        }

        // A missing album object and an empty album list both hide the photo count and clear the
        // photo click listener, so a tap does nothing.
        if (mGetEstateDetailResBody.info.album == null || ListUtils.isEmpty(mGetEstateDetailResBody.info.album.album)){
            tvPhotoPreview.setVisibility(View.GONE);
            mRivPhoto.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        }else {
            tvPhotoPreview.setVisibility(View.VISIBLE);
            // The label shows album.count as reported by the server, not the size of the album
            // list.
            tvPhotoPreview.setText(MessageFormat.format("共{0}张", mGetEstateDetailResBody.info.album.count));
            mRivPhoto.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> EstateAlbumPreviewActivity.startActivity(EstateDetailActivity.this,
                    mGetEstateDetailResBody, false)));
        }
        // The bitmap arrives asynchronously, so setLogoBackground checks whether the activity is
        // finishing before it touches the view.
        ImageLoader.getInstance().displayImage( mContext, mGetEstateDetailResBody.info.estate.img_name, new BitmapTarget() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                super.onResourceReady(resource, transition);
                setLogoBackground(mRivPhoto, resource);
            }
        });
        mTvSaleState.setText(mGetEstateDetailResBody.info.estate.sales_state);
        mTvName.setText(mGetEstateDetailResBody.info.estate.name);

        // The stored latitude and longitude go through GPSUtil.bd09_To_Gcj02. The result is read
        // with latitude at index 0 and longitude at index 1 for the map screen.
        double[] gcj02 = GPSUtil.bd09_To_Gcj02(mGetEstateDetailResBody.info.estate.latitude,mGetEstateDetailResBody.info.estate.longitude);
        LatLng latLng = new LatLng(gcj02[0],gcj02[1]);
        mLlAddress.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> EstateMapActivity.Companion.startActivity(EstateDetailActivity.this,
                mGetEstateDetailResBody.info.estate.name,
                latLng)));

        // Only remark_content decides visibility, so a title without content stays hidden.
        if (TextUtils.isEmpty(mGetEstateDetailResBody.info.estate.remark_content)){
            mLlRemark.setVisibility(View.GONE);
        }else {
            mLlRemark.setVisibility(View.VISIBLE);
            mTvRemarkTitle.setText(mGetEstateDetailResBody.info.estate.remark_title);
            mTvRemark.setText(mGetEstateDetailResBody.info.estate.remark_content);
        }

    }

    /**
     * Shows the loaded bitmap. On platforms newer than Lollipop it is revealed as a circle growing
     * from the bottom-left corner; otherwise it is set directly.
     */
    private void setLogoBackground(ImageView ivSpecialLogo, Bitmap resource) {
        if (isFinishing()){
            return;
        }
        // SDK_INT must be strictly above LOLLIPOP, so API 21 itself takes the direct path.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // For a 300 by 200 px view the end radius is sqrt(90000 + 40000), about 360.6 px, so
            // the circle reaches the far top-right corner.
            Animator animator = ViewAnimationUtils.createCircularReveal(ivSpecialLogo,
                    0,//左下角
                    ivSpecialLogo.getHeight(),
                    0,//水波纹扩散开的宽、高一样，所以是从0-宽的对角线就算(勾股定理)
                    (float) Math.sqrt((ivSpecialLogo.getWidth() * ivSpecialLogo.getWidth()) + (ivSpecialLogo.getHeight() * ivSpecialLogo.getHeight())));
            // The bitmap is swapped in when the animation starts, after this 200 ms delay. The old
            // image stays until then, and the reveal then grows over 600 ms.
            animator.setStartDelay(200);
            animator.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    ivSpecialLogo.setImageBitmap(resource);
                }

            });
            animator.setDuration(600);
            animator.start();
        } else {
            ivSpecialLogo.setImageBitmap(resource);
        }
    }

    /**
     * Both targets read the loaded response and do nothing until it has loaded.
     */
    @OnClick({R.id.ll_service_tel,R.id.tv_estate_more_info})
    public void onClick(View view) {
        if (mGetEstateDetailResBody == null){
            return;
        }
        switch (view.getId()){
            case R.id.ll_service_tel:
                Tools.callTel(EstateDetailActivity.this, mGetEstateDetailResBody.info.estate.service_phone);
                break;
            case R.id.tv_estate_more_info:
                EstateInfoActivity.Companion.startActivity(EstateDetailActivity.this,
                        mGetEstateDetailResBody.info.estate,
                        mGetEstateDetailResBody.info.certificate);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initToolbarMenu(TextView baseMenu) {
        // Each tap on the share icon issues a new share request.
        UiTools.setupToolbarMenu(baseMenu,0, R.mipmap.ic_menu_share,v->getShareData());
    }

    /**
     * Only success is handled here; a failure falls to the base callback and no dialog appears.
     */
    private void getShareData(){
        sendHttpRequest(getApi().getEstateShare(id), new AbstractRequestCallback<ShareBean>() {
            @Override
            public void onSuccess(ShareBean res, String msg) {
                ShareDialog.Companion.getInstance(EstateDetailActivity.this, res).show();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Starts the first detail load; the EmptyLayout retry reaches the same method.
        getEstateDetail();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_estate_detail;
    }

    @Override
    public int getBaseTitle() {
        return R.string.text_estate;
    }
}
