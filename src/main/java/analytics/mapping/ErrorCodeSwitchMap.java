/*
 * Fills a table once, at class load, that maps a FieldRequirement.State ordinal to a switch case
 * number. Its length is the enum's value count, and any slot that is not written stays 0.
 */
package analytics.mapping;

import validation.FieldRequirement;

public final class ErrorCodeSwitchMap {
    // Switch case index for each state ordinal.
    public static final int[] STATE_SWITCH_MAP;

    static {
        int[] ordinals = new int[FieldRequirement.State.values().length];
        try {
            FieldRequirement.State state = FieldRequirement.State.REQUIRED_NOT_SET;
            // Each slot is written in its own try, so a NoSuchFieldError only leaves that slot at
            // 0. For example, ordinal 2 maps to case 1 and ordinal 0 maps to case 3.
            ordinals[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FieldRequirement.State state = FieldRequirement.State.REQUIRED_NOT_SET;
            ordinals[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            FieldRequirement.State state = FieldRequirement.State.REQUIRED_NOT_SET;
            ordinals[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            FieldRequirement.State state = FieldRequirement.State.REQUIRED_NOT_SET;
            ordinals[1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            FieldRequirement.State state = FieldRequirement.State.REQUIRED_NOT_SET;
            // Index 4 requires at least five enum values, because an out-of-range index is not
            // caught here.
            ordinals[4] = 5;
        } catch (NoSuchFieldError e) {}
        STATE_SWITCH_MAP = ordinals;
    }
}
