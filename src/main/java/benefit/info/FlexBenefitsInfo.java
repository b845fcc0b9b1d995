/*
 * Produces the fixed flex-benefits info string from resources as an AnnotatedString; nothing but
 * the Context's resources feeds the result.
 */
package benefit.info;

import android.content.Context;

import androidx.compose.ui.text.AnnotatedString;

import fi.eventbrokers.sporttipassimobile.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FlexBenefitsInfo implements BenefitInfoProvider {
    @Override // benefit.info.BenefitInfoProvider
    public final AnnotatedString build(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Annotated string built by hand; no span styles are added.
        StringBuilder builder = new StringBuilder(16);
        new ArrayList<>();
        ArrayList spanStyles = new ArrayList<>();
        new ArrayList<>();
        // checkNotNullExpressionValue throws if getString returned null, before anything is
        // appended.
        String string = context.getString(R.string.benefit_info_flex_benefits_info);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        builder.append(string);
        String result = builder.toString();
        // spanStyles holds no elements, so ranges is created with capacity zero and the copy loop
        // does not run.
        ArrayList ranges = new ArrayList<>(spanStyles.size());
        int size = spanStyles.size();
        for (int i = 0; i < size; i++) {
            ranges.add(spanStyles.get(i));
        }
        return new AnnotatedString(result, ranges);
    }
}
