/*
 * Holds one static set of strings, built once at class load from a single code.
 */
package app.threeds;

import java.util.Set;

import is.a_2;

public final class ThreeDs2Constants {
    public static final Set<String> unsupportedErrorCodes = a_2.i("A005");
}
