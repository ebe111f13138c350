/*
 * Callback contract reporting a list position on click and long click.
 */
package com.velbedor.golf.inter;

public interface GolfReserveDetailListener {

    void onItemClickListener(int position);

    void onLongClickListener(int position);
}
