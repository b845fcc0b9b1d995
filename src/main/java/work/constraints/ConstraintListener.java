/*
 * Receives a constraint status together with the work spec it concerns.
 */
package work.constraints;

import zb.WorkSpec;

public interface ConstraintListener {
    void onConstraintsChanged(WorkSpec workSpec, ConstraintStatus constraintStatus);
}
