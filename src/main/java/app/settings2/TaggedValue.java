package app.settings2;

import z7.c0_2;

public final class TaggedValue {

    public static final String FIELD_TAG;
    public final String tag;

    static {
        int level = c0_2.a_6;
        // Field key is the field index written in radix 36.
        FIELD_TAG = Integer.toString(0, 36);
    }

    /**
     * Single-field value; its only field key, FIELD_TAG, is "0".
     */
    public TaggedValue(String tag) {
        this.tag = tag;
    }
}
