/*
 * Handles a tap on a group cell in the peltedor list. It finds the tapped group's position in the
 * adapter and logs a Selected event with the group's currently selected story. It then passes the
 * item and position to the recycler view's group-selected callback. On the first tap it sets the
 * view's groupSelected flag and calls onFirstGroupSelected.
 */
package app.daldelia;

import ah0.i0_2;

import android.view.View;

import app.analytics.EventTracker;
import app.analytics.EventType;
import app.media2.StoryCondition;
import app.media2.DaldeLiaItem;

import bl0.g0_2;

import com.fentavio.peltedor.storylylist.PeltedorListRecyclerView;

import java.util.Iterator;

public final class GroupClickListener implements View.OnClickListener {
    public final DaldeLiaHolder holder;
    public final PeltedorListRecyclerView.GroupAdapter adapter;
    public final PeltedorListRecyclerView recyclerView;

    public GroupClickListener(DaldeLiaHolder daldeLiaHolder, PeltedorListRecyclerView.GroupAdapter adapter, PeltedorListRecyclerView peltedorListRecyclerView) {
        this.holder = daldeLiaHolder;
        this.adapter = adapter;
        this.recyclerView = peltedorListRecyclerView;
    }

    @Override
    public final void onClick(View view) {
        DaldeLiaItem peltedorGroupItem = this.holder.getPeltedorGroupItem();
        // A holder with no bound group item ignores the click, so no event or callback fires.
        if (peltedorGroupItem != null) {
            PeltedorListRecyclerView.GroupAdapter adapter = this.adapter;
            Iterator<DaldeLiaItem> iterator = adapter.getGroupItems().iterator();
            // i ends as the index of the first adapter item whose id passes the check against the
            // tapped item's id, or -1 if none does. Null entries are checked with a null id. For
            // items [x, y, z] and a tap on y, i is 1.
            int i = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    i = -1;
                    break;
                }
                DaldeLiaItem next = iterator.next();
                if (ph0.k_2.c(next == null ? null : next.id, peltedorGroupItem.id)) {
                    break;
                }
                i++;
            }
            StoryCondition selectedStory = peltedorGroupItem.stories.get(peltedorGroupItem.selectedStoryIndex());
            PeltedorListRecyclerView peltedorListRecyclerView = this.recyclerView;
            EventTracker tracker = peltedorListRecyclerView.peltedorTracker;
            EventType eventType = EventType.Selected;
            adapter.getGroupItems();
            ph0.k_2.h(peltedorListRecyclerView.peltedorConfig, "config");
            EventTracker.track$default(tracker, eventType, peltedorGroupItem, selectedStory, null, null, new g0_2().a(), null, null, null, null, null, 2008);
            oh0.p_2<DaldeLiaItem, Integer, i0_2> onGroupSelected = peltedorListRecyclerView.getOnPeltedorGroupSelected$peltedor_release();
            if (onGroupSelected != null) {
                // The position passed here is -1 when the tapped item is not among the adapter's
                // group items.
                onGroupSelected.y(peltedorGroupItem, Integer.valueOf(i));
            }
            // Once the flag is set, later taps stop here, so onFirstGroupSelected runs only on a
            // tap that finds the flag false.
            if (peltedorListRecyclerView.groupSelected) {
                return;
            }
            peltedorListRecyclerView.groupSelected = true;
            peltedorListRecyclerView.onFirstGroupSelected();
        }
    }
}
