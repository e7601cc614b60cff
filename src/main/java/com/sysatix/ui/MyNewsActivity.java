/*
 * Lists stored messages and clears the unread marker. onCreate builds the list from NewsDAO, then
 * broadcasts "action.dotStatusChanged" with showDot false, which MineActivity's receiver turns
 * into its cleared dot image. newsAdapter reads mNewsList, loaded once in initView, and reuses
 * rows through a Holder kept in each view's tag.
 */
package com.sysatix.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sysatix.R;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.db.NewsBean;
import com.sysatix.db.NewsDAO;

import java.util.ArrayList;

public class MyNewsActivity extends BaseActivity {
    private ListView mNews;
    private NewsDAO newsDao;
    private ArrayList<NewsBean> mNewsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSubContentView(R.layout.my_news_layout, "我的消息", 0);
        initView();
        // Sent on every creation, whether or not any message is listed.
        Intent intent = new Intent();
        intent.setAction("action.dotStatusChanged");
        intent.putExtra("showDot", false);
        sendBroadcast(intent);
    }

    public void initView() {
        mNews = (ListView) findViewById(R.id.newlist);
        newsDao = new NewsDAO(this);
        // Loaded once, so the list does not refresh while the screen stays open.
        mNewsList = newsDao.getNewsBean();
        mNews.setAdapter(new newsAdapter());
    }

    public class newsAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mNewsList.size();
        }

        @Override
        public Object getItem(int position) {
            return mNewsList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder;
            // A new row is inflated only when no recycled view is passed in. Otherwise the Holder
            // stored in the view's tag supplies the two TextViews, which avoids repeated
            // findViewById calls.
            if (convertView == null) {
                holder = new Holder();
                convertView = View.inflate(MyNewsActivity.this, R.layout.my_news_item, null);
                holder.news = (TextView) convertView.findViewById(R.id.tv_news);
                holder.date = (TextView) convertView.findViewById(R.id.tv_news_time);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            holder.news.setText(mNewsList.get(position).content);
            holder.date.setText(mNewsList.get(position).createDate);
            return convertView;
        }
    }

    private class Holder {
        private TextView news;
        private TextView date;
    }
}
