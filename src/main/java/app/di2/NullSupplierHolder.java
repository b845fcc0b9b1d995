/*
 * Creates at class load one static ProvidableCompositionLocal that uses structural equality, with
 * NullSupplier as its default, which always supplies null.
 */
package app.di2;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public final class NullSupplierHolder {
    public static final ProvidableCompositionLocal nullSupplier;

    static {


        nullSupplier = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new NullSupplier());
    }
}
