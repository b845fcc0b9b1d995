/*
 * Packs four unrelated lambdas into one Function2, and the kind field picks the branch in invoke.
 * Kinds 0 and 2 build objects for a Koin scope, kind 1 is a fold step that merges coroutine
 * context elements, and any other kind renders composable content. The types of both arguments and
 * of the result depend on kind, so each instance must be called the way its kind expects.
 */
package app.di3;

import android.app.Application;

import coroutines.CoroutineContext;
import functions.Function2;
import internal.Intrinsics;
import internal.Reflection;
import lang.Unit;
import parameter.ParametersHolder;
import platform.PlatformServices;
import app.qr.QRCodeRepositoryImpl;
import app.qr.QRCodeSiteDataService;
import runtime.Composer;
import scope.Scope;
import ui.Composables;

public final class AppDefinitions implements Function2 {
    public final int kind;

    public AppDefinitions(byte b, int i) {
        kind = i;
    }

    /**
     * Ignores its argument and fixes kind at 3, so instances made this way always take the default
     * branch.
     */
    public AppDefinitions(int i) {
        kind = 3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Scope single = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new QRCodeRepositoryImpl((Application) single.get(Reflection.factory.getOrCreateKotlinClass(Application.class), null, null), (QRCodeSiteDataService) single.get(Reflection.factory.getOrCreateKotlinClass(QRCodeSiteDataService.class), null, null));
            case 1:
                CoroutineContext acc = (CoroutineContext) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                // An element of type jk0.v_2 is not added itself. The result of its s() call, cast
                // to CoroutineContext, is added in its place.
                if (element instanceof jk0.v_2) {
                    return acc.plus((CoroutineContext) ((jk0.v_2) element).s());
                }
                return acc.plus(element);
            case 2:
                Scope single2 = (Scope) obj;
                ParametersHolder it2 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single2, "$this$single");
                Intrinsics.checkNotNullParameter(it2, "it");
                return new PlatformServices();
            default:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                Composables.content(ch0.c.c(1), composer);
                return Unit.INSTANCE;
        }
    }
}
