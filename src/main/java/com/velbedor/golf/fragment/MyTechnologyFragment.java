/*
 * Shows technical statistics: a chart plus five values, each next to its field average.
 * onCreateView inflates and binds the layout, then registers the fragment as the
 * BaseStringListener of its host. The host must be a MyGradesActivity, or the cast throws. The
 * activity later pushes a MyGradesTransferBean through getStringListener, which fills the chart
 * and the ten texts. That call must come between onCreateView and onDestroyView, since unbinding
 * nulls the views.
 */
package com.velbedor.golf.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.MyGradesActivity;
import com.velbedor.golf.bean.MyGradesTransferBean;
import com.velbedor.golf.inter.BaseStringListener;
import com.velbedor.golf.view.chart.MagnificentChart;

/**
 * 技术指标
 */

public class MyTechnologyFragment extends Fragment implements BaseStringListener {

    @Bind(R.id.chart_my_grades)
    MagnificentChart chartMyGrades;
    @Bind(R.id.text_fairway)
    TextView textFairway;
    @Bind(R.id.text_fairway_field_ave)
    TextView textFairwayFieldAve;
    @Bind(R.id.text_standardBar)
    TextView textStandardBar;
    @Bind(R.id.text_standardBar_field_ave)
    TextView textStandardBarFieldAve;
    @Bind(R.id.text_putters)
    TextView textPutters;
    @Bind(R.id.text_putters_field_ave)
    TextView textPuttersFieldAve;
    @Bind(R.id.text_bunker)
    TextView textBunker;
    @Bind(R.id.text_bunker_field_ave)
    TextView textBunkerFieldAve;
    @Bind(R.id.text_penalty)
    TextView textPenalty;
    @Bind(R.id.text_penalty_field)
    TextView textPenaltyField;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null root, the inflated root gets no layout params from a parent. Binding happens
        // before the fragment is handed to the activity as a listener, so the views exist by the
        // time data can arrive.
        View rootView = inflater.inflate(R.layout.fragment_my_technology, null);
        ButterKnife.bind(this, rootView);
        ((MyGradesActivity) getActivity()).setTechnologyListener(this);
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    /**
     * 获取传递的参数
     *
     * @param myGradesTransferBean
     */
    @Override
    public void getStringListener(MyGradesTransferBean myGradesTransferBean) {
        // Chart items come from getTechnologyItems. The maximum value is fixed at 100, setRound
        // and setShadowShowingState are turned off, and setAnimationState is turned on.
        chartMyGrades.setChartItemsList(myGradesTransferBean.getTechnologyItems());
        chartMyGrades.setMaxValue(100);
        chartMyGrades.setRound(false);
        chartMyGrades.setShadowShowingState(false);
        chartMyGrades.setAnimationState(true);
        // The two chart texts come from getGradesGames and getGradesAlmost.
        chartMyGrades.setText1(myGradesTransferBean.getGradesGames());
        chartMyGrades.setText2(myGradesTransferBean.getGradesAlmost());

        // Sets the values for the five indicators, each TextView showing the bean's value as
        // given.
        textFairway.setText(myGradesTransferBean.getFairway());
        textStandardBar.setText(myGradesTransferBean.getStandardBar());
        textPutters.setText(myGradesTransferBean.getPutters());
        textBunker.setText(myGradesTransferBean.getBunker());
        textPenalty.setText(myGradesTransferBean.getPenalty());

        // Sets the field averages for the same five indicators in the same order, with the penalty
        // average going to textPenaltyField.
        textFairwayFieldAve.setText(myGradesTransferBean.getFairwayAverage());
        textStandardBarFieldAve.setText(myGradesTransferBean.getStandardBarAverage());
        textPuttersFieldAve.setText(myGradesTransferBean.getPuttersAverage());
        textBunkerFieldAve.setText(myGradesTransferBean.getBunkerAverage());
        textPenaltyField.setText(myGradesTransferBean.getPenaltyAverage());
    }
}
