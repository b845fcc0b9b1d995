/*
 * Fills a table at class load that maps PaymentStatus ordinals 1, 2 and 3 to cases 1, 2 and 3;
 * ordinal 0 and any higher ordinal stay 0.
 */
package analytics.mapping;

import payment.PaymentStatus;

public final class PaymentStatusSwitchMap {
    // Switch case index for each status ordinal.
    public static final int[] STATUS_SWITCH_MAP;

    static {
        int[] ordinals = new int[PaymentStatus.values().length];
        try {
            PaymentStatus status = PaymentStatus.UNKNOWN;
            ordinals[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PaymentStatus status = PaymentStatus.UNKNOWN;
            ordinals[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PaymentStatus status = PaymentStatus.UNKNOWN;
            // Index 3 requires at least four enum values.
            ordinals[3] = 3;
        } catch (NoSuchFieldError e) {}
        STATUS_SWITCH_MAP = ordinals;
    }
}
