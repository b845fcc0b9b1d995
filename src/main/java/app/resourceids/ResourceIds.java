/*
 * Static tables of integer resource ids grouped by kind: color, dimension, drawable, icon, layout,
 * string, style and size. Every array is public and static. The single iconIds entry repeats the
 * last value of dimenAttrIds.
 */
package app.resourceids;

public final class ResourceIds {
    public static final int[] colorAttrIds = {
            2130969390,
            2130969412,
            2130969413,
            2130969414,
            2130969415,
            2130969416
    };

    public static final int[] dimenAttrIds = {
            2130969080,
            2130969081,
            2130969082,
            2130969083,
            2130969084,
            2130969085,
            2130969086,
            2130969087,
            2130969088
    };

    public static final int[] drawableIds = {
            2130969214
    };

    public static final int[] iconIds = {
            2130969088
    };

    public static final int[] layoutIds = {
            2130969632,
            2130969633,
            2130969636
    };

    public static final int[] stringIds = {
            2130968989,
            2130969965
    };

    public static final int[] styleIds = {
            2130969012
    };

    public static final int[] sizeIds = {
            2130968744,
            2130968752
    };
}
