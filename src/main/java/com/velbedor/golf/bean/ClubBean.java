/*
 * Holds a club's name, status, order number, image URL and company, all as strings, each with a
 * getter and setter except company.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class ClubBean implements Serializable {
    private String name;
    private String status;
    private String orderno;
    private String imgUrl;
    private String company;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * company has only a setter, so it can be filled in but not read back through this class.
     */
    public void setCompany(String company) {
        this.company = company;
    }
}
