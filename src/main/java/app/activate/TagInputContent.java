/*
 * Captures the text, enabled flag, keyboard controller and callbacks for the code-entry field.
 * When invoked, it renders ActivateScreenKt.showEnterCodeField with them on the l2.k_2 argument,
 * passing ch0.c.c(1). The constructor's flags and the second call argument are not used.
 */
package app.activate;

public final class TagInputContent implements oh0.p_2 {
    public final String $text;
    public final boolean $enabled;
    public final z3.n3_2 $keyboardController;
    public final oh0.l_2 $onInputChanged;
    public final oh0.a_2 $onDone;

    public TagInputContent(final String text, final boolean enabled, final z3.n3_2 keyboardController, final oh0.l_2 onInputChanged, final oh0.a_2 onDone, final int flags) {
        this.$text = text;
        this.$enabled = enabled;
        this.$keyboardController = keyboardController;
        this.$onInputChanged = onInputChanged;
        this.$onDone = onDone;
    }

    @Override
    public final Object y(final Object composer, final Object changedFlags) {
        ActivateScreenKt.showEnterCodeField(this.$text, this.$enabled, this.$keyboardController, this.$onInputChanged, this.$onDone, (l2.k_2) composer, ch0.c.c(1));
        return ah0.i0_2.a;
    }
}
