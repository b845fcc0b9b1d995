/*
 * Captures an ActivationResult and its three callbacks. When invoked, it renders
 * ActivateScreenKt.showActivateForm with them on the l2.k_2 argument.
 */
package app.activate;

public final class TagScreenContent implements oh0.p_2 {
    public final oh0.l_2 $onInputChanged;
    public final oh0.a_2 $onActivateTag;
    public final oh0.a_2 $onScanClicked;
    public final NfcResults.ActivationResult $state;
    public final int $changed;

    public TagScreenContent(final NfcResults.ActivationResult state, final oh0.l_2 onInputChanged, final oh0.a_2 onActivateTag, final oh0.a_2 onScanClicked, final int changed) {
        this.$state = state;
        this.$onInputChanged = onInputChanged;
        this.$onActivateTag = onActivateTag;
        this.$onScanClicked = onScanClicked;
        this.$changed = changed;
    }

    @Override
    public final Object y(final Object composer, final Object changedFlags) {
        // Unlike the other content classes here, it forwards its stored changed value OR-ed with 1
        // to ch0.c.c. For example, a changed of 6 passes 7, and 7 stays 7.
        ActivateScreenKt.showActivateForm(this.$state, this.$onInputChanged, this.$onActivateTag, this.$onScanClicked, (l2.k_2) composer, ch0.c.c(this.$changed | 1));
        return ah0.i0_2.a;
    }
}
