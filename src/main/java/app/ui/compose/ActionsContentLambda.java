/*
 * Re-runs ActionsContentKt.ActionsContent with the arguments captured at construction, so the same
 * call can be repeated later on whatever composer is passed to y.
 */
package app.ui.compose;

import app.components.ActionItem;
import app.errors.ErrorMessage;

public final class ActionsContentLambda implements oh0.p_2 {
    public final ActionItem item;
    public final boolean enabled;
    public final ErrorMessage summary;
    public final oh0.a_2 onClick;
    public final oh0.a_2 onSelect;
    public final oh0.a_2 onDelete;
    public final int count;
    public final int index;

    public ActionsContentLambda(ActionItem item, boolean enabled, ErrorMessage summary, oh0.a_2 onClick, oh0.a_2 onSelect, oh0.a_2 onDelete, int count, int index) {
        this.item = item;
        this.enabled = enabled;
        this.summary = summary;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
        this.count = count;
        this.index = index;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        ((Integer) obj2).getClass();
        // The stored count, with its low bit forced on, goes through ch0.c.c and becomes
        // ActionsContent's changed argument. The index is passed unchanged as the final argument.
        // The Integer given to y is only checked for null.
        int changed = ch0.c.c(this.count | 1);
        ActionsContentKt.ActionsContent(this.item, this.enabled, this.summary, this.onClick, this.onSelect, this.onDelete, composer, changed, this.index);
        return ah0.i0_2.a;
    }
}
