/*
 * Function0 wrapper whose invoke runs the stored callback and then always returns Boolean.TRUE,
 * regardless of the callback's result.
 */
package app.profile;

import oh0.Function0;

public final class SemanticsClickAction implements Function0 {
    public final Function0 onClick;

    public SemanticsClickAction(Function0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        onClick.invoke();
        return Boolean.TRUE;
    }
}
