/*
 * Keeps an ArrayList of QueueEntry objects and a head reference, and drops entries in two ways.
 * One walks the next links between entries. The other builds a predicate over an entry's owner and
 * state and passes it, with the list, to bh0.w_2.y. The two nested predicate classes read only
 * those two fields of each entry, casting every list element to QueueEntry.
 */
package peltedor.data.processing;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DataQueue {

    public final ArrayList queue = new ArrayList();

    public QueueEntry head;

    public DataQueue() {
    }

    // Removes the entry linked after the given one from the queue,
    // then repeats from that removed entry's successor.
    public final void removeAfter(QueueEntry entry) {
        QueueEntry next;
        // A null entry or one with no successor ends the recursion. For a chain A→B→C→D,
        // removeAfter(A) removes B from the list, then calls removeAfter(C), which removes D.
        if (entry == null) {
            next = null;
        } else {
            next = entry.next;
        }
        if (next == null) {
            return;
        }
        this.queue.remove(next);
        removeAfter(next.next);
    }

    public final void removeByOwner(QueueOwner owner) {
        ArrayList list;
        int ownerMissing;
        ArrayList entries = this.queue;
        // A non-null owner selects OwnerMatchPredicate. A null owner falls through to
        // InQueuePredicate, which ignores owners and matches every entry in the InQueue state.
        if (owner != null) {
            bh0.w_2.y(entries, new OwnerMatchPredicate(owner));
            ownerMissing = 0;
            list = null;
        } else {
            list = entries;
            ownerMissing = 1;
        }
        if (ownerMissing != 0) {
            bh0.w_2.y(list, InQueuePredicate.INSTANCE);
        }
    }


    public static final class OwnerMatchPredicate extends Lambda implements Function1 {
        public final QueueOwner owner;

        public OwnerMatchPredicate(QueueOwner queueOwner) {
            super(1);
            this.owner = queueOwner;
        }

        @Override
        public final Object invoke(Object obj) {
            QueueEntry entry = (QueueEntry) obj;
            Intrinsics.checkNotNullParameter(entry, "it");
            // Owners are compared by reference, and only entries still in the InQueue state match.
            return entry.owner == this.owner && entry.state == QueueState.InQueue;
        }
    }

    public static final class InQueuePredicate extends Lambda implements Function1 {
        /**
         * It holds no state, so one shared instance serves every call.
         */
        public static final InQueuePredicate INSTANCE = new InQueuePredicate(1);

        public InQueuePredicate(int arity) {
            super(arity);
        }

        @Override
        public final Object invoke(Object obj) {
            QueueEntry entry = (QueueEntry) obj;
            Intrinsics.checkNotNullParameter(entry, "it");
            return entry.state == QueueState.InQueue;
        }
    }
}
