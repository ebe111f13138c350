/*
 * Binds feed posts (DyNamicBean) into list rows: author avatar and name, a grade badge, summary
 * text, a relative date, images in a NineGridView, an optional address line, praise and comment
 * counts, and either a delete icon for the current user's own posts or a popup icon for others.
 * Rows whose getMyType is 1 switch to a compact form that hides the praise bar and menus and
 * splits the date and time. Clickable views are tagged with their position and routed through this
 * class's onClick. It forwards by view id to DynamicAllListener or DynamicAllShareListener,
 * whichever is set. The view fields hold the last bound row's views.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.DyNamicBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.inter.DynamicAllListener;
import com.velbedor.golf.inter.DynamicAllShareListener;
import com.velbedor.golf.utils.AndroidUtil;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.Utils;
import com.velbedor.golf.utils.ViewHolder;
import com.velbedor.golf.view.MyGridView;
import com.velbedor.golf.view.circleImage.CircleImageView;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class DynamicAllAdapter extends CommonAdapter<DyNamicBean> implements View.OnClickListener {



    private CircleImageView avatar;
    private ImageView gradesImg;

    private ImageView delete;
    private ImageView popwindow;

    private LinearLayout iteme_linearlayout_global;
    private RelativeLayout re_baidu;
    private ImageView dynamic_locationimg;
    private TextView guanzhu;

    private LinearLayout share;
    private ImageView zan;
    private LinearLayout comment;
    private LinearLayout praise;
    private MyGridView gridView;
    private TextView zan_count;
    private TextView reviewCount;
    private LinearLayout zanlayout;

    private DynamicAllListener allListener;
    private DynamicAllShareListener shareListener;
    private int mType;

    public DynamicAllAdapter(Context context, List<DyNamicBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, DyNamicBean bean, int position) {
        avatar = holder.getView(R.id.img_dy_avatar);
        gradesImg = holder.getView(R.id.img_dynamic_title_item_grades);
        final TextView dateline = holder.getView(R.id.dateline);
        delete = holder.getView(R.id.img_dynamic_title_delect);
        popwindow = holder.getView(R.id.popupView);
        TextView text = holder.getView(R.id.text_dynamictitle);
        re_baidu = (RelativeLayout)holder.getView(R.id.re_baidu);
        dynamic_locationimg = holder.getView(R.id.dynamic_locationimg);

        guanzhu = holder.getView(R.id.dynamic_focus);
        share = holder.getView(R.id.ll_dynamicShare);
        comment = holder.getView(R.id.ll_dynamic_comment);
        praise = holder.getView(R.id.ll_dynamic_praise);
        zan = holder.getView(R.id.dynamic_praise);
        zan_count = holder.getView(R.id.dynamic_number);
        zan_count.setText(bean.getZanCount() +"");
        reviewCount = holder.getView(R.id.comments);
        reviewCount.setText(bean.getReviewCount() +"");
        zanlayout = holder.getView(R.id.llayout_dynamic_main);
        TextView time = holder.getView(R.id.text_dynamic_title_item_time);
        final NineGridView nineGrid = (NineGridView) holder.getView(R.id.nineGrid);
        // Caps the grid at six images.
        nineGrid.setMaxSize(6);
        iteme_linearlayout_global = (LinearLayout) holder.getView(R.id.iteme_linearlayout_global);

        // The placeholder and error drawables make the avatar change even when the URL fails, so
        // an earlier row's picture does not remain.
        Picasso.with(mContext).load(bean.getUser().getAvatar()).error(R.mipmap.img_logo_80x80).placeholder(R.mipmap.img_logo_80x80).into(avatar);

        // A non-null alias wins over the nickname, even when it is empty.
        if (bean.getAlias() != null) {
            holder.setText(R.id.dynamic_name, bean.getAlias());
        } else {
            holder.setText(R.id.dynamic_name, bean.getUser().getNickname());
        }

        // The variable named gender holds the user's grade.
        int gender = (bean.getUser().getGrade());

        // New users get the v1 badge; otherwise grades 0 to 3 map to v1 to v4, and any other grade
        // keeps the badge the recycled view had.
        if (bean.getIsNewUser() == 1) {
            gradesImg.setImageResource(R.mipmap.icon_v1);
        } else {
            switch (gender) {
                case 0:
                    gradesImg.setImageResource(R.mipmap.icon_v1);
                    break;
                case 1:
                    gradesImg.setImageResource(R.mipmap.icon_v2);
                    break;
                case 2:
                    gradesImg.setImageResource(R.mipmap.icon_v3);
                    break;
                case 3:
                    gradesImg.setImageResource(R.mipmap.icon_v4);
                    break;
            }
        }

        AndroidUtil.setTextView(bean.getSummary(), text);

        //日期
        AndroidUtil.getDyDayUtil(Utils.unix2Millisecond("yyyy-MM-dd HH:mm:ss", bean.getCreatetime()), dateline);

        // Each image name yields one ImageInfo, with a thumbnail URL (kind 1) and a full-size URL
        // (kind 2) built by AndroidUtil.setImageUrl, for the grid and its click preview.
        final ArrayList<ImageInfo> imageInfo = new ArrayList<>();
        ArrayList<String> imglist = bean.getImages();
        if (imglist != null) {
            for (String image : imglist) {
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(AndroidUtil.setImageUrl(1, image));
                info.setBigImageUrl(AndroidUtil.setImageUrl(2, image));
                imageInfo.add(info);
            }

            // The grid gets a top margin of 15 only when the summary view is hidden after
            // setTextView, and 0 otherwise.
            if (text.getVisibility() == View.GONE) {
                AndroidUtil.setLayoutMar(mContext, nineGrid, 12, 15, 12, 10);
            } else {
                AndroidUtil.setLayoutMar(mContext, nineGrid, 12, 0, 12, 10);
            }
            nineGrid.setAdapter(new NineGridViewClickAdapter(mContext, imageInfo));
        }

        //判断弹出框的隐藏
        if (Contants.USERNO == bean.getUser().getUserno()) {
            delete.setVisibility(View.VISIBLE);
            popwindow.setVisibility(View.GONE);
        } else {
            delete.setVisibility(View.GONE);
            popwindow.setVisibility(View.VISIBLE);
        }

        // A null or empty address hides the map row; a non-empty address with no image list also
        // hides the grid.
        if (bean.getAddress() != null&&!bean.getAddress().equals("")) {
            re_baidu.setVisibility(View.VISIBLE);
            holder.setText(R.id.pactballbaidumap, bean.getAddress());

            if (imglist == null) {
                nineGrid.setVisibility(View.GONE);
            }
        }else {
            re_baidu.setVisibility(View.GONE);
        }


        // vMark 0 shows icon_agree_90 and any other value shows icon_agree_red; the count is
        // rewritten in both branches.
        if (bean.getvMark() == 0) {
            zan.setImageResource(R.mipmap.icon_agree_90);
            //设置textView的属性
            zan_count.setText(bean.getZanCount()+"");
        } else {
            zan.setImageResource(R.mipmap.icon_agree_red);
            zan_count.setText(bean.getZanCount()+"");
        }

        // A vCount of 0 hides the focus label.
        if (bean.getvCount() == 0) {
            guanzhu.setVisibility(View.GONE);
        } else {
            guanzhu.setVisibility(View.VISIBLE);
        }

        // This runs after the earlier visibility choices so that it overrides them. The format
        // joins date and time with '#': the date part goes to the time view, and the hour:minute
        // part replaces the dateline text set above.
        if (bean.getMyType() == 1) {
            zanlayout.setVisibility(View.GONE);
            re_baidu.setVisibility(View.GONE);
            popwindow.setVisibility(View.GONE);
            delete.setVisibility(View.GONE);

            time.setVisibility(View.VISIBLE);
            String[] newdata = Utils.unix2Millisecond("yyyy-MM-dd#HH:mm", bean.getCreatetime()).split("#");
            time.setText(newdata[0]);
            holder.setText(R.id.dateline, newdata[1]);
        }




        // Position tags let the listeners find the tapped row; this adapter is the single listener
        // for all seven views.
        share.setTag(position);
        popwindow.setTag(position);
        iteme_linearlayout_global.setTag(position);
        praise.setTag(position);
        comment.setTag(position);
        delete.setTag(position);
        avatar.setTag(position);

        iteme_linearlayout_global.setOnClickListener(this);
        share.setOnClickListener(this);
        avatar.setOnClickListener(this);
        delete.setOnClickListener(this);
        popwindow.setOnClickListener(this);
        comment.setOnClickListener(this);
        praise.setOnClickListener(this);
    }


    public DynamicAllListener getAllListener() {
        return allListener;
    }

    public void setAllListener(DynamicAllListener allListener) {
        this.allListener = allListener;
    }

    public DynamicAllShareListener getShareListener() {
        return shareListener;
    }

    public void setShareListener(DynamicAllShareListener shareListener) {
        this.shareListener = shareListener;
    }


    @Override
    public void onClick(View v) {
        // The item container and the comment block both open details through detailCall, share
        // calls shareCall and praise calls zanCall. A tap is dropped when the matching listener is
        // null.
        switch (v.getId()) {
            case R.id.img_dy_avatar:
                if (allListener != null)
                    allListener.avatarCall(v);
                break;
            case R.id.popupView:
                if (allListener != null)
                    allListener.popWindowCall(v);
                break;
            case R.id.img_dynamic_title_delect:
                if (allListener != null)
                    allListener.deleteCall(v);
                break;
            case R.id.iteme_linearlayout_global:
                if (shareListener != null && shareListener != null)
                    shareListener.detailCall(v);
                break;

            case R.id.ll_dynamicShare:
                if (shareListener != null)
                    shareListener.shareCall(v);
                break;
            case R.id.ll_dynamic_comment:
                if (shareListener != null && shareListener != null)
                    shareListener.detailCall(v);
                break;
            case R.id.ll_dynamic_praise:
                if (shareListener != null && shareListener != null)
                    shareListener.zanCall(v);
                break;
        }
    }
}
