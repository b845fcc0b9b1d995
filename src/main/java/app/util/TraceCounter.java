/*
 * Sets the trace counter name to value through Trace.setCounter, and does nothing below API 29.
 */
package app.util;

import android.os.Build;
import android.os.Trace;

public final class TraceCounter {

    public static void setCounter(long value, String name) {
        if (Build.VERSION.SDK_INT < 29) {
            return;
        }

        Trace.setCounter(name, value);
    }
}
