/*
 * Shows a game's players split into groups. On view creation the fragment reads the game id from
 * its host FinishEndDetailActivity, requests the group list for that game and parses the JSON
 * reply into a GroupMessageBean. On success it collects the distinct group numbers in ascending
 * order and builds one single-entry map per group number, holding every entry with that number.
 * That list of maps is then handed to the adapter. A progress HUD is shown for the length of the
 * request and hidden on error and on every response path.
 */
package com.velbedor.golf.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.FinishEndDetailActivity;
import com.velbedor.golf.adapter.GroupMessageAdpater;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.GroupMessageBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.constant.Url;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class GroupMessageFragment extends Fragment {
    @Bind(R.id.list_group_message)
    ListView listGroupMessage;
    private View contextview;
    private Context context;
    /**
     * Scratch list for the group currently being filled; it is replaced on each pass of the
     * grouping loop.
     */
    private ArrayList<GroupMessageBean.GroupBean> new_list;
    private ArrayList<GroupMessageBean.GroupBean> list;//分组列表数据
    private ArrayList<Integer> user_list;//分组的组别
    private ArrayList<Map<Integer, ArrayList<GroupMessageBean.GroupBean>>> map_list;//最终数据
    private KProgressHUD hud;
    private int gameid;
    private GroupMessageBean bean;
    private GroupMessageAdpater adpater;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        context = getActivity();
        contextview = inflater.inflate(R.layout.fragment_group_message, null);
        ButterKnife.bind(this, contextview);
        init();
        return contextview;
    }

    private void init() {
        hud = Utils.getKProgressHUD(context);
        user_list = new ArrayList<>();
        map_list = new ArrayList<>();
        // The host activity must be a FinishEndDetailActivity, or this cast throws
        // ClassCastException.
        gameid = ((FinishEndDetailActivity) getActivity()).getGameid();
        list = new ArrayList<>();
        // The adapter is built before any data arrives, so the list starts empty until SetNotify
        // supplies the grouped result.
        adpater = new GroupMessageAdpater(context, map_list, user_list, R.layout.item_group_message);
        listGroupMessage.setAdapter(adpater);
        // Must come after the adapter, HUD and lists are set up, because the response callback
        // uses all of them.
        getdata();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the binder's unbind, which nulls listGroupMessage once the view is gone.
        ButterKnife.unbind(this);
    }


    /**
     * Sends the game id as a query parameter and the stored token as a header; the HUD is shown
     * first and dismissed in both onError and onResponse.
     */
    private void getdata() {
        hud.show();
        OkHttpUtils.get(Url.GAMEGROUP).headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params("gameid", gameid + "")
                .execute(new AbsCallback<GroupMessageBean>() {
                    @Override
                    public GroupMessageBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        Gson gson = new GsonBuilder().serializeNulls().create();
                        // The parsed result is kept in the bean field as well as being returned to
                        // the callback.
                        bean = gson.fromJson(data, GroupMessageBean.class);

                        return bean;
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        ToastUtil.showToast(context, getString(R.string.net_error), false);
                        hud.dismiss();
                    }

                    @Override
                    public void onResponse(boolean isFromCache, GroupMessageBean groupMessageBean, Request request, @Nullable Response response) {
                        // A null bean is reported as a network error, while a bean whose data list
                        // is null gets a separate no-groups message.
                        if (groupMessageBean != null) {
                            list = groupMessageBean.getData();
                            if (list != null) {
                                //先把所有分组数放进集合
                                for (int i = 0; i < list.size(); i++) {
                                    user_list.add(list.get(i).getGroupno());
                                }
                                //去除重复的组别
                                user_list = removeDuplicate(user_list);
                                //排序
                                Collections.sort(user_list, new Comparator<Integer>() {
                                    @Override
                                    public int compare(Integer lhs, Integer rhs) {
                                        return lhs.compareTo(rhs);
                                    }
                                });

                                // A fresh list replaces the one passed to the adapter's
                                // constructor, so the grouped data only reaches the adapter
                                // through SetNotify.
                                map_list = new ArrayList<>();
                                //开始分组
                                for (int i = 0; i < user_list.size(); i++) {
                                    Map<Integer, ArrayList<GroupMessageBean.GroupBean>> map = new HashMap<>();
                                    new_list = new ArrayList<>();
                                    int sp = user_list.get(i);
                                    for (int j = 0; j < list.size(); j++) {
                                        int wp = list.get(j).getGroupno();
                                        if (wp == sp) {
                                            new_list.add(list.get(j));
                                        }
                                    }
                                    map.put(sp, new_list);
                                    map_list.add(map);

                                }
                                adpater.SetNotify(context, map_list);
                            } else {
                                ToastUtil.showToast(context, "没有分组信息", false);
                            }
                        } else {
                            ToastUtil.showToast(context, getString(R.string.net_error), false);
                        }
                        hud.dismiss();
                    }
                });


    }

    /**
     * Uses a LinkedHashSet so duplicates are dropped while the first occurrence of each value
     * keeps its place, then refills and returns the list it was given.
     */
    private ArrayList<Integer> removeDuplicate(ArrayList<Integer> list) {
        Set set = new LinkedHashSet();
        set.addAll(list);
        list.clear();
        list.addAll(set);
        return list;
    }
}
