/*
 * Binds the tourist activity's views: bind looks up each view by id in source, casts it into the
 * matching field of target, and gives three of them debounced click listeners that all forward to
 * target.onClick. unbind sets the six fields back to null. bind must run before the activity reads
 * these fields, and findRequiredView throws when an id is missing from the layout.
 */
package com.velbedor.golf.activity.travel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

public class TravelTouristActivity$$ViewBinder<T extends TravelTouristActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_tourist, "field 'tvTourist'");
        target.tvTourist = finder.castView(view, R.id.tv_tourist, "field 'tvTourist'");
        view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
        target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
        view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
        target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
        view = finder.findRequiredView(source, R.id.llayout_has_content, "field 'llayoutHasContent'");
        target.llayoutHasContent = finder.castView(view, R.id.llayout_has_content, "field 'llayoutHasContent'");
        view = finder.findRequiredView(source, R.id.tv_no, "field 'tvNo'");
        target.tvNo = finder.castView(view, R.id.tv_no, "field 'tvNo'");
        // text_right is both a field and a click target, so this one lookup feeds both the cast
        // and the listener.
        view = finder.findRequiredView(source, R.id.text_right, "field 'textRight' and method 'onClick'");
        target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The back and add-tourist views get only a listener and no field, so unbind has nothing
        // to clear for them.
        view = finder.findRequiredView(source, R.id.rllayout_base_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.rlayout_add_tourist, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are released here; the click listeners stay attached to the
        // views.
        target.tvTourist = null;
        target.listView = null;
        target.textTitle = null;
        target.llayoutHasContent = null;
        target.tvNo = null;
        target.textRight = null;
    }
}
