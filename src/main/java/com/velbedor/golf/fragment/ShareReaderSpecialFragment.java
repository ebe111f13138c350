/*
 * Displays a static page. onCreateView inflates its layout through an inflater taken from the host
 * activity, with no parent view, and keeps both the activity and the root view in fields that
 * nothing else here reads.
 */
package com.velbedor.golf.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.velbedor.golf.R;

public class ShareReaderSpecialFragment extends Fragment {
    private Context Context;
    private View ContextView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context = getActivity();
        ContextView = LayoutInflater.from(Context).inflate(R.layout.fragment_share_reader_special, null);
        return ContextView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the default teardown, when the fragment itself is being destroyed rather than
        // only its view.
        ButterKnife.unbind(this);
    }

}
