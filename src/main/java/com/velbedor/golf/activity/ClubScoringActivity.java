/*
 * Runs a golf scorecard screen for up to four player slots. It builds a 20-column card from
 * per-hole course data: holes 1–9, an out subtotal, holes 10–18 and an in subtotal. The card is
 * shown as a horizontal GridView between a row-label ListView and a totals ListView, and each
 * column holds one ClubScoreCardNewBean per player slot. Tapping a hole opens
 * HoleComputingActivity; its result is written into the card, turned into per-player
 * ScoringCommitBean lists and posted as JSON with the card number. The server reply is copied
 * back, and Update() recomputes subtotals and 18-hole totals from the shared list, rightlist,
 * newlist and slot flags that init() must fill in order.
 */
package com.velbedor.golf.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.adapter.ClubScoringLeftAdapter;
import com.velbedor.golf.adapter.ClubScoringNewAdapter;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.AddPersonnelBean;
import com.velbedor.golf.bean.ClubScoreCardNewBean;
import com.velbedor.golf.bean.ClubScoringLeftBean;
import com.velbedor.golf.bean.ClubScoringNewBean;
import com.velbedor.golf.bean.ClubScoringResultbean;
import com.velbedor.golf.bean.ClubScroingPopBean;
import com.velbedor.golf.bean.GolfCourseSelectionBean;
import com.velbedor.golf.bean.HoleComputingBean;
import com.velbedor.golf.bean.MyNewGradesBean;
import com.velbedor.golf.bean.ScoringCommitBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.constant.Url;
import com.velbedor.golf.utils.DialogUtil;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.view.linearlayout.CircleLinerLayoutWidget;
import com.velbedor.golf.view.linearlayout.ProgressLinerLayoutWidget;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 俱乐部记分卡
 */
public class ClubScoringActivity extends BaseActivity implements AdapterView.OnItemClickListener, DialogUtil.CannelCall, DialogUtil.ConfrimCall {
    @Bind(R.id.btn_left)
    ImageView btnLeft;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.rel_base_title_title)
    RelativeLayout relBaseTitleTitle;
    @Bind(R.id.img_title_right)
    ImageView imgTitleRight;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.flayout_base_title_right)
    FrameLayout flayoutBaseTitleRight;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.rllayout_base_back)
    RelativeLayout rllayoutBaseBack;
    @Bind(R.id.llayout_title)
    LinearLayout llayoutTitle;
    @Bind(R.id.text_club_scoring_name)
    TextView textClubScoringName;
    @Bind(R.id.text_club_scoring_type)
    TextView textClubScoringType;
    @Bind(R.id.text_clu_scoring_time)
    TextView textCluScoringTime;
    @Bind(R.id.text_club_scoring_name_type)
    TextView textClubScoringNameType;
    @Bind(R.id.checkbox_club_scoring)
    CheckBox checkboxClubScoring;
    @Bind(R.id.list_club_scoring_left)
    ListView listClubScoringLeft;
    @Bind(R.id.list_club_scoring_right)
    ListView listClubScoringRight;
    @Bind(R.id.grid_club_scoring)
    GridView gridClubScoring;
    @Bind(R.id.viewXuxian)
    View viewXuxian;
    @Bind(R.id.llayout_club_scoring_statistics)
    LinearLayout llayoutClubScoringStatistics;
    @Bind(R.id.edt_golf_booking_search)
    EditText edtGolfBookingSearch;
    @Bind(R.id.llayout_search)
    LinearLayout llayoutSearch;
    @Bind(R.id.text_about_the_ball_name)
    TextView textAboutTheBallName;
    @Bind(R.id.llayout_about_the_ball_name)
    LinearLayout llayoutAboutTheBallName;
    @Bind(R.id.text_club_scoring_close)
    TextView textClubScoringClose;
    @Bind(R.id.circle_club_scoring_eagle)
    CircleLinerLayoutWidget circleClubScoringEagle;
    @Bind(R.id.circle_club_scoring_dou_bol)
    CircleLinerLayoutWidget circleClubScoringDouBol;
    @Bind(R.id.circle_club_scoring_bol)
    CircleLinerLayoutWidget circleClubScoringBol;
    @Bind(R.id.circle_club_scoring_bride)
    CircleLinerLayoutWidget circleClubScoringBride;
    @Bind(R.id.circle_club_scoring_base)
    CircleLinerLayoutWidget circleClubScoringBase;
    @Bind(R.id.circle_club_scoring_sand)
    CircleLinerLayoutWidget circleClubScoringSand;
    @Bind(R.id.circle_club_scoring_push)
    CircleLinerLayoutWidget circleClubScoringPush;
    @Bind(R.id.circle_club_scoring_penalty)
    CircleLinerLayoutWidget circleClubScoringPenalty;
    @Bind(R.id.progress_club_scoring_fairway)
    ProgressLinerLayoutWidget progressClubScoringFairway;
    @Bind(R.id.progress_club_scoring_up_ball)
    ProgressLinerLayoutWidget progressClubScoringUpBall;
    @Bind(R.id.llayout_club_scoring_open_stroke_analysis)
    LinearLayout llayoutClubScoringOpenStrokeAnalysis;
    @Bind(R.id.llayout_club_main)
    LinearLayout llayoutClubMain;
    private int count;
    private View view;
    private View popview;
    /**
     * Last confirmation dialog shown; this activity is both its cancel and confirm callback, and
     * both callbacks dismiss it through this field, so it is reassigned every time a dialog opens.
     */
    private Dialog dialog;

    private TextView holename, cannel, confirem;
    private int pubdata;
    private PopupWindow popupWindow;

    private int length;

    private int base = 4;
    /**
     * Index in list of the tapped column, sent as a string under "hole"; it is the list position,
     * not the printed hole number.
     */
    private String hole;
    /**
     * Left column labels: a header row, one row per card label from mZhHansList, then one row per
     * player's headname.
     */
    private ArrayList<ClubScoringLeftBean> leftlist;
    /**
     * Totals column kept row for row with leftlist: "Total", one row per label, then one row per
     * player that calculate() fills with that player's 18-hole sum.
     */
    private ArrayList<ClubScoringLeftBean> rightlist;

    /**
     * Grid adapter over list; every change to list is followed by SetNotify on it so the columns
     * redraw.
     */
    private ClubScoringNewAdapter clubScoringNewAdapter;
    /**
     * Assigned first for the left list and then replaced in initRightList(), so after init() this
     * is the right list's adapter and calculate() refreshes the totals column through it.
     */
    private ClubScoringLeftAdapter clubScoringLeftAdapter;
    private ClubScoringLeftBean clubScoringLeftBean;
    private ClubScoringResultbean clubScoringResultbean;
    private ArrayList<ClubScroingPopBean> pop_list;
    private MyNewGradesBean.myNewBean.MerchantInfoBean newBean;
    private ArrayList<MyNewGradesBean.myNewBean> newList;
    private GolfCourseSelectionBean.GolfCourseBean.ScoreCardBean.CardBean.InBean outbean;
    private ArrayList<GolfCourseSelectionBean.GolfCourseBean.ScoreCardBean.CardBean.InBean> inlist;
    private ArrayList<GolfCourseSelectionBean.GolfCourseBean.ScoreCardBean.CardBean.OutBean> outlist;
    private MyNewGradesBean.myNewBean.MerchantInfoBean.CardBean.OutBean newOutBean;
    private MyNewGradesBean.myNewBean.MerchantInfoBean.CardBean.InBean newInBean;
    /**
     * Scratch column that setValues() creates and appends to list on each call.
     */
    private ClubScoreCardNewBean bean;
    private int postion;
    private ArrayList<String> name_list;
    private int type;
    /**
     * Players on the card in slot order 0 to 3; slot i's data sits in the one, two, three or four
     * bean of each column, and its recorder decides isMySelf.
     */
    private ArrayList<AddPersonnelBean> newlist;

    /**
     * Position in leftlist and rightlist of the par label row, i.e. its index in mZhHansList plus
     * one for the header row; calculate() writes player totals into the rows after it.
     */
    private int mNewCount;
    private ArrayList<String> numlist;
    /**
     * Passed to HoleComputingActivity; mode 1 forces it true in initData(), and mode 2 sets it
     * true when the first player's recorder is the current user.
     */
    private boolean mIsInvite;
    /**
     * Scratch references to one player's 18-entry stat arrays, reassigned before each
     * initOneData() to initFourData() call.
     */
    private ArrayList<Integer> penalty;
    private ArrayList<Integer> pushbeam;
    private ArrayList<Integer> upon;
    private ArrayList<Integer> upball;
    private ArrayList<Integer> sand;
    private ArrayList<Integer> score;
    private ArrayList<MyNewGradesBean.myNewBean.GroupBean> groipList;
    private ArrayList<Integer> holeList;
    /**
     * Per-column arrays read from the card's out and in beans before setValues() turns them into
     * columns; the last entry of each is taken as that hole's par.
     */
    private ArrayList<String> value1, value2, value3, value4, value5, value6, value7, value8, value9, valueout,
            value10, value11, value12, value13, value14, value15, value16, value17, value18, valuein, hlist;
    /**
     * The card columns: indices 0–8 are holes 1–9, 9 is the out subtotal, 10–18 are holes 10–18
     * and 19 is the in subtotal. Every index-based loop in this class depends on that layout,
     * which comes purely from the order of setValues() calls.
     */
    private ArrayList<ClubScoreCardNewBean> list;
    /**
     * Entry path taken by init(): 1 for a new card built from course data, 2 for a card restored
     * from saved grades.
     */
    private int mytype;
    /**
     * Each player's tee, collected in initLeftList() in slot order.
     */
    private ArrayList<String> teeList;
    private int rightsize;
    private ArrayList<String> newlist1;
    /**
     * Per-player results returned by HoleComputingActivity for one hole.
     */
    private ArrayList<HoleComputingBean> mylist;
    private ArrayList<Integer> fourscoreList;
    private ArrayList<Integer> twoscoreList;
    private ArrayList<Integer> threescoreList;
    private ArrayList<Integer> scoreList;
    /**
     * Set when player slots four, two and three exist; onItemClick() passes those slots' beans
     * only when the matching flag is set.
     */
    private boolean fourbol;
    private boolean twobol;
    private boolean threebol;
    private ArrayList<ClubScoringResultbean.clubScoringBean> resultlist;
    /**
     * Commit beans built from a single hole result; cleared at the start of each initHoleData()
     * and sent as the "group" parameter.
     */
    private ArrayList<ScoringCommitBean> commitBeenList;
    /**
     * Grid position of the last tapped column.
     */
    private int number;
    private ArrayList<Integer> publist;
    private boolean ispree;
    private int newcount;
    private int newtype;


    /**
     * Dialog message picked by the submit button's completeness check.
     */
    private String content;

    /**
     * Holds the last score parsed by getNewData().
     */
    private int data;
    /**
     * Running stroke sums for player slots one to four; they accumulate across formatData() calls
     * until initCal() zeroes them.
     */
    private int sunone, suntwo, sunthree, sunfour, sunfive;
    /**
     * Card number from the intent, -1 when the extra is missing; appended to the POST URL, sent as
     * a parameter and stored in each commit bean.
     */
    private int scardno;
    private ListView listView;

    /**
     * Set when slot one is filled, alongside twobol, threebol and fourbol for the other slots.
     */
    private boolean aBoolean;
    private boolean istrue = false;
    private KProgressHUD hud;
    private int tp;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_club_scoring;
    }

    /**
     * Reads the intent, sets the title bar with a white "提交" action, then builds the card for mode
     * 1 or mode 2 according to the "count" extra.
     */
    @Override
    protected void init() {
        // These collections must exist before the helpers below append to them; list in particular
        // is appended to by setValues().
        commitBeenList = new ArrayList<>();
        score = new ArrayList<>();
        twoscoreList = new ArrayList<>();
        threescoreList = new ArrayList<>();
        fourscoreList = new ArrayList<>();
        groipList = new ArrayList<>();
        holeList = new ArrayList<>();
        numlist = new ArrayList<>();
        list = new ArrayList<>();
        hlist = new ArrayList<>();
        resultlist = new ArrayList<>();
        publist = new ArrayList<>();
        textTitle.setText("记分卡");
        textRight.setVisibility(View.VISIBLE);
        textRight.setText("提交");
        textRight.setTextColor(Color.WHITE);
        // "count" selects the entry mode; when absent it is -1, which matches no case, so only the
        // grid click listener gets attached.
        newcount = getIntent().getIntExtra("count", -1);
        scardno = getIntent().getIntExtra("scardno", -1);
        String golfname = getIntent().getStringExtra("golfname");
        String gametype = getIntent().getStringExtra("gametype");
        String time = getIntent().getStringExtra("time");
        // Course in and out card data, used only by mode 1.
        GolfCourseSelectionBean.GolfCourseBean.ScoreCardBean.CardBean.InBean inList = (GolfCourseSelectionBean.GolfCourseBean.ScoreCardBean.CardBean.InBean) getIntent().getSerializableExtra("inBean");
        GolfCourseSelectionBean.GolfCourseBean.ScoreCardBean.CardBean.OutBean outList = (GolfCourseSelectionBean.GolfCourseBean.ScoreCardBean.CardBean.OutBean) getIntent().getSerializableExtra("outBean");
        MyNewGradesBean.myNewBean.CreatorBean creatorBean = (MyNewGradesBean.myNewBean.CreatorBean) getIntent().getSerializableExtra("CreatorBean");
        ArrayList<String> mZhHansList = (ArrayList<String>) getIntent().getSerializableExtra("mZhHansList");
        getIntent().getSerializableExtra("outBean");
        mIsInvite = getIntent().getBooleanExtra("isInvite", false);
        // When the card was created by another user and this is not an invite, a banner names the
        // creator and states the current user may not submit.
        if (creatorBean != null) {
            if (!mIsInvite) {
                if (creatorBean.getUserno() != Contants.USERNO) {
                    llayoutAboutTheBallName.setVisibility(View.VISIBLE);
                    textAboutTheBallName.setText("由于(" + creatorBean.getNickname() + ")已经帮你记分了，你无权限提交");
                }
            }
        }
        textClubScoringName.setText(golfname);
        textClubScoringType.setText(gametype);
        textCluScoringTime.setText(time);
        newlist = (ArrayList<AddPersonnelBean>) getIntent().getSerializableExtra("list");
        String mName = getIntent().getStringExtra("mName");
        // Order matters in both modes: initLeftList() sets mNewCount, initRightList() builds
        // rightlist and swaps the adapter, the data step appends the 20 columns, and only then can
        // initGrid() size the grid from list.size().
        switch (newcount) {
            case 1:
                textClubScoringNameType.setText(mName);
                initLeftList(mZhHansList);
                initRightList(mZhHansList);
                // initData() also gives every present player slot a zeroed bean in each column,
                // then initTouch() leaves only column 0 touchable.
                initData(inList, outList);
                initGrid(mZhHansList);
                mytype = 1;
                initTouch();
                break;
            case 2:
                // Mode 2 reads the saved card and group from the intent; initPenData() runs after
                // initGrid() because its Update() refreshes clubScoringNewAdapter, which
                // initGrid() creates.
                MyNewGradesBean.myNewBean.MerchantInfoBean newcount3 = (MyNewGradesBean.myNewBean.MerchantInfoBean) getIntent().getSerializableExtra("bean");
                groipList = (ArrayList<MyNewGradesBean.myNewBean.GroupBean>) getIntent().getSerializableExtra("newbean");
                scardno = getIntent().getIntExtra("scardno", -1);
                initLeftList(mZhHansList);
                initRightList(mZhHansList);
                initNewData(newcount3);
                initGrid(mZhHansList);
                initPenData(mIsInvite);
                textClubScoringNameType.setText(newcount3.getTitle());
                mytype = 2;
                break;
        }
        initCLik();
    }

    /**
     * Copies each saved player's arrays into the card, setting the presence flag for slots 0–3,
     * then recomputes subtotals and totals with Update(). Both branches fill the same slots; the
     * invite branch additionally sets mIsInvite when the first player's recorder is the current
     * user. Players beyond the fourth match no case and are not placed on the card.
     */
    private void initPenData(boolean isInvite) {
        if (!isInvite) {
            for (int i = 0; i < newlist.size(); i++) {
                switch (i) {
                    case 0:
                        aBoolean = true;
                        SelectData(i);
                        break;
                    case 1:
                        twobol = true;
                        SelectData(i);
                        break;
                    case 2:
                        threebol = true;
                        SelectData(i);
                        break;
                    case 3:
                        fourbol = true;
                        SelectData(i);
                        break;
                }
            }
        } else {
            if (newlist.get(0).getRecorder() == Contants.USERNO) {
                mIsInvite = true;
            }
            Log.d("ClubScoringActivity", "");
            for (int i = 0; i < newlist.size(); i++) {
                switch (i) {
                    case 0:
                        aBoolean = true;
                        SelectData(i);
                        break;
                    case 1:
                        twobol = true;
                        SelectData(i);
                        break;
                    case 2:
                        threebol = true;
                        SelectData(i);
                        break;
                    case 3:
                        fourbol = true;
                        SelectData(i);
                        break;
                }
            }
        }
        Update();
    }

    /**
     * Loads player slot type from newlist into the shared stat fields and hands them to the
     * matching initXxxData(); the same slot number is passed on as the index used for the recorder
     * check.
     */
    private void SelectData(int type) {
        switch (type) {
            case 0:
                penalty = newlist.get(0).getPenalty();
                pushbeam = newlist.get(0).getPushbeam();
                upon = newlist.get(0).getUpon();
                upball = newlist.get(0).getUpball();
                sand = newlist.get(0).getSand();
                score = newlist.get(0).getScore();
                initOneData(penalty, pushbeam, upon, upball, sand, score, 0);
                Log.d("ClubScoringActivity", "" + list);
                break;
            case 1:
                penalty = newlist.get(1).getPenalty();
                pushbeam = newlist.get(1).getPushbeam();
                upon = newlist.get(1).getUpon();
                upball = newlist.get(1).getUpball();
                sand = newlist.get(1).getSand();
                score = newlist.get(1).getScore();
                initTwoData(penalty, pushbeam, upon, upball, sand, score, 1);
                Log.d("ClubScoringActivity", "" + list);
                break;
            case 2:
                penalty = newlist.get(2).getPenalty();
                pushbeam = newlist.get(2).getPushbeam();
                upon = newlist.get(2).getUpon();
                upball = newlist.get(2).getUpball();
                sand = newlist.get(2).getSand();
                score = newlist.get(2).getScore();
                initThreeData(penalty, pushbeam, upon, upball, sand, score, 2);
                Log.d("ClubScoringActivity", "" + list);
                break;
            case 3:
                penalty = newlist.get(3).getPenalty();
                pushbeam = newlist.get(3).getPushbeam();
                upon = newlist.get(3).getUpon();
                upball = newlist.get(3).getUpball();
                sand = newlist.get(3).getSand();
                score = newlist.get(3).getScore();
                initFourData(penalty, pushbeam, upon, upball, sand, score, 3);
                Log.d("ClubScoringActivity", "" + list);
                break;
        }
    }

    /**
     * Writes one player's 18 holes into slot one of the card. For holes 1–9 array index i goes to
     * column i; column 9 is skipped, and columns 10–18 read array index i−1, so array entry 9
     * lands on hole 10. Column 19 is left alone. Example: a score at array index 12 goes to column
     * 13, hole 14. Each array needs at least 18 entries or get() throws.
     */
    private void initOneData(ArrayList<Integer> penalty, ArrayList<Integer> pushbeam, ArrayList<Integer> upon, ArrayList<Integer> upball, ArrayList<Integer> sand, ArrayList<Integer> score, int size) {
        for (int i = 0; i < 19; i++) {
            if (i <= 8) {
                ClubScoreCardNewBean.oneScoringBean one = new ClubScoreCardNewBean.oneScoringBean();
                one.setPenalty(penalty.get(i));
                one.setPushbeam(pushbeam.get(i));
                one.setUpon(upon.get(i));
                one.setUpball(upball.get(i));
                one.setSand(sand.get(i));
                one.setOnepper("" + String.valueOf(score.get(i)));
                // A non-zero score marks the column as played by copying its par into base; a zero
                // score leaves base as it was.
                if (score.get(i) != 0) {
                    list.get(i).setBase(Integer.valueOf(list.get(i).getStandardbar()));
                }
                // isMySelf is 1 when this player's recorder is someone other than the current user
                // and 0 otherwise; the flag travels with the bean to HoleComputingActivity.
                if (newlist.get(size).getRecorder() != Contants.USERNO) {
                    one.setIsMySelf(1);
                } else {
                    one.setIsMySelf(0);
                }
                list.get(i).setOne(one);
            } else if (i > 9) {
                ClubScoreCardNewBean.oneScoringBean one = new ClubScoreCardNewBean.oneScoringBean();
                one.setPenalty(penalty.get(i - 1));
                one.setPushbeam(pushbeam.get(i - 1));
                one.setUpon(upon.get(i - 1));
                one.setUpball(upball.get(i - 1));
                one.setSand(sand.get(i - 1));
                one.setOnepper("" + String.valueOf(score.get(i - 1)));
                if (score.get(i - 1) != 0) {
                    list.get(i).setBase(Integer.valueOf(list.get(i).getStandardbar()));
                }
                if (newlist.get(size).getRecorder() == Contants.USERNO) {
                    one.setIsMySelf(0);
                } else {
                    one.setIsMySelf(1);
                }
                list.get(i).setOne(one);
            }
        }
    }

    /**
     * Same column mapping as initOneData(), storing the score with setTwoopr and the bean in slot
     * two.
     */
    private void initTwoData(ArrayList<Integer> penalty, ArrayList<Integer> pushbeam, ArrayList<Integer> upon, ArrayList<Integer> upball, ArrayList<Integer> sand, ArrayList<Integer> score, int size) {
        for (int i = 0; i < 19; i++) {
            if (i <= 8) {
                ClubScoreCardNewBean.twoScoringBean one = new ClubScoreCardNewBean.twoScoringBean();
                one.setPenalty(penalty.get(i));
                one.setPushbeam(pushbeam.get(i));
                one.setUpon(upon.get(i));
                one.setUpball(upball.get(i));
                one.setSand(sand.get(i));
                one.setTwoopr("" + String.valueOf(score.get(i)));
                if (score.get(i) != 0) {
                    list.get(i).setBase(Integer.valueOf(list.get(i).getStandardbar()));
                }
                if (newlist.get(size).getRecorder() == Contants.USERNO) {
                    one.setIsMySelf(0);
                } else {
                    one.setIsMySelf(1);
                }
                list.get(i).setTwo(one);

            } else if (i > 9) {
                ClubScoreCardNewBean.twoScoringBean one = new ClubScoreCardNewBean.twoScoringBean();
                one.setPenalty(penalty.get(i - 1));
                one.setPushbeam(pushbeam.get(i - 1));
                one.setUpon(upon.get(i - 1));
                one.setUpball(upball.get(i - 1));
                one.setSand(sand.get(i - 1));
                one.setTwoopr("" + String.valueOf(score.get(i - 1)));
                if (score.get(i - 1) != 0) {
                    list.get(i).setBase(Integer.valueOf(list.get(i).getStandardbar()));
                }
                if (newlist.get(size).getRecorder() == Contants.USERNO) {
                    one.setIsMySelf(0);
                } else {
                    one.setIsMySelf(1);
                }
                list.get(i).setTwo(one);
            }
        }
    }

    /**
     * Same column mapping as initOneData(), storing the score with setThreeopr and the bean in
     * slot three.
     */
    private void initThreeData(ArrayList<Integer> penalty, ArrayList<Integer> pushbeam, ArrayList<Integer> upon, ArrayList<Integer> upball, ArrayList<Integer> sand, ArrayList<Integer> score, int size) {
        for (int i = 0; i < 19; i++) {
            if (i <= 8) {
                ClubScoreCardNewBean.threeScoringBean one = new ClubScoreCardNewBean.threeScoringBean();
                one.setPenalty(penalty.get(i));
                one.setPushbeam(pushbeam.get(i));
                one.setUpon(upon.get(i));
                one.setUpball(upball.get(i));
                one.setSand(sand.get(i));
                one.setThreeopr("" + String.valueOf(score.get(i)));
                if (score.get(i) != 0) {
                    list.get(i).setBase(Integer.valueOf(list.get(i).getStandardbar()));
                }
                if (newlist.get(size).getRecorder() == Contants.USERNO) {
                    one.setIsMySelf(0);
                } else {
                    one.setIsMySelf(1);
                }
                list.get(i).setThree(one);
            } else if (i > 9) {
                ClubScoreCardNewBean.threeScoringBean one = new ClubScoreCardNewBean.threeScoringBean();
                one.setPenalty(penalty.get(i - 1));
                one.setPushbeam(pushbeam.get(i - 1));
                one.setUpon(upon.get(i - 1));
                one.setUpball(upball.get(i - 1));
                one.setSand(sand.get(i - 1));
                one.setThreeopr("" + String.valueOf(score.get(i - 1)));
                if (score.get(i - 1) != 0) {
                    list.get(i).setBase(Integer.valueOf(list.get(i).getStandardbar()));
                }
                if (newlist.get(size).getRecorder() == Contants.USERNO) {
                    one.setIsMySelf(0);
                } else {
                    one.setIsMySelf(1);
                }
                list.get(i).setThree(one);
            }
        }
    }

    /**
     * Same column mapping as initOneData(), storing the score with setFouropr and the bean in slot
     * four; the bean is attached before its isMySelf flag is set, which changes nothing since the
     * same object is updated.
     */
    private void initFourData(ArrayList<Integer> penalty, ArrayList<Integer> pushbeam, ArrayList<Integer> upon, ArrayList<Integer> upball, ArrayList<Integer> sand, ArrayList<Integer> score, int size) {
        for (int i = 0; i < 19; i++) {
            if (i <= 8) {
                ClubScoreCardNewBean.fourScoringBean one = new ClubScoreCardNewBean.fourScoringBean();
                one.setPenalty(penalty.get(i));
                one.setPushbeam(pushbeam.get(i));
                one.setUpon(upon.get(i));
                one.setUpball(upball.get(i));
                one.setSand(sand.get(i));
                one.setFouropr("" + String.valueOf(score.get(i)));
                if (score.get(i) != 0) {
                    list.get(i).setBase(Integer.valueOf(list.get(i).getStandardbar()));
                }
                if (newlist.get(size).getRecorder() == Contants.USERNO) {
                    one.setIsMySelf(0);
                } else {
                    one.setIsMySelf(1);
                }
                list.get(i).setFour(one);
            } else if (i > 9) {
                ClubScoreCardNewBean.fourScoringBean one = new ClubScoreCardNewBean.fourScoringBean();
                one.setPenalty(penalty.get(i - 1));
                one.setPushbeam(pushbeam.get(i - 1));
                one.setUpon(upon.get(i - 1));
                one.setUpball(upball.get(i - 1));
                one.setSand(sand.get(i - 1));
                one.setFouropr("" + String.valueOf(score.get(i - 1)));
                list.get(i).setFour(one);
                if (score.get(i - 1) != 0) {
                    list.get(i).setBase(Integer.valueOf(list.get(i).getStandardbar()));
                }
                if (newlist.get(size).getRecorder() == Contants.USERNO) {
                    one.setIsMySelf(0);
                } else {
                    one.setIsMySelf(1);
                }
            }
        }
    }

    /**
     * Marks only column 0 as touchable and clears the flag on every other column, including the
     * subtotals.
     */
    private void initTouch() {
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                list.get(i).setIstouch(true);
            } else {
                list.get(i).setIstouch(false);
            }
        }
    }


    /**
     * Registers this activity as the grid's item listener, so taps reach onItemClick().
     */
    private void initCLik() {
        gridClubScoring.setOnItemClickListener(this);
    }

    /**
     * @description 创建GridView
     */
    private void initGrid(ArrayList<String> mZhHansList) {
        // Each card column is 55 dp wide. Example: 20 columns on a density-3 screen give 20·55·3 +
        // 20 = 3320 px of grid width and 165 px per column; the added 20 is in raw pixels, not dp.
        int size = list.size();
        int length = 55;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        int gridviewWidth = (int) (size * (length) * density + 20);
        int itemWidth = (int) (length * density);

        // A fixed width with NO_STRETCH and one column per list entry lays every card column side
        // by side at the same width.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridviewWidth, LinearLayout.LayoutParams.MATCH_PARENT);
        gridClubScoring.setLayoutParams(params);
        gridClubScoring.setColumnWidth(itemWidth);
        gridClubScoring.setHorizontalSpacing(1);
        gridClubScoring.setStretchMode(GridView.NO_STRETCH);
        gridClubScoring.setNumColumns(size);
        // The adapter gets the player count and the label count alongside the columns.
        clubScoringNewAdapter = new ClubScoringNewAdapter(mContext, list, R.layout.item_club_scoting, newlist.size(), mZhHansList.size());
        gridClubScoring.setAdapter(clubScoringNewAdapter);
    }


    /**
     * Builds the left labels and records mNewCount where the label equals "标准杆", plus one for the
     * header row. If no label matches, mNewCount stays 0. Example: labels [A, B, "标准杆"] give
     * mNewCount 3, so rows 4 onward are player rows.
     */
    private void initLeftList(ArrayList<String> mZhHansList) {
        leftlist = new ArrayList<>();
        teeList = new ArrayList<>();
        leftlist.add(new ClubScoringLeftBean("球洞"));
        for (int i = 0; i < mZhHansList.size(); i++) {
            if (mZhHansList.get(i).equals("标准杆")) {
                mNewCount = i + 1;
            }
            leftlist.add(new ClubScoringLeftBean(mZhHansList.get(i)));
        }
        for (int i = 0; i < newlist.size(); i++) {
            leftlist.add(new ClubScoringLeftBean(newlist.get(i).getHeadname()));
            teeList.add(newlist.get(i).getTee());
        }
        Log.d("ClubScoringActivity", "");
        clubScoringLeftAdapter = new ClubScoringLeftAdapter(mContext, leftlist, mNewCount, R.layout.item_club_scoring_left);
        listClubScoringLeft.setAdapter(clubScoringLeftAdapter);
        // Expands the list to the full height of its rows instead of letting it scroll inside
        // itself.
        setListViewHeightBasedOnChildren(listClubScoringLeft);
    }

    /**
     * Creates the totals column with one blank row per label and per player, matching
     * initLeftList()'s row count. The adapter is attached before the rows are added and then
     * refreshed, and it replaces clubScoringLeftAdapter.
     */
    private void initRightList(ArrayList<String> mZhHansList) {
        newlist1 = new ArrayList<>();
        rightlist = new ArrayList<>();
        clubScoringLeftAdapter = new ClubScoringLeftAdapter(mContext, rightlist, mNewCount, R.layout.item_club_scoring_left);
        listClubScoringRight.setAdapter(clubScoringLeftAdapter);
        rightlist.add(new ClubScoringLeftBean("Total"));
        for (int i = 0; i < mZhHansList.size(); i++) {
            rightlist.add(new ClubScoringLeftBean(""));
        }
        for (int i = 0; i < newlist.size(); i++) {
            rightlist.add(new ClubScoringLeftBean(""));
        }
        clubScoringLeftAdapter.SetNotify(mContext, rightlist);
        setListViewHeightBasedOnChildren(listClubScoringRight);
    }


    /**
     * Sets a side ListView's height to the sum of its rows' heights plus the dividers between
     * them. Example: 6 rows of 40 px with 1 px dividers give 240 + 5 = 245 px. The adapter is cast
     * to ClubScoringLeftAdapter, so this only suits the two side lists.
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ClubScoringLeftAdapter listAdapter = (ClubScoringLeftAdapter) listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()反回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            // Measuring with 0, 0 passes UNSPECIFIED specs, so each row reports its natural
            // height.
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }


    /**
     * Opens HoleComputingActivity for a tapped hole column; taps on the out and in columns do
     * nothing. The bundle holds each included player's bean under one/two/three/four, plus
     * parallel lists of ball names, slot numbers and player records in the same order, so the
     * result can be mapped back to slots.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        number = position;
        if (!list.get(position).getHole().equals("in") && !list.get(position).getHole().equals("out")) {
            if (number < 9) {
                // The list index itself is sent, so the first hole goes out as "0" and hole 10 as
                // "10"; onActivityResult() later indexes list with the returned value directly.
                hole = "" + position;
            } else {
                hole = "" + position;
            }
            Bundle data = new Bundle();
            ArrayList<String> teeList = new ArrayList<>();
            teeList.clear();
            ArrayList<Integer> localList = new ArrayList<>();
            localList.clear();
            ArrayList<AddPersonnelBean> uselist = new ArrayList<>();
            uselist.clear();
            int check;
            // Slot one is included whenever its bean exists; slots two to four also need their
            // presence flag.
            if (list.get(position).getOne() != null) {
                data.putSerializable("one", list.get(position).getOne());
                teeList.add(newlist.get(0).getBallname());
                uselist.add(newlist.get(0));
                localList.add(0);
            }
            if (list.get(position).getTwo() != null) {
                if (twobol) {
                    data.putSerializable("two", list.get(position).getTwo());
                    teeList.add(newlist.get(1).getBallname());
                    uselist.add(newlist.get(1));
                    localList.add(1);

                }
            }
            if (list.get(position).getThree() != null) {
                if (threebol) {
                    data.putSerializable("three", list.get(position).getThree());
                    teeList.add(newlist.get(2).getBallname());
                    uselist.add(newlist.get(2));
                    localList.add(2);
                }
            }
            if (list.get(position).getFour() != null) {
                if (fourbol) {
                    data.putSerializable("four", list.get(position).getFour());
                    teeList.add(newlist.get(3).getBallname());
                    uselist.add(newlist.get(3));
                    localList.add(3);
                }
            }
            // The checkbox state travels as an int: 1 when checked, 0 otherwise.
            if (checkboxClubScoring.isChecked()) {
                check = 1;
            } else {
                check = 0;
            }
            // The column's par is parsed with Integer.valueOf, which throws NumberFormatException
            // if the stored text is not a number.
            data.putInt("standardbar", Integer.valueOf(list.get(position).getStandardbar()));
            data.putBoolean("isInvite",mIsInvite);
            data.putSerializable("teelist", teeList);
            data.putSerializable("locallist", localList);
            data.putSerializable("newlist", uselist);
            data.putString("hole", hole);
            data.putInt("check", check);
            Intent intent = new Intent(mContext, HoleComputingActivity.class);
            intent.putExtras(data);
            // Request code 101; onActivityResult() does not filter on it.
            startActivityForResult(intent, 101);

        }
    }


    /**
     * Zeroes the sums, then adds the out column (9) and the in column (19) per player slot to get
     * 18-hole totals. These go into the rightlist rows after mNewCount: row mNewCount+1 gets slot
     * one, up to mNewCount+4 for slot four, and later rows stay untouched. It relies on Update()
     * having just rewritten columns 9 and 19. Example: out 40 and in 38 put 78 in row mNewCount+1.
     */
    private void calculate() {
        //总杆计算
        initCal();
        formatData(9);
        formatData(19);
        rightsize = rightlist.size();
        for (int i = 0; i < rightlist.size(); i++) {
            if (i > mNewCount) {
                switch (i - mNewCount) {
                    case 1:
                        rightlist.get(i).setName("" + sunone);
                        break;
                    case 2:
                        rightlist.get(i).setName("" + suntwo);
                        break;
                    case 3:
                        rightlist.get(i).setName("" + sunthree);
                        break;
                    case 4:
                        rightlist.get(i).setName("" + sunfour);
                        break;
                }
            }
        }

        // Both adapters are refreshed so the totals column and the grid show the new sums.
        clubScoringLeftAdapter.SetNotify(mContext, rightlist);
        clubScoringNewAdapter.SetNotify(mContext, list);
    }

    /**
     * Adds one score string to a running sum: null adds nothing, an empty string counts as 0, and
     * anything else is parsed with Integer.valueOf, which throws on non-numeric text. The parsed
     * value is also left in the data field. Example: sum 12 with "5" returns 17.
     */
    private int getNewData(int sunone, String onestring) {
        if (onestring != null) {
            if (onestring.equals("")) {
                onestring = "0";
            }
            data = Integer.valueOf(onestring);
            sunone += data;
        }

        return sunone;
    }

    /**
     * Adds column i's score to sunone through sunfour for each player slot whose bean exists;
     * slots without a bean leave their sum unchanged.
     */
    private void formatData(int i) {
        if (list.get(i).getOne() != null) {
            String onestring = list.get(i).getOne().getOnepper();
            sunone = getNewData(sunone, onestring);
        }
        if (list.get(i).getTwo() != null) {
            String twostring = list.get(i).getTwo().getTwoopr();
            suntwo = getNewData(suntwo, twostring);
        }
        if (list.get(i).getThree() != null) {
            String threestring = list.get(i).getThree().getThreeopr();
            sunthree = getNewData(sunthree, threestring);
        }
        if (list.get(i).getFour() != null) {
            String fourstring = list.get(i).getFour().getFouropr();
            sunfour = getNewData(sunfour, fourstring);
        }

    }


    /**
     * Replaces the column after pos (8 gives column 9, 18 gives column 19) with fresh beans that
     * carry only the current sums, for each slot present at pos. Stats set earlier on that
     * subtotal column are dropped because the new beans hold only the score. The grid is refreshed
     * on every call.
     */
    private void initmanData(int pos) {
        if (list.get(pos).getOne() != null) {
            ClubScoreCardNewBean.oneScoringBean one = new ClubScoreCardNewBean.oneScoringBean();
            one.setOnepper("" + sunone);
            list.get(pos + 1).setOne(one);
        }
        if (list.get(pos).getTwo() != null) {
            ClubScoreCardNewBean.twoScoringBean two = new ClubScoreCardNewBean.twoScoringBean();
            two.setTwoopr("" + suntwo);
            list.get(pos + 1).setTwo(two);

        }
        if (list.get(pos).getThree() != null) {
            ClubScoreCardNewBean.threeScoringBean three = new ClubScoreCardNewBean.threeScoringBean();
            three.setThreeopr("" + sunthree);
            list.get(pos + 1).setThree(three);
        }
        if (list.get(pos).getFour() != null) {
            ClubScoreCardNewBean.fourScoringBean four = new ClubScoreCardNewBean.fourScoringBean();
            four.setFouropr("" + sunfour);
            list.get(pos + 1).setFour(four);
        }
        clubScoringNewAdapter.SetNotify(mContext, list);
    }

    /**
     * Zeroes all sums; required before each summing pass, since formatData() only adds.
     */
    private void initCal() {
        sunone = 0;
        suntwo = 0;
        sunthree = 0;
        sunfour = 0;
        sunfive = 0;
    }


    /**
     * Mode 1 setup: turns the course's out and in arrays into the 20 columns via setValues() in
     * column order, so the call order alone fixes each column's index. It then rebuilds rightlist
     * with the course's total rows plus blank player rows, and gives every present player slot
     * zeroed beans.
     */
    private void initData(GolfCourseSelectionBean.GolfCourseBean.ScoreCardBean.CardBean.InBean inBean,
                          GolfCourseSelectionBean.GolfCourseBean.ScoreCardBean.CardBean.OutBean outbean) {
        value1 = outbean.getValue1();
        setValues(value1, 1);
        value2 = outbean.getValue2();
        setValues(value2, 2);
        value3 = outbean.getValue3();
        setValues(value3, 3);
        value4 = outbean.getValue4();
        setValues(value4, 4);
        value5 = outbean.getValue5();
        setValues(value5, 5);
        value6 = outbean.getValue6();
        setValues(value6, 6);
        value7 = outbean.getValue7();
        setValues(value7, 7);
        value8 = outbean.getValue8();
        setValues(value8, 8);
        value9 = outbean.getValue9();
        setValues(value9, 9);
        valueout = outbean.getTot();
        // This tenth call appends the out column at index 9; the 19 argument only chooses the
        // "out" label.
        setValues(valueout, 19);

        value10 = inBean.getValue1();
        setValues(value10, 10);
        value11 = inBean.getValue2();
        setValues(value11, 11);
        value12 = inBean.getValue3();
        setValues(value12, 12);
        value13 = inBean.getValue4();
        setValues(value13, 13);
        value14 = inBean.getValue5();
        setValues(value14, 14);
        value15 = inBean.getValue6();
        setValues(value15, 15);
        value16 = inBean.getValue7();
        setValues(value16, 16);
        value17 = inBean.getValue8();
        setValues(value17, 17);
        value18 = inBean.getValue9();
        setValues(value18, 18);
        valuein = inBean.getTotal();
        // The 20 argument labels this column "in"; it lands at index 19 as the twentieth call.
        setValues(valuein, 20);
        rightlist.clear();
        rightlist.add(new ClubScoringLeftBean("Total"));
        // Label rows of the totals column take the course's totals, so allTotal is expected to
        // match the label count in leftlist.
        for (int i = 0; i < inBean.getAllTotal().size(); i++) {
            rightlist.add(new ClubScoringLeftBean(inBean.getAllTotal().get(i)));
        }

        for (int i = 0; i < newlist.size(); i++) {
            rightlist.add(new ClubScoringLeftBean(""));
        }

        clubScoringLeftAdapter.SetNotify(mContext, rightlist);
        // Fills slots in order; a fifth or later player matches no case and gets no beans.
        for (int i = 0; i < newlist.size(); i++) {
            switch (i) {
                case 0:
                    aBoolean = true;
                    initNewPen(i);
                    break;
                case 1:
                    twobol = true;
                    initNewPen(i);
                    break;
                case 2:
                    threebol = true;
                    initNewPen(i);
                    break;
                case 3:
                    fourbol = true;
                    initNewPen(i);
                    break;
            }
        }
        // Within mode 1 this is unconditional, so HoleComputingActivity always receives true for a
        // new card.
        mIsInvite = true;
    }

    /**
     * Gives player slot i a zeroed bean with score "0" in every column, subtotal columns included,
     * with isMySelf 1 when the player's recorder is someone else and 0 otherwise.
     */
    private void initNewPen(int i) {
        switch (i) {
            case 0:
                for (int j = 0; j < list.size(); j++) {
                    ClubScoreCardNewBean.oneScoringBean one = new ClubScoreCardNewBean.oneScoringBean();
                    one.setPenalty(0);
                    one.setPushbeam(0);
                    one.setUpball(0);
                    one.setUpon(0);
                    one.setSand(0);
                    one.setOnepper("0");
                    if (newlist.get(i).getRecorder() != Contants.USERNO) {
                        one.setIsMySelf(1);
                    } else {
                        one.setIsMySelf(0);
                    }
                    list.get(j).setOne(one);
                }
                break;
            case 1:
                for (int j = 0; j < list.size(); j++) {
                    ClubScoreCardNewBean.twoScoringBean two = new ClubScoreCardNewBean.twoScoringBean();
                    two.setPenalty(0);
                    two.setPushbeam(0);
                    two.setUpball(0);
                    two.setUpon(0);
                    two.setSand(0);
                    two.setTwoopr("0");
                    if (newlist.get(i).getRecorder() != Contants.USERNO) {
                        two.setIsMySelf(1);
                    } else {
                        two.setIsMySelf(0);
                    }
                    list.get(j).setTwo(two);
                }
                break;
            case 2:
                for (int j = 0; j < list.size(); j++) {
                    ClubScoreCardNewBean.threeScoringBean three = new ClubScoreCardNewBean.threeScoringBean();
                    three.setPenalty(0);
                    three.setPushbeam(0);
                    three.setUpball(0);
                    three.setUpon(0);
                    three.setSand(0);
                    three.setThreeopr("0");
                    if (newlist.get(i).getRecorder() != Contants.USERNO) {
                        three.setIsMySelf(1);
                    } else {
                        three.setIsMySelf(0);
                    }
                    list.get(j).setThree(three);
                }
                break;
            case 3:
                for (int j = 0; j < list.size(); j++) {
                    ClubScoreCardNewBean.fourScoringBean four = new ClubScoreCardNewBean.fourScoringBean();
                    four.setPenalty(0);
                    four.setPushbeam(0);
                    four.setUpball(0);
                    four.setUpon(0);
                    four.setSand(0);
                    four.setFouropr("0");
                    if (newlist.get(i).getRecorder() != Contants.USERNO) {
                        four.setIsMySelf(1);
                    } else {
                        four.setIsMySelf(0);
                    }
                    list.get(j).setFour(four);
                }
                break;
        }
    }


    /**
     * Mode 2 counterpart of initData(): builds the 20 columns from the saved card's out and in
     * data and rebuilds rightlist. Player beans are left to initPenData(), and the right adapter
     * is refreshed later by calculate().
     */
    private void initNewData(MyNewGradesBean.myNewBean.MerchantInfoBean newcount3) {
        MyNewGradesBean.myNewBean.MerchantInfoBean.CardBean.OutBean newOutBean = newcount3.getCard().getOut();
        MyNewGradesBean.myNewBean.MerchantInfoBean.CardBean.InBean newInBean = newcount3.getCard().getIn();
        value1 = newOutBean.getValue1();
        setValues(value1, 1);
        value2 = newOutBean.getValue2();
        setValues(value2, 2);
        value3 = newOutBean.getValue3();
        setValues(value3, 3);
        value4 = newOutBean.getValue4();
        setValues(value4, 4);
        value5 = newOutBean.getValue5();
        setValues(value5, 5);
        value6 = newOutBean.getValue6();
        setValues(value6, 6);
        value7 = newOutBean.getValue7();
        setValues(value7, 7);
        value8 = newOutBean.getValue8();
        setValues(value8, 8);
        value9 = newOutBean.getValue9();
        setValues(value9, 9);
        valueout = newOutBean.getTot();
        setValues(valueout, 19);

        value10 = newInBean.getValue1();
        setValues(value10, 10);
        value11 = newInBean.getValue2();
        setValues(value11, 11);
        value12 = newInBean.getValue3();
        setValues(value12, 12);
        value13 = newInBean.getValue4();
        setValues(value13, 13);
        value14 = newInBean.getValue5();
        setValues(value14, 14);
        value15 = newInBean.getValue6();
        setValues(value15, 15);
        value16 = newInBean.getValue7();
        setValues(value16, 16);
        value17 = newInBean.getValue8();
        setValues(value17, 17);
        value18 = newInBean.getValue9();
        setValues(value18, 18);
        valuein = newInBean.getTotal();
        setValues(valuein, 20);
        // Totals column: "Total", the saved card's totals for the label rows, then one blank row
        // per player for calculate() to fill.
        rightlist.clear();
        rightlist.add(new ClubScoringLeftBean("Total"));
        for (int i = 0; i < newInBean.getAllTotal().size(); i++) {
            rightlist.add(new ClubScoringLeftBean(newInBean.getAllTotal().get(i)));
        }

        for (int i = 0; i < newlist.size(); i++) {
            rightlist.add(new ClubScoringLeftBean(""));
        }

    }

    /**
     * Appends one column to list on every call, even when value is null; such a column gets no
     * hole label and no par. Otherwise 19 and 20 label the subtotal columns "out" and "in", other
     * counts use the number itself, tee fields come from the leading entries and the last entry
     * becomes standardbar. A non-null value must be non-empty, or reading its last entry throws.
     */
    private void setValues(ArrayList<String> value, int count) {
        bean = new ClubScoreCardNewBean();
        if (value != null) {
            switch (count) {
                case 19:
                    bean.setHole("out");
                    break;
                case 20:
                    bean.setHole("in");
                    break;
                default:
                    bean.setHole(count + "");
                    break;
            }

            // Tees are filled by position within the array; entries the switch does not name are
            // not stored.
            for (int i = 0; i < value.size(); i++) {
                switch (i) {
                    case 0:
                        bean.setBlcaktee(value.get(0) + "");
                        break;
                    case 1:
                        bean.setBluetee(value.get(1) + "");
                        break;
                    case 3:
                        bean.setWhitetee(value.get(2) + "");
                        break;
                    case 4:
                        bean.setRedtee(value.get(3) + "");
                        break;
                    case 5:
                        bean.setGoldTee(value.get(4) + "");
                        break;
                }
            }
            bean.setStandardbar(value.get(value.size() - 1) + "");
        }
        list.add(bean);
    }

    /**
     * Rebuilds the out column from holes 1–9 and the in column from holes 10–18, then calls
     * calculate() for the totals. initmanData() runs inside each loop, so the subtotal column is
     * rewritten nine times and ends holding the full nine-hole sum. Example: front-nine scores
     * 4,5,3,4,4,5,3,4,4 leave 36 in column 9.
     */
    private void Update() {
        initCal();
        for (int i = 0; i < 9; i++) {
            formatData(i);
            initmanData(8);
        }
        initCal();
        for (int i = 10; i < 19; i++) {
            formatData(i);
            initmanData(18);
        }
        calculate();
    }

    /**
     * Catches the first back press (repeat count 0) and shows the leave confirmation instead of
     * finishing; other keys and repeated back events go to the default handler.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

            dialog = DialogUtil.getInstance().setdata(mContext, "你有未完成的计分卡，是否退出", this, this, "", "");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sends a broadcast whose action is the backToHome string resource, then closes this screen.
     */
    private void backResult() {
        Intent intent = new Intent(getString(R.string.backToHome));
        sendBroadcast(intent);
        finish();
    }


    /**
     * The dialog's cancel callback is the one that leaves: it dismisses the dialog and then calls
     * backResult().
     */
    @Override
    public void cancelCall() {
        dialog.dismiss();
        backResult();
    }

    /**
     * Confirm only closes the dialog and keeps the user on the card.
     */
    @Override
    public void confirmCall() {
        dialog.dismiss();
    }


    /**
     * The back area and the submit text open the same leave dialog; submit only changes its
     * message.
     */
    @OnClick({R.id.rllayout_base_back,
            R.id.text_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rllayout_base_back:
                dialog = DialogUtil.getInstance().setdata(mContext, "你有未完成的计分卡，是否退出", this, this, "", "");
                break;
            case R.id.text_right:
                boolean isexit = false;
                // Scans columns for slot one's score; the first column holding 0 ends the scan
                // with isexit false, so the completed message appears only when every column's
                // slot-one score is non-zero. Each column needs a slot-one bean with a numeric
                // score string, or this throws.
                for (int i = 0; i < list.size(); i++) {
                    if (Integer.valueOf(list.get(i).getOne().getOnepper()) == 0) {
                        isexit = false;
                        break;
                    } else {
                        isexit = true;
                    }

                }
                if (isexit) {
                    content = "你完成的计分卡，是否退出";
                } else {
                    content = "你有未完成的计分卡，是否退出";
                }
                dialog = DialogUtil.getInstance().setdata(mContext, content, this, this, "", "");
                break;
        }
    }


    /**
     * Handles any returned Intent that carries data, whatever the request or result code. It shows
     * the progress HUD, and when the list extra is present, applies it through initHoleData() for
     * sizes 1 to 4; the HUD is hidden by sendMyData()'s callbacks.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            showHud(true);
            mylist = (ArrayList<HoleComputingBean>) data.getSerializableExtra("list");
            if (mylist != null) {
                int size = mylist.size();
                // The hole index comes from the first entry and is used for every entry in the
                // result.
                int hole = mylist.get(0).getHole();
                switch (size) {
                    case 1:
                        initHoleData(mylist, hole);
                        break;
                    case 2:
                        initHoleData(mylist, hole);
                        break;
                    case 3:
                        initHoleData(mylist, hole);
                        break;
                    case 4:
                        initHoleData(mylist, hole);
                        break;
                }
                Log.d("ClubScoringActivity", "" + list);
            }

        }
    }

    /**
     * Routes each returned entry by its slot (local) to the matching setXxxHoleData(), which
     * writes it into the card and builds that player's full commit bean. All beans from this
     * result are serialized with Gson and posted in one request. An entry is committed only when
     * the isMySelf flag read at the mylist position equal to its slot is 0; slots outside 0–3 are
     * skipped.
     */
    private void initHoleData(ArrayList<HoleComputingBean> mylist, int hole) {
        commitBeenList.clear();
        ScoringCommitBean scoringCommitBean;
        for (int i = 0; i < mylist.size(); i++) {
            int local = mylist.get(i).getLocal();
            switch (local) {
                case 0:
                    if (mylist.get(0).getIsMySelf() == 0) {
                        scoringCommitBean = setOneHoleData(hole, mylist, i, local);
                        commitBeenList.add(scoringCommitBean);
                    }
                    break;
                case 1:
                    if (mylist.get(1).getIsMySelf() == 0) {
                        ScoringCommitBean scoringCommitBean1 = setTwoHoleData(hole, mylist, i, local);
                        commitBeenList.add(scoringCommitBean1);
                    }
                    break;
                case 2:
                    if (mylist.get(2).getIsMySelf() == 0) {
                        ScoringCommitBean scoringCommitBean2 = setThreeHoleData(hole, mylist, i, local);
                        commitBeenList.add(scoringCommitBean2);
                    }
                    break;
                case 3:
                    if (mylist.get(3).getIsMySelf() == 0) {
                        ScoringCommitBean scoringCommitBean3 = setFourHoleData(hole, mylist, i, local);
                        commitBeenList.add(scoringCommitBean3);
                    }
                    break;
            }
        }
        // The list is posted even when no entry qualified, in which case the group parameter is an
        // empty JSON array.
        Gson gson = new Gson();
        sendMyData(gson.toJson(commitBeenList));
    }

    /**
     * Copies the returned strokes and stats into slot one at column hole, then gathers slot one's
     * values from all 18 hole columns, skipping 9 and 19, into parallel lists in hole order, with
     * each hole's par under holes. sort is the slot number and userno comes from newlist at that
     * slot. Every column's score must parse as an integer or returnData() throws.
     */
    private ScoringCommitBean setOneHoleData(int hole, ArrayList<HoleComputingBean> mylist, int i, int local) {
        list.get(hole).getOne().setOnepper("" + mylist.get(i).getStand());
        list.get(hole).getOne().setUpon(mylist.get(i).getUpon());
        list.get(hole).getOne().setUpball(mylist.get(i).getUpball());
        list.get(hole).getOne().setPushbeam(mylist.get(i).getPushbeam());
        list.get(hole).getOne().setPenalty(mylist.get(i).getPenalty());
        list.get(hole).getOne().setSand(mylist.get(i).getSand());
        // Setting base to the column's par marks it as played, the same rule the initXxxData()
        // methods apply to non-zero scores.
        list.get(hole).setBase(Integer.valueOf(list.get(hole).getStandardbar()));
        ScoringCommitBean bean = new ScoringCommitBean();
        ArrayList<Integer> standList = new ArrayList<>();
        ArrayList<Integer> scoreList1 = new ArrayList<>();
        ArrayList<Integer> penList = new ArrayList<>();
        ArrayList<Integer> pushList = new ArrayList<>();
        ArrayList<Integer> upList = new ArrayList<>();
        ArrayList<Integer> upballList = new ArrayList<>();
        ArrayList<Integer> sandList = new ArrayList<>();
        // The setters run on every hole column with the same list references, so the bean ends
        // with the complete lists.
        for (int j = 0; j < list.size(); j++) {
            if (j != 9 && j != 19) {
                standList.add(Integer.valueOf(list.get(j).getStandardbar()));
                scoreList1.add(returnData(list.get(j).getOne().getOnepper()));
                penList.add(list.get(j).getOne().getPenalty());
                pushList.add(list.get(j).getOne().getPushbeam());
                upList.add(list.get(j).getOne().getUpon());
                upballList.add(list.get(j).getOne().getUpball());
                sandList.add(list.get(j).getOne().getSand());
                bean.setSort(local);
                bean.setScardno(scardno);
                bean.setUserno(newlist.get(local).getUserno());
                bean.setHoles(standList);
                bean.setPenalty(penList);
                bean.setPushbeam(pushList);
                bean.setUpon(upList);
                bean.setUpball(upballList);
                bean.setSand(sandList);
                bean.setScore(scoreList1);
            }
        }
        return bean;
    }

    /**
     * Same as setOneHoleData() for slot two, reading and writing the two beans and their Twoopr
     * score.
     */
    private ScoringCommitBean setTwoHoleData(int hole, ArrayList<HoleComputingBean> mylist, int i, int local) {
        list.get(hole).getTwo().setTwoopr("" + mylist.get(i).getStand());
        list.get(hole).getTwo().setUpon(mylist.get(i).getUpon());
        list.get(hole).getTwo().setUpball(mylist.get(i).getUpball());
        list.get(hole).getTwo().setPushbeam(mylist.get(i).getPushbeam());
        list.get(hole).getTwo().setPenalty(mylist.get(i).getPenalty());
        list.get(hole).getTwo().setSand(mylist.get(i).getSand());
        list.get(hole).setBase(Integer.valueOf(list.get(hole).getStandardbar()));
        ScoringCommitBean bean = new ScoringCommitBean();
        ArrayList<Integer> standList = new ArrayList<>();
        ArrayList<Integer> scoreList1 = new ArrayList<>();
        ArrayList<Integer> penList = new ArrayList<>();
        ArrayList<Integer> pushList = new ArrayList<>();
        ArrayList<Integer> upList = new ArrayList<>();
        ArrayList<Integer> upballList = new ArrayList<>();
        ArrayList<Integer> sandList = new ArrayList<>();
        for (int j = 0; j < list.size(); j++) {
            if (j != 9 && j != 19) {
                standList.add(Integer.valueOf(list.get(j).getStandardbar()));
                scoreList1.add(returnData(list.get(j).getTwo().getTwoopr()));
                penList.add(list.get(j).getTwo().getPenalty());
                pushList.add(list.get(j).getTwo().getPushbeam());
                upList.add(list.get(j).getTwo().getUpon());
                upballList.add(list.get(j).getTwo().getUpball());
                sandList.add(list.get(j).getTwo().getSand());
                bean.setSort(local);
                bean.setScardno(scardno);
                bean.setUserno(newlist.get(local).getUserno());
                bean.setHoles(standList);
                bean.setPenalty(penList);
                bean.setPushbeam(pushList);
                bean.setUpon(upList);
                bean.setUpball(upballList);
                bean.setSand(sandList);
                bean.setScore(scoreList1);
            }
        }

        return bean;
    }

    /**
     * Same as setOneHoleData() for slot three; here the bean's fields are set once after the loop.
     */
    private ScoringCommitBean setThreeHoleData(int hole, ArrayList<HoleComputingBean> mylist, int i, int local) {
        list.get(hole).getThree().setThreeopr("" + mylist.get(i).getStand());
        list.get(hole).getThree().setUpon(mylist.get(i).getUpon());
        list.get(hole).getThree().setUpball(mylist.get(i).getUpball());
        list.get(hole).getThree().setPushbeam(mylist.get(i).getPushbeam());
        list.get(hole).getThree().setPenalty(mylist.get(i).getPenalty());
        list.get(hole).getThree().setSand(mylist.get(i).getSand());
        list.get(hole).setBase(Integer.valueOf(list.get(hole).getStandardbar()));
        ScoringCommitBean bean1 = new ScoringCommitBean();
        ArrayList<Integer> standList = new ArrayList<>();
        ArrayList<Integer> scoreList1 = new ArrayList<>();
        ArrayList<Integer> penList = new ArrayList<>();
        ArrayList<Integer> pushList = new ArrayList<>();
        ArrayList<Integer> upList = new ArrayList<>();
        ArrayList<Integer> upballList = new ArrayList<>();
        ArrayList<Integer> sandList = new ArrayList<>();
        for (int j = 0; j < list.size(); j++) {
            if (j != 9 && j != 19) {
                standList.add(Integer.valueOf(list.get(j).getStandardbar()));
                scoreList1.add(returnData(list.get(j).getThree().getThreeopr()));
                penList.add(list.get(j).getThree().getPenalty());
                pushList.add(list.get(j).getThree().getPushbeam());
                upList.add(list.get(j).getThree().getUpon());
                upballList.add(list.get(j).getThree().getUpball());
                sandList.add(list.get(j).getThree().getSand());
            }
        }
        bean1.setSort(local);
        bean1.setScardno(scardno);
        bean1.setUserno(newlist.get(local).getUserno());
        bean1.setHoles(standList);
        bean1.setPenalty(penList);
        bean1.setPushbeam(pushList);
        bean1.setUpon(upList);
        bean1.setUpball(upballList);
        bean1.setSand(sandList);
        bean1.setScore(scoreList1);
        return bean1;
    }

    /**
     * Same as setOneHoleData() for slot four; the bean's fields are set once after the loop.
     */
    private ScoringCommitBean setFourHoleData(int hole, ArrayList<HoleComputingBean> mylist, int i, int local) {
        list.get(hole).getFour().setFouropr("" + mylist.get(i).getStand());
        list.get(hole).getFour().setUpon(mylist.get(i).getUpon());
        list.get(hole).getFour().setUpball(mylist.get(i).getUpball());
        list.get(hole).getFour().setPushbeam(mylist.get(i).getPushbeam());
        list.get(hole).getFour().setPenalty(mylist.get(i).getPenalty());
        list.get(hole).getFour().setSand(mylist.get(i).getSand());
        list.get(hole).setBase(Integer.valueOf(list.get(hole).getStandardbar()));
        ScoringCommitBean bean1 = new ScoringCommitBean();
        ArrayList<Integer> standList = new ArrayList<>();
        ArrayList<Integer> scoreList1 = new ArrayList<>();
        ArrayList<Integer> penList = new ArrayList<>();
        ArrayList<Integer> pushList = new ArrayList<>();
        ArrayList<Integer> upList = new ArrayList<>();
        ArrayList<Integer> upballList = new ArrayList<>();
        ArrayList<Integer> sandList = new ArrayList<>();
        for (int j = 0; j < list.size(); j++) {
            if (j != 9 && j != 19) {
                standList.add(Integer.valueOf(list.get(j).getStandardbar()));
                scoreList1.add(returnData(list.get(j).getFour().getFouropr()));
                penList.add(list.get(j).getFour().getPenalty());
                pushList.add(list.get(j).getFour().getPushbeam());
                upList.add(list.get(j).getFour().getUpon());
                upballList.add(list.get(j).getFour().getUpball());
                sandList.add(list.get(j).getFour().getSand());
            }
        }
        bean1.setSort(local);
        bean1.setScardno(scardno);
        bean1.setUserno(newlist.get(local).getUserno());
        bean1.setHoles(standList);
        bean1.setPenalty(penList);
        bean1.setPushbeam(pushList);
        bean1.setUpon(upList);
        bean1.setUpball(upballList);
        bean1.setSand(sandList);
        bean1.setScore(scoreList1);
        return bean1;
    }


    /**
     * @description 发送数据
     */
    private void sendMyData(String data) {
        // POSTs the JSON group to the SCARDNO endpoint with the card number appended to the URL
        // and also sent as a form parameter, with the app token in the X_TOKEN header. The
        // callbacks either copy the server's scores into the card or report an error, and both
        // hide the HUD.
        OkHttpUtils.post(Url.SCARDNO + scardno)
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params("group", data).params("scardno", "" + scardno)
                .execute(new AbsCallback<ClubScoringNewBean>() {

                    // Reads the body once as a string, logs it and parses it with Gson into
                    // ClubScoringNewBean.
                    @Override
                    public ClubScoringNewBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        Log.d("ClubScoringActivity", "" + data);
                        return getGson().fromJson(data, ClubScoringNewBean.class);
                    }

                    // On failure a network-error toast is shown and the HUD hidden; the card keeps
                    // the values already written locally by setXxxHoleData().
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                        showHud(false);
                    }


                    // Entries 0 to size−1 of the reply overwrite slots one to size, with the
                    // recorder check using the same index into newlist; then Update() recomputes
                    // subtotals and totals. Sizes outside 1–4 skip the copy but still recompute, a
                    // null bean skips both, and the HUD is hidden in every case.
                    @Override
                    public void onResponse(boolean isFromCache, ClubScoringNewBean clubScoringNewBean, Request request, @Nullable Response response) {
                        if (clubScoringNewBean != null) {
                            ArrayList<ClubScoringNewBean.sccoringBean> mylist = clubScoringNewBean.getData();
                            int size = mylist.size();
                            switch (size) {
                                case 1:
                                    penalty = mylist.get(0).getPenalty();
                                    pushbeam = mylist.get(0).getPushbeam();
                                    upon = mylist.get(0).getUpon();
                                    upball = mylist.get(0).getUpball();
                                    sand = mylist.get(0).getSand();
                                    score = mylist.get(0).getScore();
                                    initOneData(penalty, pushbeam, upon, upball, sand, score, 0);
                                    break;
                                case 2:
                                    penalty = mylist.get(0).getPenalty();
                                    pushbeam = mylist.get(0).getPushbeam();
                                    upon = mylist.get(0).getUpon();
                                    upball = mylist.get(0).getUpball();
                                    sand = mylist.get(0).getSand();
                                    score = mylist.get(0).getScore();
                                    initOneData(penalty, pushbeam, upon, upball, sand, score, 0);
                                    penalty = mylist.get(1).getPenalty();
                                    pushbeam = mylist.get(1).getPushbeam();
                                    upon = mylist.get(1).getUpon();
                                    upball = mylist.get(1).getUpball();
                                    sand = mylist.get(1).getSand();
                                    score = mylist.get(1).getScore();
                                    initTwoData(penalty, pushbeam, upon, upball, sand, score, 1);
                                    break;

                                case 3:
                                    penalty = mylist.get(0).getPenalty();
                                    pushbeam = mylist.get(0).getPushbeam();
                                    upon = mylist.get(0).getUpon();
                                    upball = mylist.get(0).getUpball();
                                    sand = mylist.get(0).getSand();
                                    score = mylist.get(0).getScore();
                                    initOneData(penalty, pushbeam, upon, upball, sand, score, 0);
                                    penalty = mylist.get(1).getPenalty();
                                    pushbeam = mylist.get(1).getPushbeam();
                                    upon = mylist.get(1).getUpon();
                                    upball = mylist.get(1).getUpball();
                                    sand = mylist.get(1).getSand();
                                    score = mylist.get(1).getScore();
                                    initTwoData(penalty, pushbeam, upon, upball, sand, score, 1);
                                    penalty = mylist.get(2).getPenalty();
                                    pushbeam = mylist.get(2).getPushbeam();
                                    upon = mylist.get(2).getUpon();
                                    upball = mylist.get(2).getUpball();
                                    sand = mylist.get(2).getSand();
                                    score = mylist.get(2).getScore();
                                    initThreeData(penalty, pushbeam, upon, upball, sand, score, 2);
                                    break;

                                case 4:
                                    penalty = mylist.get(0).getPenalty();
                                    pushbeam = mylist.get(0).getPushbeam();
                                    upon = mylist.get(0).getUpon();
                                    upball = mylist.get(0).getUpball();
                                    sand = mylist.get(0).getSand();
                                    score = mylist.get(0).getScore();
                                    initOneData(penalty, pushbeam, upon, upball, sand, score, 0);
                                    penalty = mylist.get(1).getPenalty();
                                    pushbeam = mylist.get(1).getPushbeam();
                                    upon = mylist.get(1).getUpon();
                                    upball = mylist.get(1).getUpball();
                                    sand = mylist.get(1).getSand();
                                    score = mylist.get(1).getScore();
                                    initTwoData(penalty, pushbeam, upon, upball, sand, score, 1);
                                    penalty = mylist.get(2).getPenalty();
                                    pushbeam = mylist.get(2).getPushbeam();
                                    upon = mylist.get(2).getUpon();
                                    upball = mylist.get(2).getUpball();
                                    sand = mylist.get(2).getSand();
                                    score = mylist.get(2).getScore();
                                    initThreeData(penalty, pushbeam, upon, upball, sand, score, 2);
                                    penalty = mylist.get(3).getPenalty();
                                    pushbeam = mylist.get(3).getPushbeam();
                                    upon = mylist.get(3).getUpon();
                                    upball = mylist.get(3).getUpball();
                                    sand = mylist.get(3).getSand();
                                    score = mylist.get(3).getScore();
                                    initFourData(penalty, pushbeam, upon, upball, sand, score, 3);
                                    break;
                            }

                            Update();
                        }
                        showHud(false);
                    }
                });
    }

    /**
     * Parses a score string with Integer.valueOf; unlike getNewData(), an empty or null string
     * throws NumberFormatException here.
     */
    private int returnData(String data) {
        return Integer.valueOf(data);
    }
}
