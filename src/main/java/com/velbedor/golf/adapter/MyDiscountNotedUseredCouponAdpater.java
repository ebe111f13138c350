/*
 * Fills one coupon row from a MyDiscountCouponBean.NotusedBean. convert picks colours, background,
 * icon and label from the numeric category, then a price or discount layout from the type string,
 * then dates and the selected stamp. setData fills the merchant or venue area, and formatDat
 * rounds discount values to one decimal. Row selection is held in the public mSelect field, which
 * convert compares against each row's position; its default of -1 matches no row.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.MyDiscountCouponBean;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.Utils;
import com.velbedor.golf.utils.ViewHolder;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MyDiscountNotedUseredCouponAdpater extends CommonAdapter<MyDiscountCouponBean.NotusedBean> {
    public int mSelect = -1;
    private int olduse, used;
    private ArrayList<Integer> myList = new ArrayList<Integer>();

    public MyDiscountNotedUseredCouponAdpater(Context context, List<MyDiscountCouponBean.NotusedBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    /**
     * Binds one bean to the views looked up through the holder; every value shown comes from the
     * bean or from mSelect.
     */
    @Override
    public void convert(ViewHolder holder, final MyDiscountCouponBean.NotusedBean bean, final int position) {
        TextView type = (TextView) holder.getView(R.id.text_my_discount_type);
        LinearLayout area = (LinearLayout) holder.getView(R.id.llayout_my_order_area);
        TextView adress = (TextView) holder.getView(R.id.text_my_discount_adress);
        LinearLayout layprice = (LinearLayout) holder.getView(R.id.llayout_my_discount_price);
        TextView price = (TextView) holder.getView(R.id.text_my_discount_price);
        TextView discount = (TextView) holder.getView(R.id.text_my_discount_discount);
        RelativeLayout bac = (RelativeLayout) holder.getView(R.id.llayout_my_discount_main);
        TextView dsc = (TextView) holder.getView(R.id.text_my_discount_dsc);
        LinearLayout layoutdiscount = (LinearLayout) holder.getView(R.id.llayout_my_discount_discount);
        TextView zhe = (TextView) holder.getView(R.id.text_my_discount_discount_name);
        final ImageView outdate = (ImageView) holder.getView(R.id.img_my_discount_time);
        TextView max = (TextView) holder.getView(R.id.text_my_discount_max);

        String data = bean.getHoles();
        Gson gson = new GsonBuilder().serializeNulls().create();
        ArrayList<Integer> list = gson.fromJson(data, new TypeToken<ArrayList<Integer>>() {
        }.getType());
        Log.d("MyDiscountNotedUseredCo", "" + list);
        String courtDate = bean.getCourtdate();
        // Integer.valueOf throws NumberFormatException on a non-numeric category. A category
        // outside 0 to 6 matches no case, so colours, background, icon and label stay as they were
        // and setData is not called.
        int category = Integer.valueOf(bean.getCategory());
        switch (category) {
            case 0:
                zhe.setTextColor(Color.parseColor("#0d9845"));
                price.setTextColor(Color.parseColor("#0d9845"));
                dsc.setTextColor(Color.parseColor("#0d9845"));
                discount.setTextColor(Color.parseColor("#0d9845"));
                bac.setBackgroundResource(R.mipmap.coupon_currency_qc_bg);
                holder.setImageResource(R.id.img_my_discount, R.mipmap.icon_coupon_currency);
                holder.setText(R.id.text_my_discount_proname, "通用券");
                // Category 0 clears the court date, so setData takes its branch without a holes or
                // day label. Cases 3 to 6 pass null for the same effect, leaving only categories 1
                // and 2 able to show it.
                courtDate = null;
                setData(bean, type, area, adress, "全场通用", category, courtDate, data);
                break;
            case 1:
                zhe.setTextColor(Color.parseColor("#0d9845"));
                price.setTextColor(Color.parseColor("#0d9845"));
                dsc.setTextColor(Color.parseColor("#0d9845"));
                discount.setTextColor(Color.parseColor("#0d9845"));
                bac.setBackgroundResource(R.mipmap.coupon_currency_qc_bg);
                holder.setImageResource(R.id.img_my_discount, R.mipmap.icon_coupon_qc);
                holder.setText(R.id.text_my_discount_proname, "球场券");
                setData(bean, type, area, adress, "球场通用", category, courtDate, data);
                break;
            case 2:
                zhe.setTextColor(Color.parseColor("#0d9845"));
                price.setTextColor(Color.parseColor("#0d9845"));
                dsc.setTextColor(Color.parseColor("#0d9845"));
                discount.setTextColor(Color.parseColor("#0d9845"));
                bac.setBackgroundResource(R.mipmap.coupon_currency_qc_bg);
                holder.setImageResource(R.id.img_my_discount, R.mipmap.icon_coupon_qc);
                holder.setText(R.id.text_my_discount_proname, "练习场券");
                setData(bean, type, area, adress, "练习场通用", category, courtDate, data);
                break;
            case 3:
                zhe.setTextColor(Color.parseColor("#595daa"));
                price.setTextColor(Color.parseColor("#595daa"));
                dsc.setTextColor(Color.parseColor("#595daa"));
                discount.setTextColor(Color.parseColor("#595daa"));
                bac.setBackgroundResource(R.mipmap.coupon_teach_bg);
                holder.setImageResource(R.id.img_my_discount, R.mipmap.icon_coupon_teach);
                holder.setText(R.id.text_my_discount_proname, "教学券");
                setData(bean, type, area, adress, "教学通用", category, null, data);
                break;
            case 4:
                zhe.setTextColor(Color.parseColor("#bc3030"));
                price.setTextColor(Color.parseColor("#bc3030"));
                dsc.setTextColor(Color.parseColor("#bc3030"));
                discount.setTextColor(Color.parseColor("#bc3030"));
                bac.setBackgroundResource(R.mipmap.coupon_travel_bg);
                holder.setImageResource(R.id.img_my_discount, R.mipmap.icon_coupon_travel);
                holder.setText(R.id.text_my_discount_proname, "旅游券");
                setData(bean, type, area, adress, "旅游通用", category, null, data);
                break;
            case 5:
                zhe.setTextColor(Color.parseColor("#0086be"));
                price.setTextColor(Color.parseColor("#0086be"));
                dsc.setTextColor(Color.parseColor("#0086be"));
                discount.setTextColor(Color.parseColor("#0086be"));
                bac.setBackgroundResource(R.mipmap.coupon_match_bg);
                holder.setImageResource(R.id.img_my_discount, R.mipmap.icon_coupon_match);
                holder.setText(R.id.text_my_discount_proname, "赛事券");
                setData(bean, type, area, adress, "赛事通用", category, null, data);
                break;
            case 6:
                zhe.setTextColor(Color.parseColor("#b56200"));
                price.setTextColor(Color.parseColor("#b56200"));
                dsc.setTextColor(Color.parseColor("#b56200"));
                discount.setTextColor(Color.parseColor("#b56200"));
                bac.setBackgroundResource(R.mipmap.coupon_shop_bg);
                holder.setImageResource(R.id.img_my_discount, R.mipmap.icon_coupon_shop);
                holder.setText(R.id.text_my_discount_proname, "商城券");
                setData(bean, type, area, adress, "商城通用", category, null, data);
                break;
        }
        String mytype = bean.getType();
        // The type string decides which of the two amount layouts is visible; each case sets both,
        // so exactly one shows. Java throws NullPointerException when switching on a null string.
        switch (mytype) {
            case "coupon":
                layprice.setVisibility(View.VISIBLE);
                layoutdiscount.setVisibility(View.GONE);
                // The cast truncates toward zero, so an amount of 9.9 shows as 9.
                price.setText("￥" + (int) bean.getDiscountAmount());
                holder.setText(R.id.text_my_discount_dsc, "单笔满" + bean.getMinAmount() + "元可使用");
                max.setVisibility(View.GONE);
                break;
            case "discount":
                layprice.setVisibility(View.GONE);
                layoutdiscount.setVisibility(View.VISIBLE);
                // The amount is a fraction, and times 10 it gives the discount value. The zero
                // test uses the same scaled and rounded value that is displayed.
                double data1 = formatDat(bean.getDiscountAmount() * 10);
                if (data1 == 0.0) {
                    zhe.setVisibility(View.GONE);
                    discount.setText("免费券");
                    discount.setTextSize(40);
                } else {
                    zhe.setVisibility(View.VISIBLE);
                    discount.setText("" + formatDat(bean.getDiscountAmount() * 10));
                    discount.setTextSize(48);
                }
                holder.setText(R.id.text_my_discount_dsc, "单笔满" + bean.getMinAmount() + "元可使用");
                max.setText("最多可抵扣" + bean.getDisMax_amount() + "元");
                max.setVisibility(View.VISIBLE);
                break;
            case "else":
                // A positive amount shows only the minimum-spend line and hides the cap; zero or a
                // negative amount also shows the maximum-deduction line.
                if (bean.getDiscountAmount() > 0) {
                    holder.setText(R.id.text_my_discount_dsc, "单笔满" + bean.getMinAmount() + "元可使用");
                    max.setVisibility(View.GONE);
                } else {
                    holder.setText(R.id.text_my_discount_dsc, "单笔满" + bean.getMinAmount() + "元可使用");
                    max.setText("最多可抵扣" + bean.getDisMax_amount() + "元");
                    max.setVisibility(View.VISIBLE);
                }
                layprice.setVisibility(View.VISIBLE);
                layoutdiscount.setVisibility(View.GONE);
                price.setText("￥" + (int) bean.getDiscountAmount());
                break;
        }
        // The start and end times go through Utils.unix2Millisecond with the pattern "yyyy-MM-dd "
        // before display.
        holder.setText(R.id.text_my_discount_start_time, "" + Utils.unix2Millisecond("yyyy-MM-dd ", bean.getStartUse_time()));
        holder.setText(R.id.text_my_discount_end_time, "" + Utils.unix2Millisecond("yyyy-MM-dd ", bean.getEndUse_time()));
        outdate.setImageResource(R.mipmap.icon_stamp_selected);

        // The stamp is shown only on the row whose position equals mSelect and whose isSelect is
        // 0. isSelect 1 hides it, and any other value leaves it visible. Every path sets the
        // stamp's visibility explicitly.
        if (mSelect == position) {
            outdate.setVisibility(View.VISIBLE);
            int select = bean.getIsSelect();
            switch (select) {
                case 0:
                    outdate.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    outdate.setVisibility(View.GONE);
                    break;
            }
        } else {
            outdate.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses between the type label and the area block on the merchant number. The holes argument
     * is the raw string from getHoles, not the parsed list. When the merchant number is 1, only
     * category 6 writes text into the type label.
     */
    private void setData(MyDiscountCouponBean.NotusedBean bean, TextView type, LinearLayout area, TextView adress,
                         String text, int category, String courtDate, String holes) {
        if (bean.getGetMerchant().getMerchantno() == 1) {
            type.setVisibility(View.VISIBLE);
            area.setVisibility(View.GONE);
            if (category == 6) {
                type.setText(text);
            }
        } else {
            type.setVisibility(View.GONE);
            area.setVisibility(View.VISIBLE);
            // A non-empty court date adds the holes and day label to the merchant name: "1" maps
            // to 平日, "2" to 假日, and anything else to an empty label. For example, name A, holes 18
            // and date "2" give "A(18洞假日可用)".
            if (!TextUtils.isEmpty(courtDate)) {
                switch (courtDate) {
                    case "1":
                        courtDate = "平日";
                        break;
                    case "2":
                        courtDate = "假日";
                        break;
                    default:
                        courtDate = "";
                        break;
                }
                adress.setText(bean.getGetMerchant().getName() + "(" + holes + "洞" + courtDate + "可用)");
                // The area's top margin is 6dp when the longer address with holes is shown and
                // 13dp when only the name is shown. In both cases it fills its parent.
                LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                layoutParam.setMargins(0, Utils.dip2px(mContext, 6), 0, 0);
                area.setLayoutParams(layoutParam);
            } else {
                LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                layoutParam.setMargins(0, Utils.dip2px(mContext, 13), 0, 0);
                area.setLayoutParams(layoutParam);
                adress.setText(bean.getGetMerchant().getName());
            }
        }
    }


    /**
     * Rounds to one decimal using DecimalFormat's default HALF_EVEN mode, so 8.75 becomes 8.8 and
     * 0.04 becomes 0.0. The pattern's trailing space is a literal suffix, which Double.parseDouble
     * trims. Locale.ROOT keeps '.' as the separator so the parse succeeds in any device locale.
     */
    private double formatDat(double data) {
        NumberFormat nf = new DecimalFormat("0.0 ", DecimalFormatSymbols.getInstance(Locale.ROOT));
        return Double.parseDouble(nf.format(data));
    }
}
