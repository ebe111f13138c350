/*
 * Shows the discover page of the circle section; its only action is the nearby-people row, which
 * opens NearbyPeopleActivity.
 */
package com.velbedor.golf.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.NearbyPeopleActivity;

/**
 * 圈层-发现：附近的人
 */
public class ClubFind extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_club_find, container, false);
        view.findViewById(R.id.rlayout_club_find_nearby_people).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity() is the hosting activity and serves as the Intent's context.
                startActivity(new Intent(getActivity(), NearbyPeopleActivity.class));
            }
        });
        return view;
    }
}
