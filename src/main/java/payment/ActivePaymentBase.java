package payment;

import java.time.ZonedDateTime;

/**
 * A purchase that is still valid: its validity runs from the server's current time to expiresAt.
 */
public abstract class ActivePaymentBase {

    public abstract ZonedDateTime getCurrentTime();

    public abstract ZonedDateTime getExpiresAt();
}
