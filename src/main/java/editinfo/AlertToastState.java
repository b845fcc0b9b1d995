/*
 * Turns a failed authentication result into the values the edit-info toast shows. The title and
 * description resource ids come from the failure's ErrorDescription, the icon is the alert
 * triangle, and the color comes from the actionLightAlert theme color. All values are fixed at
 * construction, and the toast offers no actions and cannot be dismissed.
 */
package editinfo;

import account.AuthResult;

import android.content.Context;

import errors.ErrorDescription;

import fi.eventbrokers.sporttipassimobile.R;

import toast.ToastState;

public final class AlertToastState implements ToastState {
    public final int title;
    public final int description;
    public final int icon;
    public final long colorValue;

    public AlertToastState(AuthResult.Failed failure, Context context) {
        ErrorDescription errorDescription = failure.errorDescription;
        Integer title = errorDescription.getTitle();
        // A missing title falls back to R.string.common_empty, so getTitle always returns a
        // resource id.
        this.title = title != null ? title.intValue() : R.string.common_empty;
        this.description = errorDescription.getDescription();
        ToastState updating = EditInfoToasts.updatingToast;
        this.icon = R.drawable.ic_alert_triangle;
        this.colorValue = bz.d_2.c(context.getColor(R.color.actionLightAlert));
    }

    @Override
    public final Integer getActionRes() {
        return null;
    }

    @Override
    public final long getColorValue() {
        return this.colorValue;
    }

    @Override
    public final Integer getDescription() {
        return this.description;
    }

    @Override
    public final int getIcon() {
        return this.icon;
    }

    @Override
    public final Integer getSecondaryActionRes() {
        return null;
    }

    @Override
    public final int getTitle() {
        return this.title;
    }

    @Override
    public final boolean isDismissible() {
        return false;
    }
}
