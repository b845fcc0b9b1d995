/*
 * Selects one fixed PeltedorItem on its LayerView at the index passed to invoke, always with the
 * flag set to true.
 */
package peltedor.ui;

import runtime.Lambda;
import functions.Function1;
import core.Unit;

public final class ItemSelectionHandler extends Lambda implements Function1 {
    public final LayerView owner;
    public final PeltedorItem item;
    public ItemSelectionHandler(LayerView owner, PeltedorItem item) {
        super(1);
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final Object invoke(Object index) {
        // Any Number is accepted and truncated by intValue, so a Long 3 selects index 3.
        Integer storyIndex = ((Number)index).intValue();
        this.owner.selectItem(this.item, storyIndex, true);
        return Unit.INSTANCE;
    }
}
