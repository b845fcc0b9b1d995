/*
 * Builds a text item from a list of ExternalShareMethod values. A flag picks one of two deducted
 * strings for the title. The subtitle gives one text per method, with an "or" text before the last
 * one. A payroll popup is attached only when PAYROLL is in the list. Mask 8 keeps both the popup
 * and the given priority.
 */
package app.benefit.info;

import app.balance2.ExternalShareMethod;
import app.payment6.BenefitUiMappersKt;
import app.payment6.PlaceholderFormatter;
import app.strings.StringFormats;
import app.view.support.UiTextKt;
import fi.eventbrokers.sporttipassimobile.R;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import text.format.TextSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PaymentSourcesItem extends BenefitItem.TextItem {
    public PaymentSourcesItem(int i, List methods, boolean z) {
        super(titleOf(z), textOf(methods), popupOf(methods), i, 8);
    }

    private static TextSource.StringId titleOf(boolean z) {
        return new TextSource.StringId(bh0.q_2.V(new Object[0]), z ? R.string.benefit_info_employee_share_deducted : R.string.benefit_info_deducted);
    }

    private static TextSource textOf(List<? extends ExternalShareMethod> list) {
        boolean z = BenefitUiMappersKt.wellnessEnabled;
        // The format string must hold one placeholder per method. A single method gives "%s". For
        // more methods, the methods after the first go through PlaceholderFormatter, and the
        // result is put into " %s %s" by StringFormats.format.
        String joinToString$default = list.size() == 1 ? "%s" : StringFormats.format(bh0.z_2.R((Iterable) CollectionsKt.drop(list, 1), null, null, null, new PlaceholderFormatter(), 31), " %s %s");
        ArrayList arrayList = new ArrayList();
        int i = 0;
        for (ExternalShareMethod it : list) {
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            int ordinal = it.ordinal();
            // Ordinals 0, 1 and 2 map to the salary, mymoney and external strings, and any other
            // ordinal maps to common_empty. The common_or text follows the second-to-last method.
            // Example: methods with ordinals 0, 1 and 2 give salary, mymoney, or, external.
            CollectionsKt.addAll(arrayList, CollectionsKt.plus((Collection) CollectionsKt.listOf(UiTextKt.resourceText(ordinal != 0
                    ? ordinal != 1 ? ordinal != 2 ? R.string.common_empty : R.string.benefit_info_external
                    : R.string.benefit_info_mymoney : R.string.benefit_info_salary)),
                    (Iterable) (list.size() > 1 && i == list.size() - 2 ? CollectionsKt.listOf(UiTextKt.resourceText(R.string.common_or)) : EmptyList.INSTANCE)));
            i = i2;
        }
        return UiTextKt.textOf(joinToString$default, arrayList);
    }

    /**
     * Returns null when PAYROLL is absent, so the item gets no popup.
     */
    private static TextSource.StringId popupOf(List<? extends ExternalShareMethod> list) {
        if (list.contains(ExternalShareMethod.PAYROLL)) {
            return new TextSource.StringId(bh0.q_2.V(new Object[0]), R.string.benefit_info_payroll_popup);
        }
        return null;
    }
}
