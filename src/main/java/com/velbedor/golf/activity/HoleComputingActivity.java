/*
 * Shows and edits the per-player values of a single hole, then hands the edited rows back to the
 * caller. initData reads up to four scoring objects, tee and location lists, a player list, and
 * hole and standardbar values from the launching Intent. It turns each scoring object that is
 * present into a HoleComputingBean row and binds the rows to the list view through
 * HoleComputingAdapter, with this activity as its listener. The adapter calls setOpenCall,
 * setCheckCall and setDataCall, each of which changes the shared list in place and pushes it back
 * through SetNotify. Pressing the right-hand text returns the list with result code 102, but only
 * when isInvite is set.
 */
package com.velbedor.golf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.adapter.HoleComputingAdapter;
import com.velbedor.golf.bean.AddPersonnelBean;
import com.velbedor.golf.bean.ClubScoreCardNewBean;
import com.velbedor.golf.bean.HoleComputingBean;
import com.velbedor.golf.inter.HoleComputingListener;
import com.velbedor.golf.utils.ToastUtil;

import java.util.ArrayList;

/**
 * 我的洞号计分
 */
public class HoleComputingActivity extends BaseActivity implements HoleComputingListener {

    /**
     * The fields are package-visible so the ViewBinder in this package can assign and clear them
     * directly.
     */
    @Bind(R.id.btn_left)
    ImageView btnLeft;
    @Bind(R.id.rllayout_base_back)
    RelativeLayout rllayoutBaseBack;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.rel_base_title_title)
    RelativeLayout relBaseTitleTitle;
    @Bind(R.id.edt_golf_booking_search)
    EditText edtGolfBookingSearch;
    @Bind(R.id.llayout_search)
    LinearLayout llayoutSearch;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.img_title_right)
    ImageView imgTitleRight;
    @Bind(R.id.flayout_base_title_right)
    FrameLayout flayoutBaseTitleRight;
    @Bind(R.id.llayout_title)
    LinearLayout llayoutTitle;
    @Bind(R.id.viewXuxian)
    View viewXuxian;
    @Bind(R.id.list_my_hole_computing)
    ListView listMyHoleComputing;
    /**
     * Holds the rows that back the adapter, one per scoring object present in the Intent, in the
     * order one, two, three, four. All callbacks index into it by row position.
     */
    private ArrayList<HoleComputingBean> list;
    private HoleComputingAdapter adpater;
    /**
     * Player list from the "newlist" extra; its first entry also names the player in the refusal
     * message shown by onClick.
     */
    private ArrayList<AddPersonnelBean> uselist;
    /**
     * Read from the "isInvite" extra, defaulting to false; it decides whether the confirm action
     * may return data.
     */
    private boolean isInvite;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_hole_computing;
    }

    /**
     * list must be created before initData, which fills it and creates adpater; the callbacks
     * depend on both existing.
     */
    @Override
    protected void init() {
        textRight.setVisibility(View.VISIBLE);
        textRight.setText("确认");
        list = new ArrayList<>();
        initData();

    }

    @OnClick({R.id.rllayout_base_back, R.id.text_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rllayout_base_back:
                finish();
                break;
            case R.id.text_right://确定 返回 并带回数据
                // The row list goes into the result under the key "list", with result code 102 for
                // the caller to match on.
                if (isInvite) {//邀请记分，可提交
                    Bundle b = new Bundle();
                    Intent intent = new Intent();
                    b.putSerializable("list", list);
                    intent.putExtras(b);
                    setResult(102, intent);
                    finish();
                } else {//不是邀请计分，不可提交
                    // Without the flag the screen stays open and a toast names the first player in
                    // uselist, so uselist must be non-empty here.
                    ToastUtil.showToast(mContext, "由于(" + uselist.get(0).getHeadname() + ")已经帮你记分了，你无权限提交", false);
                }
                break;
        }
    }

    /**
     * Toggles the expanded state of one row. The adapter must have set the view's tag to the row
     * position, because a non-numeric tag throws NumberFormatException. An isOpened value of 0
     * becomes 1, and any other value becomes 0.
     */
    @Override
    public void setOpenCall(View v) {
        int postion = Integer.valueOf(v.getTag().toString()).intValue();
        int isop = list.get(postion).getIsOpened();
        if (isop == 0) {
            isop = 1;
        } else {
            isop = 0;
        }
        list.get(postion).setIsOpened(isop);
        // Passing the same list back to the adapter makes the toggled row redraw.
        adpater.SetNotify(mContext, list);
    }

    /**
     * 上果岭和上球道
     */
    @Override
    public void setCheckCall(int type, View v) {
        // Type 0 flips upon and type 1 flips upball for the row named in the view's tag, using the
        // same rule as setOpenCall (0 becomes 1, nonzero becomes 0). Any other type changes
        // nothing but still refreshes the adapter.
        int postion = Integer.valueOf(v.getTag().toString()).intValue();
        switch (type) {
            case 0://上果岭
                int isop = list.get(postion).getUpon();
                if (isop == 0) {
                    list.get(postion).setUpon(1);
                } else {
                    list.get(postion).setUpon(0);
                }
                break;
            case 1://上球道
                int isop1 = list.get(postion).getUpball();
                if (isop1 == 0) {
                    list.get(postion).setUpball(1);
                } else {
                    list.get(postion).setUpball(0);
                }
                break;
        }
        adpater.SetNotify(mContext, list);
    }

    /**
     * 杆数 推杆 沙坑 罚球
     */
    @Override
    public void setDataCall(int type, int jian, int pos) {
        // jian is written unchanged into the field chosen by type: 0 stand, 1 pushbeam, 2 sand, 3
        // penalty; other types write nothing. pos is the row index passed directly by the adapter,
        // not read from a tag.
        switch (type) {
            case 0://杆数
                list.get(pos).setStand(jian);
                break;
            case 1://推杆
                list.get(pos).setPushbeam(jian);
                break;
            case 2://沙坑
                list.get(pos).setSand(jian);
                break;
            case 3://罚球
                list.get(pos).setPenalty(jian);
                break;
        }
        // to is the sum of pushbeam, penalty and sand, and is compared with stand to set touch.
        int to = list.get(pos).getPushbeam() + list.get(pos).getPenalty() + list.get(pos).getSand();
        int stand = list.get(pos).getStand();
        // For rows with isMySelf 0, touch becomes 1 when to is at least stand. With stand 4,
        // pushbeam 2, penalty 1 and sand 0, to is 3, which is not greater than 3, so touch is 0;
        // one more penalty makes to 4 and touch 1.
        if (list.get(pos).getIsMySelf() == 0) {//他人
            if (to > (stand - 1)) {
                list.get(pos).setTouch(1);
            } else {
                list.get(pos).setTouch(0);
            }
            list.get(pos).setIsMySelf(0);
            adpater.SetNotify(mContext, list);
        } else {//自己
            list.get(pos).setIsMySelf(1);
            list.get(pos).setTouch(0);
            adpater.SetNotify(mContext, list);
        }
    }


    /**
     * Reads these extras: "one" to "four" scoring objects (each may be absent), the "teelist",
     * "locallist" and "newlist" lists, "hole" as a numeric string, "isInvite", "check" and
     * "standardbar". The unchecked casts throw ClassCastException if an extra holds another type,
     * and a missing teelist makes teeList.size() throw.
     */
    private void initData() {
        ClubScoreCardNewBean.oneScoringBean one = (ClubScoreCardNewBean.oneScoringBean) getIntent().getSerializableExtra("one");
        ClubScoreCardNewBean.twoScoringBean two = (ClubScoreCardNewBean.twoScoringBean) getIntent().getSerializableExtra("two");
        ClubScoreCardNewBean.threeScoringBean three = (ClubScoreCardNewBean.threeScoringBean) getIntent().getSerializableExtra("three");
        ClubScoreCardNewBean.fourScoringBean four = (ClubScoreCardNewBean.fourScoringBean) getIntent().getSerializableExtra("four");
        ArrayList<String> teeList = (ArrayList<String>) getIntent().getSerializableExtra("teelist");
        ArrayList<Integer> localList = (ArrayList<Integer>) getIntent().getSerializableExtra("locallist");
        uselist = (ArrayList<AddPersonnelBean>) getIntent().getSerializableExtra("newlist");
        String hole = getIntent().getStringExtra("hole");
        isInvite = getIntent().getBooleanExtra("isInvite", false);
        int check = getIntent().getIntExtra("check", -1);
        // The title number depends on hole: "3" gives 4, while "12" stays 12. A null or
        // non-numeric hole throws NumberFormatException here.
        if (Integer.valueOf(hole) < 10) {
            textTitle.setText("第" + (Integer.valueOf(hole) + 1) + "洞");
        } else {
            textTitle.setText("第" + hole + "洞");
        }
        int stand = getIntent().getIntExtra("standardbar", -1);
        // size is the number of tee entries, and it picks which player index rows two to four
        // take. localList and uselist must have at least as many entries as the index used.
        int size = teeList.size();
        // Row one always takes index 0 of the tee, location and player lists, whatever size is.
        if (one != null) {
            HoleComputingBean bean = new HoleComputingBean();
            bean.setUpball(one.getUpball());
            bean.setUpon(one.getUpon());
            bean.setPushbeam(one.getPushbeam());
            bean.setPenalty(one.getPenalty());
            bean.setSand(one.getSand());
            bean.setStand(stand);
            bean.setTee(teeList.get(0));
            bean.setLocal(localList.get(0));
            bean.setName(uselist.get(0).getHeadname());
            bean.setAvatar(uselist.get(0).getHeadimage());
            bean.setStandardbar(stand);
            bean.setIsMySelf(one.getIsMySelf());

            // check 0 starts each row collapsed; any other value, including the -1 default, starts
            // it open.
            if (check == 0) {
                bean.setIsOpened(0);
            } else {
                bean.setIsOpened(1);
            }

            // A nonzero onepper overrides the stand set above: onepper "5" gives stand 5, while
            // "0" falls back to the standardbar extra, which is -1 when absent.
            if (Integer.valueOf(one.getOnepper()) != 0) {
                bean.setStand(Integer.valueOf(one.getOnepper()));
            } else {
                bean.setStand(stand);
            }
            bean.setHole(Integer.valueOf(hole));
            list.add(bean);
        }
        if (two != null) {
            HoleComputingBean bean = new HoleComputingBean();
            bean.setUpball(two.getUpball());
            bean.setUpon(two.getUpon());
            bean.setPushbeam(two.getPushbeam());
            bean.setPenalty(two.getPenalty());
            bean.setSand(two.getSand());
            bean.setStandardbar(stand);
            bean.setIsMySelf(two.getIsMySelf());
            // Row two uses index 0 when size is 1 and index 1 for sizes 2 to 4. For any other
            // size, tee, local, name and avatar stay unset.
            switch (size) {
                case 1:
                    bean.setLocal(localList.get(0));
                    bean.setName(uselist.get(0).getHeadname());
                    bean.setAvatar(uselist.get(0).getHeadimage());
                    bean.setTee(teeList.get(0));
                    break;
                case 2:
                    bean.setLocal(localList.get(1));
                    bean.setName(uselist.get(1).getHeadname());
                    bean.setAvatar(uselist.get(1).getHeadimage());
                    bean.setTee(teeList.get(1));
                    break;
                case 3:
                    bean.setLocal(localList.get(1));
                    bean.setName(uselist.get(1).getHeadname());
                    bean.setAvatar(uselist.get(1).getHeadimage());
                    bean.setTee(teeList.get(1));
                    break;
                case 4:
                    bean.setLocal(localList.get(1));
                    bean.setName(uselist.get(1).getHeadname());
                    bean.setAvatar(uselist.get(1).getHeadimage());
                    bean.setTee(teeList.get(1));
                    break;
            }
            if (check == 0) {
                bean.setIsOpened(0);
            } else {
                bean.setIsOpened(1);
            }
            if (Integer.valueOf(two.getTwoopr()) != 0) {
                bean.setStand(Integer.valueOf(two.getTwoopr()));
            } else {
                bean.setStand(stand);
            }
            bean.setHole(Integer.valueOf(hole));
            list.add(bean);
        }
        if (three != null) {
            HoleComputingBean bean = new HoleComputingBean();
            bean.setUpball(three.getUpball());
            bean.setUpon(three.getUpon());
            bean.setPushbeam(three.getPushbeam());
            bean.setPenalty(three.getPenalty());
            bean.setSand(three.getSand());
            bean.setStandardbar(stand);
            bean.setIsMySelf(three.getIsMySelf());
            if (check == 0) {
                bean.setIsOpened(0);
            } else {
                bean.setIsOpened(1);
            }
            if (Integer.valueOf(three.getThreeopr()) != 0) {
                bean.setStand(Integer.valueOf(three.getThreeopr()));
            } else {
                bean.setStand(stand);
            }
            bean.setHole(Integer.valueOf(hole));
            // Row three uses index 0, 1, 2 and 2 for sizes 1 to 4. So with size 3, rows three and
            // four both take index 2, while with size 4 they take different entries.
            switch (size) {
                case 1:
                    bean.setTee(teeList.get(0));
                    bean.setLocal(localList.get(0));
                    bean.setName(uselist.get(0).getHeadname());
                    bean.setAvatar(uselist.get(0).getHeadimage());
                    break;
                case 2:
                    bean.setTee(teeList.get(1));
                    bean.setLocal(localList.get(1));
                    bean.setName(uselist.get(1).getHeadname());
                    bean.setAvatar(uselist.get(1).getHeadimage());

                    break;
                case 3:
                    bean.setTee(teeList.get(2));
                    bean.setLocal(localList.get(2));
                    bean.setName(uselist.get(2).getHeadname());
                    bean.setAvatar(uselist.get(2).getHeadimage());
                    break;
                case 4:
                    bean.setTee(teeList.get(2));
                    bean.setLocal(localList.get(2));
                    bean.setName(uselist.get(2).getHeadname());
                    bean.setAvatar(uselist.get(2).getHeadimage());
                    break;
            }

            list.add(bean);
        }
        if (four != null) {
            HoleComputingBean bean = new HoleComputingBean();
            bean.setUpball(four.getUpball());
            bean.setUpon(four.getUpon());
            bean.setPushbeam(four.getPushbeam());
            bean.setPenalty(four.getPenalty());
            bean.setHole(Integer.valueOf(hole));
            bean.setSand(four.getSand());
            bean.setStandardbar(stand);
            bean.setIsMySelf(four.getIsMySelf());
            // Row four uses index 0, 1, 2 and 3 for sizes 1 to 4, the same index as size minus
            // one.
            switch (size) {
                case 1:
                    bean.setTee(teeList.get(0));
                    bean.setLocal(localList.get(0));
                    bean.setName(uselist.get(0).getHeadname());
                    bean.setAvatar(uselist.get(0).getHeadimage());
                    break;
                case 2:
                    bean.setTee(teeList.get(1));
                    bean.setLocal(localList.get(1));
                    bean.setName(uselist.get(1).getHeadname());
                    bean.setAvatar(uselist.get(1).getHeadimage());
                    break;
                case 3:
                    bean.setTee(teeList.get(2));
                    bean.setLocal(localList.get(2));
                    bean.setName(uselist.get(2).getHeadname());
                    bean.setAvatar(uselist.get(2).getHeadimage());
                    break;
                case 4:
                    bean.setTee(teeList.get(3));
                    bean.setLocal(localList.get(3));
                    bean.setName(uselist.get(3).getHeadname());
                    bean.setAvatar(uselist.get(3).getHeadimage());
                    break;
            }
            if (check == 0) {
                bean.setIsOpened(0);
            } else {
                bean.setIsOpened(1);
            }
            if (Integer.valueOf(four.getFouropr()) != 0) {
                bean.setStand(Integer.valueOf(four.getFouropr()));
            } else {
                bean.setStand(stand);
            }
            list.add(bean);
        }

        // The adapter is created only after all rows are added, and setListener registers this
        // activity for the callbacks above.
        adpater = new HoleComputingAdapter(mContext, list, R.layout.item_hole_computing);
        listMyHoleComputing.setAdapter(adpater);
        adpater.setListener(this);
    }

}
