/*
 * Resumption object for a suspending call on f. m() stores the result in e, sets the top bit of g,
 * and calls f.a again with null arguments and itself. A suspended marker is returned as is; any
 * other result is wrapped in s_2.
 */
package xd;

import ah0.s_2;

import gh0.e_2;

@e_2(c = "com.adyen.checkout.adyen3ds2.internal.data.api.SubmitFingerprintRepository", f = "SubmitFingerprintRepository.kt", l = {36}, m = "submitFingerprint-BWLJW6A")
public final class a_2 extends gh0.c {
    public b_2 d;
    public Object e;
    public int g;
    public final b_2 f;

    public a_2(b_2 repository, gh0.c completion) {
        super(completion);
        f = repository;
    }

    @Override
    public final Object m(Object result) {
        e = result;
        g |= 0x80000000;
        Object outcome = f.a(null, null, null, this);
        if (outcome == fh0.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new s_2<>(outcome);
    }
}
