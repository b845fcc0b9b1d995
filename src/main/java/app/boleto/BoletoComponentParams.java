/*
 * Holds the Boleto component's settings: a shared f_2 block plus three Boleto-specific values for
 * the submit button, the address parameters and email visibility. The six h_2 accessors each read
 * one field of commonComponentParams, so the Boleto-specific fields are reached only directly.
 * equals, hashCode and toString cover all four fields by value.
 */
package app.boleto;

import com.adyen.checkout.components.core.Amount;

import i1.q3_2;

import java.util.Locale;

import mk.g_2;

import app.session.f_2;
import app.session.h_2;

public final class BoletoComponentParams implements h_2 {
    public final f_2 commonComponentParams;
    public final boolean isSubmitButtonVisible;
    public final g_2.a_2 addressParams;
    public final boolean isEmailVisible;

    public BoletoComponentParams(f_2 commonComponentParams, boolean isSubmitButtonVisible, g_2.a_2 addressParams, boolean isEmailVisible) {
        this.commonComponentParams = commonComponentParams;
        this.isSubmitButtonVisible = isSubmitButtonVisible;
        this.addressParams = addressParams;
        this.isEmailVisible = isEmailVisible;
    }

    @Override
    public final Locale a() {
        return this.commonComponentParams.a;
    }

    @Override
    public final dg.c b() {
        return this.commonComponentParams.b;
    }

    /**
     * Returns field d, not c; accessor and field letters also differ in d(), which reads e, and in
     * e(), which reads c.
     */
    @Override
    public final zf.b_2 c() {
        return this.commonComponentParams.d;
    }

    @Override
    public final boolean d() {
        return this.commonComponentParams.e;
    }

    @Override
    public final String e() {
        return this.commonComponentParams.c;
    }

    @Override
    public final Amount f() {
        return this.commonComponentParams.f;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BoletoComponentParams) {
                BoletoComponentParams params = (BoletoComponentParams) other;
                // equals is called directly on commonComponentParams and addressParams, so both
                // must be non-null; the two flags compare with ==.
                if (this.commonComponentParams.equals(params.commonComponentParams) && this.isSubmitButtonVisible == params.isSubmitButtonVisible && this.addressParams.equals(params.addressParams) && this.isEmailVisible == params.isEmailVisible) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds commonComponentParams, then isSubmitButtonVisible through q3_2.a, then
        // addressParams times 31, then adds isEmailVisible's hash. These are the same fields that
        // equals compares.
        int hash = q3_2.a(this.commonComponentParams.hashCode() * 31, 31, this.isSubmitButtonVisible);
        return Boolean.hashCode(this.isEmailVisible) + ((this.addressParams.hashCode() + hash) * 31);
    }

    @Override
    public final String toString() {
        return "BoletoComponentParams(commonComponentParams=" + this.commonComponentParams + ", isSubmitButtonVisible=" + this.isSubmitButtonVisible + ", addressParams=" + this.addressParams + ", isEmailVisible=" + this.isEmailVisible + ")";
    }
}
