package app.auth.http;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Responses to requests marked with this update the server time correction. */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface SyncServerTime {
}
