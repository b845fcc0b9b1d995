/*
 * Concrete binding for the map fragment layout. The constructor collects three views, clears their
 * tags and schedules a first bind. executeBindings then puts a fixed Play Services error on the
 * error view and attaches a click listener to the progress image. Setters and invalidateAll set
 * bits in dirtyFlags under the object lock and request a rebind, and a click comes back through
 * onItemClick to the current view model.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

import errors.ErrorInfo;

import fi.velriria.mobile.common.view.error.ErrorView;
import fi.velriria.mobile.map.MapViewModel;

import tc0.ClickForwarder;

public final class MapFragmentBindingImpl extends MapFragmentBinding implements ClickForwarder.ItemClickListener {


    public final ClickForwarder refreshListener;
    // Bit 1: map view model, bit 2: initial bind
    public long dirtyFlags;

    public MapFragmentBindingImpl(DataBindingComponent component, View root) {
        // mapBindings returns the three tagged views by index: 0 is the root layout, 1 the
        // progress image and 2 the error view, matching the casts in the private constructor.
        this(component, root, mapBindings(component, root, 3, null, null));
    }

    private MapFragmentBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component,root ,(ConstraintLayout)bindings[0],(ErrorView)bindings[2],(ImageView)bindings[1]);
        // -1 marks every bit dirty until invalidateAll, at the end of the constructor, replaces it
        // with only the initial-bind bit.
        this.dirtyFlags = -1L;

        this.rootLayout.setTag((Object)null);
        this.errorView.setTag((Object)null);
        this.progressView.setTag((Object)null);
        this.setRootTag(root);
        // The forwarder is built with this binding and id 1, and onItemClick ignores the id
        // because only this one listener exists here.
        this.refreshListener = new ClickForwarder(this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet=true;
        switch(variableId) {
            // Id 94 selects the view model, and any other id returns false so that the caller
            // knows the variable was not handled here.
            case 94:
                this.setViewModel((MapViewModel)variable);
                break;
            default:
                variableSet=false;
            break;
        }

        return variableSet;
    }

    @Override
    public final void setViewModel(MapViewModel mapViewModel) {
        this.mapViewModel = mapViewModel;

        synchronized(this) {
            dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int switchSelect) {
        // The field is read at click time, so a click that arrives before a view model is set does
        // nothing.
        MapViewModel mapViewModel = this.mapViewModel;
        if (mapViewModel != null) {
            mapViewModel.navigateHome();
        }
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;

        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during binding
            // leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ErrorInfo errorInfo;
        errorInfo = ErrorInfo.PLAY_SERVICES_UNAVAILABLE;


        // Views are touched only when the initial-bind bit is set. A later view-model change,
        // which is bit 1, updates no view, because the view model is read only in onItemClick.
        if ((dirtyFlags & 2L) != 0L) {
            this.errorView.setError(errorInfo);
            this.progressView.setOnClickListener(this.refreshListener);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending view-model bit is dropped, and that bit
            // causes no view update in executeBindings anyway.
            dirtyFlags = 2L;
        }

        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldID, Object observable, int fieldID) {
        // This binding has no observed fields, so no change notification ever marks it dirty.
        return false;
    }

}
