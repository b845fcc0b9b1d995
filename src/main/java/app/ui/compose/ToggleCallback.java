/*
 * A one-argument callback that ignores the Boolean it receives, apart from a null check, and
 * reports a fixed value derived from inverted.
 */
package app.ui.compose;

public final class ToggleCallback implements oh0.l_2 {
    public final boolean enabled;
    public final oh0.l_2 onChanged;
    public final boolean inverted;

    public ToggleCallback(oh0.l_2 onChanged, boolean enabled, boolean inverted) {
        this.enabled = enabled;
        this.onChanged = onChanged;
        this.inverted = inverted;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).getClass();
        // It reports only when enabled is false. In that case onChanged, if present, gets the
        // negation of inverted; for example, inverted false sends true.
        if (!this.enabled) {
            oh0.l_2 function1 = this.onChanged;
            if (function1 != null) {
                function1.invoke(Boolean.valueOf(!this.inverted));
            }
        }
        return ah0.i0_2.a;
    }
}
