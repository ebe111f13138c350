/*
 * Binds one row of the newer scorecard layout: the hole, five tee values including gold, the
 * standard bar and up to four player stroke cells. Each player's strokes are read from that
 * player's own nested object on the bean. The parsed strokes and the hole's base go to
 * ClubScoringUtil.setbac, each player with its own max label. Rows 9 and 19 are then reset to
 * blank boxes. mSelect greys the player columns of one row, count hides player columns beyond its
 * value, and mTeeCount decides how many tee columns stay visible.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.ClubScoreCardNewBean;
import com.velbedor.golf.utils.ClubScoringUtil;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.ViewHolder;

import java.util.ArrayList;

/**
 * 球会记分卡适配器（新版）
 */
public class ClubScoringNewAdapter extends CommonAdapter<ClubScoreCardNewBean> {
    /**
     * These view references and parsed strokes are fields, but convert reassigns them while
     * binding each row, so they describe only the row bound most recently.
     */
    private LinearLayout layout;
    private int onename, twoname, threename, fourname;
    private RelativeLayout onelayout, twolayout, threelayout, fourlayout, mainone, maintwo, mainthree, mainfour;
    private TextView one, two, three, four;
    /**
     * Position of the highlighted row; -1 matches no position, so no row is grey until a caller
     * sets this.
     */
    public int mSelect = -1;
    /**
     * count is the number of player columns kept visible, counted from player one; mTeeCount is
     * the number of tee columns kept visible, counted from black.
     */
    private int count, mTeeCount;


    public ClubScoringNewAdapter(Context context, ArrayList<ClubScoreCardNewBean> datas, int containerLayout, int count, int mTeeCount) {
        super(context, datas, containerLayout);
        this.count = count;
        this.mTeeCount = mTeeCount;
    }

    @Override
    public void convert(ViewHolder holder, ClubScoreCardNewBean clubScotingBean, int position) {
        holder.setText(R.id.text_item_club_hole, clubScotingBean.getHole());
        holder.setText(R.id.text_item_club_black_tee, clubScotingBean.getBlcaktee());
        holder.setText(R.id.text_item_club_blue_tee, clubScotingBean.getBluetee());
        holder.setText(R.id.text_item_club_white_tee, clubScotingBean.getWhitetee());
        holder.setText(R.id.text_item_club_red_tee, clubScotingBean.getRedtee());
        holder.setText(R.id.text_item_club_golf_tee, clubScotingBean.getGoldTee());
        holder.setText(R.id.text_item_club_base, clubScotingBean.getStandardbar());
        layout = (LinearLayout) holder.getView(R.id.llayout_item_club_scoring);
        TextView moption = (TextView) holder.getView(R.id.Text_club_scoring_max);
        TextView moption1 = (TextView) holder.getView(R.id.Text_club_scoring_two_max);
        TextView moption2 = (TextView) holder.getView(R.id.Text_club_scoring_three_max);
        TextView moption3 = (TextView) holder.getView(R.id.Text_club_scoring_four_max);
        TextView blueTee = (TextView) holder.getView(R.id.text_item_club_blue_tee);
        TextView whiteTee = (TextView) holder.getView(R.id.text_item_club_white_tee);
        TextView redTee = (TextView) holder.getView(R.id.text_item_club_red_tee);
        TextView goldTee = (TextView) holder.getView(R.id.text_item_club_golf_tee);
        one = (TextView) holder.getView(R.id.text_item_club_one);
        two = (TextView) holder.getView(R.id.text_item_club_two);
        three = (TextView) holder.getView(R.id.text_item_club_three);
        four = (TextView) holder.getView(R.id.text_item_club_four);
        onelayout = (RelativeLayout) holder.getView(R.id.llayout_item_club_one);
        twolayout = (RelativeLayout) holder.getView(R.id.llayout_item_club_two);
        threelayout = (RelativeLayout) holder.getView(R.id.llayout_item_club_three);
        fourlayout = (RelativeLayout) holder.getView(R.id.llayout_item_club_four);
        //球杆数
        if (clubScotingBean.getOne() != null)
            one.setText(clubScotingBean.getOne().getOnepper());
        if (clubScotingBean.getTwo() != null)
            two.setText(clubScotingBean.getTwo().getTwoopr());
        if (clubScotingBean.getThree() != null)
            three.setText(clubScotingBean.getThree().getThreeopr());
        if (clubScotingBean.getFour() != null)
            four.setText(clubScotingBean.getFour().getFouropr());
        mainone = (RelativeLayout) holder.getView(R.id.llayout_item_club_one_main);
        maintwo = (RelativeLayout) holder.getView(R.id.llayout_item_club_two_main);
        mainthree = (RelativeLayout) holder.getView(R.id.llayout_item_club_three_main);
        mainfour = (RelativeLayout) holder.getView(R.id.llayout_item_club_four_main);

        if (mSelect == position) {
            mainone.setBackgroundColor(Color.parseColor("#f0f0f0"));
            maintwo.setBackgroundColor(Color.parseColor("#f0f0f0"));
            mainthree.setBackgroundColor(Color.parseColor("#f0f0f0"));
            mainfour.setBackgroundColor(Color.parseColor("#f0f0f0"));
        } else {
            mainone.setBackgroundColor(Color.parseColor("#ffffff"));
            maintwo.setBackgroundColor(Color.parseColor("#ffffff"));
            mainthree.setBackgroundColor(Color.parseColor("#ffffff"));
            mainfour.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        // Parsing runs only when player one's cell has text; text that is not a whole number makes
        // Integer.valueOf throw NumberFormatException.
        if (one.length() > 0) {
            onename = Integer.valueOf(one.getText().toString());
            if (!two.getText().toString().equals("")) {
                twoname = Integer.valueOf(two.getText().toString());
            }
            if (!three.getText().toString().equals("")) {
                threename = Integer.valueOf(three.getText().toString());
            }
            if (!four.getText().toString().equals("")) {
                fourname = Integer.valueOf(four.getText().toString());
            }
            int base = clubScotingBean.getBase();
            // Each player is paired with its own max label, moption for player one through
            // moption3 for player four.
            ClubScoringUtil.setbac(onename, base, onelayout, moption);
            ClubScoringUtil.setbac(twoname, base, twolayout, moption1);
            ClubScoringUtil.setbac(threename, base, threelayout, moption2);
            ClubScoringUtil.setbac(fourname, base, fourlayout, moption3);
            //处理前9洞和后9洞的问题
            if (position == 9 || position == 19) {
                moption.setVisibility(View.GONE);
                moption1.setVisibility(View.GONE);
                moption2.setVisibility(View.GONE);
                moption3.setVisibility(View.GONE);
                onelayout.setBackgroundResource(R.mipmap.btn_blankbox_100x74);
                twolayout.setBackgroundResource(R.mipmap.btn_blankbox_100x74);
                threelayout.setBackgroundResource(R.mipmap.btn_blankbox_100x74);
                fourlayout.setBackgroundResource(R.mipmap.btn_blankbox_100x74);
            }
        }
        // A count of 1 hides players two to four, 2 hides three and four, and 3 hides four; 4 or
        // any other value hides no player column.
        switch (count) {
            case 1:
                maintwo.setVisibility(View.GONE);
                mainthree.setVisibility(View.GONE);
                mainfour.setVisibility(View.GONE);
                break;
            case 2:
                mainthree.setVisibility(View.GONE);
                mainfour.setVisibility(View.GONE);
                break;
            case 3:
                mainfour.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // Tee columns are hidden from the gold end: 2 keeps only black, 3 keeps black and blue, 4
        // keeps black, blue and white, and 5 hides only gold; any other value hides none.
        switch (mTeeCount) {
            case 2:
                goldTee.setVisibility(View.GONE);
                redTee.setVisibility(View.GONE);
                whiteTee.setVisibility(View.GONE);
                blueTee.setVisibility(View.GONE);
                break;
            case 3:
                goldTee.setVisibility(View.GONE);
                redTee.setVisibility(View.GONE);
                whiteTee.setVisibility(View.GONE);
                break;
            case 4:
                goldTee.setVisibility(View.GONE);
                redTee.setVisibility(View.GONE);
                break;
            case 5:
                goldTee.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
