/*
 * Lets the user search hot memberships by course or membership name and shows the results in a
 * two-level list, grouped by course, with every group expanded. searchClick drives the flow. The
 * search button checks the text, hides the history panel, starts SpaceTask through LoadCourt and
 * records the keyword in SearchHotDAO on a background thread. Tapping the edit field loads the
 * saved history into list and shows it through PopAdapter. SpaceTask fetches from
 * SystemConfig.URL_SEARCH_HOT, and parseSpace rebuilds parentList and map, which ExpandAdapter
 * reads by group index and then by key. Tapping a result opens MemShipDetailsActivity with that
 * membership's url.
 */
package com.sysatix.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sysatix.R;
import com.sysatix.SystemConfig;
import com.sysatix.customview.CircleImageView;
import com.sysatix.customview.MyDialog;
import com.sysatix.db.SearchHotDAO;
import com.sysatix.db.SearchHotEntity;
import com.sysatix.entity.HotMember;
import com.sysatix.api.HttpUtils;
import com.sysatix.net.NetPacket;
import com.sysatix.utils.Log;
import com.sysatix.utils.UiTools;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 搜索热门会籍
 * 
 */
@SuppressLint("NewApi")
public class SearchHotMemberActivity extends Activity {

    private ExpandableListView search_listview;
    /**
     * Course names in response order. A group's index here is its group position, and each name is
     * the key into map.
     */
    private ArrayList<String> parentList;
    /**
     * Maps each course name to its memberships. It is created by parseSpace, so it stays null
     * until the first JSON response arrives. If a name repeats, parentList holds it twice but map
     * keeps only the later list.
     */
    private HashMap<String, ArrayList<HotMember>> map;
    /**
     * Keyword of the current search. It is set by the search button or by a history tap, and
     * LoadCourt reads it.
     */
    private String spaceName;
    private String service_tel;
    private ExpandAdapter adapter;
    private LinearLayout searchView;
    private ListView popwLv;
    private TextView clearHistory;
    private SearchHotDAO dao;
    private EditText etName;
    /**
     * Search history last read from dao. PopAdapter and the history click listener both index into
     * it, so it must be loaded before showSearchView binds the adapter.
     */
    ArrayList<SearchHotEntity> list;

    /**
     * 初始化操作
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_hot_member_activity);
        initView();
    }

    private void initView() {
        parentList = new ArrayList<String>();
        dao = new SearchHotDAO(this);
        Log.e("SearchHotDAO创建完成");
        etName = (EditText) findViewById(R.id.search_edit);
        searchView = (LinearLayout) findViewById(R.id.ll_search_view);
        search_listview = (ExpandableListView) findViewById(R.id.search_listview);
        search_listview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                    int groupPosition, long id) {
                // Returning true consumes group clicks, so groups never collapse after parseSpace
                // expands them.
                return true;
            }
        });
        search_listview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                    int groupPosition, int childPosition, long id) {
                // Resolves the child through parentList and then map, the same lookup
                // ExpandAdapter draws with, so click positions match the visible rows.
                String key = parentList.get(groupPosition);
                ArrayList<HotMember> value = map.get(key);
                String url = value.get(childPosition).url;
                Bundle bundle = new Bundle();
                // The detail screen receives the membership url under EXTRA_STREAM and a fixed
                // title under EXTRA_TITLE.
                bundle.putString(Intent.EXTRA_STREAM, url);
                bundle.putString(Intent.EXTRA_TITLE, "热门会籍");
                UiTools.forwardTargetActivity(SearchHotMemberActivity.this, MemShipDetailsActivity.class, bundle, false);
                return false;
            }
        });
    }

    /**
     * 标题栏返回键、搜索键监听方法
     * 
     * @param v
     *            相应按钮的组件
     */
    public void searchClick(View v) {
        switch (v.getId()) {
        case R.id.back:
            finish();
            break;

        case R.id.search_btn:
            // The text is trimmed, so input made only of spaces counts as empty and shows the
            // alert instead of sending a request.
            spaceName = etName.getText().toString().trim();
            if (TextUtils.isEmpty(spaceName)) {
                UiTools.showAlert(this, "还没有输入球场名/会籍名哦");
            } else {
                searchView.setVisibility(View.GONE);
                // The request starts before the history write. The thread only touches the
                // database, so the two run independently of each other.
                LoadCourt();
                new Thread() {
                    public void run() {
                        // A keyword already stored only gets its time refreshed, so repeating a
                        // search does not add a second history row.
                        if (dao.isExit(spaceName)) {
                            dao.updateTime(spaceName);
                        } else {
                            dao.insert(spaceName);
                        }
                    };
                }.start();
            }
            break;
        case R.id.search_edit:
            // History is read on the UI thread. The panel is made visible only when at least one
            // entry exists, but showSearchView binds the adapter either way.
            list = dao.getAllSearchHistory();
            if (list.size() != 0) {
                searchView.setVisibility(View.VISIBLE);
            }
            showSearchView();
            break;
        }
    }

    /**
     * 加载数据
     */
    class SpaceTask extends AsyncTask<NetPacket, Integer, Object> {

        MyDialog dialog;

        /**
         * Runs off the UI thread, with params[0] being the packet built by LoadCourt. The result
         * is either a JSONObject or some other value, which onPostExecute hands to
         * HttpUtils.showFailedDetail.
         */
        protected Object doInBackground(NetPacket... params) {

            Object result = HttpUtils.getResponse(1, SearchHotMemberActivity.this,
                    params[0], SystemConfig.URL_SEARCH_HOT);
            return result;
        }

        protected void onPostExecute(Object result) {
            if (result instanceof JSONObject) {
                parseSpace((JSONObject) result);
            } else {
                HttpUtils.showFailedDetail(SearchHotMemberActivity.this, result);
            }

            // The dialog is dismissed after either branch, so it closes whether the request
            // succeeded or failed.
            if (dialog != null)
                dialog.dismiss();
        }

        protected void onPreExecute() {
            dialog = new MyDialog(SearchHotMemberActivity.this, "获取中...");
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // The dialog is not cancelable, so the spinner stays until onPostExecute runs.
            dialog.setCancelable(false);
            dialog.show();
        }

        /**
         * Expects data.membership to be an array of courses, each with space_name and its own
         * membership array of id, type, price, pic and url entries.
         */
        public void parseSpace(JSONObject response) {
            JSONObject data = response.optJSONObject("data");
            service_tel = data.optString("service_tel");
            JSONArray memberships = data.optJSONArray("membership");
            if (map == null) {
                map = new HashMap<String, ArrayList<HotMember>>();
            }
            // Both collections are cleared before refilling, so each search replaces all results,
            // and a response with no courses leaves an empty list.
            map.clear();
            parentList.clear();
            for (int i = 0; i < memberships.length(); i++) {
                JSONObject o = memberships.optJSONObject(i);
                String space_name = o.optString("space_name");
                JSONArray membership = o.optJSONArray("membership");
                ArrayList<HotMember> hotList = new ArrayList<HotMember>();
                for (int j = 0; j < membership.length(); j++) {
                    JSONObject m = membership.optJSONObject(j);
                    String id = m.optString("id");
                    String type = m.optString("type");
                    String price = m.optString("price");
                    String pic = m.optString("pic");
                    String url = m.optString("url");
                    HotMember hot = new HotMember();
                    hot.id = id;
                    hot.type = type;
                    hot.price = price;
                    hot.pic = pic;
                    hot.url = url;
                    hotList.add(hot);
                    android.util.Log.e("llh", type);
                }
                // The name and its list are added together, which keeps parentList and map in step
                // for the adapter.
                parentList.add(space_name);
                map.put(space_name, hotList);
            }
            // The adapter is created and attached only once. Later searches reuse it and only
            // notify it of the new data.
            if (adapter == null) {
                adapter = new ExpandAdapter();
                search_listview.setAdapter(adapter);
            }
            adapter.notifyDataSetChanged();
            int size = parentList == null ? 0 : parentList.size();
            // Every group is expanded after each load because the group click listener stops users
            // from expanding them.
            for (int i = 0; i < size; i++) {
                search_listview.expandGroup(i);
            }
        }
    }

    /**
     * Sends spaceName as the keyword with the offset fixed at "0", then runs a new SpaceTask with
     * that packet.
     */
    private void LoadCourt() {
        NetPacket net = new NetPacket();
        ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        params.add(new BasicNameValuePair("keyword", spaceName));
        params.add(new BasicNameValuePair("offset", "0"));
        net.setParams(params);
        SpaceTask task = new SpaceTask();
        task.execute(new NetPacket[] { net });
    }

    /**
     * Binds a new PopAdapter over list each time the field is tapped, and sets the listeners for
     * the clear action and for item taps.
     */
    private void showSearchView() {
        popwLv = (ListView) findViewById(R.id.lv_popw_history);
        clearHistory = (TextView) findViewById(R.id.clear_history);
        PopAdapter popAdapter = new PopAdapter();
        popwLv.setAdapter(popAdapter);
        clearHistory.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Deletion runs on a background thread, and the panel is hidden at once without
                // waiting for it to finish.
                new Thread() {
                    public void run() {
                        dao.deleteAll();
                    };
                }.start();
                searchView.setVisibility(View.GONE);

            }
        });
        popwLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
                searchView.setVisibility(View.GONE);
                // position indexes list, the same list PopAdapter draws, so the tapped row maps to
                // its entity.
                final SearchHotEntity entity = list.get(position);
                spaceName = entity.getSearchName();
                new Thread() {
                    public void run() {
                        // Only the time is refreshed, because the name came from existing history;
                        // LoadCourt then searches with it.
                        dao.updateTime(entity.getSearchName());
                    };
                }.start();
                LoadCourt();
            }
        });

    }

    /**
     * 数据适配器
     */
    private class ExpandAdapter extends BaseExpandableListAdapter {

        @Override
        public int getGroupCount() {
            return parentList.size();
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        /**
         * 二级列表的适配
         */
        @Override
        public int getChildrenCount(int groupPosition) {
            // Finds the group's name in parentList and returns the size of its list in map.
            String key = parentList.get(groupPosition);
            ArrayList<HotMember> value = map.get(key);
            return value.size();
        }

        /**
         * 一级列表的子项
         */
        @Override
        public Object getChild(int groupPosition, int childPosition) {
            String key = parentList.get(groupPosition);
            ArrayList<HotMember> value = map.get(key);
            return value.get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // Child ids, like group ids, are just positions within the current data.
            return childPosition;
        }

        /**
         * 二级列表的数据加载
         */
        @Override
        public View getChildView(int groupPosition, int childPosition,
                boolean isLastChild, View convertView, ViewGroup parent) {
            ChildHolder childholder = null;
            // Rows are recycled: a row is inflated and its views cached in a ChildHolder tag only
            // when convertView is null.
            if (convertView == null) {
                convertView = View.inflate(SearchHotMemberActivity.this, R.layout.hot_childitem,
                        null);
                childholder = new ChildHolder();
                childholder.mCircleImage = (CircleImageView) convertView.findViewById(R.id.roundView);
                childholder.mPrice = (TextView) convertView.findViewById(R.id.price);
                childholder.mTitleText = (TextView) convertView.findViewById(R.id.titleText);
                childholder.mStatusText = (TextView) convertView.findViewById(R.id.statusText);
                convertView.setTag(childholder);
            } else {
                childholder = (ChildHolder) convertView.getTag();
            }
            ArrayList<HotMember> childList = map.get(parentList.get(groupPosition));
            HotMember h = childList.get(childPosition);
            String price = h.price;
            String title = h.type;
            // The price text shows h.price, the title shows h.type, and ImageLoader loads h.pic
            // into the round image.
            childholder.mPrice.setText(price);
            childholder.mTitleText.setText(title);
            ImageLoader.getInstance().displayImage(h.pic, childholder.mCircleImage);
            return convertView;
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        /**
         * 一级列表的数据加载
         */
        @Override
        public Object getGroup(int groupPosition) {
            return parentList.get(groupPosition);
        }

        /**
         * 设置一级列表的独特分割线
         */
        @Override
        public View getGroupView(final int groupPosition, boolean isExpanded,
                View convertView, ViewGroup parent) {
            ParentHolder parentholder = null;
            if (convertView == null) {
                convertView = View.inflate(SearchHotMemberActivity.this, R.layout.groupitem,
                        null);
                parentholder = new ParentHolder();
                parentholder.mSpaceText = (TextView) convertView
                        .findViewById(R.id.group_text);
                parentholder.mDividerText = (TextView) convertView
                        .findViewById(R.id.divider);
                convertView.setTag(parentholder);
            } else {
                parentholder = (ParentHolder) convertView.getTag();
            }
            // The divider is hidden above the first course so that it only separates groups. It is
            // set on every bind because recycled rows keep their old visibility.
            if (groupPosition == 0) {
                parentholder.mDividerText.setVisibility(View.GONE);
            } else
                parentholder.mDividerText.setVisibility(View.VISIBLE);
            String spacename = parentList.get(groupPosition);
            parentholder.mSpaceText.setText(spacename);
            return convertView;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        class ChildHolder {
            CircleImageView mCircleImage;
            TextView mPrice;
            TextView mTitleText;
            TextView mStatusText;
        }

        class ParentHolder {
            TextView mDividerText;
            TextView mSpaceText;
        }
    }

    /**
     * Shows the saved search names from list. getItem returns null and getItemId returns 0, so the
     * click listener indexes list directly.
     */
    private class PopAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final SearchHotEntity entity = list.get(position);

            HolderView holder;
            if (convertView == null) {
                convertView = View.inflate(SearchHotMemberActivity.this,
                        R.layout.search_lv_item, null);
                holder = new HolderView();
                holder.name = (TextView) convertView
                        .findViewById(R.id.search_lv_item_name);
                convertView.setTag(holder);
            } else {
                holder = (HolderView) convertView.getTag();
            }
            // Each row shows only the saved keyword from entity.getSearchName.
            holder.name.setText(entity.getSearchName());
            return convertView;
        }

        class HolderView {
            TextView name;
        }
    }
}
