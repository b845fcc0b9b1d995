/*
 * Mutable queue node; DataQueue's predicates read its state and owner, and removeAfter follows its
 * next link.
 */
package peltedor.data.processing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QueueEntry {

    public QueueState state;

    public QueueOwner owner;

    public Function0<Unit> onSuccess;

    public Function0<Unit> onFailure;

    public QueueEntry next;

    // Always throws.
    public QueueEntry() {
        throw null;
    }

    public QueueEntry(int i) {
    }
}
