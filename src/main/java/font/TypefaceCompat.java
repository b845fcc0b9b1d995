/*
 * Turns a Typeface into a bolder or italic variant when the loaded source lacks the weight or
 * style that was requested. Bits in selection decide which of the two may be changed, and values
 * that are not a Typeface pass through unchanged.
 */
package font;

import android.graphics.Typeface;

import kotlin.jvm.internal.Intrinsics;

public final class TypefaceCompat {
    public static final Object applyStyle(int selection, Object typeface, FontSource source, FontWeight weight, int style) {
        if(!(typeface instanceof Typeface)) {
            return typeface;
        }

        int value = 1;

        // Weight is synthesized only when bit 1 of selection is set, the source weight differs
        // from the request, the request is at least FontWeight.BOLD_THRESHOLD and the source
        // weight is below it; a lighter request never triggers it.
        int synthesizeWeight = (selection & value) != 0 && !Intrinsics.areEqual(source.getWeight(), weight) && weight.compareTo(FontWeight.BOLD_THRESHOLD) >= 0 && Intrinsics.compare(source.getWeight().weight, FontWeight.BOLD_THRESHOLD.weight) < 0 ? 1 : 0;
        if((selection & 2) != 0) {
            value = 1;
        }
        else {
            value = 0;
        }

        // Style is synthesized when bit 2 of selection is set and the requested style differs from
        // the source's.
        int synthesizeStyle = value != 0 && style != source.getStyle() ? 1 : 0;
        if(synthesizeStyle == 0 && synthesizeWeight == 0) {
            return typeface;
        }

        // An attribute that is not synthesized keeps the source's value. With selection 2, a
        // normal source and style 1 requested, the result keeps the source weight and sets italic
        // true.
        if(synthesizeWeight == 0) {
            value = source.getWeight().weight;
        }
        else {
            value = weight.weight;
        }

        boolean italic = true;
        if(synthesizeStyle == 0) {
            if(source.getStyle() != 1) {
                italic = false;
            }
        }
        else {
            italic = style == 1;
        }

        return Typeface.create(((Typeface)typeface), value, italic);
    }
}
