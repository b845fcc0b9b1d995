/*
 * Models the outcome of a purchase as either the shared Empty instance or a PurchaseCompleted
 * value. PurchaseCompleted holds an optional balance resource and required confirmation data, and
 * it compares and hashes by both fields, so two completions with equal data count as the same
 * state.
 */
package app.purchase;

import balances.BalanceBubbleModel;
import domain.resource.Resource;
import kotlin.jvm.internal.Intrinsics;
import app.payment6.ConfirmationData;

public abstract class PurchaseState {

    /**
     * Empty keeps Object identity equality, so only the shared INSTANCE equals INSTANCE.
     */
    public static final class Empty extends PurchaseState {
        public static final Empty INSTANCE = new Empty();
    }

    public static final class PurchaseCompleted extends PurchaseState {
        public final Resource<BalanceBubbleModel> balanceBubbleModel;
        public final ConfirmationData confirmationData;

        public PurchaseCompleted(Resource<BalanceBubbleModel> balanceBubbleModel, ConfirmationData confirmationData) {
            // confirmationData must be non-null, while balanceBubbleModel may be null.
            Intrinsics.checkNotNullParameter(confirmationData, "confirmationData");
            this.balanceBubbleModel = balanceBubbleModel;
            this.confirmationData = confirmationData;
        }

        @Override
        public final int hashCode() {
            Resource<BalanceBubbleModel> resource = this.balanceBubbleModel;
            // A null balance counts as 0. Example: a balance hash of 2 and a confirmation hash of
            // 5 give 2*31+5 = 67.
            return this.confirmationData.hashCode() + ((resource == null ? 0 : resource.hashCode()) * 31);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PurchaseCompleted)) {
                return false;
            }
            PurchaseCompleted purchaseCompleted = (PurchaseCompleted) obj;
            if (!Intrinsics.areEqual(this.balanceBubbleModel, purchaseCompleted.balanceBubbleModel) || !Intrinsics.areEqual(this.confirmationData, purchaseCompleted.confirmationData)) {
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            return "PurchaseCompleted(balanceBubbleModel=" + this.balanceBubbleModel + ", confirmationData=" + this.confirmationData + ")";
        }
    }
}
