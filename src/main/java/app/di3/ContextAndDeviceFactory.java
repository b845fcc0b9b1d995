/*
 * Builds a PlayReviewLauncher from a Context and then an Analytics object, both taken from the
 * first argument. Only the Context step is guarded. It turns a qm0.g_2 into an em0.a_2 that
 * carries a setup hint.
 */
package app.di3;

import android.content.Context;

import analytics.Analytics;
import app.review.PlayReviewLauncher;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ContextAndDeviceFactory implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object o, Object o1) {
        try {
            zm0.a_2 scope = (zm0.a_2) o;
            vm0.a_2 holder = (vm0.a_2) o1;
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(holder, "it");
            Context context;
            try {
                // Lets the checked exception below be caught
                if (false) {
                    throw (qm0.g_2) null;
                }
                context = (Context) scope.a(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            } catch (qm0.g_2 e) {
                // An Analytics failure is outside this try and propagates exactly as it was
                // thrown.
                throw new em0.a_2("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.");
            }
            Analytics analytics = (Analytics) scope.a(Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
            return new PlayReviewLauncher(context, analytics);
        } catch (Throwable thrown) {
            // Every throwable, the em0.a_2 above included, leaves as the same object. sneakyThrow
            // only keeps it out of the checked-exception rules.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
