/*
 * Orders CheckAllBean.AdsListBean items in ascending order of their sort value, for use when
 * sorting a list of those beans.
 */
package com.velbedor.golf.utils;

import com.velbedor.golf.bean.CheckAllBean;

import java.util.Comparator;

public class SortComparator implements Comparator {
    @Override
    public int compare(Object lhs, Object rhs) {
        int result = 0;
        // Both arguments are cast without a check, so any other element type throws
        // ClassCastException. For example, sort values 3 and 5 give -1, and equal values give 0.
        CheckAllBean.AdsListBean log1 = (CheckAllBean.AdsListBean) lhs;
        CheckAllBean.AdsListBean log2 = (CheckAllBean.AdsListBean) rhs;
        if (log1.getSort() < log2.getSort()) {
            result = -1;
        } else if (log1.getSort() == log2.getSort()) {
            result = 0;
        } else if (log1.getSort() > log2.getSort()) {
            result = 1;
        }

        return result;
    }
}
