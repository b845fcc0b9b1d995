/*
 * Copies an ErrorMessage onto the error layout. setModel and invalidateAll set a dirty bit and
 * request a rebind. executeBindings then takes and clears the bits under the lock and reads the
 * model once. It writes the button text and visibility, a description (HTML text first, otherwise
 * a string resource), and the frame state, trailing icon and badge through BalanceTextBinder and
 * the visibility helpers. Bit 1 marks a new model and bit 2 a full refresh; bits 4 and 8 only
 * choose the button-text branch inside one pass.
 */
package app.ui.binding;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.VisibilityBindingsKt;
import app.view.support.BalanceTextBinder;
import errors.ErrorMessage;
import fi.velriria.mobile.common.view.ViewUtilsKt;
import fi.eventbrokers.sporttipassimobile.R;
import text.TextConcat;

public final class DetailItemBindingImpl extends DetailItemBinding {

    public long mDirtyFlags = -1L;

    public DetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] rootViews) {
        // Six slots: 0 is the frame, 1 the trailing icon, 2 the leading icon, 3 the badge, 4 the
        // description and 5 the button.
        this(bindingComponent, rootViews, mapBindings(bindingComponent, rootViews, 6, null, null));
    }

    private DetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] rootViews, Object[] bindings) {
        super(bindingComponent, rootViews[0], (Button) bindings[5], (ImageView) bindings[2], (TextView) bindings[4], (FrameLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[3]);
        this.actionButton.setTag(null);
        this.leadingIcon.setTag(null);
        this.descriptionView.setTag(null);
        this.frameContainer.setTag(null);
        this.trailingIcon.setTag(null);
        this.badgeView.setTag(null);
        setRootTag(rootViews);
        // Sets bit 2 so the first pass writes every view even before a model is given.
        invalidateAll();

    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 32 is this binding's model; other ids return false so the caller can
        // offer them elsewhere.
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
            // Bit 1 marks a new model; using OR keeps a full-refresh bit from invalidateAll that
            // is still pending.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a change made after this point sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ErrorMessage m = this.mModel;
        // Non-zero when either a model was set (bit 1) or everything was invalidated (bit 2).
        long modelDirty = dirtyFlags & 3L;
        Integer buttonTextRes = null;
        String htmlText;
        int description;
        int frameState;
        int icon;
        int buttonTextMissing;
        boolean isButtonVisible;
        int badgeTextRes;
        boolean isBadgeVisible;

        if (modelDirty != 0L) {
            Integer title;
            if (m != null) {
                description = m.getDescription();
                icon = m.getIcon();
                frameState = m.getFrameState();
                buttonTextRes = m.getButtonText();
                isButtonVisible = m.isRetryable();
                title = m.getTitle();
                htmlText = m.getMessage();
            } else {
                htmlText = null;
                title = null;
                description = 0;
                icon = 0;
                frameState = 0;
                isButtonVisible = false;
            }
            // Records whether the model supplies a button text resource; a null model counts as
            // missing.
            if (buttonTextRes == null) {
                buttonTextMissing = 1;
            } else {
                buttonTextMissing = 0;
            }
            // safeUnbox turns a null title into 0, which hides the badge below.
            badgeTextRes = androidx.databinding.ViewDataBinding.safeUnbox(title);
            if (modelDirty != 0L) {
                if (buttonTextMissing != 0) {
                    // Bit 8 selects the empty-string resource for the button and bit 4 the model's
                    // own resource; these bits exist only in the local copy and are never stored
                    // back.
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            isBadgeVisible = badgeTextRes != 0;
        } else {
            // With neither the model bit nor the refresh bit set, nothing is read and the binding
            // block below is skipped.
            htmlText = null;
            description = 0;
            badgeTextRes = 0;
            isBadgeVisible = false;
            isButtonVisible = false;
            icon = 0;
            frameState = 0;
            buttonTextMissing = 0;
        }

        // Example: a model whose button text is null sets bit 8, so the button gets
        // R.string.common_empty. A model with a resource sets bit 4, so buttonText starts at 0 and
        // is replaced by that resource just below.
        int buttonText = (dirtyFlags & 8L) != 0L ? R.string.common_empty : 0;
        long bindDirty = dirtyFlags & 3L;
        if (bindDirty != 0L) {
            if (buttonTextMissing == 0) {
                buttonText = buttonTextRes;
            }
        } else {
            buttonText = 0;
        }

        if (bindDirty != 0L) {
            actionButton.setText(buttonText);
            VisibilityBindingsKt.setVisibleGone(actionButton, isButtonVisible);
            TextView descriptionView = this.descriptionView;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(descriptionView, "<this>");
            logging.AppLogger.ConsoleLogger logger = logging.AppLogger.instance;
            // Logs the view's resource name, the description resource in hexadecimal (for example
            // 255 becomes ff) and the HTML message.
            String viewName = ViewUtilsKt.getResourceName(descriptionView);
            kotlin.text.CharsKt.checkRadix(16);
            String descriptionHex = Integer.toString(description, 16);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(descriptionHex, "toString(...)");
            logger.log(TextConcat.concat("textResource(", viewName, ", ", descriptionHex, ", ").append(htmlText).append(")").toString());
            // A non-null HTML message takes precedence; the description resource id is used only
            // when no message is given.
            if (htmlText != null) {
                Spanned spanned = Html.fromHtml(htmlText, 63);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
                descriptionView.setText(spanned);
            } else {
                BalanceTextBinder.setTextRes(descriptionView, description);
            }
            // Frame state, icon and badge text go through BalanceTextBinder, and receive zero
            // values when the model is null.
            BalanceTextBinder.setFrameState(this.frameContainer, frameState);
            BalanceTextBinder.setIconRes(this.trailingIcon, icon);
            BalanceTextBinder.setTextRes(this.badgeView, badgeTextRes);
            // The badge is shown only when the title resource is non-zero.
            VisibilityBindingsKt.setVisibleGone(this.badgeView, isBadgeVisible);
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
            mDirtyFlags = 2L;
        }

        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int fieldId, Object observableField, int state) {
        return false;
    }

}
