/*
 * Binds each person in a list to a checkbox labelled with their head name, ticked when the bean's
 * isme value is non-zero. Every tick or untick the user makes is forwarded to an optional
 * HelpOtherListener through setTreat. The row position is stored as the checkbox tag so the
 * listener can tell which person changed, and the first row cannot be clicked.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.AddPersonnelBean;
import com.velbedor.golf.inter.HelpOtherListener;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.ViewHolder;

import java.util.List;

public class HelpOtherScoreAdapter extends CommonAdapter<AddPersonnelBean> {

    private HelpOtherListener listener;

    public HelpOtherScoreAdapter(Context context, List<AddPersonnelBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, final AddPersonnelBean bean, final int position) {
        final CheckBox check = holder.getView(R.id.checkbox_help_other);
        check.setClickable(true);
        check.setText(bean.getHeadname());
        final int recorder = bean.getIsme();
        //判断是否为自己
        if (position == 0) {
            check.setClickable(false);
        } else {
            check.setClickable(true);
        }
        // A recycled row still has the listener of the row it showed before: drop it before
        // setChecked, so setTreat runs only for the row the user ticks.
        check.setOnCheckedChangeListener(null);
        if (recorder == 0) {
            check.setChecked(false);
        } else {
            check.setChecked(true);
        }
        // The tag lets setTreat read the row position from the button it receives.
        check.setTag(position);
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (listener != null) {
                    listener.setTreat(buttonView, isChecked);
                }
            }
        });
    }

    public HelpOtherListener getListener() {
        return listener;
    }

    public void setListener(HelpOtherListener listener) {
        this.listener = listener;
    }
}
