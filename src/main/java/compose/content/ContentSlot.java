/*
 * Holds the modifier, layout state and slot from one renderContent call and replays that call when
 * invoked with a composer.
 */
package compose.content;

/**
 * Restart lambda that composes {@link ComposeContentKt#renderContent} again on recomposition.
 */
public final class ContentSlot extends ph0.m implements oh0.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final t2.e_2 content;
    public final SlotContent slot;

    /**
     * changed is accepted but not stored.
     */
    public ContentSlot(androidx.compose.ui.e_2 modifier, t2.e_2 content, SlotContent slot, int changed) {
        super(2);
        this.modifier = modifier;
        this.content = content;
        this.slot = slot;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        ((Number) obj2).intValue();
        ComposeContentKt.renderContent(this.modifier, this.content, this.slot, composer, ch0.c.c(49));
        return ah0.i0_2.a;
    }
}
