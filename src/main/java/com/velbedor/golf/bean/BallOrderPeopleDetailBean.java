/*
 * Holds one person's booked services for an order: a name plus four service and price pairs, for
 * green, caddie, coach and bag. All nine values are strings, prices included, so no arithmetic
 * happens here and any formatting is kept exactly as given. Only the full constructor exists, so
 * every value must be supplied when the bean is built.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class BallOrderPeopleDetailBean implements Serializable{
    private String name;
    private String greenService;//果岭服务
    private String greenServicePrice;//果岭服务价钱
    private String caddieService;//球童服务
    private String caddieServicePrice;//球童服务价钱
    private String coachService;//教练服务
    private String coachServicePrice;//教练服务价钱
    private String bagService;//球包服务
    private String bagServicePrice;//球包服务价钱

    /**
     * After the name the arguments alternate service then price, in the order green, caddie,
     * coach, bag. All are String, so swapping two neighbours still compiles and silently stores
     * values in the wrong fields.
     */
    public BallOrderPeopleDetailBean(String name, String greenService, String greenServicePrice, String caddieService, String caddieServicePrice, String coachService, String coachServicePrice, String bagService, String bagServicePrice) {
        this.name = name;
        this.greenService = greenService;
        this.greenServicePrice = greenServicePrice;
        this.caddieService = caddieService;
        this.caddieServicePrice = caddieServicePrice;
        this.coachService = coachService;
        this.coachServicePrice = coachServicePrice;
        this.bagService = bagService;
        this.bagServicePrice = bagServicePrice;
    }

    @Override
    public String toString() {
        return "BallOrderPeopleDetailBean{" +
                "name='" + name + '\'' +
                ", greenService='" + greenService + '\'' +
                ", greenServicePrice='" + greenServicePrice + '\'' +
                ", caddieService='" + caddieService + '\'' +
                ", caddieServicePrice='" + caddieServicePrice + '\'' +
                ", coachService='" + coachService + '\'' +
                ", coachServicePrice='" + coachServicePrice + '\'' +
                ", bagService='" + bagService + '\'' +
                ", bagServicePrice='" + bagServicePrice + '\'' +
                '}';
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGreenService() {
        return greenService;
    }

    public void setGreenService(String greenService) {
        this.greenService = greenService;
    }

    public String getGreenServicePrice() {
        return greenServicePrice;
    }

    public void setGreenServicePrice(String greenServicePrice) {
        this.greenServicePrice = greenServicePrice;
    }

    public String getCaddieService() {
        return caddieService;
    }

    public void setCaddieService(String caddieService) {
        this.caddieService = caddieService;
    }

    public String getCaddieServicePrice() {
        return caddieServicePrice;
    }

    public void setCaddieServicePrice(String caddieServicePrice) {
        this.caddieServicePrice = caddieServicePrice;
    }

    public String getCoachService() {
        return coachService;
    }

    public void setCoachService(String coachService) {
        this.coachService = coachService;
    }

    public String getCoachServicePrice() {
        return coachServicePrice;
    }

    public void setCoachServicePrice(String coachServicePrice) {
        this.coachServicePrice = coachServicePrice;
    }

    public String getBagService() {
        return bagService;
    }

    public void setBagService(String bagService) {
        this.bagService = bagService;
    }

    public String getBagServicePrice() {
        return bagServicePrice;
    }

    public void setBagServicePrice(String bagServicePrice) {
        this.bagServicePrice = bagServicePrice;
    }
}
