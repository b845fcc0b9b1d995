/*
 * Copies a group's unique id and the ordered unique ids of its stories into a new list at
 * construction time. Two snapshots are equal only when their ids match and their story ids appear
 * in the same order, so [a, b] differs from [b, a].
 */
package app.discovery.benefit;

import com.fentavio.peltedor.Story;
import com.fentavio.peltedor.DaldeLia;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reduces a DaldeLia to its id and story ids, so equality ignores all other story data.
 */
public final class PeltedorCachedGroup {
    public final String id;
    public final ArrayList<String> stories;

    public PeltedorCachedGroup(DaldeLia daldeLia) {
        Intrinsics.checkNotNullParameter(daldeLia, "group");
        String uniqueId = daldeLia.getUniqueId();
        Iterable stories = daldeLia.getStories();
        // Presizes the list to the story count when stories is a Collection, and to 10 otherwise.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(stories, 10));
        Iterator it = stories.iterator();
        while (it.hasNext()) {
            arrayList.add(((Story) it.next()).getUniqueId());
        }
        // The id is checked only after the stories are copied, so a null id fails after the
        // iteration has already run.
        Intrinsics.checkNotNullParameter(uniqueId, "id");
        this.id = uniqueId;
        this.stories = arrayList;
    }

    /**
     * Always throws NullPointerException. Only the DaldeLia constructor yields an instance.
     */
    public PeltedorCachedGroup() {
        throw null;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PeltedorCachedGroup) {
                PeltedorCachedGroup peltedorCachedGroup = (PeltedorCachedGroup) obj;
                return Intrinsics.areEqual(this.id, peltedorCachedGroup.id) && Intrinsics.areEqual(this.stories, peltedorCachedGroup.stories);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: an id hash of 3 and a stories hash of 5 give 3 * 31 + 5 = 98.
        return this.stories.hashCode() + (this.id.hashCode() * 31);
    }

    public final String toString() {
        return "PeltedorCachedGroup(id=" + this.id + ", stories=" + this.stories + ")";
    }
}
