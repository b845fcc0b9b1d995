/*
 * Maps one input value, with the behavior chosen by selector. Selector 0 returns the key
 * showBiometry for any non-null l2.g4_2. Selector 1 extracts a coroutine dispatcher from a context
 * element. Any other selector converts a Resource error into an ErrorInfo.
 */
package app.pinentry;

import app.error.ErrorInfo;
import domain.resource.AuthError;
import domain.resource.Resource;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ResourceMapper implements Function1 {
    public final int selector;

    public ResourceMapper(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                Intrinsics.checkNotNullParameter((l2.g4_2) obj, "it");
                return "showBiometry";
            case 1:
                CoroutineContext.Element element = (CoroutineContext.Element) obj;
                // Any element that is not a CoroutineDispatcher yields null rather than an
                // exception.
                if (element instanceof CoroutineDispatcher) {
                    return (CoroutineDispatcher) element;
                }
                return null;
            default:
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(resource, "resource");
                // Only error resources produce an ErrorInfo; every other Resource maps to null.
                if (resource instanceof Resource.Error) {
                    ErrorInfo.Companion companion = ErrorInfo.Companion;
                    AuthError authError = ((Resource.Error) resource).type;
                    companion.getClass();
                    return ErrorInfo.Companion.fromAuthError(authError);
                }
                return null;
        }
    }
}
