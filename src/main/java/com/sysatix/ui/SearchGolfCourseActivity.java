/*
 * Searches golf courses by keyword and keeps a local history of the keywords. A search hides the
 * history panel and empties the results, then requests the first page through loadListData,
 * SpaceTask and parseSpace. A background thread records the keyword in SearchDAO at the same time.
 * Tapping the edit box loads the history into a second list, and picking an entry can run the
 * search again. listSpace is shared by the result adapter, the row click handler and the parser,
 * and its size is the offset for the next page.
 */
package com.sysatix.ui;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sysatix.MyApplication;
import com.sysatix.R;
import com.sysatix.SystemConfig;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.db.SearchDAO;
import com.sysatix.db.SearchEntity;
import com.sysatix.db.SpacialBean;
import com.sysatix.api.HttpUtils;
import com.sysatix.net.NetPacket;
import com.sysatix.utils.UiTools;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class SearchGolfCourseActivity extends BaseActivity {
	
	private ListView popwLv;//历史搜索词
	private LinearLayout searchView;
	private TextView clearHistory;
	
	private SearchDAO dao;
	private EditText etName;
	private MyApplication mApp;
	/**
	 * History entries loaded when the edit box is tapped; PopAdapter and the history click handler
	 * both read this field, so it must be assigned before showSearchView binds them.
	 */
	ArrayList<SearchEntity> list;
	/**
	 * Current keyword; every loadListData call sends it, so page requests after the first reuse
	 * the last search term.
	 */
	private String spaceName;
	/**
	 * Rows behind Adapter: cleared for a new search and appended to by parseSpace.
	 */
	private List<SpacialBean> listSpace;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setSubContentView(R.layout.search_golf_course_activity, 0, 0);
		hideTopbar();

		// Supplies the latitude and longitude sent with each request.
		mApp = (MyApplication) getApplication();

		initView();
	}

	private void initView() {
		dao=new SearchDAO(this);
		etName=(EditText) findViewById(R.id.search_edit);
		searchView=(LinearLayout) findViewById(R.id.ll_search_view);
		listSpace = new ArrayList<SpacialBean>();
		mPullListAdapter = new Adapter();
		initPullToRefreshListView();
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {

				// list rows are offset by one from the data positions
				if (position >= 1 && position <= listSpace.size()) {
					SpacialBean mBean = listSpace.get(position - 1);
					// An empty status counts as 0 and opens booking; a value of "2" dials the
					// service number instead.
					int status = TextUtils.isEmpty(mBean.getStatus()) ? 0 : Integer.parseInt(mBean.getStatus());
					if (3 == status) {// 封场

					} else if (2 == status) {
						// Remark holds the service_tel value that parseSpace copies into every
						// bean of a response.
						onCustomerServiceWithTell(mBean.getRemark());
					} else {
						Bundle bundle = new Bundle();
						bundle.putString("id", mBean.getId());
						UiTools.forwardTargetActivity(SearchGolfCourseActivity.this, BookActivity.class, bundle,
								false);
					}
				}
			}
		});
	
	}

	public void searchClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.search_btn:
			// 搜索
			spaceName=etName.getText().toString().trim();
			// The text is trimmed, so whitespace-only input shows the alert and sends no request.
			if(TextUtils.isEmpty(spaceName)){
				UiTools.showAlert(this,"还没有输入球场名哦");
			}else {
				
				searchView.setVisibility(View.GONE);
				
				if (mPullListView == null) {
					mPullListView.setRefreshing(true);
				}
				// Emptying the list and notifying first clears the screen at once;
				// loadListData(true) uses offset 0, and parseSpace clears again when the reply
				// arrives.
				listSpace.clear();
				mPullListAdapter.notifyDataSetChanged();
				loadListData(true);
			
			// An existing keyword only gets its time updated, and a new keyword is inserted, so
			// each term is stored once.
			new Thread(){
				
				@Override
				public void run() {
					if(dao.isExit(spaceName)){
						dao.updateTime(spaceName);
					}else {
						dao.insert(spaceName);
					}
				}
			}.start();
			}
			break;
		case R.id.search_edit:
			//搜索历史
			list = dao.getAllSearchHistory();
			if (list.size() != 0) {
				searchView.setVisibility(View.VISIBLE);
			}
			showSearchView();
			break;
		default:
			break;
		}
	}

	@Override
	protected void loadListData(boolean reset) {
		// For example, a reset always starts at 0, while loading more after 20 rows sends offset
		// 20.
		int offset;
		if (reset) {
			offset = 0;
		} else {
			if (listSpace == null) {
				offset = 0;
			} else {
				offset = listSpace.size();
			}
		}

		NetPacket net = new NetPacket();
		String latitude = mApp.getLatitude();
		String longitude = mApp.getLongitude();
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("keyword", spaceName));
		// Only longitude is checked; when it is empty, both fixed coordinates are sent, whatever
		// latitude holds.
		if (TextUtils.isEmpty(longitude)) {
			params.add(new BasicNameValuePair("longitude", "114.03"));
			params.add(new BasicNameValuePair("latitude", "22.55"));
		} else {
			params.add(new BasicNameValuePair("longitude", longitude));
			params.add(new BasicNameValuePair("latitude", latitude));
		}
		params.add(new BasicNameValuePair("offset", String.valueOf(offset)));
		net.setParams(params);
		// The reset flag travels through the task so parseSpace knows whether to replace or
		// append.
		SpaceTask task = new SpaceTask(reset);
		task.execute(net);

	}

	
	class Adapter extends BaseAdapter {

		@Override
		public int getCount() {
			int len = 0;
			len = listSpace.size();
			return len;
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
			View view;
			ViewHolder holder;
			// Position here is a data index; only the click handler applies the one-row shift.
			SpacialBean mBean = listSpace.get(position);
			if (convertView != null) {
				view = convertView;
				holder = (ViewHolder) view.getTag();
			} else {
				view = View.inflate(SearchGolfCourseActivity.this, R.layout.count_item, null);
				holder = new ViewHolder();
				holder.mImageView = (ImageView) view.findViewById(R.id.ivLogo);
				holder.mTextPrice = (TextView) view.findViewById(R.id.tvPrice);
				holder.mSpacePrice = (TextView) view.findViewById(R.id.tv_time);
				holder.mTextSpace = (TextView) view
						.findViewById(R.id.spacename);
				holder.fuhao=(TextView) view.findViewById(R.id.fuhao);
				view.setTag(holder);
			}

			ImageLoader.getInstance().displayImage(mBean.getImagurl(),
					holder.mImageView);
			holder.mTextSpace.setText(mBean.getPlace());
			holder.mSpacePrice.setText("距您 " + mBean.getDistance() + " 公里");
			
			int status=0;
			if(!TextUtils.isEmpty(mBean.getStatus())){
				status = Integer.parseInt(mBean.getStatus());
			}
			// Status 2 shows the phone-inquiry label and 3 the closed label, both hiding fuhao;
			// only 1 shows the price with fuhao visible.
			if(2==status){
				holder.mTextPrice.setText("电询");
				holder.fuhao.setVisibility(View.GONE);
			}else if(3==status){
				holder.mTextPrice.setText("封场");
				holder.fuhao.setVisibility(View.GONE);
			}else if(1==status){
				holder.mTextPrice.setText(mBean.getPrice());
				holder.fuhao.setVisibility(View.VISIBLE);
			}
			return view;
		}

		class ViewHolder {
			ImageView mImageView;
			TextView mTextSpace;
			TextView mSpacePrice, fuhao;
			TextView mTextPrice;
		}
	}

	class SpaceTask extends AsyncTask<NetPacket, Integer, Object> {
		/**
		 * Reset flag handed to parseSpace once the response arrives.
		 */
		private boolean mrest;

		public SpaceTask(boolean mrest) {
			this.mrest = mrest;
		}

		@Override
		protected Object doInBackground(NetPacket... params) {
			// Runs off the UI thread and returns the parsed reply or a failure value for
			// onPostExecute.
			Object result = HttpUtils.getResponse(1,
					SearchGolfCourseActivity.this, params[0],
					SystemConfig.URL_SEARCH_SPACE);
			return result;
		}

		@Override
		protected void onPostExecute(Object result) {
			// Any result that is not a JSONObject ends the refresh and is shown to the user as its
			// text (a null result as the generic failure text).
			if (result instanceof JSONObject) {
				parseSpace((JSONObject) result, mrest);
			} else {
				// On failure the current rows stay, and the refresh ends reporting zero new items.
				onRefreshComplete(0, listSpace.size());
				HttpUtils.showFailedDetail(SearchGolfCourseActivity.this, result);
			}
		}
	}

	public void parseSpace(JSONObject result, boolean reset) {
		JSONObject data = result.optJSONObject("data");
		// A reset replaces earlier results; otherwise the page is appended for paging.
		if (reset) {
			listSpace.clear();
		}
		JSONArray space_list = data.optJSONArray("spacelist");
		int size;
		if (space_list == null) {
			size = 0;
		} else {
			size = space_list.length();
		}
		// One service number per response is shared by every bean in it.
		String service_tell=data.optString("service_tel");
		for (int i = 0; i < size; i++) {
			JSONObject item = space_list.optJSONObject(i);
			SpacialBean bean = new SpacialBean();
			bean.setId(item.optString("id"));
			bean.setPlace(item.optString("space_name"));
			bean.setImagurl(item.optString("logo"));
			bean.setStatus(item.optString("status"));
			bean.setPrice(item.optString("price"));
			bean.setDistance(item.optString("distance"));
			bean.setRemark(service_tell);
			listSpace.add(bean);
		}

		// Reports new and total counts; for example, 10 rows appended to 20 gives (10, 30).
		onRefreshComplete(size, listSpace.size());
	}
	
	/**
	 * A fresh PopAdapter is bound on each call over whatever list currently holds.
	 */
	private void showSearchView(){
		popwLv = (ListView) findViewById(R.id.lv_popw_history);
		clearHistory=(TextView) findViewById(R.id.clear_history);
		PopAdapter popAdapter= new PopAdapter();
		popwLv.setAdapter(popAdapter);
		clearHistory.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Deletion runs in the background while the panel is hidden at once; the in-memory
				// list is left unchanged.
				new Thread(){			
					@Override
					public void run() {
						dao.deleteAll();
					}
				}.start();
				searchView.setVisibility(View.GONE);
			}
		});
		popwLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				searchView.setVisibility(View.GONE);
				// History rows index list directly, with no offset unlike the result list.
				final SearchEntity entity=list.get(position);
				spaceName=entity.getSearchName();
				new Thread(){
					
					@Override
					public void run() {
						dao.updateTime(entity.getSearchName());
					}
				}.start();
				// The search reruns only when the picked term differs from the edit box text;
				// picking the same term just hides the panel and bumps its time.
				if(!spaceName.equals(etName.getText().toString())){
					if (mPullListView == null) {
						mPullListView.setRefreshing(true);
					}
					listSpace.clear();
					mPullListAdapter.notifyDataSetChanged();
					loadListData(true);
					// spaceName is already set before loadListData runs, so the request uses the
					// picked term even though the box is filled afterwards.
					etName.setText(spaceName);
				}
			}
		});
	
	}
	
    /**
     * Renders the history entries held in list, one name per row.
     */
    private class PopAdapter extends BaseAdapter{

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
			SearchEntity entity=list.get(position);
			View view;
			HolderView holder;
			if(convertView==null){
				view=View.inflate(SearchGolfCourseActivity.this, R.layout.search_lv_item, null);
				holder=new HolderView();
				holder.name=(TextView) view.findViewById(R.id.search_lv_item_name);
				view.setTag(holder);
				}else {
					view=convertView;
					holder=(HolderView) view.getTag();
				}
			holder.name.setText(entity.getSearchName());
			return view;
		}

		
		
		 class HolderView{
			TextView name;
		}
    }
}
