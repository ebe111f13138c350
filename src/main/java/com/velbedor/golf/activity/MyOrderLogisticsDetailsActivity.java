/*
 * Shows the delivery state of one order. init reads a ClubBean and a LogisticsData list from the
 * launching intent. It writes the bean's name, status, order number and image into the header
 * views, and gives the list to a MyOrderLogisticsAdapter on the ListView. init expects the binder
 * to have filled the view fields already. Tapping the back area only finishes the screen.
 */
package com.velbedor.golf.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.adapter.MyOrderLogisticsAdapter;
import com.velbedor.golf.bean.ClubBean;
import com.velbedor.golf.view.noprogress.LogisticsData;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 我的订单 --物流状态
 */
public class MyOrderLogisticsDetailsActivity extends BaseActivity {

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
    @Bind(R.id.img_my_order_logistics)
    RoundedImageView imgMyOrderLogistics;
    @Bind(R.id.text_my_order_logistics_status)
    TextView textMyOrderLogisticsStatus;
    @Bind(R.id.text_my_order_logistics_company)
    TextView textMyOrderLogisticsCompany;
    @Bind(R.id.text_my_order_logistics_no)
    TextView textMyOrderLogisticsNo;
    @Bind(R.id.text_my_order_logistics_phone)
    TextView textMyOrderLogisticsPhone;
    @Bind(R.id.progress_my_order_logistics)
    ListView progressMyOrderLogistics;

    /**
     * Tracking entries passed in under the extra key logisticsDatas; null when the caller sent
     * none.
     */
    private List<LogisticsData> logisticsData;

    private MyOrderLogisticsAdapter adapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_order_logistics_details;
    }

    @Override
    protected void init() {
      // The cast is unchecked. The caller must put a serializable List of LogisticsData under this
      // key, or reading an element later fails with ClassCastException.
      logisticsData = (List<LogisticsData>) getIntent().getSerializableExtra("logisticsDatas");

      ClubBean bean = (ClubBean) getIntent().getSerializableExtra("bean");

        // All of the filling below runs only when the title view is bound; otherwise the screen
        // stays as the layout left it.
        if (textTitle != null){
            textTitle.setText("物流状态");

            textMyOrderLogisticsCompany.setText(bean.getName());
            // TextUtils.isEmpty is true for both null and an empty string, and in either case the
            // waiting-for-pickup text is shown instead.
            if (TextUtils.isEmpty(bean.getStatus())){
                textMyOrderLogisticsStatus.setText("正在等待揽件");
            }else {
                textMyOrderLogisticsStatus.setText(bean.getStatus());
            }
            textMyOrderLogisticsNo.setText(bean.getOrderno());

            // Picasso is called only for a non-empty URL because it rejects an empty path. A null
            // or empty URL leaves the image view as laid out.
            if (!TextUtils.isEmpty(bean.getImgUrl())){
                Picasso.with(mContext).load(bean.getImgUrl()).into(imgMyOrderLogistics);
            }

            // With a null or empty list no adapter is set, so the ListView shows no rows. Each row
            // uses the item_logistics layout.
            if (logisticsData != null && logisticsData.size() > 0){
                adapter = new MyOrderLogisticsAdapter(mContext,logisticsData,R.layout.item_logistics);
                progressMyOrderLogistics.setAdapter(adapter);
            }


        }
    }

    @OnClick(R.id.rllayout_base_back)
    public void onClick() {
        finish();
    }
}
