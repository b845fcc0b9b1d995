/*
 * Binds the partner-account view model to the sheet: it watches three LiveData fields (view state,
 * payment event, error), turns their values into group visibilities, the success image's
 * visibility and the error view, and routes four buttons to the model. Changes are recorded as
 * bits in dirtyFlags: onFieldChange sets bit 1, 2 or 4 for the three LiveData, setState sets 8 and
 * invalidateAll sets 16. executeBindings takes and clears the bits under the lock and redoes only
 * the parts those bits cover. Listeners, the card clipping and the progress images are applied
 * only on a full invalidation.
 */
package app.balance;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import callbacks.FinnairClickListener;
import callbacks.FinnairClickListener.FinnairClickHandler;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import errors.ErrorMessage;
import app.balances.finnair.AddFinnairViewModel;
import app.balances.finnair.FinnairStatus;
import fi.velriria.mobile.common.view.error.ErrorView;
import fi.eventbrokers.sporttipassimobile.R;
import androidx.lifecycle.LiveData;
import app.ui.ImageResourceLoader;
import app.ui.VisibilityBindingsKt;

public final class FinnairBindingImpl
        extends AbstractFinnairBinding
        implements FinnairClickHandler {
    /**
     * Maps ids to slots 12 to 27 of the mapped view array for views found by id; mapBindings fills
     * the lower slots from the views' binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 view state, 2 payment event, 4 error state, 8 view model, 16 full rebind. The field
     * starts with every bit set, but the constructor's invalidateAll replaces that with 16.
     */
    public long dirtyFlags = -1L;
    /**
     * The four listeners carry source ids 1 to 4, which onClick switches on: ids 1 and 4 call
     * navigateHome, ids 2 and 3 set jwtLiveData.
     */
    public final FinnairClickListener loginCallback;
    public final FinnairClickListener closeCallback;
    public final FinnairClickListener retryCallback;
    public final FinnairClickListener loginClickCallback;

    static {
        sViewsWithIds.put(R.id.add_finnair_header_image, 12);
        sViewsWithIds.put(R.id.add_finnair_content_with_margin, 13);
        sViewsWithIds.put(R.id.add_finnair_content_view, 14);
        sViewsWithIds.put(R.id.add_finnair_error_header, 15);
        sViewsWithIds.put(R.id.add_finnair_add_finnair_points_text, 16);
        sViewsWithIds.put(R.id.add_finnair_account_added_title, 17);
        sViewsWithIds.put(R.id.add_finnair_success_image, 18);
        sViewsWithIds.put(R.id.add_finnair_info_text, 19);
        sViewsWithIds.put(R.id.add_finnair_sucess_text, 20);
        sViewsWithIds.put(R.id.finnairBarrier, 21);
        sViewsWithIds.put(R.id.add_finnair_barrier, 22);
        sViewsWithIds.put(R.id.add_finnair_dimmer, 23);
        sViewsWithIds.put(R.id.add_finnair_login_title, 24);
        sViewsWithIds.put(R.id.add_finnair_login_close, 25);
        sViewsWithIds.put(R.id.add_finnair_login_wrapper_line, 26);
        sViewsWithIds.put(R.id.add_finnair_login_web_view, 27);
    }

    public FinnairBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 28, null, sViewsWithIds));
    }

    private FinnairBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (View) bindings[14], (View) bindings[13], (Button) bindings[5], (View) bindings[23], (ErrorView) bindings[1], (Group) bindings[9], (ConstraintLayout) bindings[10], (ImageView) bindings[25], (ImageView) bindings[11], (Button) bindings[4], (WebView) bindings[27], (View) bindings[26], (MotionLayout) bindings[0], (ImageView) bindings[6], (Button) bindings[2], (Group) bindings[8], (Button) bindings[3], (Group) bindings[7]);
        TextView textView = (TextView) bindings[17];
        TextView textView2 = (TextView) bindings[16];
        Barrier barrier = (Barrier) bindings[22];
        TextView textView3 = (TextView) bindings[15];
        ImageView imageView = (ImageView) bindings[12];
        TextView textView4 = (TextView) bindings[19];
        TextView textView5 = (TextView) bindings[24];
        Barrier barrier2 = (Barrier) bindings[21];
        imageView = (ImageView) bindings[18];
        textView = (TextView) bindings[20];
        // The tags used to find the views during mapping are cleared once the views are held in
        // fields.
        retryButton.setTag(null);
        errorView.setTag(null);
        errorGroup.setTag(null);
        cardLayout.setTag(null);
        topImage.setTag(null);
        openLoginButton.setTag(null);
        rootLayout.setTag(null);
        successImage.setTag(null);
        cancelButton.setTag(null);
        successGroup.setTag(null);
        loginButton.setTag(null);
        welcomeGroup.setTag(null);
        this.setRootTag(view);
        this.loginCallback = new FinnairClickListener(this, 2);
        this.closeCallback = new FinnairClickListener(this, 1);
        this.retryCallback = new FinnairClickListener(this, 4);
        this.loginClickCallback = new FinnairClickListener(this, 3);
        // Sets only the full-rebind bit, so the first executeBindings applies every part.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are read and cleared under the lock, so a change that arrives during the bind sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AddFinnairViewModel addFinnairViewModel = this.addFinnairViewModel;
        // l2 marks a full rebind; progressRes is only used under the same test, so its 0 branch
        // never reaches the loaders.
        long l2 = flags & 0x10L;
        int progressRes;
        if (l2 != 0L) {
            progressRes = R.raw.progress_bar_horizontal;
        } else {
            progressRes = 0;
        }
        boolean isWelcome;
        ErrorMessage errorMessage;
        boolean isSuccess;
        boolean isError;
        boolean successImageVisible;
        // 0x1f matches any bit. Each sub-test adds 8 and 16 to its field's own bit, so a new model
        // or a full rebind rereads every field.
        if ((flags & 0x1fL) != 0L) {
            // For example, a view state change alone gives flags 0x1: this block rereads the
            // status, the other two blocks are skipped, and below only the three groups are
            // updated.
            if ((flags & 0x19L) != 0L) {
                LiveData currentViewState = addFinnairViewModel != null ? addFinnairViewModel.currentViewState : null;
                // Registering in slot 0 moves the observer to the current model's LiveData, or
                // passes null when there is no model.
                this.updateLiveDataRegistration(0, currentViewState);
                // A null status, from no model or an unset value, leaves all three group flags
                // false.
                FinnairStatus status = currentViewState != null ? (FinnairStatus) currentViewState.getValue() : null;
                isError = status == FinnairStatus.ERROR;
                isSuccess = status == FinnairStatus.SUCCESS;
                isWelcome = status == FinnairStatus.WELCOME;
            } else {
                isError = false;
                isSuccess = false;
                isWelcome = false;
            }
            if ((flags & 0x1aL) != 0L) {
                LiveData paymentEvent = addFinnairViewModel != null ? addFinnairViewModel.paymentEvent : null;
                this.updateLiveDataRegistration(1, paymentEvent);
                // safeUnbox turns a missing Boolean into false, so false is passed for the success
                // image until the event holds true.
                successImageVisible = safeUnbox(paymentEvent != null ? (Boolean) paymentEvent.getValue() : null);
            } else {
                successImageVisible = false;
            }
            if ((flags & 0x1cL) != 0L) {
                LiveData errorState = addFinnairViewModel != null ? addFinnairViewModel.errorState : null;
                this.updateLiveDataRegistration(2, errorState);
                errorMessage = errorState != null ? (ErrorMessage) errorState.getValue() : null;
            } else {
                errorMessage = null;
            }
        } else {
            isSuccess = false;
            errorMessage = null;
            isError = false;
            isWelcome = false;
            successImageVisible = false;
        }
        if (l2 != 0L) {
            // Listeners and the card clip are set only here, on a full rebind; they do not depend
            // on the model, which onClick reads at click time.
            this.retryButton.setOnClickListener(this.retryCallback);
            View card = this.cardLayout;
            Intrinsics.checkNotNullParameter(card, "view");
            card.setClipToOutline(true);
            ImageResourceLoader.loadGifResource(this.topImage, progressRes);
            this.openLoginButton.setOnClickListener(this.loginClickCallback);
            ImageResourceLoader.loadGifResource(this.successImage, progressRes);
            this.cancelButton.setOnClickListener(this.closeCallback);
            this.loginButton.setOnClickListener(this.loginCallback);
        }
        if ((flags & 0x1cL) != 0L) {
            this.errorView.setError(errorMessage);
        }
        // The three groups are set together from the same status, so at most one of them gets
        // true.
        if ((flags & 0x19L) != 0L) {
            VisibilityBindingsKt.setVisibleGone(this.errorGroup, isError);
            VisibilityBindingsKt.setVisibleGone(this.successGroup, isSuccess);
            VisibilityBindingsKt.setVisibleGone(this.welcomeGroup, isWelcome);
        }
        if ((flags & 0x1aL) != 0L) {
            VisibilityBindingsKt.setVisibleGone(this.successImage, successImageVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping pending field bits; the full bit covers them,
            // since every mask in executeBindings includes 16.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // fieldId 0 means the LiveData's whole value changed; any other id falls through to false,
        // so no rebind is requested for it.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId == 2) {
                    LiveData errorState = (LiveData) observable;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 4L;
                        }
                        return true;
                    }
                }
            } else {
                LiveData paymentEvent = (LiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
            }
        } else {
            LiveData currentViewState = (LiveData) observable;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        AddFinnairViewModel addFinnairViewModel;
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId == 4 && (addFinnairViewModel = this.addFinnairViewModel) != null) {
                        addFinnairViewModel.navigateHome();
                    }
                } else {
                    addFinnairViewModel = this.addFinnairViewModel;
                    if (addFinnairViewModel != null) {
                        // Ids 2 and 3 set the same value, so the login button and the open-login
                        // button cause the same change.
                        addFinnairViewModel.jwtLiveData.setValue("finnair");
                    }
                }
            } else {
                addFinnairViewModel = this.addFinnairViewModel;
                if (addFinnairViewModel != null) {
                    addFinnairViewModel.jwtLiveData.setValue("finnair");
                }
            }
        } else {
            addFinnairViewModel = this.addFinnairViewModel;
            if (addFinnairViewModel != null) {
                addFinnairViewModel.navigateHome();
            }
        }
    }

    @Override
    public final void setState(AddFinnairViewModel addFinnairViewModel) {
        // The model is stored before the bit is set, so the rebind it requests reads the new
        // model.
        this.addFinnairViewModel = addFinnairViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        // 4 is the id that setVariable matches for this model.
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only id 4 is handled; false tells the caller this binding has no variable with that id.
        if (4 == variableId) {
            this.setState((AddFinnairViewModel) value);
        } else {
            return false;
        }
        return true;
    }
}
