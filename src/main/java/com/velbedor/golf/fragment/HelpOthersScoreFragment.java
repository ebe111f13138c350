/*
 * Shows a title-less dialog listing the personnel passed in under the "list" argument and lets the
 * user mark rows for score recording. The adapter calls setTreat for each checkbox change, which
 * writes the recorder number into the matching entry of the list. When the fragment is destroyed,
 * it hands the edited list back to its host AddPersonnelActivity. It should be created through
 * newInstance so the arguments are set before onCreateView reads them.
 */
package com.velbedor.golf.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.AddPersonnelActivity;
import com.velbedor.golf.adapter.HelpOtherScoreAdapter;
import com.velbedor.golf.bean.AddPersonnelBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.inter.HelpOtherListener;

import java.util.ArrayList;

public class HelpOthersScoreFragment extends DialogFragment implements HelpOtherListener {
    @Bind(R.id.text_my_member_opend_hint)
    TextView textMyMemberOpendHint;
    @Bind(R.id.img_my_member_close)
    ImageView imgMyMemberClose;
    @Bind(R.id.list_help_score)
    ListView listHelpScore;
    private Context context;
    private View contentView;
    private HelpOtherScoreAdapter adapter;
    private ArrayList<AddPersonnelBean> list;


    public static HelpOthersScoreFragment newInstance(Bundle data) {
        HelpOthersScoreFragment fragment = new HelpOthersScoreFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Requesting the window feature here happens before the dialog's content is set, which
        // Android requires.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        contentView = inflater.inflate(R.layout.fragment_help_score, null);
        context = getActivity();
        ButterKnife.bind(this, contentView);
        init();
        return contentView;
    }

    private void init() {
        list = new ArrayList<>();
        // This replaces the empty list made just above; if the "list" key is absent, list becomes
        // null.
        list = (ArrayList<AddPersonnelBean>) getArguments().getSerializable("list");
        adapter = new HelpOtherScoreAdapter(context, list, R.layout.item_help_other);
        listHelpScore.setAdapter(adapter);
        adapter.setListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void setTreat(View v, boolean check) {
        // The row's tag holds its index as a string; for example, a tag of "2" with check false
        // sets entry 2's recorder to 0.
        int position = Integer.valueOf(v.getTag().toString());
        if (check) {
            list.get(position).setRecorder(Contants.USERNO);
        } else if (position != 0) {
            list.get(position).setRecorder(0);
        }
    }

    @OnClick(R.id.img_my_member_close)
    public void onClick() {

        dismiss();

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        ((AddPersonnelActivity)context).setData(list);
    }
}
