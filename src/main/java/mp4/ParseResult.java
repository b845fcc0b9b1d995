/*
 * Two singletons that BoxParser returns when the fragmentation it found differs from the one
 * expected.
 */
package mp4;

import t8.h0_2;

public final class ParseResult implements h0_2 {
    public static final ParseResult FOUND = new ParseResult();
    public static final ParseResult NOT_FOUND = new ParseResult();
}
