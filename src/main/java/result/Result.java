/*
 * Two-case outcome type: Success wraps a value of T and Failure wraps an Exception, and callers
 * read the public field after an instanceof check.
 */
package result;

public interface Result<T> {

    public static final class Failure<T> implements Result<T> {
        public final Exception exception;

        public Failure(Exception exception) {
            this.exception = exception;
        }
    }

    public static final class Success<T> implements Result<T> {
        public final T value;

        public Success(T obj) {
            this.value = obj;
        }
    }
}
