/*
 * Stand-in for TalkingData's analytics agent (a remote analytics service; not served by any
 * registry). It records nothing.
 */
package com.tendcloud.tenddata;

import android.content.Context;

public class TCAgent {
    public static void init(Context context) {
    }

    public static void onPageStart(Context context, String pageName) {
    }

    public static void onPageEnd(Context context, String pageName) {
    }
}
