/*
 * Represents login input of one of two kinds, an email address or a country prefix with a phone
 * number, each with an optional one-time-password token. The base class returns null from
 * getOtpToken, and both subclasses override it to return their own token. Each subclass is a
 * Parcelable with its own CREATOR: it writes its strings in a fixed order and reads them back in
 * that same order through its constructor. equals, hashCode and toString cover all of a subclass's
 * fields.
 */
package app.payment6;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import text.TextConcat;

public abstract class LoginData implements Parcelable {
    /**
     * This is the default for a subclass without a token; both subclasses shown override it.
     */
    public String getOtpToken() {
        return null;
    }

    public static final class EmailLoginData extends LoginData {
        /**
         * Android looks this field up by name to unparcel EmailLoginData.
         */
        public static final Parcelable.Creator<EmailLoginData> CREATOR = new EmailLoginDataCreator();

        public final String email;

        public final String otpToken;

        /**
         * email must be non-null; otpToken may be null.
         */
        public EmailLoginData(String email, String otpToken) {
            super();
            Intrinsics.checkNotNullParameter(email, "email");
            this.email = email;
            this.otpToken = otpToken;
        }

        @Override
        public String getOtpToken() {
            return this.otpToken;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EmailLoginData)) {
                return false;
            }
            EmailLoginData emailLoginData = (EmailLoginData) other;
            if (!Intrinsics.areEqual(this.email, emailLoginData.email)) {
                return false;
            }
            return Intrinsics.areEqual(this.otpToken, emailLoginData.otpToken);
        }

        public int hashCode() {
            // Example: with a null token the hash is email.hashCode() * 31 plus 0.
            int emailHash = this.email.hashCode() * 31;
            String otpToken = this.otpToken;
            return emailHash + (otpToken == null ? 0 : otpToken.hashCode());
        }

        public String toString() {
            return "EmailLoginData(email=" + this.email + ", otpToken=" + this.otpToken + ")";
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // email goes first and the token second; the creator reads them in this order.
            dest.writeString(this.email);
            dest.writeString(this.otpToken);
        }

        public static final class EmailLoginDataCreator implements Parcelable.Creator<EmailLoginData> {
            @Override // android.os.Parcelable.Creator
            public final EmailLoginData createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Arguments are evaluated left to right, so the first read fills email and the
                // second fills the token. A null email from the parcel is rejected by the
                // constructor.
                return new EmailLoginData(parcel.readString(), parcel.readString());
            }

            @Override // android.os.Parcelable.Creator
            public final EmailLoginData[] newArray(int size) {
                return new EmailLoginData[size];
            }
        }
    }

    public static final class PhoneLoginData extends LoginData {
        /**
         * Android looks this field up by name to unparcel PhoneLoginData.
         */
        public static final Parcelable.Creator<PhoneLoginData> CREATOR = new PhoneLoginDataCreator();

        public final String countryPrefix;

        public final String otpToken;

        public final String phoneNumber;

        /**
         * countryPrefix and phoneNumber must be non-null and otpToken may be null. This parameter
         * order, not the field declaration order, is the order used in the parcel.
         */
        public PhoneLoginData(String countryPrefix, String phoneNumber, String otpToken) {
            super();
            Intrinsics.checkNotNullParameter(countryPrefix, "countryPrefix");
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            this.countryPrefix = countryPrefix;
            this.phoneNumber = phoneNumber;
            this.otpToken = otpToken;
        }

        @Override
        public String getOtpToken() {
            return this.otpToken;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PhoneLoginData)) {
                return false;
            }
            PhoneLoginData phoneLoginData = (PhoneLoginData) other;
            if (!Intrinsics.areEqual(this.countryPrefix, phoneLoginData.countryPrefix)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.phoneNumber, phoneLoginData.phoneNumber)) {
                return false;
            }
            return Intrinsics.areEqual(this.otpToken, phoneLoginData.otpToken);
        }

        public int hashCode() {
            // The hash is ((countryPrefix hash * 31) + phoneNumber hash) * 31, plus the token's
            // hash, or 0 when there is no token.
            int prefixAndNumberHash = ((this.countryPrefix.hashCode() * 31) + this.phoneNumber.hashCode()) * 31;
            String otpToken = this.otpToken;
            return prefixAndNumberHash + (otpToken == null ? 0 : otpToken.hashCode());
        }

        public String toString() {
            String countryPrefix = this.countryPrefix;
            String phoneNumber = this.phoneNumber;
            StringBuilder builder = TextConcat.concat("PhoneLoginData(countryPrefix=", countryPrefix, ", phoneNumber=", phoneNumber, ", otpToken=");
            builder.append(this.otpToken);
            builder.append(")");
            return builder.toString();
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // The strings are written as prefix, number, token; the creator passes its reads to
            // the constructor in this order.
            dest.writeString(this.countryPrefix);
            dest.writeString(this.phoneNumber);
            dest.writeString(this.otpToken);
        }

        public static final class PhoneLoginDataCreator implements Parcelable.Creator<PhoneLoginData> {
            @Override // android.os.Parcelable.Creator
            public final PhoneLoginData createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The three reads evaluate left to right into countryPrefix, phoneNumber and
                // otpToken. A null prefix or number fails the constructor check.
                return new PhoneLoginData(parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override // android.os.Parcelable.Creator
            public final PhoneLoginData[] newArray(int size) {
                return new PhoneLoginData[size];
            }
        }
    }
}
