/*
 * Receives a visibility change together with a time value.
 */
package app.tnc;

public interface VisibilityListener {
    void onVisibilityChanged(boolean visible, long time);
}
