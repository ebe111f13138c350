/*
 * Binds practice-range order rows from MyOrderBean into a list item, showing the name, time, head
 * count, price and a head image loaded with Picasso. Each row picks a status mode from getRestutas
 * and hands it to ClubScoringUtil.myOrder, which sets up the status, review, cancel and QR code
 * views. The review button is then hidden for type 1 orders. Review, QR code, delete and cancel
 * clicks go to the OrederExerciseCall given to setOrederExerciseCall. The QR code, delete and
 * cancel views carry the row position as their tag, so the listener can find the order.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.MyOrderBean;
import com.velbedor.golf.utils.ClubScoringUtil;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.ViewHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 练习场订单
 */
public class MyOrderExerciseAdpater extends CommonAdapter<MyOrderBean> {
    /**
     * The view fields are reassigned from the current row's holder on each convert call, so they
     * always refer to the most recently bound row.
     */
    private TextView ststatus;
    private Context context;
    private TextView appraise;
    private TextView qrcode;
    /**
     * Receives row clicks; until setOrederExerciseCall is called it is null, and review, QR code
     * and delete clicks are then ignored.
     */
    private OrederExerciseCall orederExerciseCall;
    public MyOrderExerciseAdpater(Context context, List<MyOrderBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context=context;
    }

    /**
     * Called once for each bound row: it fills the texts and image, derives the status, lets the
     * util set up the action views, and then attaches the click forwarding.
     */
    @Override
    public void convert(ViewHolder holder, MyOrderBean bean, int position) {
        holder.setText(R.id.text_my_order_exercise_name, bean.getStadiumname());
        holder.setText(R.id.text_my_order_exercise_start_game_time,bean.getTime());
        holder.setText(R.id.text_my_order_exercise_indent_count,bean.getPeonum());
        holder.setText(R.id.text_my_order_exercise_price,bean.getOrderprice());
        TextView cannel=holder.getView(R.id.text_my_order_cancellation_of_order);
        ImageView delect=holder.getView(R.id.img_my_order_delect);
        appraise=holder.getView(R.id.text_my_order_appraise);
        ststatus=holder.getView(R.id.text_my_order_exercise_status);
        ImageView img=holder.getView(R.id.img_my_order_exercise_head);
        qrcode=holder.getView(R.id.text_my_order_qr_code);
        Picasso.with(context).load(bean.getHead()).into(img);
        // The value read here is replaced by the restutas check below; getType is read again
        // afterwards only to hide the review button.
        int type=bean.getType();//练习场有预约和现金支付的区别
        // A restutas of -2 marks a fixed-status order, so mode 0 takes the status from getStatus.
        // Any other restutas value gives mode 1 and is itself the status. Examples: restutas 3
        // gives type 1 and status 3; restutas -2 with getStatus 5 gives type 0 and status 5.
        if(bean.getRestutas()!=-2){//判断是不是很多
            type=1;//有很多状态   1是多种否则是0
        }else{
            type=0;
        }
        int status=0;
        switch (type){
            case 0://预约（固定状态）
                status= bean.getStatus();
                break;
            case 1://不固定多种状态
                status=bean.getRestutas();
                break;
        }
        // This runs before the type check below, so for type 1 orders the GONE set there is the
        // final state of the review button.
        ClubScoringUtil.myOrder(type,status,appraise,ststatus,cannel,qrcode,null,"place");
        if(bean.getType()==1){//如果是现金支付那么发表评论是不可以用的
            appraise.setVisibility(View.GONE);
        }
        appraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(orederExerciseCall!=null){
                    orederExerciseCall.exerciseCall(view);
                }
            }
        });
        // With the row position as its tag, the shared callback can map the clicked view back to
        // its entry in the order list.
        qrcode.setTag(position);
        qrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(orederExerciseCall!=null){
                    orederExerciseCall.qrCodeCall(view);
                }
            }
        });
        cannel.setTag(position);
        delect.setTag(position);
        delect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(orederExerciseCall!=null){
                    orederExerciseCall.delectCall(view);
                }
            }
        });
        cannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orederExerciseCall.cannelCall(view);
            }
        });

    }

    /**
     * One callback per row action; each receives the clicked view rather than the bean.
     */
    public interface OrederExerciseCall{
        void exerciseCall(View view);
        void qrCodeCall(View view);
        void delectCall(View view);
        void cannelCall(View view);
    }

    public OrederExerciseCall getOrederExerciseCall() {
        return orederExerciseCall;
    }

    public void setOrederExerciseCall(OrederExerciseCall orederExerciseCall) {
        this.orederExerciseCall = orederExerciseCall;
    }


}
