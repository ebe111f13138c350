/*
 * Club contacts are sorted by their sort letter through compareLetters. PinyinContanctComparator
 * calls the same method, so both address lists come out in one order.
 */
package com.velbedor.golf.utils.pinyin;

import com.velbedor.golf.bean.ClubMessageBean;

import java.util.Comparator;

/**
 * 球友通讯录按首字母排序，"#" 排在字母之后
 */
public class PinyinComparator implements Comparator<ClubMessageBean.MessageBean.TargetBean> {

    @Override
    public int compare(ClubMessageBean.MessageBean.TargetBean o1, ClubMessageBean.MessageBean.TargetBean o2) {
        return compareLetters(o1.getSortLetters(), o2.getSortLetters());
    }

    /**
     * Equal strings return 0 before the "#" checks, so two "#" entries tie instead of each
     * claiming to sort last. Otherwise "#" against "A" gives 1, and "B" against "C" falls through
     * to compareTo.
     */
    static int compareLetters(String l1, String l2) {
        if (l1.equals(l2)) {
            return 0;
        }
        if ("#".equals(l1)) {
            return 1;
        }
        if ("#".equals(l2)) {
            return -1;
        }
        return l1.compareTo(l2);
    }
}
