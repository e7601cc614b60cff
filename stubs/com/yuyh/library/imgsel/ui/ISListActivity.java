// Stand-in for ImageSelector's ISListActivity: the picker screen, built in code. It lists the
// device's images (MediaStore, newest first) in a grid of thumbnails drawn by ISNav's loader; a
// tap selects or unselects one (up to maxNum; with multiSelect off a tap returns it at once) and
// the top bar's confirm button returns the chosen file paths as the string list extra "result".
package com.yuyh.library.imgsel.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.util.ArrayList;

public class ISListActivity extends Activity {
    public static final String EXTRA_CONFIG = "config";
    public static final String INTENT_RESULT = "result";

    private final ArrayList<String> images = new ArrayList<>();
    private final ArrayList<String> selected = new ArrayList<>();
    private ISListConfig config;
    private TextView confirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (ISListConfig) getIntent().getSerializableExtra(EXTRA_CONFIG);
        if (config == null) {
            config = new ISListConfig.Builder().build();
        }
        loadImages();

        int barHeight = (int) (48 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        FrameLayout bar = new FrameLayout(this);
        bar.setBackgroundColor(config.titleBgColor);
        TextView back = new TextView(this);
        if (config.backResId > 0) {
            back.setCompoundDrawablesWithIntrinsicBounds(config.backResId, 0, 0, 0);
        } else {
            back.setText("←");
            back.setTextColor(config.titleColor);
        }
        back.setGravity(Gravity.CENTER);
        back.setPadding(barHeight / 4, 0, barHeight / 4, 0);
        back.setOnClickListener(v -> finish());
        bar.addView(back, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
        TextView title = new TextView(this);
        title.setText(config.title);
        title.setTextColor(config.titleColor);
        title.setTextSize(18);
        bar.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        confirm = new TextView(this);
        confirm.setTextColor(config.btnTextColor);
        confirm.setBackgroundColor(config.btnBgColor);
        confirm.setGravity(Gravity.CENTER);
        confirm.setPadding(barHeight / 4, 0, barHeight / 4, 0);
        confirm.setOnClickListener(v -> finishWith(selected));
        confirm.setVisibility(config.multiSelect ? View.VISIBLE : View.GONE);
        bar.addView(confirm, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));

        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(new ImageAdapter());
        grid.setOnItemClickListener((parent, view, position, id) -> onImageClick(position, (BaseAdapter) grid.getAdapter()));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        updateConfirm();
    }

    private void loadImages() {
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null) {
                    images.add(path);
                }
            }
        } catch (SecurityException e) {
            Toast.makeText(this, "没有读取图片的权限", Toast.LENGTH_SHORT).show();
        }
    }

    private void onImageClick(int position, BaseAdapter adapter) {
        String path = images.get(position);
        if (!config.multiSelect) {
            ArrayList<String> one = new ArrayList<>();
            one.add(path);
            finishWith(one);
            return;
        }
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() < config.maxNum) {
            selected.add(path);
        } else {
            Toast.makeText(this, "最多选择" + config.maxNum + "张图片", Toast.LENGTH_SHORT).show();
        }
        adapter.notifyDataSetChanged();
        updateConfirm();
    }

    private void updateConfirm() {
        confirm.setText("确定(" + selected.size() + "/" + config.maxNum + ")");
        confirm.setEnabled(!selected.isEmpty());
    }

    private void finishWith(ArrayList<String> paths) {
        if (paths.isEmpty()) {
            return;
        }
        Intent data = new Intent();
        data.putStringArrayListExtra(INTENT_RESULT, new ArrayList<>(paths));
        setResult(RESULT_OK, data);
        finish();
    }

    private final class ImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(ISListActivity.this);
            int size = parent.getWidth() / 3;
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size > 0 ? size : 300));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            String path = images.get(position);
            if (ISNav.getInstance().getImageLoader() != null) {
                ISNav.getInstance().getImageLoader().displayImage(ISListActivity.this, path, view);
            }
            // A chosen image is only darkened by this tint. The library's grid marks it with a
            // check box instead.
            view.setColorFilter(selected.contains(path) ? Color.argb(120, 0, 0, 0) : Color.TRANSPARENT);
            return view;
        }
    }
}
