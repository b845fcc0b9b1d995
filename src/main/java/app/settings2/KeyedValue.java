/*
 * Pairs a string key with an int value as a Value, and names the two fields by the keys "0" and
 * "1", the indices 0 and 1 in radix 36.
 */
package app.settings2;

import z7.c0_2;

public final class KeyedValue implements Value {

    public static final String FIELD_KEY;
    public static final String FIELD_VALUE;
    public final String key;
    public final int value;

    static {
        int level = c0_2.a_6;
        // Field keys are the field indices written in radix 36.
        FIELD_KEY = Integer.toString(0, 36);
        FIELD_VALUE = Integer.toString(1, 36);
    }

    public KeyedValue(String key, int value) {
        this.key = key;
        this.value = value;
    }
}
