package app.livedata;

import ah0.i0_2;

import android.text.SpannableStringBuilder;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;

import fk0.g_2$a;

import app.regex.v_2;

import j4.m1_2;
import j4.p1_2;
import j4.v1_2;

import java.util.ArrayList;
import java.util.List;

import font.a0_2;

public final class TextStyler {
    // Every part enclosed in double asterisks is appended without the asterisks, inside a pushed style.
    public static final j4.c boldFromMarkup(String text) {
        j4.c.b_2 builder = new j4.c.b_2();
        // The lazy group makes "**a** and **b**" two matches, and a lone "**" stays as literal
        // text.
        fk0.g_2 matches = new gk0.k_2("\\*\\*(.*?)\\*\\*").a(text);
        g_2$a iterator = new g_2$a(matches);
        int start = 0;
        while (iterator.hasNext()) {
            gk0.g_2 match = (gk0.g_2) iterator.next();
            String markedText = (String) match.a().get(1);
            vh0.d_2 range = match.b();
            int matchStart = range.a;
            // The range end is inclusive, so one is added to get the index just past the closing
            // asterisks.
            int matchEnd = range.b + 1;
            builder.c(text.substring(start, matchStart));
            int styleIndex = builder.g(new m1_2(0L, 0L, a0_2.i, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
            // The style is popped even if the append throws, so pushes and pops stay balanced.
            try {
                builder.c(markedText);
            } finally {
                builder.e(styleIndex);
            }
            start = matchEnd;
        }
        // This is the text after the last match, or the whole text when nothing matched.
        builder.c(text.substring(start));
        return builder.h();
    }

    public static final void applyStyleToAll(SpannableStringBuilder builder, String textToStyle, CharacterStyle style) {
        int index = v_2.A(builder, textToStyle, 0, false, 6);
        int length = textToStyle.length();
        // An empty search text would be found at the same index forever.
        if (length == 0) {
            return;
        }
        while (index >= 0) {
            // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge does not widen the
            // span.
            builder.setSpan(style, index, index + length, 33);
            // The search resumes after the match, so overlapping occurrences are skipped.
            index = v_2.A(builder, textToStyle, index + length, false, 4);
        }
    }

    public static final SpannableStringBuilder boldOccurrences(String text, String textToBold) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        applyStyleToAll(builder, textToBold, new StyleSpan(1));
        return builder;
    }

    public static final SpannableStringBuilder boldAllOccurrences(String text, String[] textsToBold) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        for (String textToBold : textsToBold) {
            applyStyleToAll(builder, textToBold, new StyleSpan(1));
        }
        return builder;
    }

    // Turns every occurrence of clickableText into a link; the rest of the text is handled recursively.
    public static final j4.c withClickableText(String text, String clickableText, String tag, m1_2 linkStyle, oh0.a_2<i0_2> onClick) {
        j4.c.b_2 builder = new j4.c.b_2();
        int index = v_2.A(text, clickableText, 0, false, 6);
        // Without the empty check the rest would equal the text and the recursion would never end.
        if (index == -1 || clickableText.isEmpty()) {
            builder.c(text);
        } else {
            String prefix = text.substring(0, index);
            builder.c(prefix);
            int linkIndex = builder.f(new j4.i_2.a_2(tag, new v1_2(linkStyle, 14), new ActionListener(onClick)));
            try {
                builder.c(clickableText);
            } finally {
                builder.e(linkIndex);
            }
            String rest = text.substring(clickableText.length() + index);
            // Each occurrence adds one level of recursion.
            builder.b(withClickableText(rest, clickableText, tag, linkStyle, onClick));
        }
        return builder.h();
    }

    public static j4.c highlight(String text, String substring, m1_2 style, int flags) {
        // Case is ignored unless bit 8 of the flags is set.
        boolean ignoreCase = (flags & 8) == 0;
        return highlightAll(text, bh0.s_2.h(substring), style, "", ignoreCase);
    }

    public static final j4.c highlightAll(String text, List<String> substrings, m1_2 style, String tag, boolean ignoreCase) {
        StringBuilder builder = new StringBuilder(16);
        new ArrayList<>();
        ArrayList ranges = new ArrayList<>();
        new ArrayList<>();
        builder.append(text);
        for (String substring : substrings) {
            // Only the first occurrence of each substring is marked.
            int start = v_2.A(text, substring, 0, ignoreCase, 2);
            if (start >= 0) {
                int end = substring.length() + start;
                ranges.add(new j4.c.b_2.a_2(style, start, end, 8));
                // The annotation holding the substring is added only for a non-empty tag.
                if (tag.length() > 0) {
                    ranges.add(new j4.c.b_2.a_2(new p1_2(substring), start, end, tag));
                }
            }
        }
        String string = builder.toString();
        ArrayList annotations = new ArrayList<>(ranges.size());
        int size = ranges.size();
        for (int i = 0; i < size; i++) {
            // Each range is finished against the full text length.
            annotations.add(((j4.c.b_2.a_2) ranges.get(i)).a(builder.length()));
        }
        return new j4.c(string, annotations);
    }

    public static j4.c highlightAllWithFlags(String text, List list, m1_2 style, int flags) {
        return highlightAll(text, list, style, "", (flags & 8) == 0);
    }
}
