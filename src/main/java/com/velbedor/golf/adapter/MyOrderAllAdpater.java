/*
 * Binds one row of an order list in which each item is a raw JSON string. The category name from
 * Utils.analysisCategoryName picks the bean class Gson parses the string into, and that bean fills
 * the row's title, image, name, three detail lines and price. Each category branch also yields a
 * numeric state and an order type: 0 when getRestutas() is null, 1 otherwise. A second switch
 * turns that pair into the status label and the visibility of the action, cancel, QR code and
 * logistics buttons. The buttons do not act on their own; each click posts a Message to the
 * supplied Handler with a code in what and the row position in arg1.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.MyOrderItemCommodBean;
import com.velbedor.golf.bean.MyOrderItemExerciseBean;
import com.velbedor.golf.bean.MyOrderItemPlaceBean;
import com.velbedor.golf.bean.MyOrderItemReplacementBean;
import com.velbedor.golf.bean.MyOrderItemTechingBean;
import com.velbedor.golf.bean.MyOrderItemTourismBean;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.Utils;
import com.velbedor.golf.utils.ViewHolder;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Adapter over a list of JSON strings rather than parsed beans, so every bind parses its row
 * again.
 */
public class MyOrderAllAdpater extends CommonAdapter<String> {

    Context mContext;
    Gson gson;

    /**
     * Receives every button click as a Message; the screen that owns this handler decides what
     * each click does.
     */
    Handler mHandler;
    /**
     * Value placed in Message.what for the main action button, whose label switches between paying
     * and reviewing.
     */
    public final static int TACKLE = 36101;
    /**
     * Message.what code for the QR code button, which is shown only for paid course and
     * driving-range orders.
     */
    public final static int QRCODE = 36102;
    /**
     * Message.what code for the delete icon, which gets a listener on every row whatever its
     * state.
     */
    public final static int DELECT = 36103;
    /**
     * Message.what code for the cancel button, which is only made visible for unpaid normal
     * orders.
     */
    public final static int CANCELL = 36104;
    /**
     * Message.what code for the logistics button, shown only in the shipping state for mall orders
     * that carry express data.
     */
    public final static int LOGISTICS = 36105;

    /**
     * The adapter keeps the handler for its whole life, and every row's listeners post to that
     * same instance.
     */
    public MyOrderAllAdpater(Context context, List<String> items, Handler handler) {
        super(context, items, R.layout.item_my_order_all);
        this.mContext = context;
        this.mHandler = handler;
        this.gson = new GsonBuilder()
                .serializeNulls()
                .create();
    }

    /**
     * Set only by the mall branch of convert and read only in state 3 of the status switch. It is
     * a field, so a non-mall row keeps whatever value the last mall row left.
     */
    private int expressType;
    /**
     * Fills a recycled row in two phases, category content and then status and buttons. It ends by
     * rebinding all five click targets so their tags hold this position.
     */
    @Override
    public void convert(final ViewHolder holder, final String bean, final int position) {
        TextView title = holder.getView(R.id.item_my_order_all_title);
        TextView status = holder.getView(R.id.item_my_order_all_status);
        ImageView delect = holder.getView(R.id.item_my_order_all_delect);
        ImageView head = holder.getView(R.id.item_my_order_all_head);
        TextView name = holder.getView(R.id.item_my_order_all_name);
        TextView tv1 = holder.getView(R.id.item_my_order_all_tv1);
        TextView tv2 = holder.getView(R.id.item_my_order_all_tv2);
        TextView tv3 = holder.getView(R.id.item_my_order_all_tv3);
        TextView price = holder.getView(R.id.item_my_order_all_price);
        TextView tackle = holder.getView(R.id.item_my_order_all_tackle);
        TextView qrcode = holder.getView(R.id.item_my_order_all_qrcode);
        TextView cancell = holder.getView(R.id.item_my_order_all_cancellation);
        TextView logistics= holder.getView(R.id.item_my_order_all_logistics);
        LinearLayout layout = holder.getView(R.id.llayout_my_order_main);
        // Both start at 0 so that, for an unknown category, the later status switch runs its
        // normal-order case 0 branch.
        int ordertype = 0;
        int state = 0;
        String categoryname =  Utils.analysisCategoryName(bean);
        // Rows are recycled, so a row hidden for an unknown category must be made visible again
        // before it is reused.
        layout.setVisibility(View.VISIBLE);
        switch (categoryname) {
            // Golf course order: the merchant supplies the image and name, and the extra info
            // supplies the player count and tee time.
            case "球场":
                title.setText("球场信息");
                MyOrderItemPlaceBean placeBean;
                placeBean = gson.fromJson(bean, MyOrderItemPlaceBean.class);
                if (placeBean.getMerchant() != null) {
                    if (placeBean.getMerchant().getSmallimg() != null) {
                        Picasso.with(mContext).load(placeBean.getMerchant().getSmallimg()).into(head);
                    }
                    name.setText(placeBean.getMerchant().getName());
                }
                if (placeBean.getMoreInfo() != null) {
                    tv2.setVisibility(View.VISIBLE);
                    tv1.setVisibility(View.VISIBLE);
                    // The count is the adult list size plus one, so two entries in the list
                    // display as 3 people.
                    tv2.setText(String.format("订单人数：%s人", String.valueOf(placeBean.getMoreInfo().getAdultList().size() + 1)));
                    tv1.setText(String.format("开球时间：%s", (placeBean.getBookingdate())));

                }
                if (placeBean.getProinfo() != null) {
                    // This provisional price is always overwritten further down by the cnyPay or
                    // payarray amount.
                    price.setText(String.format("¥%s", String.valueOf(placeBean.getProinfo().get(0).getCny())));
                }
                tv3.setVisibility(View.GONE);
                // The same pattern appears in each category. A null getRestutas means a normal
                // order whose state comes from getStatus; otherwise the row is a refund/return
                // record (ordertype 1).
                if (placeBean.getRestutas() == null) {
                    state = placeBean.getStatus();
                    ordertype = 0;
                } else {
                    // The value is turned to text, parsed as a double and then truncated. A value
                    // that prints as "2.0" becomes state 2.
                    double restate = Double.valueOf(String.valueOf(placeBean.getRestutas()));
                    state = (int) restate;
                    ordertype = 1;
                }
                // The shown price is cnyPay's amount when present; otherwise it is the amount of
                // the first payarray entry.
                if (placeBean.getCnyPay() != null) {
                    price.setText(String.format("¥%s",placeBean.getCnyPay().getAmount()+""));
                } else {
                    price.setText(String.format("¥%s", placeBean.getPayarray().get(0).getAmount() + "" + ""));
                }
                break;
            // Driving-range order: laid out like the golf course branch, but tv2 shows the extra
            // info's hole value instead of a head count.
            case "练习场":
                title.setText("练习场地信息");
                MyOrderItemExerciseBean exercisebean;
                exercisebean = gson.fromJson(bean, MyOrderItemExerciseBean.class);
                if (exercisebean.getMerchant() != null) {
                    if (exercisebean.getMerchant().getSmallimg() != null) {
                        Picasso.with(mContext).load(exercisebean.getMerchant().getSmallimg()).into(head);
                    }
                    name.setText(exercisebean.getMerchant().getName());
                }
                if (exercisebean.getMoreInfo() != null) {
                    tv2.setVisibility(View.VISIBLE);
                    tv1.setVisibility(View.VISIBLE);
                    tv1.setText(String.format("开球时间：%s", (exercisebean.getBookingdate())));
                    tv2.setText(String.format("商品名称：%s", (exercisebean.getMoreInfo().getHole())));
                }
                // For this category the price stays the first proinfo entry's cny value, since
                // nothing later replaces it.
                if (exercisebean.getProinfo() != null) {
                    price.setText(String.format("¥%s",String.valueOf(exercisebean.getProinfo().get(0).getCny())));
                }
                tv3.setVisibility(View.GONE);

                if (exercisebean.getRestutas() == null) {
                    state = exercisebean.getStatus();
                    ordertype = 0;
                } else {
                    double restate = Double.valueOf(String.valueOf(exercisebean.getRestutas()));
                    state = (int) restate;
                    ordertype = 1;
                }
                break;
            // Mall order: the title is the store's name instead of a fixed label, and the image
            // uses a placeholder and error drawable.
            case "商城":
                MyOrderItemCommodBean commoditybean;
                commoditybean = gson.fromJson(bean, MyOrderItemCommodBean.class);
                if (commoditybean.getStoremerchant() != null) {
                    title.setText(commoditybean.getStoremerchant().getName());
                }
                if (commoditybean.getMoreInfo() != null) {
                    Picasso.with(mContext).load(commoditybean.getMoreInfo().getDescribe().getDescriptionurl())
                            .placeholder(R.mipmap.wd_img_stadium)
                            .error(R.mipmap.wd_img_stadium)
                            .into(head);
                    name.setText((commoditybean.getMoreInfo().getDescribe().getShowname()));
                    tv1.setVisibility(View.VISIBLE);
                    // Only the first entry of the property text list is shown as the
                    // specification.
                    tv1.setText(String.format("规格：%s", (commoditybean.getMoreInfo().getPropertyText().get(0))));
                }
                if (commoditybean.getProinfo() != null) {
                    tv2.setVisibility(View.VISIBLE);
                    tv3.setVisibility(View.VISIBLE);
                    // Unit price and quantity both come from the first proinfo entry only; tv3 is
                    // used here, unlike most other branches.
                    tv2.setText(String.format("单价：%s", String.valueOf(commoditybean.getProinfo().get(0).getCny())));
                    tv3.setText(String.format("数量：%s", String.valueOf(commoditybean.getProinfo().get(0).getCount())));
                }
                // The row total is the order-level cny, not the unit price shown in tv2.
                price.setText(String.format("¥%s", String.valueOf(commoditybean.getCny())));
                if (commoditybean.getRestutas() == null) {
                    state = commoditybean.getStatus();
                    ordertype = 0;
                } else {
                    double restate = Double.valueOf(String.valueOf(commoditybean.getRestutas()));
                    state = (int) restate;
                    ordertype = 1;
                }
                // The express object only matters when the order reaches state 3, where it decides
                // whether the logistics button appears.
                if (commoditybean.getExpress() != null) {
                    expressType = 1;
                }else {
                    expressType = 0;
                }
                break;
            // Travel order: image and name come from the first product entry, and the extra info
            // supplies the departure date and traveller counts.
            case "旅游":
                title.setText("旅游信息");
                MyOrderItemTourismBean indexbean;
                indexbean = gson.fromJson(bean, MyOrderItemTourismBean.class);
                if (indexbean.getProinfo() != null) {
                    if (indexbean.getProinfo().get(0) != null) {
                        Picasso.with(mContext).load(indexbean.getProinfo().get(0).getImg()).into(head);
                    }
                    name.setText(indexbean.getProinfo().get(0).getProname());
                }
                if (indexbean.getMoreInfo() != null) { //有的数据没有该节点
                    MyOrderItemTourismBean.MoreInfoBean moreInfoBean = indexbean.getMoreInfo();
                    tv1.setVisibility(View.VISIBLE);
                    tv2.setVisibility(View.VISIBLE);
                    tv1.setText(String.format("出发日期：%s", (moreInfoBean.getDate())));
                    // The counts are checked in the order A, B, C, E, and each later non-zero
                    // count rewrites tv2 with a fuller string. For example, A=2, B=0, C=1, E=0
                    // ends as "2成人  1成人双人间", because the C check finds B at zero and A non-zero.
                    if (moreInfoBean.getACount() != 0) {
                        tv2.setText(String.format("订单人数：%s成人", (String.valueOf(moreInfoBean.getACount()))));
                    }
                    if (moreInfoBean.getBCount() != 0) {
                        if (moreInfoBean.getACount() != 0) {
                            tv2.setText(String.format("订单人数：%s成人  %s成人单间", (String.valueOf(moreInfoBean.getACount())), (String.valueOf(moreInfoBean.getBCount()))));
                        } else
                            tv2.setText(String.format("订单人数：%s成人单间", (String.valueOf(moreInfoBean.getBCount()))));
                    }
                    // The wording with the C count depends on B first and then A, so the text
                    // reflects which earlier counts are non-zero.
                    if (moreInfoBean.getCCount() != 0) {
                        if (moreInfoBean.getBCount() != 0) {
                            tv2.setText(String.format("订单人数：%s成人  %s成人单间  %s成人双人间", (String.valueOf(moreInfoBean.getACount())),
                                    (String.valueOf(moreInfoBean.getBCount())), (String.valueOf(moreInfoBean.getCCount()))));
                        } else {
                            if (moreInfoBean.getACount() != 0) {
                                tv2.setText(String.format("订单人数：%s成人  %s成人双人间", (String.valueOf(moreInfoBean.getACount())), (String.valueOf(moreInfoBean.getCCount()))));
                            } else
                                tv2.setText(String.format("订单人数：%s成人双人间", (String.valueOf(moreInfoBean.getCCount()))));
                        }
                    }
                    // When the E count is non-zero, this last check decides the final text. If C
                    // is also non-zero, the text lists all four counts.
                    if (moreInfoBean.getECount() != 0) {
                        if (moreInfoBean.getCCount() != 0) {
                            tv2.setText(String.format("订单人数：%s成人  %s成人单间  %s随行人员  %s儿童",
                                    (String.valueOf(moreInfoBean.getACount())), (String.valueOf(moreInfoBean.getBCount())),
                                    (String.valueOf(moreInfoBean.getCCount())), (String.valueOf(moreInfoBean.getECount()))));
                        } else {
                            if (moreInfoBean.getBCount() != 0) {
                                tv2.setText(String.format("订单人数：%s成人  %s成人单间  %s儿童", (String.valueOf(moreInfoBean.getACount())),
                                        (String.valueOf(moreInfoBean.getBCount())), (String.valueOf(moreInfoBean.getECount()))));
                            } else {
                                if (moreInfoBean.getACount() != 0) {
                                    tv2.setText(String.format("订单人数：%s成人  %s成人单间", (String.valueOf(moreInfoBean.getACount())), (String.valueOf(moreInfoBean.getBCount()))));
                                } else
                                    tv2.setText(String.format("订单人数：%s儿童", (String.valueOf(moreInfoBean.getECount()))));

                            }
                        }
                    }
                }
                // The travel row always shows the order-level cny and always hides tv3.
                price.setText(String.format("¥%s", String.valueOf(indexbean.getCny())));
                tv3.setVisibility(View.GONE);
                if (indexbean.getRestutas() == null) {
                    state = indexbean.getStatus();
                    ordertype = 0;
                } else {
                    double restate = Double.valueOf(String.valueOf(indexbean.getRestutas()));
                    state = (int) restate;
                    ordertype = 1;
                }
                break;
            // Teaching order: the course name, coach nickname, lesson hours and image all come
            // from the extra info. Nothing is shown from it when it is absent.
            case "教学":
                title.setText("课程信息");
                MyOrderItemTechingBean techingbean;
                techingbean = gson.fromJson(bean, MyOrderItemTechingBean.class);
                if (techingbean.getMoreInfo() != null) {
                    name.setText(techingbean.getMoreInfo().getShowname());
                    tv2.setVisibility(View.VISIBLE);
                    tv1.setVisibility(View.VISIBLE);
                    tv1.setText(String.format("教练：%s", (techingbean.getMoreInfo().getInfo().getNickname())));
                    tv2.setText(String.format("教学课时：%s", (techingbean.getMoreInfo().getTeach())));
                    Picasso.with(mContext).load(techingbean.getMoreInfo().getDescriptionurl()).into(head);
                }
                if (techingbean.getPayarray() != null) {
                    // The price comes from the first payarray entry. If payarray is null, the
                    // price view keeps whatever text it had before.
                    price.setText(String.format("¥%s", String.valueOf(techingbean.getPayarray().get(0).getAmount())));
                }
                tv3.setVisibility(View.GONE);
                if (techingbean.getRestutas() == null) {
                    state = techingbean.getStatus();
                    ordertype = 0;
                } else {
                    double restate = Double.valueOf(String.valueOf(techingbean.getRestutas()));
                    state = (int) restate;
                    ordertype = 1;
                }
                break;
            // Supplementary order: no title is set, and the product name, unit price, quantity and
            // image come from the first proinfo entry.
            case "补单":
                MyOrderItemReplacementBean replacementBean;
                replacementBean = gson.fromJson(bean, MyOrderItemReplacementBean.class);
                if (replacementBean.getProinfo() != null) {
                    MyOrderItemReplacementBean.ProinfoBean proinfoBean = replacementBean.getProinfo().get(0);
                    name.setText(proinfoBean.getProname());
                    tv2.setVisibility(View.VISIBLE);
                    tv1.setVisibility(View.VISIBLE);
                    tv2.setText("单价：" + proinfoBean.getCny());
                    // The original-item line is read from the extra info inside the proinfo block,
                    // so it assumes the extra info is present whenever proinfo is.
                    tv1.setText("原商品：" + replacementBean.getMoreInfo().getBusiness());
                    // tv3 receives the quantity text here, but its visibility is not changed in
                    // this branch.
                    tv3.setText("数量：" + proinfoBean.getCount());
                    Picasso.with(mContext).load(proinfoBean.getImg()).into(head);
                }
                if (replacementBean.getPayarray() != null) {
                    price.setText(String.format("¥%s", String.valueOf(replacementBean.getPayarray().get(0).getAmount())));
                }
                if (replacementBean.getRestutas() == null) {
                    state = replacementBean.getStatus();
                    ordertype = 0;
                } else {
                    double restate = Double.valueOf(String.valueOf(replacementBean.getRestutas()));
                    state = (int) restate;
                    ordertype = 1;
                }
                break;
            // An unrecognised category hides the whole row content.
            default:
                layout.setVisibility(View.GONE);
                break;
        }

        // Reset before the status switch so a recycled row does not keep a QR code or logistics
        // button from the row it showed before.
        qrcode.setVisibility(View.GONE);//二维码默认不显示
        logistics.setVisibility(View.GONE);//物流模块默认不显示
        // ordertype 0 uses the normal order lifecycle (unpaid through reviewed). ordertype 1 uses
        // the refund/return lifecycle, where all action buttons are hidden.
        if (ordertype == 0) {
            switch (state) {
                // Only unpaid orders offer both the pay action and the cancel button; the action
                // button's text, colour and background are all set here.
                case 0:    //用户未支付

                    tackle.setBackgroundResource(R.mipmap.dt_btn_reply_ff6c00);
                    tackle.setTextColor(Color.parseColor("#ff6c00"));
                    tackle.setText("去付款");
                    status.setTextColor(Color.parseColor("#16cd6c"));
                    status.setText("未付款");
                    cancell.setVisibility(View.VISIBLE);
                    tackle.setVisibility(View.VISIBLE);

                    break;

                // Paid course and driving-range orders show the QR code button; other categories
                // only get the status text.
                case 1:  //用户已支付
                    if (categoryname.equals("球场") || categoryname.equals("练习场")) {
                        qrcode.setVisibility(View.VISIBLE);
                    }
                    status.setTextColor(Color.parseColor("#16cd6c"));
                    status.setText("付款已确认");
                    tackle.setVisibility(View.GONE);
                    cancell.setVisibility(View.GONE);
                    break;
                case 2:  //受理中
                    status.setTextColor(Color.parseColor("#16cd6c"));
                    status.setText("受理中");
                    tackle.setVisibility(View.GONE);
                    cancell.setVisibility(View.GONE);
                    break;
                // The two checks together leave logistics visible only when the category is the
                // mall and expressType is 1. Otherwise the else branch hides it.
                case 3:  //商家处理完，商品正在配送中
                    if (categoryname.equals("商城")) {
                        logistics.setVisibility(View.VISIBLE);//物流查询
                    }
                    if(categoryname.equals("商城") && expressType == 1){ //有物流
                        logistics.setVisibility(View.VISIBLE);
                    }else logistics.setVisibility(View.GONE);
                    status.setTextColor(Color.parseColor("#16cd6c"));
                    status.setText("等待收货");
                    tackle.setVisibility(View.GONE);
                    cancell.setVisibility(View.GONE);
                    break;
                // A completed order reuses the action button as the review entry. It keeps the
                // styling last applied to this view, since only the text changes.
                case 4:   //商家处理成功，等待用户评价
                    status.setTextColor(Color.parseColor("#16cd6c"));
                    status.setText("完成订单");
                    tackle.setText("待评价");
                    tackle.setVisibility(View.VISIBLE);
                    cancell.setVisibility(View.GONE);
                    break;
                case 5:  //订单关闭
                    status.setTextColor(Color.parseColor("#16cd6c"));
                    status.setText("订单关闭");
                    tackle.setVisibility(View.GONE);
                    cancell.setVisibility(View.GONE);
                    break;
                case 6: //订单取消
                    status.setTextColor(Color.parseColor("#16cd6c"));
                    status.setText("订单已取消");
                    tackle.setVisibility(View.GONE);
                    cancell.setVisibility(View.GONE);
                    break;
                case 7: //商品已退款
                    status.setTextColor(Color.parseColor("#16cd6c"));
                    status.setText("已退款");
                    tackle.setVisibility(View.GONE);
                    cancell.setVisibility(View.GONE);
                    break;
                // A reviewed order still shows the action button, now labelled as reviewed. Clicks
                // on it still post TACKLE.
                case 8: //已评论
                    status.setTextColor(Color.parseColor("#16cd6c"));
                    status.setText("完成订单");
                    tackle.setText("已评论");
                    tackle.setVisibility(View.VISIBLE);
                    cancell.setVisibility(View.GONE);
                    break;
                // This status uses grey text, while the other normal-order states use green.
                case 9: //已申请退款退货
                    status.setTextColor(Color.parseColor("#909090"));
                    status.setText("已申请退款/换货");
                    tackle.setVisibility(View.GONE);
                    cancell.setVisibility(View.GONE);
                    break;
            }

        } else {
            // In the refund/return lifecycle every button is hidden up front, so the switch below
            // only sets the status text and colour.
            tackle.setVisibility(View.GONE);
            qrcode.setVisibility(View.GONE);
            cancell.setVisibility(View.GONE);
            logistics.setVisibility(View.GONE);
            // States not listed here, such as 5 to 8, leave the status text from the view's
            // previous binding.
            switch (state) {
                case -1: //商家拒绝
                    status.setTextColor(Color.parseColor("#909090"));
                    status.setText("商家拒绝");
                    break;
                case 0:  //用户申请
                    status.setTextColor(Color.parseColor("#909090"));
                    status.setText("用户申请");
                    break;
                case 1: //同意退/换货
                    status.setTextColor(Color.parseColor("#909090"));
                    status.setText("同意退/换货");
                    break;
                case 2: //货物发送中
                    status.setTextColor(Color.parseColor("#909090"));
                    // State 2 reads as return in progress for travel and teaching orders, and as
                    // goods shipping for the other categories.
                    if (categoryname.equals("旅游") || categoryname.equals("教学")) {
                        status.setText("同意退/换货中");
                    } else status.setText("货物发送中");
                    break;
                case 3: //退款/换货完毕
                    status.setTextColor(Color.parseColor("#909090"));
                    status.setText("退款/换货完毕");
                    break;
                case 4:  //用户取消
                    status.setTextColor(Color.parseColor("#909090"));
                    status.setText("用户取消");
                    break;
                case 9: //已申请退货
                    status.setTextColor(Color.parseColor("#909090"));
                    status.setText("已申请退换货");
                    tackle.setVisibility(View.GONE);
                    break;
            }
        }


        // The position is stored as the view's tag and read back when clicked. Because a recycled
        // view is re-tagged here on every bind, a click reports the row currently shown.
        tackle.setTag(position);
        // A new listener replaces the old one on each bind; it reads the position from the tag and
        // posts TACKLE.
        tackle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh Message is built per click, with arg1 carrying the row position and what
                // carrying the button code.
                Message message = new Message();
                message.arg1 = (Integer) v.getTag();
                message.what = TACKLE;
                mHandler.sendMessage(message);
            }
        });

        // The QR code listener is attached even when the button is hidden, so it only fires after
        // a status branch has made it visible.
        qrcode.setTag(position);
        qrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message message = new Message();
                message.arg1 = (Integer) v.getTag();
                message.what = QRCODE;
                mHandler.sendMessage(message);
            }
        });

        // The delete icon is never hidden by this method, so every bound row can post DELECT.
        delect.setTag(position);
        delect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message message = new Message();
                message.arg1 = (Integer) v.getTag();
                message.what = DELECT;
                mHandler.sendMessage(message);
            }
        });

        // The logistics click posts LOGISTICS with the position; the button is only visible for
        // mall orders in state 3 that carry express data.
        logistics.setTag(position);
        logistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message message = new Message();
                message.arg1 = (Integer) v.getTag();
                message.what = LOGISTICS;
                mHandler.sendMessage(message);
            }
        });

        // The cancel click posts CANCELL; the button is only visible for unpaid normal orders.
        cancell.setTag(position);
        cancell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message message = new Message();
                message.arg1 = (Integer) v.getTag();
                message.what = CANCELL;
                mHandler.sendMessage(message);
            }
        });
    }
}
