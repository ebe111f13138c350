/*
 * Declares no fields or methods, so every instance carries no state.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class GroupMessageGridBean implements Serializable{
}
