/*
 * Composable text-button content that shows the shared cancel string as given. Unlike the
 * secondary-button variant, it does not upper-case the text or set a style.
 */
package app.activate;

import compose.Composer;

import core.Unit;

import fi.eventbrokers.sporttipassimobile.R;

import functions.Function3;

import intrinsics.Intrinsics;

import layout.RowScope;

import material.TextComponents;

import resources.StringResources;

public final class CancelTextLambda implements Function3 {
    public static final CancelTextLambda INSTANCE = new CancelTextLambda();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope receiver = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(receiver, "$this$TextButton");
        // Skips when the masked change bits equal 16 and the composer allows skipping; otherwise
        // it emits the text with default styling.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextComponents.text(StringResources.stringResource(R.string.common_cancel, composer), null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
