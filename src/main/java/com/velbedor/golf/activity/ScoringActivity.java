/*
 * Screen that gathers a course, date, tee, hole count and game mode for a new score card and
 * passes them to AddPersonnelActivity; it also lists score cards passed in through the intent.
 * Tapping a row opens that card in ClubScoringActivity, and confirming the delete dialog removes
 * the card on the server. init sets up the game-mode table, the receiver, the adapter and the
 * intent data, then fills the list through initData. The course screen's result, the pickers and
 * the dialogs each write into labels and fields that the next button and the delete path read
 * later. scList (what the list shows) and newList (the source beans) must keep the same index for
 * the same card. backResult reports through result code 102 whether a deletion succeeded.
 */
package com.velbedor.golf.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.adapter.ScoringAdpater;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.AddPersonnelBean;
import com.velbedor.golf.bean.ClubCourseMessage;
import com.velbedor.golf.bean.CourseMessagebean;
import com.velbedor.golf.bean.DateAndTimeBean;
import com.velbedor.golf.bean.GolfCourseSelectionBean;
import com.velbedor.golf.bean.GolfModelBean;
import com.velbedor.golf.bean.MyNewGradesBean;
import com.velbedor.golf.bean.ScoringBean;
import com.velbedor.golf.bean.UserDataBean;
import com.velbedor.golf.broadcast.BackToHomeReceiver;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.inter.ScoringListener;
import com.velbedor.golf.utils.AndroidUtil;
import com.velbedor.golf.utils.DateAndTimeSelectorUtil;
import com.velbedor.golf.utils.DialogUtil;
import com.velbedor.golf.utils.PopDataSelectorUtil;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.utils.Utils;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class ScoringActivity extends BaseActivity implements DateAndTimeSelectorUtil.TimeCallCannel,DateAndTimeSelectorUtil.TimeCall, TimePickerView.OnTimeSelectListener, DialogUtil.CannelCall, DialogUtil.ConfrimCall, DialogInterface.OnKeyListener, ScoringListener, AdapterView.OnItemClickListener {
    /**
     * Log tag used when onItemClick logs whether the user recorded any member of the group.
     */
    private String Tag = "ScoringActivity";
    @Bind(R.id.btn_left)
    ImageView btnLeft;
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
    @Bind(R.id.text_club_court)
    TextView textClubCourt;
    @Bind(R.id.rlayout_scoring_golf)
    RelativeLayout rlayoutScoringGolf;
    @Bind(R.id.text_club_time)
    TextView textClubTime;
    @Bind(R.id.rlayout_scoring_time)
    RelativeLayout rlayoutScoringTime;
    @Bind(R.id.rlayout_accountandsafe_phone)
    RelativeLayout rlayoutAccountandsafePhone;
    @Bind(R.id.rlayout_scoring_holes_number)
    TextView rlayoutScoringHolesNumber;
    @Bind(R.id.rlayout_scoring_holes)
    RelativeLayout rlayoutScoringHoles;
    @Bind(R.id.btn_scoring_next)
    Button btnScoringNext;
    @Bind(R.id.llayout_scoring)
    RelativeLayout llayoutScoring;
    @Bind(R.id.text_scoring_hole)
    ImageView textScoringHole;
    @Bind(R.id.text_scoring_game_mode)
    TextView textScoringGameMode;
    @Bind(R.id.rlayout_scoring_game_mode)
    RelativeLayout rlayoutScoringGameMode;
    @Bind(R.id.text_scorin_hole)
    TextView textScorinHole;
    @Bind(R.id.rllayout_base_back)
    RelativeLayout rllayoutBaseBack;
    @Bind(R.id.rel_base_title_title)
    RelativeLayout relBaseTitleTitle;
    @Bind(R.id.img_title_right)
    ImageView imgTitleRight;
    @Bind(R.id.flayout_base_title_right)
    FrameLayout flayoutBaseTitleRight;
    @Bind(R.id.list_scoring)
    ListView listScoring;
    private LayoutInflater LayoutInflater;
    private PopupWindow PopupWindow;
    private BackToHomeReceiver receiver;
    private Dialog dialog;
    private TimePickerView pvTime;
    private OptionsPickerView pvOptions;
    private ArrayList<String> zhHansList;
    /**
     * Row index of the chosen tee; init sets it to 2, and the tee picker opens preselected on it.
     */
    private int colornum;
    /**
     * Row index of the chosen game mode; its default of 0 matches the label and newcode set in
     * init, which both come from index 0 of the two arrays below.
     */
    private int gamenum;
    /**
     * Course chosen on GolfCourseSelectionActivity; null until onActivityResult receives request
     * 0. The next button reads it only after checking that the course label is not empty, and
     * onActivityResult fills that label together with this field.
     */
    private CourseMessagebean bean;
    private ArrayList<GolfCourseSelectionBean.GolfCourseBean.ScoreCardBean>
            mScoreCardList;
    private ClubCourseMessage message;
    private Intent Intent;
    private ScoringAdpater adpater;
    private MyNewGradesBean newBean;
    private ArrayList<MyNewGradesBean.myNewBean> newList;
    private MyNewGradesBean.myNewBean.mMerchantBean merchantinfoBean;
    private ArrayList<ScoringBean> scList;
    /**
     * Index of the row whose delete control was tapped; scoringCall sets it, and cancelCall and
     * the delete response read it.
     */
    private int postion;
    private int scardno;
    /**
     * Reused for every row tap: onItemClick clears it, refills it with one entry per group member,
     * and sends it to ClubScoringActivity.
     */
    private ArrayList<AddPersonnelBean> usedList;
    /**
     * Category code of the chosen game mode; it is sent as categoryno in the ClubCourseMessage.
     */
    private int newcode;
    private int type;
    /**
     * nameArr and carArr are parallel arrays: entry i of each describes the same game mode. The
     * loop in init runs to nameArr.length, so carArr must be at least as long as nameArr. Every
     * code is below Integer.MAX_VALUE, so Integer.valueOf can parse it.
     */
    private String[] nameArr = {"无差点比杆赛", "差点比杆赛", "差点比洞赛", "争奖赛", "史特伯福特积分赛", "四球比洞赛", "四球比杆赛", "四人赛"};
    private String[] carArr = {"1606070034", "1605130010", "1605130011", "1606160053", "1606160054", "1606160055", "1606160056", "1606160058"};
    private ArrayList<GolfModelBean> modelBeen;
    /**
     * Stays 0 unless a deletion succeeds, which sets it to 1; backResult returns it as the "type"
     * extra.
     */
    private int mytype;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_scoring;
    }

    /**
     * The adapter has to exist before initData runs, because initData calls SetNotify on it. The
     * receiver registered here is unregistered in onDestroy.
     */
    @Override
    protected void init() {
        zhHansList = new ArrayList<>();
        modelBeen = new ArrayList<>();
        // Builds one GolfModelBean per game mode. The third picker later reads this list back as
        // code/name pairs.
        for (int i = 0; i < nameArr.length; i++) {
            GolfModelBean bean = new GolfModelBean();
            bean.setName(nameArr[i]);
            bean.setCategoryno(Integer.valueOf(carArr[i]));
            modelBeen.add(bean);
        }
        receiver = new BackToHomeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(getString(R.string.backToHome));
        registerReceiver(receiver, filter);
        usedList = new ArrayList<>();
        newList = new ArrayList<>();
        scList = new ArrayList<>();
        textTitle.setText("计分");
        colornum = 2;
        // Reads the "type" extra, falling back to -1 when it is absent.
        type = getIntent().getIntExtra("type", -1);
        newBean = (MyNewGradesBean) getIntent().getSerializableExtra("bean");
        // This may be replaced by the non-null entries of newBean.getData() in initData when a bean
        // was passed. From then on it must stay index-aligned with the rows shown in the list.
        newList = (ArrayList<MyNewGradesBean.myNewBean>) getIntent().getSerializableExtra("list");
        // Pre-fills the date label with today's date, so the "请选择" check on the next button passes
        // unless the label is changed to that text.
        String time = getNowTime();
        textClubTime.setText(time);
        textScoringGameMode.setText("无差点比杆赛");
        newcode = 1606070034;
        // The adapter is given scList itself, so rows that initData adds to scList are the rows it
        // displays.
        adpater = new ScoringAdpater(mContext, scList, R.layout.item_scoring);
        listScoring.setAdapter(adpater);
        adpater.setScoringListener(this);
        listScoring.setOnItemClickListener(this);
        initData();
    }
    /**
     * Formats the current time as a two-digit month and day in the device's default time zone; for
     * example, March 5 becomes "03-05".
     */
    private String getNowTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("MM-dd");
        //设置日期格式
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        return formatter.format(curDate);
    }
    /**
     * Dispatches taps by view id. The game-mode row is handled by the no-argument onClick below.
     */
    @OnClick({R.id.rlayout_scoring_holes, R.id.rllayout_base_back, R.id.rlayout_scoring_golf, R.id.rlayout_scoring_time, R.id.rlayout_accountandsafe_phone, R.id.btn_scoring_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rllayout_base_back:
                backResult();
                break;
            case R.id.rlayout_scoring_golf:
                Intent = new Intent(mContext, GolfCourseSelectionActivity.class);
                startActivityForResult(Intent, 0);
                break;
            case R.id.rlayout_scoring_time:
                // The selected date comes back through onTimeSelect, which this activity registers
                // as the listener.
                pvTime = PopDataSelectorUtil.getInstance().selectTimeData(mContext, "日期选择", false, false);
                pvTime.setOnTimeSelectListener(this);
                break;
            case R.id.rlayout_scoring_holes:
                // Picker type 1 shows the hole counts and type 2 shows the tees; each click builds
                // a fresh picker before showing it.
                initHoleOptions(1);
                pvOptions.show();
                break;
            case R.id.rlayout_accountandsafe_phone:
                initHoleOptions(2);
                pvOptions.show();
                break;
            case R.id.btn_scoring_next:
                // The checks run in this order: course, then date, then game mode. The first one
                // that fails shows its toast and returns, so nothing is started.
                if (TextUtils.isEmpty(textClubCourt.getText().toString())) {
                    ToastUtil.showToast(mContext, "请选择球场", false);
                    return;
                } else if (textClubTime.getText().toString().equals("请选择")) {
                    ToastUtil.showToast(mContext, "请选择时间", false);
                    return;
                }else if (textScoringGameMode.getText().toString().equals("请选择")) {
                    ToastUtil.showToast(mContext, "请选择比赛方式", false);
                    return;
                }
                // The message combines the current label texts with the course bean's image and
                // merchant number and the game-mode code held in newcode.
                message = new ClubCourseMessage();
                message.setClubname(textClubCourt.getText().toString());
                message.setClubtime(textClubTime.getText().toString());
                message.setHolecolor(textScorinHole.getText().toString());
                message.setGamerule(textScoringGameMode.getText().toString());
                message.setHeadimg(bean.getHeadimg());
                message.setMerchantno(bean.getMerchantno());
                message.setCategoryno(newcode);
                Bundle data = new Bundle();
                Intent = new Intent(mContext, AddPersonnelActivity.class);
                data.putSerializable("mScoreCardList", mScoreCardList);
                data.putSerializable("message", message);
                Intent.putExtras(data);
                startActivity(Intent);
                break;
            default:
                break;
        }
    }

    /**
     * Called when a time is picked through DateAndTimeSelectorUtil: it shows the value as a toast,
     * closes the popup and writes the value into the date label.
     */
    @Override
    public void cilk(View v, String str) {
        ToastUtil.showToast(mContext, str, false);
        PopupWindow.dismiss();
        textClubTime.setText(str);
    }
    @Override
    public void cilk(View v) {
        //取消监听
        PopupWindow.dismiss();
    }
    /**
     * Only request 0, the course picker, is handled, and resultCode is not checked: any non-null
     * data replaces the course bean and the score-card list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case 0:
                    bean = (CourseMessagebean) data.getSerializableExtra("mess");
                    mScoreCardList = (ArrayList<GolfCourseSelectionBean.GolfCourseBean.ScoreCardBean>) data.getSerializableExtra("list");
                    textClubCourt.setText(bean.getHeadname());
                    break;
            }
        }
    }

    /**
     * Kept as a field so the picker's listener can index the list built by the most recent
     * initHoleOptions call.
     */
    private ArrayList<DateAndTimeBean> options1ItemsHole;

    /**
     * Type 1 lists hole counts, type 2 lists tees, and any other value lists the game modes. Only
     * tees and game modes reopen on their previous choice; the hole picker always starts on its
     * first row.
     */
    private void initHoleOptions(int type) {
        pvOptions = new OptionsPickerView<DateAndTimeBean>(this);
        if (type == 1) {
            options1ItemsHole = new ArrayList<>();
            options1ItemsHole.add(new DateAndTimeBean("9洞"));
            options1ItemsHole.add(new DateAndTimeBean("18洞"));
            options1ItemsHole.add(new DateAndTimeBean("27洞"));
            options1ItemsHole.add(new DateAndTimeBean("36洞"));
            options1ItemsHole.add(new DateAndTimeBean("45洞"));
            options1ItemsHole.add(new DateAndTimeBean("54洞"));
            options1ItemsHole.add(new DateAndTimeBean("63洞"));
            options1ItemsHole.add(new DateAndTimeBean("72洞"));
            pvOptions.setTitle("选择洞数");
        } else if (type == 2) {
            options1ItemsHole = new ArrayList<>();
            options1ItemsHole.add(new DateAndTimeBean("红TEE"));
            options1ItemsHole.add(new DateAndTimeBean("白TEE"));
            options1ItemsHole.add(new DateAndTimeBean("蓝TEE"));
            options1ItemsHole.add(new DateAndTimeBean("黑TEE"));
            options1ItemsHole.add(new DateAndTimeBean("金TEE"));
            pvOptions.setTitle("选择TEE台");

        } else {
            options1ItemsHole = new ArrayList<>();
            for (int i = 0; i < modelBeen.size(); i++) {
                // The category code is stored as a string next to the name. The listener parses it
                // back, so the first entry's code "1606070034" becomes newcode 1606070034.
                options1ItemsHole.add(new DateAndTimeBean(modelBeen.get(i).getCategoryno() + "", modelBeen.get(i).getName()));
            }
        }
        pvOptions.setPicker(options1ItemsHole);
        pvOptions.setCyclic(false);
        switch (type) {
            case 2:
                pvOptions.setSelectOptions(colornum);
                break;
            case 3:
                pvOptions.setSelectOptions(gamenum);
                break;
        }
        // The listener captures the type parameter, and options1 is the selected row in
        // options1ItemsHole. Type 1 writes only the hole label, type 2 records the tee index and
        // updates the tee icon, and any other type stores the game-mode label, code and index.
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                String tx = options1ItemsHole.get(options1).getPickerViewText();
                if (type == 1) {
                    rlayoutScoringHolesNumber.setText(tx);
                } else if (type == 2) {
                    colornum = options1;
                    setcolor(tx);
                } else {
                    textScoringGameMode.setText(tx);
                    String code = options1ItemsHole.get(options1).getCode();
                    newcode = Integer.valueOf(code);
                    gamenum = options1;
                }
                pvOptions.dismiss();
            }
        });
    }

    /**
     * Looks for each colour character in the order red, white, blue, black, gold and applies the
     * first match to the tee icon and label; text with none of them leaves both unchanged.
     */
    private void setcolor(String tx) {
        if (tx.contains("红")) {
            textScoringHole.setImageResource(R.mipmap.icon_tee_red);
            textScorinHole.setText("红TEE");
        } else if (tx.contains("白")) {
            textScoringHole.setImageResource(R.mipmap.icon_tee_white);
            textScorinHole.setText("白TEE");
        } else if (tx.contains("蓝")) {
            textScoringHole.setImageResource(R.mipmap.icon_tee_blue);
            textScorinHole.setText("蓝TEE");
        } else if (tx.contains("黑")) {
            textScoringHole.setImageResource(R.mipmap.icon_tee_black);
            textScorinHole.setText("黑TEE");
        } else if (tx.contains("金")) {
            textScoringHole.setImageResource(R.mipmap.icon_tee_gold);
            textScorinHole.setText("金TEE");
        }
    }

    private static Date time;

    /**
     * Formats the date as MM-dd, the same format as getNowTime, and also stores it in the static
     * time field.
     */
    public static String getTime(Date date) {
        time = date;
        SimpleDateFormat format = new SimpleDateFormat("MM-dd");
        return format.format(date);
    }


    /**
     * Opens the game-mode picker (type 3), which preselects gamenum.
     */
    @OnClick(R.id.rlayout_scoring_game_mode)
    public void onClick() {
        initHoleOptions(3);
        pvOptions.show();
    }

    /**
     * Receives the date chosen in the picker that the date row opened and shows it in the same
     * MM-dd format.
     */
    @Override
    public void onTimeSelect(Date date) {
        textClubTime.setText(getTime(date));
    }

    /**
     * In the delete dialog, this callback only closes the dialog; nothing is removed.
     */
    @Override
    public void confirmCall() {
        dialog.dismiss();
    }

    /**
     * In this dialog the cancelCall callback, not confirmCall, starts the deletion. postion was
     * set in scoringCall from the tapped row. Here it indexes newList; on success that row leaves
     * both scList and newList.
     */
    @Override
    public void cancelCall() {
        dialog.dismiss();
        // scardno is read from newList before the request starts, so the card sent to the server
        // is the one at postion when the dialog was answered.
        scardno = newList.get(postion).getScardno();
        delData();
    }

    /**
     * Posts the card number with the session token header. The progress overlay shown here is
     * hidden on the error path and on every response path.
     */
    private void delData() {
        showHud(true);
        OkHttpUtils.post("https://api.scoring-app.example/golf/my/scoreCard/delCard")
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params("scardno", scardno + "")
                .execute(new AbsCallback<UserDataBean>() {
                    @Override
                    public UserDataBean parseNetworkResponse(Response response) throws Exception {
                        // Reads the response body as a string and parses it with Gson into a
                        // UserDataBean.
                        String data = response.body().string();
                        return getGson().fromJson(data, UserDataBean.class);
                    }
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                        showHud(false);
                    }
                    @Override
                    public void onResponse(boolean isFromCache, UserDataBean userDataBean, Request request, @Nullable Response response) {
                        if (userDataBean != null) {
                            int code = userDataBean.getCode();
                            // A code of 0 means the card was deleted; any other code shows the
                            // failure toast and leaves both lists unchanged.
                            if (code == 0) {
                                // Both lists lose the row at postion, which keeps scList and
                                // newList index-aligned for later taps and deletions.
                                scList.remove(scList.get(postion));
                                newList.remove(postion);
                                ToastUtil.showToast(mContext, getString(R.string.del_success), false);
                                adpater.SetNotify(mContext, scList);
                                mytype = 1;
                            } else {
                                ToastUtil.showToast(mContext, getString(R.string.del_fail), false);
                            }
                        } else {
                            ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                        }
                        showHud(false);
                    }
                });

    }

    /**
     * Only the first back event, with a repeat count of 0, goes to backResult; repeated back
     * events and all other keys fall through to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            backResult();
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }
    /**
     * Sends result code 102 with "type" set to mytype (1 after a successful deletion, otherwise 0)
     * and then closes the screen.
     */
    private void backResult() {
        Intent = new Intent();
        Intent.putExtra("type",mytype);
        setResult(102, Intent);
        finish();
    }
    /**
     * Key listener for a dialog: the first back press finishes the activity directly, without the
     * result that backResult sets.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        boolean handled = false;
        //返回物理键时关闭页面
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            finish();
            handled = true;
        }
        return handled;
    }

    /**
     * Runs only when a MyNewGradesBean was passed in. It rebuilds newList from the bean's non-null
     * entries and adds one ScoringBean per entry to scList, in the same order.
     */
    private void initData() {
        if (newBean != null) {
            ArrayList<MyNewGradesBean.myNewBean> dataList = newBean.getData();
            newList = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                MyNewGradesBean.myNewBean myBean = dataList.get(i);
                ScoringBean bean = new ScoringBean();
                if (myBean != null) {
                    newList.add(myBean);
                    merchantinfoBean = myBean.getMerchant();
                    bean.setName(merchantinfoBean.getName());
                    bean.setCreatetime(myBean.getCreatetime());
                    // The card number is stored as a string in the row bean; newList keeps the int
                    // value that the delete and detail paths use.
                    bean.setScardno(myBean.getScardno() + "");
                    bean.setSmallimg(merchantinfoBean.getSmallimg());
                    bean.setNickname(myBean.getCreator().getNickname());
                    bean.setUserno(myBean.getCreator().getUserno());
                    scList.add(bean);
                }
            }
            adpater.SetNotify(mContext, scList);
            if (llayoutScoringName != null) {
                // When there are cards, the name header and its container are shown; when there
                // are none, the header is hidden and the container shows a no-content message.
                if (newList != null && newList.size() > 0) {
                    textScoringUnName.setVisibility(View.VISIBLE);
                    llayoutScoringName.setVisibility(View.VISIBLE);
                } else {
                    textScoringUnName.setVisibility(View.GONE);
                    llayoutScoringName.setVisibility(View.VISIBLE);
                    AndroidUtil.setNoContent(llayoutScoringName, mContext, getString(R.string.not_available_scoring_data));
                }
            }
        }
    }

    @Bind(R.id.llayout_scoring_name)
    LinearLayout llayoutScoringName;
    @Bind(R.id.text_scoring_un_name)
    TextView textScoringUnName;

    /**
     * The tapped view's tag must hold the row index as an integer string, or Integer.valueOf
     * throws. The activity is passed as both dialog callbacks, so confirmCall and cancelCall are
     * answered here.
     */
    @Override
    public void scoringCall(View v) {
        postion = Integer.valueOf(v.getTag().toString());
        dialog = DialogUtil.getInstance().setdata(mContext, "是否删除该计分卡？", this, this, "", "");
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        boolean isInvite = false;
        ArrayList<MyNewGradesBean.myNewBean.GroupBean> groupList = newList.get(position).getGroup();
        usedList.clear();
        for (int i = 0; i < groupList.size(); i++) {
            AddPersonnelBean addBean = new AddPersonnelBean();
            addBean.setHeadname(groupList.get(i).getUsers().getNickname());
            addBean.setUserno(groupList.get(i).getUsers().getUserno());
            addBean.setUpball(groupList.get(i).getUpball());
            addBean.setUpon(groupList.get(i).getUpon());
            addBean.setPenalty(groupList.get(i).getPenalty());
            addBean.setPushbeam(groupList.get(i).getPushbeam());
            addBean.setSand(groupList.get(i).getSand());
            addBean.setRecorder(groupList.get(i).getRecorder());
            addBean.setScore(groupList.get(i).getScore());
            // Turns the member's tee colour code into a tee label; a code that setColorData does
            // not list gives null.
            addBean.setBallname(setColorData(groupList.get(i).getTee()));
            addBean.setHeadimage(groupList.get(i).getUsers().getAvatar());
            usedList.add(addBean);
        }
        ArrayList<String> zhHansList = newList.get(position).getMerchantinfo().getCard().getZhHans();
        for (int i = 0; i < usedList.size(); i++) {
            // isInvite becomes true if any member's recorder equals Contants.USERNO.
            if (usedList.get(i).getRecorder() == Contants.USERNO) {
                isInvite = true;
            }
        }
        Log.d(Tag, "" + isInvite);
        Bundle data = new Bundle();
        data.putInt("count", 2);
        data.putSerializable("bean", newList.get(position).getMerchantinfo());
        data.putBoolean("isInvite", isInvite);
        data.putSerializable("list", usedList);
        data.putSerializable("newbean", groupList);
        data.putSerializable("mZhHansList", zhHansList);
        data.putSerializable("CreatorBean",newList.get(position).getCreator());
        data.putString("golfname", newList.get(position).getMerchant().getName());
        data.putString("gametype", newList.get(position).getType());
        data.putInt("scardno", newList.get(position).getScardno());
        // The card's creation time goes through Utils.unix2Millisecond with the same MM-dd pattern
        // used for the date label.
        data.putString("time", Utils.unix2Millisecond("MM-dd",
                newList.get(position).getCreatetime()));
        Intent = new Intent(mContext, ClubScoringActivity.class);
        Intent.putExtras(data);
        startActivity(Intent);
    }
    /**
     * Maps a colour code to its tee label; "wite" and "white" both give the white label. Any other
     * code returns null, and a null argument makes the string switch throw a NullPointerException.
     */
    private String setColorData(String color) {
        String name = null;
        switch (color) {
            case "blue":
                name = "蓝TEE";
                break;
            case "wite":
                name = "白TEE";
                break;
            case "red":
                name = "红TEE";
                break;
            case "white":
                name = "白TEE";
                break;
            case "black":
                name = "黑TEE";
                break;
            case "gold":
                name = "金TEE";
                break;
        }
        return name;
    }



    /**
     * Binds the annotated view fields once super.onCreate has returned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Unregisters the receiver that init registered; this pairing assumes init ran for this
     * instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

}
