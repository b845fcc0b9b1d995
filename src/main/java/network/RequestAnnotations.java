package network;

import java.lang.annotation.Annotation;

import okhttp3.Request;
import retrofit2.Invocation;

/**
 * Reads the annotations of the Retrofit interface method a request was made from (Retrofit tags
 * each request with its Invocation).
 */
public final class RequestAnnotations {
    private RequestAnnotations() {
    }

    public static boolean hasAnnotation(Request request, Class<? extends Annotation> annotation) {
        Invocation invocation = request.tag(Invocation.class);
        return invocation != null && invocation.method().getAnnotation(annotation) != null;
    }
}
