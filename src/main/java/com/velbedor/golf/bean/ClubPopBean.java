/*
 * Declares no fields or methods and only marks its instances as Serializable.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class ClubPopBean implements Serializable {
}
