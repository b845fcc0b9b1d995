/*
 * Validates that an Integer does not exceed the maximum from a LongValue annotation. initialize
 * must run first to set the message and the maximum.
 */
package app.validation;

import f30.ValidationException;

import navigation.ValidationMessages;

import java.lang.annotation.Annotation;

import l30.ConstraintValidator;

import validation.annotations.LongValue;

public final class MaxIntValidator implements ConstraintValidator {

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
        final Integer i = (Integer) value;
        // Null passes. A maximum at or above Integer.MAX_VALUE passes every int and also keeps
        // parseInt from seeing a value such as 3000000000, which would not fit in an int.
        // Otherwise, with a maximum of 5, 5 passes and 6 fails.
        return i == null
                || maxValue >= Integer.MAX_VALUE
                || (i.compareTo(Integer.parseInt(maxValue + "")) <= 0);
    }

    @Override
    public String getMessage() {
        return message;
    }
}
