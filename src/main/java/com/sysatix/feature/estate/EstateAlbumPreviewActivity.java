/*
 * Full-screen viewer for an estate's photos, opened through startActivity with the estate detail
 * carried as a Serializable extra. In features mode it pages through the images of
 * estateDetail.info.doors and shows the current door's rooms, halls, area, features and a page
 * counter. Otherwise it flattens every album category's images into one paged list. In that mode a
 * scrollable tab row, one tab per category, stays in step with the pager in both directions.
 * initIntentData reads the extras before initWidget builds either mode, and startPosition is used
 * only in features mode.
 */
package com.sysatix.feature.estate;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.tendcloud.dot.DotOnclickListener;
import com.tendcloud.dot.DotXOnPageChangeListener;
import com.sysatix.R;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.entity.AlbumData;
import com.sysatix.entity.resbody.GetEstateDetailResBody;
import com.sysatix.utils.ListUtils;
import com.sysatix.utils.TransformerHelper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.text.MessageFormat;
import java.util.List;

/**
 * description ： 相片预览
 */
public class EstateAlbumPreviewActivity extends BaseActivity {
    /**
     * Extra keys shared by startActivity and initIntentData; both sides must use the same names.
     */
    public static final String INTENT_PREVIEW_INFO = "intent_preview_info";
    public static final String INTENT_FEATURES_PREVIEW = "intent_features_preview";
    public static final String INTENT_FEATURES_START = "intent_features_start";

    @BindView(R.id.iv_photo_back)
    ImageView ivPhotoBack;
    @BindView(R.id.iv_photo_title)
    TextView ivPhotoTitle;
    @BindView(R.id.photo_viewpager)
    ViewPager photoViewpager;
    @BindView(R.id.tv_preview_remain)
    TextView tvPreviewRemain;
    @BindView(R.id.view_preview_tab)
    TabLayout viewPreviewTab;
    @BindView(R.id.ll_preview_content)
    LinearLayout llPreviewContent;
    @BindView(R.id.tv_features_room)
    TextView tvFeaturesRoom;
    @BindView(R.id.tv_features)
    TextView tvFeatures;
    @BindView(R.id.tv_features_remain)
    TextView tvFeaturesRemain;
    @BindView(R.id.ll_features_content)
    LinearLayout llFeaturesContent;

    private GetEstateDetailResBody estateDetail;
    private InnerFragmentViewerAdapter fragmentViewerAdapter;
    private boolean featuresPreview;
    private int startPosition;


    @BindView(R.id.root_container)
    RelativeLayout rootContainer;

    /**
     * Opens the viewer at the first page.
     */
    public static void startActivity(Activity activity, GetEstateDetailResBody estateDetail, boolean featuresPreview) {
        startActivity(activity, estateDetail, 0, featuresPreview);
    }

    public static void startActivity(Activity activity, GetEstateDetailResBody estateDetail, int startPosition, boolean featuresPreview) {
        Intent intent = new Intent(activity, EstateAlbumPreviewActivity.class);
        intent.putExtra(INTENT_PREVIEW_INFO, estateDetail);
        intent.putExtra(INTENT_FEATURES_PREVIEW, featuresPreview);
        intent.putExtra(INTENT_FEATURES_START, startPosition);
        activity.startActivity(intent);
        // Fades the viewer in with no exit animation for the caller; finish mirrors this with a
        // fade out.
        activity.overridePendingTransition(android.R.anim.fade_in, 0);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    @Override
    public int getBaseTitle() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_estate_view_photo;
    }


    @Override
    protected void initIntentData(Intent intent) {
        super.initIntentData(intent);
        // A missing features flag or start position falls back to album mode and page 0.
        estateDetail = (GetEstateDetailResBody) intent.getSerializableExtra(INTENT_PREVIEW_INFO);
        featuresPreview = intent.getBooleanExtra(INTENT_FEATURES_PREVIEW, false);
        startPosition = intent.getIntExtra(INTENT_FEATURES_START, 0);
    }

    @Override
    protected void initWidget(View contentView) {
        super.initWidget(contentView);

        if (featuresPreview) {
            llFeaturesContent.setVisibility(View.VISIBLE);
            // 房型
            Observable.fromIterable(estateDetail.info.doors)
                    .compose(TransformerHelper.io_main())
                    .map(doorsBean -> doorsBean.img_name)
                    .toList()
                    .subscribe(doorImgList -> {
                        // Each door contributes its img_name in door order, so pager page i
                        // matches estateDetail.info.doors.get(i), as setInfos expects.
                        fragmentViewerAdapter = new InnerFragmentViewerAdapter(getSupportFragmentManager(), doorImgList);
                        photoViewpager.setAdapter(fragmentViewerAdapter);
                        photoViewpager.setOffscreenPageLimit(1);
                        // The requested page is set before the listener is attached, so no
                        // callback fires for it; setInfos(startPosition) below fills the texts for
                        // that first page.
                        photoViewpager.setCurrentItem(startPosition);

                        photoViewpager.addOnPageChangeListener(DotXOnPageChangeListener.getDotOnPageChangeListener(photoViewpager, new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int i, float v, int i1) {

                            }

                            @Override
                            public void onPageSelected(int i) {
                                // Refreshes the door texts whenever the user settles on another
                                // page.
                                setInfos(i);
                            }

                            @Override
                            public void onPageScrollStateChanged(int i) {

                            }
                        }));
                        setInfos(startPosition);
                    });

        } else {
            // 相 册
            viewPreviewTab.setTabMode(TabLayout.MODE_SCROLLABLE);
            // Tabs are rebuilt from scratch; they are added and the first is selected before any
            // selection listener is attached, so that selection moves no page.
            viewPreviewTab.removeAllTabs();
            viewPreviewTab.setOnTabSelectedListener(null);
            for (int i = 0; i < estateDetail.info.album.album.size(); i++) {
                AlbumData albumData = estateDetail.info.album.album.get(i);
                TabLayout.Tab tab = viewPreviewTab.newTab();
                // The label is the category type followed by its count, for example type(3) for
                // num 3; num also drives getGroupPosition.
                tab.setText(albumData.type + "(" + albumData.num + ")");
                viewPreviewTab.addTab(tab);
                if (i == 0) {
                    tab.select();
                }
            }

            Observable.fromIterable(estateDetail.info.album.album)
                    .map(albumData -> albumData.images)
                    .flatMap((Function<List<String>, ObservableSource<String>>) Observable::fromIterable)
                    .toList()
                    .subscribe(imgUrls -> {
                        // imgUrls holds every category's images back to back in album order, so
                        // each category's pages form one contiguous run.
                        InnerFragmentViewerAdapter adapter = new InnerFragmentViewerAdapter(getSupportFragmentManager(), imgUrls);
                        photoViewpager.setOffscreenPageLimit(1);
                        viewPreviewTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                            @Override
                            public void onTabSelected(TabLayout.Tab tab) {
                                try {
                                    // A non-null tag marks a selection made by onPageSelected.
                                    // Only user taps, which leave the tag null, move the pager,
                                    // which avoids a loop between tab and pager.
                                    if (tab.getTag() == null) {
                                        int position = tab.getPosition();
                                        // 类别所在整体照片的位置
                                        String s = estateDetail.info.album.album.get(position).images.get(0);
                                        // The target page is the first position of the category's
                                        // first image URL in the flat list; an empty category
                                        // throws on get(0), which the catch absorbs.
                                        int index = imgUrls.indexOf(s);
                                        // Passing false turns off the smooth scroll, so the jump
                                        // is immediate.
                                        photoViewpager.setCurrentItem(index, false);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onTabUnselected(TabLayout.Tab tab) {

                            }

                            @Override
                            public void onTabReselected(TabLayout.Tab tab) {

                            }
                        });
                        ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int i, float v, int i1) {

                            }

                            @Override
                            public void onPageSelected(int i) {
                                try {
                                    int size = imgUrls.size();
                                    // The counter is one-based, so the first of 12 images reads
                                    // 1/12.
                                    tvPreviewRemain.setText(MessageFormat.format("{0}/{1}", i + 1, size));
                                    TabLayout.Tab tab = viewPreviewTab.getTabAt(getGroupPosition(i));
                                    if (tab != null) {
                                        // TabLayout runs its listeners synchronously inside
                                        // select. The tag is therefore visible to onTabSelected,
                                        // which skips the jump, and it is cleared right after.
                                        tab.setTag("scroll");
                                        tab.select();
                                        tab.setTag(null);
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            // Maps a flat page index to its category by walking running totals of
                            // num. With nums 3 and 2, page 4 (the fifth image) fails 5 <= 3 at j =
                            // 0. The total then becomes 5, and j = 1 returns category 1. An empty
                            // album list gives 0.
                            private int getGroupPosition(int i) {
                                if (!ListUtils.isEmpty(estateDetail.info.album.album)) {
                                    int itemIndex = estateDetail.info.album.album.get(0).num;
                                    for (int j = 0; j < estateDetail.info.album.album.size(); j++) {
                                        if (i + 1 <= itemIndex) {
                                            return j;
                                        } else {
                                            itemIndex = itemIndex + (ListUtils.getSize(estateDetail.info.album.album) > j ?
                                                   estateDetail.info.album.album.get(j + 1).num : 0);
                                        }
                                    }
                                }
                                return 0;
                            }

                            @Override
                            public void onPageScrollStateChanged(int i) {

                            }
                        };

                        photoViewpager.addOnPageChangeListener(DotXOnPageChangeListener.getDotOnPageChangeListener(photoViewpager, listener));
                        photoViewpager.setAdapter(adapter);
                        // Setting an adapter reports no selection. Posting onPageSelected(0) fills
                        // the counter and selects the first tab on a later pass of the main
                        // thread's queue, after the adapter is in place.
                        photoViewpager.post(() -> listener.onPageSelected(0));
                        // The tab and counter area becomes visible only once the pager and its
                        // listeners are set up.
                        llPreviewContent.setVisibility(View.VISIBLE);
                    });
        }


        // The title and back button are set in both modes.
        ivPhotoTitle.setText(estateDetail.info.estate.name);
        ivPhotoBack.setOnClickListener(DotOnclickListener.getDotOnclickListener((view) -> finish()));
    }

    /**
     * Fills the door texts for page i; i indexes doors directly, so it must lie within that list.
     * The counter total comes from the pager's adapter, which holds one image per door.
     */
    private void setInfos(int i) {
        GetEstateDetailResBody.DoorsBean currentDoor = estateDetail.info.doors.get(i);
        // For room_num 3 and hall_num 2 this reads 3房2厅, followed by floor_area.
        tvFeaturesRoom.setText(MessageFormat.format("{0}房{1}厅 {2}", currentDoor.room_num, currentDoor.hall_num, currentDoor.floor_area));
        tvFeatures.setText(currentDoor.features);
        tvFeaturesRemain.setText(MessageFormat.format("{0}/{1}", i + 1, photoViewpager.getAdapter().getCount()));
    }

    /**
     * Pages one AlumPreviewFragment per URL. As a FragmentStatePagerAdapter, it drops fragments
     * beyond the offscreen limit and keeps only their saved state.
     */
    private static class InnerFragmentViewerAdapter extends FragmentStatePagerAdapter {
        private List<String> photoBrowseInfos;

        InnerFragmentViewerAdapter(FragmentManager fm, List<String> photoInfos) {
            super(fm);
            this.photoBrowseInfos = photoInfos;
        }


        @Override
        public AlumPreviewFragment getItem(int i) {
            return AlumPreviewFragment.Companion.getInstance(photoBrowseInfos.get(i));
        }

        @Override
        public int getCount() {
            return photoBrowseInfos.size();
        }
    }

    @Override
    protected boolean initStatusBar() {
        return false;
    }

    /**
     * The layout carries its own back button and title, ivPhotoBack and ivPhotoTitle.
     */
    @Override
    protected boolean needToolbar(Toolbar mainToolbar) {
        return false;
    }
}
