/*
 * Renders ticket details: the confirmation code, person name, valid time, a minutes-and-seconds
 * countdown, and which of the timer and expired texts is visible. Each of the five setters stores
 * its value, raises its own dirty bit, notifies its variable id and requests a rebind;
 * invalidateAll sets the full-rebind bit instead. executeBindings snapshots and clears the bits
 * under lock. It then updates only the views whose own bit, or the full-rebind bit, is set, so
 * unchanged views are left alone.
 */
package app.ticket.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import java.time.ZonedDateTime;

import app.ui.VisibilityBindingsKt;
import app.view.support.BalanceTextBinder;
import fi.eventbrokers.sporttipassimobile.R;

public final class TicketDetailBindingImpl
        extends TicketDetailBindingBase {

    /**
     * Filled once when the class loads, pairing the divider and four label view ids with indexes 6
     * to 10.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.divider, 6);
        viewIdMap.put(R.id.labelConfirmationCode, 7);
        viewIdMap.put(R.id.labelPerson, 8);
        viewIdMap.put(R.id.labelTime, 9);
        viewIdMap.put(R.id.labelValidFor, 10);
    }

    // Dirty bits: 0x1 confirmationCode, 0x2 validTime, 0x4 personName, 0x8 valid, 0x10 remainingSeconds, 0x20 full rebind
    public long dirtyFlags;

    public TicketDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, View divider, TextView confirmationCodeText, TextView personText, TextView timeText, TextView validForText, TextView expiredText) {
        super(bindingComponent, root, divider, confirmationCodeText, personText, timeText, validForText, expiredText);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean wasHandled = true;
        // Variable ids map to setters as follows: 22 code, 23 valid time, 91 person, 92 valid, 87
        // remaining seconds. Other ids return false, and a value of the wrong type fails its cast.
        if (22 == variableId) {
            setConfirmationCode((String) value);
        } else if (23 == variableId) {
            setValidTime((ZonedDateTime) value);
        } else if (91 == variableId) {
            setPersonName((String) value);
        } else if (92 == variableId) {
            setValid((Boolean) value);
        } else if (87 == variableId) {
            setRemainingSeconds((Long) value);
        } else {
            wasHandled = false;
        }
        return wasHandled;
    }

    @Override
    public final void setConfirmationCode(String confirmationCode) {
        this.confirmationCode = confirmationCode;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public final void setValidTime(ZonedDateTime validTime) {
        this.validTime = validTime;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public final void setRemainingSeconds(Long remainingSeconds) {
        this.remainingSeconds = remainingSeconds;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(87);
        requestRebind();
    }

    @Override
    public final void setPersonName(String personName) {
        this.personName = personName;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(91);
        requestRebind();
    }

    @Override
    public final void setValid(Boolean valid) {
        this.valid = valid;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(92);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String confirmationCodeJavaLangStringNull = this.confirmationCode;
        ZonedDateTime validTimeJavaTimeZonedDateTime = this.validTime;
        String personNameJavaLangStringNull = this.personName;
        Boolean validJavaLangBooleanNull = this.valid;
        Long remainingSecondsJavaLangLongNull = this.remainingSeconds;
        boolean prim_validJavaLangBoolean;
        boolean validJavaLangBooleanNot;
        // Each mask pairs one setter bit with 0x20, so invalidateAll refreshes every view group:
        // 0x28 valid, 0x30 remaining seconds, 0x21 code, 0x24 person, 0x22 time.
        if ((dirtyFlags & 0x28L) != 0L) {
            // A null valid unboxes to false, so false is passed for the timer text and true for
            // the expired text.
            prim_validJavaLangBoolean = safeUnbox(validJavaLangBooleanNull);
            validJavaLangBooleanNot = !prim_validJavaLangBoolean;
        } else {
            prim_validJavaLangBoolean = false;
            validJavaLangBooleanNot = false;
        }
        long prim_remainingSeconds = 0L;
        // A null remainingSeconds is shown as zero minutes and zero seconds.
        if ((dirtyFlags & 0x30L) != 0L && remainingSecondsJavaLangLongNull != null) {
            prim_remainingSeconds = remainingSecondsJavaLangLongNull;
        }
        if ((dirtyFlags & 0x21L) != 0L) {
            this.confirmationCodeText.setText(confirmationCodeJavaLangStringNull);
        }
        if ((dirtyFlags & 0x24L) != 0L) {
            this.personText.setText(personNameJavaLangStringNull);
        }
        if ((dirtyFlags & 0x22L) != 0L) {
            // The zoned time goes to BalanceTextBinder.bindDateTime unchanged, including null.
            BalanceTextBinder.bindDateTime(this.timeText, validTimeJavaTimeZonedDateTime);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            TextView validForText = this.validForText;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(validForText, "<this>");
            Context context = validForText.getContext();
            // minutes and seconds of the remaining time
            Object[] timerArgs = new Object[2];
            long secondsPerMinute = 60;
            // Java division truncates toward zero: 125 s gives (2, 5), while -5 s gives (0, -5).
            timerArgs[0] = prim_remainingSeconds / secondsPerMinute;
            timerArgs[1] = prim_remainingSeconds % secondsPerMinute;
            // This text is refreshed even while the valid flag keeps the view invisible, so the
            // countdown is current when the view is shown again.
            validForText.setText(context.getString(R.string.format_timer, timerArgs));
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            // The two views always get opposite flags, so one of them is passed true and the other
            // false.
            VisibilityBindingsKt.setVisibleInvisible(this.validForText, prim_validJavaLangBoolean);
            VisibilityBindingsKt.setVisibleInvisible(this.expiredText, validJavaLangBooleanNot);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 falls inside every mask in executeBindings, so a single pass rewrites all five
            // view groups.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so this never has a change to report.
        return false;
    }

}
