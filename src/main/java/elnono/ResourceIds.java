/*
 * Holds one shared int array containing a single attribute identifier.
 */
package elnono;

public final class ResourceIds {
    public static final int[] attrs = {2130969860};
}
