/*
 * Phone contacts are sorted by their sort letter. The comparison is passed to
 * PinyinComparator.compareLetters, so both address lists follow a single rule.
 */
package com.velbedor.golf.utils.pinyin;

import com.velbedor.golf.bean.ContactBean;

import java.util.Comparator;

/**
 * 手机通讯录好友按首字母排序，"#" 排在字母之后
 */
public class PinyinContanctComparator implements Comparator<ContactBean.InfoBean> {

    @Override
    public int compare(ContactBean.InfoBean o1, ContactBean.InfoBean o2) {
        return PinyinComparator.compareLetters(o1.getSortLetters(), o2.getSortLetters());
    }
}
