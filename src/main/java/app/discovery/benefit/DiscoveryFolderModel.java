/*
 * Concrete model for the folder row. It creates DiscoveryFolderHolder instances, runs the state
 * checks before and after binding, and defines equality, hashing and toString over folderTitle and
 * whether folderClickListener is set. Binding and the layout id come from
 * DiscoveryFolderModelBase.
 */
package app.discovery.benefit;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public final class DiscoveryFolderModel extends DiscoveryFolderModelBase implements GeneratedModel<DiscoveryFolderHolder> {
    @Override
    public final DiscoveryFolderHolder createNewHolder(ViewParent parent) {
        // The parent is not used; the holder finds its views through the delegates in
        // DiscoveryFolderHolder.
        return new DiscoveryFolderHolder();
    }

    @Override
    public final void handlePostBind(DiscoveryFolderHolder obj, int position) {
        DiscoveryFolderHolder holder = (DiscoveryFolderHolder) obj;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyHolder, DiscoveryFolderHolder obj, int position) {
        DiscoveryFolderHolder holder = (DiscoveryFolderHolder) obj;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void unbind(DiscoveryFolderHolder obj) {
        // Nothing is reset here, so the click listener set in bind stays on the folder view.
        DiscoveryFolderHolder holder = (DiscoveryFolderHolder) obj;
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // The superclass check must also pass, so two folder models with equal fields can still
        // differ on base model state.
        if (!(other instanceof DiscoveryFolderModel) || !super.equals(other)) {
            return false;
        }
        DiscoveryFolderModel that = (DiscoveryFolderModel) other;
        Integer title = this.folderTitle;
        // Example: titles 5 and 5 with listeners that are both non-null compare equal. Title 5
        // against null, or a set listener against a null one, compares unequal.
        if ((title != null ? title.equals(that.folderTitle) : that.folderTitle == null)
                && (this.folderClickListener == null) == (that.folderClickListener == null)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer num = this.folderTitle;
        // Example: with superclass hash h, title value t and a listener set, the result is
        // (h*28629151 + t)*31 + 1. Integer.hashCode is the value itself.
        int i = super.hashCode() * 28629151;
        return (i + (num != null ? num.hashCode() : 0)) * 31 + (this.folderClickListener != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "DiscoveryFolderModel_{folderTitle=" + this.folderTitle + ", folderClickListener=" + this.folderClickListener + "}" + super.toString();
    }
}
