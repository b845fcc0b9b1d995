/*
 * Constraint that accepts a collection whose size lies within the inclusive min and max of an
 * IntRangeMessage annotation; a null collection passes.
 */
package validation.constraints;

import validation.annotations.IntRangeMessage;

import checks.AnnotationChecker;

import errors.ValidationException;

import java.lang.annotation.Annotation;
import java.util.Collection;

import navigation.SecurityRoute;

import validators.ConstraintValidator;

public final class CollectionSizeValidator implements ConstraintValidator {
    public int max;
    public String message;
    public int min;

    /**
     * This must run before isValid. The bounds and message are copied from the annotation after
     * checkAnnotation runs, and until then both bounds are 0, so only empty or null collections
     * pass.
     */
    @Override
    public final void initialize(String str, Annotation annotation) throws ValidationException {
        IntRangeMessage intRangeMessage = (IntRangeMessage) annotation;
        AnnotationChecker.checkAnnotation(intRangeMessage);
        this.min = intRangeMessage.min();
        this.max = intRangeMessage.max();
        this.message = SecurityRoute.buildMessage(intRangeMessage, str);
    }

    @Override
    public final boolean isValid(Object obj) {
        Collection collection = (Collection) obj;
        if (collection != null) {
            int size = collection.size();
            // Example with min 1 and max 3: sizes 1 to 3 pass, while 0 and 4 fail.
            if (size < this.min || size > this.max) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
