/*
 * A read-only detail of a competition: its images, name, type, start and end dates, address, price
 * group and price explanation, remarks, organiser and contact fields, a flow explanation, a prize
 * list, status, vip data, price, category and id. Two nested classes hold the remark texts and the
 * titled prize entries. Values can be assigned only from outside the class, since no setters
 * exist.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.List;

public class GameDetailBean implements Serializable {
    private List<String> images;
    private String name;
    private String gameType;
    private String enddate;
    private String startdate;
    private String address;
    /**
     * Object fields such as cnygroup, remark, flowExplain and vip are null when not supplied, so
     * read their members only after a null check.
     */
    private CnyGroupBean cnygroup;
    private String cnyExplain;
    private RemarkBean remark;
    private String master;
    private String organizer;
    private String sponsor;
    private String mobile;
    private FlowExplainBean flowExplain;
    /**
     * getPrizeExplain returns this list itself; it is null when it was never assigned.
     */
    private List<PrizeExplainBean> prizeExplain;
    /**
     * This defaults to 0 when not supplied, which cannot be told apart from an explicit status of
     * 0.
     */
    private int status;
    private VipBean vip;
    /**
     * The price is a double, so sums of prices can carry binary rounding error; format it before
     * display.
     */
    private double cny;
    private int category;
    private int gameid;

    public List<String> getImages() {
        return images;
    }

    public String getName() {
        return name;
    }

    public String getGameType() {
        return gameType;
    }

    public String getEnddate() {
        return enddate;
    }

    public String getStartdate() {
        return startdate;
    }

    public String getAddress() {
        return address;
    }

    public CnyGroupBean getCnygroup() {
        return cnygroup;
    }

    public String getCnyExplain() {
        return cnyExplain;
    }

    public RemarkBean getRemark() {
        return remark;
    }

    public String getMaster() {
        return master;
    }

    public String getOrganizer() {
        return organizer;
    }

    public String getSponsor() {
        return sponsor;
    }

    public String getMobile() {
        return mobile;
    }

    public FlowExplainBean getFlowExplain() {
        return flowExplain;
    }

    public List<PrizeExplainBean> getPrizeExplain() {
        return prizeExplain;
    }

    public int getStatus() {
        return status;
    }

    public VipBean getVip() {
        return vip;
    }

    public double getCny() {
        return cny;
    }

    public int getCategory() {
        return category;
    }

    public int getGameid() {
        return gameid;
    }

    public static class RemarkBean implements Serializable {
        private String declare;
        private String accessory;

        public String getDeclare() {
            return declare;
        }

        public String getAccessory() {
            return accessory;
        }
    }

    public static class PrizeExplainBean implements Serializable {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
