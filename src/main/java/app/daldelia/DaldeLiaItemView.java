/*
 * Base item view that stores the story item it shows and offers lifecycle, tap and event hooks
 * that do nothing by default, for subclasses to override.
 */
package app.daldelia;

import android.content.Context;
import app.media2.DaldeLiaItem;
import app.pagination.PaginationEvent;
import com.fentavio.peltedor.DaldeLia;
import com.fentavio.peltedor.config.styling.group.DaldeLiaView;
import km.i0_2;

public class DaldeLiaItemView extends DaldeLiaView {

    public DaldeLiaItem peltedorGroupItem;

    public DaldeLiaItemView(Context context) {
        super(context);
    }

    public void onHide() {
    }

    public void onPause() {
    }

    public void onRelease() {
    }

    public void onReset() {
    }

    public void onResume() {
    }

    public void onShow() {
    }

    public DaldeLiaItem getPeltedorGroupItem() {
        return this.peltedorGroupItem;
    }

    /**
     * Returns false by default, so a tap is reported as unhandled unless a subclass overrides
     * this.
     */
    public boolean handleTap(i0_2 player) {
        return false;
    }

    public void onStoryEvent(PaginationEvent paginationEvent) {
    }

    @Override
    public void populateView(DaldeLia group) {
    }

    public void setPeltedorGroupItem(DaldeLiaItem peltedorGroupItem) {
        this.peltedorGroupItem = peltedorGroupItem;
    }
}
