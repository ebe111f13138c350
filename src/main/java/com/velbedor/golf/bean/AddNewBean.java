/*
 * Wraps an int response code with a list of newBean entries, each pairing a teammateid with a
 * target number.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class AddNewBean implements Serializable {
    private int code;
    /**
     * Stored and returned as the same ArrayList, so it is null, not empty, until setData is
     * called.
     */
    private ArrayList<newBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ArrayList<newBean> getData() {
        return data;
    }

    public void setData(ArrayList<newBean> data) {
        this.data = data;
    }

    public static class newBean implements Serializable {
        private int teammateid;
        private int target;

        public int getTeammateid() {
            return teammateid;
        }

        public void setTeammateid(int teammateid) {
            this.teammateid = teammateid;
        }

        public int getTarget() {
            return target;
        }

        public void setTarget(int target) {
            this.target = target;
        }
    }
}
