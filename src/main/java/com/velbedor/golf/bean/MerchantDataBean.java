/*
 * Wraps one MerchantBean, which here resolves to the top-level type in this package; it is null
 * until set.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class MerchantDataBean implements Serializable{

    private MerchantBean merchant;

    public MerchantBean getMerchant() {
        return merchant;
    }

    public void setMerchant(MerchantBean merchant) {
        this.merchant = merchant;
    }
}
