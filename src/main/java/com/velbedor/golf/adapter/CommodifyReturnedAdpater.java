/*
 * Binds one returned-or-exchanged goods order (MyOrderBean) per list row through CommonAdapter.
 * Each row gets venue, goods, spec, unit price, count and total text, a status label picked from
 * the numeric status, and the order's head image. The view fields are reassigned on every convert
 * call, so afterwards they point at the most recently bound row's views. Delete taps reach the
 * host through orderCommodityReturnedCall, with the row position carried in the tapped view's tag.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.MyOrderBean;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.ViewHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CommodifyReturnedAdpater extends CommonAdapter<MyOrderBean>implements View.OnClickListener {

    /**
     * Host callback for the delete icon; while it is null, delete taps are ignored.
     */
    private orderCommodityReturnedCall orderCommodityReturnedCall;
    private TextView golfname;
    private ImageView img;
    private TextView commodity;
    private TextView standard;
    private TextView unitcost;
    private TextView count;
    private TextView totalPrice;
    private TextView ststatus;
    private TextView name;
    private TextView price;
    private TextView hour;
    private TextView appraise;
    private Context context;

    public CommodifyReturnedAdpater(Context context, List<MyOrderBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder holder, final MyOrderBean bean, final int position) {
        // Views come from a recycled holder, so anything not set for this bean keeps what the
        // previous row left in it.
        img = (ImageView) holder.getView(R.id.img_my_order_commmodity_head);
        golfname = (TextView) holder.getView(R.id.text_my_order_commmodity_place);
        commodity = (TextView) holder.getView(R.id.text_commodity_commodity_name);
        standard = (TextView) holder.getView(R.id.text_my_order_commmodity_standard);
        unitcost = (TextView) holder.getView(R.id.text_commmodity_price);
        count = (TextView) holder.getView(R.id.text_commodity_count);
        totalPrice = (TextView)holder.getView(R.id.text_my_order_commmodity_price);
        ststatus = (TextView) holder.getView(R.id.text_my_order_commmodity_status);
        appraise = (TextView) holder.getView(R.id.text_my_order_commmodity_appraise);
        ImageView delect = (ImageView)holder.getView(R.id.img_my_order_delect);

        // As wired here, the place slot shows getName and the goods-name slot shows
        // getStadiumname.
        golfname.setText(bean.getName());
        commodity.setText(bean.getStadiumname());
        standard.setText(bean.getStandard());
        unitcost.setText(bean.getUnitPrice());
        count.setText(bean.getCount());
        totalPrice.setText(bean.getTotalPrice());
        int status = bean.getStatus();
        // The status colour is reset before the switch so a recycled view does not keep another
        // colour.
        ststatus.setTextColor(Color.parseColor("#909090"));
        // Statuses -1, 0 to 4 and 9 each set a label and hide the appraise text; any other value
        // leaves the label and appraise visibility as the recycled view had them.
        switch (status) {
            case -1:
                ststatus.setText("商家拒绝");
                appraise.setVisibility(View.GONE);
                break;
            case 0:
                ststatus.setText("用户申请");
                appraise.setVisibility(View.GONE);
                break;
            case 1:
                ststatus.setText("同意退/换货");
                appraise.setVisibility(View.GONE);
                break;
            case 2:
                ststatus.setText("货物发送中");
                appraise.setVisibility(View.GONE);
                break;
            case 3:
                ststatus.setText("退款/换货完毕");
                appraise.setVisibility(View.GONE);
                break;
            case 4:
                ststatus.setText("用户取消");
                appraise.setText("待评价");
                appraise.setVisibility(View.GONE);
                break;
            case 9:
                ststatus.setTextColor(Color.parseColor("#909090"));
                ststatus.setText("已申请退换货");
                appraise.setVisibility(View.GONE);
                break;
        }

        // Type 1 hides the appraise text whatever the status is.
        if (bean.getType()==1){
            appraise.setVisibility(View.GONE);
        }

        // A null head skips loading, so the image keeps whatever the previous row showed.
        if (bean.getHead() != null){
            Picasso.with(context).load(bean.getHead()).into(img);
        }

        appraise.setTag(position);
        appraise.setOnClickListener(this);

        delect.setTag(position);
        // The listener reads the callback field at tap time, so a callback set after binding still
        // receives taps.
        delect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderCommodityReturnedCall != null)
                    orderCommodityReturnedCall.delectCall(v);
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    public interface orderCommodityReturnedCall{
        void delectCall(View v);
    }

    public orderCommodityReturnedCall getOrderCommodityReturnedCall() {
        return orderCommodityReturnedCall;
    }

    public void setOrderCommodityReturnedCall(orderCommodityReturnedCall orderCommodityReturnedCall) {
        this.orderCommodityReturnedCall = orderCommodityReturnedCall;
    }
}
