/*
 * Validates that a Long does not exceed the maximum from a LongValue annotation. initialize must
 * run first to set the message and the maximum.
 */
package app.validation;

import f30.ValidationException;

import navigation.ValidationMessages;

import java.lang.annotation.Annotation;

import l30.ConstraintValidator;

import validation.annotations.LongValue;

public final class MaxLongValidator implements ConstraintValidator {

    public String message;
    public long maxValue;

    @Override
    public void initialize(String attributeName, Annotation annotation) throws ValidationException {
        final LongValue longValue = (LongValue) annotation;
        message = ValidationMessages.messageFor(longValue, attributeName);
        maxValue = longValue.value();
    }

    @Override
    public boolean isValid(final Object value) {
        final Long i = (Long) value;
        // Null passes. With a maximum of 10, the value 10 passes and 11 fails.
        return i == null
                || (i.compareTo(maxValue) <= 0);
    }

    @Override
    public String getMessage() {
        return message;
    }
}
