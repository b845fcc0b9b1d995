package app.di2;

import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.jvm.functions.Function0;

/**
 * Supplier whose result is null whatever nullSupplier holds.
 */
public final class NullSupplier implements Function0 {

    @Override
    public final Object invoke() {
        // Reads the holder's field; the supplied default is always null.
        ProvidableCompositionLocal nullSupplier2 = NullSupplierHolder.nullSupplier;
        return null;
    }
}
