/*
 * Shows second-hand membership listings grouped by venue in an expandable list, loaded from the
 * server either for the current city or for a search keyword. refresh builds the request
 * parameters and starts a RequestTask. The task clears the shared group_list on the main thread,
 * fetches JSON off it, and passes a JSONObject response to handleResult. handleResult appends
 * groups and children to group_list, then expands every group and notifies the Adapter. The city
 * comes from the application with a fallback and can be replaced by CitySearchActivity's result.
 * Tapping a child opens MemShipDetailsActivity.
 */
package com.sysatix.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sysatix.MyApplication;
import com.sysatix.R;
import com.sysatix.SystemConfig;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.customview.CircleImageView;
import com.sysatix.customview.MyDialog;
import com.sysatix.entity.CityBean;
import com.sysatix.db.MemBean;
import com.sysatix.db.MemTitleBean;
import com.sysatix.api.HttpUtils;
import com.sysatix.net.NetPacket;
import com.sysatix.utils.Log;
import com.sysatix.utils.Tools;
import com.sysatix.utils.UiTools;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class MemshipActivity  extends BaseActivity implements View.OnClickListener{

	private String mCurrentCity;
	private EditText metKeyword;
	private ImageView mivCancel;
	private TextView mtvCityName;
	private ExpandableListView mListView;
	/**
	 * Shared by the adapter, RequestTask and handleResult; the adapter reads it by position, so
	 * changes happen on the main thread and are followed by a notify call.
	 */
	private List<MemTitleBean> group_list;
	private Adapter mAdapter;
	/**
	 * Taken from the latest parsed response and passed to each detail screen; stays null until a
	 * response sets it.
	 */
	private String service_tel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setSubContentView(R.layout.memship_activity,"会籍交易",0);
		// When the application has no city name, a fixed default is used, so the first request
		// always carries a cityname parameter.
		mCurrentCity = (((MyApplication) getApplication()).getCityName());
		if(Tools.isEmpty(mCurrentCity)){
			mCurrentCity = "深圳";	
		}
		initView();
		// Initial load by city, with reset so any previous rows are cleared first.
		refresh(null,true);
	}

	private void initView(){

		group_list = new ArrayList<MemTitleBean>();
		mListView = (ExpandableListView) findViewById(R.id.memListView);
		
		mAdapter = new Adapter();
		mListView.setAdapter(mAdapter);
		mListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            public boolean onGroupClick(ExpandableListView parent, View v,
                    int groupPosition, long id) {
                // Consuming group clicks keeps every group open, since handleResult expands them
                // all after each load.
                return true;
            }
        });

		mListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
			@Override
			public boolean onChildClick(ExpandableListView parent, View v,
										int groupPosition, int childPosition, long id) {
				// Positions index group_list and the group's list directly; this holds because
				// getChildrenCount reports list.size() for each group.
				MemTitleBean mb = group_list.get(groupPosition);
				MemBean bean = mb.getList().get(childPosition);
				Bundle datas = new Bundle();
				datas.putString(Intent.EXTRA_TITLE, bean.title);
				// Title, page url and service phone travel as intent extras, so the detail screen
				// needs no further lookup.
				datas.putString(Intent.EXTRA_STREAM, bean.url);
				datas.putString(Intent.EXTRA_PHONE_NUMBER,service_tel);
				UiTools.forwardTargetActivity(MemshipActivity.this, MemShipDetailsActivity.class, datas, false);

				return false;
			}
		});

		metKeyword = (EditText) findViewById(R.id.etKeyword);
		mivCancel = (ImageView) findViewById(R.id.ivCancel);
		mtvCityName = (TextView) findViewById(R.id.tvCityName);
		mtvCityName.setText(mCurrentCity);
		findViewById(R.id.llCity).setOnClickListener(this);
		mivCancel.setOnClickListener(this);
		metKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// 3 is EditorInfo.IME_ACTION_SEARCH; other editor actions are ignored. An empty
				// keyword only shows a prompt and keeps the current list.
				if (actionId == 3) {
					String keyword = metKeyword.getText().toString();
					if(Tools.isEmpty(keyword)){
						UiTools.showAlert(getApplicationContext(),"请输入球场名称或会籍名称");
					}else{
						refresh(keyword,true);
						UiTools.hideKeyboard(MemshipActivity.this);
					}
				}
				// Returning false lets the default editor handling run after the search.
				return false;
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.llCity: {
				// 9988 is the request code; onActivityResult does not check it, so any OK result
				// carrying data is read as a city pick.
				UiTools.forwardTargetActivityForResult(this, CitySearchActivity.class,  null, false, 9988);
				break;
			}
			case R.id.ivCancel:{
				// Clearing the text and reloading by city returns to the unfiltered list, and
				// refresh hides this button again.
				metKeyword.setText("");
				refresh(null,true);
				break;
			}
		}
	}

	/**
	 * With no keyword the request is by city (type 1); otherwise it is by keyword (type 2), which
	 * RequestTask uses to choose the URL. The cancel button is visible only in keyword mode.
	 * offset is always 0, so only the first page is asked for; for example refresh("abc", true)
	 * sends keyword abc and offset 0 to the search URL.
	 */
	private synchronized void refresh(String keyword,boolean reset) {

		Log.d("refresh----------->"+mCurrentCity);

		NetPacket packet = new NetPacket();
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		int type = 1;
		if(Tools.isEmpty(keyword)){
			params.add(new BasicNameValuePair("cityname", mCurrentCity));
			mivCancel.setVisibility(View.GONE);
		}else{
			params.add(new BasicNameValuePair("keyword", keyword));
			type = 2;
			mivCancel.setVisibility(View.VISIBLE);
		}
		params.add(new BasicNameValuePair("offset", "0"));


		packet.setParams(params);
		RequestTask task = new RequestTask(type,reset);
		task.execute(packet);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A reload happens only for a non-empty city that differs from the current one; the
		// keyword is cleared so the reload is by city.
		if(resultCode == Activity.RESULT_OK && data != null){
			CityBean bean = (CityBean) data.getSerializableExtra(Intent.EXTRA_STREAM);
			String tmp = bean.getName();
			if(!Tools.isEmpty(tmp) && !tmp.equals(mCurrentCity)){
				mCurrentCity = tmp;
				mtvCityName.setText(mCurrentCity);
				metKeyword.setText("");
				refresh(null,true);
			}
		}
	}

	/**
	 * Each instance runs once; mType selects the endpoint and mReset decides whether old rows are
	 * cleared before fetching.
	 */
	final class RequestTask extends  AsyncTask<NetPacket, Integer,Object>{

		private int mType;
		private MyDialog dialog;
		private boolean mReset;

		public RequestTask(int type, boolean reset) {
			mType = type;
			mReset = reset;
		}

		@Override
		protected void onPreExecute() {
			dialog = new MyDialog(MemshipActivity.this,"正在获取中...");
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			// The non-cancelable spinner blocks input until onPostExecute dismisses it.
			dialog.setCancelable(false);
			dialog.show();

			// handleResult only appends, so this clear is what keeps a new load from adding to old
			// rows; invalidating at once keeps the adapter in step with the emptied list.
			if(mReset){
				if(group_list != null){
					group_list.clear();
					mAdapter.notifyDataSetInvalidated();
				}
			}

		}

		@Override
		protected Object doInBackground(NetPacket... params) {
			// Runs off the main thread; a type of 1 uses the second-hand list URL, and any other
			// value uses the search URL.
			return HttpUtils.getResponse(1, MemshipActivity.this, params[0],mType == 1?SystemConfig.URL_SECOND_HAND_LIST:SystemConfig.SEARCH_SECONDHAND);
		}

		@Override
		protected void onPostExecute(Object result) {
			try {
				// Only a JSONObject counts as success; any other result goes to showFailedDetail,
				// and the finally dismisses the dialog in both cases.
				if(result instanceof JSONObject){
					handleResult((JSONObject) result);
				}else{
					HttpUtils.showFailedDetail(MemshipActivity.this,result);
				}
			} finally{
				if(dialog != null){
					dialog.dismiss();
				}
			}
		}
	}

	/**
	 * Parses data.second_hand, an array of venue objects, each with space_name and its own
	 * second_hand array of items, into MemTitleBean and MemBean objects appended to group_list.
	 * Null entries are skipped at both levels. An exception during parsing is logged, and the
	 * finally still updates the list with whatever was added. When the outer array is missing, a
	 * prompt is shown instead.
	 */
	private void handleResult(JSONObject result) {

		JSONArray array;
		JSONObject temp;
		JSONObject data;
		try {
			data = result.optJSONObject("data");
			
			service_tel = data.optString("service_tel");
			
			array = data.optJSONArray("second_hand");
			
			if(array != null){
				int size = array.length();
				for(int i=0;i<size;i++){
					temp = array.optJSONObject(i);
					if(temp == null)
					{
						continue;
					}
					MemTitleBean mb = new MemTitleBean();
					mb.spacename = temp.optString("space_name");
					
					JSONArray items = temp.optJSONArray("second_hand");
					// A venue without an item array is still added, with list and childsize left
					// at MemTitleBean's defaults.
					if (items!=null) {
						int childsize = items.length();
						// childsize is the raw array length, while null items are skipped, so
						// mb.childsize is set to list.size() after the loop to keep
						// getChildrenCount within the list.
						mb.childsize = childsize;
						List<MemBean> list = new ArrayList<MemBean>(childsize);
						mb.list = list;
						for (int j=0;j<childsize;j++) {
							temp = items.optJSONObject(j);
							if(temp == null)
							{
								continue;
							}
							MemBean bean = new MemBean();
							// The opt getters give 0 or an empty string for missing keys, so an
							// incomplete item still becomes a row.
							bean.id = temp.optInt("id");
							bean.price = temp.optString("original_price");
							bean.secondPrice = temp.optString("now_price");
							bean.flag = temp.optInt("salestop");
							bean.title = temp.optString("card_type");
							bean.imagUrl = temp.optString("pic");
							bean.url = temp.optString("url");
							
							list.add(bean);
						}
						mb.childsize = list.size();
					}
					group_list.add(mb);
				}
			}else{
				UiTools.showAlert(this,"没有搜索到数据，换个地点试试吧！");
			}
		} catch (Exception e) {
			Log.e(this.getClass(),e);
		}finally{
			int groupCount = group_list == null ? 0 : group_list.size();
			
			Log.d("size------------>"+groupCount);
			
			// Expands every group so children show without a tap; the group click listener keeps
			// them from collapsing.
			for(int i=0; i<groupCount; i++) {
	            mListView.expandGroup(i);
	        }   
			
			// An empty list invalidates the adapter; otherwise a change notification rebinds the
			// existing views.
			if(groupCount<=0){
				mAdapter.notifyDataSetInvalidated();
			}else{
				mAdapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * Reads group_list directly and uses positions as group and child ids. getChildView binds
	 * price, second price, title and image from the MemBean at that position.
	 */
	class Adapter extends BaseExpandableListAdapter {

		@Override
		public Object getChild(int groupPosition, int childPosition) {
			return null;
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			return childPosition;
		}

		@Override
		public View getChildView(int groupPosition, int childPosition,
				boolean isLastChild, View convertView, ViewGroup parent) {
			ChildHolder childholder = null;
            View view = null;
            // A recycled row already carries its holder in the tag, so findViewById runs only when
            // a row is first inflated.
            if(convertView != null) {
                view = convertView;
                childholder = (ChildHolder)view.getTag();
            } else {
				view = View.inflate(MemshipActivity.this, R.layout.childitem, null);
				childholder = new ChildHolder();
				childholder.mCircleImage = (CircleImageView) view.findViewById(R.id.roundView);
				childholder.mPrice = (TextView) view.findViewById(R.id.price);
				childholder.mSecondPrice = (TextView) view.findViewById(R.id.secondprice);
				childholder.mTitleText = (TextView) view.findViewById(R.id.titleText);
				childholder.mStatusText = (TextView) view.findViewById(R.id.statusText);
                view.setTag(childholder);
            }
            MemTitleBean mt = group_list.get(groupPosition);
            List<MemBean> list = mt.list;
            MemBean b=list.get(childPosition);
            childholder.mPrice.setText(b.price);
            childholder.mSecondPrice.setText(b.secondPrice);
            childholder.mTitleText.setText(b.title);
            // ImageLoader loads the image into the reused view, replacing whatever the recycled
            // row showed.
            ImageLoader.getInstance().displayImage(b.imagUrl,childholder.mCircleImage);
            
			return view;
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			MemTitleBean mt = group_list.get(groupPosition);
			// Relies on the childsize that handleResult sets to list.size(), so child positions
			// stay within the list.
			return mt.childsize;
		}

		@Override
		public Object getGroup(int groupPosition) {
			return group_list.get(groupPosition);
		}

		@Override
		public int getGroupCount() {
			return group_list == null ? 0 : group_list.size();
		}

		@Override
		public long getGroupId(int groupPosition) {
			return groupPosition;
		}

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded,
				View convertView, ViewGroup parent) {
			GroupHolder groupholder = null;
            View view = null;
            if(convertView != null) {
                view = convertView;
                groupholder = (GroupHolder)view.getTag();
            } else {
                view = View.inflate(MemshipActivity.this, R.layout.groupitem, null);
                groupholder = new GroupHolder();
                groupholder.mSpaceText = (TextView) view.findViewById(R.id.group_text);
                groupholder.mDividerText = (TextView) view.findViewById(R.id.divider);
                view.setTag(groupholder);
            }
            
            // The divider is hidden above the first group only; both branches are needed because
            // views are recycled across positions.
            if(groupPosition == 0)
            {
            	groupholder.mDividerText.setVisibility(View.GONE);
            }else{
            	groupholder.mDividerText.setVisibility(View.VISIBLE);
            }
            groupholder.mSpaceText.setText(group_list.get(groupPosition).spacename);
            
			return view;
		}
		
		@Override  
	    public boolean hasStableIds() {  
	        return true;  
	    }  

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}
	}
	
	/**
	 * Caches a group row's views once per inflated view.
	 */
	static class GroupHolder{
		TextView mSpaceText;
		TextView mDividerText;
	}
	
	/**
	 * Caches a child row's views once per inflated view.
	 */
	static class ChildHolder{
		
		CircleImageView mCircleImage;
		TextView mPrice;
		TextView mSecondPrice;
		TextView mTitleText;
		TextView mStatusText;
	}
}
