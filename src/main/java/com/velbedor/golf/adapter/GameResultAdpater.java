/*
 * Displays game results in one of two layouts, chosen by the type passed to the constructor. Type
 * 1 fills rank, nickname and total, and type 2 adds the first and second round values. The rank
 * shown is the list position plus one, so the order of the rows decides the ranks.
 */
package com.velbedor.golf.adapter;

import android.content.Context;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.GameResultBean;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.ViewHolder;

import java.util.List;

public class GameResultAdpater extends CommonAdapter<GameResultBean.ResultBean>{
    /**
     * Must match layoutId: type 1 writes only the one_* ids and type 2 the round and total ids.
     * Any other type writes nothing into the row.
     */
    private int type;
    public GameResultAdpater(Context context, List<GameResultBean.ResultBean> datas, int layoutId,int type) {
        super(context, datas, layoutId);
            this.type = type;
    }

    @Override
    public void convert(ViewHolder holder, GameResultBean.ResultBean bean, int position) {
        switch (type){
            case 1:
                // Converts the zero-based position into the rank shown, e.g. position 0 is shown
                // as 1.
                holder.setText(R.id.text_game_result_one_num,""+(position+1));
                holder.setText(R.id.text_game_result_one_name,bean.getNickname());
                holder.setText(R.id.text_game_result_one_total,""+bean.getTotal());
                break;
            case 2:
                holder.setText(R.id.text_game_result_more_name,bean.getNickname());
                holder.setText(R.id.text_game_result_frist_round,""+bean.getFirst());
                holder.setText(R.id.text_game_result_second_round,""+bean.getSecond());
                holder.setText(R.id.text_game_result_total,""+bean.getTotal());
                holder.setText(R.id.text_game_result_number,""+(position+1));
                break;
        }

    }
}
