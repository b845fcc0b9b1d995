/*
 * Binds an ErrorMessage to a card. setModel stores the model and sets bit 1, and invalidateAll
 * sets bit 2. Whenever either bit is set, executeBindings writes the description, frame state,
 * icon and badge through BalanceTextBinder. Only a full refresh (bit 2) turns on outline clipping
 * for the root ConstraintLayout, and the constructor triggers that refresh once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.view.support.BalanceTextBinder;
import errors.ErrorMessage;

public final class ItemCardBindingImpl extends ItemCardBinding {

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ItemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root layout, 1 the icon frame, 2 the icon, 3 the badge and 4 the
        // title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
            bindingComponent,
            root,
            (TextView) bindings[4],
            (FrameLayout) bindings[1],
            (ImageView) bindings[2],
            (TextView) bindings[3]
        );

        this.titleView.setTag(null);
        this.iconFrame.setTag(null);
        this.iconView.setTag(null);
        this.badgeView.setTag(null);
        // The root layout is not a field of the base class, so it is kept here for the clipping
        // step.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 32 is the model; other ids return false.
        if (32 != variableId) {
            return false;

        } else {
            setModel((ErrorMessage) variable);
            return true;
        }
    }


    @Override
    public final void setModel(ErrorMessage model) {
        this.mModel = model;
        synchronized (this) {
            // Using OR keeps a full-refresh bit that is still pending.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ErrorMessage model = this.mModel;
        // These zero defaults remain when the model is null, so each view receives resource 0.
        int modelDescription = 0;
        int modelIcon = 0;
        int modelFrameState = 0;
        Integer modelTitle = null;
        int stateErrorBadge = 0;

        if ((dirtyFlags & 3) != 0) {
            if (model != null) {
                modelDescription = model.getDescription();
                modelIcon = model.getIcon();
                modelFrameState = model.getFrameState();
                modelTitle = model.getTitle();
            }
            // A null title becomes 0 for the badge.
            stateErrorBadge = androidx.databinding.ViewDataBinding.safeUnbox(modelTitle);
        }
        if ((dirtyFlags & 3) != 0) {
            // The title view shows the model's description resource, not its title; the title
            // feeds the badge instead.
            BalanceTextBinder.setTextRes(this.titleView, modelDescription);
            BalanceTextBinder.setFrameState(this.iconFrame, modelFrameState);
            BalanceTextBinder.setIconRes(this.iconView, modelIcon);
            BalanceTextBinder.setTextRes(this.badgeView, stateErrorBadge);
        }
        // Clipping is set only on full passes; a pass started by setModel alone (bits equal to 1)
        // skips it.
        if ((dirtyFlags & 0x2) != 0) {
            View view = this.rootLayout;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
            view.setClipToOutline(true);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }

        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int fieldId, Object observableField, int state) {
        return false;
    }

}
