/*
 * Binds one expired coupon to a list row. Each known category gets the same grey styling with its
 * own icon and label, and the type field chooses between a money-off amount and a discount rate.
 * The row ends with the overdue stamp. setData fills the merchant area and receives a court date
 * only for categories 1 and 2, which are the only rows that can show holes and a weekday or
 * holiday note. formatDat rounds the rate once for the free-coupon test and again for the printed
 * value. Unlike convert's counterpart for used coupons, the holes string is never parsed here and
 * reaches setData only as text.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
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

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

/**
 * Describe: 已经过期
 */


public class MyDiscountBeoverUseredCouponAdpater extends CommonAdapter<MyDiscountCouponBean.BeoverdueBean> {

    /**
     * Hands the expired-coupon list and row layout straight to CommonAdapter; every view id read
     * in convert is looked up in rows built from this layout.
     */
    public MyDiscountBeoverUseredCouponAdpater(Context context, List<MyDiscountCouponBean.BeoverdueBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    /**
     * Called for each row. Categories outside 0 to 6 and types other than coupon or discount fall
     * through without touching the views those switches set.
     */
    @Override
    public void convert(ViewHolder holder, MyDiscountCouponBean.BeoverdueBean bean, int position) {
        TextView max = holder.getView(R.id.text_my_discount_max);
        TextView type = holder.getView(R.id.text_my_discount_type);
        LinearLayout area = holder.getView(R.id.llayout_my_order_area);
        TextView adress = holder.getView(R.id.text_my_discount_adress);
        LinearLayout layprice = holder.getView(R.id.llayout_my_discount_price);
        TextView price = holder.getView(R.id.text_my_discount_price);
        TextView discount = holder.getView(R.id.text_my_discount_discount);
        RelativeLayout bac = holder.getView(R.id.llayout_my_discount_main);
        TextView dsc = holder.getView(R.id.text_my_discount_dsc);
        ImageView outdate = holder.getView(R.id.img_my_discount_time);
        LinearLayout layoutdiscount = holder.getView(R.id.llayout_my_discount_discount);
        TextView zhe = holder.getView(R.id.text_my_discount_discount_name);
        // The cap line's colour is set before the switch, so it turns grey even when the category
        // matches no case.
        max.setTextColor(Color.parseColor("#505050"));
        final String data = bean.getHoles();
        String category = bean.getCategory();

        String couudate = bean.getCourtdate();

        // A null or non-numeric category makes Integer.valueOf throw NumberFormatException before
        // any styling happens.
        int categor = Integer.valueOf(category);
        switch (categor) {
            case 0:
                zhe.setTextColor(Color.parseColor("#505050"));
                price.setTextColor(Color.parseColor("#505050"));
                dsc.setTextColor(Color.parseColor("#505050"));
                discount.setTextColor(Color.parseColor("#505050"));
                bac.setBackgroundResource(R.mipmap.coupon_bg_gray);
                holder.setImageResource(R.id.img_my_discount, R.mipmap.icon_coupon_currency_gray);
                holder.setText(R.id.text_my_discount_proname, "通用券");
                // Nulling the court date forces general coupons into setData's name-only branch
                // with the 13dp margin.
                couudate = null;
                setData(bean, type, area, adress, "全场通用",categor, couudate,data);
                break;
            case 1:
                zhe.setTextColor(Color.parseColor("#505050"));
                price.setTextColor(Color.parseColor("#505050"));
                dsc.setTextColor(Color.parseColor("#505050"));
                discount.setTextColor(Color.parseColor("#505050"));
                bac.setBackgroundResource(R.mipmap.coupon_bg_gray);
                holder.setImageResource(R.id.img_my_discount, R.mipmap.icon_coupon_qc_gray);
                holder.setText(R.id.text_my_discount_proname, "球场券");
                // Only this case and category 2 forward the bean's court date, so only they can
                // show holes with 平日 or 假日.
                setData(bean, type, area, adress, "球场通用", categor,couudate,data);
                break;
            case 2:
                zhe.setTextColor(Color.parseColor("#505050"));
                price.setTextColor(Color.parseColor("#505050"));
                dsc.setTextColor(Color.parseColor("#505050"));
                discount.setTextColor(Color.parseColor("#505050"));
                bac.setBackgroundResource(R.mipmap.coupon_bg_gray);
                holder.setImageResource(R.id.img_my_discount, R.mipmap.icon_coupon_qc_gray);
                holder.setText(R.id.text_my_discount_proname, "练习场券");
                setData(bean, type, area, adress, "练习场通用", categor,couudate,data);
                break;
            case 3:
                zhe.setTextColor(Color.parseColor("#505050"));
                price.setTextColor(Color.parseColor("#505050"));
                dsc.setTextColor(Color.parseColor("#505050"));
                discount.setTextColor(Color.parseColor("#505050"));
                bac.setBackgroundResource(R.mipmap.coupon_bg_gray);
                holder.setImageResource(R.id.img_my_discount, R.mipmap.icon_coupon_teach_gray);
                holder.setText(R.id.text_my_discount_proname, "教学券");
                // Categories 3 to 6 pass null for the court date, so they never show holes or day
                // text.
                setData(bean, type, area, adress, "教学通用", categor,null,data);
                break;
            case 4:
                zhe.setTextColor(Color.parseColor("#505050"));
                price.setTextColor(Color.parseColor("#505050"));
                dsc.setTextColor(Color.parseColor("#505050"));
                discount.setTextColor(Color.parseColor("#505050"));
                bac.setBackgroundResource(R.mipmap.coupon_bg_gray);
                holder.setImageResource(R.id.img_my_discount, R.mipmap.icon_coupon_travel_gray);
                holder.setText(R.id.text_my_discount_proname, "旅游券");
                setData(bean, type, area, adress, "旅游通用", categor,null,data);
                break;
            case 5:
                zhe.setTextColor(Color.parseColor("#505050"));
                price.setTextColor(Color.parseColor("#505050"));
                dsc.setTextColor(Color.parseColor("#505050"));
                discount.setTextColor(Color.parseColor("#505050"));
                bac.setBackgroundResource(R.mipmap.coupon_bg_gray);
                holder.setImageResource(R.id.img_my_discount, R.mipmap.icon_coupon_match_gray);
                holder.setText(R.id.text_my_discount_proname, "赛事券");
                setData(bean, type, area, adress, "赛事通用", categor,null,data);
                break;
            case 6:
                zhe.setTextColor(Color.parseColor("#505050"));
                price.setTextColor(Color.parseColor("#505050"));
                dsc.setTextColor(Color.parseColor("#505050"));
                discount.setTextColor(Color.parseColor("#505050"));
                bac.setBackgroundResource(R.mipmap.coupon_bg_gray);
                holder.setImageResource(R.id.img_my_discount, R.mipmap.icon_coupon_shop_gray);
                holder.setText(R.id.text_my_discount_proname, "商城券");
                // The shop scope text is the only one setData writes, since it sets the type label
                // for category 6 alone, and only when the merchant number is 1.
                setData(bean, type, area, adress, "商城通用", categor,null,data);
                break;
            default:
                break;
        }
        // A null type would make the following String switch throw NullPointerException.
        String mytype = bean.getType();

        switch (mytype) {
            case "coupon":
                layprice.setVisibility(View.VISIBLE);
                layoutdiscount.setVisibility(View.GONE);
                // Casting to int drops the fraction, e.g. 15.5 shows as ￥15.
                price.setText("￥" + (int) (bean.getDiscountAmount()));
                holder.setText(R.id.text_my_discount_dsc, "单笔满" + bean.getMinAmount() + "元可使用");
                max.setVisibility(View.GONE);
                break;
            case "discount":
                // The rate is printed times ten and rounded to one decimal: 0.75 shows 7.5, and
                // anything that rounds to 0.0, such as 0.003, shows 免费券 without the discount-name
                // label.
                layprice.setVisibility(View.GONE);
                layoutdiscount.setVisibility(View.VISIBLE);
                // The zero test uses the same scaled and rounded value that is displayed.
                if (formatDat(bean.getDiscountAmount() * 10) == 0) {
                    zhe.setVisibility(View.GONE);
                    discount.setText("免费券");
                    // Both sizes are in sp, since setTextSize with a single float uses that unit:
                    // 40 for the free label, 48 for a number.
                    discount.setTextSize(40);
                } else {
                    zhe.setVisibility(View.VISIBLE);
                    discount.setText("" + formatDat(bean.getDiscountAmount() * 10) + "");
                    discount.setTextSize(48);
                }
                holder.setText(R.id.text_my_discount_dsc, "单笔满" + bean.getMinAmount() + "元可使用");
                // Only discount rows show the cap; coupon rows hide it.
                max.setText("最多可抵扣" + bean.getDisMax_amount() + "元");
                max.setVisibility(View.VISIBLE);
                break;
        }

        // Both dates use the same pattern through Utils.unix2Millisecond and are turned into
        // strings by concatenation.
        holder.setText(R.id.text_my_discount_start_time, "" + Utils.unix2Millisecond("yyyy-MM-dd ", bean.getStartUse_time()));
        holder.setText(R.id.text_my_discount_end_time, "" + Utils.unix2Millisecond("yyyy-MM-dd ", bean.getEndUse_time()));
        outdate.setVisibility(View.VISIBLE);
        // Every expired row ends with the overdue stamp shown, regardless of category or type.
        outdate.setImageResource(R.mipmap.icon_stamp_overdue);
    }


    /**
     * Merchant number 1 shows the type label and hides the area; the label's text changes only for
     * category 6. Any other merchant number hides the label and shows the merchant name, with
     * holes and day text only when the court date is non-empty. The merchant object is
     * dereferenced directly, so each bean must have one.
     */
    private void setData(MyDiscountCouponBean.BeoverdueBean bean, TextView type, LinearLayout area,
                         TextView adress, String text,int categor, String couudate,String data) {
        if (bean.getGetMerchant().getMerchantno() == 1) {
            type.setVisibility(View.VISIBLE);
            area.setVisibility(View.GONE);
            if(categor==6){
                type.setText(text);
            }

        } else {
            type.setVisibility(View.GONE);
            area.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(couudate)) {
                String cour;
                // "1" gives 平日, "2" gives 假日, and any other non-empty value gives no day word,
                // e.g. "0" yields 洞可用.
                switch (couudate) {
                    case "1":
                        cour = "平日";
                        break;
                    case "2":
                        cour = "假日";
                        break;
                    default:
                        cour = "";
                }
                // The holes text is inserted exactly as the bean holds it.
                adress.setText(bean.getGetMerchant().getName() + "(" + data + "洞" + cour + "可用)");
                // New params with a 6dp top margin replace the area's old ones; the no-date branch
                // uses 13dp, both converted with the inherited mContext.
                LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                layoutParam.setMargins(0, Utils.dip2px(mContext, 6), 0, 0);
                area.setLayoutParams(layoutParam);
            } else {
                LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                layoutParam.setMargins(0, Utils.dip2px(mContext, 13), 0, 0);
                area.setLayoutParams(layoutParam);
                adress.setText(bean.getGetMerchant().getName());
            }

        }
    }
    /**
     * Rounds to one decimal half-even using a US decimal point, so e.g. 6.25 becomes 6.2. The
     * trailing space from the pattern is ignored by Double.parseDouble.
     */
    private double formatDat(double data) {
        NumberFormat nf = new DecimalFormat("0.0 ", DecimalFormatSymbols.getInstance(Locale.US));
        return Double.parseDouble(nf.format(data));
    }
}
