/*
 * Provides collection helpers: filterNotNull copies a list without its null entries, joinToString
 * renders a list as text with defaults chosen by a bitmask, and fail always throws.
 */
package app.util;

import java.util.ArrayList;
import java.util.List;

import oh0.l_2;

public final class CollectionUtilsKt {
    public static final ArrayList filterNotNull(ArrayList source) {
        // Capacity is the full source size, which is an upper bound. Order is kept, and a list of
        // only nulls gives an empty result.
        ArrayList destination = new ArrayList(source.size());
        int size = source.size();
        for (int i = 0; i < size; i++) {
            Object element = source.get(i);
            if (element != null) {
                destination.add(element);
            }
        }
        return destination;
    }

    public static String joinToString(List source, String separator, l_2 transform, int limit) {
        // Bits of limit select defaults: 1 separator, 2 prefix, 4 postfix, 32 transform.
        if ((limit & 1) != 0) {
            separator = ", ";
        }

        // When bits 2 and 4 are clear, the output is wrapped in "[\n\t" and "\n]", so limit 0 with
        // separator ";" on [a, b] gives "[\n\ta;b\n]".
        String prefix = "[\n\t";
        if ((limit & 2) != 0) {
            prefix = "";
        }
        String postfix;

        if ((limit & 4) != 0) {
            postfix = "";
        } else {
            postfix = "\n]";
        }

        if ((limit & 32) != 0) {
            transform = null;
        }

        StringBuilder builder = new StringBuilder();
        builder.append((CharSequence) prefix);
        int size = source.size();
        int count = 0;
        for (int i = 0; i < size; i++) {
            Object element = source.get(i);
            count++;
            CharSequence text;
            // The separator goes before every element except the first, so a single element gets
            // none.
            if (count > 1) {
                builder.append((CharSequence) separator);
            }
            if (transform != null) {
                builder.append((CharSequence) transform.invoke(element));
            } else if (element == null || element instanceof CharSequence) {
                builder.append((CharSequence) element);
            } else if (element instanceof Character) {
                builder.append(((Character) element).charValue());
            } else {
                text = element.toString();
                builder.append(text);
            }
        }
        builder.append((CharSequence) postfix);
        return builder.toString();
    }

    public static void fail(String message) {
        throw new UnsupportedOperationException(message);
    }

}
