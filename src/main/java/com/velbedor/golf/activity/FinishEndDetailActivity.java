/*
 * Shows a finished match as three tabs, each backed by its own fragment inside the llayout_finish
 * container. init reads the gameid extra, sets a shared game-type value, creates the three
 * fragments, adds the first and hands it to ChangeFragmentUtil, then simulates a tap on the first
 * tab. Every tab tap goes through onClick(View), which restyles the tabs and asks
 * ChangeFragmentUtil to show the matching fragment.
 */
package com.velbedor.golf.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.fragment.GameDetailFragment;
import com.velbedor.golf.fragment.GameResultsFragment;
import com.velbedor.golf.fragment.GroupMessageFragment;
import com.velbedor.golf.utils.ChangeFragmentUtil;
import com.velbedor.golf.utils.TitleUtil;
import com.velbedor.golf.view.linearlayout.MyLinerLayoutWidget;

import java.util.ArrayList;

public class FinishEndDetailActivity extends BaseActivity {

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
    @Bind(R.id.llayout_title)
    LinearLayout llayoutTitle;
    @Bind(R.id.viewXuxian)
    View viewXuxian;
    @Bind(R.id.llayout_finish_end_game)
    MyLinerLayoutWidget llayoutFinishEndGame;
    @Bind(R.id.llayout_finish_end_packet_message)
    MyLinerLayoutWidget llayoutFinishEndPacketMessage;
    @Bind(R.id.llayout_finish_end_packet_results)
    MyLinerLayoutWidget llayoutFinishEndPacketResults;
    @Bind(R.id.llayout_finish)
    LinearLayout llayoutFinish;

    /**
     * Holds the three tab widgets in display order, passed as a group to
     * TitleUtil.setcolorandhide.
     */
    private ArrayList<MyLinerLayoutWidget> lin;
    private FragmentManager fm;
    private FragmentTransaction bg;
    /**
     * Fragments one, two and three map to the first, second and third tab; each is created once in
     * init and reused on every tab switch.
     */
    private Fragment one;
    private Fragment two;
    private Fragment three;

    @OnClick(R.id.rllayout_base_back)
    public void onClick() {
        finish();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_finish_end_detail;
    }

    /**
     * Set to -1 when the starting intent has no "gameid" extra, and readable from outside through
     * getGameid.
     */
    private int gameid;

    public int getGameid() {
        return this.gameid;
    }

    public void setGameid(int gameid) {
        this.gameid = gameid;
    }

    @Override
    protected void init() {
        textTitle.setText("赛事详情");
        lin = new ArrayList<>();
        lin.add(llayoutFinishEndGame);
        lin.add(llayoutFinishEndPacketMessage);
        lin.add(llayoutFinishEndPacketResults);
        llayoutFinishEndGame.setname("赛事详情");
        llayoutFinishEndPacketMessage.setname("分组信息");
        llayoutFinishEndPacketResults.setname("比赛结果");
        TitleUtil.setcolorandhide(lin);
        TitleUtil.setitem(llayoutFinishEndGame);
        gameid = getIntent().getIntExtra("gameid", -1);
        // Contants.GameType is a shared static, set to 2 here before any of the fragments is
        // created.
        Contants.GameType = 2;
        one = new GameDetailFragment();
        two = new GroupMessageFragment();
        three = new GameResultsFragment();
        // The first fragment is added directly, and commitAllowingStateLoss lets the commit go
        // through even if the activity state was already saved.
        getSupportFragmentManager().beginTransaction().add(R.id.llayout_finish, one).commitAllowingStateLoss();
        ChangeFragmentUtil.getIntance().ChangeFragmentUtil(FinishEndDetailActivity.this, R.id.llayout_finish, one);
        // callOnClick runs the debounced listener, so the first tab goes through the same styling
        // and AcChageFragment(one) path as a real tap.
        llayoutFinishEndGame.callOnClick();
    }

    @OnClick({R.id.llayout_finish_end_game, R.id.llayout_finish_end_packet_message, R.id.llayout_finish_end_packet_results})
    public void onClick(View view) {
        // setcolorandhide is applied to all three tabs before setitem marks the tapped one, so the
        // order of these calls decides which tab ends up marked.
        TitleUtil.setcolorandhide(lin);
        switch (view.getId()) {
            case R.id.llayout_finish_end_game:
                TitleUtil.setitem(llayoutFinishEndGame);
                ChangeFragmentUtil.getIntance().AcChageFragment(one);
                break;
            case R.id.llayout_finish_end_packet_message:
                TitleUtil.setitem(llayoutFinishEndPacketMessage);
                ChangeFragmentUtil.getIntance().AcChageFragment(two);
                break;
            case R.id.llayout_finish_end_packet_results:
                TitleUtil.setitem(llayoutFinishEndPacketResults);
                ChangeFragmentUtil.getIntance().AcChageFragment(three);
                break;
        }
    }
}
