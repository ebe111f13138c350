/*
 * Fills a notification row for a like or comment on one of the user's posts. It shows the sender's
 * avatar, display name and grade badge, an action label, the time, the post's first image and
 * summary, and the comment text when there is some. Everything comes from the inforMationBean and
 * its users and dynamicinfo parts, and the more-actions view is always hidden here.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.InformationInformBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.utils.AndroidUtil;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.Utils;
import com.velbedor.golf.utils.ViewHolder;
import com.velbedor.golf.view.circleImage.CircleImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class InformationInformAdpater extends CommonAdapter<InformationInformBean.inforMationBean> {

    /**
     * Per-row values and views are held in fields, and each convert call replaces them with those
     * of the row it binds.
     */
    private InformationInformBean.inforMationBean.UsersBean usersBean;
    private Long createtime;
    private InformationInformBean.inforMationBean.DynamicinfoBean dynamicinfo;
    private CircleImageView img;
    private TextView name;
    private ImageView gradesimg;
    private ImageView pop;
    private TextView typename;
    private ImageView titlename;
    private Context context;

    public InformationInformAdpater(Context context, List<InformationInformBean.inforMationBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder holder, final InformationInformBean.inforMationBean bean, final int position) {//消息

        usersBean = bean.getUsers();
        createtime = bean.getCreatetime();
        dynamicinfo = bean.getDynamicinfo();

        img = holder.getView(R.id.img_dy_avatar);// 头像
        name = holder.getView(R.id.dynamic_name);// 昵称

        gradesimg = holder.getView(R.id.img_dynamic_title_item_grades);//等级
        pop = holder.getView(R.id.popupView);//更多

        typename = holder.getView(R.id.text_information_type);//点赞评论
        titlename = holder.getView(R.id.dynamic_information_imag);//动态图片
        TextView content = holder.getView(R.id.text_information_content);//评论内容
        // 头像
        Picasso.with(context).load(usersBean.getAvatar()).into(img);
        // The alias wins when it is non-empty; otherwise the sender's nickname is shown.
        if (!TextUtils.isEmpty(bean.getAlias())) {
            name.setText(bean.getAlias());
        } else {
            name.setText(usersBean.getNickname());
        }
        typename.setVisibility(View.VISIBLE);
        /*gradesimg*/
        int grades = usersBean.getGrade();
        // Grades 0 to 3 pick badges v1 to v4, and any other grade leaves the image the reused row
        // already had.
        switch (grades) {
            case 0:
                gradesimg.setImageResource(R.mipmap.icon_v1);
                break;
            case 1:
                gradesimg.setImageResource(R.mipmap.icon_v2);
                break;
            case 2:
                gradesimg.setImageResource(R.mipmap.icon_v3);
                break;
            case 3:
                gradesimg.setImageResource(R.mipmap.icon_v4);
                break;
        }
        /*typename*/
        int type = bean.getType();
        // Type 0 reads as "liked me" and types 1 and 2 both read as "commented on me"; other types
        // keep the previous text.
        switch (type) {
            case 0:
                typename.setText("赞了我");
                break;
            case 1:
                typename.setText("评论了我");
                break;
            case 2:
                typename.setText("评论了我");
                break;
        }
        //时间
        holder.setText(R.id.dateline, "" + Utils.unix2Millisecond("yyyy-MM-dd HH:mm:ss", bean.getCreatetime()));
        //  图片
        if (dynamicinfo.getImages() != null) {
            if (dynamicinfo.getImages().size() > 0) {
                titlename.setVisibility(View.VISIBLE);
                String thumbnailUrl = AndroidUtil.setImageUrl(1, dynamicinfo.getImages().get(0));
                Picasso.with(context).load(thumbnailUrl).placeholder(R.mipmap.ax_img_pic).error(R.mipmap.ax_img_pic).into(titlename);
            } else {
                titlename.setVisibility(View.GONE);
            }
        } else {
            titlename.setVisibility(View.GONE);
        }
        // The line above the post summary is labelled with Contants.NICKNAME followed by a colon.
        holder.setText(R.id.text_infornamtion_my_self, Contants.NICKNAME+":");
        holder.setText(R.id.text_infornamtion_content, "" + dynamicinfo.getSummary());
        // The comment text row is hidden when the bean has no content.
        if (!TextUtils.isEmpty(bean.getContent())) {
            content.setVisibility(View.VISIBLE);
            content.setText(bean.getContent());
        } else {
            content.setVisibility(View.GONE);
        }
        pop.setVisibility(View.GONE);

    }

    public interface DyCall {
        void call(View view);
    }
}
