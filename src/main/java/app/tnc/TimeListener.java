/*
 * Receives a time value whenever it changes.
 */
package app.tnc;

public interface TimeListener {
    void onTimeChanged(long time);
}
