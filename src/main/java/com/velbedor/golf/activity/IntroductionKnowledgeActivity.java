/*
 * Shows a menu of golf introduction topics, and opens the web page for the topic the user taps.
 * init only sets the title. One onClick handles every tap and picks the action from the view id:
 * the back area closes the screen, and each of the five topic rows starts WebReadingActivity with
 * a fixed page address in the "Url" extra.
 */
package com.velbedor.golf.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;

//入门知识


public class IntroductionKnowledgeActivity extends BaseActivity {
    @Bind(R.id.rllayout_base_back)
    RelativeLayout rllayoutBaseBack;
    @Bind(R.id.text_title)
    TextView textTitle;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_introduction_knowledge;
    }

    @Override
    protected void init() {
        // The title text comes from a string resource.
        textTitle.setText(getString(R.string.introductoryknowledge));
    }

    /**
     * These six ids must match the views given listeners in the binder; an id listed here without
     * a matching view in the layout fails at bind time.
     */
    @OnClick({R.id.rllayout_base_back, R.id.introduction_knowledge_induction, R.id.introduction_knowledge_superior, R.id.introduction_knowledge_greatmaster, R.id.introduction_knowledge_cue, R.id.introduction_knowledge_swing})
    public void onClick(View view) {
        // Any id not matched by a case does nothing.
        switch (view.getId()) {
            case R.id.rllayout_base_back:
                finish();
                break;
            case R.id.introduction_knowledge_induction://高尔夫基本常识
                // Each topic case builds its own intent; the target screen reads the page address
                // from the "Url" extra.
                Intent introductionknowledgeinduction = new Intent(mContext, WebReadingActivity.class);
                introductionknowledgeinduction.putExtra("Url", "http://www.golfapp.example/readAND/read/teach/index.html");
                startActivity(introductionknowledgeinduction);
                break;
            case R.id.introduction_knowledge_superior://初级装备
                Intent introductionknowledgesuperior = new Intent(mContext, WebReadingActivity.class);
                introductionknowledgesuperior.putExtra("Url", "http://www.golfapp.example/readAND/read/teach/beginners_equipment.html");
                startActivity(introductionknowledgesuperior);
                break;
            case R.id.introduction_knowledge_greatmaster://高尔夫规则
                Intent introductionknowledgegreatmaster = new Intent(mContext, WebReadingActivity.class);
                introductionknowledgegreatmaster.putExtra("Url", "http://www.golfapp.example/readAND/read/teach/rules_golf.html");
                startActivity(introductionknowledgegreatmaster);
                break;
            case R.id.introduction_knowledge_cue://高尔夫礼仪
                Intent introductionknowledgecue = new Intent(mContext, WebReadingActivity.class);
                introductionknowledgecue.putExtra("Url", "http://www.golfapp.example/readAND/read/teach/etiquette.html");
                startActivity(introductionknowledgecue);
                break;
            case R.id.introduction_knowledge_swing://高尔夫球选修
                Intent introductionknowledgeswing = new Intent(mContext, WebReadingActivity.class);
                introductionknowledgeswing.putExtra("Url", "http://www.golfapp.example/readAND/read/teach/golf_balls.html");
                startActivity(introductionknowledgeswing);
                break;
        }
    }
}
