/*
 * Fills one scorecard row per hole. The hole number, the black, blue, white and red tee values and
 * the standard bar go straight into text views, and up to four player stroke cells are filled from
 * the bean. The stroke texts are then parsed to integers and passed to ClubScoringUtil.setbac
 * together with the bean's base, each player's cell and a single shared max label. The row whose
 * position equals mSelect gets a grey background on all four player columns. The constructor's
 * count decides how many of those columns stay visible.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.ClubScotingBean;
import com.velbedor.golf.utils.ClubScoringUtil;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.ViewHolder;

import java.util.ArrayList;

/**
 * 球会记分卡数据适配器
 */
public class ClubScoringAdapter extends CommonAdapter<ClubScotingBean> {
    /**
     * These view references and parsed strokes are fields, but convert reassigns them on every
     * call, so they only ever hold the row bound most recently.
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
     * Number of player columns to show; the switch at the end of convert hides every column past
     * this number.
     */
    private int count;


    public ClubScoringAdapter(Context context, ArrayList<ClubScotingBean> datas, int containerLayout, int count) {
        super(context, datas, containerLayout);
        this.count = count;
    }

    @Override
    public void convert(ViewHolder holder, ClubScotingBean clubScotingBean, int position) {
        holder.setText(R.id.text_item_club_hole, clubScotingBean.getHole());
        holder.setText(R.id.text_item_club_black_tee, clubScotingBean.getBlcaktee());
        holder.setText(R.id.text_item_club_blue_tee, clubScotingBean.getBluetee());
        holder.setText(R.id.text_item_club_white_tee, clubScotingBean.getWhitetee());
        holder.setText(R.id.text_item_club_red_tee, clubScotingBean.getRedtee());
        holder.setText(R.id.text_item_club_base, clubScotingBean.getStandardbar());
        layout = (LinearLayout) holder.getView(R.id.llayout_item_club_scoring);
        TextView moption = (TextView) holder.getView(R.id.Text_club_scoring_max);
        one = (TextView) holder.getView(R.id.text_item_club_one);
        two = (TextView) holder.getView(R.id.text_item_club_two);
        three = (TextView) holder.getView(R.id.text_item_club_three);
        four = (TextView) holder.getView(R.id.text_item_club_four);
        onelayout = (RelativeLayout) holder.getView(R.id.llayout_item_club_one);
        twolayout = (RelativeLayout) holder.getView(R.id.llayout_item_club_two);
        threelayout = (RelativeLayout) holder.getView(R.id.llayout_item_club_three);
        fourlayout = (RelativeLayout) holder.getView(R.id.llayout_item_club_four);
        //球杆数
        one.setText(clubScotingBean.getOnepper());
        two.setText(clubScotingBean.getTwoopr());
        three.setText(clubScotingBean.getThreeopr());
        four.setText(clubScotingBean.getFouropr());
        mainone = (RelativeLayout) holder.getView(R.id.llayout_item_club_one_main);
        maintwo = (RelativeLayout) holder.getView(R.id.llayout_item_club_two_main);
        mainthree = (RelativeLayout) holder.getView(R.id.llayout_item_club_three_main);
        mainfour = (RelativeLayout) holder.getView(R.id.llayout_item_club_four_main);

        // Both branches set a colour, so a reused row view loses the grey when it is bound to a
        // position that is not selected.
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
        // Strokes are parsed only when player one's cell has text, and empty cells for players two
        // to four count as 0; for example, texts "5", "", "4", "" give 5, 0, 4, 0. Text that is
        // not a whole number makes Integer.valueOf throw NumberFormatException.
        if (one.length() > 0) {
            onename = Integer.valueOf(one.getText().toString());
            twoname = threename = fourname = 0;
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
            // All four calls get the same max label, moption, alongside each player's own cell.
            ClubScoringUtil.setbac(onename, base, onelayout, moption);
            ClubScoringUtil.setbac(twoname, base, twolayout, moption);
            ClubScoringUtil.setbac(threename, base, threelayout, moption);
            ClubScoringUtil.setbac(fourname, base, fourlayout, moption);
        }
        // A count of 1 hides columns two to four, 2 hides three and four, and 3 hides four; 4 or
        // any other value leaves all four columns as they are.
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
    }
}
