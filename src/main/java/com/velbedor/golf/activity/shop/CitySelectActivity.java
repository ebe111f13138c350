/*
 * Two-step region picker on a single ListView. init loads provinces from the local database and
 * shows them. The first tap, while province is still null, stores the province name, loads its
 * cities by code and shows them. The second tap builds a CityBean with the province, the city and
 * an empty district, returns it with result code 8 and finishes.
 */
package com.velbedor.golf.activity.shop;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.bean.CityBean;
import com.velbedor.golf.bean.DateAndTimeBean;
import com.velbedor.golf.db.MyDBhelper;

import java.util.ArrayList;

/**
 * 选择收货地区：先选省份，再选城市，结果码 8 带回 "city"（CityBean）
 */
public class CitySelectActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private ListView listView;
    private TextView textTitle;
    private MyDBhelper dBhelper;
    private ArrayList<DateAndTimeBean> provinces;
    private ArrayList<DateAndTimeBean> citys;
    /**
     * null while a province is being chosen; once set, taps index into citys instead of provinces.
     */
    private String province;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_city_select;
    }

    @Override
    protected void init() {
        textTitle = (TextView) findViewById(R.id.text_title);
        listView = (ListView) findViewById(R.id.list_city_select);
        findViewById(R.id.rllayout_base_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dBhelper = new MyDBhelper(mContext);
        provinces = dBhelper.getProvince();
        textTitle.setText("选择省份");
        show(provinces);
        listView.setOnItemClickListener(this);
    }

    /**
     * Rebuilds the adapter from display names in the same order as the list, so a tapped position
     * is also an index into the source list.
     */
    private void show(ArrayList<DateAndTimeBean> list) {
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            names.add(list.get(i).getPickerViewText());
        }
        listView.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, names));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Example: a tap at position 2 stores the name of provinces.get(2) and shows its cities; a
        // next tap at position 0 returns citys.get(0).
        if (province == null) {
            province = provinces.get(position).getPickerViewText();
            citys = dBhelper.getCity(provinces.get(position).getCode());
            textTitle.setText(province);
            show(citys);
        } else {
            CityBean cityBean = new CityBean();
            cityBean.setProvince(province);
            cityBean.setCity(citys.get(position).getPickerViewText());
            // Only province and city are picked here, so the district is left empty.
            cityBean.setDistrict("");
            Intent intent = new Intent();
            intent.putExtra("city", cityBean);
            // Uses 8 rather than RESULT_OK, so the caller must check for 8.
            setResult(8, intent);
            finish();
        }
    }
}
