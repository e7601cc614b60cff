/*
 * Shows a grid of start-time buttons in 10-minute steps beginning at a given date and time, and
 * reports the one the user picks. init builds one vertical LinearLayout page, and drawFrame fills
 * it with ROWS_TOTAL by COLS_TOTAL cells, saving each RadioButton in radios. Each click posts a
 * scan over radios that saves the checked cell's row, column and text under the "state"
 * preferences and calls the listener. After the first click, the cell saved in preferences is
 * cleared before the scan, so one choice remains. setDate rebuilds the grid for a new start time.
 */
package com.sysatix.customview;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import com.sysatix.R;
import com.sysatix.utils.DialogUtils;

import java.util.Calendar;
import java.util.Date;

public class TimeView extends ViewFlipper implements View.OnClickListener{

	/**
	 * White background for the whole flipper.
	 */
	public static final int COLOR_BG_CALENDAR = Color.parseColor("#ffffff");
 
	private LayoutInflater mInflater;

	private LinearLayout firstCalendar;
	/**
	 * 时间列表
	 */
	private int ROWS_TOTAL = 24;
	/**
	 * With ROWS_TOTAL this gives 24 × 3 = 72 cells; radios is sized from both when the object is
	 * built.
	 */
	private int COLS_TOTAL = 3;
	/**
	 * 选择
	 */
	private RadioButton mRadioButton;
	/**
	 * Filled in drawFrame and refilled with new buttons each time setDate redraws.
	 */
	private RadioButton[][] radios = new RadioButton[ROWS_TOTAL][COLS_TOTAL];
	private View view;
	/**
	 * 判断是否选中
	 */
	boolean isCheckde = false;
	/**
	 * 存放选中的开始时间的行列
	 */
	private int indexR = -1,indexC = -1,count = 1;
	/**
	 * 存放用户需求
	 */
	private String time = "06:00";
	/**
	 * Defaults used by init until setDate redraws the grid.
	 */
	private String date = "2015-8-20";
	/**
	 * Passed to the listener. The posted scan sets it to true just before each call, so the
	 * listener always receives true.
	 */
	private boolean isSelected = false;

	private Context context;
	public TimeView(Context context) {
		super(context);
		this.context = context;
		init();
	}

	public TimeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs);
		this.context = context;
		init();
	}

	public TimeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}
	
	/**
	 * 设置时间和日期
	 */
	public void setDate(String startTime,String date){
		this.time = startTime;
		this.date = date;
		// Old rows are removed so the new grid replaces the old one instead of being added below
		// it.
		firstCalendar.removeAllViews();
		drawFrame(firstCalendar);
	}
	
	private void init() {
		mInflater = LayoutInflater.from(context);
		setBackgroundColor(COLOR_BG_CALENDAR);
		// The preferences must exist before any click, because onClick writes through them.
		mSp = context.getSharedPreferences("state", Context.MODE_PRIVATE);

		firstCalendar = new LinearLayout(getContext());
		firstCalendar.setOrientation(LinearLayout.VERTICAL);
		firstCalendar.setLayoutParams(new LinearLayout.LayoutParams(
				android.view.ViewGroup.LayoutParams.MATCH_PARENT,
				android.view.ViewGroup.LayoutParams.MATCH_PARENT));
		addView(firstCalendar);
		drawFrame(firstCalendar);
		// Runs after drawFrame because radios is empty until drawFrame fills it.
		setDefault();
	}

	private void drawFrame(LinearLayout oneCalendar) {
		/**
		 * 时间表
		 */
		LinearLayout content = new LinearLayout(getContext());
		content.setOrientation(LinearLayout.VERTICAL);
		content.setLayoutParams(new LinearLayout.LayoutParams(
				android.view.ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));
		oneCalendar.addView(content);
		/**
		 * 拼接用户需求时间，格式化日期
		 */
		String datestr = date+" "+time;
		// With the defaults this parses "2015-8-20 06:00". The calendar then moves forward from
		// that moment.
		Date fullDate =  DialogUtils.ConverToDate(datestr);
		System.out.println("----------------->" + fullDate);
		Calendar cale = Calendar.getInstance();
		cale.setTime(fullDate);
		for (int i = 0; i < ROWS_TOTAL; i++) {
			LinearLayout row = new LinearLayout(getContext());
			row.setOrientation(LinearLayout.HORIZONTAL);
			row.setLayoutParams(new LinearLayout.LayoutParams(
					android.view.ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));

			content.addView(row);

			for (int j = 0; j < COLS_TOTAL; j++) {
				RelativeLayout col = new RelativeLayout(getContext());
				col.setLayoutParams(new LinearLayout.LayoutParams(0,
						android.view.ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));

				view = mInflater.inflate(R.layout.textview_item, null);
				RadioGroup group = new RadioGroup(getContext());
				mRadioButton = (RadioButton) view.findViewById(R.id.radio_button);
				radios[i][j] = mRadioButton;
				mRadioButton.setOnClickListener(this);
				String timeStr;
				// The first cell shows time exactly as passed. Each later cell adds 10 minutes:
				// with 06:00, [0][1] is 06:10, [1][0] is 06:30 and the last cell [23][2] is 06:00
				// + 71 × 10 minutes = 17:50.
				if (i == 0 && j == 0) {
					timeStr = time;
				}else{
					// 每格比前一格晚10分钟
					cale.add(Calendar.MINUTE, 10);
					timeStr = DialogUtils.ConverToString(cale.getTime());
				}

				
				System.out.println("123-------------->" + timeStr);
				int len = timeStr.length();
				// Keeps only the part after the last space, the time of day. With no space,
				// lastIndexOf gives -1 and the whole string is kept.
				timeStr = timeStr.substring(timeStr.lastIndexOf(" ")+1, len);
				mRadioButton.setText(timeStr);
				col.addView(view);
				row.addView(col);
			}
		}

	}

	private void setDefault() {
		for (int i = 0; i < ROWS_TOTAL; i++) {
			for (int j = 0; j < COLS_TOTAL; j++) {
				radios[i][j].setChecked(false);
			}

		}
	}

	@Override
	public void onClick(View v) {
		// The editor is kept in a field because the posted runnable uses it later.
		editor = mSp.edit();
		// count is 1 only for the first click; every later click takes the else branch.
		if (count == 1) {
			/**
			 * 点击单个时间项监听
			 */
			post(new Runnable() {
				public void run() {
					for (int i = 0; i < ROWS_TOTAL; i++) {
						for (int j = 0; j < COLS_TOTAL; j++) {
							isCheckde = radios[i][j].isChecked();
							if (isCheckde) {
								isCheckde = false;
								indexR = i;
								indexC = j;
								String time = radios[i][j].getText()
										.toString();
								System.out.println(indexR + "------->"
										+ indexC + "----------->" + time);
								isSelected = true;
								editor.putInt("indexR", indexR);
								editor.putInt("indexC", indexC);
								editor.putString("time", time);
								editor.commit();
								// listener must be set through setListener before the user clicks,
								// or this call has no target.
								listener.TimeListener(time,isSelected);
							}
						}
					}

				};
			});

		} else {
			// Reads the cell saved by an earlier scan. If nothing was ever saved, both values are
			// -1, which is not a valid radios index.
			indexC = mSp.getInt("indexC", -1);
			indexR = mSp.getInt("indexR", -1);
			// Clearing the saved cell first means the scan finds only the newly clicked button
			// checked.
			radios[indexR][indexC].setChecked(false);
			post(new Runnable() {
				@Override
				public void run() {
					for (int i = 0; i < ROWS_TOTAL; i++) {
						for (int j = 0; j < COLS_TOTAL; j++) {
							isCheckde = radios[i][j].isChecked();
							if (isCheckde) {
								isCheckde = false;
								indexR = i;
								indexC = j;
								String time = radios[i][j].getText()
										.toString();
								System.out.println(indexR + "------->"
										+ indexC + "----------->" + time);
								isSelected = true;
								editor.putInt("indexR", indexR);
								editor.putInt("indexC", indexC);
								editor.putString("time", time);
								editor.commit();
								listener.TimeListener(time,isSelected);
							}
						}
					}
				}
			});
		}
		// Grows with each click and is never reset, so only the first click uses the branch
		// without clearing.
		count += 1;
		// Cleared right away, before the posted scan sets it again.
		isSelected =false;
		
	}

	/**
	 * The "state" file holds the keys indexR, indexC and time, and keeps them between uses of the
	 * view.
	 */
	private SharedPreferences mSp;
	private SharedPreferences.Editor editor;

	/**
	 * 点击事件监听类
	 */
	public interface OnTimeListener {
		public void TimeListener(String time, boolean isSelected);
	}

	private OnTimeListener listener;

	public OnTimeListener getListener() {
		return listener;
	}

	public void setListener(OnTimeListener listener) {
		this.listener = listener;
	}
}
