/*
 * Shows the recommendation tab of the reading section as a fixed layout with no data and no
 * listeners.
 */
package com.velbedor.golf.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velbedor.golf.R;

/**
 * 享读-推荐：静态页面
 */
public class ShareReaderRecommendFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container.
        return inflater.inflate(R.layout.fragment_share_reader_recommend, container, false);
    }
}
