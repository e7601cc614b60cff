/*
 * Lists pending-payment rows built in initView and closes when the back button is tapped. The
 * inner adapter reads each row's time, venue and price from list by position. It reuses row views
 * through a ViewHolder stored in each view's tag.
 */
package com.sysatix.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sysatix.R;
import com.sysatix.db.SpacialBean;

import java.util.ArrayList;
import java.util.List;

public class WaitPayActivity extends Activity implements View.OnClickListener {

	private LinearLayout mBack;
	private List<SpacialBean> list;
	private SpacialBean mSp;
	private ListView mListView;
    private Adapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wait_pay_activity);
		initView();
	}

	private void initView() {
		mSp = new SpacialBean();
		list = new ArrayList<SpacialBean>();
		mBack = (LinearLayout) findViewById(R.id.back);
		mListView = (ListView) findViewById(R.id.listView);
		mBack.setOnClickListener(this);
		// Adds 30 entries that all refer to the same mSp object, so every row shows the same three
		// values.
		for (int i = 0; i < 30; i++) {
			mSp.playtime="2015-4-20  09:30";
			mSp.spacename="深圳航港";
			mSp.price="550";
			list.add(mSp);
		}
		adapter = new Adapter();
		mListView.setAdapter(adapter);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		}
	}

	class Adapter extends BaseAdapter{

		@Override
		public int getCount() {
			return list.size();
		}

		/**
		 * getItem and getItemId return fixed values. getView reads list directly by position
		 * instead.
		 */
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

			//缓存

			ViewHolder holder;
			View view;
			// A recycled row already carries its ViewHolder as its tag. A new row is inflated from
			// all_order_item and given a new holder, so the findViewById lookups run once per row
			// view.
			if (convertView != null) {
				view = convertView;
			holder = (ViewHolder) view.getTag();// 取出钱包对象
			} else {
				view = View.inflate(WaitPayActivity.this, R.layout.all_order_item,null);
				holder = new ViewHolder();// 创建钱包对象
				holder.mTextPrice = (TextView) view.findViewById(R.id.singleprice);
			holder.mTextSpace = (TextView) view
					.findViewById(R.id.spacename);
			holder.mTextTime = (TextView) view
					.findViewById(R.id.playtime);
		view.setTag(holder);// 绑定钱包标记对象并保存在view中
		 }
		String time = list.get(position).playtime;
		String price = list.get(position).price;
		String space = list.get(position).spacename;

		holder.mTextPrice.setText(price);
		holder.mTextSpace.setText(space);
		holder.mTextTime.setText(time);

		return view;
		}
	}
	/**
	 * Static, so it holds no reference to the activity. Its three TextViews are bound once per
	 * inflated row in getView.
	 */
	static class ViewHolder {
		TextView mTextPrice;
		TextView mTextSpace;
		TextView mTextTime;

	}
}
