/*
 * Extends the BaseToggle contract with two boolean feature switches.
 */
package app.feature;

import y3.BaseToggle;

public interface FeatureToggle extends BaseToggle {

    boolean wellnessEnabled();

    boolean employerFlagEnabled();
}
