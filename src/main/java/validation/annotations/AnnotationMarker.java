/*
 * A runtime-retained annotation that can only be placed on annotation types; it marks itself and
 * each field annotation here.
 */
package validation.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.RUNTIME)
@AnnotationMarker
public @interface AnnotationMarker {
}
