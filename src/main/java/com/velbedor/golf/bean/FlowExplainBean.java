/*
 * Holds four FlowItemBean stages, and each getter stamps its item with a type label equal to the
 * field's own name before returning it.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

/**
 * 邀球流程实体类
 */

public class FlowExplainBean implements Serializable {

    // "sign": "生效",//组、人员有效化
    //  "ceremony": "生效"     //开球
    // "match": "生效",//分洞
    // " dinner": "生效",//聚餐

    FlowItemBean sign;
    FlowItemBean ceremony;
    FlowItemBean match;
    FlowItemBean dinner;

    /**
     * The label is written on read, not on set, so an item passed to setSign keeps its old type
     * until getSign runs. A null field makes the getter throw NullPointerException.
     */
    public FlowItemBean getSign() {
        sign.setType("sign");
        return sign;
    }

    public void setSign(FlowItemBean sign) {
        this.sign = sign;
    }

    public FlowItemBean getCeremony() {
        ceremony.setType("ceremony");
        return ceremony;
    }

    public void setCeremony(FlowItemBean ceremony) {
        this.ceremony = ceremony;
    }

    public FlowItemBean getMatch() {
        match.setType("match");
        return match;
    }

    public void setMatch(FlowItemBean match) {
        this.match = match;
    }

    public FlowItemBean getDinner() {
        dinner.setType("dinner");
        return dinner;
    }

    public void setDinner(FlowItemBean dinner) {
        this.dinner = dinner;
    }
}
