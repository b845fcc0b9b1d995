/*
 * Handles a pick by index. The index first goes to listState.d, then the item at that index in
 * items is passed to onItemSelected, and finally selectedState is set to false.
 */
package app.ui.compose;

import java.util.List;

public final class ItemSelectionHandler implements oh0.l_2 {
    public final oh0.l_2 onItemSelected;
    public final List items;
    public final l2.q1_2 listState;
    public final l2.s1_2 selectedState;

    public ItemSelectionHandler(oh0.l_2 onItemSelected, List items, l2.q1_2 listState, l2.s1_2 selectedState) {
        this.onItemSelected = onItemSelected;
        this.items = items;
        this.listState = listState;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object p02) {
        int intValue = (Integer) p02;
        this.listState.d(intValue);
        // For an index outside the list, items.get throws IndexOutOfBoundsException. By then
        // listState.d has already run, but onItemSelected and selectedState are not reached.
        Object item = this.items.get(intValue);
        this.onItemSelected.invoke(item);
        Boolean value = Boolean.FALSE;
        this.selectedState.setValue(value);
        return ah0.i0_2.a;
    }
}
