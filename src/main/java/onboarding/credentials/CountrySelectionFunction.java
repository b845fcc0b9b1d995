/*
 * A function reference that stores a newly chosen country in the view model's state. It reads the
 * current value and, for a phone form, builds a copy carrying the new country. It repeats while
 * state.j(expected, updated) returns false, and each retry starts from a fresh read.
 */
package onboarding.credentials;

import app.country.CountryCode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import mk0.k1_2;

public final class CountrySelectionFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        CountryCode countryCode = (CountryCode) obj;
        // A null country throws here, before the state is read or written.
        Intrinsics.checkNotNullParameter(countryCode, "p0");
        EnterCredentialsViewModel enterCredentialsViewModel = (EnterCredentialsViewModel) this.receiver;
        enterCredentialsViewModel.getClass();
        k1_2 state = enterCredentialsViewModel.state;
        Object expected;
        EnterCredentialsState updated;
        // Only the phone form carries a country; other states are written back unchanged
        do {
            Object value;
            // The value read is kept as expected, so state.j compares against exactly what this
            // pass built from.
            expected = value = state.getValue();
            updated = (EnterCredentialsState) value;
            if (updated instanceof EnterCredentialsState.PhoneFormData) {
                updated = EnterCredentialsState.PhoneFormData.copy$default((EnterCredentialsState.PhoneFormData) updated,
                        null, countryCode, 0, null, false, null, false, 1019);
            }
        } while (!state.j(expected, updated));
        return Unit.INSTANCE;
    }

    public CountrySelectionFunction(int arity, Object receiver, Class owner, String name, String signature,
            int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
