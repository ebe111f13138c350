/*
 * Feeds hole-option rows to an AdapterView. setData stores the caller's list and refreshes the
 * view. For each row, getView reuses or creates an ExerciseChoiceView and passes it the text after
 * the first "/" of the row's holes string. It then reports the view's resulting show-hole string
 * to the registered listener. Because this happens inside getView, the listener hears again every
 * time a row is redrawn or scrolled back into view.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.velbedor.golf.bean.GolfExerciseCourtMessageBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.inter.GolfExerciseChoiceHoleListener;
import com.velbedor.golf.view.choiceView.ExerciseChoiceView;

import java.util.ArrayList;
import java.util.List;

public class GolfExerciseChoiceAdapter extends BaseAdapter {
    private final Context mContext;
    private List<GolfExerciseCourtMessageBean.ShowDataBean.PriceBean.DatebypriceBean.HolesBean> data;
    private GolfExerciseChoiceHoleListener listener;

    public void setOnShowHoleStrListener(GolfExerciseChoiceHoleListener listener) {
        this.listener = listener;
    }

    public GolfExerciseChoiceAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the AdapterView never calls getItem before setData has
        // stored a list.
        return data == null ? 0 : data.size();
    }

    @Override
    public GolfExerciseCourtMessageBean.ShowDataBean.PriceBean.DatebypriceBean.HolesBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ExerciseChoiceView view;
        if (convertView == null) {
            view = new ExerciseChoiceView(mContext);
        } else {
            view = (ExerciseChoiceView) convertView;
        }

        GolfExerciseCourtMessageBean.ShowDataBean.PriceBean.DatebypriceBean.HolesBean holesBean = getItem(position);
        // split drops trailing empty pieces, so the holes string needs text after its first slash:
        // "9/18" gives ["9","18"] and "/18" is passed on, while "18" or "18/" have no index 1 and
        // throw.
        String[] split = holesBean.getHoles().split("/");
        view.setRank(Contants.GradeInt, "/" + split[1], holesBean);

        if (listener != null) {
            listener.getShowHole(view.getShowHoleStr());
        }
        return view;
    }

    public void setData(List<GolfExerciseCourtMessageBean.ShowDataBean.PriceBean.DatebypriceBean.HolesBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public List<GolfExerciseCourtMessageBean.ShowDataBean.PriceBean.DatebypriceBean.HolesBean> getData() {
        // The fresh empty list is not kept, so adding to it does not change what the adapter
        // shows.
        return data == null ? new ArrayList<>() : data;
    }
}
