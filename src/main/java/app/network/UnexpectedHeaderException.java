/*
 * Unchecked exception that carries only a caller-supplied message.
 */
package app.network;

public final class UnexpectedHeaderException extends RuntimeException {
    public UnexpectedHeaderException(String str) {
        super(str);
    }
}
