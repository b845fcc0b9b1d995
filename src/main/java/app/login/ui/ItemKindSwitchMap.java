/*
 * Lookup array with one int per ItemKind constant, for switches over ItemKind by ordinal; only
 * index 2 is set, to 1, and every other slot stays 0.
 */
package app.login.ui;

import model.ItemKind;

public final class ItemKindSwitchMap {
    public static final int[] $SwitchMap$model$ItemKind;

    static {
        int[] mapping = new int[ItemKind.values().length];
        // A missing VARIANT field raises NoSuchFieldError before the store, which leaves the array
        // all 0.
        try {
            ItemKind.Variant variant = ItemKind.VARIANT;
            mapping[2] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$model$ItemKind = mapping;
    }
}
