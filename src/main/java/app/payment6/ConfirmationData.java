/*
 * Holds one payment confirmation as an immutable value that can be passed between Android
 * components as a Parcelable. The constructor stores the given values and derives adjustedExpiry
 * by shifting expiresAt by the gap between currentTime and currentTimeLocal, and isActive compares
 * that derived time with the device clock. writeToParcel and
 * ConfirmationDataCreator.createFromParcel must write and read the same values in the same order,
 * with an int flag of 1 or 0 in front of each optional nested object. The creator rebuilds through
 * the constructor, so adjustedExpiry is recomputed rather than carried in the parcel. equals and
 * toString cover all twenty constructor values, hashCode folds in the same values (agreementInfo
 * only through its company), and none of them include the derived expiry.
 */
package app.payment6;

import android.os.Parcel;
import android.os.Parcelable;


import com.google.android.gms.internal.measurement.l1_2;

import db.amount.Amounts;
import db.amount.ConfirmationAgreementInfo;
import db.amount.VatClass;

import domain.user.Company;

import hashing.BooleanHashing;
import hashing.LongHashing;

import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;

import kotlin.jvm.internal.Intrinsics;

import payment.ReceiptType;

import stringhashing.StringHashing;

public final class ConfirmationData implements Parcelable {
    /**
     * Android finds this field by name when unparcelling, so it has to stay public, static and
     * named CREATOR.
     */
    public static final Parcelable.Creator<ConfirmationData> CREATOR = new ConfirmationDataCreator();

    public final int returnId;

    public final long paymentId;

    public final long merchantId;

    public final String merchantName;

    public final Amounts amounts;

    public final VatClass vatClass;

    public final String confirmationCode;

    public final String description;

    public final String user;

    public final ReceiptType passportType;

    public final boolean statusEnabled;

    public final ZonedDateTime createdAt;

    public final ZonedDateTime expiresAt;

    public final ZonedDateTime currentTime;

    public final ZonedDateTime currentTimeLocal;

    public final boolean refreshOnStart;

    public final String siteType;

    public final ConfirmationAgreementInfo agreementInfo;

    public final String messageFromProvider;

    public final String messageFromMerchant;

    /**
     * Expiry shifted onto the local clock. It is null exactly when expiresAt is null, and it is
     * never written to the parcel because the constructor derives it again from the three time
     * values.
     */
    public final ZonedDateTime adjustedExpiry;

    /**
     * Rejects null merchantName, confirmationCode, user, passportType, createdAt, currentTime,
     * currentTimeLocal and siteType; every other reference may be null. All fields are assigned
     * first, then the expiry is derived from the already checked time values.
     */
    public ConfirmationData(int returnId, long paymentId, long merchantId, String merchantName, Amounts amounts, VatClass vatClass, String confirmationCode, String description, String user, ReceiptType passportType, boolean statusEnabled, ZonedDateTime createdAt, ZonedDateTime expiresAt, ZonedDateTime currentTime, ZonedDateTime currentTimeLocal, boolean refreshOnStart, String siteType, ConfirmationAgreementInfo agreementInfo, String messageFromProvider, String messageFromMerchant) {
        ZonedDateTime plusSeconds;
        Intrinsics.checkNotNullParameter(merchantName, "merchantName");
        Intrinsics.checkNotNullParameter(confirmationCode, "confirmationCode");
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(passportType, "passportType");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(currentTime, "currentTime");
        Intrinsics.checkNotNullParameter(currentTimeLocal, "currentTimeLocal");
        Intrinsics.checkNotNullParameter(siteType, "siteType");
        this.returnId = returnId;
        this.paymentId = paymentId;
        this.merchantId = merchantId;
        this.merchantName = merchantName;
        this.amounts = amounts;
        this.vatClass = vatClass;
        this.confirmationCode = confirmationCode;
        this.description = description;
        this.user = user;
        this.passportType = passportType;
        this.statusEnabled = statusEnabled;
        this.createdAt = createdAt;
        this.expiresAt = expiresAt;
        this.currentTime = currentTime;
        this.currentTimeLocal = currentTimeLocal;
        this.refreshOnStart = refreshOnStart;
        this.siteType = siteType;
        this.agreementInfo = agreementInfo;
        this.messageFromProvider = messageFromProvider;
        this.messageFromMerchant = messageFromMerchant;
        // expiry moved by the offset between the given current time and the local current time
        long offsetSeconds = ChronoUnit.SECONDS.between(currentTime, currentTimeLocal);
        // ChronoUnit.SECONDS.between measures currentTimeLocal minus currentTime on the instant
        // time line, so differing zones do not change the result. Example: currentTime 12:00:00
        // and currentTimeLocal 12:00:30 give an offset of 30, so an expiresAt of 12:10:00 becomes
        // 12:10:30. A local clock that runs behind gives a negative offset and an earlier expiry.
        if (expiresAt != null) {
            plusSeconds = expiresAt.plusSeconds(offsetSeconds);
        } else {
            plusSeconds = null;
        }
        this.adjustedExpiry = plusSeconds;
    }

    // enabled, and not yet past the adjusted expiry when there is one
    public final boolean isActive() {
        // ZonedDateTime.compareTo orders by instant first, so the check passes while the adjusted
        // expiry lies at a later instant than ZonedDateTime.now(). A false statusEnabled returns
        // false without reading the clock, and each call reads the clock again, so the result can
        // change over the object's life.
        return this.statusEnabled && (this.adjustedExpiry == null || this.adjustedExpiry.compareTo(ZonedDateTime.now()) > 0);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Zero declares that the parcelled data holds no file descriptors.
        return 0;
    }

    /**
     * Primitives and the ReceiptType enum are compared with ==, everything else with the
     * null-tolerant Intrinsics.areEqual. adjustedExpiry is skipped because it follows from
     * expiresAt, currentTime and currentTimeLocal. ZonedDateTime equality also compares the zone,
     * so the same instant expressed in two zones counts as different.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfirmationData)) {
            return false;
        }
        ConfirmationData confirmationData = (ConfirmationData) other;
        if (this.returnId != confirmationData.returnId) {
            return false;
        }
        if (this.paymentId != confirmationData.paymentId) {
            return false;
        }
        if (this.merchantId != confirmationData.merchantId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.merchantName, confirmationData.merchantName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amounts, confirmationData.amounts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vatClass, confirmationData.vatClass)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.confirmationCode, confirmationData.confirmationCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, confirmationData.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user, confirmationData.user)) {
            return false;
        }
        if (this.passportType != confirmationData.passportType) {
            return false;
        }
        if (this.statusEnabled != confirmationData.statusEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, confirmationData.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiresAt, confirmationData.expiresAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentTime, confirmationData.currentTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentTimeLocal, confirmationData.currentTimeLocal)) {
            return false;
        }
        if (this.refreshOnStart != confirmationData.refreshOnStart) {
            return false;
        }
        if (!Intrinsics.areEqual(this.siteType, confirmationData.siteType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.agreementInfo, confirmationData.agreementInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageFromProvider, confirmationData.messageFromProvider)) {
            return false;
        }
        return Intrinsics.areEqual(this.messageFromMerchant, confirmationData.messageFromMerchant);
    }

    public int hashCode() {
        // Fields are folded in the order equals checks them, with 31 as the multiplier between
        // steps. Nullable fields add 0 when absent, while the constructor-checked ones are hashed
        // directly.
        int result = StringHashing.combine(LongHashing.combine(LongHashing.combine(Integer.hashCode(this.returnId) * 31, 31, this.paymentId), 31, this.merchantId), 31, this.merchantName);
        Amounts amounts = this.amounts;
        result = (result + (amounts == null ? 0 : amounts.hashCode())) * 31;
        VatClass vatClass = this.vatClass;
        result = StringHashing.combine((result + (vatClass == null ? 0 : vatClass.hashCode())) * 31, 31, this.confirmationCode);
        String description = this.description;
        result = StringHashing.combine((result + (description == null ? 0 : description.hashCode())) * 31, 31, this.user);
        result = BooleanHashing.combine((this.passportType.hashCode() + result) * 31, 31, this.statusEnabled);
        result = (this.createdAt.hashCode() + result) * 31;
        ZonedDateTime expiresAt = this.expiresAt;
        result = (result + (expiresAt == null ? 0 : expiresAt.hashCode())) * 31;
        result = (this.currentTime.hashCode() + result) * 31;
        result = StringHashing.combine(BooleanHashing.combine((this.currentTimeLocal.hashCode() + result) * 31, 31, this.refreshOnStart), 31, this.siteType);
        ConfirmationAgreementInfo agreementInfo = this.agreementInfo;
        result = (result + (agreementInfo == null ? 0 : agreementInfo.company.hashCode())) * 31;
        String messageFromProvider = this.messageFromProvider;
        result = (result + (messageFromProvider == null ? 0 : messageFromProvider.hashCode())) * 31;
        String messageFromMerchant = this.messageFromMerchant;
        return result + (messageFromMerchant != null ? messageFromMerchant.hashCode() : 0);
    }

    public String toString() {
        return "ConfirmationData(returnId=" + this.returnId + ", paymentId=" + this.paymentId + ", merchantId=" + this.merchantId + ", merchantName=" + this.merchantName + ", amounts=" + this.amounts + ", vatClass=" + this.vatClass + ", confirmationCode=" + this.confirmationCode + ", description=" + this.description + ", user=" + this.user + ", passportType=" + this.passportType + ", statusEnabled=" + this.statusEnabled + ", createdAt=" + this.createdAt + ", expiresAt=" + this.expiresAt + ", currentTime=" + this.currentTime + ", currentTimeLocal=" + this.currentTimeLocal + ", refreshOnStart=" + this.refreshOnStart + ", siteType=" + this.siteType + ", agreementInfo=" + this.agreementInfo + ", messageFromNorthwind=" + this.messageFromProvider + ", messageFromMerchant=" + this.messageFromMerchant + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format. createFromParcel reads the same sequence, so adding,
        // removing or reordering a value here needs the matching change there, or every later read
        // picks up the wrong data.
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.returnId);
        dest.writeLong(this.paymentId);
        dest.writeLong(this.merchantId);
        dest.writeString(this.merchantName);
        // A leading 1 marks a present Amounts and a 0 an absent one. The six amount values and the
        // rows list follow only when the object is present, in the order the reader hands them
        // back to the Amounts constructor.
        if (this.amounts != null) {
            dest.writeInt(1);
            l1_2.c(this.amounts.amount, dest);
            l1_2.c(this.amounts.missingAmount, dest);
            l1_2.c(this.amounts.points, dest);
            l1_2.c(this.amounts.refundAdjustedAmount, dest);
            l1_2.c(this.amounts.refundAmount, dest);
            l1_2.c(this.amounts.vatAmount, dest);
            PaymentEntryParcels.writeList(this.amounts.amountRows, dest);
        } else {
            dest.writeInt(0);
        }
        // A VatClass is sent as its id, name and percentage after its presence flag.
        if (this.vatClass != null) {
            dest.writeInt(1);
            dest.writeInt(this.vatClass.id);
            dest.writeString(this.vatClass.name);
            dest.writeString(this.vatClass.percentage);
        } else {
            dest.writeInt(0);
        }
        dest.writeString(this.confirmationCode);
        dest.writeString(this.description);
        dest.writeString(this.user);
        // The enum travels as its constant name and comes back through ReceiptType.valueOf, so a
        // renamed constant no longer matches names already held in a parcel.
        dest.writeString(this.passportType.name());
        dest.writeInt(this.statusEnabled ? 1 : 0);
        // The four time values use Java serialization. expiresAt may be null here, and the reader
        // casts each one back to ZonedDateTime in the same order.
        dest.writeSerializable(this.createdAt);
        dest.writeSerializable(this.expiresAt);
        dest.writeSerializable(this.currentTime);
        dest.writeSerializable(this.currentTimeLocal);
        dest.writeInt(this.refreshOnStart ? 1 : 0);
        dest.writeString(this.siteType);
        // Only the company's id and name are written for the agreement info. The reader wraps a
        // new Company built from them in a fresh ConfirmationAgreementInfo.
        if (this.agreementInfo != null) {
            dest.writeInt(1);
            dest.writeInt(this.agreementInfo.company.id);
            dest.writeString(this.agreementInfo.company.name);
        } else {
            dest.writeInt(0);
        }
        dest.writeString(this.messageFromProvider);
        dest.writeString(this.messageFromMerchant);
    }

    /**
     * Rebuilds instances for CREATOR by reading back the exact layout that writeToParcel produces.
     */
    public static final class ConfirmationDataCreator implements Parcelable.Creator<ConfirmationData> {
        @Override // android.os.Parcelable.Creator
        public final ConfirmationData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads must follow the write order exactly. Each presence flag is consumed before the
            // values it guards.
            int returnId = parcel.readInt();
            long paymentId = parcel.readLong();
            long merchantId = parcel.readLong();
            String merchantName = parcel.readString();
            // Only a flag of exactly 1 triggers reading the amount values. The Amounts constructor
            // receives them in the order they are read.
            Amounts amounts = parcel.readInt() == 1 ? new Amounts(l1_2.b(parcel), l1_2.b(parcel), l1_2.b(parcel), l1_2.b(parcel), l1_2.b(parcel), l1_2.b(parcel), PaymentEntryParcels.readList(parcel)) : null;
            VatClass vatClass = null;
            if (parcel.readInt() == 1) {
                int vatId = parcel.readInt();
                String vatName = parcel.readString();
                // A missing VAT name or percentage becomes an empty string before the VatClass is
                // built.
                if (vatName == null) {
                    vatName = "";
                }
                String vatPercentage = parcel.readString();
                vatClass = new VatClass(vatId, vatName, vatPercentage != null ? vatPercentage : "");
            }
            String confirmationCode = parcel.readString();
            String description = parcel.readString();
            String user = parcel.readString();
            // valueOf throws for a null name or for a name that matches no ReceiptType constant.
            ReceiptType passportType = ReceiptType.valueOf(parcel.readString());
            // Any non-zero int reads back as true, matching the 1/0 writes.
            boolean statusEnabled = parcel.readInt() != 0;
            ZonedDateTime createdAt = (ZonedDateTime) parcel.readSerializable();
            ZonedDateTime expiresAt = (ZonedDateTime) parcel.readSerializable();
            ZonedDateTime currentTime = (ZonedDateTime) parcel.readSerializable();
            ZonedDateTime currentTimeLocal = (ZonedDateTime) parcel.readSerializable();
            boolean refreshOnStart = parcel.readInt() != 0;
            String siteType = parcel.readString();
            ConfirmationAgreementInfo agreementInfo = null;
            if (parcel.readInt() == 1) {
                int companyId = parcel.readInt();
                String companyName = parcel.readString();
                // A null company name becomes an empty string.
                agreementInfo = new ConfirmationAgreementInfo(new Company(companyId, companyName != null ? companyName : ""));
            }
            String messageFromProvider = parcel.readString();
            String messageFromMerchant = parcel.readString();
            // Going through the constructor recomputes adjustedExpiry. A null merchantName,
            // confirmationCode, user or siteType read from the parcel is not replaced, so the
            // constructor's null check throws here.
            return new ConfirmationData(returnId, paymentId, merchantId, merchantName, amounts, vatClass, confirmationCode, description, user, passportType, statusEnabled, createdAt, expiresAt, currentTime, currentTimeLocal, refreshOnStart, siteType, agreementInfo, messageFromProvider, messageFromMerchant);
        }

        @Override // android.os.Parcelable.Creator
        public final ConfirmationData[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable.Creator contract
            // expects.
            return new ConfirmationData[size];
        }
    }
}
