/*
 * Runs the wrapped action when it is not null and returns ah0.i0_2.a in both cases, discarding the
 * action's own result.
 */
package editinfo;

public final class OptionalAction implements oh0.a_2 {

    public final oh0.a_2 action;

    public OptionalAction(oh0.a_2 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        oh0.a_2 action = this.action;
        if (action != null) {
            action.invoke();
        }

        return ah0.i0_2.a;
    }
}
