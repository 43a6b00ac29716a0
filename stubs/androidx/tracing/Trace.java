// Stand-in for androidx.tracing.Trace: the served build has no member `Y`.
package androidx.tracing;

import android.util.Log;

public final class Trace {
    private Trace() {
    }

    /** Logs the message and the throwable under the tag. */
    public static void Y(Throwable throwable, String tag, String message) {
        Log.w(tag, message, throwable);
    }
}
