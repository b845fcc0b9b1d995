/*
 * A runtime-retained field annotation with long bounds, where max must be given and min defaults
 * to 0.
 */
package validation.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@AnnotationMarker
public @interface LongRange {
    long min() default 0L;

    long max();
}
