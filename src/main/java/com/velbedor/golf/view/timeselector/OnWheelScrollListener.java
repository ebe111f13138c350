/*
 * Callbacks a listener receives when a wheel begins scrolling and when it stops.
 */
package com.velbedor.golf.view.timeselector;

public interface OnWheelScrollListener {
	void onScrollingStarted(WheelView wheel);
	void onScrollingFinished(WheelView wheel);
}
