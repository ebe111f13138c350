/*
 * Serializable type with no fields or methods, so its instances carry no data.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class SignUpBean implements Serializable {
}
