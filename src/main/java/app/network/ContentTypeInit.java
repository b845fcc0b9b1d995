/*
 * Lazy initializer that looks up the entry's Content-Type header on first invocation and parses it
 * into a MediaType.
 */
package app.network;

import el0.Headers;
import el0.MediaType;

import java.util.regex.Pattern;

import oh0.Function0;

public final class ContentTypeInit implements Function0 {

    public final CacheEntry entry;

    public ContentTypeInit(CacheEntry cacheEntry) {
        this.entry = cacheEntry;
    }

    @Override
    public final Object invoke() {
        Headers headers = this.entry.headers;
        String contentType = headers.get("Content-Type");
        // Without the header the lazy value is null rather than an error, so readers must handle a
        // missing media type.
        if (contentType != null) {
            Pattern pattern = MediaType.d;
            return MediaType.Companion.b(contentType);
        }
        return null;
    }
}
