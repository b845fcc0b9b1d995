/*
 * A single shared NoOpConsumer, so callers need not create their own.
 */
package app.common2;

public final class NoOpConsumerHolder {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();
}
