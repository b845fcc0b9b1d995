/*
 * Answers one yes/no question, which SecretsResultMapper checks before enabling biometrics or
 * showing the PIN.
 */
package app.security;

public interface Availability {
    boolean isAvailable();
}
