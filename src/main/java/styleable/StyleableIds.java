/*
 * Holds five constant int arrays of attribute identifiers, each a public static field, so every
 * user reads the same shared array instance.
 */
package styleable;

public final class StyleableIds {
    public static final int[] buttonStyleAttrs = {16842960, 2130969002, 2130969069, 2130969092, 2130969313, 2130969627, 2130969628, 2130969629, 2130969630, 2130969631, 2130969686};
    public static final int[] layoutAttrs = {16842755, 16843245, 2130968650, 2130969570};
    public static final int[] textAttrs = {16844014, 2130968578, 2130969498, 2130970066};
    public static final int[] iconAttrs = {2130969814};
    public static final int[] dividerAttrs = {16842753, 16842960, 2130969693};
}
