/*
 * Shows the device's phone contacts split into two kinds of rows: those the server returns as
 * matching accounts, which can be followed, and the rest, which can be invited. init starts a
 * worker thread that reads the contacts, keeps numbers that pass company() in 86-prefixed form and
 * hands them to sendData on the main thread. sendData posts them, and message 0 on handler merges
 * the returned accounts with the contacts into one list for the adapter. Row taps come back
 * through contactCall, which follows or invites by position in newList, while the search box
 * narrows newList. Request failures go through newResponse and message 11, which may open
 * LoginActivity; a matching result there posts the numbers again.
 */
package com.velbedor.golf.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.adapter.ContactsFriendAddAdapter;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.ContactBean;
import com.velbedor.golf.bean.ContactsFriendInvitationBean;
import com.velbedor.golf.bean.ErrorBean;
import com.velbedor.golf.bean.UserDataBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.constant.Url;
import com.velbedor.golf.fragment.ClubFragment;
import com.velbedor.golf.utils.AndroidUtil;
import com.velbedor.golf.utils.SPUtil;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.utils.pinyin.CharacterParser;
import com.velbedor.golf.utils.pinyin.PinyinContanctComparator;
import com.velbedor.golf.view.SideBar;
import com.velbedor.golf.view.edittext.ClearEditText;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.GsonBuilder;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.request.GetRequest;
import com.lzy.okhttputils.request.PostRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 通讯录好友
 */

public class ContactsFriendsActivity extends BaseActivity implements ContactsFriendAddAdapter.ContanctCallListenIng, TextWatcher {
    /**
     * These fields are filled by ContactsFriendsActivity$$ViewBinder and are null again after
     * unbind, which is why handler checks llayoutContactsAddFriend for null before touching the
     * count views.
     */
    @Bind(R.id.rllayout_base_back)
    RelativeLayout rllayoutBaseBack;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.text_can_add_count)
    TextView textCanAddCount;
    @Bind(R.id.no_list_can_add)
    ListView noListCanAdd;
    @Bind(R.id.text_can_invit_count)
    TextView textCanInvitCount;
    @Bind(R.id.llayout_contact_friend)
    LinearLayout llayoutContactFriend;
    @Bind(R.id.edt_contact_friend)
    ClearEditText edtContactFriend;
    @Bind(R.id.edt_golf_booking_search)
    EditText edtGolfBookingSearch;
    @Bind(R.id.llayout_search)
    LinearLayout llayoutSearch;
    @Bind(R.id.flayout_base_title_right)
    FrameLayout flayoutBaseTitleRight;
    @Bind(R.id.sidebar_contact)
    SideBar sidebarContact;
    @Bind(R.id.llayout_contacts_add_friend)
    LinearLayout llayoutContactsAddFriend;
    @Bind(R.id.llayout_contacts_invitation_friend)
    LinearLayout llayoutContactsInvitationFriend;
    @Bind(R.id.llayout_contacts_friend)
    LinearLayout llayoutContactsFriend;
    @Bind(R.id.btn_left)
    ImageView btnLeft;
    @Bind(R.id.img_title_right)
    ImageView imgTitleRight;
    @Bind(R.id.llayout_title)
    LinearLayout llayoutTitle;
    @Bind(R.id.viewXuxian)
    View viewXuxian;
    /**
     * Accounts returned by the server for the posted numbers. They are read only in message 0,
     * where they are matched against contactList by mobile.
     */
    private ArrayList<ContactBean.InfoBean> list;
    private ContactsFriendAddAdapter mContactFriendAddAdapter;
    /**
     * User numbers passed in through the intent extra 'list'. A matched contact whose fuserno
     * appears here gets vMark 1.
     */
    private ArrayList<Integer> userlist;
    private ArrayList<ContactBean.InfoBean> guanlist;
    /**
     * One row per entry in mylist, rebuilt on each message 0. A row stays type 2 until a server
     * account with the same mobile turns it into type 1.
     */
    private ArrayList<ContactBean.InfoBean> contactList;
    /**
     * The list the adapter was built on. After message 0 it holds the type-1 rows followed by the
     * sorted type-2 rows, and the search filters this list.
     */
    private ArrayList<ContactBean.InfoBean> contactOneList;
    private UserDataBean dataBean;
    private ArrayList<ContactBean.InfoBean> tuilist;
    /**
     * Rows currently shown. contactCall, postData and invitationRegister index into it, so it must
     * be the list the adapter last received: either contactOneList itself or a search result.
     */
    private ArrayList<ContactBean.InfoBean> newList;
    private CharacterParser characterParser;
    private PinyinContanctComparator pinyinContanctComparator;
    /**
     * Value of the intent extra 'type', or -1 when absent. It is sent as the type parameter of
     * every invitation.
     */
    private int myType;
    private ArrayList<Integer> addlist;
    private ContactBean.InfoBean infoBean;

    /**
     * Written by an onError callback just before message 11 is sent, then read by the handler. It
     * is null when the request failed without any HTTP response.
     */
    private Response newResponse;

    @Override
    protected void onDestroy() {
        // Clearing the queue also drops messages 0 and 11 that a late network callback posts, so
        // they can no longer rebuild rows or start LoginActivity after the screen is gone.
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);//移除所有Runnable
    }


    /**
     * Built with the no-argument constructor, so messages run on the looper of the thread that
     * constructs the activity. Callbacks post by what: 0 rebuilds the rows, 1 toasts msgName and
     * 11 reports a failed request. Every path except the early return in case 11 ends by hiding
     * the hud.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Unmatched contacts collect here so they can be sorted on their own and then
                    // appended after the matched ones.
                    ArrayList<ContactBean.InfoBean> contactTwoList = new ArrayList<>();
                    // Both lists are cleared first, so a second message 0, for example after the
                    // re-post from onActivityResult, rebuilds the rows instead of duplicating
                    // them.
                    contactList.clear();
                    contactOneList.clear();
                    // Each entry of mylist becomes a type-2 row carrying the contact name as
                    // nickname and its 86-prefixed mobile.
                    for (int i = 0; i < mylist.size(); i++) {
                        ContactBean.InfoBean infoBean = new ContactBean.InfoBean();
                        infoBean.setNickname(mylist.get(i).get("name"));
                        infoBean.setMobile(mylist.get(i).get("phone"));
                        infoBean.setType(2);
                        contactList.add(infoBean);
                    }
                    // Matching is exact string equality on mobile. On a hit the row turns type 1
                    // and takes the server nickname into iscount, plus avatar and fuserno. With n
                    // contacts and m accounts this makes n×m comparisons.
                    for (int m = 0; m < contactList.size(); m++) {
                        for (int j = 0; j < list.size(); j++) {
                            if (list.get(j).getMobile().equals(contactList.get(m).getMobile())) {
                                contactList.get(m).setIscount(list.get(j).getNickname());
                                contactList.get(m).setType(1);
                                contactList.get(m).setAvatar(list.get(j).getAvatar());
                                contactList.get(m).setFuserno(list.get(j).getFuserno());
                            }
                        }
                    }
                    for (int i = 0; i < contactList.size(); i++) {
                        if (contactList.get(i).getType() == 1) {
                            contactOneList.add(contactList.get(i));
                        }
                    }
                    // Rows whose mobile equals Contants.PHONE are dropped. The i-- keeps the loop
                    // on the same index after remove shifts the rest left: removing index 2 of 5
                    // moves the old index 3 into slot 2, which is checked next.
                    for (int i = 0; i < contactOneList.size(); i++) {
                        String phone = contactOneList.get(i).getMobile();
                        if (phone.equals(Contants.PHONE)) {
                            contactOneList.remove(contactOneList.get(i));
                            i--;
                        }
                    }
                    // A contact whose fuserno matches no entry in userlist keeps its vMark
                    // unchanged.
                    for (int i = 0; i < userlist.size(); i++) {

                        int userno = userlist.get(i);
                        for (int j = 0; j < contactOneList.size(); j++) {
                            int foruserno = contactOneList.get(j).getFuserno();
                            if (foruserno == userno) {
                                contactOneList.get(j).setvMark(1);

                            }

                        }
                    }
                    // The count is set before the unmatched rows are appended, so it covers
                    // matched accounts only. For example, 3 matched and 10 unmatched contacts show
                    // 3.
                    if (llayoutContactsAddFriend != null) {
                        llayoutContactsAddFriend.setVisibility(View.VISIBLE);
                        textCanAddCount.setText(contactOneList.size() + "");
                    }
                    // setlet stores a sort letter on each unmatched row before the rows are sorted
                    // with pinyinContanctComparator.
                    for (int i = 0; i < contactList.size(); i++) {
                        if (contactList.get(i).getType() == 2) {
                            setlet(contactList, i);
                            contactTwoList.add(contactList.get(i));
                        }
                    }
                    Collections.sort(contactTwoList, pinyinContanctComparator);
                    // Matched rows keep server order at the top, and the sorted unmatched rows
                    // follow. newList becomes the same object as contactOneList, so positions from
                    // contactCall index this combined list.
                    contactOneList.addAll(contactTwoList);
                    newList = contactOneList;
                    mContactFriendAddAdapter.SetNotify(mContext, contactOneList);
                    break;
                case 1:
                    ToastUtil.showToast(mContext, msgName, false);
                    break;

                // A request that failed without an HTTP response only produces a network-error
                // toast.
                case 11:
                    if (newResponse == null) {
                        ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                        return;
                    }
                    // Only a 400 response is inspected. Its body is parsed as an ErrorBean, and
                    // code 102001 opens LoginActivity with extra index 17 under request code 101.
                    // A body that cannot be read or parsed is only logged.
                    if (newResponse.code() == 400) {
                        try {
                            String err = newResponse.body().string();
                            ErrorBean errorBean = new Gson().fromJson(err, ErrorBean.class);
                            if (errorBean != null && errorBean.getCode() == 102001) {
                                ToastUtil.showToast(mContext, getString(R.string.restart_login), false);
                                Intent intent = new Intent(mContext, LoginActivity.class);
                                intent.putExtra("index", 17);
                                startActivityForResult(intent, 101);
                            }

                        } catch (IOException | JsonParseException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                default:
                    break;
            }
            showHud(false);
        }
    };

    private String msgName;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_contacts_friends;
    }

    @Override
    protected void init() {
        // The lists are allocated before the worker thread starts, because tongbu fills mylist and
        // pwlist and handler reads contactList and contactOneList.
        newList = new ArrayList<>();
        contactOneList = new ArrayList<>();
        contactList = new ArrayList<>();
        characterParser = CharacterParser.getInstance();
        pinyinContanctComparator = new PinyinContanctComparator();
        Contants.ALiTYPE = 0;
        userlist = new ArrayList<>();
        addlist = new ArrayList<>();
        textTitle.setText("通讯录好友");
        pwlist = new ArrayList<>();
        mylist = new ArrayList<>();
        guanlist = new ArrayList<>();
        tuilist = new ArrayList<>();
        list = new ArrayList<>();
        myType = getIntent().getIntExtra("type", -1);
        // This replaces the empty userlist allocated above with the list from the intent.
        userlist = (ArrayList<Integer>) getIntent().getSerializableExtra("list");
        // The adapter is built on contactOneList, so message 0 and the search box can refresh it
        // through SetNotify.
        mContactFriendAddAdapter = new ContactsFriendAddAdapter(mContext, contactOneList, R.layout.item_contanct_add);
        noListCanAdd.setAdapter(mContactFriendAddAdapter);
        mContactFriendAddAdapter.setCallListenIng(this);
        // The sync counter is read through SPUtil under key 'tongbu' (default 1), then incremented
        // and written back each time the screen opens, whatever the sync's outcome. For example,
        // the first open reads 1 and saves 2.
        count = (int) SPUtil.get(mContext, "tongbu", 1);
        // The hud stays up until a network callback or handler hides it.
        showHud(true);
        // Reading the contact book runs off the main thread, and tongbu hands its result back
        // through runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                tongbu();
            }
        }).start();
        count++;
        SPUtil.put(mContext, "tongbu", count);
        sidebarContact.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Only the first character of the touched letter reaches the adapter. A result of
                // -1 means no row starts that section, so the list stays where it is.
                int position = mContactFriendAddAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    noListCanAdd.setSelection(position);
                }
            }
        });
        edtContactFriend.addTextChangedListener(this);
        edtContactFriend.clearFocus();
    }

    @OnClick(R.id.rllayout_base_back)
    public void onClick() {
        finish();
    }

    /**
     * Filled by tongbu on the worker thread with the name and 86-prefixed phone of each contact
     * that passes company(). Message 0 turns these entries into rows.
     */
    private ArrayList<Map<String, String>> mylist;

    private Cursor phoneNumbers;
    private int nameIndex;

    /**
     * Result of getContacts, one map per device contact. It is shared by getContacts and tongbu
     * and is a different field from newList.
     */
    private ArrayList<Map<String, String>> newlist;

    //取出手机联系人的名字和手机号
    private ArrayList<Map<String, String>> getContacts() {
        // Queries all contacts, then queries each contact's phone rows by CONTACT_ID. A contact
        // with no phone row yields a map holding only 'name', which tongbu then skips.
        newlist = new ArrayList<>();
        //获得ContentResolver
        ContentResolver cr = getContentResolver();
        //取得电话本中 开始一项的 光标
        Cursor cursor = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);

        while (cursor.moveToNext()) {
            Map<String, String> map = new HashMap<>();
            StringBuilder sb = new StringBuilder();
            //取得联系人的名字索引
            nameIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
            String name = cursor.getString(nameIndex);
            sb.append("name=" + name + ";");
            map.put("name", name);
            //取得联系人的ID索引值
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            //查询联系人的电话号码，同样返回Cursor
            phoneNumbers = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);

            while (phoneNumbers.moveToNext()) {
                String strPhoneNumber = phoneNumbers.getString(phoneNumbers.getColumnIndex(
                        ContactsContract.CommonDataKinds.Phone.NUMBER));
                //把空格替换掉
                strPhoneNumber = strPhoneNumber.replaceAll(" ", "");
                sb.append("Phone=" + strPhoneNumber + ";");
                // The first number is always stored, and a later one replaces it only if company()
                // accepts it. So the last valid mobile wins, and an invalid first number survives
                // only when no valid one follows. For example, a landline followed by two mobiles
                // keeps the second mobile.
                if (!map.containsKey("phone") || company(strPhoneNumber)) {
                    map.put("phone", strPhoneNumber);
                }
            }
            // Each per-contact cursor is closed inside the loop, so cursors do not pile up across
            // a large contact book.
            phoneNumbers.close();
            newlist.add(map);
        }
        cursor.close();
        System.out.println(newlist);
        return newlist;
    }


    /**
     * 验证手机格式
     */

    private boolean company(String phone) {
        // String.matches needs the whole string to fit: 11 digits, the first being 1 and the
        // second 1 to 8. For example, '13812345678' passes, while '8613812345678',
        // '+8613812345678', '19912345678' and '138-1234-5678' fail.
        String regex;
        String Tel = null;
        regex = "1[12345678]\\d{9}";
        Tel = phone;
        return Tel.matches(regex);
    }

    private void sendData(ArrayList<Map<String, String>> newlist) {
        // An empty or null list shows the no-content view, and the post below still goes out.
        if (newlist == null || newlist.size() == 0) {
            if (llayoutContactsFriend != null) {
                AndroidUtil.setNoContent(llayoutContactsFriend, mContext, getString(R.string.not_available_contact_friend_data));
            }
        }
        // The numbers travel as a JSON array in the form field 'list', for example
        // [{"phone":"8613812345678"}]. serializeNulls keeps any null value as JSON null.
        Gson gson = new GsonBuilder().serializeNulls().create();
        String data = gson.toJson(newlist);
        PostRequest postRequest = OkHttpUtils.post(Url.TBPHONE).headers("User-Agent", Contants.Header_value).headers(Contants.X_TOKEN, MyApplication.getInstance().Token);
        postRequest = postRequest.params("list", data);
        postRequest.execute(new AbsCallback<ContactBean>() {
            @Override
            public ContactBean parseNetworkResponse(Response response) throws Exception {
                String data = response.body().string();
                return getGson().fromJson(data, ContactBean.class);
            }

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                super.onError(isFromCache, call, response, e);
                // The raw response is kept in newResponse so message 11 can read its body on the
                // handler.
                newResponse = response;
                handler.sendEmptyMessage(11);
                showHud(false);
            }

            @Override
            public void onResponse(boolean isFromCache, ContactBean contactBean, Request request, @Nullable Response response) {

                if (contactBean != null) {
                    // Only the account list is stored here; message 0 does the merging, so all row
                    // changes happen on the handler.
                    list = contactBean.getInfo();
                    handler.sendEmptyMessage(0);
                } else {
                    ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                }
                showHud(false);
            }

        });
    }

    /**
     * Copy of the 'tongbu' counter taken in init. postData resets it to 1 before backData
     * broadcasts it.
     */
    private int count;//同步通讯录好友次数

    /**
     * Numbers for the server, one map holding only 'phone' per accepted contact. They are kept so
     * onActivityResult can post them again.
     */
    private ArrayList<Map<String, String>> pwlist;

    /**
     * Runs on the worker thread started by init. Each contact whose phone passes company() goes
     * into pwlist and mylist in 86-prefixed form. For example, '13812345678' gives substring(1, 2)
     * = '3', so the stored phone is '8613812345678'.
     */
    private void tongbu() {
        newlist = getContacts();
        for (int i = 0; i < newlist.size(); i++) {
            // Contacts with no phone number have no 'phone' key and are skipped.
            if (newlist.get(i).get("phone") != null) {
                boolean isPhone = company(newlist.get(i).get("phone"));
                if (isPhone) {
                    Map<String, String> mymap = new HashMap<>();
                    Map<String, String> map = new HashMap<>();
                    if (newlist.get(i).get("phone").substring(1, 2).equals("86")) {
                        map.put("phone", newlist.get(i).get("phone"));
                        mymap.put("phone", newlist.get(i).get("phone"));
                        mymap.put("name", newlist.get(i).get("name"));
                    } else {
                        map.put("phone", "86" + newlist.get(i).get("phone"));
                        mymap.put("phone", "86" + newlist.get(i).get("phone"));
                        mymap.put("name", newlist.get(i).get("name"));
                    }
                    pwlist.add(map);
                    mylist.add(mymap);
                }

            }
        }
        // Sent from the main thread: an empty book shows the no-content view, which no other thread may touch.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sendData(pwlist);
            }
        });

    }

    /**
     * The row view's tag holds its position as text and indexes newList, so after a search the
     * position falls within the filtered list. Type 1 rows are followed, type 2 rows are invited,
     * and any other type does nothing.
     */
    @Override
    public void contactCall(View v) {
        //通讯录好友中 已经是贵族的人，点击以后直接关注
        int postion = Integer.valueOf(v.getTag().toString());
        int type = newList.get(postion).getType();
        switch (type) {
            case 1:
                postData(postion);
                break;
            case 2:
                invitationRegister(postion, myType);
                break;
            default:
                break;
        }
    }

    private Intent intent;

    /**
     * Follows the matched account by posting its fuserno as 'target'. On code 0 the row gets vMark
     * 1, the adapter refreshes, result 102 with type 1 is set for the caller and backData
     * broadcasts. Any other code, or a body that parses to null, shows the failure toast.
     */
    private void postData(final int postion) {
        showHud(true);
        int userno = newList.get(postion).getFuserno();
        PostRequest postRequest = OkHttpUtils.post("https://api.golf-club.example/golf/my/dynamic/subscribe")
                .headers("User-Agent", Contants.Header_value)
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token);
        postRequest.params("target", userno + "");
        postRequest.execute(new AbsCallback<UserDataBean>() {
            @Override
            public UserDataBean parseNetworkResponse(Response response) throws Exception {
                String data = response.body().string();
                return getGson().fromJson(data, UserDataBean.class);
            }

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                super.onError(isFromCache, call, response, e);
                // This is the same error path as sendData, so message 11 may lead to the login
                // screen here too.
                newResponse = response;
                handler.sendEmptyMessage(11);
                showHud(false);
            }

            @Override
            public void onResponse(boolean isFromCache, UserDataBean userDataBean, Request request, @Nullable Response response) {
                if (userDataBean != null) {
                    int code = userDataBean.getCode();
                    if (code == 0) {
                        ToastUtil.showToast(mContext, getString(R.string.attention_succeed), false);
                        newList.get(postion).setvMark(1);
                        mContactFriendAddAdapter.SetNotify(mContext, newList);
                        // count is reset to 1 here, so the broadcast from backData carries 1
                        // rather than the stored sync count.
                        count = 1;
                        intent = new Intent();
                        intent.putExtra("type", 1);
                        setResult(102, intent);
                        backData();
                    } else {
                        ToastUtil.showToast(mContext, getString(R.string.attention_fail), false);
                    }
                } else {
                    ToastUtil.showToast(mContext, getString(R.string.attention_fail), false);
                }
                showHud(false);
            }

        });
    }

    /**
     * Broadcasts the action ClubFragment.UTS with type 1 and count, and clears Contants.ISCLUB.
     */
    private void backData() {
        intent = new Intent(ClubFragment.UTS);
        intent.putExtra("type", 1);
        intent.putExtra("count", count);
        sendBroadcast(intent);
        Contants.ISCLUB = false;
    }

    /**
     * Invites the row's mobile, the 86-prefixed form taken from mylist, sending myType as 'type'
     * (-1 when the intent had none). On code 0 the row gets vMark 1. Failures only toast and,
     * unlike postData, never reach message 11.
     */
    private void invitationRegister(final int postion, final int type) {
        showHud(true);
        String phone = newList.get(postion).getMobile();
        GetRequest getRequest = OkHttpUtils.get("https://api.golf-club.example/golf/my/invitation")
                .headers("User-Agent", Contants.Header_value)
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params("phonenum", phone)
                .params("type", type + "");
        getRequest.execute(new AbsCallback<ContactsFriendInvitationBean>() {
            @Override
            public ContactsFriendInvitationBean parseNetworkResponse(Response response) throws Exception {
                String data = response.body().string();
                return getGson().fromJson(data, ContactsFriendInvitationBean.class);
            }

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                super.onError(isFromCache, call, response, e);
                ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                showHud(false);
            }

            @Override
            public void onResponse(boolean isFromCache, ContactsFriendInvitationBean contanctFriendInviteBean, Request request, @Nullable Response response) {
                if (contanctFriendInviteBean != null) {
                    int code = contanctFriendInviteBean.getCode();
                    if (code == 0) {
                        ToastUtil.showToast(mContext, getString(R.string.invitation_send_succeed), false);
                        newList.get(postion).setvMark(1);
                        mContactFriendAddAdapter.SetNotify(mContext, newList);
                    } else {
                        ToastUtil.showToast(mContext, getString(R.string.invitation_send_fail), false);
                    }

                } else {
                    ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                }
                showHud(false);
            }

        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 106 is handled, whatever the requestCode. It re-posts pwlist, the
        // numbers tongbu prepared.
        switch (resultCode) {
            case Contants.CLUB_CONTANCT_SUCCESS:
                sendData(pwlist);
                break;
            default:
                break;
        }
    }

    /**
     * Derives the row's section letter from characterParser.getSelling(nickname): its first
     * character uppercased if that is A to Z, otherwise '#'. For example, a result starting with
     * 'w' gives 'W', and one starting with '1' gives '#'.
     */
    private void setlet(ArrayList<ContactBean.InfoBean> list, int i) {
        String sortString = characterParser.getSelling(list.get(i).getNickname()
                .toString()).substring(0, 1).toUpperCase();
        if (sortString.matches("[A-Z]")) {
            list.get(i).setSortLetters(sortString.toUpperCase());
        } else {
            list.get(i).setSortLetters("#");
        }
    }

    /**
     * Required by TextWatcher; filtering needs only onTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Filters contactOneList, which after message 0 holds both matched and unmatched rows. A row
     * stays when its nickname contains the text or getSelling(nickname) starts with it, and both
     * tests are case-sensitive. The nickname here is the device contact name; the server nickname
     * sits in iscount and is not searched. Clearing the box restores contactOneList itself. Either
     * way newList is replaced, so positions from contactCall follow what is on screen.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        ArrayList<ContactBean.InfoBean> filterDateList = new ArrayList<>();
        if (s.length() > 0) {
            String data;
            for (int i = 0; i < contactOneList.size(); i++) {
                data = contactOneList.get(i).getNickname();
                if (data.indexOf(s.toString()) != -1 || characterParser.getSelling(data).startsWith(s.toString())) {
                    filterDateList.add(contactOneList.get(i));
                }
            }
            newList = filterDateList;
            mContactFriendAddAdapter.SetNotify(mContext, newList);
        } else {
            newList = contactOneList;
            mContactFriendAddAdapter.SetNotify(mContext, newList);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
