/*
 * Binds teaching order rows from MyOrderBean, showing name, hour name, price, a place label and
 * the head image. It derives a status mode from getRestutas, lets ClubScoringUtil.myOrder set up
 * the status, review and cancel views, and then hides the review button for type 1 orders. Review,
 * delete and cancel clicks go to the OrederTechingCall given to setOrederTechingCall. The review
 * click also passes the button's text, which is read after the util call.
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
 * 教学订单
 */
public class MyOrderTeachingAdpater extends CommonAdapter<MyOrderBean> {
    private Context context;
    private ImageView img;
    private TextView golfname;
    private TextView appraise;
    private TextView ststatus;
    private int type;
    private TextView name;
    private TextView hour;
    private TextView count;
    private String data;
    private OrederTechingCall orederTechingCall;
    public MyOrderTeachingAdpater(Context context, List<MyOrderBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context=context;
    }
    @Override
    public void convert(ViewHolder holder, MyOrderBean bean, int position) {
        img=holder.getView(R.id.img_my_order_teach_head);
        name=holder.getView(R.id.text_my_order_teach_name);
        hour=holder.getView(R.id.text_my_order_teach_hour);
        count=holder.getView(R.id.text_my_order_teach_count);
        ststatus=holder.getView(R.id.text_my_order_teach_status);
        appraise=holder.getView(R.id.text_my_order_teach_appraise);
        golfname=holder.getView(R.id.text_my_order_teach_place);
        TextView cannel=holder.getView(R.id.text_my_order_cancellation_of_order);
        ImageView delect=holder.getView(R.id.img_my_order_delect);
        name.setText(bean.getName());
        hour.setText(bean.getHourname());
        // This status-based text is replaced by the stadium name further down, so the count view
        // ends up showing getStadiumname.
        count.setText(bean.getStatus()+"人");
        int status=0;
        int type=bean.getType();
        // A restutas of -2 gives mode 0, with getStatus as the status; any other value gives mode
        // 1, with restutas itself as the status.
        if(bean.getRestutas()!=-2){//判断是不是很多
            type=1;//有很多状态   1是多种否则是0
        }else{
            type=0;
        }
        switch (type){
            case 0://预约（固定状态）
                status= bean.getStatus();
                break;
            case 1://不固定多种状态
                status=bean.getRestutas();
                break;
        }
        // The cancel view fills both the cancel slot and the QR code slot, because this row has no
        // separate QR code view.
        ClubScoringUtil.myOrder(type,status,appraise,ststatus,cannel,cannel,null,"");
        if(bean.getType()==1){//如果是现金支付那么发表评论是不可以用的
            appraise.setVisibility(View.GONE);
        }
        // When the head URL is null, no load is started and the image view is left unchanged.
        if(bean.getHead()!=null){
            Picasso.with(context).load(bean.getHead()).into(img);
        }
        holder.setText(R.id.text_my_order_teach_price, bean.getOrderprice());
        count.setText(bean.getStadiumname());
        // Captured after the util call and the visibility change, so TechingCall receives the
        // review text set for this status.
        data=appraise.getText().toString();
        appraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(orederTechingCall!=null){
                    orederTechingCall.TechingCall(view,data);
                }
            }
        });
        // The row position as tag lets the callbacks map the review, cancel and delete views back
        // to the order.
        appraise.setTag(position);
        cannel.setTag(position);
        delect.setTag(position);
        delect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(orederTechingCall!=null){
                    orederTechingCall.delectCall(view);
                }
            }
        });
        cannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orederTechingCall.cannelCall(view);
            }
        });
    }
    /**
     * Row action callbacks; TechingCall also gets the review button text.
     */
    public interface  OrederTechingCall{
        void TechingCall(View view,String data);
        void delectCall(View view);
        void cannelCall(View view);
    }

    public OrederTechingCall getOrederTechingCall() {
        return orederTechingCall;
    }

    public void setOrederTechingCall(OrederTechingCall orederTechingCall) {
        this.orederTechingCall = orederTechingCall;
    }




}
