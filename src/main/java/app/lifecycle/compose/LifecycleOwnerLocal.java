/*
 * Provides the composition local for the lifecycle owner, preferring the one the Compose UI module
 * exposes when it can be reached by reflection. A new static local with a default factory is
 * created instead in any of these cases: the class or method is missing, the call throws, the
 * accessor carries SkipMarker, or the value is not a ProvidableCompositionLocal.
 */
package app.lifecycle.compose;

import defaults.DefaultValueFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import lifecycle.LifecycleOwner;

import runtime.ProvidableCompositionLocal;
import runtime.StaticProvidableCompositionLocal;

import stdlib.Result;
import stdlib.ResultKt;
import stdlib.SkipMarker;

public final class LifecycleOwnerLocal {
    public static final ProvidableCompositionLocal<LifecycleOwner> LOCAL_LIFECYCLE_OWNER;

    static {
        Object found;
        try {
            ClassLoader classLoader = LifecycleOwner.class.getClassLoader();
            Class<?> loadClass = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt");
            Method method = loadClass.getMethod("getLocalLifecycleOwner");
            Annotation[] annotations = method.getAnnotations();
            int length = annotations.length;
            int i = 0;
            // Reuse the UI module's local unless its accessor carries the marker annotation.
            while (true) {
                if (i >= length) {
                    Object invoke = method.invoke(null, new Object[0]);
                    found = invoke instanceof ProvidableCompositionLocal ? invoke : null;
                    break;
                }
                Annotation annotation = annotations[i];
                if (annotation instanceof SkipMarker) {
                    found = null;
                    break;
                } else {
                    i++;
                }
            }
        } catch (Throwable th) {
            // Any reflection failure is wrapped as a Result failure, which the next step turns
            // into null.
            found = ResultKt.createFailure(th);
        }
        ProvidableCompositionLocal<LifecycleOwner> local =
                (ProvidableCompositionLocal<LifecycleOwner>) (found instanceof Result.Failure ? null : found);
        if (local == null) {
            // Only reached when no usable local was found, so the field is never null.
            local = new StaticProvidableCompositionLocal<>(new DefaultValueFactory(1));
        }
        LOCAL_LIFECYCLE_OWNER = local;
    }
}
