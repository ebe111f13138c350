/*
 * Carries five int identifiers (target, proid, procode, merchantno and userno), each 0 until set.
 * It has plain getters and setters, and nothing links one value to another.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class MeInfoBean implements Serializable {

    /**
     * No method here interprets target; any int, including negatives, is stored as given.
     */
    private int target;
    private int proid;
    private int procode;
    private int merchantno;
    private int userno;

    public int getMerchantno() {
        return merchantno;
    }

    public void setMerchantno(int merchantno) {
        this.merchantno = merchantno;
    }

    public int getProcode() {
        return procode;
    }

    public void setProcode(int procode) {
        this.procode = procode;
    }

    public int getProid() {
        return proid;
    }

    public void setProid(int proid) {
        this.proid = proid;
    }

    public int getTarget() {
        return target;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public int getUserno() {
        return userno;
    }

    public void setUserno(int userno) {
        this.userno = userno;
    }
}
