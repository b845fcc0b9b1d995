/*
 * Contract that maps an integer resource id to a String through getString.
 */
package domain.resource;

public interface StringResolver {

    String getString(int resId);
}
