// Stand-in for OkGo's OkLogger (OkGo is not served here).
package com.lzy.okgo.utils;

import android.util.Log;

public final class OkLogger {
    private OkLogger() {
    }

    public static void v(String tag, String message) {
        // Always logs, unlike OkGo, whose logging can be switched off.
        Log.v(tag, message);
    }
}
