/*
 * Holds a LayoutState that wraps a preview lambda; after the usual skip check on the changed bits,
 * it renders RemoveAccountScreen.
 */
package app.removeaccount;

import composable.LayoutState;

import functions.Function2;

import lang.Unit;

import runtime.Composer;

public final class RemoveAccountComposables {
    public static final LayoutState screenLambda = new LayoutState(-612930256, false, RemoveAccountPreview.INSTANCE);

    public static final class RemoveAccountPreview implements Function2 {
        public static final RemoveAccountPreview INSTANCE = new RemoveAccountPreview();

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer p0 = (Composer) obj;
            if ((((Number) obj2).intValue() & 3) == 2) {
                if (p0.isSkipping()) {
                    p0.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            // A null view model with flags 0 makes RemoveAccountScreen resolve its view model from
            // the current ViewModelStoreOwner.
            RemoveAccountScreenKt.RemoveAccountScreen(null, p0, 0);
            return Unit.INSTANCE;
        }
    }
}
