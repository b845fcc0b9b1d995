/*
 * Holds a DeactivationResult and a remove callback. When invoked, it renders
 * ActivateScreenKt.showDeleteButton with them on the l2.k_2 argument, passing ch0.c.c(1) rather
 * than the constructor's flags or the second argument.
 */
package app.activate;

public final class TagDeleteContent implements oh0.p_2 {
    public final NfcResults.DeactivationResult $state;
    public final oh0.a_2 $onRemoveTag;

    public TagDeleteContent(final NfcResults.DeactivationResult state, final oh0.a_2 onRemoveTag, final int flags) {
        this.$state = state;
        this.$onRemoveTag = onRemoveTag;
    }

    @Override
    public final Object y(final Object composer, final Object changedFlags) {
        ActivateScreenKt.showDeleteButton(this.$state, this.$onRemoveTag, (l2.k_2) composer, ch0.c.c(1));
        return ah0.i0_2.a;
    }
}
