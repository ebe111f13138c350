/*
 * Lists extra services (caddie, coach, bag, club count, shoes) for either a reservation court or
 * an exercise court, showing one name per row. The type field picks both the data source and which
 * list to read from it: types 1 to 5 read reservation data and 7 to 11 read exercise data. Types 4
 * and 10 read the club list of a separately supplied bag. Each setter stores its data, switches
 * type and refreshes, so the list shown follows the last setter called, while data from the other
 * setters stays held.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.GolfExerciseCourtMessageBean;
import com.velbedor.golf.bean.GolfReserveCourtMessageBean;

public class MoreServiceAdapter extends BaseAdapter {

    /**
     * Data for reservation types 1, 2, 3 and 5.
     */
    private GolfReserveCourtMessageBean.ShowDataBean.ServicesBean reservedatas;
    private Context mContext;
    private int type;
    /**
     * Bag whose club list backs type 4; the exercise counterpart below backs type 10.
     */
    private GolfReserveCourtMessageBean.ShowDataBean.ServicesBean.BagBean reserveShaftData;
    private GolfExerciseCourtMessageBean.ShowDataBean.ServicesBean.BagBean ExerciseShaftDatas;
    /**
     * Data for exercise types 7, 8, 9 and 11.
     */
    private GolfExerciseCourtMessageBean.ShowDataBean.ServicesBean exerciseData;

    public MoreServiceAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // A null source, type 0 before any setter, type 6 or any value outside the cases gives a
        // count of 0, so the list is empty. For example, after setExerciseDatas(data, 8) the count
        // is the size of data's coach list.
        int count = 0;
        switch (type) {
            case 1:
                //球童服务
                if (reservedatas != null)
                    count = reservedatas.getCaddie().size();
                break;
            case 2:
                //教练服务
                if (reservedatas != null)
                    count = reservedatas.getCoach().size();
                break;
            case 3:
                //云包服务
                if (reservedatas != null)
                    count = reservedatas.getBag().size();
                break;
            case 4:
                //杆数服务
                if (reserveShaftData != null)
                    count = reserveShaftData.getBagList().size();
                break;
            case 5:
                //球鞋服务
                if (reservedatas != null)
                    count = reservedatas.getShoes().size();
                break;
            case 7:
                //球童服务
                if (exerciseData != null)
                    count = exerciseData.getCaddie().size();
                break;
            case 8:
                //教练服务
                if (exerciseData != null)
                    count = exerciseData.getCoach().size();
                break;
            case 9:
                //云包服务
                if (exerciseData != null)
                    count = exerciseData.getBag().size();
                break;
            case 10:
                //杆数服务
                if (ExerciseShaftDatas != null)
                    count = ExerciseShaftDatas.getBagList().size();
                break;
            case 11:
                //球鞋服务
                if (exerciseData != null)
                    count = exerciseData.getShoes().size();
                break;
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        // Reads the same list that getCount sized for this type, so any position below getCount is
        // valid; an unmatched type returns null.
        Object obj = null;
        switch (type) {
            case 1:
                //球童服务
                obj = reservedatas.getCaddie().get(position);
                break;
            case 2:
                //教练服务
                obj = reservedatas.getCoach().get(position);

                break;
            case 3:
                //云包服务
                obj = reservedatas.getBag().get(position);

                break;
            case 4:
                //杆数服务
                obj = reserveShaftData.getBagList().get(position);
                break;
            case 5:
                //球鞋服务
                obj = reservedatas.getShoes().get(position);

                break;
            case 7:
                //球童服务
                obj = exerciseData.getCaddie().get(position);
                break;
            case 8:
                //教练服务
                obj = exerciseData.getCoach().get(position);

                break;
            case 9:
                //云包服务
                obj = exerciseData.getBag().get(position);

                break;
            case 10:
                //杆数服务
                obj = ExerciseShaftDatas.getBagList().get(position);

                break;
            case 11:
                //球鞋服务
                obj = exerciseData.getShoes().get(position);

                break;
        }
        return obj;
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so an id names a different item once the data or
        // type changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are inflated once with the application context and reused afterwards, with the
        // holder stored as the view's tag.
        if (convertView == null) {
            convertView = View.inflate(mContext.getApplicationContext(), R.layout.list_item_more_service, null);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.text_more_service_name);
            holder.price = (TextView) convertView.findViewById(R.id.text_more_service_price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Only the name is filled in: bag types 3 and 9 show the brand, and the other types show
        // the pname.
        switch (type) {
            case 1:
                //球童服务
                GolfReserveCourtMessageBean.ShowDataBean.ServicesBean.CaddieBean caddieBean = reservedatas.getCaddie().get(position);
                holder.name.setText(caddieBean.getPname());
                break;
            case 2:
                //教练服务
                GolfReserveCourtMessageBean.ShowDataBean.ServicesBean.CoachBean coachBean = reservedatas.getCoach().get(position);
                holder.name.setText(coachBean.getPname());
                break;
            case 3:
                //云包服务
                GolfReserveCourtMessageBean.ShowDataBean.ServicesBean.BagBean bagBean = reservedatas.getBag().get(position);
                holder.name.setText(bagBean.getBrand());
                break;
            case 4:
                //杆数服务
                GolfReserveCourtMessageBean.ShowDataBean.ServicesBean.BagBean.BagListBean bagListBean = reserveShaftData.getBagList().get(position);
                holder.name.setText(bagListBean.getPname());
                break;
            case 5:
                //球鞋服务
                GolfReserveCourtMessageBean.ShowDataBean.ServicesBean.ShoesBean shoesBean = reservedatas.getShoes().get(position);
                holder.name.setText(shoesBean.getPname());
                break;
            case 7:
                //球童服务
                GolfExerciseCourtMessageBean.ShowDataBean.ServicesBean.CaddieBean caddieBean1 = exerciseData.getCaddie().get(position);
                holder.name.setText(caddieBean1.getPname());
                break;
            case 8:
                //教练服务
                GolfExerciseCourtMessageBean.ShowDataBean.ServicesBean.CoachBean coachBean1 = exerciseData.getCoach().get(position);
                holder.name.setText(coachBean1.getPname());
                break;
            case 9:
                //云包服务
                GolfExerciseCourtMessageBean.ShowDataBean.ServicesBean.BagBean bagBean1 = exerciseData.getBag().get(position);
                holder.name.setText(bagBean1.getBrand());
                break;
            case 10:
                //杆数服务
                GolfExerciseCourtMessageBean.ShowDataBean.ServicesBean.BagBean.BagListBean bagListBean1 = ExerciseShaftDatas.getBagList().get(position);
                holder.name.setText(bagListBean1.getPname());
                break;
            case 11:
                //球鞋服务
                GolfExerciseCourtMessageBean.ShowDataBean.ServicesBean.ShoesBean shoesBean1 = exerciseData.getShoes().get(position);
                holder.name.setText(shoesBean1.getPname());
                break;
        }
        return convertView;
    }

    /**
     * Caches the two text views of a row so that getView looks them up only when a row is first
     * inflated.
     */
    class ViewHolder {
        TextView name;
        TextView price;
    }

    /**
     * Pairs with types 1, 2, 3 and 5, whose cases read reservedatas.
     */
    public void setReserveDatas(GolfReserveCourtMessageBean.ShowDataBean.ServicesBean datas, int type) {
        this.reservedatas = datas;
        this.type = type;
        // The refresh makes the list call getCount and getView again under the new type.
        notifyDataSetChanged();
    }

    /**
     * Pairs with type 4, whose cases read this bag's club list.
     */
    public void setReserveShaftDatas(GolfReserveCourtMessageBean.ShowDataBean.ServicesBean.BagBean data, int type) {
        this.reserveShaftData = data;
        this.type = type;
        notifyDataSetChanged();
    }

    /**
     * Pairs with type 10, whose cases read this bag's club list.
     */
    public void setExerciseShaftDatas(GolfExerciseCourtMessageBean.ShowDataBean.ServicesBean.BagBean data, int type) {
        this.ExerciseShaftDatas = data;
        this.type = type;
        notifyDataSetChanged();
    }

    /**
     * Pairs with types 7, 8, 9 and 11, whose cases read exerciseData.
     */
    public void setExerciseDatas(GolfExerciseCourtMessageBean.ShowDataBean.ServicesBean data, int type) {
        this.exerciseData = data;
        this.type = type;
        notifyDataSetChanged();
    }
}
