/*
 * Exposes a provider, plus a nested contract for objects that can be released.
 */
package compose.content;

public interface ProviderHolder {
    public interface Releasable {
        void release();
    }

    t1.n0_2 provider();
}
