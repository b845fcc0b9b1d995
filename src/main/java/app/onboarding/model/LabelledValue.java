/*
 * A value paired with a text label that describes it.
 */
package app.onboarding.model;

public interface LabelledValue {
    Object getValue();

    String getLabel();
}
