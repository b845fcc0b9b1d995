/*
 * Kind 0 builds a DeviceInfoProvider around a Context taken from the first argument. Any other
 * kind builds a QrCameraSetup from a new QrCameraDependencies and a new single-thread executor.
 * The kind is fixed by the constructor.
 */
package app.di3;

import android.content.Context;

import app.qrreader.QrCameraDependencies;
import app.qrreader.QrCameraSetup;
import device.DeviceInfoProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ContextAndExecutorFactory implements Function2<Object, Object, Object> {
    public final int $kind;

    public ContextAndExecutorFactory(int i) {
        this.$kind = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int i = this.$kind;
        zm0.a_2 scope = (zm0.a_2) o;
        vm0.a_2 holder = (vm0.a_2) o1;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(holder, "it");
                return new DeviceInfoProvider((Context) scope.a(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(holder, "it");
                QrCameraDependencies qrCameraDependencies = new QrCameraDependencies();
                // A fresh executor is created on each invoke of this branch, so two QrCameraSetup
                // objects never share a worker thread.
                ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
                // The check throws under the given label if the returned executor is null, before
                // QrCameraSetup ever receives it.
                Intrinsics.checkNotNullExpressionValue(newSingleThreadExecutor, "newSingleThreadExecutor(...)");
                return new QrCameraSetup(qrCameraDependencies, newSingleThreadExecutor);
        }
    }
}
