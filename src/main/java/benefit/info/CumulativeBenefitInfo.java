/*
 * Builds two sentences about a balance: whether it is cumulative and whether it is transferred,
 * each worded with or without usages according to usagesIncluded. The first sentence fills an
 * outer template with one of four cumulative phrases. The second sentence picks one of four
 * transfer sentences. Both go through TextStyler with the shared textStyle. The first is appended
 * with appendWordWithSpace and the second with builder.b.
 */
package benefit.info;

import android.content.Context;

import app.livedata.TextStyler;

import app.payment6.BenefitUiMappersKt;

import app.collections.s_2;
import app.collections.t_2;

import fi.eventbrokers.sporttipassimobile.R;

import j4.m1_2;

import java.util.ArrayList;

import font.a0_2;

import ph0.k_2;

public final class CumulativeBenefitInfo implements BenefitInfoProvider {
    /**
     * Only affects which phrase is inserted into the first sentence.
     */
    public final boolean cumulative;
    public final Boolean transferred;
    public final m1_2 textStyle;
    /**
     * Selects between the with-usages wording and the balance-only wording in both sentences.
     */
    public final boolean usagesIncluded;

    public CumulativeBenefitInfo(boolean usagesIncluded, boolean cumulative, Boolean transferred) {
        this.usagesIncluded = usagesIncluded;
        this.cumulative = cumulative;
        this.transferred = transferred;
        m1_2 style = new m1_2(0L, 0L, a0_2.i, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531);
        this.textStyle = style;
    }

    @Override // benefit.info.BenefitInfoProvider
    public final j4.c build(Context context) {
        k_2.h(context, "context");
        j4.c.b_2 builder = new j4.c.b_2();
        boolean usagesIncluded = this.usagesIncluded;
        boolean cumulative = this.cumulative;
        // The template is chosen by usagesIncluded, and the phrase by usagesIncluded and
        // cumulative together. Example: usagesIncluded true and cumulative false give the
        // balance_and_usages template with are_not_cumulative inserted.
        String string = context.getString(usagesIncluded ? R.string.benefit_info_balance_and_usages_cumulative : R.string.benefit_info_balance_cumulative,
                context.getString(usagesIncluded && cumulative ? R.string.benefit_info_are_cumulative
                        : usagesIncluded && !cumulative ? R.string.benefit_info_are_not_cumulative
                        : !usagesIncluded && cumulative ? R.string.benefit_info_is_cumulative : R.string.benefit_info_is_not_cumulative));
        k_2.g(string, "getString(...)");
        // All four phrases are resolved as styling candidates regardless of which one was
        // inserted, so the chosen phrase is always among them.
        Iterable iterable = (Iterable) s_2.i(new Integer[]{Integer.valueOf(R.string.benefit_info_are_cumulative), Integer.valueOf(R.string.benefit_info_are_not_cumulative), Integer.valueOf(R.string.benefit_info_is_cumulative), Integer.valueOf(R.string.benefit_info_is_not_cumulative)});
        ArrayList arrayList = new ArrayList<>(t_2.p(iterable, 10));
        for (Number number : (Iterable<Number>) iterable) {
            arrayList.add(context.getString(number.intValue()));
        }
        m1_2 style = this.textStyle;
        BenefitUiMappersKt.appendWordWithSpace(builder, TextStyler.styleSubstringList(string, arrayList, style, 12));
        Boolean transferred = this.transferred;
        // Example: usagesIncluded false with transferred FALSE selects
        // not_transferred_without_usages. A transferred value matching neither TRUE nor FALSE in
        // these checks selects common_empty.
        String string2 = context.getString(usagesIncluded && k_2.c(transferred, Boolean.TRUE) ? R.string.benefit_info_transferred_with_usages
                : usagesIncluded && k_2.c(transferred, Boolean.FALSE) ? R.string.benefit_info_not_transferred_with_usages
                : !usagesIncluded && k_2.c(transferred, Boolean.TRUE) ? R.string.benefit_info_transferred_without_usages
                : !usagesIncluded && k_2.c(transferred, Boolean.FALSE) ? R.string.benefit_info_not_transferred_without_usages
                : R.string.common_empty);
        k_2.g(string2, "getString(...)");
        // The candidates here are the four bolded_part resources, which are separate strings from
        // the transfer sentences chosen above.
        Iterable iterable2 = (Iterable) s_2.i(new Integer[]{Integer.valueOf(R.string.benefit_info_transferred_with_usages_bolded_part), Integer.valueOf(R.string.benefit_info_not_transferred_with_usages_bolded_part), Integer.valueOf(R.string.benefit_info_transferred_without_usages_bolded_part), Integer.valueOf(R.string.benefit_info_not_transferred_without_usages_bolded_part)});
        ArrayList arrayList2 = new ArrayList<>(t_2.p(iterable2, 10));
        for (Number number : (Iterable<Number>) iterable2) {
            arrayList2.add(context.getString(number.intValue()));
        }
        builder.b(TextStyler.styleSubstringList(string2, arrayList2, style, 12));
        return builder.h();
    }
}
