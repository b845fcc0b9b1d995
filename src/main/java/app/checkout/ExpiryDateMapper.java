/*
 * Function chosen by variant: 0 tests a string for null, 1 packs a two-number list into an
 * IntPair, and any other value pulls the merchant label out of a loaded resource, or null when the
 * data or merchant is missing.
 */
package app.checkout;

import db.amount.AmountDetails;

import domain.resource.Resource;

import java.util.List;

import kotlin.jvm.functions.Function1;

import pair.IntPair;

import summary.MerchantSummary;

public final class ExpiryDateMapper implements Function1 {
    public final int variant;

    public ExpiryDateMapper(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o) {
        switch (variant) {
            case 0:
                return (String) o != null;
            case 1:
                {
                    List values = (List) o;
                    // Only the first two elements are read, so a shorter list throws and extra
                    // elements are ignored; intValue truncates, so [3.9, 7] gives (3, 7).
                    return new IntPair(((Number) values.get(0)).intValue(), ((Number) values.get(1)).intValue());
                }
            default:
                {
                    Resource resource = (Resource) o;
                    AmountDetails details = (AmountDetails) resource.data;
                    if (details != null) {
                        MerchantSummary merchant = details.merchant;
                        if (merchant != null) {
                            return merchant.label;
                        }
                    }
                    return null;
                }
        }
    }
}
