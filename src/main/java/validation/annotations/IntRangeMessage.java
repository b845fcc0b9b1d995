/*
 * A runtime-retained field annotation with an optional message and int bounds; min defaults to 0
 * and max defaults to Integer.MAX_VALUE.
 */
package validation.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@AnnotationMarker
public @interface IntRangeMessage {
    String message() default "";

    int min() default 0;

    int max() default Integer.MAX_VALUE;
}
