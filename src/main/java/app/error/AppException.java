/*
 * A checked exception that carries only a message.
 */
package app.error;

public final class AppException extends Exception {

    public AppException(final String message) {
        super(message);
    }
}
