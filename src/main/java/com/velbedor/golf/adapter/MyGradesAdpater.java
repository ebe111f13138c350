/*
 * Binds one score row: time, hole name and grade go straight to text views. The tee is always
 * shown as an image picked by matching the tee text against five fixed colour labels, with the
 * text view hidden.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.MyGradesListBean;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.ViewHolder;

import java.util.List;

public class MyGradesAdpater extends CommonAdapter<MyGradesListBean> {
    /**
     * These hold the views of the most recently bound row only.
     */
    private TextView text;
    private ImageView img;

    public MyGradesAdpater(Context context, List<MyGradesListBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, MyGradesListBean bean, int position) {
        holder.setText(R.id.text_form_time, bean.getTime());
        holder.setText(R.id.text_form_hole_name, bean.getHolename());
        holder.setText(R.id.text_form_hole_grade, bean.getGrade());
        text = (TextView) holder.getView(R.id.text_form_tee);
        img = (ImageView) holder.getView(R.id.img_form_tee);
        text.setVisibility(View.GONE);
        img.setVisibility(View.VISIBLE);
        // The comparison is exact; a tee string that matches none of the five labels leaves the
        // image unchanged, and a null tee throws NullPointerException on equals.
        String data = bean.getTee();
        if (data.equals("红TEE")) {
            img.setImageResource(R.mipmap.icon_tee_red);
        } else if (data.equals("黑TEE")) {
            img.setImageResource(R.mipmap.icon_tee_black);
        } else if (data.equals("白TEE")) {
            img.setImageResource(R.mipmap.icon_tee_white);
        } else if (data.equals("蓝TEE")) {
            img.setImageResource(R.mipmap.icon_tee_blue);
        } else if (data.equals("金TEE")) {
            img.setImageResource(R.mipmap.icon_tee_gold);
        }
    }
}
