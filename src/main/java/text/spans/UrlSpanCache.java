/*
 * Three weak-keyed caches that map URL annotations and link ranges to their spans, so a span can
 * be found again by an equal key and an entry can go once its key is no longer strongly reachable.
 */
package text.spans;

import android.text.style.URLSpan;

import java.util.WeakHashMap;

import richtext.AnnotatedString;
import richtext.LinkAnnotation;
import richtext.UrlAnnotation;

public final class UrlSpanCache {
    public final WeakHashMap<UrlAnnotation, URLSpan> urlSpans = new WeakHashMap<>();
    public final WeakHashMap<AnnotatedString.Range<LinkAnnotation.Url>, URLSpan> linkSpans = new WeakHashMap<>();
    public final WeakHashMap<AnnotatedString.Range<LinkAnnotation>, LinkClickableSpan> clickSpans = new WeakHashMap<>();
}
