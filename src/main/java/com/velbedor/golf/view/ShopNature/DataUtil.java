package com.velbedor.golf.view.ShopNature;

import com.velbedor.golf.bean.GoodBean;

import java.util.List;

/**
 * Stock figures for a shop item's variants.
 */
public class DataUtil {

    /**
     * The stock of all variants together.
     */
    public static int getAllStock(List<GoodBean.ProListBean> proList) {
        int stock = 0;
        for (GoodBean.ProListBean pro : proList) {
            stock += pro.getCounts();
        }
        return stock;
    }
}
