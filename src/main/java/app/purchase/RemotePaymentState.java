/*
 * Describes the states of a remote payment screen: a shared Loading marker, a LoadingError that
 * carries an error, and EnterData, which holds everything the data-entry form shows. Every state
 * passes an optional ErrorMessage to the base class, which exposes it as error. EnterData's fields
 * are final, so changes go through copy, which rebuilds it with the user input list or the loading
 * flag swapped. Its equals and hashCode cover every constructor field, so a rebuilt state with the
 * same values compares equal.
 */
package app.purchase;

import balances.BalanceBubbleModel;
import hashing.BooleanHashing;
import db.amount.Amount2;
import db.amount.UserDetails;
import domain.resource.Resource;
import errors.ErrorMessage;
import kotlin.jvm.internal.Intrinsics;
import hashing.HashCodes;
import payment.remote.UserInputFieldData;
import paymentdetails.LegalDocuments;
import paymentdetails.PaymentEntry;
import stringhashing.StringHashing;

import java.util.List;

public abstract class RemotePaymentState {
    /**
     * Shared error slot; each subclass passes its error up so that code holding only the base type
     * can read it.
     */
    public final ErrorMessage error;

    public RemotePaymentState(ErrorMessage errorMessage) {
        this.error = errorMessage;
    }

    public static final class EnterData extends RemotePaymentState {
        public final Resource<BalanceBubbleModel> balanceBubbleModel;
        public final List<UserInputFieldData> userInputFieldsData;
        public final String merchantName;
        public final String itemCodeName;
        public final Amount2 itemCodeAmount;
        public final Amount2 totalAmount;
        public final List<PaymentEntry> amountRows;
        public final List<UserDetails.Detail> userDetails;
        public final boolean isPaymentAllowed;
        public final boolean isExternalPayment;
        public final boolean isLoading;
        public final String description;
        public final LegalDocuments legalDocuments;
        public final ErrorMessage topUpStatus;
        /**
         * Holds the same value that is given to super, so this field and the base error always
         * agree.
         */
        public final ErrorMessage error;
        public final boolean showFinnairInfo;
        public final Amount2 finnairPoints;
        public final boolean hasError;
        public final boolean hasTopUpStatus;

        public EnterData(Resource<BalanceBubbleModel> balanceBubbleModel, List<UserInputFieldData> userInputFieldsData, String merchantName, String itemCodeName, Amount2 itemCodeAmount, Amount2 totalAmount, List<PaymentEntry> amountRows, List<? extends UserDetails.Detail> userDetails, boolean isPaymentAllowed, boolean isExternalPayment, boolean isLoading, String description, LegalDocuments legalDocuments, ErrorMessage topUpStatus, ErrorMessage error, boolean showFinnairInfo, Amount2 finnairPoints) {
            super(error);
            // Only merchantName and userDetails are null-checked. The other reference fields, the
            // user input list included, may be null here.
            Intrinsics.checkNotNullParameter(merchantName, "merchantName");
            Intrinsics.checkNotNullParameter(userDetails, "userDetails");
            this.balanceBubbleModel = balanceBubbleModel;
            this.userInputFieldsData = userInputFieldsData;
            this.merchantName = merchantName;
            this.itemCodeName = itemCodeName;
            this.itemCodeAmount = itemCodeAmount;
            this.totalAmount = totalAmount;
            this.amountRows = amountRows;
            // An unchecked cast stores the wildcard list under the narrower element type; the same
            // list object is kept.
            this.userDetails = (List<UserDetails.Detail>) userDetails;
            this.isPaymentAllowed = isPaymentAllowed;
            this.isExternalPayment = isExternalPayment;
            this.isLoading = isLoading;
            this.description = description;
            this.legalDocuments = legalDocuments;
            this.topUpStatus = topUpStatus;
            this.error = error;
            this.showFinnairInfo = showFinnairInfo;
            this.finnairPoints = finnairPoints;
            // hasError and hasTopUpStatus are derived here rather than passed in, so they always
            // match error and topUpStatus.
            this.hasError = error != null;
            this.hasTopUpStatus = topUpStatus != null;
        }

        // Bits in mask choose whether a value is kept from the source or taken from the arguments.
        public static EnterData copy(EnterData enterData, List userInputFieldsData, boolean isLoading, int mask) {
            // Every field except the user input list and the loading flag is taken from the source
            // unchanged.
            Resource<BalanceBubbleModel> balanceBubbleModel = enterData.balanceBubbleModel;
            List fieldsData;
            // If bit 0x2 is set, the source's list is kept and the argument is ignored; if it is
            // clear, the argument is used. Example: copy(state, null, true, 0x2) keeps the list
            // and sets isLoading to true.
            if ((mask & 2) != 0) {
                fieldsData = enterData.userInputFieldsData;
            } else {
                fieldsData = userInputFieldsData;
            }
            String merchantName = enterData.merchantName;
            String itemCodeName = enterData.itemCodeName;
            Amount2 itemCodeAmount = enterData.itemCodeAmount;
            Amount2 totalAmount = enterData.totalAmount;
            List<PaymentEntry> amountRows = enterData.amountRows;
            // amountRows and userDetails are passed on as the same list objects, so the copy
            // shares them with the source.
            List<UserDetails.Detail> userDetails = enterData.userDetails;
            boolean isPaymentAllowed = enterData.isPaymentAllowed;
            boolean isExternalPayment = enterData.isExternalPayment;
            // Bit 0x400 works the same way for isLoading. Example: copy(state, newList, false,
            // 0x400) swaps in newList but keeps the source's loading flag.
            boolean loading = (mask & 0x400) != 0 ? enterData.isLoading : isLoading;
            String description = enterData.description;
            LegalDocuments legalDocuments = enterData.legalDocuments;
            ErrorMessage topUpStatus = enterData.topUpStatus;
            ErrorMessage error = enterData.error;
            boolean showFinnairInfo = enterData.showFinnairInfo;
            Amount2 finnairPoints = enterData.finnairPoints;
            // Unlike the constructor, copy rejects a null user input list, so clearing bit 0x2 and
            // passing a null argument throws.
            Intrinsics.checkNotNullParameter(fieldsData, "userInputFieldsData");
            Intrinsics.checkNotNullParameter(merchantName, "merchantName");
            Intrinsics.checkNotNullParameter(userDetails, "userDetails");
            // A new object is built even when nothing changes; the source is never modified.
            return new EnterData(balanceBubbleModel, fieldsData, merchantName, itemCodeName, itemCodeAmount, totalAmount, amountRows, userDetails, isPaymentAllowed, isExternalPayment, loading, description, legalDocuments, topUpStatus, error, showFinnairInfo, finnairPoints);
        }

        @Override
        public final String toString() {
            // Lists every field in declaration order except the derived hasError and
            // hasTopUpStatus flags.
            StringBuilder builder = new StringBuilder("EnterData(balanceBubbleModel=");
            builder.append(this.balanceBubbleModel);
            builder.append(", userInputFieldsData=");
            builder.append(this.userInputFieldsData);
            builder.append(", merchantName=");
            builder.append(this.merchantName).append(", itemCodeName=").append(this.itemCodeName).append(", itemCodeAmount=");
            builder.append(this.itemCodeAmount);
            builder.append(", totalAmount=");
            builder.append(this.totalAmount);
            builder.append(", amountRows=");
            builder.append(this.amountRows);
            builder.append(", userDetails=");
            builder.append(this.userDetails);
            builder.append(", isPaymentAllowed=");
            builder.append(this.isPaymentAllowed);
            builder.append(", isExternalPayment=");
            builder.append(this.isExternalPayment);
            builder.append(", isLoading=");
            builder.append(this.isLoading);
            builder.append(", description=");
            builder.append(this.description);
            builder.append(", legalDocuments=");
            builder.append(this.legalDocuments);
            builder.append(", topUpStatus=");
            builder.append(this.topUpStatus);
            builder.append(", error=");
            builder.append(this.error);
            builder.append(", showFinnairInfo=");
            builder.append(this.showFinnairInfo);
            builder.append(", finnairPoints=");
            builder.append(this.finnairPoints);
            builder.append(")");
            return builder.toString();
        }

        @Override
        public final int hashCode() {
            int i = 0;
            Resource<BalanceBubbleModel> resource = this.balanceBubbleModel;
            // Fields are folded in declaration order with multiplier 31, and each nullable field
            // adds 0 when null. For example, a null balance model gives a starting value of 0,
            // while a balance hash of 7 gives 217.
            int resourceHash = (resource == null ? 0 : resource.hashCode()) * 31;
            // Each helper call receives the running hash and 31 along with the next field, and it
            // chains the user input list, the merchant name and the item code name in turn.
            int textHash = StringHashing.combine(StringHashing.combine(HashCodes.combine(this.userInputFieldsData, resourceHash, 31), 31, this.merchantName), 31, this.itemCodeName);
            Amount2 amount = this.itemCodeAmount;
            int itemCodeAmountHash = (textHash + (amount == null ? 0 : amount.hashCode())) * 31;
            Amount2 amount2 = this.totalAmount;
            int totalAmountHash = (itemCodeAmountHash + (amount2 == null ? 0 : amount2.hashCode())) * 31;
            int amountRowsHash = HashCodes.combine(this.amountRows, totalAmountHash, 31);
            int flagsHash = BooleanHashing.combine(BooleanHashing.combine(BooleanHashing.combine(HashCodes.combine(this.userDetails, amountRowsHash, 31), 31, this.isPaymentAllowed), 31, this.isExternalPayment), 31, this.isLoading);
            String str = this.description;
            int descriptionHash = (flagsHash + (str == null ? 0 : str.hashCode())) * 31;
            LegalDocuments legalDocuments2 = this.legalDocuments;
            int legalDocumentsHash = (descriptionHash + (legalDocuments2 == null ? 0 : legalDocuments2.hashCode())) * 31;
            ErrorMessage errorMessage = this.topUpStatus;
            int topUpStatusHash = (legalDocumentsHash + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
            ErrorMessage errorMessage2 = this.error;
            // The error term is multiplied by 31 before the last boolean is folded in. The final
            // amount field is then added without a further multiplication.
            int finnairInfoHash = BooleanHashing.combine((topUpStatusHash + (errorMessage2 == null ? 0 : errorMessage2.hashCode())) * 31, 31, this.showFinnairInfo);
            Amount2 amount3 = this.finnairPoints;
            return finnairInfoHash + (amount3 != null ? amount3.hashCode() : i);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EnterData)) {
                return false;
            }
            EnterData enterData = (EnterData) obj;
            // Compares the same 17 fields that hashCode uses, booleans with != and the rest with
            // null-tolerant Intrinsics.areEqual, and returns false at the first mismatch. The
            // derived flags are not compared because they follow from error and topUpStatus.
            if (!Intrinsics.areEqual(this.balanceBubbleModel, enterData.balanceBubbleModel) || !Intrinsics.areEqual(this.userInputFieldsData, enterData.userInputFieldsData) || !Intrinsics.areEqual(this.merchantName, enterData.merchantName) || !Intrinsics.areEqual(this.itemCodeName, enterData.itemCodeName) || !Intrinsics.areEqual(this.itemCodeAmount, enterData.itemCodeAmount) || !Intrinsics.areEqual(this.totalAmount, enterData.totalAmount) || !Intrinsics.areEqual(this.amountRows, enterData.amountRows) || !Intrinsics.areEqual(this.userDetails, enterData.userDetails) || this.isPaymentAllowed != enterData.isPaymentAllowed || this.isExternalPayment != enterData.isExternalPayment || this.isLoading != enterData.isLoading || !Intrinsics.areEqual(this.description, enterData.description) || !Intrinsics.areEqual(this.legalDocuments, enterData.legalDocuments) || !Intrinsics.areEqual(this.topUpStatus, enterData.topUpStatus) || !Intrinsics.areEqual(this.error, enterData.error) || this.showFinnairInfo != enterData.showFinnairInfo || !Intrinsics.areEqual(this.finnairPoints, enterData.finnairPoints)) {
                return false;
            }
            return true;
        }
    }

    public static final class Loading extends RemotePaymentState {
        /**
         * Shared instance with no error. hashCode returns a fixed constant and equals accepts any
         * Loading, so a Loading built with an error still equals INSTANCE.
         */
        public static final Loading INSTANCE = new Loading(null);

        public Loading(ErrorMessage errorMessage) {
            super(errorMessage);
        }

        @Override
        public final String toString() {
            return "Loading";
        }

        @Override
        public final int hashCode() {
            return -446879665;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Loading)) {
                return false;
            }
            return true;
        }
    }

    public static final class LoadingError extends RemotePaymentState {
        /**
         * Set from the same constructor argument as the base error, so both always hold the same
         * value.
         */
        public final ErrorMessage error;

        public LoadingError(ErrorMessage errorMessage) {
            super(errorMessage);
            this.error = errorMessage;
        }

        @Override
        public final String toString() {
            return "LoadingError(error=" + this.error + ")";
        }

        @Override
        public final int hashCode() {
            // A null error hashes to 0, and equals then matches only another LoadingError whose
            // error is also null.
            ErrorMessage errorMessage = this.error;
            if (errorMessage == null) {
                return 0;
            }
            return errorMessage.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoadingError)) {
                return false;
            }
            return Intrinsics.areEqual(this.error, ((LoadingError) obj).error);
        }
    }
}
