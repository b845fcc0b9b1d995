/*
 * Static helpers that build styled text, either Compose AnnotatedStrings or Android
 * SpannableStringBuilders. They bold markup or given substrings, turn matches of a text into
 * clickable links, or highlight substrings. The highlight variants convert an int flag into the
 * ignore-case switch and then delegate to highlightAll.
 */
package app.livedata;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;

import android.text.SpannableStringBuilder;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;

public final class TextStyler {
    // Every part enclosed in double asterisks is appended without the asterisks, inside a pushed style.
    public static final AnnotatedString boldFromMarkup(String text) {
        AnnotatedString.Builder builder = new AnnotatedString.Builder();
        // The lazy group stops at the nearest closing pair, so "**a** and **b**" yields two
        // matches, and a lone "**" without a partner stays as plain text.
        Iterator<MatchResult> iterator = new Regex("\\*\\*(.*?)\\*\\*").findAll(text, 0).iterator();
        int start = 0;
        while (iterator.hasNext()) {
            MatchResult match = iterator.next();
            String markedText = match.getGroupValues().get(1);
            IntRange range = match.getRange();
            int matchStart = range.getFirst();
            // The range end is inclusive, so one is added: in "x **b** y" the match covers 2..6
            // and copying resumes at 7.
            int matchEnd = range.getLast() + 1;
            builder.append(text.substring(start, matchStart));
            int styleIndex = builder.pushStyle(SpanStyles.BOLD);
            // The finally block always pops the style, so later text is never bolded, even if the
            // append throws.
            try {
                builder.append(markedText);
            } finally {
                builder.pop(styleIndex);
            }
            start = matchEnd;
        }
        builder.append(text.substring(start));
        return builder.toAnnotatedString();
    }

    public static final void applyStyleToAll(SpannableStringBuilder builder, String textToStyle, CharacterStyle style) {
        // The search is case-sensitive, and after each hit it resumes past the match, so hits
        // never overlap: "aa" in "aaa" is found only at 0.
        int index = StringsKt.indexOf(builder, textToStyle, 0, false);
        int length = textToStyle.length();
        // An empty search text would be found at the same index forever.
        if (length == 0) {
            return;
        }
        while (index >= 0) {
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at either edge does
            // not join the span.
            builder.setSpan(style, index, index + length, 33);
            index = StringsKt.indexOf(builder, textToStyle, index + length, false);
        }
    }

    public static final SpannableStringBuilder boldOccurrences(String text, String textToBold) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // StyleSpan(1) is Typeface.BOLD.
        applyStyleToAll(builder, textToBold, new StyleSpan(1));
        return builder;
    }

    public static final SpannableStringBuilder boldAllOccurrences(String text, String[] textsToBold) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        for (String textToBold : textsToBold) {
            // Each search text gets its own StyleSpan object.
            applyStyleToAll(builder, textToBold, new StyleSpan(1));
        }
        return builder;
    }

    // Turns every occurrence of clickableText into a link; the rest of the text is handled recursively.
    public static final AnnotatedString withClickableText(String text, String clickableText, String tag, SpanStyle linkStyle, Function0<Unit> onClick) {
        AnnotatedString.Builder builder = new AnnotatedString.Builder();
        // Example: "tap here or here" with "here" finds 4, appends "tap ", links "here", and
        // recurses on " or here". The recursion depth equals the number of matches.
        int index = StringsKt.indexOf(text, clickableText, 0, false);
        // An empty clickableText is found at index 0, so without this check the recursion would
        // never shrink the text.
        if (index == -1 || clickableText.isEmpty()) {
            builder.append(text);
        } else {
            String prefix = text.substring(0, index);
            builder.append(prefix);
            int linkIndex = builder.pushLink(new LinkAnnotation.Clickable(tag, new TextLinkStyles(linkStyle, null, null, null), new ActionListener(onClick)));
            try {
                builder.append(clickableText);
            } finally {
                builder.pop(linkIndex);
            }
            String rest = text.substring(clickableText.length() + index);
            builder.append(withClickableText(rest, clickableText, tag, linkStyle, onClick));
        }
        return builder.toAnnotatedString();
    }

    public static AnnotatedString highlight(String text, String substring, SpanStyle style, int flags) {
        // Bit value 8 switches case matching on: flags 0 means ignoreCase true, and flags 8 means
        // false.
        boolean ignoreCase = (flags & 8) == 0;
        return highlightAll(text, CollectionsKt.listOf(substring), style, "", ignoreCase);
    }

    public static final AnnotatedString highlightAll(String text, List<String> substrings, SpanStyle style, String tag, boolean ignoreCase) {
        AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
        builder.append(text);
        for (String substring : substrings) {
            // Only the first occurrence of each substring is styled. A missing substring is
            // skipped, and an empty tag adds no annotation.
            int start = StringsKt.indexOf(text, substring, 0, ignoreCase);
            if (start >= 0) {
                int end = substring.length() + start;
                builder.addStyle(style, start, end);
                if (tag.length() > 0) {
                    builder.addStringAnnotation(tag, substring, start, end);
                }
            }
        }
        return builder.toAnnotatedString();
    }

    public static AnnotatedString highlightAllWithFlags(String text, List list, SpanStyle style, int flags) {
        return highlightAll(text, list, style, "", (flags & 8) == 0);
    }
}
