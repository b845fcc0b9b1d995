/*
 * Describes one font entry by family name, weight and whether it is the default; FontFamilyEntries
 * groups entries by that name.
 */
package font;

public interface FontAttributes {
    public abstract String getFamilyName();

    public abstract boolean isDefault();

    public abstract float getWeight();
}
