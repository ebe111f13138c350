/*
 * Binds each competition sign-up row. It loads the head image and fills in the name, address, end
 * date and number of places. It then works out a status label from status and truestatus. The
 * label text is set first, and the container background is then chosen by comparing that same
 * text, so the strings in the two branch blocks must match exactly. The container also gets the
 * row position as its tag and a click handler that checks the stored listener.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.CompetitionBean;
import com.velbedor.golf.inter.CompetitonListener;
import com.velbedor.golf.utils.AndroidUtil;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.TwoDateDistanceUtil;
import com.velbedor.golf.utils.ViewHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SignUpAdpater extends CommonAdapter<CompetitionBean.CompetBean>{

    /**
     * This field is reassigned on every convert call and read back in the same call to pick the
     * background, so it refers to the current row's status view.
     */
    private  TextView status;
    private CompetitonListener competitonListener;
    private   LinearLayout layout;
    private Context context;
    public SignUpAdpater(Context context, List<CompetitionBean.CompetBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder holder, CompetitionBean.CompetBean bean, int position) {



        ImageView imageView=holder.getView(R.id.img_sign_up_head);
        layout=holder.getView(R.id.llayout_signg_up_main);
        if(bean.getImages()!=null){
            for(int i =0;i<bean.getImages().size();i++){
                Picasso.with(context)
                        .load(bean.getImages().get(i))
                        .error(R.mipmap.game_img_list)
                        .placeholder(R.mipmap.game_img_list)
                        .into(imageView);
            }
        }

        status = holder.getView(R.id.text_sing_up_ball_park_status);
        holder.setText(R.id.text_sing_up_ball_park_name, bean.getAddress());
        holder.setText(R.id.text_sign_adress, bean.getName());
        holder.setText(R.id.text_sing_up_ball_park_time, AndroidUtil.FormatDate(bean.getEnddate()));
        // Appending an empty string turns the int count into text.
        holder.setText(R.id.text_sing_up_places, bean.getCounts()+"");
        int statusname=bean.getStatus();
        // Status 0 reads as unpaid unless truestatus is "7" (refunded). Status 1 reads as signed
        // up unless truestatus is "6" (refund requested) or "7" (refunded). Status 3 reads as open
        // for sign-up. Any other value, such as 2, is decided by the end date. Example: status 1
        // with truestatus "6" shows 申请退款.
        switch(statusname){
            case 0:
                // TextUtils.isEmpty covers both null and empty, so equals is never called on a
                // null truestatus.
                if(!TextUtils.isEmpty(bean.getTruestatus())){
                    if(bean.getTruestatus().equals("7")){
                         status.setText("已退款");
                    }else{
                        status.setText("未付款");
                    }

                }else {
                    status.setText("未付款");
                }

                break;
            case 1:
                if(!TextUtils.isEmpty(bean.getTruestatus())){
                    if(bean.getTruestatus().equals("6")){
                        status.setText("申请退款");
                    }else if(bean.getTruestatus().equals("7")){
                        status.setText("已退款");
                    }else {
                        status.setText("已报名");
                    }
                }else {
                    status.setText("已报名");
                }

                break;
            case 3:

                status.setText("报名中");
                break;
            default:
                status.setText("已报名");
                // Only the exact result "大于" from the date helper keeps the row as signed up. Any
                // other string marks it as ended.
                if(TwoDateDistanceUtil.twoDateDistanceUtil(bean.getEnddate()).equals("大于")){
                    status.setText("已报名");
                }else {
                    status.setText("已结束");
                }
                break;
        }

        LinearLayout layout = holder.getView(R.id.llayout_sing_up_ball_park_status);
        // Background label follows the status text
        String data=status.getText().toString();
        // Orange is used for signed up, unpaid and refund requested, and grey for ended and
        // refunded. Anything else falls through to green. A new status string needs its own branch
        // here or it turns green.
        if(data.equals("已报名")){
            layout.setBackgroundResource(R.mipmap.game_label_orange);
        }else if(data.equals("已结束")){
            layout.setBackgroundResource(R.mipmap.game_label_grey);
        }else if(data.equals("已退款")){
            layout.setBackgroundResource(R.mipmap.game_label_grey);
        }else if(data.equals("未付款")){
            layout.setBackgroundResource(R.mipmap.game_label_orange);
        }else if(data.equals("申请退款")){
            layout.setBackgroundResource(R.mipmap.game_label_orange);
        }else {
            layout.setBackgroundResource(R.mipmap.game_label_green);
        }

        // The tag carries the row position for the click handler.
        layout.setTag(position);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(competitonListener !=null){
                }
            }
        });

    }

    public CompetitonListener getCompetitonListener() {
        return competitonListener;
    }

    /**
     * Stores the listener that the click handler tests for null. The handler reads the field at
     * click time, so it can be set after rows are bound.
     */
    public void setCompetitonListener(CompetitonListener competitonListener) {

        this.competitonListener = competitonListener;
    }
}
