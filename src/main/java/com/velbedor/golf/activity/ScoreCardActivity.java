/*
 * Loads one finished score card by its scardno and renders it twice. Once as the visible card,
 * with the hole grid, the left and right label columns and the shot statistics. Once as a compact
 * capture layout inside scrollClubScreenShot. getData fetches the detail, and show builds the
 * 20-row list and the shared players and me references. Statistics, initScreenShot and chart all
 * read that state, so show must run first, and loaded marks that point. The two actions turn the
 * capture layout into a bitmap through AndroidUtil.savePic, and the share path returns through
 * success to open a platform picker.
 */
package com.velbedor.golf.activity;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.adapter.ChartLinerLayoutAdapter;
import com.velbedor.golf.adapter.ChartLinerLayoutNewAdapter;
import com.velbedor.golf.adapter.ClubScoringLeftAdapter;
import com.velbedor.golf.adapter.ClubScoringNewAdapter;
import com.velbedor.golf.bean.ChartLinerLayoutBean;
import com.velbedor.golf.bean.ClubScoreCardNewBean;
import com.velbedor.golf.bean.ClubScoringLeftBean;
import com.velbedor.golf.bean.ScoreCardBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.constant.Url;
import com.velbedor.golf.inter.OkHttpUpImageListener;
import com.velbedor.golf.utils.AndroidUtil;
import com.velbedor.golf.utils.PopupWindowUtils;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.view.circleImage.CircleImageView;
import com.velbedor.golf.view.linearlayout.CircleLinerLayoutWidget;
import com.velbedor.golf.view.linearlayout.ProgressLinerLayoutWidget;
import com.velbedor.golf.application.MyApplication;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.sharesdk.framework.ShareSDK;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 成绩卡：一张打完的计分卡（scardno），显示每洞杆数、合计和击球统计；
 * 发布把隐藏的截图版本存成图片后去发表动态，分享先上传图片再分享到微信或微博
 */
public class ScoreCardActivity extends BaseActivity implements OkHttpUpImageListener {
    /**
     * ButterKnife fills these fields from the layout by id. Fields with ScreenShot in their names
     * live in the capture layout under scrollClubScreenShot and the rest in the on-screen card.
     * show writes the same data into both sets.
     */
    @Bind(R.id.btn_left)
    ImageView btnLeft;
    @Bind(R.id.rllayout_base_back)
    RelativeLayout rllayoutBaseBack;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.rel_base_title_title)
    RelativeLayout relBaseTitleTitle;
    @Bind(R.id.edt_golf_booking_search)
    EditText edtGolfBookingSearch;
    @Bind(R.id.llayout_search)
    LinearLayout llayoutSearch;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.img_title_right)
    ImageView imgTitleRight;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.flayout_base_title_right)
    FrameLayout flayoutBaseTitleRight;
    @Bind(R.id.llayout_title)
    LinearLayout llayoutTitle;
    @Bind(R.id.viewXuxian)
    View viewXuxian;
    @Bind(R.id.text_clu_scoring_screen_shot_club_name)
    TextView textCluScoringScreenShotClubName;
    @Bind(R.id.text_clu_scoring_screen_shot_club_type)
    TextView textCluScoringScreenShotClubType;
    @Bind(R.id.text_clu_scoring_screen_shot_club_game)
    TextView textCluScoringScreenShotClubGame;
    @Bind(R.id.text_clu_scoring_screen_shot_club_time)
    TextView textCluScoringScreenShotClubTime;
    @Bind(R.id.text_clu_scoring_screen_shot_club_my_self_img)
    CircleImageView textCluScoringScreenShotClubMySelfImg;
    @Bind(R.id.text_clu_scoring_screen_shot_club_my_self_score)
    TextView textCluScoringScreenShotClubMySelfScore;
    @Bind(R.id.text_clu_scoring_screen_shot_club_my_self)
    TextView textCluScoringScreenShotClubMySelf;
    @Bind(R.id.circle_club_scoring_screen_shot_man_one)
    CircleImageView circleClubScoringScreenShotManOne;
    @Bind(R.id.circle_club_scoring_screen_shot_man_two)
    CircleImageView circleClubScoringScreenShotManTwo;
    @Bind(R.id.circle_club_scoring_screen_shot_man_three)
    CircleImageView circleClubScoringScreenShotManThree;
    @Bind(R.id.circle_club_scoring_screen_shot_main)
    LinearLayout circleClubScoringScreenShotMain;
    @Bind(R.id.chart_club_scoring_screen_shot_out)
    ListView chartClubScoringScreenShotOut;
    @Bind(R.id.chart_club_scoring_screen_shot_in)
    ListView chartClubScoringScreenShotIn;
    @Bind(R.id.chart_club_scoring_screen_shot_out_un_full)
    ListView chartClubScoringScreenShotOutUnFull;
    @Bind(R.id.chart_club_scoring_screen_shot_in_un_full)
    ListView chartClubScoringScreenShotInUnFull;
    @Bind(R.id.circle_club_scoring_screen_shot_bride)
    CircleLinerLayoutWidget circleClubScoringScreenShotBride;
    @Bind(R.id.circle_club_scoring_screen_shot_eagle)
    CircleLinerLayoutWidget circleClubScoringScreenShotEagle;
    @Bind(R.id.circle_club_scoring_screen_shot_base)
    CircleLinerLayoutWidget circleClubScoringScreenShotBase;
    @Bind(R.id.circle_club_scoring_screen_shot_bol)
    CircleLinerLayoutWidget circleClubScoringScreenShotBol;
    @Bind(R.id.circle_club_scoring_screen_shot_dou_bol)
    CircleLinerLayoutWidget circleClubScoringScreenShotDouBol;
    @Bind(R.id.progress_club_scoring_screen_shot_up_ball)
    ProgressLinerLayoutWidget progressClubScoringScreenShotUpBall;
    @Bind(R.id.progress_club_scoring_screen_shot_fairway)
    ProgressLinerLayoutWidget progressClubScoringScreenShotFairway;
    @Bind(R.id.circle_club_scoring_screen_shot_push)
    CircleLinerLayoutWidget circleClubScoringScreenShotPush;
    @Bind(R.id.circle_club_scoring_screen_shot_sand)
    CircleLinerLayoutWidget circleClubScoringScreenShotSand;
    @Bind(R.id.circle_club_scoring_screen_shot_penalty)
    CircleLinerLayoutWidget circleClubScoringScreenShotPenalty;
    /**
     * Root of the capture layout; onClick renders this whole view into the bitmap that is
     * published or shared.
     */
    @Bind(R.id.scroll_club_screen_shot)
    ScrollView scrollClubScreenShot;
    @Bind(R.id.text_club_scoring_name)
    TextView textClubScoringName;
    @Bind(R.id.text_club_scoring_name_type)
    TextView textClubScoringNameType;
    @Bind(R.id.text_clu_scoring_time)
    TextView textCluScoringTime;
    @Bind(R.id.text_club_scoring_type)
    TextView textClubScoringType;
    @Bind(R.id.list_club_scoring_left)
    ListView listClubScoringLeft;
    @Bind(R.id.grid_club_scoring)
    GridView gridClubScoring;
    @Bind(R.id.list_club_scoring_right)
    ListView listClubScoringRight;
    @Bind(R.id.checkbox_club_scoring)
    CheckBox checkboxClubScoring;
    @Bind(R.id.llayout_club_scoring_open_stroke_analysis)
    LinearLayout llayoutClubScoringOpenStrokeAnalysis;
    @Bind(R.id.text_about_the_ball_name)
    TextView textAboutTheBallName;
    @Bind(R.id.llayout_about_the_ball_name)
    LinearLayout llayoutAboutTheBallName;
    @Bind(R.id.circle_club_scoring_bride)
    CircleLinerLayoutWidget circleClubScoringBride;
    @Bind(R.id.circle_club_scoring_eagle)
    CircleLinerLayoutWidget circleClubScoringEagle;
    @Bind(R.id.circle_club_scoring_base)
    CircleLinerLayoutWidget circleClubScoringBase;
    @Bind(R.id.circle_club_scoring_bol)
    CircleLinerLayoutWidget circleClubScoringBol;
    @Bind(R.id.circle_club_scoring_dou_bol)
    CircleLinerLayoutWidget circleClubScoringDouBol;
    @Bind(R.id.progress_club_scoring_up_ball)
    ProgressLinerLayoutWidget progressClubScoringUpBall;
    @Bind(R.id.progress_club_scoring_fairway)
    ProgressLinerLayoutWidget progressClubScoringFairway;
    @Bind(R.id.circle_club_scoring_push)
    CircleLinerLayoutWidget circleClubScoringPush;
    @Bind(R.id.circle_club_scoring_sand)
    CircleLinerLayoutWidget circleClubScoringSand;
    @Bind(R.id.circle_club_scoring_penalty)
    CircleLinerLayoutWidget circleClubScoringPenalty;
    @Bind(R.id.text_club_scoring_close)
    TextView textClubScoringClose;
    @Bind(R.id.llayout_club_scoring_statistics)
    LinearLayout llayoutClubScoringStatistics;
    @Bind(R.id.scroll_club_scoring)
    ScrollView scrollClubScoring;
    @Bind(R.id.llayout_club_main)
    LinearLayout llayoutClubMain;
    @Bind(R.id.llayout_club_scoring_full)
    LinearLayout llayoutClubScoringFull;
    @Bind(R.id.llayout_club_scoring_un_full)
    LinearLayout llayoutClubScoringUnFull;
    @Bind(R.id.text_club_scoring_push)
    TextView textClubScoringPush;

    /**
     * Course name and play time from the launching intent; init writes each into both the visible
     * header and the capture header.
     */
    private String name;
    private String time;
    /**
     * 20 行：1-9 洞、out、10-18 洞、in
     */
    private ArrayList<ClubScoreCardNewBean> list;
    /**
     * Players in the order the server returns them; only the first four get grid rows, chart
     * columns and right-column totals.
     */
    private ArrayList<ScoreCardBean.scoreCardMyBean.ScardBean> players;
    /**
     * The signed-in player's entry, chosen in show. It drives both statistics panels and the
     * capture layout's own avatar and total.
     */
    private ScoreCardBean.scoreCardMyBean.ScardBean me;
    /**
     * Set true only at the end of show, so the publish and share taps do nothing until a card has
     * been fully rendered.
     */
    private boolean loaded;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_score_card;
    }

    @Override
    protected void init() {
        // Only the texts that need no network are filled here; everything else waits for the
        // detail response started at the end.
        textTitle.setText("成绩卡");
        ivRight.setImageResource(android.R.drawable.ic_menu_share);
        ivRight.setVisibility(View.VISIBLE);
        name = getIntent().getStringExtra("name");
        time = getIntent().getStringExtra("time");
        textClubScoringName.setText(name);
        textCluScoringTime.setText(time);
        textCluScoringScreenShotClubName.setText(name);
        textCluScoringScreenShotClubTime.setText(time);
        // 勾选"开启击球分析"显示统计，关闭按钮收起
        checkboxClubScoring.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The statistics panel and its close button always switch together. The close
                // button unchecks the box in onClick, which leads back here.
                llayoutClubScoringStatistics.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                textClubScoringClose.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        getData(getIntent().getStringExtra("scardno"));
    }

    /**
     * Sends scardno as a query parameter with the token in the X_TOKEN header. The HUD shown here
     * is hidden on both error and response.
     */
    private void getData(String scardno) {
        showHud(true);
        OkHttpUtils.get(Url.SCARDDETAIL)
                .tag(this)
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params("scardno", scardno)
                .execute(new AbsCallback<ScoreCardBean>() {
                    @Override
                    public ScoreCardBean parseNetworkResponse(Response response) throws Exception {
                        return getGson().fromJson(response.body().string(), ScoreCardBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        showHud(false);
                        ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, ScoreCardBean bean, Request request, @Nullable Response response) {
                        showHud(false);
                        // A null body or missing data leaves only the intent-supplied headers on
                        // screen, and loaded stays false.
                        if (bean != null && bean.getData() != null) {
                            show(bean.getData());
                        }
                    }
                });
    }

    /**
     * Builds all card content in order: player selection, the 20-row hole list, the label columns,
     * the grid, both statistics panels, then the capture layout. The later parts read list,
     * players and me.
     */
    private void show(ScoreCardBean.scoreCardMyBean data) {
        ScoreCardBean.scoreCardMyBean.MerchantinfoBean info = data.getMerchantinfo();
        ScoreCardBean.scoreCardMyBean.MerchantinfoBean.CardBean.OutBean out = info.getCard().getOut();
        ScoreCardBean.scoreCardMyBean.MerchantinfoBean.CardBean.InBean in = info.getCard().getIn();
        ArrayList<String> zhHans = info.getCard().getZhHans();
        textClubScoringNameType.setText(info.getTitle());
        textClubScoringType.setText(data.getGametype());
        textCluScoringScreenShotClubType.setText(info.getTitle());
        textCluScoringScreenShotClubGame.setText(data.getGametype());

        players = data.getScard();
        // Defaults to the first player, then any entry whose user number matches Contants.USERNO
        // replaces it. If several match, the last one wins; if none match, the first player
        // stands.
        me = players.get(0);
        for (ScoreCardBean.scoreCardMyBean.ScardBean p : players) {
            if (p.getUserno() == Contants.USERNO) {
                me = p;
            }
        }
        // 同组球友
        StringBuilder others = new StringBuilder();
        // Joins every other player's name with 、, so for players A, me, B the text becomes A、B.
        // The row is only made visible when at least one other name exists.
        for (ScoreCardBean.scoreCardMyBean.ScardBean p : players) {
            if (p != me) {
                others.append(others.length() == 0 ? "" : "、").append(p.getNickname());
            }
        }
        if (others.length() > 0) {
            llayoutAboutTheBallName.setVisibility(View.VISIBLE);
            textAboutTheBallName.setText(others);
        }

        // Fixed order that list relies on: indexes 0-8 are the front nine holes, 9 the front
        // total, 10-18 the back nine holes and 19 the back total. chart and the score loop below
        // both assume these positions.
        List<ArrayList<String>> rows = Arrays.asList(out.getValue1(), out.getValue2(), out.getValue3(), out.getValue4(),
                out.getValue5(), out.getValue6(), out.getValue7(), out.getValue8(), out.getValue9(), out.getTot(),
                in.getValue1(), in.getValue2(), in.getValue3(), in.getValue4(), in.getValue5(), in.getValue6(),
                in.getValue7(), in.getValue8(), in.getValue9(), in.getTotal());
        list = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            // For the labels, index 9 gets out and 19 gets in. Indexes below 9 get i + 1 and the
            // rest get i itself, so index 0 shows 1, index 10 shows 10 and index 18 shows 18.
            list.add(row(rows.get(i), i == 9 ? "out" : i == 19 ? "in" : "" + (i < 9 ? i + 1 : i)));
        }
        // setScore has only four player slots and chart only four value columns, so any fifth
        // player is left out of the grid and the charts.
        int count = Math.min(players.size(), 4);
        for (int p = 0; p < count; p++) {
            ArrayList<Integer> score = players.get(p).getScore();
            int outSum = 0, inSum = 0;
            // Walks all 20 rows for each player, filling hole scores and writing running sums into
            // the two total rows. Row 9 comes after the nine front holes, so outSum is complete
            // there; inSum is likewise complete at row 19.
            for (int i = 0; i < 20; i++) {
                String value;
                if (i == 9) {
                    value = "" + outSum;
                } else if (i == 19) {
                    value = "" + inSum;
                } else {
                    // Maps a row index to a score index by skipping the out row: rows 0-8 read
                    // scores 0-8, row 10 reads score 9 and row 18 reads score 17.
                    int k = i < 9 ? i : i - 1;
                    // A score list shorter than the hole count yields 0 for the missing holes
                    // rather than failing.
                    int s = k < score.size() ? score.get(k) : 0;
                    if (i < 9) outSum += s;
                    else inSum += s;
                    // A nonzero score gives the row its par as base, parsed from the par string
                    // that row stored. Rows where this player scored 0 are left untouched.
                    if (s != 0) {
                        list.get(i).setBase(Integer.valueOf(list.get(i).getStandardbar()));
                    }
                    value = "" + s;
                }
                // Each call builds a fresh slot object for this player on this row.
                setScore(list.get(i), p, value);
            }
        }

        // 左列：球洞、发球台和标准杆、各球员；右列：合计
        ArrayList<ClubScoringLeftBean> leftlist = new ArrayList<>();
        ArrayList<ClubScoringLeftBean> rightlist = new ArrayList<>();
        // mNewCount ends as the left-column position of the par label. leftlist already holds the
        // header at index 0, so a label at zhHans index 3 lands at position 4. It stays 0 when no
        // label matches, and the last match wins.
        int mNewCount = 0;
        leftlist.add(new ClubScoringLeftBean("球洞"));
        rightlist.add(new ClubScoringLeftBean("Total"));
        for (int i = 0; i < zhHans.size(); i++) {
            if (zhHans.get(i).equals("标准杆")) {
                mNewCount = i + 1;
            }
            leftlist.add(new ClubScoringLeftBean(zhHans.get(i)));
            // The right column pairs each label with the same index of in.getAllTotal(); when that
            // list is shorter, the cell is blank instead of failing.
            rightlist.add(new ClubScoringLeftBean(i < in.getAllTotal().size() ? in.getAllTotal().get(i) : ""));
        }
        for (int p = 0; p < count; p++) {
            leftlist.add(new ClubScoringLeftBean(players.get(p).getNickname()));
            // Player totals here come from total, the sum of every entry in the player's score
            // list, not from the out and in rows of list.
            rightlist.add(new ClubScoringLeftBean("" + total(players.get(p))));
        }
        listClubScoringLeft.setAdapter(new ClubScoringLeftAdapter(mContext, leftlist, mNewCount, R.layout.item_club_scoring_left));
        // Both columns sit inside a scroll view, so each is sized to its full content right after
        // its adapter is set; fitHeight reads that adapter.
        fitHeight(listClubScoringLeft);
        listClubScoringRight.setAdapter(new ClubScoringLeftAdapter(mContext, rightlist, mNewCount, R.layout.item_club_scoring_left));
        fitHeight(listClubScoringRight);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Each grid column is 55 dp. At density 2.0 that is 110 px, so with 20 rows the grid
        // becomes 20 × 110 + 20 = 2220 px wide, one column per row of list.
        int itemWidth = (int) (55 * dm.density);
        gridClubScoring.setLayoutParams(new LinearLayout.LayoutParams(list.size() * itemWidth + 20, LinearLayout.LayoutParams.MATCH_PARENT));
        gridClubScoring.setColumnWidth(itemWidth);
        gridClubScoring.setHorizontalSpacing(1);
        // NO_STRETCH, with the column count equal to the row count, keeps every column at
        // itemWidth so the grid runs wide instead of squeezing.
        gridClubScoring.setStretchMode(GridView.NO_STRETCH);
        gridClubScoring.setNumColumns(list.size());
        // The adapter is told how many player rows (count) and label rows (zhHans.size()) to draw
        // for each hole column.
        gridClubScoring.setAdapter(new ClubScoringNewAdapter(mContext, list, R.layout.item_club_scoting, count, zhHans.size()));

        // The same figures for me go to the visible panel and to the capture panel, so the image
        // matches the screen.
        setStatistics(me, circleClubScoringEagle, circleClubScoringBride, circleClubScoringBase, circleClubScoringBol,
                circleClubScoringDouBol, circleClubScoringPush, circleClubScoringSand, circleClubScoringPenalty,
                progressClubScoringUpBall, progressClubScoringFairway);
        setStatistics(me, circleClubScoringScreenShotEagle, circleClubScoringScreenShotBride, circleClubScoringScreenShotBase,
                circleClubScoringScreenShotBol, circleClubScoringScreenShotDouBol, circleClubScoringScreenShotPush,
                circleClubScoringScreenShotSand, circleClubScoringScreenShotPenalty,
                progressClubScoringScreenShotUpBall, progressClubScoringScreenShotFairway);
        // initScreenShot reads players and me, so it runs after both are set. loaded is raised
        // last, so a capture can only happen once everything is filled.
        initScreenShot(count);
        loaded = true;
    }

    /**
     * 一个洞（或 out/in 合计）的行：前面是各发球台码数，最后一个是标准杆
     */
    private ClubScoreCardNewBean row(ArrayList<String> value, String hole) {
        // Stores the hole label, then assigns the leading entries to tee fields by position
        // (black, blue, white, red, gold) and the last entry as par. For [a, b, c, 4] the tees are
        // black a, blue b, white c, and par is 4. Entries between the fifth and the last are
        // ignored, and a null or empty list leaves all but the hole unset.
        ClubScoreCardNewBean bean = new ClubScoreCardNewBean();
        bean.setHole(hole);
        if (value != null && value.size() > 0) {
            for (int i = 0; i < value.size() - 1; i++) {
                switch (i) {
                    case 0:
                        bean.setBlcaktee(value.get(i));
                        break;
                    case 1:
                        bean.setBluetee(value.get(i));
                        break;
                    case 2:
                        bean.setWhitetee(value.get(i));
                        break;
                    case 3:
                        bean.setRedtee(value.get(i));
                        break;
                    case 4:
                        bean.setGoldTee(value.get(i));
                        break;
                }
            }
            bean.setStandardbar(value.get(value.size() - 1));
        }
        return bean;
    }

    /**
     * Puts the value into the slot object for player index 0 to 3; any other index leaves the row
     * unchanged.
     */
    private void setScore(ClubScoreCardNewBean bean, int player, String value) {
        switch (player) {
            case 0:
                ClubScoreCardNewBean.oneScoringBean one = new ClubScoreCardNewBean.oneScoringBean();
                one.setOnepper(value);
                bean.setOne(one);
                break;
            case 1:
                ClubScoreCardNewBean.twoScoringBean two = new ClubScoreCardNewBean.twoScoringBean();
                two.setTwoopr(value);
                bean.setTwo(two);
                break;
            case 2:
                ClubScoreCardNewBean.threeScoringBean three = new ClubScoreCardNewBean.threeScoringBean();
                three.setThreeopr(value);
                bean.setThree(three);
                break;
            case 3:
                ClubScoreCardNewBean.fourScoringBean four = new ClubScoreCardNewBean.fourScoringBean();
                four.setFouropr(value);
                bean.setFour(four);
                break;
        }
    }

    private static int sum(List<Integer> values) {
        // A null list or null elements count as zero, so a player with no data totals 0.
        int s = 0;
        if (values != null) {
            for (Integer v : values) {
                s += v == null ? 0 : v;
            }
        }
        return s;
    }

    private static int total(ScoreCardBean.scoreCardMyBean.ScardBean p) {
        return sum(p.getScore());
    }

    /**
     * 击球统计：老鹰、小鸟、标准杆、柏忌、双柏忌的洞数，推杆、沙坑、罚杆的总数，上球道（14 洞）和标准杆上果岭（18 洞）
     */
    private void setStatistics(ScoreCardBean.scoreCardMyBean.ScardBean p, CircleLinerLayoutWidget eagle,
                               CircleLinerLayoutWidget birdie, CircleLinerLayoutWidget par, CircleLinerLayoutWidget bogey,
                               CircleLinerLayoutWidget doubleBogey, CircleLinerLayoutWidget push, CircleLinerLayoutWidget sand,
                               CircleLinerLayoutWidget penalty, ProgressLinerLayoutWidget upBall, ProgressLinerLayoutWidget fairway) {
        // A missing result object makes the five hole-type counts show 0; the other figures are
        // per-hole lists summed with sum.
        ScoreCardBean.scoreCardMyBean.ScardBean.ResultBean result = p.getResult();
        setCircle(eagle, "老鹰球", result == null ? 0 : result.getEagle());
        setCircle(birdie, "小鸟球", result == null ? 0 : result.getBirdie());
        setCircle(par, "标准杆", result == null ? 0 : result.getPar());
        setCircle(bogey, "柏忌", result == null ? 0 : result.getBogey());
        setCircle(doubleBogey, "双柏忌", result == null ? 0 : result.getValue2bogey());
        setCircle(push, "推杆", sum(p.getPushbeam()));
        setCircle(sand, "沙坑", sum(p.getSand()));
        setCircle(penalty, "罚杆", sum(p.getPenalty()));
        // The fairway widget shows the summed getUpball list and the upBall widget the summed
        // getUpon list, passing 1 and 2 as their second argument.
        fairway.setProgressData("" + sum(p.getUpball()), 1);
        upBall.setProgressData("" + sum(p.getUpon()), 2);
    }

    private void setCircle(CircleLinerLayoutWidget circle, String name, int value) {
        circle.setCircleName(name);
        circle.setCircleData("" + value);
    }

    /**
     * 截图版本：自己的头像和总杆、同组球友的头像，前九洞和后九洞的成绩表。只有自己一人时用只显示一列的表
     */
    private void initScreenShot(int count) {
        // Fills the capture header with me, then gives the other players' avatars to the three
        // circles in order; m counts how many circles were used.
        textCluScoringScreenShotClubMySelf.setText(me.getNickname());
        textCluScoringScreenShotClubMySelfScore.setText("" + total(me));
        loadAvatar(me, textCluScoringScreenShotClubMySelfImg);
        CircleImageView[] men = {circleClubScoringScreenShotManOne, circleClubScoringScreenShotManTwo, circleClubScoringScreenShotManThree};
        int m = 0;
        for (int p = 0; p < count; p++) {
            // Only players within count can appear and me is skipped, so at most three circles are
            // filled.
            if (players.get(p) != me && m < men.length) {
                loadAvatar(players.get(p), men[m++]);
            }
        }
        // Circles left without a player are hidden, and the whole row is hidden when none were
        // used, as on a solo card.
        for (int i = m; i < men.length; i++) {
            men[i].setVisibility(View.GONE);
        }
        circleClubScoringScreenShotMain.setVisibility(m == 0 ? View.GONE : View.VISIBLE);
        // full picks the multi-player tables when more than one player is shown. mySelf is 0 for
        // those and 1 for the single-column tables, and it is copied into every chart row.
        boolean full = count > 1;
        int mySelf = full ? 0 : 1;
        llayoutClubScoringFull.setVisibility(full ? View.VISIBLE : View.GONE);
        llayoutClubScoringUnFull.setVisibility(full ? View.GONE : View.VISIBLE);
        if (full) {
            // Only the visible pair of lists gets adapters; the other pair stays without one.
            chartClubScoringScreenShotOut.setAdapter(new ChartLinerLayoutAdapter(mContext, chart(0, "OUT", count, mySelf), R.layout.item_club_screen_shot));
            chartClubScoringScreenShotIn.setAdapter(new ChartLinerLayoutAdapter(mContext, chart(10, "IN", count, mySelf), R.layout.item_club_screen_shot));
        } else {
            chartClubScoringScreenShotOutUnFull.setAdapter(new ChartLinerLayoutNewAdapter(mContext, chart(0, "OUT", count, mySelf), R.layout.item_club_screen_shot));
            chartClubScoringScreenShotInUnFull.setAdapter(new ChartLinerLayoutNewAdapter(mContext, chart(10, "IN", count, mySelf), R.layout.item_club_screen_shot));
        }
    }

    private void loadAvatar(ScoreCardBean.scoreCardMyBean.ScardBean p, ImageView view) {
        // Falls back to the bundled placeholder when the player has no users record or an empty
        // avatar; otherwise Picasso loads the URL into the view.
        String avatar = p.getUsers() == null ? null : p.getUsers().getAvatar();
        if (avatar != null && !avatar.isEmpty()) {
            Picasso.with(mContext).load(avatar).into(view);
        } else {
            view.setImageResource(R.mipmap.img_man_80x80);
        }
    }

    /**
     * 半场成绩表：表头（球员名）、九个洞、合计；from 为 0（前九）或 10（后九）
     */
    private ArrayList<ChartLinerLayoutBean> chart(int from, String totalName, int count, int mySelf) {
        // Produces 11 rows: a header with up to four player names, then the list rows from from
        // through from + 9. With from = 0 that is holes 1-9 and the out total; with from = 10,
        // holes 10-18 and the in total.
        ArrayList<ChartLinerLayoutBean> rows = new ArrayList<>();
        String[] names = new String[4];
        // Name slots past count are blank, so the header always carries four entries for chartRow.
        for (int p = 0; p < 4; p++) {
            names[p] = p < count ? players.get(p).getNickname() : "";
        }
        rows.add(chartRow("球洞", "标准杆", names, mySelf));
        for (int i = from; i < from + 10; i++) {
            ClubScoreCardNewBean bean = list.get(i);
            // A player slot that setScore never filled shows as blank.
            String[] values = {
                    bean.getOne() == null ? "" : bean.getOne().getOnepper(),
                    bean.getTwo() == null ? "" : bean.getTwo().getTwoopr(),
                    bean.getThree() == null ? "" : bean.getThree().getThreeopr(),
                    bean.getFour() == null ? "" : bean.getFour().getFouropr()};
            // The tenth row is the half total, so its label becomes totalName, and its par comes
            // from that total row's stored par.
            rows.add(chartRow(i == from + 9 ? totalName : bean.getHole(), bean.getStandardbar(), values, mySelf));
        }
        return rows;
    }

    private ChartLinerLayoutBean chartRow(String name, String stander, String[] values, int mySelf) {
        // Copies one header or hole row into a bean; values must hold at least four entries, which
        // chart always supplies.
        ChartLinerLayoutBean bean = new ChartLinerLayoutBean();
        bean.setChartName(name);
        bean.setStander(stander);
        bean.setOneValue(values[0]);
        bean.setTwoValue(values[1]);
        bean.setThreeValue(values[2]);
        bean.setFourValue(values[3]);
        bean.setMySelf(mySelf);
        return bean;
    }

    /**
     * 列表放在滚动视图里，高度设为全部行的高度
     */
    private void fitHeight(ListView listView) {
        // Measures every row and adds the heights, plus one divider between each pair of rows. Six
        // rows of 40 px with 1 px dividers give 240 + 1 × 5 = 245 px.
        ListAdapter adapter = listView.getAdapter();
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convert view makes the adapter build a fresh row for measuring, apart from
            // anything on screen.
            View item = adapter.getView(i, null, listView);
            // Measure spec 0 is UNSPECIFIED, so each row reports its natural height.
            item.measure(0, 0);
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + listView.getDividerHeight() * (adapter.getCount() - 1);
        listView.setLayoutParams(params);
    }

    public void onClick(View view) {
        // Handles the back button, the statistics close button and the two capture actions.
        switch (view.getId()) {
            case R.id.rllayout_base_back:
                finish();
                break;
            case R.id.text_club_scoring_close:
                // Unchecking fires the checkbox listener from init, which hides the panel and this
                // button.
                checkboxClubScoring.setChecked(false);
                break;
            case R.id.text_club_scoring_push:
                // 存成图片后进入发表动态
                if (loaded) {
                    // The capture view is drawn to a bitmap at the moment of the tap, and that
                    // same bitmap is passed twice to savePic.
                    Bitmap bitmap = AndroidUtil.getBitmapByView(scrollClubScreenShot);
                    // Publish path: no listener and mode 2, so nothing in this class is called
                    // back for it.
                    AndroidUtil.savePic(this, bitmap, bitmap, null, null, 2);
                }
                break;
            case R.id.iv_right:
                // 先上传图片，成功后（success）选择分享平台
                if (loaded) {
                    Bitmap bitmap = AndroidUtil.getBitmapByView(scrollClubScreenShot);
                    // Share path: this activity goes in as the OkHttpUpImageListener with mode 1,
                    // so the upload result arrives in success.
                    AndroidUtil.savePic(this, bitmap, bitmap, null, this, 1);
                }
                break;
        }
    }

    @Override
    public void success(final String imageStr, final String showImage) {
        ShareSDK.initSDK(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.base_pop, null);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.llayout_base);
        // Clears the default content of the pop layout so only the share options appear.
        layout.removeAllViews();
        View shareLayout = LayoutInflater.from(mContext).inflate(R.layout.item_share_sdk, null);
        layout.addView(shareLayout);
        // The popup is final so the click listener below can dismiss it after any choice.
        final PopupWindow popupWindow = PopupWindowUtils.getInstance().showPopup(view, llayoutTitle, Gravity.BOTTOM, 1);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.llayout_share_sdk_wechat_friend:
                        AndroidUtil.initShareSdk("wechat", imageStr, showImage);
                        break;
                    case R.id.llayout_share_sdk_name:
                        AndroidUtil.initShareSdk("wechatFrvoite", imageStr, showImage);
                        break;
                    case R.id.llayout_share_sdk_sina:
                        AndroidUtil.initShareSdk("weibo", imageStr, showImage);
                        break;
                }
                // Runs for every button, cancel included, so the sheet always closes after one
                // tap.
                popupWindow.dismiss();
            }
        };
        view.findViewById(R.id.base_pop_cancel).setOnClickListener(listener);
        shareLayout.findViewById(R.id.llayout_share_sdk_wechat_friend).setOnClickListener(listener);
        shareLayout.findViewById(R.id.llayout_share_sdk_name).setOnClickListener(listener);
        shareLayout.findViewById(R.id.llayout_share_sdk_sina).setOnClickListener(listener);
    }
}
