/*
 * Remembers a state's value at construction and, chained through parent records, reports whether
 * that state or any ancestor has changed since.
 */
package text.spans;

import runtime.State;

public final class StateChangeRecord {
    public final Object initialValue;
    public final StateChangeRecord parent;
    public final State<Object> state;

    public StateChangeRecord(State<? extends Object> state, StateChangeRecord stateChangeRecord) {
        this.state = (State<Object>) state;
        this.parent = stateChangeRecord;
        this.initialValue = state.getValue();
    }

    // True once this state or any parent no longer holds its initial value.
    public final boolean isStale() {
        // Values are compared by reference, so a new but equal value counts as a change; e.g. this
        // state unchanged but its parent changed gives true through the recursion.
        if (this.state.getValue() == this.initialValue) {
            StateChangeRecord parent = this.parent;
            if (parent == null || !parent.isStale()) {
                return false;
            }
        }
        return true;
    }
}
