/*
 * Wraps the platform MeasurementManager for suspending callers. The nested Sdk33MeasurementApi
 * fetches the manager from a Context once, at construction. registerSource, registerTrigger and
 * getStatus each hand the manager a DirectExecutor and a c6.d_2 callback built around the caller's
 * continuation. Because DirectExecutor runs work directly, the callback executes on the thread
 * that invokes the executor. Each of these methods returns either the suspension marker or a
 * finished value.
 */
package app.measurement;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.MeasurementManager;
import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import app.analytics.k1_2;

import jk0.j_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public abstract class MeasurementApi {

    @SuppressLint({"NewApi", "ClassVerificationFailure"})
    public static final class Sdk33MeasurementApi extends MeasurementApi {
        public final MeasurementManager manager;

        // Construction fails with an exception if the context returns no MeasurementManager, so it
        // needs a context where that service exists.
        public Sdk33MeasurementApi(Context context) {
            Object systemService = context.getSystemService(MeasurementManager.class);
            Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService…:class.java\n            )");
            this.manager = (MeasurementManager) systemService;
        }

        // Registers the source through the stored manager and returns COROUTINE_SUSPENDED while
        // the call is still pending, otherwise Unit.
        public Object registerSource(Uri uri, InputEvent inputEvent, Continuation<? super Unit> continuation) {
            Object result;
            j_2 cancellable = new j_2<>(1, k1_2.f(continuation));

            cancellable.q();
            this.manager.registerSource(uri, inputEvent, new DirectExecutor(), new c6.d_2(cancellable));
            result = cancellable.p();
            // Any value other than the suspension marker is replaced by Unit, so callers never see
            // the raw value from p().
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }

        // Follows the same pattern as registerSource, without an input event.
        public Object registerTrigger(Uri uri, Continuation<? super Unit> continuation) {
            Object result;
            j_2 cancellable = new j_2<>(1, k1_2.f(continuation));

            cancellable.q();
            this.manager.registerTrigger(uri, new DirectExecutor(), new c6.d_2(cancellable));
            result = cancellable.p();
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }

        public Object registerWebSource(WebSourceRequest request, Continuation<? super Unit> continuation) {
            new j_2<>(1, k1_2.f(continuation)).q();
            throw null;
        }

        public Object deleteRegistrations(MeasurementDeletionRequest request, Continuation<? super Unit> continuation) {
            new j_2<>(1, k1_2.f(continuation)).q();
            new DeletionRequest.Builder();
            throw null;
        }

        public Object registerWebTrigger(WebTriggerRequest request, Continuation<? super Unit> continuation) {
            new j_2<>(1, k1_2.f(continuation)).q();
            throw null;
        }

        // Unlike the register methods, this returns the value from p() unchanged, whether it is
        // the suspension marker or a result matching the Integer continuation type.
        public Object getStatus(Continuation<? super Integer> continuation) {
            Object result;
            j_2 cancellable = new j_2<>(1, k1_2.f(continuation));

            cancellable.q();
            this.manager.getMeasurementApiStatus(new DirectExecutor(), new c6.d_2(cancellable));
            result = cancellable.p();
            return result;
        }
    }
}
