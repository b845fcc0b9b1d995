/*
 * Immutable configuration for a component, combining a shared commonComponentParams object with an
 * environment, a return URL, client and scope ids and three flags. The h_2 accessors forward to
 * fields of commonComponentParams, so their results change only if that object does. equals and
 * hashCode cover all eight fields, and toString lists them in constructor order.
 */
package app.landatro;

import androidx.fragment.app.q0_2;

import com.adyen.checkout.components.core.Amount;

import i1.q3_2;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import app.session.h_2;

public final class LandaTroComponentParams implements h_2 {

    public final nf.d_2 landaTroEnvironment;

    public final String clientId;

    public final zf.f_2 commonComponentParams;

    public final String returnUrl;

    public final String scopeId;

    public final boolean isSubmitButtonVisible;

    public final boolean showStorePaymentField;

    public final boolean storePaymentMethod;

    public LandaTroComponentParams(zf.f_2 commonComponentParams, boolean isSubmitButtonVisible, nf.d_2 landaTroEnvironment, String returnUrl, boolean showStorePaymentField, boolean storePaymentMethod, String clientId, String scopeId) {
        // Only the environment is null-checked. returnUrl, clientId and scopeId may be null and
        // count as 0 in hashCode; commonComponentParams is dereferenced by hashCode and by every
        // h_2 accessor.
        Intrinsics.checkNotNullParameter(landaTroEnvironment, "landaTroEnvironment");
        this.commonComponentParams = commonComponentParams;
        this.isSubmitButtonVisible = isSubmitButtonVisible;
        this.landaTroEnvironment = landaTroEnvironment;
        this.returnUrl = returnUrl;
        this.showStorePaymentField = showStorePaymentField;
        this.storePaymentMethod = storePaymentMethod;
        this.clientId = clientId;
        this.scopeId = scopeId;
    }

    @Override
    public final dg.c b() {
        return this.commonComponentParams.b;
    }

    @Override
    public final boolean d() {
        return this.commonComponentParams.e;
    }

    @Override
    public final Amount f() {
        return this.commonComponentParams.f;
    }

    @Override
    public final zf.b_2 c() {
        return this.commonComponentParams.d;
    }

    @Override
    public final Locale a() {
        return this.commonComponentParams.a;
    }

    @Override
    public final String e() {
        return this.commonComponentParams.c;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LandaTroComponentParams)) {
            return false;
        }
        LandaTroComponentParams landaTroComponentParams = (LandaTroComponentParams) obj;
        // The environment is compared by reference with !=, not with equals; the other reference
        // fields use Intrinsics.areEqual and the flags use boolean comparison.
        if (!Intrinsics.areEqual(this.commonComponentParams, landaTroComponentParams.commonComponentParams) || this.isSubmitButtonVisible != landaTroComponentParams.isSubmitButtonVisible || this.landaTroEnvironment != landaTroComponentParams.landaTroEnvironment || !Intrinsics.areEqual(this.returnUrl, landaTroComponentParams.returnUrl) || this.showStorePaymentField != landaTroComponentParams.showStorePaymentField || this.storePaymentMethod != landaTroComponentParams.storePaymentMethod || !Intrinsics.areEqual(this.clientId, landaTroComponentParams.clientId) || !Intrinsics.areEqual(this.scopeId, landaTroComponentParams.scopeId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Fields are folded in constructor order with multiplier 31; q3_2.a receives the running
        // value times 31, the multiplier 31 and each boolean flag in turn.
        int hash = (this.landaTroEnvironment.hashCode() + q3_2.a(this.commonComponentParams.hashCode() * 31, 31, this.isSubmitButtonVisible)) * 31;
        String str = this.returnUrl;
        // A null returnUrl, and below a null clientId or scopeId, adds 0 before the next
        // multiplication by 31.
        int combined = q3_2.a(q3_2.a((hash + (str == null ? 0 : str.hashCode())) * 31, 31, this.showStorePaymentField), 31, this.storePaymentMethod);
        String str2 = this.clientId;
        int hash2 = (combined + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.scopeId;
        return hash2 + (str3 != null ? str3.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("LandaTroComponentParams(commonComponentParams=");
        sb2.append(this.commonComponentParams);
        sb2.append(", isSubmitButtonVisible=");
        sb2.append(this.isSubmitButtonVisible);
        sb2.append(", landaTroEnvironment=");
        sb2.append(this.landaTroEnvironment);
        sb2.append(", returnUrl=");
        sb2.append(this.returnUrl);
        sb2.append(", showStorePaymentField=");
        sb2.append(this.showStorePaymentField);
        sb2.append(", storePaymentMethod=");
        sb2.append(this.storePaymentMethod);
        sb2.append(", clientId=");
        // q0_2.a is given the builder, clientId, the scopeId label, scopeId and the closing
        // parenthesis to finish the text.
        return q0_2.a(sb2, this.clientId, ", scopeId=", this.scopeId, ")");
    }

}
