/*
 * Models the login-details state. Idle means nothing is known yet; ShowDetails holds a user's
 * name, phone and e-mail and says which contacts need verification. from builds a ShowDetails out
 * of a domain user, and ShowDetails compares, hashes and prints itself by all five fields.
 */
package app.profile;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import text.TextConcat;

import tostring.ToStringBuilderKt;

public abstract class OtpVerifyState {

    /**
     * The profile's login details for a user: the name, the phone number with its prefix and the
     * e-mail, each contact flagged for verification when the backend says it is unverified.
     */
    public static OtpVerifyState from(domain.user.User user) {
        // A null prefix or number counts as empty. For example, prefix "+1" with a null number
        // gives "+1", and two nulls give "", which then blocks the phone flag below.
        String phone = (user.getPhoneNumberPrefix() == null ? "" : user.getPhoneNumberPrefix()) + (user.getPhoneNumber() == null ? "" : user.getPhoneNumber());
        // A flag is set only when the verified value is exactly FALSE. A null verified value
        // leaves it false, as does a null e-mail or an empty phone string. The name joins first
        // and last name with a single space.
        return new ShowDetails(user.getFirstName() + " " + user.getLastName(), phone, user.getEmail(),
                Boolean.FALSE.equals(user.getPhoneNumberVerified()) && !phone.isEmpty(),
                Boolean.FALSE.equals(user.getEmailVerified()) && user.getEmail() != null);
    }

    public static final class Idle extends OtpVerifyState {

        public static final Idle INSTANCE = new Idle();
    }

    public static final class ShowDetails extends OtpVerifyState {

        public final String username;

        public final String phoneNumber;

        public final String email;
        public final boolean verifyPhoneNumber;

        public final boolean verifyEmail;

        /**
         * username and phoneNumber must be non-null; email may be null.
         */
        public ShowDetails(String username, String phoneNumber, String str, boolean z, boolean z2) {
            Intrinsics.checkNotNullParameter(username, "username");
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            this.username = username;
            this.phoneNumber = phoneNumber;
            this.email = str;
            this.verifyPhoneNumber = z;
            this.verifyEmail = z2;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowDetails)) {
                return false;
            }
            ShowDetails showDetails = (ShowDetails) obj;
            if (Intrinsics.areEqual(this.username, showDetails.username) && Intrinsics.areEqual(this.phoneNumber, showDetails.phoneNumber) && Intrinsics.areEqual(this.email, showDetails.email) && this.verifyPhoneNumber == showDetails.verifyPhoneNumber && this.verifyEmail == showDetails.verifyEmail) {
                return true;
            }
            return false;
        }

        /**
         * Combines the same five fields that equals compares; Objects.hashCode makes a null email
         * hash to 0.
         */
        public final int hashCode() {
            return Boolean.hashCode(this.verifyEmail) + (((((this.username.hashCode() * 31) + this.phoneNumber.hashCode()) * 31 + Objects.hashCode(this.email)) * 31) + Boolean.hashCode(this.verifyPhoneNumber)) * 31;
        }

        public final String toString() {
            StringBuilder builder = TextConcat.concat("ShowDetails(username=", this.username, ", phoneNumber=", this.phoneNumber, ", email=");
            builder.append(this.email);
            builder.append(", verifyPhoneNumber=");
            builder.append(this.verifyPhoneNumber);
            builder.append(", verifyEmail=");
            return ToStringBuilderKt.appendLast(builder, this.verifyEmail, ")");
        }
    }
}
