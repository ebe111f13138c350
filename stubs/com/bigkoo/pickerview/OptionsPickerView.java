// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), which no registry serves.
package com.bigkoo.pickerview;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * A picker dialog of one to three columns of options. With linkage the second column lists the
 * options under the first column's choice, and the third those under the second's. Confirm
 * reports the chosen indices.
 */
public class OptionsPickerView<T> extends BasePickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private final NumberPicker[] columns = new NumberPicker[3];
    private ArrayList<T> options1 = new ArrayList<>();
    private ArrayList<ArrayList<T>> options2;
    private ArrayList<ArrayList<ArrayList<T>>> options3;
    private boolean linkage;
    private String label = "";
    private final int[] selected = new int[3];
    private OnOptionsSelectListener listener;

    public OptionsPickerView(Context context) {
        super(context);
        for (int i = 0; i < 3; i++) {
            final int column = i;
            columns[i] = addWheel();
            columns[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    selected[column] = newVal;
                    if (linkage && column < 2) {
                        for (int j = column + 1; j < 3; j++) {
                            selected[j] = 0;
                        }
                        refresh();
                    }
                }
            });
        }
        refresh();
    }

    public void setPicker(ArrayList<T> options1Items) {
        setPicker(options1Items, null, null, false);
    }

    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items, boolean linkage) {
        setPicker(options1Items, options2Items, null, linkage);
    }

    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items,
                          ArrayList<ArrayList<ArrayList<T>>> options3Items, boolean linkage) {
        this.options1 = options1Items != null ? options1Items : new ArrayList<T>();
        this.options2 = options2Items;
        this.options3 = options3Items;
        this.linkage = linkage;
        refresh();
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        selected[0] = option1;
        selected[1] = option2;
        selected[2] = option3;
        refresh();
    }

    public void setCyclic(boolean cyclic) {
        for (NumberPicker column : columns) {
            column.setWrapSelectorWheel(cyclic);
        }
    }

    /** A unit written after each option of the first column. */
    public void setLabels(String label) {
        this.label = label == null ? "" : label;
        refresh();
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    /** The options are read as the picker shows, so those added to the given lists since count too. */
    @Override
    public void show() {
        refresh();
        super.show();
    }

    @Override
    void onConfirm() {
        if (listener != null) {
            listener.onOptionsSelect(columns[0].getValue(), columns[1].getValue(), columns[2].getValue());
        }
    }

    private void refresh() {
        fill(columns[0], texts(options1, label), selected[0]);
        int first = columns[0].getValue();
        List<?> second = null;
        if (options2 != null && !options2.isEmpty()) {
            second = options2.get(linkage ? Math.min(first, options2.size() - 1) : 0);
        }
        fill(columns[1], texts(second, ""), selected[1]);
        List<?> third = null;
        if (options3 != null && !options3.isEmpty()) {
            ArrayList<ArrayList<T>> group = options3.get(linkage ? Math.min(first, options3.size() - 1) : 0);
            if (group != null && !group.isEmpty()) {
                third = group.get(linkage ? Math.min(columns[1].getValue(), group.size() - 1) : 0);
            }
        }
        fill(columns[2], texts(third, ""), selected[2]);
    }

    private static String[] texts(List<?> items, String label) {
        if (items == null) {
            return new String[0];
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            texts[i] = (item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                    : String.valueOf(item)) + label;
        }
        return texts;
    }
}
