/*
 * Wraps an int selection value that is compared and hashed by that int, with toString naming the
 * known values.
 */
package font;

@nh0.a_2
public final class FontSelection {

    public final int selection;

    public FontSelection(int selection) {
        this.selection = selection;
    }

    @Override
    public final boolean equals(Object other) {
        // Only another FontSelection with the same int is equal; a bare Integer is not.
        return other instanceof FontSelection ? this.selection == ((FontSelection)other).selection : false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.selection);
    }

    @Override
    public final String toString() {
        // 0 prints None, 1 Weight, 2 Style, 0xFFFF All, and any other value, such as 3, prints
        // Invalid.
        switch(this.selection) {
            case 0: {
                return "None";
            }
            default: {
                switch(this.selection) {
                    case 1: {
                        return "Weight";
                    }
                    case 2: {
                        return "Style";
                    }
                    case 0xFFFF: {
                        return "All";
                    }
                    default: {
                        return "Invalid";
                    }
                }
            }
        }
    }
}
