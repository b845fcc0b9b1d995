/*
 * An exception type for bitmap handling whose three constructors pass the message and/or cause
 * straight to e8.d_2.
 */
package image.cache;

public final class BitmapException extends e8.d_2 {
    public BitmapException(String message) {
        super(message);
    }

    public BitmapException(String message, Throwable cause) {
        super(message, cause);
    }

    public BitmapException(Throwable cause) {
        super(cause);
    }
}
