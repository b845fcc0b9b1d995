package app.di3;

import android.hardware.camera2.TotalCaptureResult;
import androidx.arch.core.util.Function;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.logging.HttpLoggingInterceptor;
import timber.log.Timber;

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
        // Every message goes through the shared Timber.Forest instance. It calls tag with "[OkHttp]"
        // first and then d with the text, in that order.
        Timber.Forest logger = Timber.Forest;
        logger.tag("[OkHttp]");
        logger.d(message);
    }
}
