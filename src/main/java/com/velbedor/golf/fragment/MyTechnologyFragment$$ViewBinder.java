/*
 * Looks up the grades chart and ten statistic TextViews of MyTechnologyFragment by id and stores
 * them in its fields, then nulls them all in unbind. No click handlers are attached here. Every
 * lookup uses findRequiredView, so the inflated layout must contain each id, or binding throws
 * with that field's description.
 */
package com.velbedor.golf.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbedor.golf.R;
import com.velbedor.golf.view.chart.MagnificentChart;

public class MyTechnologyFragment$$ViewBinder<T extends com.velbedor.golf.fragment.MyTechnologyFragment> extends Object implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // castView casts this view to MagnificentChart, so a view of another type under this id
        // makes binding fail.
        view = finder.findRequiredView(source, R.id.chart_my_grades, "field 'chartMyGrades'");
        target.chartMyGrades = finder.castView(view, R.id.chart_my_grades, "field 'chartMyGrades'");
        // The statistic texts come in pairs: a value followed by its field-average counterpart,
        // for fairway, standardBar, putters, bunker and penalty.
        view = finder.findRequiredView(source, R.id.text_fairway, "field 'textFairway'");
        target.textFairway = finder.castView(view, R.id.text_fairway, "field 'textFairway'");
        view = finder.findRequiredView(source, R.id.text_fairway_field_ave, "field 'textFairwayFieldAve'");
        target.textFairwayFieldAve = finder.castView(view, R.id.text_fairway_field_ave, "field 'textFairwayFieldAve'");
        view = finder.findRequiredView(source, R.id.text_standardBar, "field 'textStandardBar'");
        target.textStandardBar = finder.castView(view, R.id.text_standardBar, "field 'textStandardBar'");
        view = finder.findRequiredView(source, R.id.text_standardBar_field_ave, "field 'textStandardBarFieldAve'");
        target.textStandardBarFieldAve = finder.castView(view, R.id.text_standardBar_field_ave, "field 'textStandardBarFieldAve'");
        view = finder.findRequiredView(source, R.id.text_putters, "field 'textPutters'");
        target.textPutters = finder.castView(view, R.id.text_putters, "field 'textPutters'");
        view = finder.findRequiredView(source, R.id.text_putters_field_ave, "field 'textPuttersFieldAve'");
        target.textPuttersFieldAve = finder.castView(view, R.id.text_putters_field_ave, "field 'textPuttersFieldAve'");
        view = finder.findRequiredView(source, R.id.text_bunker, "field 'textBunker'");
        target.textBunker = finder.castView(view, R.id.text_bunker, "field 'textBunker'");
        view = finder.findRequiredView(source, R.id.text_bunker_field_ave, "field 'textBunkerFieldAve'");
        target.textBunkerFieldAve = finder.castView(view, R.id.text_bunker_field_ave, "field 'textBunkerFieldAve'");
        view = finder.findRequiredView(source, R.id.text_penalty, "field 'textPenalty'");
        target.textPenalty = finder.castView(view, R.id.text_penalty, "field 'textPenalty'");
        // The penalty average is bound from text_penalty_field into textPenaltyField, without the
        // _ave suffix that the other averages use.
        view = finder.findRequiredView(source, R.id.text_penalty_field, "field 'textPenaltyField'");
        target.textPenaltyField = finder.castView(view, R.id.text_penalty_field, "field 'textPenaltyField'");
    }

    @Override
    public void unbind(T target) {
        // Nulls all eleven fields bound above. After this the fragment must not write to them, or
        // getStringListener would hit null.
        target.chartMyGrades = null;
        target.textFairway = null;
        target.textFairwayFieldAve = null;
        target.textStandardBar = null;
        target.textStandardBarFieldAve = null;
        target.textPutters = null;
        target.textPuttersFieldAve = null;
        target.textBunker = null;
        target.textBunkerFieldAve = null;
        target.textPenalty = null;
        target.textPenaltyField = null;
    }
}
