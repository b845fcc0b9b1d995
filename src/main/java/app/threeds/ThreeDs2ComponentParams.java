/*
 * Holds four final fields and implements h_2 by reading fields of the wrapped f_2, adding a UI
 * customization, a requestor app URL and a set of device parameter names. equals, hashCode and
 * toString cover all four fields, so two instances built from equal parts behave the same as map
 * keys.
 */
package app.threeds;

import com.adyen.checkout.components.core.Amount;
import com.adyen.threeds2.customization.UiCustomization;

import app.store.c;

import java.util.Locale;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import app.session.f_2;
import app.session.h_2;

/**
 * Parameters of the 3DS2 component: the common component parameters plus the 3DS2 specific settings.
 */
public final class ThreeDs2ComponentParams implements h_2 {
    public final f_2 commonComponentParams;
    public final UiCustomization uiCustomization;
    public final String threeDSRequestorAppUrl;
    public final Set<String> deviceParameterBlockList;
    /**
     * Each of the six h_2 methods returns one field of commonComponentParams, and the names
     * differ: c() returns d, e() returns c, and b() returns b.
     */
    @Override
    public Locale a() {
        return commonComponentParams.a;
    }
    @Override
    public c b() {
        return commonComponentParams.b;
    }
    @Override
    public zf.b_2 c() {
        return commonComponentParams.d;
    }
    @Override
    public boolean d() {
        return commonComponentParams.e;
    }
    @Override
    public String e() {
        return commonComponentParams.c;
    }
    @Override
    public Amount f() {
        return commonComponentParams.f;
    }
    /**
     * hashCode calls commonComponentParams.hashCode() directly, so that argument must be non-null,
     * while the other three may be null.
     */
    public ThreeDs2ComponentParams(f_2 commonComponentParams, UiCustomization uiCustomization, String threeDSRequestorAppUrl, Set<String> deviceParameterBlockList) {
        this.commonComponentParams = commonComponentParams;
        this.uiCustomization = uiCustomization;
        this.threeDSRequestorAppUrl = threeDSRequestorAppUrl;
        this.deviceParameterBlockList = deviceParameterBlockList;
    }
    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination, with null fields counting as 0; e.g. with the
        // three other fields null, the result is commonComponentParams.hashCode() times 29791,
        // which is 31 cubed.
        int hash = this.commonComponentParams.hashCode() * 31;
        UiCustomization uiCustomization = this.uiCustomization;
        int hashWithUi = (hash + (uiCustomization != null ? uiCustomization.hashCode() : 0)) * 31;
        String str = this.threeDSRequestorAppUrl;
        int hashWithUrl = (hashWithUi + (str == null ? 0 : str.hashCode())) * 31;
        Set<String> set = this.deviceParameterBlockList;
        return hashWithUrl + (set != null ? set.hashCode() : 0);
    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another ThreeDs2ComponentParams can be equal, and since the class is final there
        // are no subclasses to consider.
        if (!(obj instanceof ThreeDs2ComponentParams)) {
            return false;
        }
        ThreeDs2ComponentParams threeDs2ComponentParams = (ThreeDs2ComponentParams) obj;
        // Intrinsics.areEqual allows null on both sides, so two null URLs or two null sets match.
        return Intrinsics.areEqual(this.commonComponentParams, threeDs2ComponentParams.commonComponentParams) && Intrinsics.areEqual(this.uiCustomization, threeDs2ComponentParams.uiCustomization) && Intrinsics.areEqual(this.threeDSRequestorAppUrl, threeDs2ComponentParams.threeDSRequestorAppUrl) && Intrinsics.areEqual(this.deviceParameterBlockList, threeDs2ComponentParams.deviceParameterBlockList);
    }
    @Override
    public String toString() {
        // The printed label is not the class name, so searching logs by the class name will not
        // find it.
        return "Adyen3DS2ComponentParams(commonComponentParams=" + this.commonComponentParams + ", uiCustomization=" + this.uiCustomization + ", threeDSRequestorAppURL=" + this.threeDSRequestorAppUrl + ", deviceParameterBlockList=" + this.deviceParameterBlockList + ")";
    }
}
