/*
 * Forwards a switch's checked state to the FinnairPopupView's switch listener. The listener is
 * read at each change, so one set later still receives events, and nothing happens while none is
 * set.
 */
package app.payment.lambdas;

import android.widget.CompoundButton;
import fi.velriria.mobile.payment.FinnairPopupView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PopupCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final FinnairPopupView popup;

    public PopupCheckListener(FinnairPopupView finnairPopupView) {
        this.popup = finnairPopupView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The button is required to be non-null even though only isChecked is used.
        Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
        Function1 function1 = this.popup.getFinnairSwitchCheckedListener();
        if (function1 != null) {
            function1.invoke(Boolean.valueOf(isChecked));
        }
    }
}
