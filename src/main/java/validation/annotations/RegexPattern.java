/*
 * A runtime-retained field annotation carrying one regex string, which defaults to empty when it
 * is left out.
 */
package validation.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@AnnotationMarker
public @interface RegexPattern {
    String regex() default "";
}
