/*
 * Receives a loaded Typeface and hands two things to jk0.e_2.c: the manager's lazily obtained
 * coroutine scope, and a new ResolveFontCoroutine carrying the manager, that font and the
 * callback. It then returns Unit, so invoke itself never calls onResolved.
 */
package peltedor.data.processing;

import android.graphics.Typeface;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class FontLoadedListener extends Lambda implements Function1 {
    public final PeltedorDataManager manager;
    public final FontCallback onResolved;

    public FontLoadedListener(PeltedorDataManager peltedorDataManager, FontCallback fontCallback) {
        super(1);
        this.manager = peltedorDataManager;
        this.onResolved = fontCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        Typeface font = (Typeface) obj;
        // A null font throws here, before the manager is touched.
        Intrinsics.checkNotNullParameter(font, "font");
        PeltedorDataManager peltedorDataManager = manager;
        jk0.e_2.c((CoroutineScope) peltedorDataManager.coroutineScope.getValue(), null, null, new ResolveFontCoroutine(peltedorDataManager, font, onResolved, null), 3);
        return Unit.INSTANCE;
    }
}
