/*
 * Keeps the five arguments of PriceSectionKt.PriceSection (title, subtitle, description, items,
 * showDividers) so invoke can call it again with them, passing ch0.c.c(24577) as the last int. y
 * first casts its arguments to a composer and an int.
 */
package app.payment4;

import ah0.i0_2;

import java.util.List;

import l2.k_2;

import oh0.p_2;

public final class PaymentSectionUpdate implements p_2 {
    public final String title;
    public final String subtitle;
    public final String description;
    public final List items;
    public final boolean showDividers;

    public PaymentSectionUpdate(String str, String str2, String str3, List list, boolean z, int i) {
        this.title = str;
        this.subtitle = str2;
        this.description = str3;
        this.items = list;
        this.showDividers = z;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        invoke((k_2) obj, ((Number) obj2).intValue());
        return i0_2.a;
    }

    public final void invoke(k_2 composer, int i) {
        PriceSectionKt.PriceSection(this.title, this.subtitle, this.description, this.items, this.showDividers, composer, ch0.c.c(24577));
    }
}
