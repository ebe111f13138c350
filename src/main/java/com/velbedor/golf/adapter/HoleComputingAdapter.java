/*
 * Binds one hole-scoring card per player: avatar and name, a tee badge coloured by tee name, four
 * plus/minus counters and two checkboxes. Each counter change and checkbox toggle goes to an
 * optional HoleComputingListener, with an index for the control and the row position. The expand
 * label forwards its click through setOpenCall. The adapter keeps no score itself, so the listener
 * must update the bean and refresh before new values show. The counter views sit in fields that
 * each convert call overwrites.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.HoleComputingBean;
import com.velbedor.golf.inter.HoleComputingListener;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.Utils;
import com.velbedor.golf.utils.ViewHolder;
import com.velbedor.golf.view.AddAndSubtractView;
import com.velbedor.golf.view.circleImage.CircleImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 逐洞记分adapter层
 */

public class HoleComputingAdapter extends CommonAdapter<HoleComputingBean> {
    private HoleComputingListener listener;
    /**
     * Counters of the row most recently bound. These fields are shared across rows, so they hold
     * this row's views only inside the convert call that set them.
     */
    private AddAndSubtractView stand;
    private AddAndSubtractView hand_spike;
    private AddAndSubtractView sandpit;
    private AddAndSubtractView penalty_stroke;
    private int mytype;

    public HoleComputingListener getListener() {
        return listener;
    }

    public void setListener(HoleComputingListener listener) {
        this.listener = listener;
    }

    /**
     * Last value each counter reported since its row was bound, as text. Each one is reset to null
     * when convert binds its counter.
     */
    private String oneData;
    private String twoData;
    private String threeData;
    private String fourData;
    public HoleComputingAdapter(Context context, List<HoleComputingBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }
    private Context context;

    @Override
    public void convert(ViewHolder holder, final HoleComputingBean computingBean, final int position) {//记分
        final LinearLayout view = holder.getView(R.id.llayout_hole_computing);
        final TextView tee = holder.getView(R.id.text_hole_computing_tee);
        TextView type = holder.getView(R.id.text_hole_computing_type);
        LinearLayout layout = holder.getView(R.id.layout_hole_computing_main);
        final CheckBox check_upball = holder.getView(R.id.check_hole_computing_up_ball);
        final CheckBox check_upon =holder.getView(R.id.check_hole_computing_upon);
        // mutate gives this badge its own drawable state, so setting its colour does not recolour
        // other rows that share the same background.
        GradientDrawable drawable = (GradientDrawable) tee.getBackground().mutate();
        final int standardbar = computingBean.getStandardbar();//标准杆
        //伸缩

        type.setTag(position);
        // The position tag set just above is how setOpenCall learns which card's expand label was
        // tapped.
        type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.setOpenCall(view);
                }
            }
        });
        CircleImageView img = holder.getView(R.id.img_hole_computing_ava);
        TextView  name = holder.getView(R.id.text_hole_computing_name);
        Picasso.with(mContext).load(computingBean.getAvatar()).into(img);
        name.setText(computingBean.getName());
        // Collapsed cards are 90 dp tall with the detail area gone, and opened cards are 334 dp
        // with it visible. Utils.dip2px turns these dp values into pixels for the current screen.
        if (computingBean.getIsOpened() == 0) {//伸缩
            type.setText("展开");
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layout.getLayoutParams();
            linearParams.height = Utils.dip2px(context,90);
            layout.setLayoutParams(linearParams);
            view.setVisibility(View.GONE);
        } else {
            type.setText("收起");
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layout.getLayoutParams();
            linearParams.height = Utils.dip2px(context,334);
            layout.setLayoutParams(linearParams);
            view.setVisibility(View.VISIBLE);
        }
        stand = holder.getView(R.id.view_hole_computing_stand);
        hand_spike = holder.getView(R.id.view_hole_computing_hand_spike);
        sandpit = holder.getView(R.id.view_hole_computing_sandpit);
        penalty_stroke = holder.getView(R.id.view_hole_computing_penalty_stroke);
        //赋值给记分板
        stand.setContent(""+computingBean.getStand(),standardbar,0);
        oneData =null;
        stand.setTag(position);
        stand.setListener(new AddAndSubtractView.CauListener() {
            @Override
            public void setData(int myData) {
                oneData = myData+"";
                if (listener != null) {
                    // Index 0 marks the stand counter; hand spike uses 1, sandpit 2 and penalty
                    // stroke 3.
                    listener.setDataCall(0,myData,position);
                }
            }
        });
        hand_spike.setContent(""+computingBean.getPushbeam(),0,1);
        twoData =null;
        hand_spike.setTag(position);
        hand_spike.setListener(new AddAndSubtractView.CauListener() {
            @Override
            public void setData(int myData) {
                twoData = myData+"";
                if (listener != null) {
                    listener.setDataCall(1,myData,position);
                }
            }
        });
        sandpit.setContent(""+computingBean.getSand(),0,1);
        threeData =null;
        sandpit.setTag(position);
        sandpit.setListener(new AddAndSubtractView.CauListener() {
            @Override
            public void setData(int myData) {
                threeData = ""+myData;
                if (listener != null) {
                    listener.setDataCall(2,myData,position);
                }
            }
        });
        penalty_stroke.setContent(""+computingBean.getPenalty(),0,1);
        fourData =null;
        penalty_stroke.setTag(position);
        penalty_stroke.setListener(new AddAndSubtractView.CauListener() {
            @Override
            public void setData(int myData) {
                fourData = ""+myData;
                if (listener != null) {
                    listener.setDataCall(3,myData,position);
                }
            }
        });
        //tee
        switch (computingBean.getTee()) {
            case "红TEE":
                drawable.setColor(context.getResources().getColor(R.color.red));
                tee.setText("红TEE");
                break;
            case "白TEE":
                drawable.setColor(context.getResources().getColor(R.color.White));
                tee.setText("白TEE");
                break;
            case "黑TEE":
                drawable.setColor(context.getResources().getColor(R.color.black));
                tee.setText("黑TEE");
                break;
            case "蓝TEE":
                drawable.setColor(context.getResources().getColor(R.color.google_blue));
                tee.setText("蓝TEE");
                break;
            case "金TEE":
                drawable.setColor(context.getResources().getColor(R.color.color_f4bb57));
                tee.setText("金TEE");
                break;
        }
        //选择复选框
        check_upon.setOnCheckedChangeListener(null);
        check_upball.setOnCheckedChangeListener(null);
        // Only 0 and 1 are handled here; any other value leaves the checkbox as it was.
        switch (computingBean.getUpon()) {
            case 0:
                check_upon.setChecked(false);
                break;
            case 1:
                check_upon.setChecked(true);
                break;
        }
        switch (computingBean.getUpball()) {
            case 0:
                check_upball.setChecked(false);
                break;
            case 1:
                check_upball.setChecked(true);
                break;
        }
        check_upon.setTag(position);
        check_upon.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (listener != null) {
                    // Index 0 marks the upon checkbox and 1 the up-ball checkbox, and the listener
                    // reads the row from the button's tag.
                    listener.setCheckCall(0,buttonView);
                }
            }
        });
        check_upball.setTag(position);
        check_upball.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (listener != null) {
                    listener.setCheckCall(1,buttonView);
                }
            }
        });
        //杆数>=3时显示上球复选框
        if (oneData != null) {
            if (Integer.valueOf(oneData) >= 3) {
                check_upball.setVisibility(View.VISIBLE);
            } else {
                check_upball.setVisibility(View.GONE);
            }
        } else {
            if (Integer.valueOf(computingBean.getStand()) >= 3) {
                check_upball.setVisibility(View.VISIBLE);
            } else {
                check_upball.setVisibility(View.GONE);
            }
        }
        // When isMySelf is 0, the touch value drives the three lower counters with mode 1 and both
        // checkboxes are enabled. Otherwise the checkboxes are disabled and setIsTouch gets
        // isMySelf itself with mode 2, so only a value of 1 changes the counters.
        if (computingBean.getIsMySelf() == 0) {
            //设置触杆
            setIsTouch(computingBean.getTouch(),1);
            check_upball.setEnabled(true);
            check_upon.setEnabled(true);
            stand.setEnableTrue(2,false);
        } else {
            //设置触杆
            setIsTouch(computingBean.getIsMySelf(),2);
            check_upball.setEnabled(false);
            check_upon.setEnabled(false);
            stand.setEnableTrue(2,true);
        }
    }

    /**
     * Makes the same enable call on the hand spike, sandpit and penalty counters of the row just
     * bound. Data 0 passes false, 1 passes true, and any other value leaves them untouched.
     */
    private void setIsTouch(int data, int type) {
        switch (data) {
            case 0:
                hand_spike.setEnableTrue(type, false);
                sandpit.setEnableTrue(type, false);
                penalty_stroke.setEnableTrue(type, false);
                break;
            case 1:
                hand_spike.setEnableTrue(type, true);
                sandpit.setEnableTrue(type, true);
                penalty_stroke.setEnableTrue(type, true);
                break;
        }
    }
}
