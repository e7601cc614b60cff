/*
 * Shows the signed-in user's orders of one kind in a pull-to-refresh list, filtered by a state
 * tab. onCreate reads the order kind (orderType 1, 2 or 3), the title and the type from the launch
 * extras, and loads the user from the local database. Each tab click stores a state code in the
 * shared field state and then starts a refresh that fetches through loadListData and OrderTask,
 * and the returned rows land in allOrderList for Adapter to draw. Tapping a row fetches that order
 * through GetState and opens a detail or payment screen for result. An OK result from that screen
 * reloads the list.
 */
package com.sysatix.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sysatix.R;
import com.sysatix.SystemConfig;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.customview.MyDialog;
import com.sysatix.customview.SelectOrderStateView;
import com.sysatix.db.UserDAO;
import com.sysatix.entity.EventOrder;
import com.sysatix.entity.Order;
import com.sysatix.entity.User;
import com.sysatix.api.HttpUtils;
import com.sysatix.net.NetPacket;
import com.sysatix.utils.UiTools;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class AllOrderActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Request code for every screen opened from a tapped row; onActivityResult reloads only when
     * this code comes back with RESULT_OK.
     */
    protected static final int REQUEST_CODE_PAY = 9999;
    private SelectOrderStateView mAllView;
    private View isVisibleView;
    private SelectOrderStateView mWaitCommit;
    private SelectOrderStateView mWaitPay;
    private SelectOrderStateView mWaitPlay;
    private SelectOrderStateView mFinishPlay;
    private ArrayList<Order> allOrderList;
    private User user;
    /**
     * State filter sent to the server as a string, and its meaning depends on orderType: for kind
     * 3 the all tab is 99 and waiting-to-pay is 0, while for the other kinds the all tab is 0 and
     * waiting-to-pay is 2.
     */
    private String state;
    /**
     * Picks the list and detail URLs (1, 2 or 3) and, when it is 3, switches the state codes and
     * the badge colours.
     */
    private int orderType;
    private Bundle bundle;
    private String title;
    /**
     * Sent as the type filter only when orderType is 3, and then parsed with Integer.parseInt to
     * choose the detail screen, so in that case it must be a numeric string.
     */
    private String type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is driven entirely by the launch extras: title becomes the header and is also
        // compared against two fixed titles to hide the waiting-to-submit tab.
        bundle = getIntent().getExtras();
        title = bundle.getString("Ordertype");
        orderType = bundle.getInt("order_type");
        type = bundle.getString("type");
        UserDAO dao = new UserDAO(this);
        // The stored user supplies mid and name for every list and detail request, so it is read
        // once here before any request is built.
        user = dao.getUserInfo();
        setSubContentView(R.layout.all_order_activity, title, 0);
        initView();
    }

    /**
     * mPullListAdapter must exist before initPullToRefreshListView, and setDefault runs last because it
     * starts a refresh that needs the views and listeners in place.
     */
    private void initView() {
        allOrderList = new ArrayList<Order>();
        mAllView = (SelectOrderStateView) findViewById(R.id.all);
        mWaitCommit = (SelectOrderStateView) findViewById(R.id.wait_commit);
        mWaitPay = (SelectOrderStateView) findViewById(R.id.waitPay);
        mWaitPlay = (SelectOrderStateView) findViewById(R.id.waitPlay);
        mFinishPlay = (SelectOrderStateView) findViewById(R.id.finishPlay);
        isVisibleView = findViewById(R.id.isVisible_view);
        mPullListAdapter = new Adapter();
        initPullToRefreshListView();
        mAllView.setOnClickListener(this);
        mWaitPay.setOnClickListener(this);
        mWaitPlay.setOnClickListener(this);
        mFinishPlay.setOnClickListener(this);
        mWaitCommit.setOnClickListener(this);
        mListView.setOnItemClickListener(this);
        setDefault();
    }

    /**
     * The index extra picks the starting tab: 1 checks the all tab and 3 checks the waiting-to-pay
     * tab. Any other value only unchecks the last two tabs and leaves state at "0".
     */
    private void setDefault() {
        int index = bundle.getInt("index");
        mWaitPlay.setChecked(false,4);
        mFinishPlay.setChecked(false,5);
        // Fallback filter for an index that matches no case below.
        state = String.valueOf(0);
        switch (index) {
            case 1:
                mAllView.setChecked(true,1);
                mWaitCommit.setChecked(false,2);
                mWaitPay.setChecked(false,3);
                state = String.valueOf(orderType == 3 ? 99 : 0);
                break;
            case 2:
                mWaitCommit.setChecked(true,2);
                mAllView.setChecked(false,1);
                mWaitPay.setChecked(false,3);
                state = String.valueOf(orderType == 3 ? 99 : 0);
            case 3:
                mWaitPay.setChecked(true,3);
                mAllView.setChecked(false,1);
                mWaitCommit.setChecked(false,2);
                state = String.valueOf(orderType == 3 ? 0 : 2);
                break;
            default:
                break;
        }
        // Starts the first load, so state must already be set above this call; the tab hiding
        // below only changes visibility.
        mPullListView.setRefreshing(true);
        //活动订单和赛事订单不显示待提交状态
        if("铁马俱乐部活动订单".equals(title) || "赛事订单".equals(title)){
            mWaitCommit.setVisibility(View.GONE);
            isVisibleView.setVisibility(View.GONE);
        }
    }
    @Override
    protected void loadListData(boolean reset) {
        // Example: paging on with 20 rows already loaded sends offset 20 so the server returns the
        // next page, while a reset or an empty list sends 0.
        int offset = reset ? 0 : allOrderList == null ? 0 : allOrderList.size();
        NetPacket net = new NetPacket();
        ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        params.add(new BasicNameValuePair("mid", user.getId()));
        params.add(new BasicNameValuePair("name", user.getName()));
        // Only the kind-3 list takes the type filter.
        if(3 == orderType){
            params.add(new BasicNameValuePair("type", type));
            Log.e("llh",orderType+"*********type = ***********" + type);
        }
        params.add(new BasicNameValuePair("state",state));
        params.add(new BasicNameValuePair("offset", String.valueOf(offset)));
        net.setParams(params);
        OrderTask task = new OrderTask(reset);
        task.execute(net);
    }

    /**
     * Clears all five tabs and starts a refresh. onClick sets state before calling this so the
     * reload uses the new filter, then checks the chosen tab afterwards.
     */
    private void setAllDefault() {
        mAllView.setChecked(false,1);
        mWaitCommit.setChecked(false,2);
        mWaitPay.setChecked(false,3);
        mWaitPlay.setChecked(false,4);
        mFinishPlay.setChecked(false,5);
        mPullListView.setRefreshing(true);
    }

    @Override
    public void onClick(View v) {
        // State codes per tab when orderType is 3: all 99, waiting-to-pay 0, waiting-to-play 1,
        // finished 2. For other kinds: all 0, waiting-to-submit 1, waiting-to-pay 2,
        // waiting-to-play 4, finished 5.
        switch (v.getId()) {
            case R.id.all:
                state = String.valueOf(orderType == 3 ? 99 : 0);
                setAllDefault();
                mAllView.setChecked(true,1);
                break;
            case R.id.wait_commit:
                state = String.valueOf(1);
                setAllDefault();
                mWaitCommit.setChecked(true,2);
                break;
            case R.id.waitPay:
                state = String.valueOf(orderType == 3 ? 0 : 2);
                setAllDefault();
                mWaitPay.setChecked(true,3);
                break;
            case R.id.waitPlay:
                state = String.valueOf(orderType == 3 ? 1 : 4);
                setAllDefault();
                mWaitPlay.setChecked(true,4);
                break;
            case R.id.finishPlay:
                state = String.valueOf(orderType == 3 ? 2 : 5);
                setAllDefault();
                mFinishPlay.setChecked(true,5);
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed detail screen leaves the list as it was.
        if (requestCode == REQUEST_CODE_PAY && resultCode == RESULT_OK) {
            mPullListView.setRefreshing(true);
        }
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions are one ahead of allOrderList indexes, so position 1 maps to index 0.
        // Position 0 and positions past the last order are ignored.
        if(position > 0 && position <= allOrderList.size()){
            Order order = allOrderList.get(position - 1);
            getOrderById(order.getId());
        }
    }
    /**
     * Fetches the tapped order again by id. Only the id from the reply is passed on, so the detail
     * screen opens with that id alone.
     */
    private void getOrderById(String id) {
        NetPacket net = new NetPacket();
        ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        params.add(new BasicNameValuePair("request_type", "get"));
        params.add(new BasicNameValuePair("order_id", id));
        params.add(new BasicNameValuePair("mid", user.getId()));
        params.add(new BasicNameValuePair("name", user.getName()));
        net.setParams(params);
        GetState t = new GetState();
        t.execute(net);
    }
    class GetState extends AsyncTask<NetPacket, Integer, Object> {
        /**
         * Modal spinner shown in onPreExecute and dismissed in onPostExecute after the result is
         * handled, which blocks further taps while the request runs.
         */
        private MyDialog dialog;
        @Override
        protected Object doInBackground(NetPacket... params) {
            Object result = null;
            // An orderType other than 1, 2 or 3 leaves result null, so onPostExecute takes the
            // failure branch.
            if(1 == orderType){
                result = HttpUtils.getResponse(1, AllOrderActivity.this, params[0], SystemConfig.URL_GET_SPACE_BY_ID);
            }else if(2 == orderType){
                result = HttpUtils.getResponse(1, AllOrderActivity.this, params[0], SystemConfig.URL_ORDER_STATE_CHANGE);
            }else if(3 == orderType){
                result = HttpUtils.getResponse(1, AllOrderActivity.this, params[0], SystemConfig.URL_GET_ACTIVITY_ORDER_BY_ID);
            }
            return result;
        }
        @Override
        protected void onPostExecute(Object result) {
            if (result instanceof JSONObject) {
                parserOrder((JSONObject) result);
            } else {
                HttpUtils.showFailedDetail(AllOrderActivity.this, result);
            }
            if(dialog != null){
                dialog.dismiss();
            }
        }

        /**
         * 按订单类型打开对应的订单详情页
         */
        private void parserOrder(JSONObject result) {
            JSONObject data = result.optJSONObject("data");
            data.optString("state");
            String id = data.optString("id");
            Order order = new  Order();
            order.setId(id);
            // A new local Bundle, separate from the activity's bundle field, that carries only the
            // order id and screen flags.
            Bundle bundle=new Bundle();
            if(orderType == 1){
                bundle.putSerializable("order", order);
                // Space orders (kind 1) open the same detail screen as kind 2 but with this extra
                // flag set.
                bundle.putBoolean("space", true);
                UiTools.forwardTargetActivityForResult(AllOrderActivity.this, orderDetialsActivity.class, bundle, false, REQUEST_CODE_PAY);
            }else if(orderType == 2){
                    bundle.putSerializable("order", order);
                    UiTools.forwardTargetActivityForResult(AllOrderActivity.this, orderDetialsActivity.class, bundle, false, REQUEST_CODE_PAY);
            }else if(3 == orderType){
                EventOrder o = new EventOrder();
                o.setOrder_id(id);
                bundle.putSerializable("order", o);
                // Type 1 opens the payment screen with the activityArrang flag, type 0 opens it
                // without the flag, and any other value opens nothing.
                int t = Integer.parseInt(type);
                if(t == 1){
                    bundle.putBoolean("activityArrang", true);
                    UiTools.forwardTargetActivityForResult(AllOrderActivity.this,
                            ActivityArrangePayActivity.class, bundle, false, REQUEST_CODE_PAY);
                }else if(t == 0){
                    UiTools.forwardTargetActivityForResult(AllOrderActivity.this,
                            ActivityArrangePayActivity.class,bundle, false, REQUEST_CODE_PAY);
                }
            }
        }

        @Override
        protected void onPreExecute() {
            dialog = new MyDialog(AllOrderActivity.this, "获取中...");
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.setCancelable(false);
            dialog.show();
        }
       
    }
    class OrderTask extends AsyncTask<NetPacket, Integer, Object> {

        /**
         * Carries loadListData's reset flag to parseJson, so a refresh replaces the list while a
         * page load appends to it.
         */
        private boolean mrest;
        public OrderTask(boolean mrest) {
            this.mrest = mrest;
        }

        @Override
        protected Object doInBackground(NetPacket... params) {
            Object result = null;
            if(1 == orderType){
                result = HttpUtils.getResponse(1, AllOrderActivity.this, params[0], SystemConfig.URL_COURT_ORDER);
            }else if(2 == orderType){
                result = HttpUtils.getResponse(1, AllOrderActivity.this, params[0], SystemConfig.URL_GET_BOOK_ORDER);
            }else if(3 == orderType){
                result = HttpUtils.getResponse(1, AllOrderActivity.this, params[0], SystemConfig.URL_GET_ACTIVITY_ORDER);
            }
            return result;
        }
        @Override
        protected void onPostExecute(Object result) {
            if (result instanceof JSONObject) {
                parseJson((JSONObject) result, mrest);
            } else {
                // Ends the refresh indicator with zero new rows and the list unchanged, then shows
                // the error.
                onRefreshComplete(0, allOrderList.size());
                HttpUtils.showFailedDetail(AllOrderActivity.this, result);
            }
        }

        private void parseJson(JSONObject j, boolean reset) {
            // Clearing only when the reply arrives keeps the old rows on screen while the request
            // is running.
            if (reset) {
                allOrderList.clear();
            }
            JSONArray data = j.optJSONArray("data");
            // A reply without a data array counts as an empty page rather than an error.
            int size = data == null ? 0 : data.length();
            for (int i = 0; i < size; i++) {
                JSONObject o = data.optJSONObject(i);
                String id = o.optString("id");
                String teeTime = o.optString("tee_time");
                String totalPrice = o.optString("total_price");
                String state_text = o.optString("state_text");
                String spaceName = o.optString("title");
                String state = o.optString("state");
                Order order = new Order();
                order.setId(id);
                order.setTeeTime(teeTime);
                order.setTotalPrice(totalPrice);
                order.setState_text(state_text);
                order.setSpaceName(spaceName);
                order.setState(state);
                Log.e("llh", id);
                allOrderList.add(order);
            }
            // Passes the number of rows in this page and the new list total to the base refresh
            // handling.
            onRefreshComplete(size, allOrderList.size());
        }
    }
    /**
     * Draws allOrderList directly, so the row count always follows the list that OrderTask fills.
     */
    class Adapter extends BaseAdapter {
        @Override
        public int getCount() {
            return allOrderList.size();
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
            Order order = allOrderList.get(position);
            View view = null;

            ViewHolder holder = null;
            // Recycled rows reuse the ViewHolder stored in the tag, which skips the findViewById
            // calls.
            if (convertView != null) {
                view = convertView;
                holder = (ViewHolder) view.getTag();
            } else {
                view = View.inflate(AllOrderActivity.this, R.layout.all_order_item, null);
                holder = new ViewHolder();
                holder.mTextPrice = (TextView) view.findViewById(R.id.singleprice);
                holder.mTextSpace = (TextView) view.findViewById(R.id.spacename);
                holder.mTextTime = (TextView) view.findViewById(R.id.playtime);
                holder.bgImage = (TextView) view.findViewById(R.id.bg_image);
                view.setTag(holder);
            }
            // Integer.parseInt means each order's state must be a numeric string, or drawing the
            // row throws.
            int state = Integer.parseInt(order.getState());
            // Kind-3 badges: 0 uses the waiting-to-pay style, 1 uses the waiting-to-play style,
            // and anything else uses the other style. Other kinds map 1, 2 and 4 to the submit,
            // pay and play styles.
            if(orderType == 3){
                if(state == 0){//待支付
                    holder.bgImage.setBackground(getResources().getDrawable(R.drawable.order_state_wait_pay));
                    holder.bgImage.setTextColor(getResources().getColor(R.color.wait_pay));
                }else if(1 == state){
                    holder.bgImage.setBackground(getResources().getDrawable(R.drawable.order_state_wait_play));
                    holder.bgImage.setTextColor(getResources().getColor(R.color.wait_play));
                }else{
                    holder.bgImage.setBackground(getResources().getDrawable(R.drawable.order_state_wait_orther));
                    holder.bgImage.setTextColor(getResources().getColor(R.color.other));
                }
            }else{
                if(1 == state){//待提交
                    holder.bgImage.setBackground(getResources().getDrawable(R.drawable.order_state_wait_commit));
                    holder.bgImage.setTextColor(getResources().getColor(R.color.wait_commit));
                }else if(2 == state){
                    holder.bgImage.setBackground(getResources().getDrawable(R.drawable.order_state_wait_pay));
                    holder.bgImage.setTextColor(getResources().getColor(R.color.wait_pay));
                }else if(4 == state){
                    holder.bgImage.setBackground(getResources().getDrawable(R.drawable.order_state_wait_play));
                    holder.bgImage.setTextColor(getResources().getColor(R.color.wait_play));
                }else{
                    holder.bgImage.setBackground(getResources().getDrawable(R.drawable.order_state_wait_orther));
                    holder.bgImage.setTextColor(getResources().getColor(R.color.other));
                }
            }
            String time = order.getTeeTime();
            String price = order.getTotalPrice();
            String space = order.getSpaceName();
            String strState = order.getState_text();
            holder.mTextPrice.setText(price);
            holder.mTextSpace.setText(space);
            holder.mTextTime.setText(time);
            holder.bgImage.setText(strState);
            return view;
        }

    }
    /**
     * Holds the four TextViews of a row. bgImage is a TextView whose background colour and text
     * both show the order's state.
     */
    static class ViewHolder {
        TextView mTextTime;
        TextView mTextPrice;
        TextView mTextSpace;
        TextView bgImage;
    }
}
