/*
 * A runtime-retained field annotation with a required long value and an optional message that
 * defaults to empty.
 */
package validation.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@AnnotationMarker
public @interface LongValueChecked {
    String message() default "";

    long value();
}
