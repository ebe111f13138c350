// Stand-in for the FlowLayout library (com.zhy.view.flowlayout), which no registry serves.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Makes the tag views of a {@link TagFlowLayout} from a list, and holds the positions to select.
 */
public abstract class TagAdapter<T> {

    private final List<T> datas;
    private final Set<Integer> selected = new HashSet<>();
    private TagFlowLayout layout;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    /** Builds the tags again from the list, after its owner changed it. */
    public void notifyDataChanged() {
        if (layout != null) {
            layout.changeAdapter();
        }
    }

    /**
     * Selects these positions (and only these), and lets at most maxSelect tags be selected at
     * once from then on (a negative number means no limit).
     */
    public void setSelectedList(List<Integer> positions, int maxSelect) {
        selected.clear();
        selected.addAll(positions);
        if (layout != null) {
            layout.setMaxSelectCount(maxSelect);
            layout.changeAdapter();
        }
    }

    Set<Integer> getPreCheckedList() {
        return selected;
    }

    void attach(TagFlowLayout layout) {
        this.layout = layout;
    }
}
