/*
 * Holds a payment URL, merchant id and name, a benefit category, contract and agreement price
 * flags, a funding source type, a total amount, a payment type and location, and a navigation
 * action id, all as an immutable Parcelable value. writeToParcel and
 * ExternalPaymentDataCreator.createFromParcel share one field order. The nullable enums and the
 * amount are each preceded by a 1/0 presence flag, while paymentLocation is sent as a possibly
 * null string. On reading, the location name is upper-cased and looked up leniently, so a name
 * with no matching constant yields UNKNOWN instead of an error. equals and hashCode use all eleven
 * fields.
 */
package app.payment6;

import android.os.Parcel;
import android.os.Parcelable;

import capability.Capability;

import db.amount.Amount2;
import funding.ItemCode.PaymentLocationType;

import hashing.BooleanHashing;
import hashing.LongHashing;

import java.util.Locale;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import paymentdetails.FundingSource;

import payment.PaymentData;

import stringhashing.StringHashing;

public final class ExternalPaymentData implements Parcelable {
    /**
     * Android looks this field up by name when unparcelling, so its name and modifiers have to
     * stay as they are.
     */
    public static final Parcelable.Creator<ExternalPaymentData> CREATOR = new ExternalPaymentDataCreator();

    public final FundingSource.AccountType fundingSourceType;

    public final Amount2 totalAmount;
    public final boolean isAgreementPrice;
    public final boolean isContractPrice;
    public final Capability.BenefitCategory merchantBenefitType;
    public final long merchantId;
    public final String merchantName;
    public final int onSuccessNavActionId;
    public final PaymentLocationType paymentLocation;
    public final PaymentData.Type paymentType;
    public final String paymentUrl;

    /**
     * The parameter order differs from the field declaration order: benefitCategory goes to
     * merchantBenefitType, contractPrice to isContractPrice and agreementPrice to
     * isAgreementPrice. paymentUrl, merchantName and paymentLocation must be non-null; the other
     * references may be null.
     */
    public ExternalPaymentData(String paymentUrl, long merchantId, String merchantName, Capability.BenefitCategory benefitCategory, boolean contractPrice, boolean agreementPrice, FundingSource.AccountType fundingSourceType, Amount2 totalAmount, PaymentData.Type paymentType, PaymentLocationType paymentLocation, int onSuccessNavActionId) {
        Intrinsics.checkNotNullParameter(paymentUrl, "paymentUrl");
        Intrinsics.checkNotNullParameter(merchantName, "merchantName");
        Intrinsics.checkNotNullParameter(paymentLocation, "paymentLocation");
        this.paymentUrl = paymentUrl;
        this.merchantId = merchantId;
        this.merchantName = merchantName;
        this.merchantBenefitType = benefitCategory;
        this.isContractPrice = contractPrice;
        this.isAgreementPrice = agreementPrice;
        this.fundingSourceType = fundingSourceType;
        this.totalAmount = totalAmount;
        this.paymentType = paymentType;
        this.paymentLocation = paymentLocation;
        this.onSuccessNavActionId = onSuccessNavActionId;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * Enums are compared by identity, and the strings and totalAmount with the null-tolerant
     * Intrinsics.areEqual, in the same field order that hashCode follows.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExternalPaymentData)) {
            return false;
        }
        ExternalPaymentData externalPaymentData = (ExternalPaymentData) other;
        if (!Intrinsics.areEqual(this.paymentUrl, externalPaymentData.paymentUrl)) {
            return false;
        }
        if (this.merchantId != externalPaymentData.merchantId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.merchantName, externalPaymentData.merchantName)) {
            return false;
        }
        if (this.merchantBenefitType != externalPaymentData.merchantBenefitType) {
            return false;
        }
        if (this.isContractPrice != externalPaymentData.isContractPrice) {
            return false;
        }
        if (this.isAgreementPrice != externalPaymentData.isAgreementPrice) {
            return false;
        }
        if (this.fundingSourceType != externalPaymentData.fundingSourceType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalAmount, externalPaymentData.totalAmount)) {
            return false;
        }
        if (this.paymentType != externalPaymentData.paymentType) {
            return false;
        }
        if (this.paymentLocation != externalPaymentData.paymentLocation) {
            return false;
        }
        return this.onSuccessNavActionId == externalPaymentData.onSuccessNavActionId;
    }

    public int hashCode() {
        // paymentUrl and paymentLocation are hashed directly because the constructor guarantees
        // they are non-null. Each nullable field adds 0 when absent, with 31 as the multiplier
        // between steps.
        int result = StringHashing.combine(LongHashing.combine(this.paymentUrl.hashCode() * 31, 31, this.merchantId), 31, this.merchantName);
        Capability.BenefitCategory benefitCategory = this.merchantBenefitType;
        result = BooleanHashing.combine(BooleanHashing.combine((result + (benefitCategory == null ? 0 : benefitCategory.hashCode())) * 31, 31, this.isContractPrice), 31, this.isAgreementPrice);
        FundingSource.AccountType fundingSourceType = this.fundingSourceType;
        result = (result + (fundingSourceType == null ? 0 : fundingSourceType.hashCode())) * 31;
        Amount2 totalAmount = this.totalAmount;
        result = (result + (totalAmount == null ? 0 : totalAmount.hashCode())) * 31;
        PaymentData.Type paymentType = this.paymentType;
        result = (result + (paymentType != null ? paymentType.hashCode() : 0)) * 31;
        result = (this.paymentLocation.hashCode() + result) * 31;
        return Integer.hashCode(this.onSuccessNavActionId) + result;
    }

    public String toString() {
        return "ExternalPaymentData(paymentUrl=" + this.paymentUrl + ", merchantId=" + this.merchantId + ", merchantName=" + this.merchantName + ", merchantBenefitType=" + this.merchantBenefitType + ", isContractPrice=" + this.isContractPrice + ", isAgreementPrice=" + this.isAgreementPrice + ", fundingSourceType=" + this.fundingSourceType + ", totalAmount=" + this.totalAmount + ", paymentType=" + this.paymentType + ", paymentLocation=" + this.paymentLocation + ", onSuccessNavActionId=" + this.onSuccessNavActionId + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format that createFromParcel reads back, so any change here
        // needs the same change there.
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.paymentUrl);
        dest.writeLong(this.merchantId);
        dest.writeString(this.merchantName);
        // An absent enum writes only the flag 0; a present one writes 1 followed by its constant
        // name. The reader checks for 0, so any other flag value counts as present.
        if (this.merchantBenefitType == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(this.merchantBenefitType.name());
        }
        dest.writeInt(this.isContractPrice ? 1 : 0);
        dest.writeInt(this.isAgreementPrice ? 1 : 0);
        if (this.fundingSourceType == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(this.fundingSourceType.name());
        }
        // Amount2 is written as amount, currency, hidden as 1/0, then reason. The reader keeps
        // this order, even though the Amount2 constructor takes reason before hidden.
        if (this.totalAmount != null) {
            dest.writeInt(1);
            Amount2 amount2 = this.totalAmount;
            dest.writeString(amount2.amount);
            dest.writeString(amount2.currency);
            dest.writeInt(amount2.hidden ? 1 : 0);
            dest.writeString(amount2.reason);
        } else {
            dest.writeInt(0);
        }
        if (this.paymentType == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(this.paymentType.name());
        }
        // No presence flag is written here; the name or a null string goes out directly, and the
        // reader tells the two cases apart by readString returning null.
        if (this.paymentLocation != null) {
            dest.writeString(this.paymentLocation.name());
        } else {
            dest.writeString(null);
        }
        dest.writeInt(this.onSuccessNavActionId);
    }

    public static final class ExternalPaymentDataCreator implements Parcelable.Creator<ExternalPaymentData> {
        @Override // android.os.Parcelable.Creator
        public final ExternalPaymentData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String paymentUrl = parcel.readString();
            long merchantId = parcel.readLong();
            String merchantName = parcel.readString();
            // A flag of 0 means absent. Otherwise the name goes through valueOf, which throws for
            // a name with no matching constant.
            Capability.BenefitCategory benefitCategory = parcel.readInt() == 0 ? null : Capability.BenefitCategory.valueOf(parcel.readString());
            boolean contractPrice = parcel.readInt() != 0;
            boolean agreementPrice = parcel.readInt() != 0;
            FundingSource.AccountType fundingSourceType = parcel.readInt() == 0 ? null : FundingSource.AccountType.valueOf(parcel.readString());
            Amount2 amount2;
            if (parcel.readInt() == 1) {
                String amount = parcel.readString();
                String currency = parcel.readString();
                // hidden is true only for exactly 1, mirroring the 1/0 write. A null reason
                // becomes an empty string.
                boolean hidden = parcel.readInt() == 1;
                String reason = parcel.readString();
                amount2 = new Amount2(amount, currency, reason == null ? "" : reason, hidden);
            } else {
                amount2 = null;
            }
            // The same flag-then-name scheme as the benefit category, and it throws on an unknown
            // name in the same way.
            PaymentData.Type paymentType = parcel.readInt() == 0 ? null : PaymentData.Type.valueOf(parcel.readString());
            String locationName = parcel.readString();
            PaymentLocationType paymentLocation = null;
            // A null name leaves paymentLocation null, and the constructor then rejects it.
            if (locationName != null) {
                Object locationResult;
                try {
                    // Locale.ROOT keeps the upper-casing free of locale-specific rules such as the
                    // Turkish dotless i, so a lower-case name still matches its upper-case
                    // constant.
                    String upperName = locationName.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperName, "toUpperCase(...)");
                    locationResult = PaymentLocationType.valueOf(upperName);
                } catch (Throwable error) {
                    // Any Throwable from the lookup is wrapped as a Kotlin Result failure instead
                    // of propagating. This includes the IllegalArgumentException that valueOf
                    // throws for an unknown name.
                    locationResult = ResultKt.createFailure(error);
                }
                // names that match no constant fall back to UNKNOWN
                paymentLocation = (PaymentLocationType) (locationResult instanceof Result.Failure ? PaymentLocationType.UNKNOWN : locationResult);
            }
            // Java evaluates arguments left to right, so this last readInt runs after every other
            // value has been read, matching the id written last.
            return new ExternalPaymentData(paymentUrl, merchantId, merchantName, benefitCategory, contractPrice, agreementPrice, fundingSourceType, amount2, paymentType, paymentLocation, parcel.readInt());
        }

        @Override // android.os.Parcelable.Creator
        public final ExternalPaymentData[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable.Creator contract
            // expects.
            return new ExternalPaymentData[size];
        }
    }
}
