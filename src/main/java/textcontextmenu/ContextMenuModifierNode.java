/*
 * Holds the layoutState that ContextMenuCallback type 0 passes each menu builder to.
 */
package textcontextmenu;

import i2.y1_2;

import y3.h_2;
import y3.m;

public final class ContextMenuModifierNode extends m implements h_2 {
    public y1_2 layoutState;

    public ContextMenuModifierNode() {
        throw null;
    }

    public ContextMenuModifierNode(int i) {
    }
}
