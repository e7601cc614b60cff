/*
 * Shows the photos of one team album, uploads images the user picks through a bound service, and
 * lets permitted users delete or edit the album. The album bean arrives in the launch intent and
 * supplies the id and title used by every request. refreshAlbumPhoto loads the photo groups and
 * decides whether the upload bar and the more-menu appear. An upload passes through a
 * storage-permission request, the image picker, a server call that reserves the upload, and then
 * the start and bind of TeamAlbumUploadService. The service reports on binder threads through the
 * UploadCallback stub, which forwards Messages to MyHandler; MyHandler updates the progress dialog
 * and, on finish, unbinds, reloads and refreshes the album list.
 */
package com.sysatix.feature.team;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.sysatix.R;
import com.sysatix.aidl.IUpLoadAidl;
import com.sysatix.aidl.UploadCallback;
import com.sysatix.api.AbstractRequestCallback;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.entity.PhotoBrowseInfo;
import com.sysatix.entity.resbody.CreateTeamAlbumPhotoResBody;
import com.sysatix.entity.resbody.EmptyResBody;
import com.sysatix.entity.resbody.GetTeamAlbumListResBody;
import com.sysatix.entity.resbody.GetTeamAlbumPhotoListResBody;
import com.sysatix.feature.common.dialog.UploadProgressDialog;
import com.sysatix.feature.team.adapter.AlbumPhotoAdapter;
import com.sysatix.feature.team.adapter.PhotoAdapter;
import com.sysatix.service.TeamAlbumUploadService;
import com.sysatix.utils.CacheUtils;
import com.sysatix.utils.DialogUtil;
import com.sysatix.utils.ListUtils;
import com.sysatix.utils.StringConversionUtils;
import com.sysatix.utils.UiTools;
import com.sysatix.widget.EmptyLayout;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class TeamAlbumDetailActivity extends BaseActivity implements AlbumPhotoAdapter.OnAlbumItemClickListener {

    /**
     * Message what-codes. The UploadCallback stub sends them and MyHandler switches on them.
     */
    public static final int TAG_START = 100;
    public static final int TAG_UPLOAD_PROGRESS = 101;
    public static final int TAG_FINISH = 102;

    /**
     * Holds the activity only weakly, so queued upload messages do not keep a destroyed activity
     * alive. Every case checks for a cleared reference and for a missing dialog, because the
     * dialog field is nulled when the dialog is dismissed.
     */
    private static class MyHandler extends Handler {

        private WeakReference<TeamAlbumDetailActivity> weakReference;

        public MyHandler(TeamAlbumDetailActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            TeamAlbumDetailActivity activity = weakReference.get();
            super.handleMessage(msg);
            switch (msg.what) {
                case TAG_START:
                    if (activity != null) {
                        if (activity.uploadProgressDialog != null) {
                            activity.uploadProgressDialog.setStart(msg.arg1);
                        }
                    }
                    break;
                case TAG_UPLOAD_PROGRESS:
                    if (activity != null) {
                        if (activity.uploadProgressDialog != null) {
                            activity.uploadProgressDialog.setProgress(msg.arg1, msg.arg2);
                        }
                    }
                    break;
                // Finish unbinds first, which also clears myHandler so later stub calls send
                // nothing. It then passes the success and failure counts to the dialog and closes
                // it with state loss allowed, in case the activity is already stopped. Last, it
                // reloads this album and asks TeamAlbumListActivity to reload.
                case TAG_FINISH:
                    if (activity != null) {
                        activity.unBindService();
                        if (activity.uploadProgressDialog!=null){
                            activity.uploadProgressDialog.setFinish(msg.arg1,msg.arg2);
                            activity.uploadProgressDialog.dismissAllowingStateLoss();
                        }
                        activity.refreshAlbumPhoto();
                        activity.sentPageRefresh(TeamAlbumListActivity.class);
                    }
                    break;
            }
        }
    }

    @Override
    public boolean pageRefreshEnable() {
        return true;
    }

    /**
     * Runs when the page-refresh mechanism enabled above reaches this screen, and reloads the
     * photos from the server.
     */
    @Override
    public void onPageRefresh() {
        super.onPageRefresh();
        refreshAlbumPhoto();
    }

    /**
     * Intent key under which startActivity stores the Serializable album bean and initIntentData
     * reads it back.
     */
    public final static String EXTRA_ALBUM = "album";
    private static final int REQUEST_CODE_UPDATE_ALBUM = 210;
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 220;

    @BindView(R.id.rv_photo)
    RecyclerView mRvPhoto;
    @BindView(R.id.rl_upload_photo)
    RelativeLayout mRlUploadPhoto;
    @BindView(R.id.main_empty)
    EmptyLayout mEmptyLayout;

    /**
     * Set from each photo list response. It decides whether initToolbarMenu builds the more-menu,
     * and it is passed on to the photo viewer.
     */
    private boolean is_delete;
    private GetTeamAlbumListResBody.AlbumsBean albumsBean;
    private GetTeamAlbumPhotoListResBody mgetTeamAlbumPhotoListResBody;
    private AlbumPhotoAdapter adapter;
    private AlertDialog mPermissionTip = null;
    /**
     * Registered in initWidget and launched from the upload button.
     */
    private ActivityResultLauncher mStoragePermissionLauncher;

    public static void startActivity(Activity fromActivity, GetTeamAlbumListResBody.AlbumsBean bean) {
        Intent intent = new Intent(fromActivity, TeamAlbumDetailActivity.class);
        intent.putExtra(EXTRA_ALBUM, bean);
        fromActivity.startActivity(intent);
    }

    @Override
    protected void initWidget(View mainContent) {
        super.initWidget(mainContent);
        // Needs albumsBean to be set by initIntentData before this runs; otherwise reading the
        // name throws.
        setTitle(albumsBean.name);
        mRvPhoto.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));

        // registerForActivityResult must be called while the activity is being created, which is
        // why the launcher is built here and not in the click handler. The result first closes the
        // explanatory tip if it is showing. A denial is stored so the tip is not shown again on
        // later clicks.
        mStoragePermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                isGranted -> {
                    if (mPermissionTip != null && mPermissionTip.isShowing()) {
                        mPermissionTip.dismiss();
                    }
                    if (isGranted) {
                        startPickPhoto();
                    } else {
                        //记录用户已拒绝存储权限
                        CacheUtils.INSTANCE.encode("KEY_HAS_DENIED_STORAGE_PERMISSION", true);
                        UiTools.showToast("请先授予读写存储卡的权限 :)");
                    }
                });

        // Sets the picker library to load images with Glide; this must happen before
        // startPickPhoto opens the picker.
        ISNav.getInstance().init((context, path, imageView) -> Glide.with(context).load(path).into(imageView));
    }

    @Override
    protected void initIntentData(Intent intent) {
        super.initIntentData(intent);
        albumsBean = (GetTeamAlbumListResBody.AlbumsBean) intent.getSerializableExtra(EXTRA_ALBUM);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_album_detail;
    }

    @Override
    public int getBaseTitle() {
        return 0;
    }

    /**
     * position picks the photo group and infoPosition picks the photo inside it. Nothing opens
     * until a photo list response has been stored.
     */
    @Override
    public void onAlbumItemClick(int position, AlbumPhotoAdapter groupAdapter, int infoPosition, PhotoAdapter adapter, View view) {
        if (mgetTeamAlbumPhotoListResBody != null) {
            TeamAlbumViewActivity.startActivity(this, new PhotoBrowseInfo(mgetTeamAlbumPhotoListResBody, position, infoPosition), albumsBean.name, is_delete);
        }
    }


    @OnClick(R.id.tv_upload_photo)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_upload_photo:
                // The system request is launched first. The tip dialog is then shown over it only
                // while the permission is missing and no earlier denial is stored. The launcher
                // callback dismisses that tip.
                mStoragePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    if (!CacheUtils.INSTANCE.decodeBoolean("KEY_HAS_DENIED_STORAGE_PERMISSION", false)) {
                        mPermissionTip = DialogUtil.createRequestPermTipDialog(mContext, 5);
                        mPermissionTip.show();
                    }
                }
                break;
        }

    }

    /**
     * Opens a multi-select picker for up to 99 images with no camera entry. The chosen paths come
     * back in onActivityResult under REQUEST_CODE_CHOOSE_PHOTO.
     */
    private void startPickPhoto() {
        @ColorInt int color = ContextCompat.getColor(this, R.color.c_dark);
        ISListConfig config = new ISListConfig.Builder()
                // 是否多选
                .multiSelect(true)
                // 是否记住上次选中记录
                .rememberSelected(false)
                .isDarkStatusStyle(false)
                // 状态栏颜色
                .statusBarColor(color)
                .btnBgColor(0xffffffff)
                .btnTextColor(color)
                // 返回图标ResId
                .backResId(R.mipmap.ic_back)
                // 顶栏标题
                .title("图片")
                .titleColor(color)
                .titleBgColor(0xffffffff)
                .needCamera(false)
                .maxNum(99)
                .build();
        // 跳转到图片选择器
        ISNav.getInstance().toListActivity(this, config, REQUEST_CODE_CHOOSE_PHOTO);
    }

    /**
     * onBefore hides the list and the upload bar while loading. onSuccess stores the response for
     * the viewer and shows the upload bar only when is_upload parses true. It then shows either
     * the empty state or a new adapter, and updates is_delete.
     */
    private void refreshAlbumPhoto() {
        sendHttpRequest(getApi().getTeamAlbumPhotoList(albumsBean.id), new AbstractRequestCallback<GetTeamAlbumPhotoListResBody>() {

            @Override
            public void onBefore() {
                super.onBefore();
                mEmptyLayout.showLoading();
                mRvPhoto.setVisibility(View.GONE);
                mRlUploadPhoto.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(GetTeamAlbumPhotoListResBody res, String successMsg) {
                boolean upload = StringConversionUtils.parseBoolean(res.is_upload);
                mgetTeamAlbumPhotoListResBody = res;
                mRlUploadPhoto.setVisibility(upload ? View.VISIBLE : View.GONE);
                if (ListUtils.isEmpty(res.infos)) {
                    mRvPhoto.setVisibility(View.GONE);
                    mEmptyLayout.setLoadState(EmptyLayout.LoadingType.RT_EMPTY);
                } else {
                    mEmptyLayout.hideLoading();
                    mRvPhoto.setVisibility(View.VISIBLE);
                    adapter = new AlbumPhotoAdapter(mContext, res.infos, TeamAlbumDetailActivity.this);
                    mRvPhoto.setAdapter(adapter);
                }
                is_delete = StringConversionUtils.parseBoolean(res.is_delete);
                //相册是否可以删除
                invalidateOptionsMenu();
            }
        });
    }

    /**
     * On success, asks the list screen to reload and closes this screen, because the album is
     * gone.
     */
    private void deleteAlbum() {
        sendHttpRequest(getApi().deleteTeamAlbum(albumsBean.id), new AbstractRequestCallback<EmptyResBody>() {
            @Override
            public void onSuccess(EmptyResBody res, String successMsg) {
                UiTools.showToast(successMsg);

                sentPageRefresh(TeamAlbumListActivity.class);
                finish();
            }
        });
    }

    /**
     * The edit screen returns the new name and open flag, which onActivityResult handles under
     * REQUEST_CODE_UPDATE_ALBUM.
     */
    private void updateAlbum() {
        CreateTeamAlbumActivity.startActivityForResult(this, albumsBean, REQUEST_CODE_UPDATE_ALBUM);
    }


    /**
     * is_delete is false until the first photo list response arrives, so no more-menu exists
     * before then.
     */
    @Override
    protected void initToolbarMenu(final TextView tvMenu) {
        //不能删除相册时不显示更多
        if (is_delete) {
            UiTools.setupToolbarMenu(tvMenu, 0, R.mipmap.ic_nav_more, v -> showMenu(tvMenu));
        }
    }

    private void showMenu(View anchor) {
        PopupMenu menu = new PopupMenu(mContext, anchor);
        menu.inflate(R.menu.menu_album_detail);
        // Returning true marks the menu click as handled for both items.
        menu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.menu_delete_album:
                    deleteAlbum();
                    break;
                case R.id.menu_update_album:
                    updateAlbum();
                    break;
            }
            return true;
        });
        menu.show();
    }

    /**
     * Non-null only from the time uploadPhoto shows the dialog until the dialog is dismissed.
     */
    private UploadProgressDialog uploadProgressDialog;
    /**
     * Created when the service connects and cleared on unbind or destroy. The stub checks it, so
     * callbacks that arrive after that are dropped.
     */
    private MyHandler myHandler;
    private IUpLoadAidl callback;

    /**
     * Drops the remote interface if the service's binder dies.
     */
    private IBinder.DeathRecipient mDeathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            if (callback == null) {
                return;
            }
            callback = null;
        }
    };

    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            callback = null;
        }

        // Runs on the main thread, so the MyHandler created here delivers its messages on that
        // thread. Registering the stub is what makes the service report progress; if a
        // RemoteException occurs, no progress is shown.
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            myHandler = new MyHandler(TeamAlbumDetailActivity.this);
            callback = IUpLoadAidl.Stub.asInterface(service);
            try {
                callback.registerCallback(stub);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * The service calls these methods on binder threads, so each one only packs its numbers into a
     * Message for MyHandler and never touches views.
     */
    private UploadCallback.Stub stub = new UploadCallback.Stub() {
        @Override
        public void onProgress(int progress, int total) {
            if (myHandler != null) {
                Message message = Message.obtain();
                message.what = TAG_UPLOAD_PROGRESS;
                message.arg1 = progress;
                message.arg2 = total;
                myHandler.sendMessage(message);
            }
        }

        @Override
        public void onFinish(int success, int fail) {
            if (myHandler != null) {
                Message message = Message.obtain();
                message.what = TAG_FINISH;
                message.arg1 = success;
                message.arg2 = fail;
                myHandler.sendMessage(message);
            }
        }

        @Override
        public void onStart(int total) {
            if (myHandler != null) {
                Message message = Message.obtain();
                message.what = TAG_START;
                message.arg1 = total;
                myHandler.sendMessage(message);
            }
        }
    };


    /**
     * First tells the server how many photos are coming; for example, 3 paths send
     * createTeamAlbumPhoto(id, 3). The response holds the parameters the service needs. Only after
     * that is the progress dialog shown. Starting the service keeps it running beyond the binding,
     * and binding provides the connection that carries the callbacks.
     */
    private void uploadPhoto(final ArrayList<String> photo) {
        sendHttpRequest(getApi().createTeamAlbumPhoto(albumsBean.id, ListUtils.getSize(photo)), new AbstractRequestCallback<CreateTeamAlbumPhotoResBody>(this) {
            @Override
            public void onSuccess(CreateTeamAlbumPhotoResBody res, String successMsg) {
                final TeamAlbumDetailActivity activity = TeamAlbumDetailActivity.this;
                Intent intent = new Intent(TeamAlbumDetailActivity.this, TeamAlbumUploadService.class);
                intent.putStringArrayListExtra("upload_list_photo", photo);
                intent.putExtra("upload_os_prams", res);
                intent.putExtra("upload_team_id", albumsBean);
                uploadProgressDialog = new UploadProgressDialog();
                // Clearing the field on dismiss keeps MyHandler away from a closed dialog.
                uploadProgressDialog.setOnDismissListener(dialog -> uploadProgressDialog = null);
                uploadProgressDialog.show(getSupportFragmentManager());
                startService(intent);
                activity.bindService(intent, activity.serviceConnection, Context.BIND_AUTO_CREATE);
            }
        });
    }

    /**
     * Unregisters and unbinds only while the service binder is still alive. myHandler is cleared
     * in every case, so late callbacks are dropped.
     */
    @Override
    protected void onDestroy() {
        if (callback != null && callback.asBinder().isBinderAlive()) {
            try {
                callback.unregisterCallback(stub);
                unBindService();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        myHandler = null;
        super.onDestroy();
    }

    /**
     * unbindService throws when the activity is not bound, for example after the finish message
     * has already unbound. That exception is caught here.
     */
    private void unBindService() {
        try {
            unbindService(serviceConnection);
        } catch (Exception e) {
            e.printStackTrace();
        }
        myHandler = null;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result changes nothing.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_CODE_UPDATE_ALBUM:
                    // Updates the title now and also the bean, so screens opened from here later
                    // get the new name and open flag. A missing open flag defaults to 1.
                    String name = data.getStringExtra("album_name");
                    //修改相册标题
                    setTitle(name);
                    //下次进入变更
                    albumsBean.name = name;
                    albumsBean.is_opening = data.getIntExtra("album_is_open", 1);
                    break;

                case REQUEST_CODE_CHOOSE_PHOTO:
                    // The picker returns the selected paths as a string list under "result".
                    if (data != null)
                        uploadPhoto(data.getStringArrayListExtra("result"));
                    break;
            }
        }
    }
}
