/*
 * Wraps the string given at construction as the display text with no styled ranges; the Context
 * contributes nothing to the result.
 */
package benefit.info;

import android.content.Context;

import java.util.ArrayList;

import ph0.k_2;

public final class PlainTextInfo implements BenefitInfoProvider {
    /**
     * Kept as given and returned verbatim by each build call.
     */
    public final String text;

    public PlainTextInfo(String text) {
        k_2.h(text, "text");
        this.text = text;
    }

    @Override // benefit.info.BenefitInfoProvider
    public final j4.c build(Context context) {
        k_2.h(context, "context");
        // Annotated string built by hand; no span styles are added.
        StringBuilder builder = new StringBuilder(16);
        new ArrayList<>();
        ArrayList spanStyles = new ArrayList<>();
        new ArrayList<>();
        builder.append(this.text);
        String result = builder.toString();
        ArrayList ranges = new ArrayList<>(spanStyles.size());
        int size = spanStyles.size();
        for (int i = 0; i < size; i++) {
            // Does not run, since spanStyles has no elements; the result is the text unchanged
            // with an empty range list.
            ranges.add(((j4.c.b_2.a_2) spanStyles.get(i)).a(builder.length()));
        }
        return new j4.c(result, ranges);
    }
}
