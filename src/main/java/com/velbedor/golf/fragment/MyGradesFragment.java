/*
 * Shows a player's grades as a chart plus ten text fields. The fragment inflates and binds its
 * layout and registers itself with the host activity as a BaseStringListener. The host then pushes
 * a MyGradesTransferBean through getStringListener, which fills the chart and the text views.
 * Nothing is shown until that callback runs.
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

public class MyGradesFragment extends Fragment implements BaseStringListener {


    @Bind(R.id.chart_my_grades)
    MagnificentChart chartMyGrades;
    @Bind(R.id.text_brid)
    TextView textBrid;
    @Bind(R.id.text_brid_field_ave)
    TextView textBridFieldAve;
    @Bind(R.id.text_eagle)
    TextView textEagle;
    @Bind(R.id.text_eagle_field_ave)
    TextView textEagleFieldAve;
    @Bind(R.id.text_par)
    TextView textPar;
    @Bind(R.id.text_par_field_ave)
    TextView textParFieldAve;
    @Bind(R.id.text_avoid)
    TextView textAvoid;
    @Bind(R.id.text_avoid_field_ave)
    TextView textAvoidFieldAve;
    @Bind(R.id.text_dou_avoid)
    TextView textDouAvoid;
    @Bind(R.id.text_dou_avoid_field)
    TextView textDouAvoidField;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so root layout params from the XML are not applied.
        View rootView = inflater.inflate(R.layout.fragment_my_grades, null);
        // After binding, the fragment registers itself with the host, which must be a
        // MyGradesActivity or the cast fails. Registration happens after binding, so the views
        // exist before the host can call back.
        ButterKnife.bind(this, rootView);

        ((MyGradesActivity) getActivity()).setGradesListener(this);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound fields back to null when the view goes away.
        ButterKnife.unbind(this);
    }

    @Override
    public void getStringListener(MyGradesTransferBean bean) {

        // Chart values are drawn against a maximum of 100, so an item of 50 fills half the scale.
        // Rounding and shadow are off and animation is on.
        chartMyGrades.setChartItemsList(bean.getGradesItems());//要展示的数据
        chartMyGrades.setMaxValue(100f);//最大值
        chartMyGrades.setRound(false);
        chartMyGrades.setShadowShowingState(false);//是否展示阴影
        chartMyGrades.setAnimationState(true);//是否开启动画
        // Both chart captions come from the bean, alongside the chart items.
        chartMyGrades.setText1(bean.getGradesGames());
        chartMyGrades.setText2(bean.getGradesAlmost());
        textBrid.setText(bean.getBirdie());//-1
        textEagle.setText(bean.getEagle());//-2
        textPar.setText(bean.getPar());//0
        textAvoid.setText(bean.getBogey());//+1
        textDouAvoid.setText(bean.getDoubleBogey());//+2
        textBridFieldAve.setText(bean.getBirdieAverage());//-1
        textEagleFieldAve.setText(bean.getEagleAverage());//-2
        textParFieldAve.setText(bean.getParAverage());//0
        textAvoidFieldAve.setText(bean.getBogeyAverage());//+1
        textDouAvoidField.setText(bean.getDoubleBogeyAverage());//+2
    }
}
