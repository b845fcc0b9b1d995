/*
 * Supplies four layouts: fallback and trailing share one return type, while leading and primary
 * share another.
 */
package compose.content;

public interface LayoutProvider {
    androidx.compose.ui.layout.k0_2 fallbackLayout();

    androidx.compose.ui.layout.f_2 leadingLayout();

    androidx.compose.ui.layout.f_2 primaryLayout();

    androidx.compose.ui.layout.k0_2 trailingLayout();
}
