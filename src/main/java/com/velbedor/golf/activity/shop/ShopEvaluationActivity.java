/*
 * Shows the reviews of a product without a network call. It reads the GoodBean passed under
 * "data", takes its evaluation list and hands it to the adapter once. It reuses the
 * activity_evaluation layout with its own title.
 */
package com.velbedor.golf.activity.shop;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.adapter.ShopEvaluationAdapter;
import com.velbedor.golf.bean.GoodBean;

/**
 * 商品评价列表，评价随商品详情（data）一起传入
 */
public class ShopEvaluationActivity extends BaseActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_evaluation;
    }

    @Override
    protected void init() {
        ((TextView) findViewById(R.id.text_title)).setText("商品评价");
        findViewById(R.id.rllayout_base_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The caller must pass a GoodBean under "data"; the list is filled only here and never
        // refreshed.
        GoodBean goodBean = (GoodBean) getIntent().getSerializableExtra("data");
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_evaluation);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ShopEvaluationAdapter adapter = new ShopEvaluationAdapter(mContext);
        recyclerView.setAdapter(adapter);
        adapter.setDatas(goodBean.getShowData().getEvaluate());
    }
}
