// Stand-in for TalkingData's analytics SDK (com.tendcloud.tenddata): page views are only logged.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

public final class TCAgent {
    private static final String TAG = "TCAgent";

    public static void onPageStart(Context context, String page) {
        Log.d(TAG, "onPageStart " + page);
    }

    public static void onPageEnd(Context context, String page) {
        Log.d(TAG, "onPageEnd " + page);
    }
}
