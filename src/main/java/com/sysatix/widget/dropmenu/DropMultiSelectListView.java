/*
 * Shows a two-column picker with provinces on the left and the chosen province's cities on the
 * right. Both adapters are bound to mainMap and subMap, and notifyItemChanged rebuilds those lists
 * from items whenever the data or a selection changes. Tapping a province only moves the
 * selection. Tapping a city reports to the listener, and an ACCEPT_ANY city entry is reported
 * under its province's name. The listener must be set before any city is tapped.
 */
package com.sysatix.widget.dropmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.sysatix.R;
import com.sysatix.entity.resbody.GetEstateCityListResBody;
import com.sysatix.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class DropMultiSelectListView extends LinearLayout {

    public static final String ACCEPT_ANY = "不限";

    private ItemAdapter.OnItemClickListener onItemClickListener;
    private ItemAdapter simpleMain;
    private ItemAdapter simpleSub;
    private ListView lvPart;
    private GetEstateCityListResBody items;

    /**
     * The adapters keep references to these lists, so they are cleared and refilled in place and
     * never reassigned. Provinces are copied into CityBean objects built from id and name, so both
     * columns use the same element type.
     */
    private List<GetEstateCityListResBody.ProvinceBean.CityBean> mainMap = new ArrayList<>();
    private List<GetEstateCityListResBody.ProvinceBean.CityBean> subMap = new ArrayList<>();
    private int mainSelected = 0;
    private int subSelected = 0;

    public DropMultiSelectListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public DropMultiSelectListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DropMultiSelectListView(Context context, ItemAdapter.OnItemClickListener onItemClickListener) {
        super(context);
        this.onItemClickListener = onItemClickListener;
        initView(context);
    }

    public void setOnItemClickListener(ItemAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_drop_menu1, this);
        ListView lvMain = findViewById(R.id.lv_list_main);
        lvPart = findViewById(R.id.lv_list_part);

        simpleMain = new ItemAdapter(context, true, mainMap, (bean, name, position) -> {
            mainSelected = position;
            // a new province clears the city selection
            subSelected = -1;
            notifyItemChanged();
        });
        simpleSub = new ItemAdapter(context, false, subMap, (bean, name, position) -> {
            // Example: with province "A" selected, tapping the ACCEPT_ANY city reports "A".
            // Tapping city "B" reports "B".
            String n = ACCEPT_ANY.equals(bean.name) ? items.province.get(mainSelected).name : bean.name;
            onItemClickListener.onItemClick(bean, n, position);

            subSelected = position;
            notifyItemChanged();
        });

        lvMain.setAdapter(simpleMain);
        lvPart.setAdapter(simpleSub);
    }

    public void setItems(GetEstateCityListResBody infos) {
        this.items = infos;
        // New data resets the selection to the first province and its first city.
        mainSelected = 0;
        subSelected = 0;
        notifyItemChanged();
    }

    private void notifyItemChanged() {
        mainMap.clear();
        subMap.clear();
        if (items != null) {
            for (GetEstateCityListResBody.ProvinceBean item : items.province) {
                mainMap.add(new GetEstateCityListResBody.ProvinceBean.CityBean(item.id, item.name));
            }
            // Cities are filled only when mainSelected is inside the province list and that
            // province has cities. Otherwise the right column stays empty.
            if (ListUtils.getSize(items.province) > mainSelected && !ListUtils.isEmpty(items.province.get(mainSelected).city))
                subMap.addAll(items.province.get(mainSelected).city);
        }
        simpleMain.notifyDataSetChanged(mainSelected);
        simpleSub.notifyDataSetChanged(subSelected);
        // Scrolls the city column back to the top after it is refilled.
        lvPart.scrollTo(0, 0);
    }
}
