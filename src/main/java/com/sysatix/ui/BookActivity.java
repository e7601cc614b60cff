/*
 * Shows the booking screen for one space. It takes the space id from the launching intent and
 * fetches the space's detail and a price list by date in background tasks. Prices appear grouped
 * by date in an expandable list, and tapping a row opens a booking dialog. The fields are the
 * shared state: dateList and map feed ExpandAdapter, while is_favorite, space_name and the
 * coordinates filled from the detail response drive the favorite button, the dialogs and
 * navigation. Each AsyncTask shows a blocking progress dialog, fetches on a worker thread, then
 * parses and updates views on the main thread.
 */
package com.sysatix.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnChildClickListener;
import android.widget.ExpandableListView.OnGroupClickListener;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sysatix.MyApplication;
import com.sysatix.R;
import com.sysatix.SystemConfig;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.customview.MyDialog;
import com.sysatix.db.ConfigDAO;
import com.sysatix.db.UserDAO;
import com.sysatix.db.bookBean;
import com.sysatix.entity.SpaceIntroduce;
import com.sysatix.entity.User;
import com.sysatix.entity.Weather;
import com.sysatix.api.HttpUtils;
import com.sysatix.net.NetPacket;
import com.sysatix.utils.DialogUtils;
import com.sysatix.utils.Log;
import com.sysatix.utils.SpaceDialog;
import com.sysatix.utils.SpaceDialog.onFillDate;
import com.sysatix.utils.Tools;
import com.sysatix.utils.UiTools;

import java.io.File;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles its own clicks through one onClick switch on view ids. The inner task and adapter
 * classes read and write the activity's fields directly instead of passing data to each other.
 */
public class BookActivity extends BaseActivity implements OnClickListener {

    private LinearLayout choice_date;
    private TextView tv_tomorrow;
    private LinearLayout collect_court;

    /**
     * Tomorrow's date as yyyy-MM-dd, set once in onCreate. onClick compares a picked date with it
     * to decide whether the date label gets the tomorrow prefix.
     */
    private String selectedDate;

    private ImageView the_image;
    private TextView the_space_name;

    private ExpandableListView price_expand;

    private LinearLayout mIntroduce;
    private LinearLayout mWeather;
    private LinearLayout mPicTogether;

    private SpaceIntroduce introduce;

    /**
     * Group keys for the price list, in display order. addRoll fills it with three consecutive
     * dates, but parsePrice replaces it with the dates the price response returns. loadprice sends
     * only its first entry.
     */
    private ArrayList<String> dateList;

    /**
     * Price rows for each date string, keyed the same way as dateList. It stays null until the
     * first price response arrives.
     */
    private HashMap<String, ArrayList<bookBean>> map;
    private ImageView favrovate_iamge;
    private TextView favrovate_iv;

    private String pic;
    private String space_name;
    private String longitude;
    private String latitude;

    private String id;
    /**
     * Holds the favorite flag as a string from the server. setFavoriteData treats 1 as favorited
     * and 0 as not, and any other number leaves the button unchanged.
     */
    private String is_favorite; // 判断收藏

    private User user;

    public ExpandAdapter adapter;

    // 天气列表
    private ArrayList<Weather> weatherList;

    /**
     * Parses and formats every date string on this screen as yyyy-MM-dd, so dates exchanged with
     * the server and the date dialog must use that pattern.
     */
    private SimpleDateFormat format2;
    /**
     * Shared scratch calendar. onCreate and addRoll both overwrite its time, so its value only
     * matters within a single call.
     */
    private Calendar calendar;

    /**
     * Created lazily in nav(). openNav writes through it, which works because the selection dialog
     * is only opened from nav after this field is set.
     */
    private ConfigDAO mConfigDAO;

    /**
     * Selection state for the map chooser dialog. showTipsDialog resets both, and its click
     * handlers keep at most one of them true.
     */
    private boolean mSelectedGaode;
    private boolean mSelectedBaidu;

    /**
     * Supplies the user's current coordinates for the route start. It is assigned at the end of
     * onCreate and read only when a map app is opened.
     */
    private MyApplication mApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSubContentView(R.layout.book_activity, "球场预订", 0);
        new SimpleDateFormat("MM-dd");
        format2 = new SimpleDateFormat("yyyy-MM-dd");

        // Tomorrow is computed once here and becomes both selectedDate and the first of the three
        // initial dates.
        calendar = Calendar.getInstance();
        // add() carries into the year, so on Dec 31 the result is Jan 1 of the next year.
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        selectedDate = format2.format(calendar.getTime());
        dateList = new ArrayList<String>();
        // dateList must be filled before loadprice runs, because loadprice sends its first entry
        // as the query date.
        addRoll(selectedDate);

        // The launching intent has to carry a string extra named id, which identifies the space in
        // every request made from this screen.
        id = getIntent().getExtras().getString("id");
        // Views and the adapter are set up before the two requests start, because the requests
        // write their results into these views when they complete.
        initView();
        loadData();
        loadprice();

        mApp = (MyApplication) getApplication();
    }

    /**
     * Replaces dateList with the given yyyy-MM-dd date and the two days after it. If the date does
     * not parse, the exception is printed and dateList keeps its previous contents, because parse
     * fails before clear runs.
     */
    private void addRoll(String date) {
        Date d;
        try {
            d = format2.parse(date);
            calendar.setTime(d);
            dateList.clear();
            dateList.add(date);
            // roll() does not carry into the year: near the year's end the day wraps within the
            // same year instead of moving to the next year.
            calendar.roll(Calendar.DAY_OF_YEAR, 1);
            dateList.add(format2.format(calendar.getTime()));
            calendar.roll(Calendar.DAY_OF_YEAR, 1);
            dateList.add(format2.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests prices for the space starting from dateList's first entry. PriceTask then rebuilds
     * both dateList and map from the response.
     */
    private void loadprice() {
        NetPacket net = new NetPacket();
        ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        params.add(new BasicNameValuePair("space_id", id));
        params.add(new BasicNameValuePair("date", dateList.get(0)));
        net.setParams(params);
        PriceTask task = new PriceTask();
        task.execute(net);
    }

    /**
     * Requests the space detail. The stored user is read here and kept in the user field, which
     * the favorite button later checks to decide between a login prompt and a toggle.
     */
    private void loadData() {
        NetPacket net = new NetPacket();
        UserDAO dao = new UserDAO(this);
        user = dao.getUserInfo();
        ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        params.add(new BasicNameValuePair("id", id));
        // mid is sent only when a user is stored. Otherwise the request carries just the space id.
        if (user != null) {
            params.add(new BasicNameValuePair("mid", user.getId()));
        }
        net.setParams(params);
        SpaceTask task = new SpaceTask();
        task.execute(net);
    }

    private void initView() {
        collect_court = (LinearLayout) findViewById(R.id.collect_court);
        collect_court.setOnClickListener(this);

        choice_date = (LinearLayout) findViewById(R.id.choice_date);
        choice_date.setOnClickListener(this);

        tv_tomorrow = (TextView) findViewById(R.id.tv_tomorrow);
        the_image = (ImageView) findViewById(R.id.the_image);
        the_space_name = (TextView) findViewById(R.id.the_space_name);

        price_expand = (ExpandableListView) findViewById(R.id.price_expand);
        adapter = new ExpandAdapter();
        price_expand.setAdapter(adapter);

        mIntroduce = (LinearLayout) findViewById(R.id.introduce);
        mWeather = (LinearLayout) findViewById(R.id.weather);
        mPicTogether = (LinearLayout) findViewById(R.id.pic_together);
        mIntroduce.setOnClickListener(this);
        mWeather.setOnClickListener(this);
        mPicTogether.setOnClickListener(this);

        favrovate_iamge = (ImageView) findViewById(R.id.favrovate_iamge);
        favrovate_iv = (TextView) findViewById(R.id.favrovate_iv);
        // Consuming every group click keeps each date group open. Groups are expanded in code
        // after each price load, and the user cannot collapse them.
        price_expand.setOnGroupClickListener(new OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
        price_expand.setOnChildClickListener(new OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition,
                    long lid) {
                // The clicked row is found the same way the adapter finds it: the group's date is
                // the key into map, and the child position indexes that date's list.
                String key = dateList.get(groupPosition);
                ArrayList<bookBean> l = map.get(key);
                bookBean b = l.get(childPosition);
                // Stamps the bean with this space's id before handing it to the booking dialog,
                // together with the row's date and the space name.
                b.setSpace_id(id);
                SpaceDialog.showTipsDialog(dateList.get(groupPosition), null, BookActivity.this, b, space_name);
                return false;
            }
        });

        // The navigation row starts nav(), which picks a map app to open the route in.
        findViewById(R.id.llNav).setOnClickListener(this);
    }

    /**
     * Called after the detail response arrives. Fills in the name, image and date label, then
     * refreshes the favorite button from the is_favorite value just parsed.
     */
    public void setdata() {
        the_space_name.setText(space_name);
        ImageLoader.getInstance().displayImage(pic, the_image);
        // substring(5) drops the four-digit year and its dash from a yyyy-MM-dd string, leaving
        // MM-dd. The label uses whatever dateList's first entry is at the moment this runs.
        tv_tomorrow.setText("明天    " + dateList.get(0).substring(5));

        setFavoriteData();
    }

    @Override
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
        case R.id.choice_date:
            // The picked date replaces the three-date window. The label gets the tomorrow prefix
            // only when the pick equals selectedDate, and prices are reloaded from the new first
            // date.
            SpaceDialog.showDateDialog(BookActivity.this, new onFillDate() {

                @Override
                public void setOnFillDate(String date) {
                    addRoll(date);
                    if (selectedDate.equals(date)) {
                        tv_tomorrow.setText("明天    " + dateList.get(0).substring(5));
                    } else {
                        tv_tomorrow.setText(dateList.get(0).substring(5));
                    }
                    loadprice();
                }
            });
            break;

        case R.id.weather:
            // A null weatherList means nothing has been fetched yet. WeatherTask opens the dialog
            // itself once the data arrives, so later taps just reopen it from the cached list.
            if (weatherList == null) {
                loadWeather();
            } else {
                ShowWeatherDetials(this, space_name);
            }
            break;
        case R.id.llNav:
            nav();
            break;
        case R.id.collect_court:
            // Toggling a favorite needs a logged-in user, because loadCollect sends the user's id
            // and name.
            if (user == null) {
                DialogUtils.show2Login(this);
            } else {
                loadCollect();
            }
            break;
        case R.id.introduce:
            // Uses the same fetch-once pattern as weather: IntroduceTask fills introduce and shows
            // the dialog, and later taps reuse the cached object.
            if (introduce == null) {
                loadIntroduce();
            } else {
                ShowSpaceDetials(this);
            }
            break;
        case R.id.pic_together:
            // The picture screen receives only the space id, under the key id.
            bundle = new Bundle();
            bundle.putString("id", id);
            UiTools.forwardTargetActivity(BookActivity.this, PicActivity.class, bundle, false);
            break;
        default:
            break;
        }
    }

    /**
     * Adds this space to the user's favorites or removes it. Like the other tasks here, it shows a
     * non-cancelable progress dialog before the request and dismisses it afterwards. Unlike
     * SpaceTask and PriceTask, it ignores a non-JSON result without showing any message.
     */
    class CollectTask extends AsyncTask<NetPacket, Integer, Object> {
        MyDialog dialog;

        @Override
        protected Object doInBackground(NetPacket... params) {
            // Runs on a worker thread. Only the returned object reaches onPostExecute on the main
            // thread, which is where views may be touched.
            Object result = HttpUtils.getResponse(1, BookActivity.this, params[0],
                    SystemConfig.URL_COLLECTION_SPACE);
            return result;
        }

        @Override
        protected void onPostExecute(Object result) {
            if (result instanceof JSONObject) {
                parseSpace((JSONObject) result);
            }
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        @Override
        protected void onPreExecute() {
            dialog = new MyDialog(BookActivity.this, "获取中...");
            dialog.setProgressStyle(0);
            dialog.setCancelable(false);
            dialog.show();
        }

        /**
         * The response's is_favorite overwrites the field, so the next tap sends the opposite
         * type, and then the button is redrawn.
         */
        public void parseSpace(JSONObject r) {
            JSONObject data = r.optJSONObject("data");
            is_favorite = data.optString("is_favorite");
            setFavoriteData();
        }
    }

    /**
     * Must only run with a logged-in user, because it reads user without a null check; onClick
     * checks user before calling it.
     */
    private void loadCollect() {
        NetPacket net = new NetPacket();
        ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        params.add(new BasicNameValuePair("mid", user.getId()));
        params.add(new BasicNameValuePair("name", user.getName()));
        // is_favorite comes from the detail response; if that has not arrived or is empty, the
        // request adds; a non-numeric value makes parseInt throw.
        if (TextUtils.isEmpty(is_favorite) || Integer.parseInt(is_favorite) == 0) {
            params.add(new BasicNameValuePair("type", "add"));
        } else {
            params.add(new BasicNameValuePair("type", "remove"));
        }
        params.add(new BasicNameValuePair("space_id", id));
        net.setParams(params);
        CollectTask task = new CollectTask();
        task.execute(net);
    }

    /**
     * Maps is_favorite to the button's look: 1 shows the highlighted icon and the favorited label,
     * 0 shows the plain icon and label, and any other number leaves the button as it was.
     */
    private void setFavoriteData() {
        if (1 == Integer.parseInt(is_favorite)) {
            favrovate_iamge.setImageResource(R.drawable.collect_login);
            favrovate_iv.setTextColor(getResources().getColor(R.color.bttom_textcolor_high));
            favrovate_iv.setText("已收藏");
        } else if (Integer.parseInt(is_favorite) == 0) {
            favrovate_iamge.setImageResource(R.drawable.collect);
            favrovate_iv.setTextColor(Color.DKGRAY);
            favrovate_iv.setText("收藏");
        }
    }

    /**
     * Fetches the space introduction once. parseSpace caches it in introduce and opens the detail
     * dialog directly.
     */
    class IntroduceTask extends AsyncTask<NetPacket, Integer, Object> {
        MyDialog dialog;

        @Override
        protected Object doInBackground(NetPacket... params) {
            Object result = HttpUtils
                    .getResponse(1, BookActivity.this, params[0], SystemConfig.URL_GET_SPACE_INTRODUCE);
            return result;
        }

        @Override
        protected void onPostExecute(Object result) {
            if (result instanceof JSONObject) {
                parseSpace((JSONObject) result);
            }
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        @Override
        protected void onPreExecute() {
            dialog = new MyDialog(BookActivity.this, "获取中...");
            dialog.setProgressStyle(0);
            dialog.setCancelable(false);
            dialog.show();
        }

        public void parseSpace(JSONObject r) {
            JSONObject data = r.optJSONObject("data");
            // A fresh SpaceIntroduce replaces any earlier one. Every field is read with optString,
            // so missing keys become empty strings rather than errors.
            introduce = new SpaceIntroduce();
            introduce.setSpace_name(data.optString("space_name"));
            introduce.setSpace_mode(data.optString("space_mode"));
            introduce.setSpace_data(data.optString("space_data"));
            introduce.setSpace_create_time(data.optString("space_create_time"));
            introduce.setSpace_designer(data.optString("space_designer"));
            introduce.setSpace_area(data.optString("space_area"));
            introduce.setSpace_length(data.optString("space_length"));
            introduce.setSpace_green_grass(data.optString("space_green_grass"));
            introduce.setSpace_lane_grass(data.optString("space_lane_grass"));
            introduce.setSpace_tel(data.optString("space_tel"));
            introduce.setSpace_addr(data.optString("space_addr"));
            introduce.setSpace_facility(data.optString("space_facility"));
            ShowSpaceDetials(BookActivity.this);
        }
    }

    private void loadIntroduce() {
        NetPacket net = new NetPacket();
        ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        params.add(new BasicNameValuePair("id", id));
        net.setParams(params);
        IntroduceTask task = new IntroduceTask();
        task.execute(net);
    }

    /**
     * Fetches the forecast list. parseSpace stores it in weatherList, which both caches it for
     * later taps and feeds WeatherAdapter.
     */
    class WeatherTask extends AsyncTask<NetPacket, Integer, Object> {
        MyDialog dialog;

        @Override
        protected Object doInBackground(NetPacket... params) {
            Object result = HttpUtils
                    .getResponse(1, BookActivity.this, params[0], SystemConfig.URL_GET_SPACE_WEATHER);
            return result;
        }

        @Override
        protected void onPostExecute(Object result) {
            if (result instanceof JSONObject) {
                parseSpace((JSONObject) result);
            }
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        @Override
        protected void onPreExecute() {
            dialog = new MyDialog(BookActivity.this, "获取中...");
            dialog.setProgressStyle(0);
            dialog.setCancelable(false);
            dialog.show();
        }

        public void parseSpace(JSONObject r) {
            JSONArray data = r.optJSONArray("data");
            // The list is rebuilt from scratch, with one Weather per array element in the order
            // the server sends them, and that order becomes the order of the grid cells.
            weatherList = new ArrayList<Weather>();
            for (int i = 0; i < data.length(); i++) {
                Weather w = new Weather();
                JSONObject weather = data.optJSONObject(i);
                w.setDay(weather.optString("day"));
                w.setTemperature(weather.optString("temperature"));
                w.setPic(weather.optString("pic"));
                weatherList.add(w);
            }
            ShowWeatherDetials(BookActivity.this, space_name);
        }
    }

    private void loadWeather() {
        NetPacket net = new NetPacket();
        ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        params.add(new BasicNameValuePair("id", id));
        net.setParams(params);
        WeatherTask task = new WeatherTask();
        task.execute(net);
    }

    /**
     * Loads the space detail that later actions depend on: the name, coordinates and picture used
     * by the dialogs and navigation, plus the favorite flag.
     */
    class SpaceTask extends AsyncTask<NetPacket, Integer, Object> {
        MyDialog dialog;

        @Override
        protected Object doInBackground(NetPacket... params) {
            return HttpUtils.getResponse(1, BookActivity.this, params[0], SystemConfig.URL_GET_DETAIL);
        }

        @Override
        protected void onPostExecute(Object result) {
            if (result instanceof JSONObject) {
                parseSpace((JSONObject) result);
            } else {
                // On failure the error detail is shown and the fields keep their values, so the
                // name, picture and favorite button are not filled in.
                HttpUtils.showFailedDetail(BookActivity.this, result);
            }
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        @Override
        protected void onPreExecute() {
            dialog = new MyDialog(BookActivity.this, "获取中...");
            dialog.setProgressStyle(0);
            dialog.setCancelable(false);
            dialog.show();
        }

        public void parseSpace(JSONObject r) {
            JSONObject data = r.optJSONObject("data");
            space_name = data.optString("space_name");
            longitude = data.optString("longitude");
            latitude = data.optString("latitude");
            pic = data.optString("pic");
            is_favorite = data.optString("is_favorite");
            setdata();
        }

    }

    /**
     * Loads the price list and rebuilds the data behind ExpandAdapter. A failed request shows the
     * error and leaves the current list in place.
     */
    class PriceTask extends AsyncTask<NetPacket, Integer, Object> {
        MyDialog dialog;

        @Override
        protected Object doInBackground(NetPacket... params) {
            return HttpUtils.getResponse(1, BookActivity.this, params[0], SystemConfig.URL_GET_PRICE_LIST);
        }

        @Override
        protected void onPostExecute(Object result) {
            if (result instanceof JSONObject) {
                parsePrice((JSONObject) result);
            } else {
                HttpUtils.showFailedDetail(BookActivity.this, result);
            }
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        @Override
        protected void onPreExecute() {
            dialog = new MyDialog(BookActivity.this, "获取中...");
            dialog.setProgressStyle(0);
            dialog.setCancelable(false);
            dialog.show();
        }

        public void parsePrice(JSONObject r) {
            JSONArray data = r.optJSONArray("data");
            // map is created on first use and reused afterwards. Clearing both map and dateList
            // before refilling keeps their keys in step, because the adapter looks up every
            // group's rows by its date.
            if (map == null) {
                map = new HashMap<String, ArrayList<bookBean>>();
            }
            map.clear();
            dateList.clear();
            // Each array element is one date with its price_list, and dates keep the server's
            // order. If a date repeats, map.put keeps only the later list while dateList holds the
            // date twice, so both groups show that later list.
            for (int i = 0; i < data.length(); i++) {
                JSONObject d = data.optJSONObject(i);
                String date = d.optString("date");
                JSONArray price_list = d.optJSONArray("price_list");
                ArrayList<bookBean> listBook = new ArrayList<bookBean>();
                for (int j = 0; j < price_list.length(); j++) {
                    JSONObject o = price_list.optJSONObject(j);
                    // This local id shadows the activity's space id field, which therefore stays
                    // unchanged. The bean gets the row's id here and the space id later, on click.
                    String id = o.optString("id");
                    String price = o.optString("price");
                    String pay_way = o.optString("pay_way");
                    String name = o.optString("name");
                    String time = o.optString("time");
                    String pay_way_text = o.optString("pay_way_text");
                    bookBean b = new bookBean();
                    b.setId(id);
                    b.setPrice(price);
                    b.setPay_way(pay_way);
                    b.setPay_way_text(pay_way_text);
                    b.setName(name);
                    b.setTime(time);
                    listBook.add(b);
                }
                dateList.add(date);
                map.put(date, listBook);
                com.sysatix.utils.Log.e("date->" + date);
            }
            // After the adapter is notified, every group is expanded, because group clicks are
            // consumed and the user has no other way to open them.
            adapter.notifyDataSetChanged();
            int size = 0;
            if (dateList == null) {
                size = 0;
            } else {
                size = dateList.size();
            }
            for (int i = 0; i < size; i++) {
                price_expand.expandGroup(i);
            }
        }
    }

    /**
     * Builds a fresh dialog from introduce each time it is called, so introduce must be non-null;
     * both callers make sure of that. Touching outside does not close it; only the OK text and the
     * close icon dismiss it.
     */
    private void ShowSpaceDetials(Context context) {

        final Dialog builder = new Dialog(context, R.style.share_dialog_style);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        builder.setCanceledOnTouchOutside(false);
        View tmp = inflater.inflate(R.layout.space_detials, null);
        TextView mode = (TextView) tmp.findViewById(R.id.mode);
        mode.setText(introduce.getSpace_mode());
        // The date view and the data view are both filled from getSpace_data.
        TextView date = (TextView) tmp.findViewById(R.id.date);
        date.setText(introduce.getSpace_data());
        TextView square = (TextView) tmp.findViewById(R.id.square);
        square.setText(introduce.getSpace_area());
        TextView data = (TextView) tmp.findViewById(R.id.data);
        data.setText(introduce.getSpace_data());
        TextView design = (TextView) tmp.findViewById(R.id.design);
        design.setText(introduce.getSpace_designer());
        TextView lenth = (TextView) tmp.findViewById(R.id.lenth);
        lenth.setText(introduce.getSpace_length());
        TextView grass = (TextView) tmp.findViewById(R.id.grass);
        grass.setText(introduce.getSpace_lane_grass());
        TextView tel = (TextView) tmp.findViewById(R.id.tel);
        tel.setText(introduce.getSpace_tel());
        TextView addr = (TextView) tmp.findViewById(R.id.address);
        addr.setText(introduce.getSpace_addr());
        TextView feature = (TextView) tmp.findViewById(R.id.feature);
        feature.setText(introduce.getSpace_facility());
        ImageView close = (ImageView) tmp.findViewById(R.id.close);
        TextView OK = (TextView) tmp.findViewById(R.id.OK);
        OK.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        close.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        builder.setContentView(tmp);
        builder.show();
    }

    /**
     * Opens a grid dialog over weatherList with a new WeatherAdapter each time. It needs
     * weatherList to be non-null, which both callers make sure of.
     */
    private void ShowWeatherDetials(Context context, String title) {
        final Dialog builder = new Dialog(context, R.style.share_dialog_style);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        builder.setCanceledOnTouchOutside(false);
        View tmp = inflater.inflate(R.layout.weather_details, null);
        TextView mTitle = (TextView) tmp.findViewById(R.id.tv_title);
        ImageView close = (ImageView) tmp.findViewById(R.id.close);
        GridView gv = (GridView) tmp.findViewById(R.id.gv_weather);
        WeatherAdapter adapter = new WeatherAdapter();
        gv.setAdapter(adapter);

        TextView ok = (TextView) tmp.findViewById(R.id.OK);
        ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });

        // Without a space name, the title keeps the layout's own text. Otherwise the title is the
        // name followed by the weather suffix.
        if (!TextUtils.isEmpty(title)) {
            mTitle.setText(title + "天气");
        }

        close.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        builder.setContentView(tmp);
        builder.show();
    }

    /**
     * Grid adapter that reads weatherList directly. getItem and getItemId are not backed by data;
     * only getCount and getView are.
     */
    class WeatherAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return weatherList.size();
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
            Weather w = weatherList.get(position);
            WeatherHolder holder;
            // Inflates a cell only when the grid supplies no recycled view. Recycled cells carry
            // their WeatherHolder in the tag, so the view lookups run once per cell.
            if (convertView == null) {
                convertView = View.inflate(BookActivity.this, R.layout.gv_item_weather, null);
                holder = new WeatherHolder();
                holder.pic = (ImageView) convertView.findViewById(R.id.weather_pic);
                holder.day = (TextView) convertView.findViewById(R.id.weather_day);
                holder.teamp = (TextView) convertView.findViewById(R.id.weather_temp);
                holder.line = convertView.findViewById(R.id.weather_line);
                convertView.setTag(holder);
            } else {
                holder = (WeatherHolder) convertView.getTag();
            }
            ImageLoader.getInstance().displayImage(w.getPic(), holder.pic);
            holder.day.setText(w.getDay());
            holder.teamp.setText(w.getTemperature());
            // The divider is hidden only on the last cell and shown otherwise, because a recycled
            // cell may have had it hidden.
            if (position == weatherList.size() - 1) {
                holder.line.setVisibility(View.GONE);
            } else {
                holder.line.setVisibility(View.VISIBLE);
            }
            return convertView;
        }

        class WeatherHolder {
            ImageView pic;
            TextView day;
            TextView teamp;
            View line;
        }

    }

    /**
     * Presents dateList entries as groups and each date's list from map as children. Every lookup
     * goes through dateList and then map, so the two must hold the same dates whenever the list
     * draws; parsePrice keeps them aligned.
     */
    class ExpandAdapter extends BaseExpandableListAdapter {

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            String key = dateList.get(groupPosition);
            ArrayList<bookBean> l = map.get(key);
            return l.get(childPosition);
        }

        /**
         * Ids are the positions themselves. With hasStableIds true, the list treats the row at the
         * same position as the same item across refreshes.
         */
        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                ViewGroup parent) {

            String key = dateList.get(groupPosition);
            ArrayList<bookBean> l = map.get(key);
            bookBean b = l.get(childPosition);
            View view;
            ChildHolder holder;
            // Recycled child views bring their ChildHolder in the tag. Only new views are inflated
            // and looked up.
            if (convertView != null) {
                view = convertView;
                holder = (ChildHolder) view.getTag();
            } else {
                view = View.inflate(BookActivity.this, R.layout.space_item, null);
                holder = new ChildHolder();
                holder.mTextPrice = (TextView) view.findViewById(R.id.singleprice);
                holder.mTextTime = (TextView) view.findViewById(R.id.textTime);
                holder.mDes = (TextView) view.findViewById(R.id.description);
                holder.mPayWay = (TextView) view.findViewById(R.id.payWay);
                view.setTag(holder);
            }

            String time = b.getTime();
            String des = b.getName();
            String price = b.getPrice();
            // The pay column shows pay_way_text rather than the pay_way code.
            String payway = b.getPay_way_text();

            holder.mTextPrice.setText(price);
            holder.mTextTime.setText(time);
            holder.mDes.setText(des);
            holder.mPayWay.setText(payway);
            Log.e("getchild" + childPosition);
            return view;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            String key = dateList.get(groupPosition);
            ArrayList<bookBean> l = map.get(key);
            Log.e("size->" + l.size());
            return l.size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return dateList.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            return dateList.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            ParentHolder h;
            if (convertView != null) {
                h = (ParentHolder) convertView.getTag();
            } else {
                convertView = View.inflate(BookActivity.this, R.layout.price_expand_parent, null);
                h = new ParentHolder();
                h.tvDate = (TextView) convertView.findViewById(R.id.price_expand_date);
                convertView.setTag(h);
            }
            String t = dateList.get(groupPosition);
            // Shows MM-dd, because substring(5) skips the yyyy- prefix.
            h.tvDate.setText(t.substring(5));
            Log.e("parent->" + groupPosition);
            return convertView;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        class ChildHolder {
            TextView mTextPrice;
            TextView mTextTime;
            TextView mDes;
            TextView mPayWay;
        }

        class ParentHolder {
            TextView tvDate;
        }
    }

    Dialog TipsBuilder;

    /**
     * Whether a map app is installed is decided by whether the package manager knows its
     * package.
     */
    private boolean isInstallByread(String packageName) {
        try {
            // Flag 0 asks for no extra package details; only whether the lookup throws matters.
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Chooses how to navigate. With neither app installed it only shows a warning. With a saved
     * choice under keyNav, it opens that app if it is still installed; otherwise it deletes the
     * saved value and opens nothing on this tap, so the next tap takes the unsaved path. With no
     * saved choice, it opens the only installed app, or asks the user when both are installed.
     */
    private synchronized void nav() {
        boolean baidu = isInstallByread("com.baidu.BaiduMap");
        boolean gaode = isInstallByread("com.autonavi.minimap");
        if (!baidu && !gaode) {
            UiTools.showAlert(getApplicationContext(), "您手机未安装百度地图和高德地图，无法进行导航");
        } else {
            // Created here, before showTipsDialog can run, because openNav depends on it when
            // saving a choice.
            if (mConfigDAO == null) {
                mConfigDAO = new ConfigDAO(getApplicationContext());
            }
            String value = mConfigDAO.getValueByKey("keyNav");
            if (!Tools.isEmpty(value)) {
                if (value.equals("com.baidu.BaiduMap")) {
                    if (baidu) {
                        openBaiduMap();
                    } else {
                        mConfigDAO.deleteValueByKey("keyNav");
                    }
                } else if (value.equals("com.autonavi.minimap")) {
                    if (gaode) {
                        openGaodeMap();
                    } else {
                        mConfigDAO.deleteValueByKey("keyNav");
                    }
                } else {
                    mConfigDAO.deleteValueByKey("keyNav");
                }
            } else {
                if (baidu && gaode) {
                    showTipsDialog();
                } else {
                    if (baidu) {
                        openBaiduMap();
                    } else if (gaode) {
                        openGaodeMap();
                    }
                }
            }
        }
    }

    /**
     * Lets the user pick one map app. Both flags are reset each time the dialog opens, so nothing
     * is preselected.
     */
    private void showTipsDialog() {
        mSelectedBaidu = false;
        mSelectedGaode = false;
        final Dialog dialog = new Dialog(this, R.style.share_dialog_style);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View tmp = inflater.inflate(R.layout.map_dialog, null);
        final ImageView ivBaidu = (ImageView) tmp.findViewById(R.id.ivBaidu);
        final ImageView ivGaode = (ImageView) tmp.findViewById(R.id.ivGaode);
        tmp.findViewById(R.id.llBaidu).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Tapping a row toggles it and clears the other row. Tapping the same row twice
                // therefore deselects it, and at most one flag is ever true.
                mSelectedBaidu = !mSelectedBaidu;
                if (mSelectedBaidu) {
                    mSelectedGaode = false;
                }
                setImageResource(ivBaidu, ivGaode, mSelectedBaidu, mSelectedGaode);
            }
        });
        tmp.findViewById(R.id.llGaode).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                mSelectedGaode = !mSelectedGaode;
                if (mSelectedGaode) {
                    mSelectedBaidu = false;
                }
                setImageResource(ivBaidu, ivGaode, mSelectedBaidu, mSelectedGaode);
            }
        });
        tmp.findViewById(R.id.close).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        tmp.findViewById(R.id.tvCancel).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // This button still opens the selected app but passes null, so the choice is not
                // saved and the dialog appears again next time.
                if (mSelectedBaidu || mSelectedGaode) {
                    openNav(null);
                    dialog.dismiss();
                } else {
                    UiTools.showAlert(getApplicationContext(), "请选择一个s地图导航APP");
                }
            }
        });
        tmp.findViewById(R.id.tvYes).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (mSelectedBaidu || mSelectedGaode) {
                    // Opens the selected app and saves its package under keyNav, so later nav()
                    // calls skip this dialog for as long as that app stays installed.
                    openNav(mSelectedBaidu ? "com.baidu.BaiduMap" : "com.autonavi.minimap");
                    dialog.dismiss();
                } else {
                    UiTools.showAlert(getApplicationContext(), "请选择一个s地图导航APP");
                }
            }
        });

        dialog.setContentView(tmp);
        dialog.show();
    }

    /**
     * Opens the app picked by the selection flags, then stores value as the saved choice when it
     * is non-empty.
     */
    private void openNav(String value) {
        if (mSelectedBaidu) {
            openBaiduMap();
        } else if (mSelectedGaode) {
            openGaodeMap();
        }

        if (!Tools.isEmpty(value)) {
            mConfigDAO.insert("keyNav", value);
        }
    }

    /**
     * Marks the selected row with the check drawable and blanks the other row with a transparent
     * image.
     */
    private void setImageResource(ImageView ivBaidu, ImageView ivGaode, boolean bd, boolean gd) {
        if (bd) {
            ivBaidu.setImageResource(R.drawable.select_one);
        } else {
            ivBaidu.setImageResource(android.R.color.transparent);
        }

        if (gd) {
            ivGaode.setImageResource(R.drawable.select_one);
        } else {
            ivGaode.setImageResource(android.R.color.transparent);
        }
    }

    /**
     * Fills the route template with MessageFormat: {0} and {1} get the current latitude and
     * longitude from mApp, {2} and {3} get the space's coordinates, and {4} gets the space name;
     * the last three are URI-encoded. Intent.getIntent parses the intent: URI into an Intent aimed
     * at the app's package. Any failure to parse or start is caught and printed, leaving the
     * screen as it was.
     */
    private void openBaiduMap() {
        try {
            String bd = "intent://map/direction?origin=latlng:{0},{1}|name:您当前位置&destination=latlng:{2},{3}|name:{4}&mode=driving&src=示例应用#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end";
            String tmp = MessageFormat.format(bd, mApp.getLatitude(), mApp.getLontitude(), Uri.encode(latitude),
                    Uri.encode(longitude), Uri.encode(space_name));
            com.sysatix.utils.Log.d(tmp);
            startActivity(Intent.getIntent(tmp));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same placeholder layout as openBaiduMap. This URI has no intent fragment, so
     * Intent.getIntent turns it into a view intent for the androidamap scheme. Failures are caught
     * and printed.
     */
    private void openGaodeMap() {
        try {
            String gd = "androidamap://route?sourceApplication=示例应用&slat={0}&slon={1}&sname=您当前位置&dlat={2}&dlon={3}&dname={4}&dev=0&m=0&t=2";
            String tmp = MessageFormat.format(gd, mApp.getLatitude(), mApp.getLontitude(), Uri.encode(latitude),
                    Uri.encode(longitude), Uri.encode(space_name));
            com.sysatix.utils.Log.d(tmp);
            startActivity(Intent.getIntent(tmp));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
