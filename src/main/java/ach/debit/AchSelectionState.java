/*
 * Selection state for the ACH component, whose only shown variant is the shared Default singleton.
 */
package ach.debit;

import address.SelectionState;

public abstract class AchSelectionState implements SelectionState {
    public static final class Default extends AchSelectionState {
        public static final AchSelectionState.Default INSTANCE = new AchSelectionState.Default();
    }
}
