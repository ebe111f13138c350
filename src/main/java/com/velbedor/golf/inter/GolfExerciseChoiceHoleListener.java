/*
 * Callback contract that hands the listener one hole string value.
 */
package com.velbedor.golf.inter;

/**
 * 球场练习 选择洞口
 */

public interface GolfExerciseChoiceHoleListener {
    void getShowHole(String hole);
}
