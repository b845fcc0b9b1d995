/*
 * A runtime-retained field annotation with an optional message and an int array and a string
 * array, all of which default to empty.
 */
package validation.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@AnnotationMarker
public @interface ArrayValidation {
    String message() default "";

    int[] intArr() default {};

    String[] strArr() default {};
}
