/*
 * Reads the whole regions resource into memory once, in the constructor, splitting each non-empty
 * line on commas. Province and city queries then scan those rows, and a row's field count decides
 * its kind: two fields make a province, three make a city; other counts are skipped.
 */
package com.velbedor.golf.db;

import android.content.Context;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.DateAndTimeBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * 省市数据，读自 res/raw/regions.txt：省一行 "代码,名称"，其下各市一行 "代码,名称,省代码"
 */
public class MyDBhelper {
    private final ArrayList<String[]> rows = new ArrayList<>();

    public MyDBhelper(Context context) {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    context.getResources().openRawResource(R.raw.regions), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.isEmpty()) {
                    // String.split drops trailing empty fields, so a line such as "A,B," yields
                    // two fields and is read as a province.
                    rows.add(line.split(","));
                }
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 所有省份
     */
    public ArrayList<DateAndTimeBean> getProvince() {
        ArrayList<DateAndTimeBean> list = new ArrayList<>();
        for (String[] row : rows) {
            if (row.length == 2) {
                list.add(new DateAndTimeBean(row[0], row[1]));
            }
        }
        return list;
    }

    /**
     * 省代码为 pcode 的各个城市
     */
    public ArrayList<DateAndTimeBean> getCity(String pcode) {
        ArrayList<DateAndTimeBean> list = new ArrayList<>();
        for (String[] row : rows) {
            // A null pcode matches nothing and gives an empty list.
            if (row.length == 3 && row[2].equals(pcode)) {
                list.add(new DateAndTimeBean(row[0], row[1]));
            }
        }
        return list;
    }
}
