/*
 * Runs one of two bodies picked by classId: 0 invokes target as an oh0.a_2 and returns ah0.i0_2.a,
 * and any other id returns the result of target's b1_2.a().
 */
package app.security2;

import i2.b1_2;

public final class ForwardingAction implements oh0.a_2 {
    // Selects which of the shared lambda bodies this instance runs
    public final int classId;
    public final Object target;

    public ForwardingAction(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                ((oh0.a_2) this.target).invoke();
                return ah0.i0_2.a;
            default:
                return ((b1_2) this.target).a();
        }
    }
}
