/*
 * Holds unrelated helpers: an MD5 digest of a string, a state kept in step with an observable
 * field through the composer's slots, and rounding of a float rectangle to an int one.
 * rememberEffect reads and writes composer slots in a fixed order, state first and observer
 * second.
 */
package app.display;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HashRectKt {
    public static final byte[] md5Bytes(String str) {
        try {
            ph0.k_2.h(str, "str");
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] bytes = str.getBytes(gk0.b_2.b);
            ph0.k_2.g(bytes, "this as java.lang.String).getBytes(charset)");
            byte[] digest = messageDigest.digest(bytes);
            ph0.k_2.g(digest, "getInstance(\"MD5\").diges\u2026yteArray(Charsets.UTF_8))");
            return digest;
        } catch (NoSuchAlgorithmException e) {
            // rethrow always throws, so this throw only satisfies the compiler, and the
            // NoSuchAlgorithmException leaves the method unchecked.
            throw rethrow(e);
        }
    }

    // Remembers a state with the current value, kept up to date by an effect bound to the lifecycle owner.
    public static final l2.s1_2 rememberEffect(l7.h0_2 observableField, l2.k_2 composer) {
        Object initialValue = observableField.d();
        l7.b0_2 lifecycleOwner = (l7.b0_2) composer.m(m7.n_2.a);
        Object state = composer.x();
        l2.k_2$a_2$a emptyValue = l2.k_2.a_2.a;
        // The empty marker means nothing is stored yet, so the state is created from the field's
        // value and written back with r.
        if (state == emptyValue) {
            if (observableField.e != l7.h0_2.k) {
                initialValue = observableField.d();
            }
            state = et.r1_2.h(initialValue);
            composer.r(state);
        }
        l2.s1_2 mutableState = (l2.s1_2) state;
        // The non-short-circuit | makes both z calls run every time, so neither comparison is
        // skipped; a change in either one rebuilds the observer.
        boolean changed = composer.z(observableField) | composer.z(lifecycleOwner);
        Object observer = composer.x();
        if (changed || observer == emptyValue) {
            observer = new u2.a_2(observableField, lifecycleOwner, mutableState);
            composer.r(observer);
        }
        l2.u0_2.a(observableField, lifecycleOwner, (oh0.l_2) observer, composer);
        return mutableState;
    }

    public static final x4.k_2 toIntRect(e3.e_2 rect) {
        // Each edge is rounded with Math.round, so 1.5 gives 2 and -1.5 gives -1.
        return new x4.k_2(Math.round(rect.a), Math.round(rect.b), Math.round(rect.c), Math.round(rect.d));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
