/*
 * Moves an EditText's cursor to the end of its current text.
 */
package com.velbedor.golf.utils;

import android.widget.EditText;

public class EditTextMoveEndUtil {
    public static void moveto(EditText ed) {
        ed.setSelection(ed.getText().length());
    }
}
