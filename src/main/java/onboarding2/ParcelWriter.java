/*
 * Wraps one object used in two ways: getToken reads the onboarding token from it as an
 * OnboardingEngine, while the write methods treat it as a Parcel. Calling a method that expects
 * the other type throws ClassCastException, and the no-argument constructor leaves the field null.
 */
package onboarding2;

import android.os.Parcel;

import app.checkout.dalmeria.DalmeRiaTokenProvider;
import onboarding.OnboardingEngine;

public final class ParcelWriter implements DalmeRiaTokenProvider {
    public Object parcel;

    public ParcelWriter(Object parcel) {
        this.parcel = parcel;
    }

    @Override
    public String getToken() {
        String onboardingToken = ((OnboardingEngine) parcel).state.onboardingToken;

        return onboardingToken == null ? null : onboardingToken;
    }

    public void writeByte2(byte b) {
        ((Parcel)parcel).writeByte(b);
    }

    public void writeFloat2(float f) {
        ((Parcel)parcel).writeFloat(f);
    }

    // Writes the unit type tag, then the value unless the type tag is 0
    public void writeTextUnit(long j) {
        // A value matching none of the three constants also keeps tag 0. Because the float check
        // tests only the first constant, its float is still written.
        byte b = 0;
        if (x4.p_2.a(x4.o_2.b(j), 0L)) {
        } else if (x4.p_2.a(x4.o_2.b(j), 4294967296L)) {
            b = 1;
        } else if (x4.p_2.a(x4.o_2.b(j), 8589934592L)) {
            b = 2;
        }
        writeByte2(b);

        if (!x4.p_2.a(x4.o_2.b(j), 0L)) {
            writeFloat2(x4.o_2.c(j));
        }
    }

    public ParcelWriter() {}
}
