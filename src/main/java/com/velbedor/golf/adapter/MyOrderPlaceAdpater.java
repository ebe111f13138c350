/*
 * Binds course or tour order rows from MyOrderBean; the constructor's mode selects course display
 * (1) or tour display (2). Tour display reads a MoreInfoBean from otherList at the same position
 * for the date and booking counts. Each row derives a status mode from getRestutas, lets
 * ClubScoringUtil.myOrder set up the status, review and cancel views without a QR code view, loads
 * or clears the head image and sets count and price. In tour mode the count text is then rebuilt
 * from the adult, single room, double room and child counts. Review, delete and cancel clicks go
 * to the OrederTourCall given to setOrederTourCall.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.MyIndentBean;
import com.velbedor.golf.bean.MyOrderBean;
import com.velbedor.golf.utils.ClubScoringUtil;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.ViewHolder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 球场
 */
public class MyOrderPlaceAdpater extends CommonAdapter<MyOrderBean> {
    private Context context;
    private TextView time;
    private TextView appraise;
    private LinearLayout sitelayout;
    private LinearLayout sitename;
    private LinearLayout tourstarttime;
    private LinearLayout tourlayout;
    private MyIndentBean.myIndexBean.MoreInfoBean mybean;
    /**
     * Indexed by row position in mode 2, so it must have at least as many entries as the order
     * list when that mode is used; mode 1 never reads it.
     */
    private ArrayList<MyIndentBean.myIndexBean.MoreInfoBean> otherList=null;
    private MyIndentBean.myIndexBean.MoreInfoBean moreInfo;
    /**
     * Constructor display mode; convert declares a local of the same name, so the mode switch
     * reads this.type explicitly.
     */
    private int type;
    private TextView ststatus;
    private String data;
    private ImageView img;
    private OrederTourCall orederTourCall;
    public MyOrderPlaceAdpater(Context context, List<MyOrderBean> datas, ArrayList<MyIndentBean.myIndexBean.MoreInfoBean> otherList,int layoutId,int type) {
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
        ststatus=holder.getView(R.id.text_my_order_tour_status);
        appraise=holder.getView(R.id.text_my_order_appraise);
        TextView cannel=holder.getView(R.id.text_my_order_cancellation_of_order);
        ImageView delect=holder.getView(R.id.img_my_order_delect);
        int status=0;
        // This local shadows the display-mode field and ends up holding the status mode from the
        // rule below.
        int type=bean.getType();
        // A restutas of -2 selects mode 0 with getStatus as the status; any other value selects
        // mode 1 with restutas as the status.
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
        // No QR code view is passed and the tag is empty, so only the status, review and cancel
        // views are set up here.
        ClubScoringUtil.myOrder(type,status,appraise,ststatus,cannel,null,null,"");
        // A null head URL skips the load, and the image is cleared.
        if(bean.getHead()!=null){//设置图像
            Picasso.with(context).load(bean.getHead()).into(img);
        }else{
            // Cancelling prevents an earlier pending load from landing in this reused image view.
            Picasso.with(context).cancelRequest(img);
            img.setImageDrawable(null);
        }
        // In mode 2 this text is replaced below when any booking count is non-zero.
        holder.setText(R.id.text_indent_count,bean.getPeonum());
        holder.setText(R.id.text_my_order_tour_price, bean.getOrderprice());
        appraise.setTag(position);
        // This is read after the util call, so tourCall receives the review text set for this
        // row's status.
        data=appraise.getText().toString();
        appraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(orederTourCall!=null){
                    orederTourCall.tourCall(view,data);
                }
            }
        });
        cannel.setTag(position);
        delect.setTag(position);
        delect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(orederTourCall!=null){
                    orederTourCall.delectCall(view);
                }
            }
        });
        cannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orederTourCall.cannelCall(view);
            }
        });
        switch (this.type){
            case 1:
                holder.setText(R.id.text_my_order_tour_place,"球场信息");
                holder.setText(R.id.text_site_name,bean.getStadiumname());
                break;
            case 2:
                tourstarttime.setVisibility(View.VISIBLE);
                tourlayout.setVisibility(View.VISIBLE);
                // Hides the site rows and shows the tour rows, so one layout serves both modes.
                sitelayout.setVisibility( View.GONE);
                sitename.setVisibility(View.GONE);
                holder.setText(R.id.text_my_order_tour_place,"旅游信息");
                holder.setText(R.id.text_my_order_tour_start_time,bean.getStadiumname());
                // Reads the entry at the same position as the order, treating the tour list as
                // parallel to the order list.
                holder.setText(R.id.text_tour_time,otherList.get(position).getDate());
                mybean=otherList.get(position);
                if(mybean!=null){
                    moreInfo=mybean;
                    TextView  itemTeamAdaperPeopleNumer=holder.getView(R.id.text_indent_count);
                    // Each later non-zero count replaces the text built so far with a longer one,
                    // so the last non-zero count picks the format. Example: a=2, b=0, c=1, e=0
                    // gives "2成人  0成人单间  1成人双人间"; only e=3 gives "3儿童". If all four counts are
                    // zero, the peonum text set above stays.
                    if(moreInfo.getaCount()!=0){
                        itemTeamAdaperPeopleNumer.setText(moreInfo.getaCount()+"成人");
                    }
                    if(moreInfo.getbCount()!=0){
                        if(moreInfo.getaCount()!=0){
                            itemTeamAdaperPeopleNumer.setText(moreInfo.getaCount()+"成人  "+ moreInfo.getbCount()+"成人单间");
                        }else {
                            itemTeamAdaperPeopleNumer.setText( moreInfo.getbCount()+"成人单间");
                        }
                    }
                    if(moreInfo.getcCount()!=0){
                        if(moreInfo.getbCount()!=0){
                            itemTeamAdaperPeopleNumer.setText(moreInfo.getaCount()+"成人  "+ moreInfo.getbCount()+"成人单间  "+moreInfo.getcCount()+"成人双人间");
                        }else if(moreInfo.getaCount()!=0){
                            itemTeamAdaperPeopleNumer.setText(moreInfo.getaCount()+"成人  "+ moreInfo.getbCount()+"成人单间  "+moreInfo.getcCount()+"成人双人间");
                        }else {
                            itemTeamAdaperPeopleNumer.setText(moreInfo.getcCount()+"成人双人间");
                        }
                    }
                    if(moreInfo.geteCount()!=0){
                        if(moreInfo.getcCount()!=0){
                            itemTeamAdaperPeopleNumer.setText(moreInfo.getaCount()+"成人  "+ moreInfo.getbCount()+"成人单间  "+moreInfo.getcCount()+"成人双人间  "+moreInfo.geteCount()+"儿童");
                        }else if(moreInfo.getbCount()!=0){
                            itemTeamAdaperPeopleNumer.setText(moreInfo.getaCount()+"成人  "+ moreInfo.getbCount()+"成人单间  "+moreInfo.getcCount()+"成人双人间  "+moreInfo.geteCount()+"儿童");
                        }else if(moreInfo.getaCount()!=0){
                            itemTeamAdaperPeopleNumer.setText(moreInfo.getaCount()+"成人  "+ moreInfo.getbCount()+"成人单间  "+moreInfo.geteCount()+"儿童");
                        }else {
                            itemTeamAdaperPeopleNumer.setText(moreInfo.geteCount()+"儿童");
                        }
                    }
                }
                break;
        }
    }
    /**
     * Row action callbacks; tourCall also gets the review button text captured during binding.
     */
    public interface  OrederTourCall{
        void tourCall(View view,String data);
        void delectCall(View view);
        void cannelCall(View view);
    }

    public OrederTourCall getOrederTourCall() {
        return orederTourCall;
    }

    public void setOrederTourCall(OrederTourCall orederTourCall) {
        this.orederTourCall = orederTourCall;
    }
}
