package app.di3;

import android.hardware.camera2.TotalCaptureResult;
import androidx.arch.core.util.Function;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpLogger implements HttpLoggingInterceptor.Logger, Function<TotalCaptureResult, Void> {
    public OkHttpLogger() {
    }

    // Maps any capture result to nothing.
    @Override
    public Void apply(TotalCaptureResult result) {
        return null;
    }

    @Override
    public void log(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Every message goes through the shared rn0.a_2.a instance. It calls o with "[OkHttp]"
        // first and then a with the text, in that order.
        rn0.a_2.a_3 logger = rn0.a_2.a;
        logger.o("[OkHttp]");
        logger.a(message);
    }
}
