/*
 * Fixes k0_2 to Long; PaymentSelectionCollector writes the chosen payment id, or null, into it
 * through j.
 */
package app.checkout;

import l7.k0_2;

public final class LongCache extends k0_2<Long> {
}
