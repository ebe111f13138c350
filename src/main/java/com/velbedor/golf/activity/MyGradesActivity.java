/*
 * Shows the player's golf statistics. It downloads per-year score counts and recent rounds,
 * filters them by tee colour and year range, and turns them into percentages and per-round
 * averages for two pager fragments. getData fills oneBean, twoBean and threeBean from the server
 * reply. selectData then clears the ten count lists and calls a colour walker to refill them;
 * getAva sums the lists, getSessionList collects the matching rounds, and initChart packs the
 * results into a MyGradesTransferBean for the registered listeners. Each step reads fields written
 * by the step before it, so the chain must run in this order. Tapping one of up to three recent
 * rounds opens its score card, and the two popups change the filters and rerun the chain.
 */
package com.velbedor.golf.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.velbedor.golf.adapter.MyGradesAdpater;
import com.velbedor.golf.adapter.MyGradesPagerAdapter;
import com.velbedor.golf.adapter.MyGradesPopAdpater;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.MyGradesBean;
import com.velbedor.golf.bean.MyGradesListBean;
import com.velbedor.golf.bean.MyGradesSessionBean;
import com.velbedor.golf.bean.MyGradesTransferBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.constant.Url;
import com.velbedor.golf.fragment.MyGradesFragment;
import com.velbedor.golf.fragment.MyTechnologyFragment;
import com.velbedor.golf.inter.BaseStringListener;
import com.velbedor.golf.utils.DynamicErollUtil;
import com.velbedor.golf.utils.PopupWindowUtils;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.utils.Utils;
import com.velbedor.golf.view.chart.MagnificentChartItem;
import com.velbedor.golf.view.listview.NoScrollListview;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Also acts as the item-click listener for both filter popups and tells them apart by poptype. The
 * recent-rounds list has its own anonymous listener, set in initClick.
 */
public class MyGradesActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @Bind(R.id.llayout_title)
    LinearLayout llayoutTitle;
    @Bind(R.id.btn_left)
    ImageView btnLeft;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.llayout_form)
    LinearLayout llayoutForm;
    @Bind(R.id.viewXuxian)
    View viewXuxian;
    @Bind(R.id.flayout_base_title_right)
    FrameLayout flayoutBaseTitleRight;
    @Bind(R.id.rel_base_title_title)
    RelativeLayout relBaseTitleTitle;
    @Bind(R.id.rllayout_my_grades_color)
    RelativeLayout rllayoutMyGradesColor;
    @Bind(R.id.rllayout_my_grades_time)
    RelativeLayout rllayoutMyGradesTime;
    @Bind(R.id.rllayout_base_back)
    RelativeLayout rllayoutBaseBack;
    @Bind(R.id.list_my_grades)
    NoScrollListview listMyGrades;
    @Bind(R.id.text_my_grades_color)
    TextView textMyGradesColor;
    @Bind(R.id.text_my_grades_time)
    TextView textMyGradesTime;
    @Bind(R.id.llayout_my_grades_main)
    LinearLayout llayoutMyGradesMain;
    @Bind(R.id.img_form_tee)
    ImageView imgFormTee;
    @Bind(R.id.text_form_tee)
    TextView textFormTee;
    @Bind(R.id.text_form_time)
    TextView textFormTime;
    @Bind(R.id.text_form_hole_name)
    TextView textFormHoleName;
    @Bind(R.id.text_form_hole_grade)
    TextView textFormHoleGrade;
    @Bind(R.id.m_view_pager)
    ViewPager mViewPager;

    @Bind(R.id.llayout_search)
    LinearLayout llayoutSearch;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.edt_golf_booking_search)
    EditText edtGolfBookingSearch;
    @Bind(R.id.img_title_right)
    ImageView imgTitleRight;
    /**
     * Result of the latest calculation. Each initChart call replaces it with a new instance and
     * hands that same instance to both listeners.
     */
    public MyGradesTransferBean myGradesTransferBean;
    /**
     * Tee label for the row getCurrent is building. It keeps its value from row to row, so a tee
     * code that none of the branches match reuses the previous row's label, or null on the first
     * row.
     */
    private String holename;
    private PopupWindow pop;
    private ArrayList<MyGradesBean.myGradesBean> mygradesList;//我的差点
    private MyGradesPopAdpater myGradesPopAdpater;
    /**
     * Set through setGradesListener and setTechnologyListener. initChart calls whichever one is
     * non-null, so a listener registered after a calculation gets a bean only on the next
     * calculation.
     */
    private BaseStringListener mGradesListener, mTechnologyListener;
    /**
     * Shares in percent of all counted scores: oneave is birdies, twoave eagles, threeave pars,
     * fourave bogeys, and fiveave (declared further down) value2bogey. getCircleData writes them,
     * and setNewData rounds and balances them.
     */
    private double oneave;
    private double twoave;
    private double threeave;
    private double fourave;
    private List<MagnificentChartItem> gradesItemsList;
    private ArrayList<String> poplist, colorList;
    private View layout;
    private ListView poplistview;
    private ArrayList<MyGradesListBean> list;
    private MyGradesAdpater adpater;
    private double fiveave;
    /**
     * Which popup is open: 1 for the colour menu, 2 for the year menu. onItemClick reads it to
     * decide whether a position indexes colorList or poplist.
     */
    private int poptype;
    private int almost;
    /**
     * Average round score minus 72, worked out with integer division in getSessionList. It is
     * forced to 0 when no round matches the filter.
     */
    private int avasession;
    /**
     * Year range as text, "0" to "3", parsed with Integer.valueOf whenever a popup item is picked.
     * onResponse sets it to "0".
     */
    private String yearData;
    /**
     * Tee code of the current filter ("red", "white", "blue", "black", "gold") or the label 全部.
     * isColorTee compares each round's tee against it.
     */
    private String color;
    private int mytype;
    /**
     * The raw last-twenty round list from the first year bean, kept by getCurrent.
     */
    private ArrayList<MyGradesBean.myGradesBean.OneyearBean.LasttwentyBean> currentList;
    private MyGradesBean.myGradesBean.OneyearBean.LasttwentyBean lastBean;
    /**
     * Up to three rounds that back the rows of the recent-rounds list, in the same order as those
     * rows. initClick reads a round from here by row position.
     */
    private ArrayList<MyGradesBean.myGradesBean.OneyearBean.LasttwentyBean> newCurrentList;
    private ArrayList<MyGradesBean.myGradesBean.OneyearBean.LasttwentyBean> oneTwentyList;
    private ArrayList<MyGradesBean.myGradesBean.TwoyearBean.LasttwentyBean> twoTwentyList;
    private ArrayList<MyGradesBean.myGradesBean.ThreeyearBean.LasttwentyBean> threeTwentyList;
    private MyGradesSessionBean sessionBean;
    /**
     * Rounds whose tee passes the current filter, rebuilt on every refresh. Its size becomes
     * session and its totals give avasession.
     */
    private ArrayList<MyGradesSessionBean> sessionList;
    /**
     * Label of the current colour filter, passed to selectData again when only the year changes.
     */
    private String colorData;
    private MyGradesBean.myGradesBean.OneyearBean.GroupBean.BlackBean oneBlack;
    private ArrayList<Integer> blackList;
    /**
     * Along with the lists below, holds one entry per year and tee group whose count passes the
     * non-zero or positive check in its get*List helper. Every filter method clears them before
     * walking the beans.
     */
    private ArrayList<Integer> birdieList;
    private ArrayList<Integer> eagleList;
    private ArrayList<Integer> parList;
    private ArrayList<Integer> bogeyList;
    private ArrayList<Integer> value2bogeyList;
    private ArrayList<Integer> fairwayList;
    private ArrayList<Integer> standardBarList;
    private ArrayList<Integer> pushBeanList;
    private ArrayList<Integer> sandList;
    private ArrayList<Integer> penaltyList;
    private MyGradesBean.myGradesBean.OneyearBean.GroupBean.WhiteBean oneWhite;
    private MyGradesBean.myGradesBean.OneyearBean.GroupBean.BlueBean oneBlue;
    private MyGradesBean.myGradesBean.OneyearBean.GroupBean.RedBean oneRed;
    private MyGradesBean.myGradesBean.OneyearBean.GroupBean.GoldBean mOneGold;
    private MyGradesBean.myGradesBean.TwoyearBean.GroupBean.GoldBean mTwoGold;
    private MyGradesBean.myGradesBean.ThreeyearBean.GroupBean.GoldBean mThreeGold;
    /**
     * Number of matching rounds. It is the divisor for every per-round average in initChart.
     */
    private int session;
    private int birdiesum;
    private int eagleListsum;
    private int parListsum;
    private int bogeyListsum;
    private int sisionListsum;
    private int value2bogeyListsum;
    private MyGradesBean.myGradesBean.OneyearBean oneBean;
    private MyGradesBean.myGradesBean.TwoyearBean twoBean;
    private MyGradesBean.myGradesBean.ThreeyearBean threeBean;
    private MyGradesBean.myGradesBean.TwoyearBean.GroupBean.BlackBean twoBlack;
    private MyGradesBean.myGradesBean.TwoyearBean.GroupBean.WhiteBean twoWhite;
    private MyGradesBean.myGradesBean.TwoyearBean.GroupBean.BlueBean twoBlue;
    private MyGradesBean.myGradesBean.TwoyearBean.GroupBean.RedBean twoRed;
    private MyGradesBean.myGradesBean.ThreeyearBean.GroupBean.BlackBean threeBlack;
    private MyGradesBean.myGradesBean.ThreeyearBean.GroupBean.BlueBean threeBlue;
    private MyGradesBean.myGradesBean.ThreeyearBean.GroupBean.WhiteBean threeWhite;
    private MyGradesBean.myGradesBean.ThreeyearBean.GroupBean.RedBean threeRed;
    /**
     * Sum of the fairway entries, each divided by 14 in getAva. For example, entries 7 and 14 give
     * 0.5 + 1.0 = 1.5.
     */
    private float fairwaySum;
    private float standardBarSum;
    private int puttersSum;
    private int bunkerSum;
    private int penaltySum;
    private int technologyAlmost;
    private int technologyGames;
    /**
     * The failed response kept by onError, so that handler case 11 can pass it to loginAgain.
     */
    private Response newResponse;
    private int totalSize;

    /**
     * Runs the toast and re-login work posted from the network callbacks.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // What 11 comes only from getData's onError, and newResponse is stored just before
            // that message is sent.
            switch (msg.what) {
                case 0:
                    // What 0 shows msgName as a short toast.
                    ToastUtil.showToast(mContext, msgName, false);
                    break;
                case 11:

                    DynamicErollUtil.loginAgain(newResponse, mContext, MyGradesActivity.this);

                    break;

                default:
                    break;
            }
        }
    };

    private String msgName;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_grades;
    }

    @Override
    protected void init() {
        textTitle.setText("我的差点");
        // The count and round lists are created before initList starts the download, because the
        // reply handlers write into them.
        blackList = new ArrayList<>();
        birdieList = new ArrayList<>();
        eagleList = new ArrayList<>();
        parList = new ArrayList<>();
        bogeyList = new ArrayList<>();
        value2bogeyList = new ArrayList<>();
        fairwayList = new ArrayList<>();
        standardBarList = new ArrayList<>();
        pushBeanList = new ArrayList<>();
        sandList = new ArrayList<>();
        penaltyList = new ArrayList<>();
        newCurrentList = new ArrayList<>();
        mygradesList = new ArrayList<>();
        currentList = new ArrayList<>();
        oneTwentyList = new ArrayList<>();
        twoTwentyList = new ArrayList<>();
        threeTwentyList = new ArrayList<>();
        sessionList = new ArrayList<>();

        MyGradesFragment mGradesFragment = new MyGradesFragment();
        MyTechnologyFragment mTechnologyFragment = new MyTechnologyFragment();

        // Page order: the grades fragment is page 0 and the technology fragment is page 1.
        List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(mGradesFragment);
        mFragments.add(mTechnologyFragment);

        FragmentManager fm = getSupportFragmentManager();
        MyGradesPagerAdapter mAdapter = new MyGradesPagerAdapter(fm, mFragments);
        mViewPager.setAdapter(mAdapter);

        // initList binds the rounds adapter and starts the request. initClick only wires the row
        // taps.
        initList();
        initClick();

    }

    /**
     * Registers the receiver for every later transfer bean from initChart; passing null stops
     * delivery.
     */
    public void setGradesListener(BaseStringListener listener) {
        this.mGradesListener = listener;
    }

    /**
     * Same as setGradesListener, for the technology page. Both listeners receive the same bean
     * instance.
     */
    public void setTechnologyListener(BaseStringListener listener) {
        this.mTechnologyListener = listener;
    }

    private void initClick() {
        // Row taps open the score card of the round shown in that row.
        listMyGrades.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, ScoreCardActivity.class);
                // The position indexes newCurrentList, which getCurrent fills in the same order as
                // the adapter rows, so row n opens round n. Prefixing an empty string sends
                // scardno as text.
                intent.putExtra("scardno", "" + newCurrentList.get(position).getScardno());
                intent.putExtra("name", newCurrentList.get(position).getMerchantname());
                // The date uses the same yyyy-MM-dd conversion as the row text, so the score card
                // header matches the list.
                intent.putExtra("time", Utils.unix2Millisecond("yyyy-MM-dd", newCurrentList.get(position).getTime()));
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.btn_left)
    public void onClick() {
        // The title back button closes the screen without waiting for the request.
        finish();
    }


    //表充数据
    private void initChart() {

        // Runs last in every refresh. It reads oneave to fiveave, session, avasession and the five
        // sums left by getCircleData, getAva and getSessionList, so calling it earlier would
        // publish stale numbers.
        myGradesTransferBean = new MyGradesTransferBean();

        gradesItemsList = new ArrayList<>();
        // The chart items take the shares before setNewData runs, as doubles passed by value, so
        // the slices get the unrounded values while the printed percentages are rounded.
        gradesItemsList.add(new MagnificentChartItem("first", oneave, Color.parseColor("#F4BB57")));
        gradesItemsList.add(new MagnificentChartItem("second", twoave, Color.parseColor("#16CD6C")));
        gradesItemsList.add(new MagnificentChartItem("third", threeave, Color.parseColor("#64CFFD")));
        gradesItemsList.add(new MagnificentChartItem("fourth", fourave, Color.parseColor("#9D9FFF")));
        gradesItemsList.add(new MagnificentChartItem("fifth", fiveave, Color.parseColor("#FF8687")));

        myGradesTransferBean.setGradesItems(gradesItemsList);
        // The technology page receives the same five-item list as the grades page, not a separate
        // one.
        myGradesTransferBean.setTechnologyItems(gradesItemsList);

        // Rounding and balancing happen here, so every percentage and average string below uses
        // the whole-number shares.
        setNewData();
        // After setNewData the shares are whole numbers, so Math.round only turns 25.0 into the
        // long 25, giving "25%".
        myGradesTransferBean.setBirdie(Math.round(oneave) + "%");
        myGradesTransferBean.setEagle(Math.round(twoave) + "%");
        myGradesTransferBean.setPar(Math.round(threeave) + "%");
        myGradesTransferBean.setBogey(Math.round(fourave) + "%");
        myGradesTransferBean.setDoubleBogey(Math.round(fiveave) + "%");
        // The number of games is the count of rounds that passed the tee and year filter, not the
        // number of group entries.
        myGradesTransferBean.setGradesGames(session + "");
        // For example, rounds of 80, 85 and 90 give 85 - 72 = 13.
        myGradesTransferBean.setGradesAlmost(avasession + "");
        // The share per round in whole percent. For example, fairwaySum 1.5 and session 3 give
        // 150 / 3 = 50, shown as "50%"; with no round, 0 / 0 rounds to "0%".
        myGradesTransferBean.setFairway(Math.round(fairwaySum * 100 / session) + "%");
        // Uses the same formula as the fairway share. For example, standardBarSum 2.0 over 4
        // sessions gives 200 / 4 = 50, shown as "50%".
        myGradesTransferBean.setStandardBar(Math.round(standardBarSum * 100 / session) + "%");
        // Putts, bunker and penalty are raw totals over the selected group entries, not per-round
        // values.
        myGradesTransferBean.setPutters(puttersSum + "");
        myGradesTransferBean.setBunker(bunkerSum + "");
        myGradesTransferBean.setPenalty(penaltySum + "");

        // Turns a rounded share into a count per 18 holes with one decimal. For example, 25% gives
        // 25 * 0.01 * 18 * 10 = 45, then 45 / 10f = 4.5; 33% gives 59.4, rounded to 59, shown as
        // 5.9.
        myGradesTransferBean.setBirdieAverage("" + Math.round(Math.round(oneave) * 0.01 * 18 * 10) / 10f);
        myGradesTransferBean.setEagleAverage("" + Math.round(Math.round(twoave) * 0.01 * 18 * 10) / 10f);
        myGradesTransferBean.setParAverage("" + Math.round(Math.round(threeave) * 0.01 * 18 * 10) / 10f);
        myGradesTransferBean.setBogeyAverage("" + Math.round(Math.round(fourave) * 0.01 * 18 * 10) / 10f);
        myGradesTransferBean.setDoubleBogeyAverage("" + Math.round(Math.round(fiveave) * 0.01 * 18 * 10) / 10f);
        // Both branches divide the sum by session once. For example, 1.5 over 3 sessions gives
        // 0.5.
        if (fairwaySum == 0) {
            myGradesTransferBean.setFairwayAverage(Math.round(fairwaySum * 100) * (1f / session) / 100f + "");
        } else {
            myGradesTransferBean.setFairwayAverage(Math.round(fairwaySum * 100) * (1f / session) / 100f + "");
        }
        if (standardBarSum == 0) {
            // For example, a standard-bar sum of 2.0 over 4 sessions gives 200 * 0.25 / 100 = 0.5.
            myGradesTransferBean.setStandardBarAverage(Math.round(standardBarSum * 100) * (1f / session) / 100f + "");
        } else {
            myGradesTransferBean.setStandardBarAverage(Math.round(standardBarSum * 100) * (1f / session) / 100f + "");
        }
        if (puttersSum == 0) {
            // A zero sum is printed as is. Otherwise integer division truncates: 100 putts over 3
            // sessions gives 33, and session 0 gives 0 instead of dividing.
            myGradesTransferBean.setPuttersAverage(puttersSum + "");
        } else {
            myGradesTransferBean.setPuttersAverage((session == 0 ? 0 : puttersSum / session) + "");
        }
        if (bunkerSum == 0) {
            // Same rules as the putts average: for example, 7 bunker shots over 2 sessions gives
            // 3.
            myGradesTransferBean.setBunkerAverage(bunkerSum + "");
        } else {
            myGradesTransferBean.setBunkerAverage((session == 0 ? 0 : bunkerSum / session) + "");
        }
        if (penaltySum == 0) {
            // Penalties follow the same pattern: for example, 5 over 4 sessions gives 1, and 0
            // sessions gives 0.
            myGradesTransferBean.setPenaltyAverage(penaltySum + "");
        } else {
            myGradesTransferBean.setPenaltyAverage((session == 0 ? 0 : penaltySum / session) + "");
        }

        // Both listeners get the same bean instance, so a change made to it by one page is seen by
        // the other.
        if (mGradesListener != null) {
            mGradesListener.getStringListener(myGradesTransferBean);
        }
        if (mTechnologyListener != null) {
            mTechnologyListener.getStringListener(myGradesTransferBean);
        }


        // The statistics block becomes visible only after the first complete calculation,
        // including the fallback with no rounds.
        llayoutMyGradesMain.setVisibility(View.VISIBLE);
    }

    /**
     * Rounds the five shares and, if their sum is not 100, moves the one share above 50 by one
     * point toward 100. When no share exceeds 50, the sum stays off. For example, 33.4, 33.4,
     * 33.2, 0 and 0 round to 33, 33, 33, 0 and 0 and stay at 99.
     */
    private void setNewData() {
        // When getCircleData divided by zero the shares are NaN, and Math.round turns NaN into 0,
        // so all five become 0.
        oneave = Math.round(oneave);
        twoave = Math.round(twoave);
        threeave = Math.round(threeave);
        fourave = Math.round(fourave);
        fiveave = Math.round(fiveave);
        double sun = oneave + twoave + threeave + fourave + fiveave;
        // For example, 50.6, 19.6, 14.6, 10.2 and 5.0 round to 51, 20, 15, 10 and 5, which sum to
        // 101, so setPercentage(-1) lowers 51 to 50.
        if (sun > 100) {
            setPercentage(-1);
        } else if (sun < 100) {
            setPercentage(1);
        }

    }

    /**
     * Adds data (+1 or -1) to each share above 50. The raw shares sum to 100, so two of them
     * cannot both round above 50; at most one share changes. The correction is always exactly one
     * point, even when the rounded sum is off by two.
     */
    private void setPercentage(int data) {
        if (oneave > 50) {
            oneave = oneave+data;
        }
        if (twoave > 50) {
            twoave =twoave+data;
        }
        if (threeave > 50) {
            threeave =threeave+data;
        }
        if (fourave > 50) {
            fourave=fourave+data;
        }
        if (fiveave > 50) {
            fiveave=fiveave+data;
        }
    }

    private void initList() {
        // Keeps the non-scrolling list from taking focus.
        listMyGrades.setFocusable(false);
        list = new ArrayList<>();
        // The adapter is bound to the list field, which getCurrent fills and then pushes through
        // SetNotify.
        adpater = new MyGradesAdpater(mContext, list, R.layout.item_form);
        listMyGrades.setAdapter(adpater);

        // Everything else on the screen waits for this request; the calculation chain starts in
        // its onResponse.
        getData();
    }

    /**
     * Both popups are anchored to the colour row, whatever their type. The popup is made focusable
     * after it is shown.
     */
    private void initPop(int type) {
        layout = getPopView(type);
        pop = PopupWindowUtils.getInstance().showPopup(layout, rllayoutMyGradesColor, 0, 1);
        pop.setFocusable(true);
    }


    private View getPopView(int type) {
        // A fresh view and adapter are built each time a popup opens, so nothing carries over from
        // the previous popup.
        layout = LayoutInflater.from(mContext).inflate(R.layout.item_my_grades_pop, null);
        poplistview = (ListView) layout.findViewById(R.id.list_my_grades_pop);
        // Recorded before the list is filled, so onItemClick knows which list the tapped position
        // refers to.
        poptype = type;
        poplist = new ArrayList<>();
        // The adapter starts on an empty poplist, and SetNotify then swaps in the list for the
        // chosen type.
        myGradesPopAdpater = new MyGradesPopAdpater(mContext, poplist, R.layout.item_my_grades_pop_item);
        poplistview.setAdapter(myGradesPopAdpater);
        switch (type) {
            case 1:
                // Kept in a field so onItemClick can read the tapped label by position. Index 0 is
                // 全部 and indexes 1 to 4 are the red, white, blue and black tee labels.
                colorList = new ArrayList<>();
                colorList.add("全部");
                colorList.add("红TEE");
                colorList.add("白TEE");
                colorList.add("蓝TEE");
                colorList.add("黑TEE");
                myGradesPopAdpater.SetNotify(mContext, colorList);
                break;
            case 2:
                // poplist is replaced here, and onItemClick reads this new list. The
                // position-to-label order is 全部, one year, two years, three years.
                poplist = new ArrayList<>();
                poplist.add("全部");
                poplist.add("近一年");
                poplist.add("近二年");
                poplist.add("近三年");
                myGradesPopAdpater.SetNotify(mContext, poplist);
                break;
        }
        // The activity itself handles taps for both menus.
        poplistview.setOnItemClickListener(this);
        return layout;
    }

    @OnClick({R.id.rllayout_my_grades_color, R.id.rllayout_my_grades_time})
    public void onClick(View view) {
        // The colour row opens menu 1 and the time row opens menu 2.
        switch (view.getId()) {
            case R.id.rllayout_my_grades_color:
                initPop(1);
                break;
            case R.id.rllayout_my_grades_time:
                initPop(2);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Either choice reruns the whole calculation with the current colour and year, then closes
        // the popup.
        switch (poptype) {
            case 1:
                // The label goes into both the header text and colorData, and the year already in
                // force is reused.
                textMyGradesColor.setText(colorList.get(position));
                colorData = colorList.get(position);
                selectData(colorData, Integer.valueOf(yearData));
                pop.dismiss();
                break;
            case 2:
                textMyGradesTime.setText(poplist.get(position));
                String data = poplist.get(position);
                // Maps the year label to its range: 近一年 is 1, 近二年 is 2, 近三年 is 3, and 全部 is 0.
                if (data.equals("近一年")) {
                    yearData = 1 + "";
                } else if (data.equals("近二年")) {
                    yearData = 2 + "";
                } else if (data.equals("近三年")) {
                    yearData = 3 + "";
                } else if (data.equals("全部")) {
                    yearData = 0 + "";
                }
                // The colour filter stays as it was, so only the year range changes.
                selectData(colorData, Integer.valueOf(yearData));
                pop.dismiss();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void getData() {
        // The progress HUD is hidden in onError, at the end of onResponse, and in getSessionList.
        showHud(true);
        // The request carries the stored token in the X_TOKEN header and the user number as the
        // target parameter.
        OkHttpUtils.get(Url.STATISTICS)
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params("target", Contants.USERNO + "")
                .execute(new AbsCallback<MyGradesBean>() {
                    @Override
                    public MyGradesBean parseNetworkResponse(Response response) throws Exception {
                        // JSON keys such as "1year" and "last20" start with or contain digits that
                        // the bean field names use as words, so the raw body is rewritten before
                        // parsing. The rewrite is plain text replacement over the whole body, so
                        // the same text inside values changes too.
                        String newdata = response.body().string()
                                .replaceAll("1year", "oneyear")
                                .replaceAll("2year", "twoyear")
                                .replaceAll("3year", "threeyear")
                                .replaceAll("last20", "lasttwenty");
                        // Parses the rewritten text into MyGradesBean.
                        return getGson().fromJson(newdata, MyGradesBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        // Hides the HUD first, then hands the response to handler case 11 for
                        // loginAgain.
                        showHud(false);
                        newResponse = response;
                        handler.sendEmptyMessage(11);

                    }

                    @Override
                    public void onResponse(boolean isFromCache, MyGradesBean myGradesBean, Request request, @Nullable Response response) {
                        // A null bean means the parse produced nothing, and only the network-error
                        // toast is shown.
                        if (myGradesBean != null) {
                            mygradesList = myGradesBean.getData();
                            int size = mygradesList.size();
                            // Element i of the data list supplies year bean i + 1. For example, a
                            // size of 2 fills oneBean and twoBean, while threeBean keeps whatever
                            // it held before. Any other size leaves all three fields unchanged.
                            switch (size) {
                                case 1:
                                    oneBean = myGradesBean.getData().get(0).getOneyear();
                                    break;
                                case 2:
                                    oneBean = myGradesBean.getData().get(0).getOneyear();
                                    twoBean = myGradesBean.getData().get(1).getTwoyear();
                                    break;
                                case 3:
                                    oneBean = myGradesBean.getData().get(0).getOneyear();
                                    twoBean = myGradesBean.getData().get(1).getTwoyear();
                                    threeBean = myGradesBean.getData().get(2).getThreeyear();
                                    break;
                            }
                            // The recent-rounds list is built from the first year bean before the
                            // filters run.
                            getCurrent();
                            // Each reload resets the filter to all tees and all years, then runs
                            // the calculation chain once.
                            colorData = "全部";
                            yearData = 0 + "";
                            selectData(colorData, 0);
                        } else {
                            ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                        }
                        // Runs after the chain, which ends in initChart, so the HUD stays up until
                        // the results are published.
                        showHud(false);
                    }
                });
    }


    /**
     * Fills the recent-rounds list from the first year's last-twenty rounds. Rows are appended to
     * both newCurrentList and list, in the same order.
     */
    private void getCurrent() {
        currentList = oneBean.getLasttwenty();
        if (currentList != null) {
            for (int i = 0; i < currentList.size(); i++) {
                // The loop visits every round but keeps only indexes 0, 1 and 2, so a list of 20
                // rounds yields three rows and a list of 2 yields two.
                if (i < 3) {
                    newCurrentList.add(currentList.get(i));
                }
            }

            for (int i = 0; i < newCurrentList.size(); i++) {
                lastBean = newCurrentList.get(i);
                // Maps tee codes to labels. Both "wite" and "white" become 白TEE, and "gold"
                // becomes 金TEE.
                if (lastBean.getTee().equals("red")) {
                    holename = "红TEE";
                } else if (lastBean.getTee().equals("wite")) {
                    holename = "白TEE";
                } else if (lastBean.getTee().equals("blue")) {
                    holename = "蓝TEE";
                } else if (lastBean.getTee().equals("black")) {
                    holename = "黑TEE";
                } else if (lastBean.getTee().equals("white")) {
                    holename = "白TEE";
                } else if (lastBean.getTee().equals("gold")) {
                    holename = "金TEE";
                }
                // The row shows the formatted date, the course name, the tee label and the total
                // score as text.
                list.add(new MyGradesListBean(Utils.unix2Millisecond("yyyy-MM-dd", lastBean.getTime()), lastBean.getMerchantname(), holename, lastBean.getTotal() + ""));
            }
            // One notify call after all rows are added refreshes the list once.
            adpater.SetNotify(mContext, list);
        }
    }

    private void selectData(String colorData, int year) {
        // Sets color before calling the walker, because getSessionList, reached at the end of each
        // walker, filters rounds by it. A label that matches no case leaves every field unchanged.
        switch (colorData) {
            case "金TEE":
                color = "gold";
                getGold(year);
                break;
            case "黑TEE":
                color = "black";
                getBlack(year);
                break;
            case "蓝TEE":
                color = "blue";
                getBlue(year);
                break;
            case "白TEE":
                color = "white";
                getWhite(year);
                break;
            case "红TEE":
                color = "red";
                getRed(year);
                break;
            case "全部":
                color = "全部";
                getCompleteList(year);
                break;
        }
    }

    //金TEE
    private void getGold(int year) {
        // Clearing first makes each filter start from nothing. Without it, entries from the
        // previous selection would add into the new sums.
        birdieList.clear();
        eagleList.clear();
        parList.clear();
        bogeyList.clear();
        value2bogeyList.clear();
        fairwayList.clear();
        standardBarList.clear();
        pushBeanList.clear();
        sandList.clear();
        penaltyList.clear();

        // All three year beans are read whatever range is chosen; a year the server did not
        // return leaves its group null, which adds nothing.
        mOneGold = oneBean.getGroup().getGold();
        mTwoGold = twoBean == null ? null : twoBean.getGroup().getGold();
        mThreeGold = threeBean == null ? null : threeBean.getGroup().getGold();
        // Years 0 and 3 both walk all three year beans, 1 walks only the first, and 2 walks the
        // first two. Any other value adds nothing, and getAva then sums empty lists.
        switch (year) {
            case 0:
                oneGold(mOneGold);
                twoGold(mTwoGold);
                threeGold(mThreeGold);
                break;
            case 1:
                oneGold(mOneGold);
                break;
            case 2:
                oneGold(mOneGold);
                twoGold(mTwoGold);
                break;
            case 3:
                oneGold(mOneGold);
                twoGold(mTwoGold);
                threeGold(mThreeGold);
                break;
        }
        // Continues the chain: sums, matching rounds, shares, then initChart.
        getAva(year);
    }

    /**
     * Adds the gold-tee counts of the first year bean to the ten lists. A null bean adds nothing.
     */
    private void oneGold(MyGradesBean.myGradesBean.OneyearBean.GroupBean.GoldBean data) {
        if (data != null) {
            // Appending "" turns a null getter result into the text "null", so a missing stat goes
            // through as 0, which the list helper then skips.
            if ((data.getBirdie() + "").equals("null")) {
                getBirdieList(0);
            } else {
                getBirdieList(data.getBirdie());
            }
            if ((data.getEagle() + "").equals("null")) {
                getEagleList(0);
            } else {
                getEagleList(data.getEagle());
            }
            if ((data.getPar() + "").equals("null")) {
                getPar(0);
            } else {
                getPar(data.getPar());
            }
            if ((data.getBogey() + "").equals("null")) {
                getBogey(0);
            } else {
                getBogey(data.getBogey());
            }
            if ((data.getValue2bogey() + "").equals("null")) {
                getValue2bogey(0);
            } else {
                getValue2bogey(data.getValue2bogey());
            }
            // upball feeds the fairway list, and getAva later divides each entry by 14.
            if ((data.getUpball() + "").equals("null")) {
                getFairwayList(0);
            } else {
                getFairwayList(data.getUpball());
            }
            // upon feeds the standard-bar list, and getAva later divides each entry by 18.
            if ((data.getUpon() + "").equals("null")) {
                getStandardBarList(0);
            } else {
                getStandardBarList(data.getUpon());
            }
            // pushbeam feeds the putts list, which is summed into puttersSum.
            if ((data.getPushbeam() + "").equals("null")) {
                getPushList(0);
            } else {
                getPushList(data.getPushbeam());
            }
            if ((data.getSand() + "").equals("null")) {
                getSandList(0);
            } else {
                getSandList(data.getSand());
            }
            if ((data.getPenalty() + "").equals("null")) {
                getPenaltyList(0);
            } else {
                getPenaltyList(data.getPenalty());
            }
        }
    }

    /**
     * Same mapping as oneGold, for the second year bean's gold group. It runs only for year ranges
     * 0, 2 and 3.
     */
    private void twoGold(MyGradesBean.myGradesBean.TwoyearBean.GroupBean.GoldBean data) {
        if (data != null) {
            if ((data.getBirdie() + "").equals("null")) {
                getBirdieList(0);
            } else {
                getBirdieList(data.getBirdie());
            }
            if ((data.getEagle() + "").equals("null")) {
                getEagleList(0);
            } else {
                getEagleList(data.getEagle());
            }
            if ((data.getPar() + "").equals("null")) {
                getPar(0);
            } else {
                getPar(data.getPar());
            }
            if ((data.getBogey() + "").equals("null")) {
                getBogey(0);
            } else {
                getBogey(data.getBogey());
            }
            if ((data.getValue2bogey() + "").equals("null")) {
                getValue2bogey(0);
            } else {
                getValue2bogey(data.getValue2bogey());
            }
            if ((data.getUpball() + "").equals("null")) {
                getFairwayList(0);
            } else {
                getFairwayList(data.getUpball());
            }
            if ((data.getUpon() + "").equals("null")) {
                getStandardBarList(0);
            } else {
                getStandardBarList(data.getUpon());
            }
            if ((data.getPushbeam() + "").equals("null")) {
                getPushList(0);
            } else {
                getPushList(data.getPushbeam());
            }
            if ((data.getSand() + "").equals("null")) {
                getSandList(0);
            } else {
                getSandList(data.getSand());
            }
            if ((data.getPenalty() + "").equals("null")) {
                getPenaltyList(0);
            } else {
                getPenaltyList(data.getPenalty());
            }
        }
    }

    /**
     * Same mapping as oneGold, for the third year bean's gold group. It runs only for year ranges
     * 0 and 3.
     */
    private void threeGold(MyGradesBean.myGradesBean.ThreeyearBean.GroupBean.GoldBean data) {
        if (data != null) {
            if ((data.getBirdie() + "").equals("null")) {
                getBirdieList(0);
            } else {
                getBirdieList(data.getBirdie());
            }
            if ((data.getEagle() + "").equals("null")) {
                getEagleList(0);
            } else {
                getEagleList(data.getEagle());
            }
            if ((data.getPar() + "").equals("null")) {
                getPar(0);
            } else {
                getPar(data.getPar());
            }
            if ((data.getBogey() + "").equals("null")) {
                getBogey(0);
            } else {
                getBogey(data.getBogey());
            }
            if ((data.getValue2bogey() + "").equals("null")) {
                getValue2bogey(0);
            } else {
                getValue2bogey(data.getValue2bogey());
            }
            if ((data.getUpball() + "").equals("null")) {
                getFairwayList(0);
            } else {
                getFairwayList(data.getUpball());
            }
            if ((data.getUpon() + "").equals("null")) {
                getStandardBarList(0);
            } else {
                getStandardBarList(data.getUpon());
            }
            if ((data.getPushbeam() + "").equals("null")) {
                getPushList(0);
            } else {
                getPushList(data.getPushbeam());
            }
            if ((data.getSand() + "").equals("null")) {
                getSandList(0);
            } else {
                getSandList(data.getSand());
            }
            if ((data.getPenalty() + "").equals("null")) {
                getPenaltyList(0);
            } else {
                getPenaltyList(data.getPenalty());
            }
        }
    }

    //黑TEE
    private void getBlack(int year) {
        // Starts the black-tee filter from empty lists, like the other colour filters.
        birdieList.clear();
        eagleList.clear();
        parList.clear();
        bogeyList.clear();
        value2bogeyList.clear();
        fairwayList.clear();
        standardBarList.clear();
        pushBeanList.clear();
        sandList.clear();
        penaltyList.clear();

        // The first year bean is assumed present, since onResponse always fills oneBean for sizes
        // 1 to 3; the second and third may be absent.
        oneBlack = oneBean.getGroup().getBlack();
        twoBlack = twoBean == null ? null : twoBean.getGroup().getBlack();
        threeBlack = threeBean == null ? null : threeBean.getGroup().getBlack();
        // Same year rules as the gold filter: 0 and 3 walk all three years, 1 only the first, and
        // 2 the first two.
        switch (year) {
            case 0:
                oneBlack();
                twoBlack();
                threeBlack();
                break;
            case 1:
                oneBlack();
                break;
            case 2:
                oneBlack();
                twoBlack();
                break;
            case 3:
                oneBlack();
                twoBlack();
                threeBlack();
                break;
        }
        getAva(year);
    }

    /**
     * Reads the first year's black group from the oneBlack field, which getBlack or
     * getCompleteList sets just before.
     */
    private void oneBlack() {
        if (oneBlack != null) {
            if ((oneBlack.getBirdie() + "").equals("null")) {
                getBirdieList(0);
            } else {
                getBirdieList(oneBlack.getBirdie());
            }
            if ((oneBlack.getEagle() + "").equals("null")) {
                getEagleList(0);
            } else {
                getEagleList(oneBlack.getEagle());
            }
            if ((oneBlack.getPar() + "").equals("null")) {
                getPar(0);
            } else {
                getPar(oneBlack.getPar());
            }
            if ((oneBlack.getBogey() + "").equals("null")) {
                getBogey(0);
            } else {
                getBogey(oneBlack.getBogey());
            }
            if ((oneBlack.getValue2bogey() + "").equals("null")) {
                getValue2bogey(0);
            } else {
                getValue2bogey(oneBlack.getValue2bogey());
            }
            if ((oneBlack.getUpball() + "").equals("null")) {
                getFairwayList(0);
            } else {
                getFairwayList(oneBlack.getUpball());
            }
            if ((oneBlack.getUpon() + "").equals("null")) {
                getStandardBarList(0);
            } else {
                getStandardBarList(oneBlack.getUpon());
            }
            if ((oneBlack.getPushbeam() + "").equals("null")) {
                getPushList(0);
            } else {
                getPushList(oneBlack.getPushbeam());
            }
            if ((oneBlack.getSand() + "").equals("null")) {
                getSandList(0);
            } else {
                getSandList(oneBlack.getSand());
            }
            if ((oneBlack.getPenalty() + "").equals("null")) {
                getPenaltyList(0);
            } else {
                getPenaltyList(oneBlack.getPenalty());
            }
        } else {
            // Of the group walkers, only this one hides the HUD when its bean is null. The others
            // just add nothing.
            showHud(false);
        }
    }

    /**
     * Same mapping for the second year's black group. twoBlack is null when the server sent no
     * second year.
     */
    private void twoBlack() {
        if (twoBlack != null) {
            if ((twoBlack.getBirdie() + "").equals("null")) {
                getBirdieList(0);
            } else {
                getBirdieList(twoBlack.getBirdie());
            }
            if ((twoBlack.getEagle() + "").equals("null")) {
                getEagleList(0);
            } else {
                getEagleList(twoBlack.getEagle());
            }
            if ((twoBlack.getPar() + "").equals("null")) {
                getPar(0);
            } else {
                getPar(twoBlack.getPar());
            }
            if ((twoBlack.getBogey() + "").equals("null")) {
                getBogey(0);
            } else {
                getBogey(twoBlack.getBogey());
            }
            if ((twoBlack.getValue2bogey() + "").equals("null")) {
                getValue2bogey(0);
            } else {
                getValue2bogey(twoBlack.getValue2bogey());
            }
            if ((twoBlack.getUpball() + "").equals("null")) {
                getFairwayList(0);
            } else {
                getFairwayList(twoBlack.getUpball());
            }
            if ((twoBlack.getUpon() + "").equals("null")) {
                getStandardBarList(0);
            } else {
                getStandardBarList(twoBlack.getUpon());
            }
            if ((twoBlack.getPushbeam() + "").equals("null")) {
                getPushList(0);
            } else {
                getPushList(twoBlack.getPushbeam());
            }
            if ((twoBlack.getSand() + "").equals("null")) {
                getSandList(0);
            } else {
                getSandList(twoBlack.getSand());
            }
            if ((twoBlack.getPenalty() + "").equals("null")) {
                getPenaltyList(0);
            } else {
                getPenaltyList(twoBlack.getPenalty());
            }
        }
    }

    /**
     * Same mapping for the third year's black group, used by year ranges 0 and 3.
     */
    private void threeBlack() {
        if (threeBlack != null) {
            if ((threeBlack.getBirdie() + "").equals("null")) {
                getBirdieList(0);
            } else {
                getBirdieList(threeBlack.getBirdie());
            }
            if ((threeBlack.getEagle() + "").equals("null")) {
                getEagleList(0);
            } else {
                getEagleList(threeBlack.getEagle());
            }
            if ((threeBlack.getPar() + "").equals("null")) {
                getPar(0);
            } else {
                getPar(threeBlack.getPar());
            }
            if ((threeBlack.getBogey() + "").equals("null")) {
                getBogey(0);
            } else {
                getBogey(threeBlack.getBogey());
            }
            if ((threeBlack.getValue2bogey() + "").equals("null")) {
                getValue2bogey(0);
            } else {
                getValue2bogey(threeBlack.getValue2bogey());
            }
            if ((threeBlack.getUpball() + "").equals("null")) {
                getFairwayList(0);
            } else {
                getFairwayList(threeBlack.getUpball());
            }
            if ((threeBlack.getUpon() + "").equals("null")) {
                getStandardBarList(0);
            } else {
                getStandardBarList(threeBlack.getUpon());
            }
            if ((threeBlack.getPushbeam() + "").equals("null")) {
                getPushList(0);
            } else {
                getPushList(threeBlack.getPushbeam());
            }
            if ((threeBlack.getSand() + "").equals("null")) {
                getSandList(0);
            } else {
                getSandList(threeBlack.getSand());
            }
            if ((threeBlack.getPenalty() + "").equals("null")) {
                getPenaltyList(0);
            } else {
                getPenaltyList(threeBlack.getPenalty());
            }
        }
    }

    /**
     * Zero counts are dropped, but negative ones are kept. This holds for birdie, eagle, par,
     * bogey and value2bogey alike.
     */
    private void getBirdieList(int count) {
        if (count != 0) {
            birdieList.add(count);
        }
    }

    private void getEagleList(int count) {
        if (count != 0) {
            eagleList.add(count);
        }
    }

    private void getPar(int count) {
        if (count != 0) {
            parList.add(count);
        }
    }

    private void getBogey(int count) {
        if (count != 0) {
            bogeyList.add(count);
        }
    }

    private void getValue2bogey(int count) {
        if (count != 0) {
            value2bogeyList.add(count);
        }
    }

    /**
     * The last five helpers keep only positive counts, so a zero or negative fairway,
     * standard-bar, putts, bunker or penalty value adds nothing.
     */
    private void getFairwayList(int count) {
        if (count > 0) {
            fairwayList.add(count);
        }
    }

    private void getStandardBarList(int count) {
        if (count > 0) {
            standardBarList.add(count);
        }
    }

    private void getPushList(int count) {
        if (count > 0) {
            pushBeanList.add(count);
        }
    }

    private void getSandList(int count) {
        if (count > 0) {
            sandList.add(count);
        }
    }

    private void getPenaltyList(int count) {
        if (count > 0) {
            penaltyList.add(count);
        }
    }

    //蓝TEE
    private void getBlue(int year) {
        // Starts the blue-tee filter from empty lists.
        birdieList.clear();
        eagleList.clear();
        parList.clear();
        bogeyList.clear();
        value2bogeyList.clear();
        fairwayList.clear();
        standardBarList.clear();
        pushBeanList.clear();
        sandList.clear();
        penaltyList.clear();


        // As with the other colours, a missing year bean leaves its group null, which adds nothing.
        oneBlue = oneBean.getGroup().getBlue();
        twoBlue = twoBean == null ? null : twoBean.getGroup().getBlue();
        threeBlue = threeBean == null ? null : threeBean.getGroup().getBlue();
        // Same year rules as the other colours.
        switch (year) {
            case 0:
                oneBlue();
                twoBlue();
                threeBlue();
                break;
            case 1:
                oneBlue();
                break;
            case 2:
                oneBlue();
                twoBlue();
                break;
            case 3:
                oneBlue();
                twoBlue();
                threeBlue();
                break;
        }

        getAva(year);

    }


    /**
     * Adds the first year's blue-group counts. The field is set by getBlue or getCompleteList just
     * before.
     */
    private void oneBlue() {
        if (oneBlue != null) {
            if ((oneBlue.getBirdie() + "").equals("null")) {
                getBirdieList(0);
            } else {
                getBirdieList(oneBlue.getBirdie());
            }
            if ((oneBlue.getEagle() + "").equals("null")) {
                getEagleList(0);
            } else {
                getEagleList(oneBlue.getEagle());
            }
            if ((oneBlue.getPar() + "").equals("null")) {
                getPar(0);
            } else {
                getPar(oneBlue.getPar());
            }
            if ((oneBlue.getBogey() + "").equals("null")) {
                getBogey(0);
            } else {
                getBogey(oneBlue.getBogey());
            }
            if ((oneBlue.getValue2bogey() + "").equals("null")) {
                getValue2bogey(0);
            } else {
                getValue2bogey(oneBlue.getValue2bogey());
            }
            if ((oneBlue.getUpball() + "").equals("null")) {
                getFairwayList(0);
            } else {
                getFairwayList(oneBlue.getUpball());
            }
            if ((oneBlue.getUpon() + "").equals("null")) {
                getStandardBarList(0);
            } else {
                getStandardBarList(oneBlue.getUpon());
            }
            if ((oneBlue.getPushbeam() + "").equals("null")) {
                getPushList(0);
            } else {
                getPushList(oneBlue.getPushbeam());
            }
            if ((oneBlue.getSand() + "").equals("null")) {
                getSandList(0);
            } else {
                getSandList(oneBlue.getSand());
            }
            if ((oneBlue.getPenalty() + "").equals("null")) {
                getPenaltyList(0);
            } else {
                getPenaltyList(oneBlue.getPenalty());
            }
        }
    }

    /**
     * Same mapping for the second year's blue group.
     */
    private void twoBlue() {
        if (twoBlue != null) {
            if ((twoBlue.getBirdie() + "").equals("null")) {
                getBirdieList(0);
            } else {
                getBirdieList(twoBlue.getBirdie());
            }
            if ((twoBlue.getEagle() + "").equals("null")) {
                getEagleList(0);
            } else {
                getEagleList(twoBlue.getEagle());
            }
            if ((twoBlue.getPar() + "").equals("null")) {
                getPar(0);
            } else {
                getPar(twoBlue.getPar());
            }
            if ((twoBlue.getBogey() + "").equals("null")) {
                getBogey(0);
            } else {
                getBogey(twoBlue.getBogey());
            }
            if ((twoBlue.getValue2bogey() + "").equals("null")) {
                getValue2bogey(0);
            } else {
                getValue2bogey(twoBlue.getValue2bogey());
            }
            if ((twoBlue.getUpball() + "").equals("null")) {
                getFairwayList(0);
            } else {
                getFairwayList(twoBlue.getUpball());
            }
            if ((twoBlue.getUpon() + "").equals("null")) {
                getStandardBarList(0);
            } else {
                getStandardBarList(twoBlue.getUpon());
            }
            if ((twoBlue.getPushbeam() + "").equals("null")) {
                getPushList(0);
            } else {
                getPushList(twoBlue.getPushbeam());
            }
            if ((twoBlue.getSand() + "").equals("null")) {
                getSandList(0);
            } else {
                getSandList(twoBlue.getSand());
            }
            if ((twoBlue.getPenalty() + "").equals("null")) {
                getPenaltyList(0);
            } else {
                getPenaltyList(twoBlue.getPenalty());
            }
        }
    }

    /**
     * Same mapping for the third year's blue group.
     */
    private void threeBlue() {
        if (threeBlue != null) {
            if ((threeBlue.getBirdie() + "").equals("null")) {
                getBirdieList(0);
            } else {
                getBirdieList(threeBlue.getBirdie());
            }
            if ((threeBlue.getEagle() + "").equals("null")) {
                getEagleList(0);
            } else {
                getEagleList(threeBlue.getEagle());
            }
            if ((threeBlue.getPar() + "").equals("null")) {
                getPar(0);
            } else {
                getPar(threeBlue.getPar());
            }
            if ((threeBlue.getBogey() + "").equals("null")) {
                getBogey(0);
            } else {
                getBogey(threeBlue.getBogey());
            }
            if ((threeBlue.getValue2bogey() + "").equals("null")) {
                getValue2bogey(0);
            } else {
                getValue2bogey(threeBlue.getValue2bogey());
            }
            if ((threeBlue.getUpball() + "").equals("null")) {
                getFairwayList(0);
            } else {
                getFairwayList(threeBlue.getUpball());
            }
            if ((threeBlue.getUpon() + "").equals("null")) {
                getStandardBarList(0);
            } else {
                getStandardBarList(threeBlue.getUpon());
            }
            if ((threeBlue.getPushbeam() + "").equals("null")) {
                getPushList(0);
            } else {
                getPushList(threeBlue.getPushbeam());
            }
            if ((threeBlue.getSand() + "").equals("null")) {
                getSandList(0);
            } else {
                getSandList(threeBlue.getSand());
            }
            if ((threeBlue.getPenalty() + "").equals("null")) {
                getPenaltyList(0);
            } else {
                getPenaltyList(threeBlue.getPenalty());
            }
        }
    }

    //白TEE
    private void getWhite(int year) {
        // Starts the white-tee filter from empty lists.
        birdieList.clear();
        eagleList.clear();
        parList.clear();
        bogeyList.clear();
        value2bogeyList.clear();
        fairwayList.clear();
        standardBarList.clear();
        pushBeanList.clear();
        sandList.clear();
        penaltyList.clear();

        // The group getter for white is getWite. The round filter in isColorTee accepts both tee
        // spellings.
        oneWhite = oneBean.getGroup().getWite();
        twoWhite = twoBean == null ? null : twoBean.getGroup().getWite();
        threeWhite = threeBean == null ? null : threeBean.getGroup().getWite();

        // Same year rules as the other colours.
        switch (year) {
            case 0:
                oneWhite();
                twoWhite();
                threeWhite();
                break;
            case 1:
                oneWhite();
                break;
            case 2:
                oneWhite();
                twoWhite();
                break;
            case 3:
                oneWhite();
                twoWhite();
                threeWhite();
                break;
        }
        getAva(year);
    }

    /**
     * Adds the first year's white-group counts.
     */
    private void oneWhite() {
        if (oneWhite != null) {
            if ((oneWhite.getBirdie() + "").equals("null")) {
                getBirdieList(0);
            } else {
                getBirdieList(oneWhite.getBirdie());
            }
            if ((oneWhite.getEagle() + "").equals("null")) {
                getEagleList(0);
            } else {
                getEagleList(oneWhite.getEagle());
            }
            if ((oneWhite.getPar() + "").equals("null")) {
                getPar(0);
            } else {
                getPar(oneWhite.getPar());
            }
            if ((oneWhite.getBogey() + "").equals("null")) {
                getBogey(0);
            } else {
                getBogey(oneWhite.getBogey());
            }
            if ((oneWhite.getValue2bogey() + "").equals("null")) {
                getValue2bogey(0);
            } else {
                getValue2bogey(oneWhite.getValue2bogey());
            }
            if ((oneWhite.getUpball() + "").equals("null")) {
                getFairwayList(0);
            } else {
                getFairwayList(oneWhite.getUpball());
            }
            if ((oneWhite.getUpon() + "").equals("null")) {
                getStandardBarList(0);
            } else {
                getStandardBarList(oneWhite.getUpon());
            }
            if ((oneWhite.getPushbeam() + "").equals("null")) {
                getPushList(0);
            } else {
                getPushList(oneWhite.getPushbeam());
            }
            if ((oneWhite.getSand() + "").equals("null")) {
                getSandList(0);
            } else {
                getSandList(oneWhite.getSand());
            }
            if ((oneWhite.getPenalty() + "").equals("null")) {
                getPenaltyList(0);
            } else {
                getPenaltyList(oneWhite.getPenalty());
            }
        }
    }

    /**
     * Same mapping for the second year's white group.
     */
    private void twoWhite() {
        if (twoWhite != null) {
            if ((twoWhite.getBirdie() + "").equals("null")) {
                getBirdieList(0);
            } else {
                getBirdieList(twoWhite.getBirdie());
            }
            if ((twoWhite.getEagle() + "").equals("null")) {
                getEagleList(0);
            } else {
                getEagleList(twoWhite.getEagle());
            }
            if ((twoWhite.getPar() + "").equals("null")) {
                getPar(0);
            } else {
                getPar(twoWhite.getPar());
            }
            if ((twoWhite.getBogey() + "").equals("null")) {
                getBogey(0);
            } else {
                getBogey(twoWhite.getBogey());
            }
            if ((twoWhite.getValue2bogey() + "").equals("null")) {
                getValue2bogey(0);
            } else {
                getValue2bogey(twoWhite.getValue2bogey());
            }
            if ((twoWhite.getUpball() + "").equals("null")) {
                getFairwayList(0);
            } else {
                getFairwayList(twoWhite.getUpball());
            }
            if ((twoWhite.getUpon() + "").equals("null")) {
                getStandardBarList(0);
            } else {
                getStandardBarList(twoWhite.getUpon());
            }
            if ((twoWhite.getPushbeam() + "").equals("null")) {
                getPushList(0);
            } else {
                getPushList(twoWhite.getPushbeam());
            }
            if ((twoWhite.getSand() + "").equals("null")) {
                getSandList(0);
            } else {
                getSandList(twoWhite.getSand());
            }
            if ((twoWhite.getPenalty() + "").equals("null")) {
                getPenaltyList(0);
            } else {
                getPenaltyList(twoWhite.getPenalty());
            }
        }
    }

    /**
     * Same mapping for the third year's white group.
     */
    private void threeWhite() {
        if (threeWhite != null) {
            if ((threeWhite.getBirdie() + "").equals("null")) {
                getBirdieList(0);
            } else {
                getBirdieList(threeWhite.getBirdie());
            }
            if ((threeWhite.getEagle() + "").equals("null")) {
                getEagleList(0);
            } else {
                getEagleList(threeWhite.getEagle());
            }
            if ((threeWhite.getPar() + "").equals("null")) {
                getPar(0);
            } else {
                getPar(threeWhite.getPar());
            }
            if ((threeWhite.getBogey() + "").equals("null")) {
                getBogey(0);
            } else {
                getBogey(threeWhite.getBogey());
            }
            if ((threeWhite.getValue2bogey() + "").equals("null")) {
                getValue2bogey(0);
            } else {
                getValue2bogey(threeWhite.getValue2bogey());
            }
            if ((threeWhite.getUpball() + "").equals("null")) {
                getFairwayList(0);
            } else {
                getFairwayList(threeWhite.getUpball());
            }
            if ((threeWhite.getUpon() + "").equals("null")) {
                getStandardBarList(0);
            } else {
                getStandardBarList(threeWhite.getUpon());
            }
            if ((threeWhite.getPushbeam() + "").equals("null")) {
                getPushList(0);
            } else {
                getPushList(threeWhite.getPushbeam());
            }
            if ((threeWhite.getSand() + "").equals("null")) {
                getSandList(0);
            } else {
                getSandList(threeWhite.getSand());
            }
            if ((threeWhite.getPenalty() + "").equals("null")) {
                getPenaltyList(0);
            } else {
                getPenaltyList(threeWhite.getPenalty());
            }
        }
    }

    //红TEE
    private void getRed(int year) {
        // Starts the red-tee filter from empty lists.
        birdieList.clear();
        eagleList.clear();
        parList.clear();
        bogeyList.clear();
        value2bogeyList.clear();
        fairwayList.clear();
        standardBarList.clear();
        pushBeanList.clear();
        sandList.clear();
        penaltyList.clear();

        // The second and third year groups fall back to null when their year bean is missing, so
        // only existing years add entries.
        oneRed = oneBean.getGroup().getRed();
        twoRed = twoBean == null ? null : twoBean.getGroup().getRed();
        threeRed = threeBean == null ? null : threeBean.getGroup().getRed();

        // Same year rules as the other colours.
        switch (year) {
            case 0:
                oneRed();
                twoRed();
                threeRed();
                break;
            case 1:
                oneRed();
                break;
            case 2:
                oneRed();
                twoRed();
                break;
            case 3:
                oneRed();
                twoRed();
                threeRed();
                break;
        }
        getAva(year);
    }

    /**
     * Adds the first year's red-group counts.
     */
    private void oneRed() {
        if (oneRed != null) {
            if ((oneRed.getBirdie() + "").equals("null")) {
                getBirdieList(0);
            } else {
                getBirdieList(oneRed.getBirdie());
            }
            if ((oneRed.getEagle() + "").equals("null")) {
                getEagleList(0);
            } else {
                getEagleList(oneRed.getEagle());
            }
            if ((oneRed.getPar() + "").equals("null")) {
                getPar(0);
            } else {
                getPar(oneRed.getPar());
            }
            if ((oneRed.getBogey() + "").equals("null")) {
                getBogey(0);
            } else {
                getBogey(oneRed.getBogey());
            }
            if ((oneRed.getValue2bogey() + "").equals("null")) {
                getValue2bogey(0);
            } else {
                getValue2bogey(oneRed.getValue2bogey());
            }
            if ((oneRed.getUpball() + "").equals("null")) {
                getFairwayList(0);
            } else {
                getFairwayList(oneRed.getUpball());
            }
            if ((oneRed.getUpon() + "").equals("null")) {
                getStandardBarList(0);
            } else {
                getStandardBarList(oneRed.getUpon());
            }
            if ((oneRed.getPushbeam() + "").equals("null")) {
                getPushList(0);
            } else {
                getPushList(oneRed.getPushbeam());
            }
            if ((oneRed.getSand() + "").equals("null")) {
                getSandList(0);
            } else {
                getSandList(oneRed.getSand());
            }
            if ((oneRed.getPenalty() + "").equals("null")) {
                getPenaltyList(0);
            } else {
                getPenaltyList(oneRed.getPenalty());
            }
        }
    }

    /**
     * Same mapping for the second year's red group.
     */
    private void twoRed() {
        if (twoRed != null) {
            if ((twoRed.getBirdie() + "").equals("null")) {
                getBirdieList(0);
            } else {
                getBirdieList(twoRed.getBirdie());
            }
            if ((twoRed.getEagle() + "").equals("null")) {
                getEagleList(0);
            } else {
                getEagleList(twoRed.getEagle());
            }
            if ((twoRed.getPar() + "").equals("null")) {
                getPar(0);
            } else {
                getPar(twoRed.getPar());
            }
            if ((twoRed.getBogey() + "").equals("null")) {
                getBogey(0);
            } else {
                getBogey(twoRed.getBogey());
            }
            if ((twoRed.getValue2bogey() + "").equals("null")) {
                getValue2bogey(0);
            } else {
                getValue2bogey(twoRed.getValue2bogey());
            }
            if ((twoRed.getUpball() + "").equals("null")) {
                getFairwayList(0);
            } else {
                getFairwayList(twoRed.getUpball());
            }
            if ((twoRed.getUpon() + "").equals("null")) {
                getStandardBarList(0);
            } else {
                getStandardBarList(twoRed.getUpon());
            }
            if ((twoRed.getPushbeam() + "").equals("null")) {
                getPushList(0);
            } else {
                getPushList(twoRed.getPushbeam());
            }
            if ((twoRed.getSand() + "").equals("null")) {
                getSandList(0);
            } else {
                getSandList(twoRed.getSand());
            }
            if ((twoRed.getPenalty() + "").equals("null")) {
                getPenaltyList(0);
            } else {
                getPenaltyList(twoRed.getPenalty());
            }
        }
    }

    /**
     * Same mapping for the third year's red group.
     */
    private void threeRed() {
        if (threeRed != null) {
            if ((threeRed.getBirdie() + "").equals("null")) {
                getBirdieList(0);
            } else {
                getBirdieList(threeRed.getBirdie());
            }
            if ((threeRed.getEagle() + "").equals("null")) {
                getEagleList(0);
            } else {
                getEagleList(threeRed.getEagle());
            }
            if ((threeRed.getPar() + "").equals("null")) {
                getPar(0);
            } else {
                getPar(threeRed.getPar());
            }
            if ((threeRed.getBogey() + "").equals("null")) {
                getBogey(0);
            } else {
                getBogey(threeRed.getBogey());
            }
            if ((threeRed.getValue2bogey() + "").equals("null")) {
                getValue2bogey(0);
            } else {
                getValue2bogey(threeRed.getValue2bogey());
            }
            if ((threeRed.getUpball() + "").equals("null")) {
                getFairwayList(0);
            } else {
                getFairwayList(threeRed.getUpball());
            }
            if ((threeRed.getUpon() + "").equals("null")) {
                getStandardBarList(0);
            } else {
                getStandardBarList(threeRed.getUpon());
            }
            if ((threeRed.getPushbeam() + "").equals("null")) {
                getPushList(0);
            } else {
                getPushList(threeRed.getPushbeam());
            }
            if ((threeRed.getSand() + "").equals("null")) {
                getSandList(0);
            } else {
                getSandList(threeRed.getSand());
            }
            if ((threeRed.getPenalty() + "").equals("null")) {
                getPenaltyList(0);
            } else {
                getPenaltyList(threeRed.getPenalty());
            }
        }
    }

    //总平均值计算
    private void getAva(int year) {

        // Each sum is reset before adding, because these fields keep their values from the
        // previous filter.
        birdiesum = 0;
        for (int i = 0; i < birdieList.size(); i++) {
            birdiesum += birdieList.get(i);
        }
        eagleListsum = 0;
        for (int i = 0; i < eagleList.size(); i++) {
            eagleListsum += eagleList.get(i);
        }
        parListsum = 0;
        for (int i = 0; i < parList.size(); i++) {
            parListsum += parList.get(i);
        }
        bogeyListsum = 0;
        for (int i = 0; i < bogeyList.size(); i++) {
            bogeyListsum += bogeyList.get(i);
        }
        value2bogeyListsum = 0;
        for (int i = 0; i < value2bogeyList.size(); i++) {
            value2bogeyListsum += value2bogeyList.get(i);
        }
        fairwaySum = 0;
        for (int i = 0; i < fairwayList.size(); i++) {
            // Each fairway entry counts as a fraction of 14. For example, 7 adds 0.5, and two full
            // entries of 14 give 2.0, which initChart divides by session.
            fairwaySum += fairwayList.get(i) / 14.0;
        }
        standardBarSum = 0;
        for (int i = 0; i < standardBarList.size(); i++) {
            // Each standard-bar entry counts as a fraction of 18. For example, 9 adds 0.5.
            standardBarSum += standardBarList.get(i) / 18d;
        }
        puttersSum = 0;
        for (int i = 0; i < pushBeanList.size(); i++) {
            puttersSum += pushBeanList.get(i);
        }
        bunkerSum = 0;
        for (int i = 0; i < sandList.size(); i++) {
            bunkerSum += sandList.get(i);
        }
        penaltySum = 0;
        for (int i = 0; i < penaltyList.size(); i++) {
            penaltySum += penaltyList.get(i);
        }

        // Rounds are counted after the sums, because both getCircleData and initChart need the
        // sums and session together.
        getSessionList(year);

    }

    /**
     * Turns the five score-type sums into percentages of their total. For example, 2, 0, 10, 6 and
     * 2 give an allsum of 20 and shares of 10, 0, 50, 30 and 10.
     */
    private void getCircleData() {
        int allsum = birdiesum + eagleListsum + parListsum + bogeyListsum + value2bogeyListsum;
        // With allsum 0 the division gives NaN; setNewData later rounds NaN to 0.
        double birdreper = ((double) birdiesum / allsum) * 100;
        oneave = birdreper;
        double eagleper = ((double) eagleListsum / allsum) * 100;
        twoave = eagleper;
        double parper = ((double) parListsum / allsum) * 100;
        threeave = parper;
        double bogeyper = ((double) bogeyListsum / allsum) * 100;
        fourave = bogeyper;
        double value2bogeyper = ((double) value2bogeyListsum / allsum) * 100;
        fiveave = value2bogeyper;
    }

    //全部
    private void getCompleteList(int year) {
        // The 全部 filter: it clears the lists, then walks every tee colour of each selected year.
        birdieList.clear();
        eagleList.clear();
        parList.clear();
        bogeyList.clear();
        value2bogeyList.clear();
        fairwayList.clear();
        standardBarList.clear();
        pushBeanList.clear();
        sandList.clear();
        penaltyList.clear();

        // Every group of the three years is looked up first. The walkers read these fields, not
        // arguments, except for gold.
        oneBlack = oneBean.getGroup().getBlack();
        twoBlack = twoBean == null ? null : twoBean.getGroup().getBlack();
        threeBlack = threeBean == null ? null : threeBean.getGroup().getBlack();
        oneBlue = oneBean.getGroup().getBlue();
        twoBlue = twoBean == null ? null : twoBean.getGroup().getBlue();
        threeBlue = threeBean == null ? null : threeBean.getGroup().getBlue();
        oneWhite = oneBean.getGroup().getWite();
        twoWhite = twoBean == null ? null : twoBean.getGroup().getWite();
        threeWhite = threeBean == null ? null : threeBean.getGroup().getWite();
        oneRed = oneBean.getGroup().getRed();
        twoRed = twoBean == null ? null : twoBean.getGroup().getRed();
        threeRed = threeBean == null ? null : threeBean.getGroup().getRed();
        mOneGold = oneBean.getGroup().getGold();
        mTwoGold = twoBean == null ? null : twoBean.getGroup().getGold();
        mThreeGold = threeBean == null ? null : threeBean.getGroup().getGold();

        // Year 0 and 3 walk all fifteen groups, 1 walks the five groups of the first year, and 2
        // walks ten.
        switch (year) {
            case 0:
                oneBlack();
                oneBlue();
                oneWhite();
                oneRed();
                oneGold(mOneGold);
                twoBlack();
                twoBlue();
                twoWhite();
                twoRed();
                twoGold(mTwoGold);
                threeBlack();
                threeBlue();
                threeWhite();
                threeRed();
                threeGold(mThreeGold);
                break;
            case 1:
                oneBlack();
                oneBlue();
                oneWhite();
                oneRed();
                oneGold(mOneGold);
                break;
            case 2:
                oneBlack();
                oneBlue();
                oneWhite();
                oneRed();
                oneGold(mOneGold);
                twoBlack();
                twoBlue();
                twoWhite();
                twoRed();
                twoGold(mTwoGold);
                break;
            case 3:
                oneBlack();
                oneBlue();
                oneWhite();
                oneRed();
                oneGold(mOneGold);
                twoBlack();
                twoBlue();
                twoWhite();
                twoRed();
                twoGold(mTwoGold);
                threeBlack();
                threeBlue();
                threeWhite();
                threeRed();
                threeGold(mThreeGold);
                break;
        }
        // Hands the combined lists to the shared summing step.
        getAva(year);
    }


    //场次
    private void getSessionList(int year) {

        // Cleared here, because the helpers below only append.
        sessionList.clear();
        oneTwentyList = oneBean.getLasttwenty();
        // A missing year bean becomes an empty list, so its loop adds nothing.
        twoTwentyList = twoBean == null ? new ArrayList<MyGradesBean.myGradesBean.TwoyearBean.LasttwentyBean>() : twoBean.getLasttwenty();
        threeTwentyList = threeBean == null ? new ArrayList<MyGradesBean.myGradesBean.ThreeyearBean.LasttwentyBean>() : threeBean.getLasttwenty();

        // Same year rules as the count walkers, so the rounds and the counts cover the same years.
        switch (year) {
            case 0:
                getOneLast();
                getTwoLast();
                getThreeLast();
                break;
            case 1:
                getOneLast();
                break;
            case 2:
                getOneLast();
                getTwoLast();
                break;
            case 3:
                getOneLast();
                getTwoLast();
                getThreeLast();
                break;
        }
        // The number of games is simply the count of matching rounds.
        session = sessionList.size();
        sisionListsum = 0;
        for (int i = 0; i < sessionList.size(); i++) {
            sisionListsum += sessionList.get(i).getTotal();
        }
        if (sessionList.size() > 0) {
            mytype = 0;
            // Integer division truncates. For example, totals of 80, 85 and 90 give 255 / 3 = 85,
            // so 13; totals of 80 and 81 give 161 / 2 = 80, so 8.
            avasession = sisionListsum / session - 72;
            getCircleData();
            initChart();
        } else {
            // With no matching round, every share is set to 20 so the chart shows five equal
            // slices, and games and the average are reported as 0.
            mytype = 1;
            oneave = 20;
            twoave = 20;
            threeave = 20;
            fourave = 20;
            fiveave = 20;
            session = 0;
            avasession = 0;
            initChart();
        }
        // The HUD is hidden here too, since filter changes reach this point without going through
        // onResponse.
        showHud(false);
    }

    /**
     * A round matches when its tee code equals color. When color is white, the code "wite" matches
     * as well.
     */
    private boolean isColorTee(String tee) {
        return tee.equals(color) || (color.equals("white") && tee.equals("wite"));
    }

    /**
     * Copies each matching round of the first year into sessionList, keeping only its tee and
     * total.
     */
    private void getOneLast() {
        for (int i = 0; i < oneTwentyList.size(); i++) {
            // A round is taken when its tee matches color, either white spelling counting as white.
            // The "全部" branch takes every round, because no tee value equals that label.
            if (isColorTee(oneTwentyList.get(i).getTee())) {
                getOneColor(i);
            } else if (color.equals("全部")) {
                getOneColor(i);
            }
        }
    }

    /**
     * Builds a new session bean per round, so sessionList never shares objects with the downloaded
     * lists.
     */
    private void getOneColor(int i) {
        sessionBean = new MyGradesSessionBean();
        sessionBean.setTee(oneTwentyList.get(i).getTee());
        sessionBean.setTotal(oneTwentyList.get(i).getTotal());
        sessionList.add(sessionBean);
    }

    /**
     * Same filter for the second year's rounds; an absent year gives an empty list.
     */
    private void getTwoLast() {
        for (int i = 0; i < twoTwentyList.size(); i++) {
            if (isColorTee(twoTwentyList.get(i).getTee())) {
                getTwoColor(i);
            } else if (color.equals("全部")) {
                getTwoColor(i);
            }
        }
    }

    /**
     * Copies tee and total of round i of the second year.
     */
    private void getTwoColor(int i) {
        if (twoTwentyList.size() > 0) {
            sessionBean = new MyGradesSessionBean();
            sessionBean.setTee(twoTwentyList.get(i).getTee());
            sessionBean.setTotal(twoTwentyList.get(i).getTotal());
            sessionList.add(sessionBean);
        }
    }

    /**
     * Same filter for the third year's rounds.
     */
    private void getThreeLast() {
        for (int i = 0; i < threeTwentyList.size(); i++) {
            if (isColorTee(threeTwentyList.get(i).getTee())) {
                getThreeColor(i);
            } else if (color.equals("全部")) {
                getThreeColor(i);
            }
        }
    }

    /**
     * Copies tee and total of round i of the third year.
     */
    private void getThreeColor(int i) {
        if (threeTwentyList.size() > 0) {
            sessionBean = new MyGradesSessionBean();
            sessionBean.setTee(threeTwentyList.get(i).getTee());
            sessionBean.setTotal(threeTwentyList.get(i).getTotal());
            sessionList.add(sessionBean);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 9) {
            // Downloads again and reruns the whole chain, which resets the filters to all tees and
            // all years.
            getData();
        }
    }

}
