package app.display;

import app.media2.MediaMode;
import app.media2.MediaStyle;

// Ordinal lookup table used by switch statements over the enum constants.
public final class SwitchMapHolder {
    public static final int[] $SwitchMap$app$media2$MediaStyle$Kind;

    static {
        // Entries left at 0 match no case label, so those constants fall through to the default
        // branch.
        int[] kindOrdinals = new int[MediaStyle.Kind.values().length];
        kindOrdinals[1] = 1;
        kindOrdinals[2] = 2;
        int[] modeOrdinals = new int[MediaMode.values().length];
        modeOrdinals[1] = 1;
        modeOrdinals[2] = 2;
        $SwitchMap$app$media2$MediaStyle$Kind = modeOrdinals;
    }
}
