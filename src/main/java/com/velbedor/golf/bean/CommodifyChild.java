/*
 * Serializable value holder for one item row: an int head plus name, color, price and count
 * Strings, all set through one constructor and changeable through setters.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class CommodifyChild implements Serializable {

    private int head;
    private String commname;
    private String commcolor;
    private String commprice;
    private String commnum;

    /**
     * The only constructor, so every instance must be built with all five values; price and count
     * are taken as Strings and never parsed here.
     */
    public CommodifyChild( int head,String commname, String commcolor, String commprice, String commnum) {
        this.head=head;
        this.commname = commname;
        this.commcolor = commcolor;
        this.commprice = commprice;
        this.commnum = commnum;
    }
    public int getHead() {
        return head;
    }

    public void setHead(int head) {
        this.head = head;
    }

    public String getCommname() {
        return commname;
    }

    public void setCommname(String commname) {
        this.commname = commname;
    }

    public String getCommcolor() {
        return commcolor;
    }

    public void setCommcolor(String commcolor) {
        this.commcolor = commcolor;
    }

    public String getCommprice() {
        return commprice;
    }

    public void setCommprice(String commprice) {
        this.commprice = commprice;
    }

    public String getCommnum() {
        return commnum;
    }

    public void setCommnum(String commnum) {
        this.commnum = commnum;
    }
}
