/*
 * Binds one order per list row on the all-orders screen, using CommonAdapter's ViewHolder binding.
 * convert picks the status source: newStutas, unless it is -2, in which case status. It then fills
 * the row for the order kind through one of the set*Data helpers and lets ClubScoringUtil.myOrder
 * set the status text and action buttons. Finally setSonData adds one nested view per invitation
 * entry when the order has any. Parent-row buttons carry an Integer row tag and report to
 * MyAllOrderListener through onClick. Nested views carry a "row-index" String tag and report to
 * MyOrderSonListener; a null listener makes clicks do nothing.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.MyAllOrderBean;
import com.velbedor.golf.inter.MyAllOrderListener;
import com.velbedor.golf.inter.MyOrderSonListener;
import com.velbedor.golf.utils.ClubScoringUtil;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.ViewHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 我的订单--全部
 */

public class MyAllOrderAdapter extends CommonAdapter<MyAllOrderBean.DataBean> implements View.OnClickListener {

    /**
     * Receives parent-row button clicks. It is set through setListener and read only inside
     * onClick.
     */
    private MyAllOrderListener listener;
    /**
     * Receives clicks from the nested invitation views built in setSonData.
     */
    private MyOrderSonListener sonListener;

    /**
     * Shared handler for all parent-row buttons; the receiver can read the Integer row index from
     * v's tag. Both delete ids go to deleteCall. Any other id, or any click while listener is
     * null, is ignored.
     */
    @Override
    public void onClick(View v) {
        if (listener!=null) {
            switch (v.getId()){
                case R.id.item_my_order_all_delect:
                    listener.deleteCall(v);
                    break;
                case R.id.item_my_order_all_invite_delect:
                    listener.deleteCall(v);
                    break;
                case R.id.item_my_order_all_cancellation:
                    listener.cancelCall(v);
                    break;
                case R.id.item_my_order_all_logistics:
                    listener.logisticsCall(v);
                    break;
                case R.id.item_my_order_all_qrcode:
                    listener.qrCodeCall(v);
                    break;
                case R.id.item_my_order_all_tackle:
                    listener.tackleCall(v);
                    break;
            }
        }

    }

    /**
     * lid is handed straight to CommonAdapter together with the context and the list.
     */
    public MyAllOrderAdapter(Context con, List<MyAllOrderBean.DataBean> list, int lid) {
        super(con,list,lid);
    }

    @Override
    public void convert(ViewHolder holder, MyAllOrderBean.DataBean dataBean, int i) {
        int myType; //0:旧 1:新
        int getStatus ; //处理完以后的状态

        //公共部分
        TextView tvTitle = holder.getView(R.id.item_my_order_all_title);
        TextView tvStatus = holder.getView(R.id.item_my_order_all_status);
        ImageView imgDelect = holder.getView(R.id.item_my_order_all_delect);
        ImageView imgHead = holder.getView(R.id.item_my_order_all_head);
        TextView title = holder.getView(R.id.item_my_order_all_name);
        TextView price = holder.getView(R.id.item_my_order_all_tv1);
        TextView time = holder.getView(R.id.item_my_order_all_tv2);
        TextView number = holder.getView(R.id.item_my_order_all_tv3);
        TextView tvPrice = holder.getView(R.id.item_my_order_all_price);
        TextView tvTackle = holder.getView(R.id.item_my_order_all_tackle);
        TextView tvQrcode = holder.getView(R.id.item_my_order_all_qrcode);
        TextView tvCancel = holder.getView(R.id.item_my_order_all_cancellation);
        TextView tvLogistics = holder.getView(R.id.item_my_order_all_logistics);
        LinearLayout layout = holder.getView(R.id.llayout_my_order_all_view);
        TextView newMyStatus = holder.getView(R.id.text_my_order_invite_status);
        View view = holder.getView(R.id.view_my_order_invite);
        LinearLayout sonLayoutStatus = holder.getView(R.id.llayout_my_order_invite_status);
        ImageView newDelete = holder.getView(R.id.item_my_order_all_invite_delect);
        TextView totalPrice = holder.getView(R.id.item_my_order_all_titleprice);
        LinearLayout linearLayout = holder.getView(R.id.my_order_foot);
        // These three views start hidden on every bind. Only setComData, setSupplementData and
        // setSonData show them again, for the items that need them.
        number.setVisibility(View.GONE);
        newMyStatus.setVisibility(View.GONE);
        linearLayout.setVisibility(View.GONE);
        //先判断是旧状态还是新状态

        if (dataBean.getNewStutas() != -2) {
            // -2 from getNewStutas marks an old-style order. For example, newStutas 3 gives myType
            // 1 and getStatus 3, while newStutas -2 with status 5 gives myType 0 and getStatus 5.
            myType = 1;
        }else{
            myType = 0;
        }
        //再判断传入的状态
        switch (myType) {
            case 0:  //旧
                getStatus = dataBean.getStatus();
                break;
            case 1: //新
                getStatus = dataBean.getNewStutas();
                break;
            // myType is only ever 0 or 1 here; this branch gives getStatus a definite value for
            // the compiler.
            default:
                getStatus = 0;
                break;
        }

        // The order kind decides the header text and which helper fills the title, two detail
        // lines and the head image. A kind not listed leaves those views untouched. Only place and
        // exercise set the total-price label here.
        switch (dataBean.getMyType()){
            case "place":
                tvTitle.setText("球场信息");
                totalPrice.setText("订单总价：");
                setCourt(dataBean,title,time,price,imgHead);
                break;

            case "exercise":
                tvTitle.setText("练习场信息");
                totalPrice.setText("订单总价：");
                setCourt(dataBean,title,time,price,imgHead);
                break;

            case "com":
                if (dataBean.getStoremerchant() != null) {
                    tvTitle.setText(dataBean.getStoremerchant().getName());
                }
                setComData(dataBean,title,time,price,number,tvLogistics,imgHead);
                break;

            case "tour":
                tvTitle.setText("旅游信息");
                setTourData(dataBean,title,time,price,imgHead);
                break;

            case "teach":
                tvTitle.setText("课程信息");
                setTeachData(dataBean,title,time,price,imgHead);
                break;

            case "supplement":
                tvTitle.setText("补单信息");
                setSupplementData(dataBean,title,time,price,number,imgHead);
                break;
        }


        // Shows this order's own amount. When invitations exist, setSonData writes the combined
        // total to a separate footer view.
        tvPrice.setText(String.format("¥%s", String.valueOf(dataBean.getCny())));
        //根据状态 显示点击哪个图标
        ClubScoringUtil.myOrder(myType, getStatus, tvTackle, tvStatus, tvCancel, tvQrcode, tvLogistics, dataBean.getMyType());

        // This runs after ClubScoringUtil.myOrder, so whether the order has express data has the
        // final say on the logistics button's visibility.
        if (dataBean.getExpress() != null) {
            tvLogistics.setVisibility(View.VISIBLE);
        } else {
            tvLogistics.setVisibility(View.GONE);
        }


        // Falls back to nickname when truename is null. getUsers() is read without a null check,
        // so every order must carry users.
        String sonName ;
        if(dataBean.getUsers().getTruename()!=null) {
            sonName = dataBean.getUsers().getTruename();
        }else{
            sonName = dataBean.getUsers().getNickname();
        }

        // Called after the main status binding so that, for orders with invitations, it can hide
        // the parent's status and delete icon and replace the time text.
        setSonData(dataBean,layout,sonLayoutStatus,view,imgDelect,tvStatus,tvTitle,newMyStatus,myType,getStatus,tvTackle,tvCancel,tvQrcode,
                tvLogistics,i,time,sonName,totalPrice,linearLayout,holder);

        // Integer row-index tags let the listener callbacks find the order by its list position.
        layout.setTag(i);
        tvTackle.setTag(i);
        tvQrcode.setTag(i);
        imgDelect.setTag(i);
        tvLogistics.setTag(i);
        tvCancel.setTag(i);
        newDelete.setTag(i);


        newDelete.setOnClickListener(this);
        tvTackle.setOnClickListener(this);
        tvTackle.setOnClickListener(this);
        tvQrcode.setOnClickListener(this);
        imgDelect.setOnClickListener(this);
        tvLogistics.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    //约球信息的数据传递
    private void setNewCourt(MyAllOrderBean.DataBean.invitationBean bean, TextView title, TextView time, TextView price, ImageView head) {

        // Head image and name are set only when the merchant and its smallimg are both present.
        // The inviter line and booking date are written only when moreInfo exists, and the name
        // line also needs users.
        if (bean.getMerchant() != null) {
            if (bean.getMerchant().getSmallimg() != null) {
                Picasso.with(mContext).load(bean.getMerchant().getSmallimg()).into(head);
                title.setText(bean.getMerchant().getName());
            }
        }
        if (bean.getMoreInfo() != null) {
            time.setVisibility(View.VISIBLE);
            price.setVisibility(View.VISIBLE);
            if(bean.getUsers()!=null) {
                String sonName ;
                if(bean.getUsers().getTruename()!=null) {
                    sonName = bean.getUsers().getTruename();
                }else{
                    sonName = bean.getUsers().getNickname();
                }
                time.setText(String.format("订单人数：%s(约球代付)", sonName));
            }

            price.setText(String.format("开球时间：%s", bean.getBookingdate()));
        }

    }

    //球场信息的数据传递
    private void setCourt(MyAllOrderBean.DataBean bean, TextView title, TextView time, TextView price, ImageView head) {

        // Head image and title are set only when merchant and smallimg are both non-null. The
        // count shown is adultList size plus one, so two adults show 3人. adultList must be
        // non-null whenever moreInfo is.
        if (bean.getMerchant() != null) {
            if (bean.getMerchant().getSmallimg() != null) {
                Picasso.with(mContext).load(bean.getMerchant().getSmallimg()).into(head);
                title.setText(bean.getMerchant().getName());
            }
        }
        if (bean.getMoreInfo() != null) {
            time.setVisibility(View.VISIBLE);
            price.setVisibility(View.VISIBLE);
            time.setText(String.format("订单人数：%s人", String.valueOf(bean.getMoreInfo().getAdultList().size() + 1)));
            price.setText(String.format("开球时间：%s", bean.getBookingdate()));
        }
    }

    //商品信息的数据传递
    private void setComData(MyAllOrderBean.DataBean bean, TextView title, TextView time, TextView price, TextView number,TextView tvLogistics,ImageView head) {
        // The image falls back to wd_img_stadium while loading or on error. The spec reads the
        // first propertyText entry, and price and count read the first proinfo entry, so each list
        // needs at least one element.
        if (bean.getMoreInfo() != null) {
            Picasso.with(mContext).load(bean.getMoreInfo().getDescribe().getDescriptionurl()).placeholder(R.mipmap.wd_img_stadium).error(R.mipmap.wd_img_stadium).into(head);
            title.setText(bean.getMoreInfo().getDescribe().getShowname());

            price.setVisibility(View.VISIBLE);
            price.setText(String.format("规格：%s", bean.getMoreInfo().getPropertyText().get(0)));
        }
        if (bean.getProinfo() != null) {
            time.setVisibility(View.VISIBLE);
            number.setVisibility(View.VISIBLE);
            time.setText(String.format("单价：%s", String.valueOf(bean.getProinfo().get(0).getCny())));
            number.setText(String.format("数量：%s", String.valueOf(bean.getProinfo().get(0).getCount())));
        }
    }

    //旅游信息的数据传递
    private void setTourData(MyAllOrderBean.DataBean bean, TextView title, TextView time, TextView price, ImageView head) {
        // Image and title come from the first proinfo entry; the title is set even when that
        // entry's null check skips the image.
        if (bean.getProinfo() != null) {
            if(bean.getProinfo().get(0)!=null){
                Picasso.with(mContext).load(bean.getProinfo().get(0).getImg()).into(head);
            }
            title.setText(bean.getProinfo().get(0).getProname());
        }
        if (bean.getMoreInfo() != null) {
            MyAllOrderBean.DataBean.MoreInfoBean moreInfoBean = bean.getMoreInfo();
            price.setVisibility(View.VISIBLE);
            time.setVisibility(View.VISIBLE);
            price.setText(String.format("出发日期：%s", moreInfoBean.getDate()));

            // The checks run in the order a, b, c, e, and each later nonzero count overwrites the
            // text, so the last branch taken decides it. Example with a=2, b=1, c=0, e=0: the a
            // check writes 2成人, the b check replaces it with 2成人 1成人单间, and the c and e checks
            // leave it. When all four counts are 0, the time view keeps whatever text it already
            // had.
            if (moreInfoBean.getaCount() != 0) {
                time.setText(String.format("订单人数：%s成人", String.valueOf(moreInfoBean.getaCount())));
            }
            if (moreInfoBean.getbCount() != 0) {
                if (moreInfoBean.getaCount() != 0) {
                    time.setText(String.format("订单人数：%s成人  %s成人单间", String.valueOf(moreInfoBean.getaCount()), String.valueOf(moreInfoBean.getbCount())));
                } else {
                    time.setText(String.format("订单人数：%s成人单间", String.valueOf(moreInfoBean.getbCount())));
                }
            }
            if (moreInfoBean.getcCount() != 0) {
                if (moreInfoBean.getbCount() != 0) {
                    time.setText(String.format("订单人数：%s成人  %s成人单间  %s成人双人间", String.valueOf(moreInfoBean.getaCount()), String.valueOf(moreInfoBean.getbCount()), String.valueOf(moreInfoBean.getcCount())));
                } else {
                    if (moreInfoBean.getaCount() != 0) {
                        time.setText(String.format("订单人数：%s成人  %s成人双人间", String.valueOf(moreInfoBean.getaCount()), String.valueOf(moreInfoBean.getcCount())));
                    } else {
                        time.setText(String.format("订单人数：%s成人双人间", String.valueOf(moreInfoBean.getcCount())));
                    }
                }
            }
            // When e and c are both nonzero, all four counts are printed, including any that are
            // 0.
            if (moreInfoBean.geteCount() != 0) {
                if (moreInfoBean.getcCount() != 0) {
                    time.setText(String.format("订单人数：%s成人  %s成人单间  %s随行人员  %s儿童", String.valueOf(moreInfoBean.getaCount()), String.valueOf(moreInfoBean.getbCount()), String.valueOf(moreInfoBean.getcCount()), String.valueOf(moreInfoBean.geteCount())));
                } else {
                    if (moreInfoBean.getbCount() != 0) {
                        time.setText(String.format("订单人数：%s成人  %s成人单间  %s儿童", String.valueOf(moreInfoBean.getaCount()), String.valueOf(moreInfoBean.getbCount()), String.valueOf(moreInfoBean.geteCount())));
                    } else {
                        if (moreInfoBean.getaCount() != 0) {
                            time.setText(String.format("订单人数：%s成人  %s儿童", String.valueOf(moreInfoBean.getaCount()), String.valueOf(moreInfoBean.geteCount())));
                        } else {
                            time.setText(String.format("订单人数：%s儿童", String.valueOf(moreInfoBean.geteCount())));
                        }

                    }
                }
            }

        }

    }

    //教学的数据传递
    private void setTeachData(MyAllOrderBean.DataBean bean, TextView title, TextView time, TextView price,ImageView head) {
        // Title, coach nickname, lesson hours and image all come from moreInfo. Nothing is set
        // when moreInfo is null.
        if (bean.getMoreInfo() != null) {
            title.setText(bean.getMoreInfo().getShowname());

            time.setVisibility(View.VISIBLE);
            price.setVisibility(View.VISIBLE);
            price.setText(String.format("教练：%s", bean.getMoreInfo().getInfo().getNickname()));
            time.setText(String.format("教学课时：%s", bean.getMoreInfo().getTeach()));
            Picasso.with(mContext).load(bean.getMoreInfo().getDescriptionurl()).into(head);
        }
    }

    //补单的数据传递
    private void setSupplementData(MyAllOrderBean.DataBean bean, TextView title, TextView time, TextView price,TextView number,ImageView head) {
        // Uses the first proinfo entry for name, unit price, count and image. The original-product
        // line reads moreInfo, so moreInfo must be non-null whenever proinfo is.
        if (bean.getProinfo() != null) {
            MyAllOrderBean.DataBean.ProinfoBean newbean = bean.getProinfo().get(0);

            title.setText(newbean.getProname());

            time.setVisibility(View.VISIBLE);
            price.setVisibility(View.VISIBLE);
            number.setVisibility(View.VISIBLE);
            time.setText("单价：" + newbean.getCny());
            price.setText("原商品：" + bean.getMoreInfo().getBusiness());
            number.setText("数量：" + newbean.getCount());
            Picasso.with(mContext).load(newbean.getImg()).into(head);
        }
    }

    /**
     * Builds one nested view per invitation and switches the parent row into grouped mode. With no
     * invitations it restores the parent's own status, delete icon and divider and hides the
     * nested container.
     */
    private void setSonData(MyAllOrderBean.DataBean bean, LinearLayout sonLayout,LinearLayout sonLayoutStatus,View view,
                            ImageView imgDelect,TextView tvStatus,TextView tvTitle,TextView tvNewMyStatus,int myType,int getStatus,
                            TextView tvTackle,TextView tvCancel,TextView tvQrcode,
                            TextView tvLogistics,int po,TextView time,String sonName,
                            TextView totalPrice,LinearLayout linearLayout,ViewHolder holder){
        if (bean.getInvitation() != null&&bean.getInvitation().size()>0) {
            sonLayout.setVisibility(View.VISIBLE);
            // Clearing first stops nested views from an earlier bind of this row from piling up.
            sonLayout.removeAllViews();
            // Running sum of the invitation amounts, added to the order's own cny for the footer
            // total.
            double number = 0;
            for (int j = 0; j < bean.getInvitation().size(); j++) {
                // Inflated with a null parent and then attached by addView below.
                View sonView = LayoutInflater.from(mContext).inflate(R.layout.item_my_order_invite, null);
                ImageView newDelect = (ImageView) sonView.findViewById(R.id.item_my_order_all_invite_delect);
                ImageView newHead = (ImageView) sonView.findViewById(R.id.item_my_order_all_head);
                TextView newName = (TextView) sonView.findViewById(R.id.item_my_order_all_name);
                TextView newTime = (TextView) sonView.findViewById(R.id.item_my_order_all_tv1);
                TextView newMoneyUnit = (TextView) sonView.findViewById(R.id.item_my_order_all_tv2);
                TextView newNumber = (TextView) sonView.findViewById(R.id.item_my_order_all_tv3);
                TextView newPrice = (TextView) sonView.findViewById(R.id.item_my_order_all_price);
                TextView newTackle = (TextView) sonView.findViewById(R.id.item_my_order_all_tackle);
                TextView newQrcode = (TextView) sonView.findViewById(R.id.item_my_order_all_qrcode);
                TextView newCancel = (TextView) sonView.findViewById(R.id.item_my_order_all_cancellation);
                TextView newLogistics = (TextView) sonView.findViewById(R.id.item_my_order_all_logistics);
                TextView inviteStatus = (TextView) sonView.findViewById(R.id.text_my_order_invite_status);
                View newView = sonView.findViewById(R.id.view_my_order_invite);
                TextView newTitle = (TextView) sonView.findViewById(R.id.item_my_order_all_titleprice);
                LinearLayout newSonLayoutStatus = (LinearLayout) sonView.findViewById(R.id.llayout_my_order_invite_status);
                linearLayout.setVisibility(View.VISIBLE);
                newDelect.setVisibility(View.INVISIBLE);
                sonLayout.addView(sonView);
                newNumber.setVisibility(View.GONE);
                newSonLayoutStatus.setVisibility(View.VISIBLE);
                MyAllOrderBean.DataBean.invitationBean inviteBean = bean.getInvitation().get(j);

                setNewCourt(inviteBean,newName,newMoneyUnit,newTime,newHead);
                // Example: an order cny of 500 with invitations of 200 and 300 gives number 500.0,
                // and the footer shows ¥1000.0.
                number = number+inviteBean.getCny();
                // Replaces the count text from the kind helper with the ordering user's name.
                time.setText(String.format("订单人数：%s", sonName));
                // Nested status always uses old-style mode 0 together with the invitation's own
                // status.
                ClubScoringUtil.myOrder(0, inviteBean.getStatus(), newTackle, inviteStatus, newCancel, newQrcode, newLogistics, bean.getMyType());
                newPrice.setText(String.format("¥%s", String.valueOf(inviteBean.getCny())));
                sonLayoutStatus.setVisibility(View.VISIBLE);
                newView.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
                imgDelect.setVisibility(View.GONE);
                tvStatus.setVisibility(View.GONE);
                tvTitle.setText("球场信息(约球)");
                totalPrice.setText("价格：");
                newTitle.setText("价格：");
                // "row-j" String tags let the son listener identify both the order and the
                // invitation, unlike the Integer tags on parent buttons.
                newTackle.setTag(po+"-"+j);
                sonView.setTag(po+"-"+j);
                newQrcode.setTag(po+"-"+j);
                newCancel.setTag(po+"-"+j);
                newDelect.setTag(po+"-"+j);

                // New anonymous listeners are created for each nested view on every bind. Each
                // forwards to sonListener and does nothing while it is null.
                sonView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (sonListener!=null) {
                            sonListener.onSonItemCall(v);
                        }
                    }
                });

                newTackle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (sonListener!=null) {
                            sonListener.tackleSonCall(v);
                        }
                    }
                });

                newQrcode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (sonListener!=null) {
                            sonListener.qrCodeSonCall(v);
                        }
                    }
                });

                newCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (sonListener!=null) {
                            sonListener.cancelSonCall(v);
                        }
                    }
                });

                newDelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (sonListener!=null) {
                            sonListener.deleteSonCall(v);
                        }
                    }
                });
            }
            TextView tvPrice = holder.getView(R.id.item_my_order_all_total_price);
            TextView tvNumber = holder.getView(R.id.item_my_order_all_total_num);
            tvPrice.setText(String.format("¥%s",String.valueOf(bean.getCny()+number)));
            // The footer count is adultList size plus two, so one adult shows 3人. moreInfo must be
            // non-null here.
            tvNumber.setText(String.format("订单人数：%s人",String.valueOf(bean.getMoreInfo().getAdultList().size() + 2)));
            // This second myOrder call writes the parent's status into
            // text_my_order_invite_status, since this branch hides tvStatus.
            ClubScoringUtil.myOrder(myType, getStatus, tvTackle, tvNewMyStatus, tvCancel, tvQrcode, tvLogistics, bean.getMyType());
            tvNewMyStatus.setVisibility(View.VISIBLE);
        } else {
            // Undoes what the invitation branch hides, for a row view last bound to an order that
            // had invitations.
            sonLayoutStatus.setVisibility(View.GONE);
            imgDelect.setVisibility(View.VISIBLE);
            tvStatus.setVisibility(View.VISIBLE);
            sonLayout.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
        }
    }


    public MyAllOrderListener getListener() {
        return listener;
    }

    /**
     * Can be set after rows are bound, because onClick reads the field at click time.
     */
    public void setListener(MyAllOrderListener listener) {
        this.listener = listener;
    }

    public MyOrderSonListener getSonListener() {
        return sonListener;
    }

    /**
     * Like listener, this is read when a click happens, so a later assignment takes effect on
     * views already built.
     */
    public void setSonListener(MyOrderSonListener sonListener) {
        this.sonListener = sonListener;
    }
}
