/*
 * Marker node that traversal answers by adding a null filter.
 */
package textcontextmenu;

import androidx.compose.ui.Modifier;

import y3.o2_2;

public final class ContextMenuPlaceholderNode extends Modifier.Node implements o2_2 {
}
