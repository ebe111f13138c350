/*
 * Shows the shared topic list from Contants.TOPICLIST and returns the topic the user taps to the
 * caller as an activity result. onCreate sets the layout and binds the views through ButterKnife
 * before calling init, because init needs the bound textTitle and dynamicList. Tapping the back
 * area only finishes, without setting a result.
 */
package com.velbedor.golf.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.adapter.DynamicTopicMoreAdapter;
import com.velbedor.golf.bean.GolfModelBean;
import com.velbedor.golf.constant.Contants;

import java.util.ArrayList;

public class DynamicFragmentTopicMore extends Activity implements AdapterView.OnItemClickListener {
    private Context context;

    @Bind(R.id.btn_left)
    ImageView btnLeft;
    @Bind(R.id.rllayout_base_back)
    RelativeLayout rllayoutBaseBack;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.edt_golf_booking_search)
    EditText edtGolfBookingSearch;
    @Bind(R.id.llayout_search)
    LinearLayout llayoutSearch;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.img_title_right)
    ImageView imgTitleRight;
    @Bind(R.id.flayout_base_title_right)
    FrameLayout flayoutBaseTitleRight;
    @Bind(R.id.llayout_title)
    LinearLayout llayoutTitle;
    @Bind(R.id.viewXuxian)
    View viewXuxian;
    @Bind(R.id.dynamic_list)
    ListView dynamicList;

    private ArrayList<GolfModelBean> topiclist;
    private DynamicTopicMoreAdapter topicMoreAdpater;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_dynamic_fragment_topic_more);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        textTitle.setText("话题列表");
        // topiclist is the same list object as Contants.TOPICLIST, so a position from onItemClick
        // indexes the list the adapter was built from.
        topiclist = Contants.TOPICLIST;
        topicMoreAdpater = new DynamicTopicMoreAdapter(context, topiclist, R.layout.fragment_topic_list);
        dynamicList.setAdapter(topicMoreAdpater);
        dynamicList.setOnItemClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound fields after destroy so they no longer reference the view hierarchy.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.rllayout_base_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // The tapped GolfModelBean is returned under the key "list" with result code 102, so a
        // caller must check both to read it back.
        bundle.putSerializable("list",topiclist.get(position));
        Intent intent=new Intent();
        intent.putExtras(bundle);
        setResult(102,intent);
        finish();
    }
}
