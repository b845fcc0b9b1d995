/*
 * Keeps at most one registered thread per ThreadPurpose. start interrupts the thread previously
 * registered for that purpose, then registers a new thread named after the purpose. stop
 * interrupts and clears the entry.
 */
package app.calmetia.threading;

import app.cash.paykit.core.utils.ThreadPurpose;

import java.util.LinkedHashMap;

import ph0.k_2;

import uc.b_2;

public final class SingleThreadManager {
    public final b_2 logger;
    public final LinkedHashMap<ThreadPurpose, Thread> stopThread;

    public SingleThreadManager(b_2 logger) {
        k_2.h(logger, "logger");
        this.logger = logger;
        this.stopThread = new LinkedHashMap<>();
    }

    // Interrupts any thread already registered for this purpose before creating the new one.
    public final Thread start(ThreadPurpose purpose, Runnable body) {
        k_2.h(purpose, "purpose");
        stop(purpose);
        // The thread is returned unstarted; the caller must call start() on it.
        Thread newThread = new Thread(body, purpose.name());
        stopThread.put(purpose, newThread);
        return newThread;
    }

    public final void stop(ThreadPurpose purpose) {
        k_2.h(purpose, "purpose");
        try {
            Thread thread = stopThread.get(purpose);
            if (thread != null) {
                thread.interrupt();
            }
        } catch (Exception e) {
            // A failure to interrupt is only logged, so stop never throws from here.
            logger.a("SingleThreadManager", "Failed to interrupt thread: " + purpose.name(), e);
        } finally {
            // This runs even when interrupt throws. The key stays in the map with a null value, so
            // a second stop finds nothing to interrupt.
            stopThread.put(purpose, null);
        }
    }
}
