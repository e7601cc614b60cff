/*
 * Shows a team album's photos full screen in a swipeable pager, with a position counter, a back
 * button and a menu to save or delete the current photo. The launching screen passes grouped photo
 * data, a title and a delete flag through startActivity. initIntentData reads them back, and
 * initWidget flattens the groups into one list, finds the starting index and builds the pager
 * adapter. The adapter's list is the shared record of which photos remain: deletion removes from
 * it and rebuilds the adapter around it, and saving reads the current item from it. Saving goes
 * through the storage permission launcher registered in initWidget.
 */
package com.sysatix.feature.team;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.transition.Transition;
import com.tendcloud.dot.DotOnclickListener;
import com.tendcloud.dot.DotXOnPageChangeListener;
import com.sysatix.R;
import com.sysatix.api.AbstractRequestCallback;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.core.imageloader.BitmapTarget;
import com.sysatix.core.imageloader.ImageLoader;
import com.sysatix.entity.PhotoBrowseInfo;
import com.sysatix.entity.resbody.EmptyResBody;
import com.sysatix.entity.resbody.GetTeamAlbumPhotoListResBody;
import com.sysatix.feature.common.dialog.TeamPhotoDialog;
import com.sysatix.feature.estate.AlumPreviewFragment;
import com.sysatix.utils.CacheUtils;
import com.sysatix.utils.DialogUtil;
import com.sysatix.utils.FileUtils;
import com.sysatix.utils.SingleMediaScanner;
import com.sysatix.utils.ToastManager;
import com.sysatix.utils.TransformerHelper;
import com.sysatix.utils.UiTools;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.text.MessageFormat;
import java.util.List;

/**
 *
 * 球队相册的照片查看界面， 用来展示照片的
 */
public class TeamAlbumViewActivity extends BaseActivity {

  /**
   * startActivity writes these extra keys and initIntentData reads the same constants, so the two
   * must change together.
   */
  public static final String TEAM_ALBUM_PHOTO_INFO = "team_album_photo_list";

  public static final String TEAM_ALBUM_TITLE = "team_album_title";
  public static final String BUNDLE_SHOW_DELETE = "show_delete";
  public static final String BUNDLE_GROUP_POSITION = "bundle_group_position";
  int _talking_data_codeless_plugin_modified;
  @BindView(R.id.photo_viewpager)
  ViewPager photoViewpager;
  @BindView(R.id.root_container)
  FrameLayout rootContainer;
  @BindView(R.id.iv_photo_back)
  View ivPhotoBack;
  @BindView(R.id.iv_photo_title)
  TextView ivPhotoTitle;
  @BindView(R.id.iv_photo_more)
  TextView ivPhotoMore;
  /**
   * Tip dialog shown next to the system permission prompt; the permission result callback
   * dismisses it if it is still showing.
   */
  private AlertDialog mPermissionTip = null;

  private InnerFragmentViewerAdapter fragmentViewerAdapter;

  private PhotoBrowseInfo photoBrowseInfo;
  private String title;
  private boolean showDelete;
  private ActivityResultLauncher mStoragePermissionLauncher;

  /**
   * Index of the first photo to show in the flattened list, worked out in initWidget from the
   * group and child positions.
   */
  private int selected;

  @Override
  protected boolean needToolbar(Toolbar viewToolbar) {
    return false;
  }

  @Override
  protected boolean initStatusBar() {
    return false;
  }

  /**
   * Builds one preview fragment per photo, on demand, from its img_path. The adapter keeps the
   * caller's list by reference, so removing from that list changes what getCount reports.
   */
  private static class InnerFragmentViewerAdapter extends FragmentStatePagerAdapter {

    private List<GetTeamAlbumPhotoListResBody.PhotosBean> photoBrowseInfos;

    List<GetTeamAlbumPhotoListResBody.PhotosBean> getPhotoBrowseInfos() {
      return photoBrowseInfos;
    }

    /**
     * Assumes the pager is showing this adapter, so that the current item indexes this same list.
     */
    GetTeamAlbumPhotoListResBody.PhotosBean getCurrent(ViewPager viewPager) {
      return photoBrowseInfos.get(viewPager.getCurrentItem());
    }

    InnerFragmentViewerAdapter(FragmentManager fm, List<GetTeamAlbumPhotoListResBody.PhotosBean> photoBrowseInfo) {
      super(fm);
      this.photoBrowseInfos = photoBrowseInfo;
    }

    @Override
    public AlumPreviewFragment getItem(int position) {
      return AlumPreviewFragment.Companion.getInstance(photoBrowseInfos.get(position).img_path);
    }


    @Override
    public int getCount() {
      return photoBrowseInfos.size();
    }
  }

  /**
   * Opens the photo menu dialog, passing showDelete to it, and routes the dialog's save and delete
   * choices.
   */
  @OnClick(R.id.iv_photo_more)
  public void setIvPhotoMore() {
    TeamPhotoDialog dialog = TeamPhotoDialog.getInstance(mContext, showDelete);
    dialog.setClickListener(new TeamPhotoDialog.OnPhotoClickListener() {

      @Override
      public void onKeepPhoto() {
        // The permission request goes out first. The tip dialog below then shows alongside it only
        // when read access is missing and the user has not denied before; the launcher's denial
        // branch sets that flag. keepToSD runs from the launcher's callback, not here.
        mStoragePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
            && !CacheUtils.INSTANCE.decodeBoolean("KEY_HAS_DENIED_STORAGE_PERMISSION", false)) {
          mPermissionTip = DialogUtil.createRequestPermTipDialog(mContext, 4);
          mPermissionTip.show();
          // 检查文件读写权限
        }
      }

      @Override
      public void onDeletePhoto() {
        DialogUtil.showCommitDialog(mContext, "确定删除", "确定删除该照片吗？", "取消", "确定", new DialogUtil.DialogListener() {
          @Override
          public void onSubmitClick() {
            if (fragmentViewerAdapter != null) {
              List<GetTeamAlbumPhotoListResBody.PhotosBean> beforeDeleteList = fragmentViewerAdapter.getPhotoBrowseInfos();
              int beforeSize = beforeDeleteList.size();
              // Index and item are captured before the request, so the success callback removes
              // exactly the photo that was showing when the user confirmed.
              int deletePosition = photoViewpager.getCurrentItem();
              GetTeamAlbumPhotoListResBody.PhotosBean deleteItem = beforeDeleteList.get(deletePosition);
              sendHttpRequest(getApi().deleteTeamAlbumPhoto(deleteItem.id), new AbstractRequestCallback<EmptyResBody>() {
                @Override
                public void onSuccess(EmptyResBody res, String msg) {
                  UiTools.showToast(msg);
                  // Removing from the shared list also shrinks the old adapter's data, so a new
                  // adapter is set below to make the pager rebuild its pages.
                  beforeDeleteList.remove(deleteItem);
                  // Deleting the last remaining photo refreshes the two album screens and closes
                  // the viewer, since no photo is left to show.
                  if (beforeDeleteList.size() == 0) {
                    sentPageRefresh(TeamAlbumListActivity.class);
                    sentPageRefresh(TeamAlbumDetailActivity.class);
                    finish();

                  } else {
                    fragmentViewerAdapter = new InnerFragmentViewerAdapter(getSupportFragmentManager(), beforeDeleteList);
                    photoViewpager.setAdapter(fragmentViewerAdapter);
                    // Keeps the same index, which now holds the photo that followed the deleted
                    // one; only deleting the last photo steps back. With 5 photos, deleting index
                    // 2 shows the former index 3 at index 2, and deleting index 4 shows index 3.
                    int viewPageSelected = deletePosition;
                    if (deletePosition == 0) {
                      viewPageSelected = 0;
                    } else if (deletePosition == beforeSize - 1) {
                      viewPageSelected = deletePosition - 1;
                    }

                    photoViewpager.setCurrentItem(viewPageSelected, false);

                    // The counter is one-based over the new count, so deleting index 2 of 5 shows
                    // 3/4.
                    ivPhotoTitle.setText(MessageFormat.format("{0}/{1}", photoViewpager.getCurrentItem() + 1, photoViewpager.getAdapter().getCount()));
                    sentPageRefresh(TeamAlbumListActivity.class);
                    sentPageRefresh(TeamAlbumDetailActivity.class);
                  }
                }
              });
            }
          }

          @Override
          public void onCancelClick() {

          }
        });
      }
    });
    dialog.show();
  }

  /**
   * Downloads the current photo as a bitmap and writes it to external storage. The loading
   * indicator starts when the download begins and stops when the save stream completes. An empty
   * path from the stream means storage was not writable or saving returned nothing, and it is
   * reported as a failure.
   */
  private void keepToSD() {
    if (null != fragmentViewerAdapter) {
      GetTeamAlbumPhotoListResBody.PhotosBean photosBean = fragmentViewerAdapter.getCurrent(photoViewpager);
      String url = photosBean.img_path;
      ImageLoader.getInstance().downLoad(mContext, url, new BitmapTarget() {

        @Override
        public void onStart() {
          super.onStart();
          onLoad("");
        }

        @Override
        public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
          super.onResourceReady(resource, transition);
          // The write happens inside the emitter, so TransformerHelper.io_main decides which
          // threads run it and which thread receives its result for the toasts.
          addRequest(Observable.create((ObservableOnSubscribe<String>) emitter -> {
            // Files go under Download/SysaTix/<title>/ and are named title + photo id + ".jpg".
            String fileDir = Environment.getExternalStorageDirectory() + "/Download/SysaTix/" + title + "/";
            // Stays empty when storage is not writable, which the subscriber treats as a failure.
            String filePath = "";
            if (FileUtils.INSTANCE.isExternalStorageWritable()) {
              filePath = FileUtils.INSTANCE.saveFile(fileDir, title + photosBean.id + ".jpg", resource);
            }
            emitter.onNext(filePath);
            emitter.onComplete();
          })
            .doOnComplete(TeamAlbumViewActivity.this::onStopLoad)
            .compose(TransformerHelper.io_main())
            .subscribe(filePath -> {
              if (TextUtils.isEmpty(filePath)) {
                UiTools.showToast("图片保存失败!");
                return;
              }

              UiTools.showToast("图片成功保存在" + filePath + "目录下...");

              new SingleMediaScanner(filePath);

            }, Throwable::printStackTrace));
        }

      });
    }
  }

  @Override
  protected void initWidget(View mainContent) {
    super.initWidget(mainContent);
    setTitle(title);
    GetTeamAlbumPhotoListResBody responseBody = photoBrowseInfo.getGetTeamAlbumPhotoListResBody();
    // Turns the group and child position into an index in the flattened list by counting every
    // photo in the earlier groups. With groups of 3 and 4 photos, group 1 and child 2 give 3 + 2 =
    // 5.
    selected = 0;
    for (int j = 0; j < photoBrowseInfo.getGroupPosition(); j++) {
      selected += responseBody.infos.get(j).photos.size();
    }

    selected += photoBrowseInfo.getChildPosition();
    // Flattens every group's photos, in order, into one list, so pager indexes match the count
    // above. The adapter is only created once this completes; until then fragmentViewerAdapter is
    // null, which both menu actions check for.
    addRequest(Observable.fromIterable(responseBody.infos)
      .compose(TransformerHelper.io_main())
      .map(bean -> bean.photos)
      .flatMap(Observable::fromIterable)
      .toList()
      .subscribe(list -> {
        fragmentViewerAdapter = new InnerFragmentViewerAdapter(getSupportFragmentManager(), list);
        photoViewpager.setAdapter(fragmentViewerAdapter);
        photoViewpager.setOffscreenPageLimit(1);
        photoViewpager.setCurrentItem(selected, false);
        ivPhotoTitle.setText(MessageFormat.format("{0}/{1}", photoViewpager.getCurrentItem() + 1, photoViewpager.getAdapter().getCount()));
        // The page listener is added after setCurrentItem, which is why the counter for the
        // starting page is set directly above.
        photoViewpager.addOnPageChangeListener(DotXOnPageChangeListener.getDotOnPageChangeListener(photoViewpager, new ViewPager.OnPageChangeListener() {

          @Override
          public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
          }

          @Override
          public void onPageSelected(int position) {
            ivPhotoTitle.setText(MessageFormat.format("{0}/{1}", position + 1, photoViewpager.getAdapter().getCount()));
          }

          @Override
          public void onPageScrollStateChanged(int state) {

          }
        }));
      }, Throwable::printStackTrace));
    ivPhotoBack.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> finish()));

    // Registered here, before any menu click can call launch. A grant saves the current photo. A
    // denial stores a flag that stops the tip dialog from showing on later save attempts.
    mStoragePermissionLauncher = registerForActivityResult(
      new ActivityResultContracts.RequestPermission(),
      isGranted -> {
        if (mPermissionTip != null && mPermissionTip.isShowing()) {
          mPermissionTip.dismiss();
        }

        if (isGranted) {
          keepToSD();

        } else {
          CacheUtils.INSTANCE.encode("KEY_HAS_DENIED_STORAGE_PERMISSION", true);
          ToastManager.getInstance().toast("请先授予访问内部存储的权限 :)");
        }

      });
  }

  @Override
  public void finish() {
    super.finish();
    // Pairs this fade-out with the fade-in started in startActivity.
    overridePendingTransition(0, android.R.anim.fade_out);
  }

  public static void startActivity(Activity activity, PhotoBrowseInfo photoBrowseInfo, String title,
                                   boolean showDelete) {
    Intent intent = new Intent(activity, TeamAlbumViewActivity.class);
    intent.putExtra(TEAM_ALBUM_PHOTO_INFO, photoBrowseInfo);
    intent.putExtra(TEAM_ALBUM_TITLE, title);
    intent.putExtra(BUNDLE_SHOW_DELETE, showDelete);
    activity.startActivity(intent);
    activity.overridePendingTransition(android.R.anim.fade_in, 0);
  }


  /**
   * Fills title, photoBrowseInfo and showDelete, which initWidget and the menu depend on; a
   * missing delete extra defaults to false.
   */
  @Override
  protected void initIntentData(Intent intent) {
    super.initIntentData(intent);
    title = intent.getStringExtra(TEAM_ALBUM_TITLE);
    photoBrowseInfo = intent.getParcelableExtra(TEAM_ALBUM_PHOTO_INFO);
    showDelete = intent.getBooleanExtra(BUNDLE_SHOW_DELETE, false);

  }

  @Override
  public int getBaseTitle() {
    return 0;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_team_view_photo;
  }
}
