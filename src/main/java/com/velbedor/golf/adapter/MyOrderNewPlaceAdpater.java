/*
 * Binds course order rows from MyOrderBean; a display mode passed to the constructor switches
 * between course details (1) and a variant showing the tour time block (2). Each row loads or
 * clears the head image, sets count and price, and derives a status mode from getRestutas for
 * ClubScoringUtil.myOrder, which sets up the status, review, cancel and QR code views. Review, QR
 * code, delete and cancel clicks go to the OrederPlaceCall given to setOrederPlaceCall. The review
 * click also passes along the review button's text.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.MyOrderBean;
import com.velbedor.golf.bean.MyorderPlaceBean;
import com.velbedor.golf.utils.ClubScoringUtil;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.ViewHolder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 球场
 */
public class MyOrderNewPlaceAdpater extends CommonAdapter<MyOrderBean> {
    private Context context;
    private LinearLayout sitelayout;
    private LinearLayout sitename;
    private LinearLayout tourstarttime;
    private LinearLayout tourlayout;
    private TextView appraise;
    private TextView ststatus;
    private TextView qrcode;
    /**
     * Display mode fixed at construction: 1 sets the course name and start time, and 2 shows the
     * tour time row and hides the site name. Any other value only hides the tour layout.
     */
    private int type;
    private TextView cannel;
    /**
     * Only its size is read, to decide whether mode 1 sets the start time.
     */
    private ArrayList<MyorderPlaceBean.myOrderPlaceBean.MoreInfoBean> otherList;
    private ImageView img;
    private ImageView delect;
    private OrederPlaceCall orederPlaceCall;
    /**
     * Holds the review button text read in convert and passed to placeCall on a review click; as a
     * single field, it holds the value from the last bound row.
     */
    private String data;

    public MyOrderNewPlaceAdpater(Context context, List<MyOrderBean> datas, ArrayList<MyorderPlaceBean.myOrderPlaceBean.MoreInfoBean> otherList, int layoutId, int type) {
        super(context, datas, layoutId);
        this.type=type;
        this.context=context;
       this.otherList=otherList;
    }
    @Override
    public void convert(ViewHolder holder, MyOrderBean bean, int position) {
        sitelayout=holder.getView(R.id.llayout_site);
        sitename=holder.getView(R.id.llayout_site_name);
        tourstarttime=holder.getView(R.id.llayout_tour_time);
        tourlayout=holder.getView(R.id.llayout_tour);
        img=holder.getView(R.id.img_my_order_tour_head);
        appraise=holder.getView(R.id.text_my_order_appraise);
        ststatus=holder.getView(R.id.text_my_order_tour_status);
        qrcode=holder.getView(R.id.text_my_order_qr_code);
        cannel=holder.getView(R.id.text_my_order_cancellation_of_order);
        delect=holder.getView(R.id.img_my_order_delect);
        // A null head URL skips the load, and the image is cleared.
        if(bean.getHead()!=null){
            Picasso.with(context).load(bean.getHead()).into(img);
        }else{
            // Cancelling stops a pending load started for an earlier bean from finishing later and
            // putting its image into this reused view.
            Picasso.with(context).cancelRequest(img);
            img.setImageDrawable(null);
        }
        holder.setText(R.id.text_indent_count,bean.getPeonum()+"");
        holder.setText(R.id.text_my_order_tour_price, bean.getOrderprice()+"");
        int status=0;
        int myType=bean.getType();
        // A restutas of -2 means mode 0, with getStatus as the status; any other value means mode
        // 1, with restutas itself as the status.
        if(bean.getRestutas()!=-2){//判断是不是很多
            myType=1;//有很多状态   1是多种否则是0
        }else{
            myType=0;
        }

        switch (myType){
            case 0://预约（固定状态）
                status= bean.getStatus();
                break;
            case 1://不固定多种状态
                status=bean.getRestutas();
                break;
        }
        // The QR code view and the "place" tag are passed, so the util can set up the QR code view
        // along with status, review and cancel.
        ClubScoringUtil.myOrder(myType,status,appraise,ststatus,cannel,qrcode,null,"place");
        appraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(orederPlaceCall!=null){
                    orederPlaceCall.placeCall(view,data);
                }
            }
        });
        appraise.setTag(position);
        cannel.setTag(position);
        // This is read after the util call, so placeCall receives whatever text that call put on
        // the review button for this status.
        data=appraise.getText().toString();
        if(bean.getType()==1){//如果是现金支付那么发表评论是不可以用的
            appraise.setVisibility(View.GONE);
        }
        // Hidden first so that mode 1 leaves it hidden, while mode 2 then sets it to INVISIBLE,
        // which still keeps its space in the layout.
        tourlayout.setVisibility(View.GONE);
        switch (type){
            case 1:
                holder.setText(R.id.text_my_order_tour_place,"球场信息");
                holder.setText(R.id.text_site_name,bean.getStadiumname());
                // The start time is set only when otherList has entries; with an empty list the
                // view keeps whatever text it already had.
                if(otherList.size()>0){
                    holder.setText(R.id.text_my_order_tour_start_game_time,bean.getTime());
                }
                break;
            case 2:
                tourstarttime.setVisibility(View.VISIBLE);
                tourlayout.setVisibility(View.INVISIBLE);
                sitename.setVisibility(View.GONE);
                break;
        }
        qrcode.setTag(position);
        qrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(orederPlaceCall!=null){
                    orederPlaceCall.qrCodeCall(view);
                }
            }
        });
        delect.setTag(position);
        delect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(orederPlaceCall!=null){
                    orederPlaceCall.delectCall(view);
                }
            }
        });
        cannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              orederPlaceCall.cannelCall(view);
            }
       });
    }

    /**
     * Row action callbacks; placeCall also gets the review button text captured during binding.
     */
    public interface  OrederPlaceCall{
        void placeCall(View view,String data);
        void qrCodeCall(View view);
        void delectCall(View view);
        void cannelCall(View view);
    }

    public OrederPlaceCall getOrederPlaceCall() {
        return orederPlaceCall;
    }

    public void setOrederPlaceCall(OrederPlaceCall orederPlaceCall) {
        this.orederPlaceCall = orederPlaceCall;
    }
}
