/*
 * Binds one already-used coupon to a list row, drawn in grey. convert picks the icon, label and
 * scope text from the numeric category, then fills either a money-off amount or a discount rate
 * according to the type field. It ends by setting the validity dates and a used stamp. The
 * merchant area is delegated to setData, which receives the court date only for categories 1 and
 * 2, so only those rows can show the holes and a weekday or holiday note. formatDat rounds the
 * scaled rate, both to detect a free coupon and to print the rate. The class declares no fields,
 * so each call works only from the bean and the row's views.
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

/**
 * Describe: 已经使用
 */


public class MyDiscountAlreadyUseredCouponAdpater extends CommonAdapter<MyDiscountCouponBean.AlreadyuseBean> {

    /**
     * Passes the data list and row layout to CommonAdapter unchanged; convert looks up its views
     * by id in rows built from this layout.
     */
    public MyDiscountAlreadyUseredCouponAdpater(Context context, List<MyDiscountCouponBean.AlreadyuseBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    /**
     * Runs once per row. A category outside 0 to 6 skips the first switch, and a type other than
     * coupon or discount skips the second, so those views keep whatever values they already held.
     */
    @Override
    public void convert(ViewHolder holder, MyDiscountCouponBean.AlreadyuseBean bean, int position) {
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
        // The holes field is read as a JSON array of integers; the parsed list only feeds the log
        // line, while setData receives the raw string.
        final String data = bean.getHoles();
        String category = bean.getCategory();
        Gson gson = new GsonBuilder().serializeNulls().create();
        final ArrayList<Integer> list =  gson.fromJson(data, new TypeToken<ArrayList<Integer>>() {
        }.getType());
        Log.d("MyDiscountNotedUseredCo",""+list);
        // Integer.valueOf throws NumberFormatException for a null or non-numeric category, so each
        // bean must carry a whole-number category.
        int categor = Integer.valueOf(category);
        String courtDate = bean.getCourtdate();
        // All seven category branches apply the same grey colours and background; they differ only
        // in icon, label and scope text.
        max.setTextColor(Color.parseColor("#505050"));
        switch (categor) {
            case 0:
                zhe.setTextColor(Color.parseColor("#505050"));
                price.setTextColor(Color.parseColor("#505050"));
                dsc.setTextColor(Color.parseColor("#505050"));
                discount.setTextColor(Color.parseColor("#505050"));
                bac.setBackgroundResource(R.mipmap.coupon_bg_gray);
                holder.setImageResource(R.id.img_my_discount, R.mipmap.icon_coupon_currency_gray);
                holder.setText(R.id.text_my_discount_proname, "通用券");
                // Clearing the court date sends general coupons down setData's no-date branch,
                // which shows only the merchant name with a 13dp top margin.
                courtDate = null;
                setData(bean, type, area, adress, "全场通用", categor, courtDate, data);
                break;
            case 1:
                zhe.setTextColor(Color.parseColor("#505050"));
                price.setTextColor(Color.parseColor("#505050"));
                dsc.setTextColor(Color.parseColor("#505050"));
                discount.setTextColor(Color.parseColor("#505050"));
                bac.setBackgroundResource(R.mipmap.coupon_bg_gray);
                holder.setImageResource(R.id.img_my_discount, R.mipmap.icon_coupon_qc_gray);
                holder.setText(R.id.text_my_discount_proname, "球场券");
                // Categories 1 and 2 are the only ones that forward the bean's court date, so only
                // their rows can gain the holes and day text, e.g. court date "1" appends 平日.
                setData(bean, type, area, adress, "球场通用", categor, courtDate, data);
                break;
            case 2:
                zhe.setTextColor(Color.parseColor("#505050"));
                price.setTextColor(Color.parseColor("#505050"));
                dsc.setTextColor(Color.parseColor("#505050"));
                discount.setTextColor(Color.parseColor("#505050"));
                bac.setBackgroundResource(R.mipmap.coupon_bg_gray);
                holder.setImageResource(R.id.img_my_discount, R.mipmap.icon_coupon_qc_gray);
                holder.setText(R.id.text_my_discount_proname, "练习场券");
                setData(bean, type, area, adress, "练习场通用", categor, courtDate, data);
                break;
            case 3:
                zhe.setTextColor(Color.parseColor("#505050"));
                price.setTextColor(Color.parseColor("#505050"));
                dsc.setTextColor(Color.parseColor("#505050"));
                discount.setTextColor(Color.parseColor("#505050"));
                bac.setBackgroundResource(R.mipmap.coupon_bg_gray);
                holder.setImageResource(R.id.img_my_discount, R.mipmap.icon_coupon_teach_gray);
                holder.setText(R.id.text_my_discount_proname, "教学券");
                // Categories 3 to 6 pass null as the court date, so their rows never show holes or
                // day text.
                setData(bean, type, area, adress, "教学通用", categor, null, data);
                break;
            case 4:
                zhe.setTextColor(Color.parseColor("#505050"));
                price.setTextColor(Color.parseColor("#505050"));
                dsc.setTextColor(Color.parseColor("#505050"));
                discount.setTextColor(Color.parseColor("#505050"));
                bac.setBackgroundResource(R.mipmap.coupon_bg_gray);
                holder.setImageResource(R.id.img_my_discount, R.mipmap.icon_coupon_travel_gray);
                holder.setText(R.id.text_my_discount_proname, "旅游券");
                setData(bean, type, area, adress, "旅游通用", categor, null, data);
                break;
            case 5:
                zhe.setTextColor(Color.parseColor("#505050"));
                price.setTextColor(Color.parseColor("#505050"));
                dsc.setTextColor(Color.parseColor("#505050"));
                discount.setTextColor(Color.parseColor("#505050"));
                bac.setBackgroundResource(R.mipmap.coupon_bg_gray);
                holder.setImageResource(R.id.img_my_discount, R.mipmap.icon_coupon_match_gray);
                holder.setText(R.id.text_my_discount_proname, "赛事券");
                setData(bean, type, area, adress, "赛事通用", categor, null, data);
                break;
            case 6:
                zhe.setTextColor(Color.parseColor("#505050"));
                price.setTextColor(Color.parseColor("#505050"));
                dsc.setTextColor(Color.parseColor("#505050"));
                discount.setTextColor(Color.parseColor("#505050"));
                bac.setBackgroundResource(R.mipmap.coupon_bg_gray);
                holder.setImageResource(R.id.img_my_discount, R.mipmap.icon_coupon_shop_gray);
                holder.setText(R.id.text_my_discount_proname, "商城券");
                // This scope text reaches the screen only here, because setData writes it to the
                // type label for category 6 alone, and only when the merchant number is 1.
                setData(bean, type, area, adress, "商城通用", categor, null, data);
                break;
            default:
                break;
        }

        // getType must not be null, because a switch on a null String throws NullPointerException.
        String mytype = bean.getType();
        switch (mytype) {
            case "coupon":
                layprice.setVisibility(View.VISIBLE);
                layoutdiscount.setVisibility(View.GONE);
                // The int cast truncates toward zero, so an amount of 20.9 shows as ￥20.
                price.setText("￥" + (int) (bean.getDiscountAmount()));
                holder.setText(R.id.text_my_discount_dsc, "单笔满" + bean.getMinAmount() + "元可使用");
                max.setVisibility(View.GONE);
                break;
            case "discount":
                // For discount rows the amount is a rate shown times ten, e.g. 0.8 displays as
                // 8.0, while 0.004 scales to 0.04, rounds to 0.0 and shows 免费券 instead.
                layprice.setVisibility(View.GONE);
                layoutdiscount.setVisibility(View.VISIBLE);
                // The zero test uses the same scaled and rounded value that is displayed.
                if (formatDat(bean.getDiscountAmount() * 10) == 0) {
                    zhe.setVisibility(View.GONE);
                    discount.setText("免费券");
                    // The one-argument setTextSize works in sp, so the free label uses 40sp
                    // against 48sp for a numeric rate.
                    discount.setTextSize(40);
                } else {
                    zhe.setVisibility(View.VISIBLE);
                    discount.setText("" + formatDat(bean.getDiscountAmount() * 10) + "");
                    discount.setTextSize(48);
                }
                holder.setText(R.id.text_my_discount_dsc, "单笔满" + bean.getMinAmount() + "元可使用");
                // The spending cap line appears only on discount rows; the coupon branch hides it.
                max.setText("最多可抵扣" + bean.getDisMax_amount() + "元");
                max.setVisibility(View.VISIBLE);
                break;
        }
        // Start and end times both go through Utils.unix2Millisecond with the same date pattern
        // and are turned into strings by concatenation.
        holder.setText(R.id.text_my_discount_start_time, "" + Utils.unix2Millisecond("yyyy-MM-dd ", bean.getStartUse_time()));
        holder.setText(R.id.text_my_discount_end_time, "" + Utils.unix2Millisecond("yyyy-MM-dd ", bean.getEndUse_time()));
        // Each row in this list ends with the used stamp visible, whatever its category or type.
        outdate.setVisibility(View.VISIBLE);
        outdate.setImageResource(R.mipmap.icon_stamp_used);
    }


    /**
     * Chooses the merchant area by merchant number: 1 shows only the type label, any other value
     * shows the merchant name, plus holes and day text when a court date is given. The type label
     * keeps its earlier text unless the category is 6. getGetMerchant is read without a null
     * check, so every bean needs a merchant.
     */
    private void setData(MyDiscountCouponBean.AlreadyuseBean bean, TextView type, LinearLayout area,
                         TextView adress, String text, int categor, String couudate, String data) {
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
                // Court date "1" maps to 平日 and "2" to 假日; any other non-empty value leaves the
                // suffix empty, so the text ends in 洞可用.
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
                // data is the holes string exactly as received, not the list parsed in convert.
                adress.setText(bean.getGetMerchant().getName() + "(" + data + "洞" + cour + "可用)");
                // New params replace whatever area had: a 6dp top margin when holes text is shown,
                // 13dp for the name-only case, converted through the inherited mContext.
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
     * The pattern keeps one decimal place and adds a trailing space, which Double.parseDouble
     * ignores. Locale.US fixes the decimal point, so parsing still works on devices whose locale
     * uses a comma. DecimalFormat rounds half-even by default, e.g. 8.25 gives 8.2 and 0.04 gives
     * 0.0.
     */
    private double formatDat(double data) {
        NumberFormat nf = new DecimalFormat("0.0 ", DecimalFormatSymbols.getInstance(Locale.US));
        return Double.parseDouble(nf.format(data));
    }
}
