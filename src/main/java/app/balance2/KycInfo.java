/*
 * KYC display states: KycVisible directly, and four singleton statuses under KycStatus for
 * completed, pending, rejected and unavailable. Each state is a shared INSTANCE, and because none
 * overrides equals they compare by identity. KycInfoFactory builds a BalanceDetailItem for a
 * detail with KycVisible and the question mark hidden.
 */
package app.balance2;

import kotlin.jvm.internal.Intrinsics;

public abstract class KycInfo {

    public static final class KycCompleted extends KycStatus {
        public static final KycCompleted INSTANCE = new KycCompleted();
    }

    public static final class KycInfoFactory {

        public static BalanceDetailItem create(BalanceDetail balanceDetail) {
            KycVisible kycVisible = KycVisible.INSTANCE;
            Intrinsics.checkNotNullParameter(balanceDetail, "balanceDetail");
            Intrinsics.checkNotNullParameter(kycVisible, "showKyc");
            return new BalanceDetailItem(balanceDetail, kycVisible, false);
        }
    }

    public static final class KycPending extends KycStatus {
        public static final KycPending INSTANCE = new KycPending();
    }

    public static final class KycRejected extends KycStatus {
        public static final KycRejected INSTANCE = new KycRejected();
    }

    public abstract static class KycStatus extends KycInfo {
    }

    public static final class KycUnavailable extends KycStatus {
        public static final KycUnavailable INSTANCE = new KycUnavailable();
    }

    public static final class KycVisible extends KycInfo {
        public static final KycVisible INSTANCE = new KycVisible();

        @Override // java.lang.Object
        public String toString() {
            // Prints the bare class name instead of the default name-and-hash form.
            return KycVisible.class.getSimpleName();
        }
    }
}
