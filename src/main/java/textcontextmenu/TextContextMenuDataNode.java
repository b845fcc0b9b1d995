/*
 * Node carrying a ContextMenuCallback; C returns TraverseKey.INSTANCE, the key
 * createContextMenuItems traverses by.
 */
package textcontextmenu;

import androidx.compose.ui.Modifier;

import y3.o2_2;

public final class TextContextMenuDataNode extends Modifier.Node implements o2_2 {
    public ContextMenuCallback menuData;

    @Override
    public final Object C() {
        return TraverseKey.INSTANCE;
    }
}
