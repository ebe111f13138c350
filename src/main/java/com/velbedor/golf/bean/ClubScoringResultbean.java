/*
 * Declares no fields; its single nested class is empty and also Serializable.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class ClubScoringResultbean implements Serializable {

    public static class clubScoringBean implements Serializable {
    }
}
