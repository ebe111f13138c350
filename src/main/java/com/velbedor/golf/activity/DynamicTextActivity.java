/*
 * Shows a title and a list of four fixed sample text entries. onCreate inflates the layout and
 * binds the views, then init builds the list. It hands the list to DynamicTextAdpater together
 * with the item layout and this activity as its callback, then sets the title.
 */
package com.velbedor.golf.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velbedor.golf.R;
import com.velbedor.golf.adapter.DynamicTextAdpater;
import com.velbedor.golf.bean.DynamicTextBean;

import java.util.ArrayList;

public class DynamicTextActivity extends AppCompatActivity implements DynamicTextAdpater.DyCall {

    private ArrayList<DynamicTextBean> newlist;

    private DynamicTextAdpater dynamictextAdpater;
    @Bind(R.id.dynamic_text_lv)
    ListView dynamicTextLv;
    @Bind(R.id.text_title)
    TextView textTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_text);
        // Binding has to come before init, because init uses dynamicTextLv and textTitle.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        newlist = new ArrayList<>();
        newlist.add(new DynamicTextBean("大小小"));
        newlist.add(new DynamicTextBean("大小小"));
        newlist.add(new DynamicTextBean("大小小"));
        newlist.add(new DynamicTextBean("大小小"));
        dynamictextAdpater = new DynamicTextAdpater(this, newlist, R.layout.item_dynamic_text, this);
        dynamicTextLv.setAdapter(dynamictextAdpater);
        textTitle.setText("动态正文");

    }

    @Override
    public void call(View v) {

    }
}
