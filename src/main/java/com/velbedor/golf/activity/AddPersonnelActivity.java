/*
 * Lets the user assemble the players for a round and start scoring. The player list starts with
 * the user alone, can be replaced by the people picked in AboutTheBallActivity, and each player's
 * tee can be changed through a picker. A grid of score cards taken from the launching intent
 * decides which card's hash key, title and in/out data are used. sendBackData and createScoring
 * turn the player list into a JSON users array in wp, and the shared count flag decides whether
 * createScoring has to build that array itself. createScoring posts the round to the server and,
 * on a parsed reply, opens ClubScoringActivity; a failed request goes through a handler to a
 * re-login helper.
 */
package com.velbedor.golf.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.adapter.AddPersonnelAdpater;
import com.velbedor.golf.adapter.AddPersonnelCourseSelectAdapter;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.AddPersonnelBean;
import com.velbedor.golf.bean.AddPersonnelResultybean;
import com.velbedor.golf.bean.ClubCourseMessage;
import com.velbedor.golf.bean.DateAndTimeBean;
import com.velbedor.golf.bean.GolfCourseSelectionBean;
import com.velbedor.golf.bean.ScotingBean;
import com.velbedor.golf.broadcast.BackToHomeReceiver;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.constant.Url;
import com.velbedor.golf.fragment.HelpOthersScoreFragment;
import com.velbedor.golf.utils.DynamicErollUtil;
import com.velbedor.golf.utils.PopDataSelectorUtil;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.utils.Utils;
import com.velbedor.golf.view.circleImage.CircleImageView;
import com.velbedor.golf.view.listview.NoScrollListview;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 选择新增人员Activity
 */
public class AddPersonnelActivity extends BaseActivity implements AddPersonnelAdpater.ComCall, AdapterView.OnItemClickListener, PopDataSelectorUtil.onOptionListener {

    @Bind(R.id.btn_left)
    ImageView btnLeft;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.text_add_people_name)
    TextView textAddPeopleName;
    @Bind(R.id.rlayout_accountandsafe_phone)
    RelativeLayout rlayoutAccountandsafePhone;
    @Bind(R.id.list_add_personnel)
    NoScrollListview listAddPersonnel;
    @Bind(R.id.llayout_add_personnel_add_people)
    LinearLayout llayoutAddPersonnelAddPeople;//添加人员
    @Bind(R.id.rlayout_add_personnel_scoreing_people)
    RelativeLayout rlayoutAddPersonnelScoreingPeople;
    @Bind(R.id.btn_add_people_scoreing)
    Button btnAddPeopleScoreing;
    @Bind(R.id.edt_golf_booking_search)
    EditText edtGolfBookingSearch;
    @Bind(R.id.llayout_search)
    LinearLayout llayoutSearch;
    @Bind(R.id.llayout_title)
    LinearLayout llayoutTitle;
    @Bind(R.id.viewXuxian)
    View viewXuxian;
    @Bind(R.id.img_add_perspnnel_course_head)
    CircleImageView imgAddPerspnnelCourseHead;
    @Bind(R.id.text_add_personnel_time)
    TextView textAddPersonnelTime;
    @Bind(R.id.rllayout_base_back)
    RelativeLayout rllayoutBaseBack;//返回按钮布局
    @Bind(R.id.img_title_right)
    ImageView imgTitleRight;//右边的按钮
    @Bind(R.id.flayout_base_title_right)
    FrameLayout flayoutBaseTitleRight;//右边布局
    @Bind(R.id.grid_add_personnel)
    GridView gridAddPersonnel;
    @Bind(R.id.llayout_add_personnel)
    LinearLayout llayoutAddPersonnel;
    @Bind(R.id.text_add_personnel_add_name)
    TextView textAddPersonnelAddName;
    /**
     * One ScotingBean per player, in list order; it is serialized into wp and cleared before each
     * rebuild.
     */
    private ArrayList<ScotingBean> scotingList;
    /**
     * The players shown in listAddPersonnel. Index 0 starts as the current user, and the adapter's
     * tags refer to positions in this list.
     */
    private ArrayList<AddPersonnelBean> list;
    private Intent intent;
    /**
     * JSON array built from scotingList and sent as the "users" parameter of the create request.
     */
    private String wp;
    private AddPersonnelBean AddPersonnelBean;
    private AddPersonnelAdpater AddPersonnelAdpater;
    private ScotingBean scotingBean;
    private String color;
    private BackToHomeReceiver receiver;
    /**
     * Value 1 means wp has not been built yet, so createScoring builds it itself; sendBackData
     * sets the value to 2. setColor rebuilds wp only when the value is 2.
     */
    private int count = 1;
    private ClubCourseMessage bean;
    private int categoryno;
    private int merchantno;
    private ArrayList<Integer> merchantnoList;
    private ArrayList<AddPersonnelBean> newlist;
    /**
     * Accumulator for the recorder names shown in textAddPersonnelAddName; callers reset it to ""
     * before a fresh rebuild.
     */
    private String newData;
    private OptionsPickerView pvOptions;
    private ArrayList<DateAndTimeBean> options1ItemsHole;
    /**
     * Index of the player whose tee picker is open; colorCall sets it and setColor writes to that
     * entry.
     */
    private int position;
    private String mCategory;
    /**
     * Hash key of the selected score card, sent as the "$$hashKey" request parameter.
     */
    private String mHashKey;
    private int scardno;
    private String mName;
    private ArrayList<GolfCourseSelectionBean.GolfCourseBean.ScoreCardBean> mScoreCardList;
    private AddPersonnelCourseSelectAdapter mAddPersonnelCourseSelectAdapter;
    private ArrayList<String> mZhHansList;
    private GolfCourseSelectionBean.GolfCourseBean.ScoreCardBean.CardBean.InBean mInBean;
    private GolfCourseSelectionBean.GolfCourseBean.ScoreCardBean.CardBean.OutBean mOutBean;
    private ArrayList<String> datalist;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_personnel;
    }

    @Override
    protected void init() {
        // The order is required: initList must run before initAdapter, because the player adapter
        // receives list. initAdapter must run before initData, because initData reads
        // mScoreCardList and the course adapter.
        initList();
        initReceiver();
        initAdapter();
        initData();
    }

    private void initList() {
        scotingList = new ArrayList<>();
        list = new ArrayList<>();
        newlist = new ArrayList<>();
    }

    private void initData() {
        // Precondition: the launching intent carries a ClubCourseMessage under "message", since
        // its club name, time, hole colour and numbers are read at once.
        bean = (ClubCourseMessage) getIntent().getSerializableExtra("message");
        textTitle.setText("添加人员");
        textAddPeopleName.setText(bean.getClubname());
        textAddPersonnelTime.setText(bean.getClubtime());
        merchantnoList = MyApplication.getInstance().merchantnoList;
        //初始化，添加自身信息，且是第一个添加
        AddPersonnelBean = new AddPersonnelBean();
        // The user's own entry takes the club's hole colour as its tee label and is marked
        // checked, so the round always starts with the user at index 0.
        AddPersonnelBean.setBallname(bean.getHolecolor());
        AddPersonnelBean.setHeadimage(Contants.AVATAR);
        AddPersonnelBean.setHeadname("我");
        AddPersonnelBean.setUserno(Contants.USERNO);
        AddPersonnelBean.setIsCheck(1);
        list.add(AddPersonnelBean);
        categoryno = bean.getCategoryno();
        merchantno = bean.getMerchantno();

        //初始化默认选择的course
        mAddPersonnelCourseSelectAdapter.mSelect = 0;
        // Selects the first score card by default. This requires mScoreCardList to hold at least
        // one card, since every read uses get(0).
        mAddPersonnelCourseSelectAdapter.notifyDataSetChanged();
        mHashKey = mScoreCardList.get(0).get$$hashKey();
        mCategory = mScoreCardList.get(0).getCategory();
        mInBean = mScoreCardList.get(0).getCard().getIn();
        mOutBean = mScoreCardList.get(0).getCard().getOut();
        mZhHansList = mScoreCardList.get(0).getCard().getZhHans();
        mName = mScoreCardList.get(0).getTitle();
    }

    private void initReceiver() {
        //注册广播接收者
        receiver = new BackToHomeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(getString(R.string.backToHome));
        // Registered here and unregistered in onDestroy, so each created activity registers
        // exactly once.
        registerReceiver(receiver, filter);
    }

    private void initAdapter() {
        // Score cards come from the "mScoreCardList" extra. Their count sets the height of the
        // container around the course grid: with 3 or fewer cards it is Utils.dip2px(mContext,
        // 50), and with 4 or more it is Utils.dip2px(mContext, 88).
        mScoreCardList = (ArrayList<GolfCourseSelectionBean.GolfCourseBean.ScoreCardBean>) getIntent().getSerializableExtra("mScoreCardList");
        AddPersonnelAdpater = new AddPersonnelAdpater(mContext, list, R.layout.item_add_personnel, this);
        listAddPersonnel.setAdapter(AddPersonnelAdpater);
        //根据球场数量动态设置llayoutAddPersonnel的高度
        if (mScoreCardList.size() <= 3) {
            LinearLayout.LayoutParams linearParams =
                    (LinearLayout.LayoutParams) llayoutAddPersonnel.getLayoutParams(); //取控件当前的布局参数
            linearParams.height = Utils.dip2px(mContext, 50);// 控件的高强制设成50
            llayoutAddPersonnel.setLayoutParams(linearParams);
        } else {
            LinearLayout.LayoutParams linearParams =
                    (LinearLayout.LayoutParams) llayoutAddPersonnel.getLayoutParams(); //取控件当前的布局参数
            linearParams.height = Utils.dip2px(mContext, 88);// 控件的高强制设成88
            llayoutAddPersonnel.setLayoutParams(linearParams);
        }

        mAddPersonnelCourseSelectAdapter = new AddPersonnelCourseSelectAdapter(mContext, mScoreCardList, R.layout.item_add_personnel_select_course);
        gridAddPersonnel.setAdapter(mAddPersonnelCourseSelectAdapter);
        // Taps on a card go to onItemClick, which moves the selection and updates the card fields.
        gridAddPersonnel.setOnItemClickListener(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending message 11, so the re-login step cannot run after the activity is
        // gone.
        handler.removeCallbacksAndMessages(null);
        //注销广播
        unregisterReceiver(receiver);
    }

    @OnClick({R.id.rlayout_accountandsafe_phone, R.id.llayout_add_personnel_add_people, R.id.rlayout_add_personnel_scoreing_people, R.id.btn_add_people_scoreing, R.id.rllayout_base_back})
    public void onClick(View view) {
        // rlayout_accountandsafe_phone is bound to this method but has no case, so a tap on it
        // does nothing.
        switch (view.getId()) {
            case R.id.llayout_add_personnel_add_people:
                // 点击添加人员
                Bundle data = new Bundle();
                // Sends the current players to AboutTheBallActivity with type 1; the chosen list
                // comes back in onActivityResult under request code 102.
                data.putSerializable("list", list);
                data.putInt("type",1);
                intent = new Intent(mContext, AboutTheBallActivity.class);
                intent.putExtras(data);
                startActivityForResult(intent, 102);
                break;
            case R.id.rlayout_add_personnel_scoreing_people:
                Bundle bundle = new Bundle();
                // Marks the first entry with isme 1 before handing the list to the
                // help-others-score dialog.
                list.get(0).setIsme(1);
                bundle.putSerializable("list", list);
                HelpOthersScoreFragment.newInstance(bundle).show(getSupportFragmentManager(), HelpOthersScoreFragment.class.getSimpleName());
                break;
            case R.id.btn_add_people_scoreing:
                //将人员信息传至开始记分界面
                createScoring();
                break;
            case R.id.rllayout_base_back:
                finish();
                break;
        }
    }


    /**
     * Starts the given activity with no extras and keeps the Intent in the shared intent field.
     */
    private void setIntent(Class Class) {
        intent = new Intent(mContext, Class);
        startActivity(intent);
    }

    @Override
    public void cilk(View v) {
        //移除集合中的item，消除对应item
        list.remove(list.get(Integer.valueOf(v.getTag().toString())));
        AddPersonnelAdpater.SetNotify(mContext, list);
        //重新拼接头像名字
        sendBackData();
    }

    @Override
    public void colorCall(View v) {
        // The row index stored in the tag picks which player's tee the picker's answer will
        // change.
        position = Integer.valueOf(v.getTag().toString());
        //构造TEE台数据
        options1ItemsHole = new ArrayList<>();
        options1ItemsHole.clear();
        options1ItemsHole = new ArrayList<>();
        options1ItemsHole.add(new DateAndTimeBean("红TEE"));
        options1ItemsHole.add(new DateAndTimeBean("白TEE"));
        options1ItemsHole.add(new DateAndTimeBean("蓝TEE"));
        options1ItemsHole.add(new DateAndTimeBean("黑TEE"));
        options1ItemsHole.add(new DateAndTimeBean("金TEE"));
        // Shows a picker over five tee labels. The choice returns asynchronously through
        // selectOption because this activity is registered as the listener.
        pvOptions = PopDataSelectorUtil.getInstance().selectCusData(mContext, options1ItemsHole, "选择TEE台", false);
        PopDataSelectorUtil.getInstance().setopListener(this);

    }

    //选择球场类型
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //设置点击选中Item信息
        mAddPersonnelCourseSelectAdapter.mSelect = position;
        // Records the tapped card as selected and copies its hash key, category, title and in/out
        // data. createScoring sends the hash key and passes the other values on to the scoring
        // screen.
        mAddPersonnelCourseSelectAdapter.notifyDataSetChanged();
        mHashKey = mScoreCardList.get(position).get$$hashKey();
        mCategory = mScoreCardList.get(position).getCategory();
        mInBean = mScoreCardList.get(position).getCard().getIn();
        mOutBean = mScoreCardList.get(position).getCard().getOut();
        mZhHansList = mScoreCardList.get(position).getCard().getZhHans();
        mName = mScoreCardList.get(position).getTitle();
    }


    /**
     * Response of the last failed create request, kept so the handler can pass it to the re-login
     * helper.
     */
    private Response newResponse;
    /**
     * Created on the thread that builds the activity, so message 11 from onError is handled there
     * rather than in the network callback.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 11:
                    // Message 11 is the only one handled; it calls DynamicErollUtil.loginAgain
                    // with the saved failed response.
                    DynamicErollUtil.loginAgain(newResponse,mContext,AddPersonnelActivity.this);
                    break;

            }
        }
    };
    private Map<String, Object> map;
    private AddPersonnelResultybean resultybean;
    private int pos;
    private String lp;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only results that carry data are read. A 102 result fully replaces the players with the
        // returned "list" and resets the accumulators before sendBackData rebuilds wp.
        if (intent != null) {
            switch (requestCode) {
                case 102:
                    //清空上次选择数据  newlist为添加人员界面传递过来的list数据
                    newData = "";
                    wp = "";
                    list.clear();
                    scotingList.clear();
                    newlist.clear();
                    newlist = (ArrayList<AddPersonnelBean>) intent.getSerializableExtra("list");
                    list.addAll(newlist);
                    AddPersonnelAdpater.SetNotify(mContext, list);
                    //调用方法，获取新的人员data数据
                    sendBackData();
                    break;
            }
        }
        // A result code of 9 starts the create request whatever the request code and even when no
        // data came back.
        if (resultCode == 9) {
            createScoring();
        }
    }

    /**
     * 构造数据，调取创建成员的接口
     */
    private void createScoring() {
        // Runs only while count is 1, meaning sendBackData has never run. Every player then
        // records for themselves and has recorder set to the current user. For example, a player
        // labelled "蓝TEE" at index 1 gives tee "blue", index 1, and their own user number as
        // recorder.
        if (count == 1) {
            for (int i = 0; i < list.size(); i++) {
                scotingBean = new ScotingBean();
                String data = list.get(i).getBallname();
                if (data.equals("红TEE")) {
                    color = "red";
                } else if (data.equals("白TEE")) {
                    color = "white";
                } else if (data.equals("黑TEE")) {
                    color = "black";
                } else if (data.equals("蓝TEE")) {
                    color = "blue";
                } else if (data.equals("金TEE")) {
                    color = "gold";
                }
                list.get(i).setRecorder(Contants.USERNO);
                scotingBean.setIndex(i);
                scotingBean.setTee(color);
                scotingBean.setUserno(list.get(i).getUserno());
                scotingBean.setRecorder(list.get(i).getUserno());
                scotingList.add(scotingBean);
                Gson gson = new GsonBuilder().serializeNulls().create();
                // wp is rewritten on every pass, and after the last pass it holds all players.
                // Raising count afterwards stops a second call from appending the players to
                // scotingList again.
                wp = gson.toJson(scotingList);
            }
            count++;
        }
        // The progress indicator is hidden again in each callback branch.
        showHud(true);
        OkHttpUtils.post(Url.CREATE)
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params("merchantno", merchantno+"")
                .params("category", categoryno+"")
                .params("users", wp)
                .params("$$hashKey", mHashKey)
                .params("recorder", Contants.USERNO+"")
                .execute(new AbsCallback<AddPersonnelResultybean>() {
                    @Override
                    public AddPersonnelResultybean parseNetworkResponse(Response response) throws Exception {
                        // The response body is read as a string and parsed into an
                        // AddPersonnelResultybean.
                        String data = response.body().string();
                        return getGson().fromJson(data, AddPersonnelResultybean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        // The failed response is saved and the re-login step is posted to the
                        // handler instead of being called here.
                        newResponse = response;
                        handler.sendEmptyMessage(11);
                        showHud(false);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, AddPersonnelResultybean addPersonnelResultybean, Request request, @Nullable Response response) {
                        // A parsed result supplies the new score card number. The scoring screen
                        // also receives the players, club name, game rule, card title, in/out
                        // data, the zhHans list and the club time.
                        if (addPersonnelResultybean != null) {
                            scardno = addPersonnelResultybean.getScardno();
                            Bundle data = new Bundle();
                            intent = new Intent(mContext, ClubScoringActivity.class);
                            data.putInt("count", 1);
                            data.putSerializable("list", list);
                            data.putInt("scardno", scardno);
                            data.putString("golfname",bean.getClubname());
                            data.putString("gametype",bean.getGamerule());
                            data.putString("mName",mName);
                            data.putSerializable("inBean",mInBean);
                            data.putSerializable("outBean",mOutBean);
                            data.putSerializable("mZhHansList",mZhHansList);
                            data.putString("time", bean.getClubtime());
                            intent.putExtras(data);
                            startActivity(intent);
                            showHud(false);
                        } else {
                            ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                            showHud(false);
                        }
                    }
                });
    }

    //将集合中的数据遍历出来，获取wp
    private void sendBackData() {
        // Rebuilds scotingList and wp from list and sets count to 2, so later tee changes keep wp
        // current. An entry whose recorder is 0 records for itself and gets isme 0. Any other
        // entry gets isme 1, uses its stored recorder, and has its name appended to the shown
        // recorder names.
        wp = null;
        scotingList.clear();
        for (int i = 0; i < list.size(); i++) {
            scotingBean = new ScotingBean();
            String data = list.get(i).getBallname();
            if (data.equals("红TEE")) {
                color = "red";
            } else if (data.equals("白TEE")) {
                color = "white";
            } else if (data.equals("黑TEE")) {
                color = "black";
            } else if (data.equals("蓝TEE")) {
                color = "blue";
            } else if (data.equals("金TEE")) {
                color = "gold";
            }
            scotingBean.setTee(color);
            scotingBean.setUserno(list.get(i).getUserno());
            scotingBean.setIndex(i);
            if (list.get(i).getRecorder()==0){
                list.get(i).setIsme(0);
                scotingBean.setRecorder(list.get(i).getUserno());
                // The first entry gets the current user as recorder only after its ScotingBean is
                // built. It therefore takes the else branch, and its name is shown, only from the
                // next rebuild onward.
                if (i == 0) {
                    list.get(i).setRecorder(Contants.USERNO);
                }
            }else{
                list.get(i).setIsme(1);
                scotingBean.setRecorder(list.get(i).getRecorder());
                // Example: with a recorder at index 0 named "我" and at index 2 named "A", the text
                // becomes "我  " and then "我    A". If no entry has a recorder, the text is left
                // unchanged.
                String dataName = setNameData(list.get(i).getHeadname(),i);
                textAddPersonnelAddName.setText(dataName);
            }
            scotingList.add(scotingBean);
        }
        Gson gson = new GsonBuilder().serializeNulls().create();
        wp = gson.toJson(scotingList);
        count = 2;
    }


    //切换TEE台选择的颜色
    @Override
    public void selectOption(int options1, int option2, int options3) {
        //options1 为选中的TEE台在options1ItemsHole中的索引
        String tx = options1ItemsHole.get(options1).getPickerViewText();
        setColor(tx);
    }

    private void setColor(String tx) {
        // Matches on the colour character and writes the canonical label to the entry at position.
        // Any other text changes nothing, but the list is still refreshed.
        if (tx.contains("红")) {
            //点击哪个的TEE切换颜色是指定那个索引，用position
            list.get(position).setBallname("红TEE");
        } else if (tx.contains("白")) {
            list.get(position).setBallname("白TEE");
        } else if (tx.contains("蓝")) {
            list.get(position).setBallname("蓝TEE");
        } else if (tx.contains("黑")) {
            list.get(position).setBallname("黑TEE");
        } else if (tx.contains("金")) {
            list.get(position).setBallname("金TEE");
        }
        AddPersonnelAdpater.SetNotify(mContext, list);
        // When count is 1, wp is not built here, because createScoring builds it from the updated
        // labels later.
        if (count == 2) {
            sendBackData();
        }
    }

    /**
     * 从添加人员界面回传过来的值
     */
    public void setData(ArrayList<AddPersonnelBean> list) {
        // Swaps in the given list object and clears the name accumulator, then rebuilds wp. The
        // adapter is not handed the new list here.
        this.list = list;
        newData = "";
        sendBackData();
    }

    /**
     * 拼接记分人名字
     * @param wps 名字
     * @param  position 为0时重新开始拼接，否则用两个空格追加
     * @return 拼接后的名字
     */
    private String setNameData(String wps,int position) {
        // Position 0 restarts the text as the name plus two spaces. A later position appends two
        // spaces and then the name, so the gap after the first name is four spaces.
        if(position==0){
            newData=wps+"  ";
        }else {
            newData+="  "+wps;
        }
        return newData;
    }
}
