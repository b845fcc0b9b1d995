package benefit.info;

import android.content.Context;

import fi.eventbrokers.sporttipassimobile.R;

import java.util.ArrayList;

import ph0.k_2;

/**
 * Shows the fixed flex benefits info string without styling; the class holds no state.
 */
public final class FlexBenefitsInfo implements BenefitInfoProvider {
    @Override // benefit.info.BenefitInfoProvider
    public final j4.c build(Context context) {
        k_2.h(context, "context");
        // Annotated string built by hand; no span styles are added.
        StringBuilder builder = new StringBuilder(16);
        new ArrayList<>();
        ArrayList spanStyles = new ArrayList<>();
        new ArrayList<>();
        String string = context.getString(R.string.benefit_info_flex_benefits_info);
        k_2.g(string, "getString(...)");
        builder.append(string);
        String result = builder.toString();
        // spanStyles is always empty, so the returned text has no ranges.
        ArrayList ranges = new ArrayList<>(spanStyles.size());
        int size = spanStyles.size();
        for (int i = 0; i < size; i++) {
            ranges.add(((j4.c.b_2.a_2) spanStyles.get(i)).a(builder.length()));
        }
        return new j4.c(result, ranges);
    }
}
