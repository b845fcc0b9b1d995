/*
 * Contract for whatever holds the latest SecurityEvent: it is observed as LiveData and replaced
 * through setResult.
 */
package app.security2;

public interface SecurityDelegate {

    androidx.lifecycle.LiveData<SecurityEvent> observeState();

    void setResult(SecurityEvent securityEvent);

}
