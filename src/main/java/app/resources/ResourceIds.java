/*
 * Holds one int resource identifier in a single-element array.
 */
package app.resources;

public final class ResourceIds {
  public static final int[] resourceIds = new int[]{2130969486};
}
