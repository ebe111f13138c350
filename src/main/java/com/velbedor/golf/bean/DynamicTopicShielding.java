/*
 * Declares a Serializable class with no fields or methods of its own.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;

public class DynamicTopicShielding implements Serializable {
}
