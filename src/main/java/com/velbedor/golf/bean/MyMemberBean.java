/*
 * Empty serializable type: it declares no fields, so instances carry no data.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class MyMemberBean implements Serializable {
}
