/*
 * Holds the mutable card number and PIN entered for a gift card, with value-style equals, hashCode
 * and toString over both fields.
 */
package app.giftcard;

import ph0.Intrinsics;

public final class GiftCardInputData {
    /**
     * Both fields start non-null. hashCode depends on that, since it calls hashCode on each field
     * without a null check.
     */
    public String cardNumber = "";
    public String pin = "";

    public GiftCardInputData() {
        this(0);
    }

    public GiftCardInputData(int i) {}

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GiftCardInputData)) {
            return false;
        }
        GiftCardInputData giftCardInputData = (GiftCardInputData) obj;
        if (!Intrinsics.areEqual(this.cardNumber, giftCardInputData.cardNumber)) {
            return false;
        }
        return Intrinsics.areEqual(this.pin, giftCardInputData.pin);
    }

    @Override
    public final int hashCode() {
        return this.pin.hashCode() + (this.cardNumber.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return org.bouncycastle.jcajce.provider.digest.a_2.a("GiftCardInputData(cardNumber=", this.cardNumber, ", pin=", this.pin, ")");
    }
}
