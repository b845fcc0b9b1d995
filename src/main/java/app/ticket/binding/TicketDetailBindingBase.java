/*
 * Abstract binding for a ticket detail panel; it holds the divider and five text views, plus five
 * nullable values that a subclass stores through the abstract setters and renders into those
 * views.
 */
package app.ticket.binding;

import android.view.View;
import android.widget.TextView;

import java.time.ZonedDateTime;

public abstract class TicketDetailBindingBase extends androidx.databinding.ViewDataBinding {


    public final View divider;
    public final TextView confirmationCodeText;
    public final TextView personText;
    public final TextView timeText;
    public final TextView validForText;
    public final TextView expiredText;
    public String confirmationCode;
    public ZonedDateTime validTime;
    public String personName;
    /**
     * May be null; TicketDetailBindingImpl unboxes null to false.
     */
    public Boolean valid;
    /**
     * May be null; TicketDetailBindingImpl shows null as zero minutes and zero seconds.
     */
    public Long remainingSeconds;

    public TicketDetailBindingBase(androidx.databinding.DataBindingComponent _bindingComponent, View root, View divider, TextView confirmationCodeText, TextView personText, TextView timeText, TextView validForText, TextView expiredText) {
        super(_bindingComponent, root, 0);
        this.divider = divider;
        this.confirmationCodeText = confirmationCodeText;
        this.personText = personText;
        this.timeText = timeText;
        this.validForText = validForText;
        this.expiredText = expiredText;
    }

    public abstract void setConfirmationCode(String confirmationCode);

    public abstract void setValidTime(ZonedDateTime validTime);

    public abstract void setRemainingSeconds(Long remainingSeconds);

    public abstract void setPersonName(String personName);

    public abstract void setValid(Boolean valid);

}
