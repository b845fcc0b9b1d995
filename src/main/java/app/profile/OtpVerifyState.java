package app.profile;

import androidx.compose.animation.q3_2;

import launcher.splash.MiscUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import textutil.TextConcat;

import tostring.ToStringBuilderKt;

/**
 * Verification states: Idle has nothing to show. ShowDetails carries the user's contact data and
 * which items still need verifying.
 */
public abstract class OtpVerifyState {

    public static final class Idle extends OtpVerifyState {

        public static final Idle INSTANCE = new Idle();
    }

    public static final class ShowDetails extends OtpVerifyState {

        public final String username;

        public final String phoneNumber;

        /**
         * email may be null, unlike username and phoneNumber, which are null-checked in the
         * constructor.
         */
        public final String email;
        public final boolean verifyPhoneNumber;

        public final boolean verifyEmail;

        /**
         * The flags map in order: z is verifyPhoneNumber and z2 is verifyEmail. Swapping the
         * arguments silently swaps which item is verified.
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
            // All five fields must match. email is compared null-safely, so two null emails are
            // equal.
            if (Intrinsics.areEqual(this.username, showDetails.username) && Intrinsics.areEqual(this.phoneNumber, showDetails.phoneNumber) && Intrinsics.areEqual(this.email, showDetails.email) && this.verifyPhoneNumber == showDetails.verifyPhoneNumber && this.verifyEmail == showDetails.verifyEmail) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            // Combines username, phoneNumber, email and verifyPhoneNumber in that order with
            // multiplier 31, then adds verifyEmail's hash. Keep this in step with the fields
            // equals compares.
            return Boolean.hashCode(this.verifyEmail) + q3_2.a(MiscUtilsKt.combineHash(MiscUtilsKt.combineHash(this.username.hashCode() * 31, 31, this.phoneNumber), 31, this.email), 31, this.verifyPhoneNumber);
        }

        public final String toString() {
            // Prints every field in declaration order, including a null email.
            StringBuilder builder = TextConcat.startBuilder("ShowDetails(username=", this.username, ", phoneNumber=", this.phoneNumber, ", email=");
            builder.append(this.email);
            builder.append(", verifyPhoneNumber=");
            builder.append(this.verifyPhoneNumber);
            builder.append(", verifyEmail=");
            return ToStringBuilderKt.appendLast(builder, this.verifyEmail, ")");
        }
    }
}
