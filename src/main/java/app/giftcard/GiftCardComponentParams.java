/*
 * Bundles a shared parameter object with two gift-card flags and exposes the shared values through
 * the h_2 interface. The six getters a to f each return one field of commonComponentParams, so the
 * class stores only the two booleans beyond it. equals and hashCode take all three fields into
 * account.
 */
package app.giftcard;

import com.adyen.checkout.components.core.Amount;

import app.store.c;

import hashing.HashCodes;

import java.util.Locale;

import ph0.Intrinsics;

import strings.ToStringBuilderKt;

import app.session.b_2;
import app.session.f_2;
import app.session.h_2;

public final class GiftCardComponentParams implements h_2 {
    public final f_2 commonComponentParams;
    public final boolean isPinRequired;
    public final boolean isSubmitButtonVisible;

    /**
     * The submit-button flag comes before the PIN flag here, which is the reverse of the field
     * declaration order. Callers must pass (params, submitVisible, pinRequired).
     */
    public GiftCardComponentParams(f_2 f_2Var, boolean z, boolean z2) {
        this.commonComponentParams = f_2Var;
        this.isSubmitButtonVisible = z;
        this.isPinRequired = z2;
    }

    @Override // zf.h_2
    public final Locale a() {
        return this.commonComponentParams.a;
    }

    @Override // zf.h_2
    public final c b() {
        return this.commonComponentParams.b;
    }

    @Override // zf.h_2
    public final b_2 c() {
        return this.commonComponentParams.d;
    }

    @Override // zf.h_2
    public final boolean d() {
        return this.commonComponentParams.e;
    }

    @Override // zf.h_2
    public final String e() {
        return this.commonComponentParams.c;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GiftCardComponentParams)) {
            return false;
        }
        GiftCardComponentParams giftCardComponentParams = (GiftCardComponentParams) obj;
        if (!Intrinsics.areEqual(this.commonComponentParams, giftCardComponentParams.commonComponentParams)) {
            return false;
        }
        if (this.isSubmitButtonVisible != giftCardComponentParams.isSubmitButtonVisible) {
            return false;
        }
        return this.isPinRequired == giftCardComponentParams.isPinRequired;
    }

    @Override
    public final Amount f() {
        return this.commonComponentParams.f;
    }

    @Override
    public final int hashCode() {
        // Combines the shared parameters' hash with the submit-button flag through
        // HashCodes.addBoolean, then adds the PIN flag's hash. Objects that are equal under equals
        // therefore get equal results.
        return Boolean.hashCode(this.isPinRequired) + HashCodes.addBoolean(this.commonComponentParams.hashCode() * 31, 31, this.isSubmitButtonVisible);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GiftCardComponentParams(commonComponentParams=");
        sb.append(this.commonComponentParams);
        sb.append(", isSubmitButtonVisible=");
        sb.append(this.isSubmitButtonVisible);
        sb.append(", isPinRequired=");
        return ToStringBuilderKt.appendLast(sb, this.isPinRequired, ")");
    }
}
