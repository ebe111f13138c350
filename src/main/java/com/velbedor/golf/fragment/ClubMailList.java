/*
 * Shows the entries fetched from Url.GETFRIEND as an alphabetised, letter-indexed list and opens
 * related screens. onCreateView inflates and binds the layout, then init sets up the adapter over
 * new_list and the side-bar jump. onResume calls getPeople unless the static Contants.ISCLUB flag
 * is already set, and a successful load sets that flag so later resumes skip the request. The
 * response fills three index-aligned lists; getNewList derives a sort letter for each entry from
 * alias or nickname pinyin, and the sorted list is pushed to the adapter. Tapping an item opens a
 * profile, and a returned type of 1 triggers a reload.
 */
package com.velbedor.golf.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.ContactsFriendsActivity;
import com.velbedor.golf.activity.LoginActivity;
import com.velbedor.golf.activity.MySpaceActivity;
import com.velbedor.golf.activity.NewFriendActivity;
import com.velbedor.golf.activity.common.MainActivity;
import com.velbedor.golf.adapter.ClubMailListAdpater;
import com.velbedor.golf.adapter.ClubMailListNewAdpater;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.ClubMessageBean;
import com.velbedor.golf.bean.ErrorBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.constant.Url;
import com.velbedor.golf.utils.AndroidUtil;
import com.velbedor.golf.utils.SPUtil;
import com.velbedor.golf.utils.StartActivityUtil;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.utils.pinyin.CharacterParser;
import com.velbedor.golf.utils.pinyin.PinyinComparator;
import com.velbedor.golf.view.SideBar;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.request.GetRequest;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ClubMailList extends Fragment implements AdapterView.OnItemClickListener {

    @Bind(R.id.rlayout_club_mail_new_people)
    RelativeLayout rlayoutClubMailNewPeople;
    @Bind(R.id.rlayout_club_mail_contact_people)
    RelativeLayout rlayoutClubMailContactPeople;
    @Bind(R.id.list_club_mail_list)
    ListView listClubMailList;
    @Bind(R.id.sidrbar)
    SideBar sideBar;

    private View ContextView;

    private Context context;
    private Intent intent;
    private OkHttpClient okHttpClient;
    private KProgressHUD hud;
    private MainActivity activity;

    /**
     * Aliases kept index-aligned with new_list and userlist; getNewList reads alias i for entry i,
     * so the three lists must be filled together.
     */
    private ArrayList<String> targetAliasList;
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;

    @Bind(R.id.llayout_club_mail_list)
    LinearLayout llayoutClubMailList;

    private ClubMessageBean ClubMessageBean;
    private ClubMailListAdpater ClubMailListAdpater;
    private ClubMessageBean clubMessageBean;

    /**
     * User numbers of the loaded entries, passed to ContactsFriendsActivity by getNewFriend.
     */
    private ArrayList<Integer> userlist;
    /**
     * Backing list shared with ClubMailListAdpater. It is cleared and refilled in place on each
     * load, and getNewList returns this same object.
     */
    private ArrayList<ClubMessageBean.MessageBean.TargetBean> new_list;
    /**
     * Raw data array from the last response, including messages whose target is null.
     */
    private ArrayList<ClubMessageBean.MessageBean> list;

    private String TAG = "clubmail";
    /**
     * Text shown by the handler's toast for message 0.
     */
    private String msgName;

    private ClubMailListNewAdpater clubMailListNewAdpater;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        context = getActivity();
        ContextView = inflater.inflate(R.layout.fragment_club_mail_list, null);
        // Binding has to come before init, because init dereferences listClubMailList and sideBar.
        ButterKnife.bind(this, ContextView);
        init();

        return ContextView;
    }

    private void init() {
        targetAliasList = new ArrayList<>();
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();

        listClubMailList.setFocusable(false);

        userlist = new ArrayList<>();
        new_list = new ArrayList<>();
        list = new ArrayList<>();
        // The adapter holds new_list from the start; later loads refresh it through SetNotify
        // rather than creating a new adapter.
        ClubMailListAdpater = new ClubMailListAdpater(context, new_list, R.layout.item_club_contact_list);
        listClubMailList.setAdapter(ClubMailListAdpater);
        listClubMailList.setOnItemClickListener(this);
        // When Contants.ALiTYPE is 3, NewFriendActivity opens as soon as the view is created.
        if (Contants.ALiTYPE == 3) {
            StartActivityUtil.startToActivity(context, NewFriendActivity.class);
        }

        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = ClubMailListAdpater.getPositionForSection(s.charAt(0));
                // A result of -1 means the adapter reports no entry for that letter, so the list
                // stays where it is.
                if (position != -1) {
                    listClubMailList.setSelection(position);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // ISCLUB is static, so once any load has succeeded, returning to this fragment does not
        // refetch.
        if (!Contants.ISCLUB) {
            getPeople();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears queued handler messages so no toast runs against a destroyed fragment.
        handler.removeCallbacksAndMessages(null);
        ButterKnife.unbind(this);
    }


    /**
     * Handler bound to the thread that creates the fragment; only message 0 is acted on.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    ToastUtil.showToast(context, msgName, false);
                    break;
                default:
                    break;
            }
        }
    };

    @OnClick({R.id.rlayout_club_mail_new_people, R.id.rlayout_club_mail_contact_people})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlayout_club_mail_new_people:
                StartActivityUtil.startToActivity(context, NewFriendActivity.class);
                break;
            case R.id.rlayout_club_mail_contact_people:
                // Asks for READ_CONTACTS through Acp. Only a grant leads on to getNewFriend; a
                // denial does nothing.
                Acp.getInstance(getActivity().getApplicationContext()).
                        request(new AcpOptions.Builder().setPermissions(Manifest.permission.READ_CONTACTS).build()
                                , new AcpListener() {
                            @Override
                            public void onGranted() {
                                getNewFriend();
                            }


                            @Override
                            public void onDenied(List<String> permissions) {
                            }
                        });
                break;
            default:
                break;
        }
    }


    private void getPeople() {
        // Casting context to MainActivity means the fragment must be hosted by MainActivity, or
        // this throws ClassCastException.
        activity = (MainActivity) context;
        activity.showHud(true);

        // Authenticated GET: the current token from MyApplication goes in the Contants.X_TOKEN
        // header.
        GetRequest getrequest = OkHttpUtils
                .get(Url.GETFRIEND)
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token);

        AbsCallback<ClubMessageBean> callback = new AbsCallback<ClubMessageBean>() {
            @Override
            public ClubMessageBean parseNetworkResponse(Response response) throws Exception {
                // The body can be read only once, so it is read here and parsed with the
                // activity's Gson.
                String data = response.body().string();
                return activity.getGson().fromJson(data, ClubMessageBean.class);
            }

            //回调错误答应弹窗
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                super.onError(isFromCache, call, response, e);

                if (response == null) {
                    ToastUtil.showToast(context, getString(R.string.net_error), false);
                    activity.showHud(false);
                } else {
                    // Only a 400 response has its body parsed as an ErrorBean; other status codes
                    // just hide the HUD.
                    if (response.code() == 400) {
                        try {
                            String err = response.body().string();
                            ErrorBean errorBean = new Gson().fromJson(err, ErrorBean.class);
                            // When the error code is 102001, the code resets the static session
                            // flags and avatar, drops both the in-memory and the stored token, and
                            // shows the restart-login toast. It then opens LoginActivity with
                            // index 2 for request 100 and broadcasts action "aliyun" with index 5.
                            if (errorBean != null && errorBean.getCode() == 102001) {
                                Contants.ISDYNAMIC = false;
                                Contants.ISCLUB = false;
                                Contants.ISMAINDRAWER = false;
                                Contants.AVATAR = "";
                                MyApplication.getInstance().Token = null;
                                SPUtil.remove(context, Contants.LOGIONTOKEN);
                                ToastUtil.showToast(context, getString(R.string.restart_login), false);
                                Intent intent = new Intent(context, LoginActivity.class);
                                intent.putExtra("index", 2);
                                startActivityForResult(intent, 100);
                                Intent myIntent = new Intent("aliyun");
                                myIntent.putExtra("index", 5);
                                context.sendBroadcast(myIntent);
                            }
                        } catch (IOException | JsonParseException e1) {
                            e1.printStackTrace();
                        }
                    }
                    activity.showHud(false);
                }
            }

            //回调成功
            @Override
            public void onResponse(boolean isFromCache, ClubMessageBean clubMessageBean, Request request, @Nullable Response response) {

                if (clubMessageBean != null) {
                    // The flag is checked again here: the first response handled while ISCLUB is
                    // false fills the list and then sets the flag.
                    if (!Contants.ISCLUB) {
                        list = clubMessageBean.getData();
                        userlist.clear();
                        targetAliasList.clear();
                        new_list.clear();
                        // An empty or missing data array shows the no-content view, but the code
                        // still falls through, so the adapter is refreshed with an empty list.
                        if (list == null || list.size() == 0) {
                            AndroidUtil.setNoContent(llayoutClubMailList, context, getString(R.string.not_available_friend_data));
                        }
                        // Messages with a null target are skipped, and all three lists are
                        // appended together. Example: if message 1 of 0–2 has no target, new_list
                        // holds 2 entries whose aliases come from messages 0 and 2.
                        for (int i = 0; list != null && i < list.size(); i++) {
                            if (list.get(i).getTarget() != null) {
                                new_list.add(list.get(i).getTarget());
                                userlist.add(list.get(i).getTarget().getUserno());
                                targetAliasList.add(list.get(i).getTargetAlias());
                            }
                        }
                        // Sets each entry's sort letter, and replaces its nickname with the alias
                        // where one exists, before sorting.
                        new_list = getNewList(new_list, targetAliasList);

                        Collections.sort(new_list, pinyinComparator);
                        ClubMailListAdpater.SetNotify(context, new_list);
                        activity.showHud(false);

                        Contants.ISCLUB = true;
                    }
                } else {
                    ToastUtil.showToast(context, getString(R.string.net_error), false);
                    activity.showHud(false);
                }
            }
        };

        getrequest.execute(callback);

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        intent = new Intent(context, MySpaceActivity.class);

        // The position indexes new_list directly, which is valid because the adapter displays that
        // same list.
        final int data = new_list.get(position).getUserno();
        final String name = new_list.get(position).getNickname();
        intent.putExtra("type", 2);
        intent.putExtra("userno", data);
        intent.putExtra("name", name);
        // Request code 101 lets onActivityResult reload the list when the profile screen returns
        // type 1.
        startActivityForResult(intent, 101);
    }


    private void getNewFriend() {
        Bundle data = new Bundle();
        intent = new Intent(context, ContactsFriendsActivity.class);
        data.putInt("type", 1);
        // userlist is an ArrayList, so it can go into the Bundle as a Serializable.
        data.putSerializable("list", userlist);
        intent.putExtras(data);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data, such as those from a plain back press, are ignored.
        if (data != null) {
            switch (requestCode) {
                case 101:
                    int index = data.getIntExtra("type", -1);
                    // Type 1 from the profile screen clears the cached lists and requests the data
                    // again.
                    if (index == 1) {
                        new_list.clear();
                        userlist.clear();
                        getPeople();
                    }
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * For each entry, the alias is used if it is non-empty, otherwise the nickname, or "用户" when
     * the nickname is empty too. The first pinyin character, upper-cased, becomes the sort letter
     * if it is A–Z, otherwise "#". Example: alias "zhang" gives "Z"; nickname "9iron" with no
     * alias gives "#". targetAliasList must be at least as long as new_list.
     */
    private ArrayList<ClubMessageBean.MessageBean.TargetBean> getNewList(ArrayList<ClubMessageBean.MessageBean.TargetBean> new_list, ArrayList<String> targetAliasList) {
        for (int i = 0; i < new_list.size(); i++) {
            String pinyin;
            String targetAlias = targetAliasList.get(i);
            if (TextUtils.isEmpty(targetAlias)) {
                String nickName = new_list.get(i).getNickname();
                if (TextUtils.isEmpty(nickName)) {
                    nickName = "用户";
                }
                pinyin = characterParser.getSelling(nickName.toString());
            } else {
                pinyin = characterParser.getSelling(targetAlias);
                // Writing the alias into the nickname makes the list, and the name passed on by
                // onItemClick, show the alias.
                new_list.get(i).setNickname(targetAlias);
            }

            String sortString = pinyin.substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {
                new_list.get(i).setSortLetters(sortString.toUpperCase());
            } else {
                new_list.get(i).setSortLetters("#");
            }

        }
        return new_list;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views when the view hierarchy goes away, because the fragment instance
        // can outlive it.
        ButterKnife.unbind(this);
    }
}
