/*
 * Displays ClubMessageBean items in a list and opens the profile screen when a row is tapped.
 * onCreateView inflates the layout, binds listClubMessage through the generated ViewBinder and
 * calls init. init attaches ClubMessageAdpater over a list that starts empty and registers the
 * fragment as the item-click listener.
 */
package com.velbedor.golf.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.MySpaceActivity;
import com.velbedor.golf.adapter.ClubMessageAdpater;
import com.velbedor.golf.bean.ClubMessageBean;

import java.util.ArrayList;

public class ClubMessage extends Fragment implements AdapterView.OnItemClickListener {
    @Bind(R.id.list_club_message)
    ListView listClubMessage;
    private Intent intent;
    private View ContextView;
    private Context context;
    private ClubMessageBean ClubMessageBean;
    private ArrayList<ClubMessageBean> list;
    private ClubMessageAdpater ClubMessageAdpater;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getActivity();
        ContextView = LayoutInflater.from(context).inflate(R.layout.fragment_club_message, null);
        ButterKnife.bind(this, ContextView);
        // Binding must precede init, which dereferences listClubMessage.
        init();

        return ContextView;
    }

    private void init() {
        list = new ArrayList<>();
        ClubMessageAdpater = new ClubMessageAdpater(context, list, R.layout.item_club_message);
        listClubMessage.setAdapter(ClubMessageAdpater);
        listClubMessage.setOnItemClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding nulls listClubMessage once the fragment is destroyed.
        ButterKnife.unbind(this);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped position is not used, so every row opens MySpaceActivity with no extras.
        intent = new Intent(context, MySpaceActivity.class);
        startActivity(intent);
    }

}
