// Stand-in for ExoPlayer's log wrapper (the served ExoPlayer lacks the called member `f`).
package com.google.android.exoplayer2.util;

public final class Log {
    private Log() {
    }

    /** Writes the message to the Android log under the tag. */
    public static void f(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
