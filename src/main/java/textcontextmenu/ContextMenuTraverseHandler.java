/*
 * Callback for the TraverseKey traversal in createContextMenuItems. Data nodes pass their menuData
 * to the action, which calls it with the shared builder, and placeholder nodes register a null
 * filter. Any other node fails with IllegalStateException, and every other path returns TRUE.
 */
package textcontextmenu;

import kotlin.jvm.functions.Function1;

import y3.o2_2;

public final class ContextMenuTraverseHandler implements Function1<o2_2, Boolean> {
    public final ContextMenuAction action;
    public final Function1 addFilter;

    public ContextMenuTraverseHandler(ContextMenuAction contextMenuAction, Function1 function1) {
        this.action = contextMenuAction;
        this.addFilter = function1;
    }

    @Override
    public final Boolean invoke(o2_2 node) {
        if (node instanceof TextContextMenuDataNode) {
            this.action.invoke(((TextContextMenuDataNode) node).menuData);
        } else if (node instanceof ContextMenuPlaceholderNode) {
            this.addFilter.invoke(null);
        } else {
            throw new IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
        }
        return Boolean.TRUE;
    }
}
