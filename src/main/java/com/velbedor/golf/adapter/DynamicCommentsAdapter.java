/*
 * Binds the comments of a feed post (DynamicCommentsBean.DyCommentsBean) into rows. Each row gets
 * a display name, a date and time split from one formatted string, an avatar, a grade badge and
 * the comment text. A delete icon is shown only on the current user's own comments. For replies,
 * the text is prefixed with the replied-to user's nickname. The DyCommentCall passed to the
 * constructor receives delete taps, with the row position in the tapped view's tag.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.DynamicCommentsBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.utils.AndroidUtil;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.Utils;
import com.velbedor.golf.utils.ViewHolder;
import com.velbedor.golf.view.circleImage.CircleImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class DynamicCommentsAdapter extends CommonAdapter<DynamicCommentsBean.DyCommentsBean> implements View.OnClickListener {
    private TextView dynamic_name;
    private TextView dynamic_time;

    private TextView dynamic_data;
    private TextView dy_comments_word;
    private Context context;
    private DyCommentCall dycommentCall;

    //回调
    public interface DyCommentCall {
        public void Call(View v);
    }


    /**
     * The callback is invoked on a delete tap without a null check, so callers must pass a
     * non-null one.
     */
    public DynamicCommentsAdapter(Context context, ArrayList<DynamicCommentsBean.DyCommentsBean> datas, int layoutId, DyCommentCall dycommentCall) {
        super(context, datas, layoutId);
        this.context = context;
        this.dycommentCall = dycommentCall;
    }


    @Override
    public void convert(ViewHolder holder, DynamicCommentsBean.DyCommentsBean bean, int position) {
        dynamic_name = holder.getView(R.id.dynamic_name);
        dynamic_time = holder.getView(R.id.dynamic_time);
        dynamic_data = holder.getView(R.id.dynamic_data);
        dy_comments_word = holder.getView(R.id.dy_comments_word);
        ImageView del = (ImageView) holder.getView(R.id.img_dynamic_title_delete);
        //直接获取 头像
        CircleImageView img = (CircleImageView) holder.getView(R.id.img_dy_avatar);
        //会员等级
        ImageView grades= holder.getView(R.id.img_comments_grades);
        //别名和  会员名替换
        if (!TextUtils.isEmpty(bean.getAlias())) {
            holder.setText(R.id.dynamic_name, bean.getAlias());
        } else {
            holder.setText(R.id.dynamic_name, bean.getUser().getNickname());
        }
        //日期保留 分钟
        if ("" + bean.getCreatetime() != null) {
            // The "==" separator lets one conversion yield the date (index 0) and the hour:minute
            // part (index 1).
            String[] newdata = Utils.unix2Millisecond("yyyy-MM-dd==HH:mm", bean.getCreatetime()).split("==");
            holder.setText(R.id.dynamic_data, newdata[0]);
            holder.setText(R.id.dynamic_time, newdata[1]);
        }
        //评论用户头像
        if (bean.getUser().getAvatar() != null) {
            Picasso.with(context).load(bean.getUser().getAvatar()).into(img);
        } else {
            Picasso.with(context).cancelRequest(img);
            img.setImageDrawable(null);
        }
        //评论会员等级
        int status = bean.getUser().getGrade();
        // Grades 0 to 3 map to badges v1 to v4; any other value keeps the recycled badge.
        switch (status) {
            case 0:
                grades.setImageResource(R.mipmap.icon_v1);
                break;
            case 1:
                grades.setImageResource(R.mipmap.icon_v2);
                break;
            case 2:
                grades.setImageResource(R.mipmap.icon_v3);
                break;
            case 3:
                grades.setImageResource(R.mipmap.icon_v4);
                break;
        }
        // A user whose VIP proid equals this constant gets the v1 badge, overriding the grade
        // mapping above.
        if (bean.getUser().getVip().getProid()==1609224521){
            grades.setImageResource(R.mipmap.icon_v1);
        }

        //自己的评论显示删除
        if (bean.getUser().getUserno()== Contants.USERNO){
            del.setVisibility(View.VISIBLE);
        }else {
            del.setVisibility(View.GONE);
        }

        //回复
        if (bean.getPassivereviewid() != 0) {
            AndroidUtil.nameColor("回复" + bean.getReplyuser().getNickname() + ":" + bean.getContent(), dy_comments_word);
        } else {
            holder.setText(R.id.dy_comments_word, bean.getContent());
        }

        //        按钮点击
        del.setTag(position);
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dycommentCall.Call(v);
            }
        });
        dynamic_data.setOnClickListener(this);
        dynamic_time.setOnClickListener(this);
        dynamic_name.setOnClickListener(this);

        dy_comments_word.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

    }
}
