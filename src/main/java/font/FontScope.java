/*
 * Pairs the shared async typeface cache with a coroutine scope built per instance. The scope's
 * context joins a static exception handler that drops every exception, the dispatcher held in
 * r4.h_2.a, an empty context and a c2_2 element, and is passed to jk0.d0_2.a.
 */
package font;

import jk0.c2_2;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class FontScope {
    public static final IgnoringExceptionHandler exceptionHandler;
    public final AsyncTypefaceCache loader;
    public final ok0.c scope;

    static {
        // One handler instance, registered under CoroutineExceptionHandler.Key, serves every
        // FontScope.
        exceptionHandler = new IgnoringExceptionHandler(CoroutineExceptionHandler.Key);
    }

    public FontScope(AsyncTypefaceCache loader) {
        this.loader = loader;
        kk0.g_2 dispatcher = r4.h_2.a;
        this.scope = jk0.d0_2.a(CoroutineContext.Element.DefaultImpls.plus(exceptionHandler, dispatcher)
                .plus(EmptyCoroutineContext.INSTANCE).plus(new c2_2(null)));
    }
}

// Coroutine exception handler that silently drops every exception.
final class IgnoringExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public IgnoringExceptionHandler(CoroutineContext.Key<?> key) {
        super(key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
    }
}
