/*
 * Wraps an int style that is compared and hashed by that int; toString gives Normal for 0, Italic
 * for 1 and Invalid for anything else, and TypefaceCompat likewise reads 1 as italic.
 */
package font;

@nh0.a_2
public final class FontStyle {

    public final int style;

    @ah0.d_2
    public FontStyle(int style) {
        this.style = style;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof FontStyle ? this.style == ((FontStyle)other).style : false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.style);
    }

    @Override
    public final String toString() {
        switch(this.style) {
            case 0: {
                return "Normal";
            }
            case 1: {
                return "Italic";
            }
            default: {
                return "Invalid";
            }
        }
    }
}
