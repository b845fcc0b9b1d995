/*
 * Mutable holder of what the shopper has entered in the Boleto form: names, social security
 * number, an address object, the send-email choice and the email. Fields start empty, with address
 * built as zf.a_2(null). equals, hashCode and toString cover all six fields.
 */
package app.boleto;

import i1.q3_2;

import kotlin.jvm.internal.Intrinsics;

import tx.o_2;

public final class BoletoInputData {

    public final zf.a_2 address;
    public boolean isSendEmailSelected;
    public String shopperEmail;
    public String firstName = "";
    public String lastName = "";
    public String socialSecurityNumber = "";

    /**
     * Delegates to the int constructor, which never reads its marker, so both constructors give
     * the same initial state.
     */
    public BoletoInputData() {
        this(0);
    }

    public BoletoInputData(int marker) {
        zf.a_2 address = new zf.a_2(null);
        this.address = address;
        this.isSendEmailSelected = false;
        this.shopperEmail = "";
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoletoInputData)) {
            return false;
        }
        BoletoInputData boletoInputData = (BoletoInputData) other;
        // Intrinsics.areEqual accepts null on either side, so equality stays defined even if a
        // caller nulls one of the public fields.
        return Intrinsics.areEqual(this.firstName, boletoInputData.firstName) && Intrinsics.areEqual(this.lastName, boletoInputData.lastName) && Intrinsics.areEqual(this.socialSecurityNumber, boletoInputData.socialSecurityNumber) && Intrinsics.areEqual(this.address, boletoInputData.address) && this.isSendEmailSelected == boletoInputData.isSendEmailSelected && Intrinsics.areEqual(this.shopperEmail, boletoInputData.shopperEmail);
    }

    public final int hashCode() {
        // Unlike equals, this calls hashCode on each string and on address, so they must be
        // non-null here. Fields are folded in the same order that equals compares them.
        return this.shopperEmail.hashCode() + q3_2.a((this.address.hashCode() + e6.d_2.a(e6.d_2.a(this.firstName.hashCode() * 31, 31, this.lastName), 31, this.socialSecurityNumber)) * 31, 31, this.isSendEmailSelected);
    }

    public final String toString() {
        String str = this.firstName;
        String str2 = this.lastName;
        String str3 = this.socialSecurityNumber;
        boolean z = this.isSendEmailSelected;
        String str4 = this.shopperEmail;
        StringBuilder sbConcat = o_2.b("BoletoInputData(firstName=", str, ", lastName=", str2, ", socialSecurityNumber=");
        sbConcat.append(str3);
        sbConcat.append(", address=");
        sbConcat.append(this.address);
        sbConcat.append(", isSendEmailSelected=");
        sbConcat.append(z);
        sbConcat.append(", shopperEmail=");
        sbConcat.append(str4);
        sbConcat.append(")");
        return sbConcat.toString();
    }
}
