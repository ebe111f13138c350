/*
 * Binds the two view fields of IntroductionKnowledgeActivity and attaches click handling to six
 * views: the back area and five topic entries. Each view is looked up with findRequiredView, so a
 * layout missing any of these ids fails at bind time. The five topic views are not stored in
 * fields; each only gets a debouncing listener that calls the activity's single onClick with the
 * tapped view, and the activity tells them apart by id. unbind clears just the two stored fields
 * and leaves the listeners on the views.
 */
package com.velbedor.golf.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

public class IntroductionKnowledgeActivity$$ViewBinder<T extends com.velbedor.golf.activity.IntroductionKnowledgeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The back area is the only view that is both stored in a field and given a click
        // listener.
        view = finder.findRequiredView(source, R.id.rllayout_base_back, "field 'rllayoutBaseBack' and method 'onClick'");
        target.rllayoutBaseBack = finder.castView(view, R.id.rllayout_base_back, "field 'rllayoutBaseBack'");
        // The debouncing listener lets only the first of several rapid taps through, so a double
        // tap does not open a page twice.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
        target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
        // The description mentions only the method, because this view is needed for its click and
        // is not stored.
        view = finder.findRequiredView(source, R.id.introduction_knowledge_induction, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.introduction_knowledge_superior, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.introduction_knowledge_greatmaster, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.introduction_knowledge_cue, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.introduction_knowledge_swing, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
    }

    @Override
    public void unbind(T target) {
        // Only these two fields were set in bind, so they are the only ones cleared.
        target.rllayoutBaseBack = null;
        target.textTitle = null;
    }
}
