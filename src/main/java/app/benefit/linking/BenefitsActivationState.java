/*
 * Models the three states of the benefits screen: Initial before any arguments arrive, Activated
 * carrying the list of activated results, and Inactive carrying a possibly null activation date
 * and a country code. BenefitsViewModel keeps one of these in its Compose state. BenefitsScreen
 * picks what to draw by checking which subclass it holds. Value-based equals lets the state's
 * structural policy ignore a repeat of an equal state.
 */
package app.benefit.linking;

import app.payment6.BenefitsActivationResult;
import java.time.ZonedDateTime;
import java.util.ArrayList;

public abstract class BenefitsActivationState {

    public static final class Activated extends BenefitsActivationState {
        public final ArrayList<BenefitsActivationResult.Result> benefits;

        public Activated(ArrayList<BenefitsActivationResult.Result> arrayList) {
            this.benefits = arrayList;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Two Activated states are equal when their benefit lists are equal, compared element
            // by element through the lists' own equals.
            if (!(obj instanceof Activated) || !kotlin.jvm.internal.Intrinsics.areEqual(this.benefits, ((Activated) obj).benefits)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.benefits.hashCode();
        }

        @Override
        public final String toString() {
            return "BenefitsActivated(benefits=" + this.benefits + ")";
        }
    }

    public static final class Inactive extends BenefitsActivationState {
        public final ZonedDateTime activationDate;
        public final String countryCode;

        /**
         * Arguments come country code first and date second, the reverse of the field order, so
         * callers must pass them in that order.
         */
        public Inactive(String str, ZonedDateTime zonedDateTime) {
            this.activationDate = zonedDateTime;
            this.countryCode = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Inactive)) {
                return false;
            }
            Inactive inactive = (Inactive) obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.activationDate, inactive.activationDate)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.countryCode, inactive.countryCode)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            ZonedDateTime zonedDateTime = this.activationDate;
            // A null date contributes 0, so such a state hashes to exactly countryCode.hashCode();
            // otherwise the date hash is multiplied by 31 before the code's hash is added.
            return ((zonedDateTime == null ? 0 : zonedDateTime.hashCode()) * 31) + this.countryCode.hashCode();
        }

        @Override
        public final String toString() {
            // This text is what appears in the "uiState = ..." log line written by BenefitsScreen.
            return "BenefitsInactive(activationDate=" + this.activationDate + ", countryCode=" + this.countryCode + ")";
        }
    }

    /**
     * Holds no data and keeps identity equality from Object, so two Initial values compare equal
     * only when they are the same object, as with INSTANCE; BenefitsScreen draws nothing for it.
     */
    public static final class Initial extends BenefitsActivationState {
        public static final Initial INSTANCE = new Initial();
    }
}
