/*
 * Converts packed font sizes into pixel or scaled values and attaches color, size and locale spans
 * over a start-to-end range of a Spannable. Sizes are sorted by the type that o_2.b returns, and
 * two types are recognized; any other type yields NaN or no span.
 */
package app.spans;

import android.os.LocaleList;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;

import app.collections.t_2;

import app.barcode.d_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import geometry.c;
import geometry.o_2;
import geometry.p_2;

public final class SpanStyler {
    public static final float toPxSize(long fontSize, float contextFontSize, c density) {
        // A size equal to o_2.c returns contextFontSize unchanged.
        if (o_2.a(fontSize, o_2.c))
            return contextFontSize;
        long type = o_2.b(fontSize);
        if (p_2.a(type, 4294967296L)) {
            return density.x0(fontSize);
        }
        // For the second type, an o_2.c(fontSize) of 1.5 with contextFontSize 16 gives 24.
        return p_2.a(type, 8589934592L) ? o_2.c(fontSize) * contextFontSize : Float.NaN;
    }

    public static final float toScaleFactor(long fontSize, float contextFontSize, c density) {
        float scale;
        long type = o_2.b(fontSize);
        if (p_2.a(type, 4294967296L)) {
            // A NaN from h1() also fails the > 1.05 test and takes this early return.
            if (!(density.h1() > 1.05))
                return density.x0(fontSize);
            long contextSize = density.W(contextFontSize);
            // For example, o_2.c values of 20 and 10 give a scale of 2, and with contextFontSize
            // 16 the result is 32.
            scale = o_2.c(fontSize) / o_2.c(contextSize);
        } else {
            if (!p_2.a(type, 8589934592L))
                return Float.NaN;
            scale = o_2.c(fontSize);
        }
        return scale * contextFontSize;
    }

    public static final void applyColorSpan(
            Spannable spannable, long color, int start, int end) {
        if (color != 16)
            spannable.setSpan(new ForegroundColorSpan(d_2.i(color)), start, end, 33);
    }

    public static final void applySizeSpan(Spannable spannable, long fontSize, c density, int start, int end) {
        long type = o_2.b(fontSize);
        if (p_2.a(type, 4294967296L)) {
            // x0 gives the pixel size, which rh0.a_2.b turns into an int; passing false to
            // AbsoluteSizeSpan makes the size pixels rather than dip.
            spannable.setSpan(
                    new AbsoluteSizeSpan(rh0.a_2.b(density.x0(fontSize)), false),
                    start,
                    end,
                    33);
        } else if (p_2.a(type, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(o_2.c(fontSize)), start, end, 33);
        }
    }

    public static final void applyLocaleSpan(Spannable spannable, q4.c localeList, int start, int end) {
        if (localeList == null) {
            return;
        }
        LocaleList platformLocales;
        // A repeated locale makes the LocaleList constructor throw IllegalArgumentException.
        ArrayList arrayList = new ArrayList<>(t_2.p(localeList, 10));
        for (q4.b_2 locale : localeList.a) {
            arrayList.add(locale.a);
        }
        Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
        platformLocales = new LocaleList(Arrays.copyOf(localeArr, localeArr.length));
        spannable.setSpan(new LocaleSpan(platformLocales), start, end, 33);
    }
}
