/*
 * Displays one selectable price option as a row. The constructor inflates the layout and caches
 * its views. setRank fills in the four card-tier prices from a holes bean and marks the user's own
 * tier. The radio button holds the checked state behind the Checkable methods. getShowHoleStr
 * reads back the price and type text that setRank wrote, so it is meaningful only after setRank
 * has run.
 */
package com.velbedor.golf.view.choiceView;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.GolfExerciseCourtMessageBean;
import com.velbedor.golf.utils.Utils;

public class ExerciseChoiceView extends FrameLayout implements Checkable {
    private final TextView mlevel;
    private final TextView mPrice;
    private final TextView mType;
    private final View mViewGold;
    private final TextView mCommon;
    private final TextView mSilver;
    private final TextView mGold;
    private final TextView mDiamond;
    private RadioButton mRadioButton;
    private final LinearLayout mLLayoutCommon;
    private final LinearLayout mLLayoutSilver;
    private final LinearLayout mLLayoutGold;
    private final LinearLayout mLLayoutDiamond;

    public ExerciseChoiceView(Context context) {
        super(context);
        // Inflating with this as parent attaches the layout's views to the frame, which is what
        // lets the findViewById calls below find them; the lookups must come after it.
        View.inflate(context, R.layout.item_golf_exercise_single_choice, this);

        // 获取控件
        mRadioButton = (RadioButton) findViewById(R.id.checkedView);
        mlevel = (TextView) findViewById(R.id.tv_level);
        mPrice = (TextView) findViewById(R.id.tv_price);
        mType = (TextView) findViewById(R.id.tv_type);
        mCommon = (TextView) findViewById(R.id.common_text);
        mSilver = (TextView) findViewById(R.id.silver_text);
        mGold = (TextView) findViewById(R.id.gold_text);
        mDiamond = (TextView) findViewById(R.id.diamond_text);
        mLLayoutCommon = (LinearLayout) findViewById(R.id.common_llayout);
        mLLayoutSilver = (LinearLayout) findViewById(R.id.silver_llayout);
        mLLayoutGold = (LinearLayout) findViewById(R.id.gold_llayout);
        mLLayoutDiamond = (LinearLayout) findViewById(R.id.diamond_llayout);
        mViewGold = findViewById(R.id.view_gold);
    }

    /**
     * Each tier row gets its price from the matching bean value (cny common, cny1 silver, cny2
     * gold, cny3 diamond), formatted by Utils and paired with Utils.toRMB(). rank then picks the
     * headline: for example rank 2 sets the gold card label, shows cny2 as the main price and
     * hides the gold row, since that price is already shown above.
     */
    public void setRank(int rank, String type, GolfExerciseCourtMessageBean.ShowDataBean.PriceBean.DatebypriceBean.HolesBean holesBean) {
        mCommon.setText(String.format(getResources().getString(R.string.common_money_common), Utils.toRMB(), Utils.formatDouble(holesBean.getCny())));
        mSilver.setText(String.format(getResources().getString(R.string.common_money_silver), Utils.toRMB(), Utils.formatDouble(holesBean.getCny1())));
        mGold.setText(String.format(getResources().getString(R.string.common_money_gold), Utils.toRMB(), Utils.formatDouble(holesBean.getCny2())));
        mDiamond.setText(String.format(getResources().getString(R.string.common_money_diamond), Utils.toRMB(), Utils.formatDouble(holesBean.getCny3())));
        mType.setText(type);
        // Ranks outside 0..3 fall to default, leaving the level and main price text as the layout
        // had them and all four tier rows visible. Rows are only ever set to GONE here, never back
        // to VISIBLE, so a row hidden by an earlier call stays hidden.
        switch (rank) {
            case 0:
                mlevel.setText(getResources().getString(R.string.common_card));
                mPrice.setText(String.format(getResources().getString(R.string.common_RMB), Utils.formatDouble(holesBean.getCny())));
                mLLayoutCommon.setVisibility(GONE);
                break;
            case 1:
                mlevel.setText(getResources().getString(R.string.silver_card));
                mPrice.setText(String.format(getResources().getString(R.string.common_RMB), Utils.formatDouble(holesBean.getCny1())));
                mLLayoutSilver.setVisibility(GONE);
                break;
            case 2:
                mlevel.setText(getResources().getString(R.string.gold_card));
                mPrice.setText(String.format(getResources().getString(R.string.common_RMB), Utils.formatDouble(holesBean.getCny2())));
                mLLayoutGold.setVisibility(GONE);
                break;
            case 3:
                mlevel.setText(getResources().getString(R.string.Diamond_card));
                mPrice.setText(String.format(getResources().getString(R.string.common_RMB), Utils.formatDouble(holesBean.getCny3())));
                // The diamond rank alone also hides mViewGold along with its own row.
                mViewGold.setVisibility(GONE);
                mLLayoutDiamond.setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Joins the two texts with no separator: the main price text followed directly by the type
     * passed to setRank.
     */
    public String getShowHoleStr() {
        return mPrice.getText().toString() + mType.getText().toString();
    }

    @Override
    public void setChecked(boolean b) {
        mRadioButton.setChecked(b);
    }

    @Override
    public boolean isChecked() {
        return mRadioButton.isChecked();
    }

    @Override
    public void toggle() {
        mRadioButton.toggle();
    }
}
