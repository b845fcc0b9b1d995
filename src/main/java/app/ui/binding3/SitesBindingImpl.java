/*
 * Binds the MapViewModel's LiveData for refreshing, empty-text visibility, error, map-button
 * visibility, empty-text resource and title to the sites screen. It also forwards clicks on the
 * refresh image and the map button back to the view model. Each LiveData uses observation slot N
 * and dirty bit 1<<N. onFieldChange sets that bit when the LiveData changes, the setters set 64 or
 * 128, and invalidateAll sets 256. executeBindings takes and clears the bits under the lock,
 * re-registers and reads only the LiveData whose mask was hit, and then updates only the matching
 * views.
 */
package app.ui.binding3;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.VisibilityBindingsKt;
import app.ui.ImageResourceLoader;


import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import errors.ErrorInfo;

import fi.velriria.mobile.common.view.error.ErrorView;
import fi.velriria.mobile.map.MapViewModel;
import fi.eventbrokers.sporttipassimobile.R;

import kotlinx.coroutines.CoroutineScope;

import tc0.ClickForwarder;

import androidx.lifecycle.LiveData;

public final class SitesBindingImpl extends SitesBinding implements ClickForwarder.ItemClickListener {

    public final ClickForwarder mapButtonListener;
    public final ClickForwarder refreshListener;
    // Dirty bits 1..32 track the observed flows, 64 view state, 128 map view model, 256 initial bind
    public long dirtyFlags;
    /**
     * These views have ids but no binding tag, so mapBindings places mapView at index 8, the
     * bottom spacer at 9 and the recycler view at 10, after the tagged views at 0 to 7.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.mapView, 8);
        viewIds.put(R.id.mapRefreshSpaceBottom, 9);
        viewIds.put(R.id.sitesRecyclerView, 10);
    }

    public SitesBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 11, null, viewIds));
    }

    private SitesBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ConstraintLayout)bindings[0], (ErrorView)bindings[7], (ImageView)bindings[1], (Button)bindings[5], (ImageView)bindings[4], (MaterialButton)bindings[3], (TextView)bindings[6], (TextView)bindings[2], (FragmentContainerView)bindings[8], (RecyclerView)bindings[10]);
        // The spacer is only type-checked, it has no field
        Space mapRefreshSpaceBottom = (Space)bindings[9];
        this.dirtyFlags = -1L;
        this.layoutMap.setTag((Object)null);
        this.errorView.setTag((Object)null);
        this.refreshView.setTag((Object)null);
        this.retryButton.setTag((Object)null);
        this.progressView.setTag((Object)null);
        this.mapButton.setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.emptyText.setTag((Object)null);
        this.setRootTag(root);
        // Id 2 goes to the map button and id 1 to the refresh image, matching the cases in
        // onItemClick.
        this.mapButtonListener = new ClickForwarder(this, 2);
        this.refreshListener = new ClickForwarder(this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Id 45 selects the view state and id 94 the view model; any other id returns false.
            case 45:
                this.setViewState((CoroutineScope)variable);
                break;
            case 94:
                this.setViewModel((MapViewModel)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void setViewState(CoroutineScope viewState) {
        this.viewState = viewState;
        synchronized(this) {
            // Bit 64 is only in mask 449, so a new scope redoes only the progress view's
            // visibility.
            dirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(MapViewModel mapViewModel) {
        this.mapViewModel = mapViewModel;
        synchronized(this) {
            // Bit 128 is in every LiveData mask, so a new view model re-registers and re-reads all
            // six slots.
            dirtyFlags |= 128L;
        }

        this.notifyPropertyChanged(94);
        super.requestRebind();
    }


    @Override
    public final void onItemClick(int switchint) {
        // Case 1 comes from the refresh image and case 2 from the map button. The view model is
        // read at click time, a null view model makes the click do nothing, and any other id is
        // ignored.
        switch(switchint) {
            case 1:
                MapViewModel mapViewModel = this.mapViewModel;
                if (mapViewModel != null) {
                    mapViewModel.navigateHome();
                }
                break;
            case 2:
                //mapButtonClickListener
                MapViewModel mapViewModelVar = this.mapViewModel;
                if (mapViewModelVar != null) {
                    mapViewModelVar.onMapButtonClick();
                }
                break;

        }

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String title = null;
        String emptyText;
        int resId;


        synchronized(this) {
            // Clearing under the lock keeps a bit set during binding for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CoroutineScope viewState = this.viewState;
        MapViewModel mapViewModel = this.mapViewModel;
        // 449 is 256+128+64+1, so the progress view updates on the initial bind, on a view-model
        // or scope change, or on a refreshing change. Each other mask is 256+128 plus its own bit,
        // for example 386 for bit 2 and 416 for bit 32.
        long refreshingFlags = 449L & dirtyFlags;
        long initialFlags = 256L & dirtyFlags;
        // The GIF resource is resolved only on the initial bind, and otherwise it is 0 and is not
        // used.
        int progressRes = initialFlags != 0L ? R.raw.progress_bar : 0;
        ErrorInfo errorInfo;
        boolean refreshing;
        boolean retryButtonVisible;
        boolean titleViewVisible;
        boolean mapButtonVisible;

        // 511 covers all nine bits, so this block runs whenever anything is pending.
        if ((dirtyFlags & 511L) != 0L) {
            if (refreshingFlags != 0L) {
                LiveData refreshingField;
                if (mapViewModel != null) {
                    refreshingField = mapViewModel.refreshing;
                } else {
                    refreshingField = null;
                }

                // With no view model, passing null clears slot 0, and a null LiveData value
                // unboxes to false.
                updateLiveDataRegistration(0, refreshingField);
                refreshing = ViewDataBinding.safeUnbox(refreshingField != null ? (Boolean)refreshingField.getValue() : null);
            } else {
                refreshing = false;
            }

            if ((dirtyFlags & 386L) != 0L) {
                LiveData retryVisible;
                if (mapViewModel != null) {
                    retryVisible = mapViewModel.emptyTextVisible;
                } else {
                    retryVisible = null;
                }

                // Slot 1 reads emptyTextVisible, and its value drives the retry button's
                // visibility below.
                updateLiveDataRegistration(1, retryVisible);
                retryButtonVisible = ViewDataBinding.safeUnbox(retryVisible != null ? (Boolean)retryVisible.getValue() : null);

            } else {
                retryButtonVisible = false;
            }

            if ((dirtyFlags & 388L) != 0L) {
                LiveData errorInfoError;
                if (mapViewModel != null) {
                    errorInfoError = mapViewModel.error;
                } else {
                    errorInfoError = null;
                }

                updateLiveDataRegistration(2, errorInfoError);
                if (errorInfoError != null) {
                    // The error value may be null, and it is passed unchanged to setError below.
                    errorInfo = (ErrorInfo)errorInfoError.getValue();
                } else {
                    errorInfo = null;
                }
            } else {
                errorInfo = null;
            }


            if ((dirtyFlags & 392L) != 0L) {
                LiveData mapButtonField;
                if (mapViewModel != null) {
                    mapButtonField = mapViewModel.mapButtonVisible;
                } else {
                    mapButtonField = null;
                }

                updateLiveDataRegistration(3, mapButtonField);
                mapButtonVisible = ViewDataBinding.safeUnbox(mapButtonField != null ? (Boolean)mapButtonField.getValue() : null);
            } else {
                mapButtonVisible = false;
            }
            if ((dirtyFlags & 400L) != 0L) {
                LiveData emptyTextString;
                if (mapViewModel != null) {
                    emptyTextString = mapViewModel.emptyTextTextId;
                } else {
                    emptyTextString = null;
                }
                updateLiveDataRegistration(4, emptyTextString);
                // A null value unboxes to 0 and gives a null string, while a non-zero id is
                // resolved through the root view's context.
                resId = ViewDataBinding.safeUnbox(emptyTextString != null ? (Integer)emptyTextString.getValue() : null);
                emptyText = resId != 0 ? this.getRoot().getContext().getString(resId) : null;
            } else {
                emptyText = null;
                resId = 0;
            }
            if ((dirtyFlags & 416L) != 0L) {

                LiveData titleViewString;
                if (mapViewModel != null) {
                    titleViewString = mapViewModel.title;
                } else {
                    titleViewString = null;
                }

                updateLiveDataRegistration(5, titleViewString);
                if (titleViewString != null) {
                    title = (String)titleViewString.getValue();
                }
                // TextUtils.isEmpty is true for null and for "", so the title view is shown only
                // when the title has at least one character.
                titleViewVisible = !(TextUtils.isEmpty(title));

            } else {
                title = null;
                titleViewVisible = false;
            }
        } else {
            errorInfo = null;
            title = null;
            emptyText = null;
            mapButtonVisible = false;
            titleViewVisible = false;
            retryButtonVisible = false;
            refreshing = false;
            resId = 0;
        }

        if ((dirtyFlags & 388L) != 0L) {
            this.errorView.setError(errorInfo);
        }


        if (initialFlags != 0L) {
            this.refreshView.setOnClickListener(this.refreshListener);
            // Both listeners and the GIF are set only on the initial bind, and the listeners read
            // the view model when they are clicked.
            ImageResourceLoader.loadGifResource(this.progressView, progressRes);
            this.mapButton.setOnClickListener(this.mapButtonListener);
        }

        if ((dirtyFlags & 386L) != 0L) {
            VisibilityBindingsKt.setVisibleInvisible(this.retryButton, retryButtonVisible);
        }

        if (refreshingFlags != 0L) {
            // The current scope is passed along with the flag, which is why a scope change (bit
            // 64) belongs to this mask.
            VisibilityBindingsKt.setVisibleDelayedHideImmediately(this.progressView, refreshing, viewState);
        }


        if ((dirtyFlags & 392L) != 0L) {
            VisibilityBindingsKt.setVisibleInvisible(this.mapButton, mapButtonVisible);
        }

        if ((dirtyFlags & 416L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
            VisibilityBindingsKt.setVisibleGone(this.titleView, titleViewVisible);
        }

        if ((dirtyFlags & 400L) != 0L) {
            // For id 0, setText is skipped and the old text stays; the visibility then follows the
            // resolved string, which is null in that case.
            if (resId != 0) {
                this.emptyText.setText(resId);
            }
            VisibilityBindingsKt.setVisibleGoneIfNullOrBlank(this.emptyText, emptyText);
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
            // Since 256 is in every mask, assigning it alone still makes the next pass rebuild
            // every view.
            dirtyFlags = 256L;
        }

        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldID, Object observable, int fieldID) {
        // Cases 0 to 5 match the slots passed to updateLiveDataRegistration, and each handler ORs
        // in bit 1<<slot.
        switch(localFieldID) {
            case 0:
                return onChangeMapRefreshing(observable, fieldID);
            case 1:
                return onChangeMapEmptyTextVisible(observable, fieldID);
            case 2:
                return onChangeMapErrorError(observable, fieldID);
            case 3:
                return onChangeMapMapButtonVisible(observable, fieldID);
            case 4:
                return onChangeMapEmptyTextTextId(observable, fieldID);
            case 5:
                return onChangeMapTitle(observable, fieldID);
            default:
                return false;
        }
    }

    private boolean onChangeMapRefreshing(Object observable, int fieldId) {
        // Only field id 0 sets the refreshing bit and returns true; any other id is ignored.
        if (fieldId == DEFAULT_LOCAL_ID) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeMapEmptyTextVisible(Object observable, int fieldId) {
        if (fieldId == DEFAULT_LOCAL_ID) {
            synchronized(this) {
                // Bit 2 falls only in mask 386 and the 511 guard, so only the retry button's
                // visibility is redone.
                this.dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeMapErrorError(Object observable, int fieldId) {
        if (fieldId == DEFAULT_LOCAL_ID) {
            synchronized(this) {
                // Bit 4 reaches mask 388, which re-sends the error to the error view.
                this.dirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeMapMapButtonVisible(Object observable, int fieldId) {
        if (fieldId == DEFAULT_LOCAL_ID) {
            synchronized(this) {
                // Bit 8 reaches mask 392, which redoes only the map button's visibility.
                this.dirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeMapEmptyTextTextId(Object observable, int fieldId) {
        if (fieldId == DEFAULT_LOCAL_ID) {
            synchronized(this) {
                // Bit 16 reaches mask 400, which re-reads the resource id and redoes the empty
                // text and its visibility.
                this.dirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeMapTitle(Object observable, int fieldId) {
        if (fieldId == DEFAULT_LOCAL_ID) {
            synchronized(this) {
                // Bit 32 reaches mask 416, which redoes the title text and its visibility.
                this.dirtyFlags |= 32L;
                return true;
            }
        } else {
            return false;
        }
    }
}
