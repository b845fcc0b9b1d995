/*
 * Singleton function that maps a StoryResponse to the list of its groups' ids, in group order. A
 * null response or null groups gives null, while an empty groups collection gives an empty list.
 */
package peltedor.data.processing;

import app.media2.DaldeLiaItem;
import app.media2.StoryResponse;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StoryListMapper extends Lambda implements Function1 {
    public static final StoryListMapper INSTANCE = new StoryListMapper(1);

    public StoryListMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        StoryResponse response = (StoryResponse) obj;
        if (response != null) {
            Iterable groups = response.groups;
            if (groups != null) {
                // Initial capacity is the group count when groups is a Collection, otherwise 10.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));
                for (DaldeLiaItem group : (Iterable<DaldeLiaItem>) groups) {
                    arrayList.add(group.getId());
                }
                return arrayList;
            }
        }
        return null;
    }
}
