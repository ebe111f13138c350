/*
 * Binds one order row in the order list. The place name, item name, standard, unit price, count
 * and total come from the bean, and Picasso loads the image from the order's head link. The
 * order's status is reduced to a type and status pair and passed to ClubScoringUtil.myOrder
 * together with the action views. The count and the order type then adjust the logistics and
 * review buttons. Each action view is tagged with its row position and forwards clicks to the
 * OrderCommodityCall set by the caller, which can read the row back from the view's tag.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.CommodifyChild;
import com.velbedor.golf.bean.MyOrderBean;
import com.velbedor.golf.utils.ClubScoringUtil;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.ViewHolder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单 商品适配器
 */

public class CommodifyAdpater extends CommonAdapter<MyOrderBean> implements View.OnClickListener {
    /**
     * Kept for the Picasso image load in convert.
     */
    private Context context;
    private TextView golfname, commodity, standard, unitcost, count, ststatus, totalPrice;
    private ImageView img;
    private TextView hour, name, price, appraise;
    private ArrayList<CommodifyChild> list;


    public CommodifyAdpater(Context context, List<MyOrderBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
        list = new ArrayList<>();
    }

    @Override
    public void convert(ViewHolder holder, MyOrderBean myOrderBean, int position) {
        TextView logistics = (TextView) holder.getView(R.id.text_my_order_commodity_logistics);
        img = (ImageView) holder.getView(R.id.img_my_order_commmodity_head);
        golfname = (TextView) holder.getView(R.id.text_my_order_commmodity_place);
        commodity = (TextView) holder.getView(R.id.text_commodity_commodity_name);
        standard = (TextView) holder.getView(R.id.text_my_order_commmodity_standard);
        unitcost = (TextView) holder.getView(R.id.text_commmodity_price);
        count = (TextView) holder.getView(R.id.text_commodity_count);
        totalPrice = (TextView) holder.getView(R.id.text_my_order_commmodity_price);
        ststatus = (TextView) holder.getView(R.id.text_my_order_commmodity_status);
        appraise = (TextView) holder.getView(R.id.text_my_order_commmodity_appraise);
        TextView cannel = (TextView) holder.getView(R.id.text_my_order_cancellation_of_order);
        ImageView delect = (ImageView) holder.getView(R.id.img_my_order_delect);
        golfname.setText(myOrderBean.getName());
        commodity.setText(myOrderBean.getStadiumname());
        standard.setText(myOrderBean.getStandard());
        unitcost.setText(myOrderBean.getUnitPrice());
        count.setText(myOrderBean.getCount());
        totalPrice.setText(myOrderBean.getTotalPrice());
        //状态
        int type, status = 0;
        if (myOrderBean.getRestutas() == -2) {
            type = 0;
        } else {
            type = 1;
        }
        switch (type) {
            case 0:
                status = myOrderBean.getStatus();
                break;
            case 1:
                status = myOrderBean.getRestutas();
                break;
        }
        // The cancel and logistics views are passed in as well. The steps below run after this
        // call, so they take precedence over whatever it sets on logistics and appraise.
        ClubScoringUtil.myOrder(type, status, appraise, ststatus, cannel, null, logistics, "com");
        // Count text "0" shows the logistics button and "1" hides it; any other text leaves it as
        // myOrder set it.
        switch (myOrderBean.getCount()) {
            case "0":
                logistics.setVisibility(View.VISIBLE);
                break;
            case "1":
                logistics.setVisibility(View.GONE);
                break;
        }
        // An order of type 1 never shows the review button, whatever myOrder chose.
        if (myOrderBean.getType() == 1) {
            appraise.setVisibility(View.GONE);
        }

        // With no head link the image view is not loaded and keeps its current image. Otherwise
        // the stadium image shows while loading and if the load fails.
        if (myOrderBean.getHead() != null) {
            Picasso.with(context).load(myOrderBean.getHead()).
                    placeholder(R.mipmap.wd_img_stadium).
                    error(R.mipmap.wd_img_stadium).into(img);
        }
        // Each tag holds the row position, so the callback can find the order from the clicked
        // view.
        appraise.setTag(position);
        appraise.setOnClickListener(this);
        logistics.setTag(position);
        cannel.setTag(position);
        delect.setTag(position);
        // Every handler checks the callback for null, so clicks do nothing until
        // setOrederCommodityCall is called.
        delect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orederCommodityCall != null) {
                    orederCommodityCall.deleteCall(v);
                }
            }
        });
        logistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orederCommodityCall != null) {
                    orederCommodityCall.logisticsCall(v);
                }
            }
        });
        cannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orederCommodityCall != null) {
                    orederCommodityCall.canNelCall(v);
                }
            }
        });
    }

    //评价
    @Override
    public void onClick(View v) {
        // Only the review (appraise) button uses the adapter itself as its listener, and it
        // forwards the click to CommodityCall.
        if (orederCommodityCall != null) {
            orederCommodityCall.CommodityCall(v);
        }
    }

    /**
     * Row actions reported to the host: review, cancel, delete and logistics. Each receives the
     * tapped view, whose tag is its row position.
     */
    public interface OrderCommodityCall {
        void CommodityCall(View v);

        void canNelCall(View v);

        void deleteCall(View v);

        void logisticsCall(View v);
    }

    public OrderCommodityCall getOrederCommodityCall() {
        return orederCommodityCall;
    }

    public void setOrederCommodityCall(OrderCommodityCall orederCommodityCall) {
        this.orederCommodityCall = orederCommodityCall;
    }

    private OrderCommodityCall orederCommodityCall;
}
