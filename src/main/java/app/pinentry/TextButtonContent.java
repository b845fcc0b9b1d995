/*
 * Composes a text button's label from a string resource, using the default Text style inside the
 * button's row scope.
 */
package app.pinentry;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TextButtonContent implements Function3 {
    public final int stringResId;

    public TextButtonContent(int i) {
        this.stringResId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope TextButton = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Number) obj3).intValue();
        // The row scope receiver must be non-null even though only the composer is used.
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Here the skip test masks with 0x11 and expects 16. For example, flags 16 while skipping
        // skip the label, while 17 or 0 redraw it.
        if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextKt.Text(StringResources_androidKt.stringResource(this.stringResId, composer), null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
