/*
 * A runtime-retained field annotation that carries one optional message string, which defaults to
 * empty.
 */
package validation.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@AnnotationMarker
public @interface FieldLabel {
    String message() default "";
}
