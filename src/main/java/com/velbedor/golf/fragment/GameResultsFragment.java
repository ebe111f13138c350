/*
 * Loads the results of one game and shows them in one of two lists. onCreateView inflates the
 * layout, binds the views with ButterKnife, then calls init, which creates the progress HUD and an
 * empty list and starts getdata. getdata sends a GET with the token header and the host activity's
 * game id, and parses the JSON body with Gson. onResponse then picks a multi-column or
 * single-column row layout from the first result's second value. onDestroyView unbinds the views,
 * so a response arriving later finds null view fields.
 */
package com.velbedor.golf.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.FinishEndDetailActivity;
import com.velbedor.golf.adapter.GameResultAdpater;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.GameResultBean;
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

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A simple {@link Fragment} subclass.
 */
public class GameResultsFragment extends Fragment {

    /**
     * Set from getActivity in onCreateView before init runs, because the HUD, toasts and adapter
     * all need it.
     */
    private Context context;
    private View contextview;
    @Bind(R.id.list_group_more)
    ListView listGroupMore;
    @Bind(R.id.llayout_group_message_main_more)
    LinearLayout llayoutGroupMessageMainMore;
    @Bind(R.id.list_group_one)
    ListView listGroupOne;
    @Bind(R.id.llayout_group_message_main_one)
    LinearLayout llayoutGroupMessageMainOne;
    private KProgressHUD hud;
    private GameResultBean bean;
    private ArrayList<GameResultBean.ResultBean> list;
    private GameResultAdpater adpater;

    public GameResultsFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        context = getActivity();
        // Inflated with a null parent, so the container's layout params are not applied here; the
        // fragment framework attaches the returned view itself.
        contextview = inflater.inflate(R.layout.fragment_game_result, null);
        ButterKnife.bind(this, contextview);
        // Must run after ButterKnife.bind and after context is assigned, since init builds the HUD
        // from context and starts the request.
        init();
        return contextview;
    }

    private void init() {
        hud = Utils.getKProgressHUD(context);
        list = new ArrayList<>();
        getdata();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Shows the HUD before sending the request; both onError and onResponse dismiss it, so every
     * finished request hides it.
     */
    private void getdata() {
        hud.show();
        OkHttpUtils.get(Url.GAMERESULTS)
                .headers(Contants.X_TOKEN, MyApplication.getInstance().Token)
                .params("gameid", ((FinishEndDetailActivity) getActivity()).getGameid() + "")
                .params("pages", "0")
                .execute(new AbsCallback<GameResultBean>() {
                    @Override
                    public GameResultBean parseNetworkResponse(Response response) throws Exception {
                        // Reads the whole body as a string, then parses it into GameResultBean;
                        // the result is kept in the bean field and also handed to onResponse.
                        String data=response.body().string();

                        Gson gson=new GsonBuilder().serializeNulls().create();
                        bean=gson.fromJson(data,GameResultBean.class);
                        return bean ;
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        // Any request or parse failure shows the net_error toast and dismisses the
                        // HUD.
                        ToastUtil.showToast(context, context.getString(R.string.net_error), false);
                        hud.dismiss();
                    }

                    @Override
                    public void onResponse(boolean isFromCache, GameResultBean gameResultBean, Request request, @Nullable Response response) {
                        // A null parsed bean is reported with the same net_error toast as a
                        // network failure.
                        if (gameResultBean!=null){
                            list=gameResultBean.getData();
                            // An empty result list leaves both lists unchanged. The null check
                            // skips the update when onDestroyView has already unbound the views.
                            if (list.size()>0 && listGroupMore!=null){
                                // Only the first result decides the layout for all rows. For
                                // example, a getSecond() of 3 fills listGroupMore with the "more"
                                // row layout in mode 2. A value of 0 hides listGroupMore, shows
                                // listGroupOne and uses the "one" layout in mode 1.
                                if (list.get(0).getSecond()!=0){
                                        adpater=new GameResultAdpater(context,list,R.layout.item_game_result_more,2);
                                        listGroupMore.setAdapter(adpater);
                                }else{
                                    listGroupOne.setVisibility(View.VISIBLE);
                                    listGroupMore.setVisibility(View.GONE);
                                    adpater=new GameResultAdpater(context,list,R.layout.item_game_result_one,1);
                                    listGroupOne.setAdapter(adpater);
                                }
                            }
                        }else{
                            ToastUtil.showToast(context, context.getString(R.string.net_error), false);
                        }
                        // Runs on both the null and non-null branches, so the HUD is always
                        // dismissed after a response.
                        hud.dismiss();
                    }
                });
    }

}
