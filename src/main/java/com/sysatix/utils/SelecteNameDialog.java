/*
 * Shows a dialog that lists players kept by PlayersDAO and lets the user tick them, add a name or
 * delete a row; OK hands the ticked names to an OnFillNames callback. The dialog, list, adapter,
 * DAO and player list are static fields shared by the listeners and the adapter, so
 * ShowNameSelectDialog must run before anything else here. Each tick state is stored in the DAO as
 * the string "true" or "false". After every change mAllPlayers is read again from the DAO and
 * refreshCounts redraws the list.
 */
package com.sysatix.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sysatix.R;
import com.sysatix.db.PlayerBean;
import com.sysatix.db.PlayersDAO;

import java.util.ArrayList;

public class SelecteNameDialog {
    private static Dialog dialog;
    private static EditText mEdit;
    private static ListView mListView;
    private static Adapter mListViewAdapter;// ListView适配器
    private static TextView mTextOK;
    private static Context context;
    static ArrayList<PlayerBean> mAllPlayers;
    static PlayersDAO mDAO;
    private static int mCount;

    /**
     * Builds the views, wires the close, add and OK buttons, loads the players and attaches the
     * adapter through refreshCounts. mContext must be an Activity, because add casts it to hide
     * the keyboard. Touching outside the dialog does not close it.
     */
    public static void ShowNameSelectDialog(final Context mContext, final OnFillNames onFillNames) {
        context = mContext;
        dialog = new Dialog(mContext, R.style.share_dialog_style);
        dialog.setCanceledOnTouchOutside(false);
        View content = View.inflate(mContext, R.layout.nameselect_dialog, null);
        mListView = (ListView) content.findViewById(R.id.listView);
        Button mAddPerson = (Button) content.findViewById(R.id.btnAdd);
        mEdit = (EditText) content.findViewById(R.id.etName);
        mTextOK = (TextView) content.findViewById(R.id.OK);
        ImageView mClose = (ImageView) content.findViewById(R.id.close);

        mClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        mAddPerson.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                add();
            }
        });
        mTextOK.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // back counts the ticked players again itself, so the value of mCount passed here
                // does not change the result.
                back(onFillNames, mCount);
            }
        });

        mDAO = new PlayersDAO(context);
        mAllPlayers = mDAO.getPlayers();
        mListViewAdapter = new Adapter();
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
           public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               // The list is read again so that position indexes the same DAO order the adapter
               // shows. Only "true" and "false" are swapped; any other value is written back
               // unchanged.
               mAllPlayers = mDAO.getPlayers();
               String ID = "" + mAllPlayers.get(position).id;
               String state = mAllPlayers.get(position).selected;
               if ("true".equals(state)) {
                   state = "false";
               } else if ("false".equals(state)) {
                   state = "true";
               }
               mDAO.updateChecked(ID, state);
               mAllPlayers = mDAO.getPlayers();
               refreshCounts();
           }
        });
        refreshCounts();

        dialog.setContentView(content);
        dialog.show();

    }

    /**
     * Joins every ticked name with a trailing comma. For example, ticked "Ann" and "Bo" give
     * "Ann,Bo," with count 2, and nothing ticked gives "" and 0. Ticks are cleared before the
     * listener runs, so the stored state is already reset when setNames is called.
     */
    private static void back(OnFillNames listener, int count) {
        mAllPlayers = mDAO.getPlayers();
        int lenth = mAllPlayers.size();
        StringBuffer sb = new StringBuffer();
        mCount = 0;
        for (int i = 0; i < lenth; i++) {
            String state = mAllPlayers.get(i).selected;
            if ("true".equals(state)) {
                String name = mAllPlayers.get(i).name;
                mCount ++;
                sb.append(name).append(",");
            }
        }
        dialog.dismiss();
        // This takes the whole buffer, so the last comma stays in the result.
        String names = sb.substring(0, sb.length());
        setCheckDefault();
        listener.setNames(names, mCount);
    }

    /**
     * A blank name shows an alert and puts focus back in the field. Otherwise the name is stored
     * already ticked, with pinyin set to the name itself. If the name is a duplicate, as
     * isExistAll reports, nothing is inserted, but the list is still refreshed and the field
     * cleared.
     */
    private static void add() {
        String name = mEdit.getText().toString();
        if (Tools.isEmpty(name)) {
            UiTools.showAlert(context, "客户姓名为空");
            mEdit.requestFocus();
        } else {
            UiTools.hideKeyboard((Activity) context);
            PlayerBean pb =new PlayerBean();
            pb.name= name ;
            pb.pinyin= name;
            pb.selected = "true";
            if (!mDAO.isExistAll(name)) {
                mDAO.insert(pb);
            }
            mAllPlayers = mDAO.getPlayers();
            refreshCounts();
            mEdit.setText("");
        }
    }
    /**
     * Until ShowNameSelectDialog has created the adapter, this does nothing. It sets the adapter
     * on the list again, then signals changed data for a non-empty list and invalidated data for
     * an empty or null one.
     */
    static void refreshCounts() {
        if (mListViewAdapter != null) {
            mListView.setAdapter(mListViewAdapter);
            mListView.setAdapter(mListViewAdapter);
            if (mAllPlayers != null && mAllPlayers.size() > 0)
                mListViewAdapter.notifyDataSetChanged();
            else
                mListViewAdapter.notifyDataSetInvalidated();
        }
    }
    
    // Marks every stored player as not selected
    private static void setCheckDefault(){
        // Each row is written as "false", then the list is read again and redrawn inside the loop.
        // Index i is used against each new read, so this relies on the DAO returning the same
        // order every time.
        mAllPlayers = mDAO.getPlayers();
        int lenth = mAllPlayers.size();
        for(int i=0;i<lenth;i++){
            String state = mAllPlayers.get(i).selected;
            String ID = "" + mAllPlayers.get(i).id;
            if ("true".equals(state)) {
                state = "false";
            } else if ("false".equals(state)) {
                state = "false";
            }
            mDAO.updateChecked(ID, state);
            mAllPlayers = mDAO.getPlayers();
            refreshCounts();
        }
    }

    /**
     * All rows come straight from the shared static mAllPlayers, so the list always shows the
     * latest DAO read.
     */
    static class Adapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mAllPlayers.size();
        }

        @Override
        public PlayerBean getItem(int arg0) {
            return mAllPlayers != null && arg0 < mAllPlayers.size() ? mAllPlayers.get(arg0) : null;
        }

        @Override
        public long getItemId(int arg0) {
            // Every row reports id 0, so the click handlers find players by position, not by this
            // id.
            return (long) 0;
        }

        @Override
        public View getView(final int position, View arg1, ViewGroup arg2) {
            View view = null;
            ViewHolder holder = null;
            // A recycled row reuses the views cached in its ViewHolder tag, which skips
            // findViewById. A new row is inflated and its views are cached.
            if (arg1 != null) {
                view = arg1;
                holder = (ViewHolder) view.getTag();
            } else {
                view = View.inflate(context, R.layout.name_select_item, null);
                holder = new ViewHolder();
                holder.mCheckBox = (CheckBox) view.findViewById(R.id.checkName);
                holder.mTextName = (TextView) view.findViewById(R.id.textName);
                holder.mDelete = (ImageView)view.findViewById(R.id.delet) ;
                view.setTag(holder);
            }
            String state = mAllPlayers.get(position).selected;
            if ("true".equals(state)) {
                holder.mCheckBox.setChecked(true);
                holder.mCheckBox.setBackgroundResource(R.drawable.select_one);
            } else if("false".equals(state)){
                holder.mCheckBox.setChecked(false);
                holder.mCheckBox.setBackgroundResource(R.drawable.check_default);
            }
            holder.mTextName.setText(mAllPlayers.get(position).name);
            holder.mCheckBox.setTag(R.id.checkName, position);
            // A new listener is set at each bind and captures this position. It deletes the player
            // at that position in the current list by its DAO id, then reads the list again and
            // redraws it.
            holder.mDelete.setOnClickListener(new OnClickListener() {
                
                @Override
                public void onClick(View v) {
                    mDAO.removeById(mAllPlayers.get(position).id) ;
                    mAllPlayers = mDAO.getPlayers();
                    refreshCounts();
                }
            });
            return view;
        }

        class ViewHolder {
            CheckBox mCheckBox;
            TextView mTextName;
            ImageView mDelete;
        }
    }

    /**
     * Gets the names, each followed by a comma, and how many were ticked.
     */
    public interface OnFillNames {
        public void setNames(String name, int count);
    }
}
