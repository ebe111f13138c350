/*
 * Shows one row per product property group, each with a title and a grid of option chips, and
 * keeps the chips' "0"/"1"/"2" states in step as the user taps them. A tap on a chip in state "1"
 * makes it "0" and records it in the shared selection lists; a tap on a "0" chip returns it to "1"
 * and removes it. After either tap, the ids of the recorded choices are checked against each
 * combination in proList, and that decides which chips in the other groups become "1" or "2".
 * Every tap then redraws the grid and the whole list, and calls updateStock. updateStock reports
 * the matching combination to the listener once every group has a choice, and null otherwise.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.GoodBean;
import com.velbedor.golf.inter.ShopNatureListener;
import com.velbedor.golf.utils.LogUtil;
import com.velbedor.golf.utils.Utils;
import com.velbedor.golf.view.ShopNature.MyGridView;
import com.velbedor.golf.view.ShopNature.SkuAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品属性---二级子项
 */

public class ShopGoodNatureAdapter extends BaseAdapter {


    /**
     * Property groups given at construction; their count is the number of choices needed before a
     * combination can be reported, and the single-group rules read its first element.
     */
    private final List<GoodBean.PropertyListBean> propertyList;
    /**
     * Combinations, each listing through getProperty() the child propertynos it is made of; they
     * are matched against the selection and passed on to the listener.
     */
    private final List<GoodBean.ProListBean> proList;
    /**
     * Rows actually drawn; stays null, and the list stays empty, until setData is called.
     */
    private List<GoodBean.PropertyListBean> data;
    private final Context mContext;


    /**
     * Scratch list that updateStock refills with the propertynos of the current selection before
     * it looks for a matching combination.
     */
    private List<Integer> pre = new ArrayList<>();

    /**
     * Children currently chosen, at most one per parent group, because a new choice replaces any
     * entry with the same parentno.
     */
    private List<GoodBean.PropertyListBean.ChildrenBean> selected = new ArrayList<>();
    /**
     * Holds only the most recently chosen child; it is cleared before each add.
     */
    private List<GoodBean.PropertyListBean.ChildrenBean> singleSelected = new ArrayList<>();

    /**
     * Propertynos of selected, rebuilt in the same order on every choose tap and edited in place
     * on a deselect tap.
     */
    private List<Integer> selectedInteger = new ArrayList<>();
    private List<Integer> singleSelectedInteger = new ArrayList<>();
    /**
     * Child objects found in any row whose propertyno is in selectedOtherInteger; an id found
     * several times or listed twice gives several entries.
     */
    private List<GoodBean.PropertyListBean.ChildrenBean> selectedOther = new ArrayList<>();
    private List<GoodBean.PropertyListBean.ChildrenBean> singleSelectedOther = new ArrayList<>();

    /**
     * Ids gathered from the Utils.getDifferentInt results of the combinations against
     * selectedInteger, kept only when a result is shorter than its combination.
     */
    private List<Integer> selectedOtherInteger = new ArrayList<>();
    /**
     * Like selectedOtherInteger, but worked out against the last clicked child alone instead of
     * the whole selection.
     */
    private List<Integer> singleSelectedOtherInteger = new ArrayList<>();


    /**
     * First property id of each combination; used only when there is a single property group.
     */
    private List<Integer> singleNatureInteger = new ArrayList<>();
    /**
     * Passed to every SkuAdapter; it becomes true once a row is bound with a null proList and,
     * being a field, stays true for every later row.
     */
    private boolean notStock = false;
    private final ShopNatureListener shopNatureListener;


    /**
     * Does not set data, so nothing is drawn until setData supplies the rows.
     */
    public ShopGoodNatureAdapter(Context context, ShopNatureListener shopNatureListener, List<GoodBean.PropertyListBean> propertyList, List<GoodBean.ProListBean> proList) {
        this.mContext = context;
        this.shopNatureListener=shopNatureListener;
        this.propertyList = propertyList;
        this.proList = proList;

    }

    @Override
    public int getCount() {
        // A null data counts as an empty list, so the list view never asks getItem or getView for
        // a row before setData.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the raw PropertyListBean at that index; only valid while data is non-null and
        // the index is below getCount.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, since property groups carry no separate stable id
        // here.
        return position;
    }

    @Override
    public View getView(final int lPosition, View convertView, ViewGroup parent) {
        // Recycled views reuse their ViewHolder, but a fresh SkuAdapter and click listener are
        // attached on every bind, so the grid always shows this row's children.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_shop_nature, null);
            holder = new ViewHolder();
            holder.tv = (TextView) convertView.findViewById(R.id.tv_nature);
            holder.tag = (MyGridView) convertView.findViewById(R.id.gridview);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // lPosition is captured by the click listener below and used to skip the tapped row when
        // other rows are restyled.
        GoodBean.PropertyListBean listBean = data.get(lPosition);

        final List<GoodBean.PropertyListBean.ChildrenBean> children = listBean.getChildren();

        holder.tv.setText(listBean.getPname());
        if (proList == null) {
            notStock = true;
        }
        // The grid adapter gets this row's own children list, so setStates calls made on those
        // beans show up after natureAdapter.notifyDataSetChanged.
        final SkuAdapter natureAdapter = new SkuAdapter(children, mContext, notStock);

        holder.tag.setAdapter(natureAdapter);
        natureAdapter.setItemClickListener(new SkuAdapter.onItemClickListener() {
            @Override
            public void onItemClick(GoodBean.PropertyListBean.ChildrenBean bean, int LPosition) {
                String states = bean.getStates();
                // Only states "0" and "1" have cases, so taps on a "2" chip change nothing.
                switch (states) {
                    // The tapped chip is in the chosen state: it goes back to "1", its entries in
                    // selected and selectedInteger are dropped, and the other rows are
                    // re-evaluated against what is left.
                    case "0":
                        for (int i = 0; i < children.size(); i++) {
                            GoodBean.PropertyListBean.ChildrenBean childrenBean = children.get(i);
                            if (i == LPosition) {

                                childrenBean.setStates("1");
                                // Matching is by propertyno, so any selected entry with the same
                                // id is removed.
                                if (selected.size() != 0) {
                                    for (int h = 0; h < selected.size(); h++) {
                                        if (childrenBean.getPropertyno() == selected.get(h).getPropertyno()) {
                                            selected.remove(h);
                                        }
                                    }
                                }
                                for (int h = 0; h < selectedInteger.size(); h++) {
                                    if (childrenBean.getPropertyno() == selectedInteger.get(h)) {
                                        selectedInteger.remove(h);
                                    }
                                }
                                // The Utils.getDifferentInt result for each combination against
                                // what is still selected decides what is collected here; an empty
                                // result stops the scan and keeps the ids already gathered.
                                selectedOtherInteger.clear();
                                for (int k = 0; k < proList.size(); k++) {

                                    List<Integer> diffrent4 = Utils.getDifferentInt(proList.get(k).getProperty(), selectedInteger);
                                    if (diffrent4.size() == 0) {
                                        break;
                                    }
                                    if (diffrent4.size() < proList.get(k).getProperty().size()) {
                                        for (int q = 0; q < diffrent4.size(); q++) {
                                            selectedOtherInteger.add(diffrent4.get(q));
                                        }
                                    } else if (diffrent4.size() == proList.get(k).getProperty().size()) {

                                        for (int a = 0; a < data.size(); a++) {
                                            GoodBean.PropertyListBean propertyListBean = data.get(a);
                                            for (int b = 0; b < propertyListBean.getChildren().size(); b++) {
                                                GoodBean.PropertyListBean.ChildrenBean child = propertyListBean.getChildren().get(b);
                                                child.setStates("1");
                                            }


                                        }
                                    }

                                }

                                // Turns the collected ids back into child objects by searching
                                // every row of data.
                                selectedOther.clear();
                                for (int a = 0; a < selectedOtherInteger.size(); a++) {

                                    Integer otherIn = selectedOtherInteger.get(a);
                                    for (int b = 0; b < data.size(); b++) {
                                        GoodBean.PropertyListBean propertyListBean = data.get(b);
                                        for (int c = 0; c < propertyListBean.getChildren().size(); c++) {
                                            GoodBean.PropertyListBean.ChildrenBean otherChild = propertyListBean.getChildren().get(c);
                                            if (otherChild.getPropertyno() == otherIn) {
                                                selectedOther.add(otherChild);
                                            }

                                        }
                                    }
                                }
                                // With no ids collected, the states follow either the single-group
                                // rule or the rule for the remaining choices.
                                if (selectedOtherInteger.size() == 0) {
                                    // Single group example: combinations [[5],[7]] give
                                    // singleNatureInteger [5,7]. Tapping chip 5 leaves 5 alone,
                                    // keeps 7 at "1" and sets a chip 9 to "2", because 9 starts no
                                    // combination.
                                    if (propertyList.size() == 1) {
                                        singleNatureInteger.clear();
                                        for (int a = 0; a < proList.size(); a++) {
                                            singleNatureInteger.add(proList.get(a).getProperty().get(0));
                                        }
                                        List<GoodBean.PropertyListBean.ChildrenBean> childs = propertyList.get(0).getChildren();
                                        for (int a = 0; a < childs.size(); a++) {
                                            GoodBean.PropertyListBean.ChildrenBean child = childs.get(a);
                                            if (child.getPropertyno() != bean.getPropertyno()) {

                                                if (singleNatureInteger.contains(child.getPropertyno())) {
                                                    child.setStates("1");
                                                } else {
                                                    child.setStates("2");
                                                }
                                            }
                                        }
                                    } else {

                                        // A child belongs to the group whose propertyno equals the
                                        // child's parentno. For each remaining choice, every
                                        // sibling in its group is set to "2", so only the chosen
                                        // chip stays available there.
                                        for (int a = 0; a < selected.size(); a++) {
                                            GoodBean.PropertyListBean.ChildrenBean selectIn = selected.get(a);
                                            for (int b = 0; b < data.size(); b++) {
                                                if (data.get(b).getPropertyno() == selectIn.getParentno()) {
                                                    List<GoodBean.PropertyListBean.ChildrenBean> otherNatureChilren = data.get(b).getChildren();

                                                    for (int c = 0; c < otherNatureChilren.size(); c++) {
                                                        GoodBean.PropertyListBean.ChildrenBean otherChild = otherNatureChilren.get(c);
                                                        if (selectIn.getPropertyno() != otherChild.getPropertyno()) {
                                                            otherNatureChilren.get(c).setStates("2");
                                                        }
                                                    }

                                                }
                                            }
                                        }
                                    }
                                } else {

                                    // With one choice left, every group other than that choice's
                                    // group is restyled through chageStates. In the choice's own
                                    // group, every other chip is set to "1", compared by reference
                                    // to the selected bean.
                                    if (selected.size() == 1) {
                                        for (int a = 0; a < selectedOther.size(); a++) {
                                            for (int b = 0; b < data.size(); b++) {

                                                GoodBean.PropertyListBean propertyListBean = data.get(b);
                                                List<GoodBean.PropertyListBean.ChildrenBean> otherNatureChilren = data.get(b).getChildren();

                                                if (propertyListBean.getPropertyno() != selected.get(0).getParentno()) {
                                                    chageStates(otherNatureChilren);
                                                } else {
                                                    for (int c = 0; c < otherNatureChilren.size(); c++) {
                                                        GoodBean.PropertyListBean.ChildrenBean children1 = otherNatureChilren.get(c);
                                                        if (children1 != selected.get(0)) {
                                                            children1.setStates("1");
                                                        }
                                                    }
                                                }

                                            }
                                        }
                                    } else {
                                        // With several choices left, groups that own a collected
                                        // child (except the tapped row) are restyled, then each
                                        // chosen child's siblings are set to "2".
                                        for (int a = 0; a < selectedOther.size(); a++) {
                                            GoodBean.PropertyListBean.ChildrenBean selectOtherIn = selectedOther.get(a);
                                            for (int b = 0; b < data.size(); b++) {
                                                if (b == lPosition) {
                                                    continue;
                                                }
                                                if (data.get(b).getPropertyno() == selectOtherIn.getParentno()) {
                                                    List<GoodBean.PropertyListBean.ChildrenBean> otherNatureChilren = data.get(b).getChildren();
                                                    chageStates(otherNatureChilren);

                                                }
                                            }
                                        }

                                        for (int a = 0; a < selected.size(); a++) {
                                            GoodBean.PropertyListBean.ChildrenBean select = selected.get(a);
                                            for (int b = 0; b < data.size(); b++) {
                                                GoodBean.PropertyListBean propertyListBean = data.get(b);

                                                if (select.getParentno() == propertyListBean.getPropertyno()) {

                                                    for (int c = 0; c < propertyListBean.getChildren().size(); c++) {
                                                        GoodBean.PropertyListBean.ChildrenBean child = propertyListBean.getChildren().get(c);
                                                        if (child.getPropertyno() != select.getPropertyno()) {
                                                            child.setStates("2");
                                                        }

                                                    }

                                                }

                                            }

                                        }

                                    }
                                }

                            } else {
                                // Other chips in the tapped row lose a "0" but keep a "2", so a
                                // row never shows a stale choice next to an unavailable chip.
                                if (!childrenBean.getStates().equals("2")) {
                                    childrenBean.setStates("1");
                                }
                            }
                            children.set(i, childrenBean);
                        }
                        // The grid redraw shows this row, the list redraw rebuilds the other rows
                        // whose beans were changed above, and updateStock then reports on the
                        // final selection.
                        natureAdapter.notifyDataSetChanged();
                        notifyDataSetChanged();
                        updateStock();
                        break;
                    // The tapped chip becomes the chosen one: it replaces any earlier choice from
                    // the same group in selected, or is appended.
                    case "1":

                        for (int i = 0; i < children.size(); i++) {
                            GoodBean.PropertyListBean.ChildrenBean childrenBean = children.get(i);
                            if (i == LPosition) {
                                singleSelected.clear();
                                singleSelected.add(childrenBean);
                                childrenBean.setStates("0");
                                if (selected.size() == 0) {
                                    selected.add(childrenBean);
                                } else {
                                    boolean replaced = false;
                                    for (int j = 0; j < selected.size(); j++) {

                                        GoodBean.PropertyListBean.ChildrenBean selectedChildBean = selected.get(j);


                                        // Same parentno means same group, so the earlier choice in
                                        // that group is overwritten in place; the loop does not
                                        // stop, so every same-group entry is overwritten.
                                        if (childrenBean.getParentno() == selectedChildBean.getParentno()) {
                                            selected.set(j, childrenBean);
                                            replaced = true;
                                        }
                                    }
                                    if (!replaced) {
                                        selected.add(childrenBean);
                                    }
                                    // Trims selected back to at most one entry per property group,
                                    // by dropping entries past propertyList.size().
                                    if (selected.size() > propertyList.size()) {
                                        for (int j = propertyList.size(); j < selected.size(); j++) {
                                            selected.remove(j);
                                        }
                                    }

                                }


                                // Rebuilt from scratch so the id list matches selected exactly
                                // after the replace or append above.
                                selectedInteger.clear();
                                for (int h = 0; h < selected.size(); h++) {
                                    selectedInteger.add(selected.get(h).getPropertyno());
                                }


                                singleSelectedInteger.clear();
                                for (int h = 0; h < singleSelected.size(); h++) {
                                    singleSelectedInteger.add(singleSelected.get(h).getPropertyno());
                                }


                                // Same scan as on deselect, but the equal-length case is not
                                // handled here. Each id added is logged along with every id
                                // collected so far.
                                selectedOtherInteger.clear();
                                for (int k = 0; k < proList.size(); k++) {

                                    List<Integer> diffrent4 = Utils.getDifferentInt(proList.get(k).getProperty(), selectedInteger);
                                    if (diffrent4.size() == 0) {
                                        break;
                                    }
                                    if (diffrent4.size() < proList.get(k).getProperty().size()) {
                                        for (int q = 0; q < diffrent4.size(); q++) {
                                            selectedOtherInteger.add(diffrent4.get(q));
                                            for (Integer in : selectedOtherInteger) {
                                                LogUtil.e(in+"");
                                            }
                                        }
                                    }
                                }

                                // The same combination scan driven only by the just-tapped child,
                                // which feeds the multi-group rule further down.
                                singleSelectedOtherInteger.clear();
                                for (int k = 0; k < proList.size(); k++) {

                                    List<Integer> diffrent4 = Utils.getDifferentInt(proList.get(k).getProperty(), singleSelectedInteger);
                                    if (diffrent4.size() == 0) {
                                        break;
                                    }
                                    if (diffrent4.size() < proList.get(k).getProperty().size()) {
                                        for (int q = 0; q < diffrent4.size(); q++) {
                                            singleSelectedOtherInteger.add(diffrent4.get(q));
                                            for (Integer in : singleSelectedOtherInteger) {
                                                LogUtil.e(in+"");
                                            }
                                        }
                                    }
                                }

                                selectedOther.clear();
                                for (int a = 0; a < selectedOtherInteger.size(); a++) {

                                    Integer otherIn = selectedOtherInteger.get(a);
                                    for (int b = 0; b < data.size(); b++) {
                                        GoodBean.PropertyListBean propertyListBean = data.get(b);
                                        for (int c = 0; c < propertyListBean.getChildren().size(); c++) {
                                            GoodBean.PropertyListBean.ChildrenBean otherChild = propertyListBean.getChildren().get(c);
                                            if (otherChild.getPropertyno() == otherIn) {
                                                selectedOther.add(otherChild);
                                            }

                                        }
                                    }
                                }

                                singleSelectedOther.clear();
                                for (int a = 0; a < singleSelectedOtherInteger.size(); a++) {

                                    Integer otherIn = singleSelectedOtherInteger.get(a);
                                    for (int b = 0; b < data.size(); b++) {
                                        GoodBean.PropertyListBean propertyListBean = data.get(b);
                                        for (int c = 0; c < propertyListBean.getChildren().size(); c++) {
                                            GoodBean.PropertyListBean.ChildrenBean otherChild = propertyListBean.getChildren().get(c);
                                            if (otherChild.getPropertyno() == otherIn) {
                                                singleSelectedOther.add(otherChild);
                                            }

                                        }
                                    }
                                }

                                // Nothing collected from the full selection: fall back to the
                                // single-group rule or to the last-clicked child's matches.
                                if (selectedOtherInteger.size() == 0) {
                                    if (propertyList.size() == 1) {
                                        singleNatureInteger.clear();
                                        for (int a = 0; a < proList.size(); a++) {
                                            singleNatureInteger.add(proList.get(a).getProperty().get(0));
                                        }
                                        List<GoodBean.PropertyListBean.ChildrenBean> childs = propertyList.get(0).getChildren();
                                        for (int a = 0; a < childs.size(); a++) {
                                            GoodBean.PropertyListBean.ChildrenBean child = childs.get(a);
                                            if (child.getPropertyno() != bean.getPropertyno()) {

                                                if (singleNatureInteger.contains(child.getPropertyno())) {
                                                    child.setStates("1");
                                                } else {
                                                    child.setStates("2");
                                                }
                                            }
                                        }
                                    } else {
                                        // For every row except the tapped one, children in the
                                        // Utils.getDifferentShopStandard result against
                                        // singleSelectedOther become "2", and children in the
                                        // Utils.getSameShopStandard result become "1".
                                        for (int b = 0; b < data.size(); b++) {
                                            if (b == lPosition) {
                                                continue;
                                            }

                                            List<GoodBean.PropertyListBean.ChildrenBean> otherNatureChilren = data.get(b).getChildren();
                                            List<GoodBean.PropertyListBean.ChildrenBean> diffrent5 = Utils.getDifferentShopStandard(otherNatureChilren, singleSelectedOther);
                                            List<GoodBean.PropertyListBean.ChildrenBean> diffrent6 = Utils.getSameShopStandard(otherNatureChilren, singleSelectedOther);
                                            for (int c = 0; c < diffrent5.size(); c++) {
                                                diffrent5.get(c).setStates("2");
                                            }
                                            for (int c = 0; c < diffrent6.size(); c++) {
                                                // Children already chosen ("0") are skipped, so
                                                // earlier picks in other rows survive this pass.
                                                if(diffrent6.get(c).getStates().equals("0")){
                                                    continue;
                                                }
                                                diffrent6.get(c).setStates("1");
                                            }
                                        }
                                    }
                                } else {
                                    // With only this one choice, each group owning a collected
                                    // child is restyled, except the tapped row itself.
                                    if (selected.size() == 1) {
                                        for (int a = 0; a < selectedOther.size(); a++) {
                                            GoodBean.PropertyListBean.ChildrenBean selectOtherIn = selectedOther.get(a);
                                            for (int b = 0; b < data.size(); b++) {
                                                if (b == lPosition) {
                                                    continue;
                                                }
                                                if (data.get(b).getPropertyno() == selectOtherIn.getParentno()) {
                                                    List<GoodBean.PropertyListBean.ChildrenBean> otherNatureChilren = data.get(b).getChildren();
                                                    chageStates(otherNatureChilren);
                                                }
                                            }
                                        }
                                    } else {
                                        // With several choices, the groups owning collected
                                        // children are restyled first. Then each chosen child's
                                        // siblings are set to "2", and this later pass wins where
                                        // both apply.
                                        for (int a = 0; a < selectedOther.size(); a++) {
                                            GoodBean.PropertyListBean.ChildrenBean selectOtherIn = selectedOther.get(a);
                                            for (int b = 0; b < data.size(); b++) {
                                                if (b == lPosition) {
                                                    continue;
                                                }
                                                if (data.get(b).getPropertyno() == selectOtherIn.getParentno()) {
                                                    List<GoodBean.PropertyListBean.ChildrenBean> otherNatureChilren = data.get(b).getChildren();
                                                    chageStates(otherNatureChilren);

                                                }
                                            }
                                        }

                                        for (int a = 0; a < selected.size(); a++) {
                                            GoodBean.PropertyListBean.ChildrenBean select = selected.get(a);
                                            for (int b = 0; b < data.size(); b++) {
                                                GoodBean.PropertyListBean propertyListBean = data.get(b);

                                                if (select.getParentno() == propertyListBean.getPropertyno()) {

                                                    for (int c = 0; c < propertyListBean.getChildren().size(); c++) {
                                                        GoodBean.PropertyListBean.ChildrenBean child = propertyListBean.getChildren().get(c);
                                                        if (child.getPropertyno() != select.getPropertyno()) {
                                                            child.setStates("2");
                                                        }

                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                // As on deselect, a previously chosen sibling in this row is
                                // returned to "1", while "2" chips keep their state.
                                if (!childrenBean.getStates().equals("2")) {
                                    childrenBean.setStates("1");
                                }
                            }
                            children.set(i, childrenBean);
                        }
                        // Redraws run in the same order as on deselect so the stock report
                        // reflects states already shown.
                        natureAdapter.notifyDataSetChanged();
                        notifyDataSetChanged();
                        updateStock();
                        break;
                }
            }
        });
        return convertView;
    }

    /**
     * Children in the Utils.getDifferentShopStandard result against selectedOther become "2", and
     * children in the Utils.getSameShopStandard result become "1". Unlike the pass driven by the
     * last-clicked child, this also overwrites chips in state "0".
     */
    private void chageStates(List<GoodBean.PropertyListBean.ChildrenBean> otherNatureChilren) {
        List<GoodBean.PropertyListBean.ChildrenBean> diffrent5 = Utils.getDifferentShopStandard(otherNatureChilren, selectedOther);
        List<GoodBean.PropertyListBean.ChildrenBean> diffrent6 = Utils.getSameShopStandard(otherNatureChilren, selectedOther);
        for (int c = 0; c < diffrent5.size(); c++) {
            diffrent5.get(c).setStates("2");
        }
        for (int c = 0; c < diffrent6.size(); c++) {
            diffrent6.get(c).setStates("1");
        }
    }

    /**
     * Reports stock only for a full selection. Example: with two groups and chosen propertynos
     * [3,8], combinations [[3,9],[3,8]] yield the second one. With one choice made, it reports
     * null.
     */
    private void updateStock() {

        if (selected.size() == propertyList.size()) {
            pre.clear();
            for (int i = 0; i < selected.size(); i++) {
                pre.add(selected.get(i).getPropertyno());
            }
            GoodBean.ProListBean proListBean = null;
            for (int i = 0; i < proList.size(); i++) {
                List<Integer> property = proList.get(i).getProperty();
                // containsAll ignores order and lets a combination hold extra ids; the first
                // combination in proList order that matches wins.
                if (property.containsAll(pre)) {
                    proListBean = proList.get(i);
                    break;
                }
            }

            // proListBean is still null when no combination contains every chosen id, so the
            // listener must handle null here too.
            shopNatureListener.getStock(proListBean);

        } else {

            shopNatureListener.getStock(null);

        }

    }

    /**
     * Replaces the rows and redraws; the selection lists and chip states from before are not
     * reset.
     */
    public void setData(List<GoodBean.PropertyListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Caches the row's title view and option grid so recycled rows skip findViewById.
     */
    static class ViewHolder {
        TextView tv;
        MyGridView tag;
    }


}
