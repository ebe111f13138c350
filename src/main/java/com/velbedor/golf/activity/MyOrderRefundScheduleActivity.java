/*
 * Shows how far a cancel or refund request for one order has progressed. init reads the order
 * number, a LogisticsData list and a refundBean from the intent. It fills in the reason, the
 * latest approval status, the amount and the order number, then passes the list to the
 * NodeProgressView through getData. selectData and setStatus turn the bean's numeric codes into
 * display text. The price-reason image opens MyOrderRefundDetailFragment with the amount and the
 * fee.
 */
package com.velbedor.golf.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.bean.MyOrderRefundBean;
import com.velbedor.golf.fragment.MyOrderRefundDetailFragment;
import com.velbedor.golf.view.noprogress.LogisticsData;
import com.velbedor.golf.view.noprogress.NodeProgressAdapter;
import com.velbedor.golf.view.noprogress.NodeProgressView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单 ---取消/退款进度
 */
public class MyOrderRefundScheduleActivity extends BaseActivity {

    @Bind(R.id.btn_left)
    ImageView btnLeft;
    @Bind(R.id.rllayout_base_back)
    RelativeLayout rllayoutBaseBack;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.rel_base_title_title)
    RelativeLayout relBaseTitleTitle;
    @Bind(R.id.edt_golf_booking_search)
    EditText edtGolfBookingSearch;
    @Bind(R.id.llayout_search)
    LinearLayout llayoutSearch;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.img_title_right)
    ImageView imgTitleRight;
    @Bind(R.id.flayout_base_title_right)
    FrameLayout flayoutBaseTitleRight;
    @Bind(R.id.llayout_title)
    LinearLayout llayoutTitle;
    @Bind(R.id.viewXuxian)
    View viewXuxian;
    @Bind(R.id.text_my_order_refund_no)
    TextView textMyOrderRefundNo;
    @Bind(R.id.text_my_order_refund_reason)
    TextView textMyOrderRefundReason;
    @Bind(R.id.text_my_order_refund_progress)
    TextView textMyOrderRefundProgress;
    @Bind(R.id.text_my_order_refund_price)
    TextView textMyOrderRefundPrice;
    @Bind(R.id.progress_my_order_refund_progress_no)
    NodeProgressView textMyOrderRefundProgressNo;
    @Bind(R.id.img_my_order_refund_price_reason)
    ImageView imgMyOrderRefundPriceReason;

    /**
     * Progress nodes read from the extra key list. The node adapter reads this field on every
     * call, so it must be set before the view asks for data.
     */
    List<LogisticsData> logisticsDatas;

    private String orderno;
    /**
     * Refund request passed in under the key bean. Both init and the price-reason click read it.
     */
    private MyOrderRefundBean.refundBean bean;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_order_refund_schedule;
    }

    @Override
    protected void init() {
        textTitle.setText("取消/退款进度");

         orderno = getIntent().getStringExtra("orderno");

        logisticsDatas = (List<LogisticsData>) getIntent().getSerializableExtra("list");

        bean = (MyOrderRefundBean.refundBean) getIntent().getSerializableExtra("bean");

        textMyOrderRefundReason.setText(selectData(bean.getApplyType()));

        // Only the last approver entry decides the shown status. With statuses [0, 1] the last
        // entry is 1, so the agreed return/exchange text is shown. With no entries the progress
        // text stays as laid out.
        ArrayList<MyOrderRefundBean.refundBean.ApproverBean> reList = bean.getApprover();

        if (reList.size() != 0){
            textMyOrderRefundProgress.setText(setStatus(reList.get(reList.size() - 1).getStatus()));
        }
        // Builds the amount line: the currency sign, the cny value, then the fee in parentheses
        // after the fee label. Each value appears in Java's default string form.
        textMyOrderRefundPrice.setText("￥"+bean.getCny()+"(手续费:"+bean.getFactorage()+")");
        textMyOrderRefundNo.setText(orderno);
        // Runs last so that the list read above is in place before the node view gets its adapter.
        getData();
    }

    @OnClick({R.id.rllayout_base_back, R.id.img_my_order_refund_price_reason})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rllayout_base_back:
                finish();
                break;
            case R.id.img_my_order_refund_price_reason:
                Bundle data = new Bundle();
                // The fragment receives the amount under the key total and the fee under the key
                // foc, both as doubles.
                data.putDouble("total",bean.getCny());
                data.putDouble("foc",Double.valueOf(bean.getFactorage()));

                MyOrderRefundDetailFragment.newIntance(data).show(getSupportFragmentManager(),MyOrderRefundDetailFragment.class.getSimpleName());
                break;
        }
    }

    /**
     * 调用进度加载数据
     */
    private void getData() {
        // The anonymous adapter returns the logisticsDatas field itself rather than a copy. Its
        // count and data reflect whatever list the field holds at the moment the view calls them.
        textMyOrderRefundProgressNo.setNodeProgressAdapter(new NodeProgressAdapter() {
            @Override
            public int getCount() {
                return logisticsDatas.size();
            }

            @Override
            public List<LogisticsData> getData() {
                return logisticsDatas;
            }
        });
    }

    /**
     * 原因
     *
     * @param type 1：质量问题  2：商品与描述不符  3：假冒品牌
     *             4：收到商品少件/破损  5：卖家发错货  6：其它问题
     */
    private String selectData(int type){
        // Codes outside 1 to 6 match no case, so null is returned. For example, selectData(2)
        // returns the text for goods not matching the description.
        String data = null;
        switch (type){
            case 1:
                data = "质量问题";
                break;
            case 2:
                data = "商品与描述不符";
                break;
            case 3:
                data = "假冒品牌";
                break;
            case 4:
                data = "收到商品少件/破损";
                break;
            case 5:
                data = "卖家发错货";
                break;
            case 6:
                data = "其它问题";
                break;

        }

        return data;
    }


    /**
     * 状态
     *
     * @param status -1:商家拒绝   0：用户申请
     *               1：同意退/换货  2：退款/换货完毕
     *               4：用户取消
     */
    private String setStatus(int status){
        // Only -1, 0, 1, 2 and 4 have text; any other status returns null.
        String data = null;
        switch (status){
            case -1:
                data = "商家拒绝";
                break;
            case 0:
                data = "用户申请";
                break;
            case 1:
                data = "同意退/换货";
                break;
            case 2:
                data = "退款/换货完毕";
                break;
            case 4:
                data = "用户取消";
                break;

        }

        return data;
    }
}
