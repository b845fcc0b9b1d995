/*
 * Models what the strong-auth area shows, as one of three states with final fields and value
 * equality. NoneState shows nothing. DalmeRiaToastState wraps strong-auth toast data with the
 * action its button sends and derives the toast type from the PIN status when built.
 * UpdateDetailsToastState carries contact details, a verification type and the actions of its two
 * buttons. DalmeRiaStateKt compares these states to decide when to rebuild click handlers, so
 * equals and hashCode set how often handlers are recreated.
 */
package app.ralvevia;

import dalmeria.DalmeRiaToastData;
import app.biometric.SecretsStatus;
import textbuild.TextConcat;
import domain.user.User.DataVerificationType;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * UI states for the strong-auth area. DalmeRiaStateKt handles exactly these three subclasses and
 * throws for any other.
 */
public abstract class DalmeRiaUiState {

    public static final class NoneState extends DalmeRiaUiState {
        /**
         * Shared instance; DalmeRiaStateKt matches it with equals, which accepts any NoneState.
         */
        public static final NoneState instance = new NoneState();

        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof NoneState);
        }

        public final int hashCode() {
            return 1182208471;
        }

        public final String toString() {
            return "None";
        }
    }

    public static final class DalmeRiaToastState extends DalmeRiaUiState {
        public final DalmeRiaToastData dalmeRiaToastData;
        /**
         * Forwarded to the sink by ToastButtonAction when the toast's button is clicked.
         */
        public final DalmeRiaActionSink.DalmeRiaAction.DoDalmeRiaAction onButtonClicked;
        /**
         * Derived in the constructor and left out of equals and hashCode.
         */
        public final DalmeRiaToastType toastType;

        /**
         * Only dalmeRiaToastData is null-checked; hashCode later dereferences onButtonClicked.
         */
        public DalmeRiaToastState(DalmeRiaToastData dalmeRiaToastData, DalmeRiaActionSink.DalmeRiaAction.DoDalmeRiaAction onButtonClicked) {
            Intrinsics.checkNotNullParameter(dalmeRiaToastData, "dalmeRiaToastData");
            this.dalmeRiaToastData = dalmeRiaToastData;
            this.onButtonClicked = onButtonClicked;
            // Example: OPTIONAL_NOT_SET or REQUIRED_NOT_SET select STRONG_AUTH_WITH_PIN; any other
            // status, null included, selects STRONG_AUTH_ONLY.
            SecretsStatus.PinStatus pinStatus = dalmeRiaToastData.pinStatus;
            // A PIN that has not been set yet is asked for together with the strong authentication.
            this.toastType = CollectionsKt.contains((Iterable) ArraysKt.asList(new SecretsStatus.PinStatus[]{SecretsStatus.PinStatus.OPTIONAL_NOT_SET, SecretsStatus.PinStatus.REQUIRED_NOT_SET}), pinStatus) ? DalmeRiaToastType.STRONG_AUTH_WITH_PIN : DalmeRiaToastType.STRONG_AUTH_ONLY;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DalmeRiaToastState)) {
                return false;
            }
            DalmeRiaToastState dalmeRiaToastState = (DalmeRiaToastState) obj;
            // Only the data and the action take part; the toast type follows from the data, which
            // is compared.
            return Intrinsics.areEqual(this.dalmeRiaToastData, dalmeRiaToastState.dalmeRiaToastData) && Intrinsics.areEqual(this.onButtonClicked, dalmeRiaToastState.onButtonClicked);
        }

        public final int hashCode() {
            int hashCode = this.dalmeRiaToastData.hashCode() * 31;
            DalmeRiaActionSink.DalmeRiaAction.DoDalmeRiaAction doDalmeRiaAction = this.onButtonClicked;
            // This uses the action's data hash, which matches DoDalmeRiaAction.hashCode, so it
            // stays consistent with equals.
            return doDalmeRiaAction.data.hashCode() + hashCode;
        }

        public final String toString() {
            return "DalmeRiaToast(dalmeRiaToastData=" + this.dalmeRiaToastData + ", onButtonClicked=" + this.onButtonClicked + ")";
        }
    }

    public static final class UpdateDetailsToastState extends DalmeRiaUiState {
        public final int dataDescription;
        /**
         * May be null, in which case DalmeRiaStateKt draws nothing for this state.
         */
        public final DataVerificationType dataVerificationType;
        /**
         * May be null; it is passed on as an empty string when drawn.
         */
        public final String email;
        public final String phoneNumberWithPrefix;
        /**
         * Sent by ActionLambda kind 0, the handler DalmeRiaStateKt wires as the primary click.
         */
        public final DalmeRiaActionSink.DalmeRiaAction primaryButtonClicked;
        /**
         * Sent by PrimaryButtonAction, which is wired as the secondary click.
         */
        public final DalmeRiaActionSink.DalmeRiaAction secondaryButtonClicked;

        public UpdateDetailsToastState(String phoneNumberWithPrefix, String email, DataVerificationType dataVerificationType, int dataDescription, DalmeRiaActionSink.DalmeRiaAction primaryButtonClicked, DalmeRiaActionSink.DalmeRiaAction secondaryButtonClicked) {
            // email and dataVerificationType are the only references not checked for null.
            Intrinsics.checkNotNullParameter(phoneNumberWithPrefix, "phoneNumberWithPrefix");
            Intrinsics.checkNotNullParameter(primaryButtonClicked, "primaryButtonClicked");
            Intrinsics.checkNotNullParameter(secondaryButtonClicked, "secondaryButtonClicked");
            this.phoneNumberWithPrefix = phoneNumberWithPrefix;
            this.email = email;
            this.dataVerificationType = dataVerificationType;
            this.dataDescription = dataDescription;
            this.primaryButtonClicked = primaryButtonClicked;
            this.secondaryButtonClicked = secondaryButtonClicked;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateDetailsToastState)) {
                return false;
            }
            UpdateDetailsToastState updateDetailsToastState = (UpdateDetailsToastState) obj;
            // All six fields take part; a null email or verification type compares equal only to
            // another null.
            return Intrinsics.areEqual(this.phoneNumberWithPrefix, updateDetailsToastState.phoneNumberWithPrefix) && Intrinsics.areEqual(this.email, updateDetailsToastState.email) && this.dataVerificationType == updateDetailsToastState.dataVerificationType && this.dataDescription == updateDetailsToastState.dataDescription && Intrinsics.areEqual(this.primaryButtonClicked, updateDetailsToastState.primaryButtonClicked) && Intrinsics.areEqual(this.secondaryButtonClicked, updateDetailsToastState.secondaryButtonClicked);
        }

        public final int hashCode() {
            int phoneHash = this.phoneNumberWithPrefix.hashCode() * 31;
            String email = this.email;
            int emailHash = (phoneHash + (email == null ? 0 : email.hashCode())) * 31;
            DataVerificationType dataVerificationType = this.dataVerificationType;
            // Fields are combined in field order with multiplier 31, and a null email or
            // verification type adds 0, so equal states hash alike.
            return this.secondaryButtonClicked.hashCode() + ((this.primaryButtonClicked.hashCode() + (((emailHash + (dataVerificationType != null ? dataVerificationType.hashCode() : 0)) * 31) + Integer.hashCode(this.dataDescription)) * 31) * 31);
        }

        public final String toString() {
            // Label and value pieces are appended in the same order as the constructor parameters.
            StringBuilder builder = TextConcat.builder("UpdateDetailsToast(phoneNumberWithPrefix=", this.phoneNumberWithPrefix, ", email=", this.email, ", dataVerificationType=");
            builder.append(this.dataVerificationType);
            builder.append(", dataDescription=");
            builder.append(this.dataDescription);
            builder.append(", primaryButtonClicked=");
            builder.append(this.primaryButtonClicked);
            builder.append(", secondaryButtonClicked=");
            builder.append(this.secondaryButtonClicked);
            builder.append(")");
            return builder.toString();
        }
    }
}
