/*
 * Three unrelated mappers keyed by kind. Kind 0 maps a hidden flag to one of two price tag styles,
 * and kind 1 reads the Android Context from its argument and picks a value by whether the device
 * reports the leanback feature. The default kind chooses which PaymentOption to display and is
 * applied through resource.map by PaymentFlagMapper.
 */
package app.checkout;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import db.amount.PaymentOption;
import fi.eventbrokers.sporttipassimobile.R;
import java.util.Iterator;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import payment2.PaymentState;

public final class OptionPicker implements Function1 {
    public final /* synthetic */ int kind;

    public /* synthetic */ OptionPicker(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                if (booleanValue) {
                    return Integer.valueOf((int) R.style.PriceTagStyleMultiLineHidden);
                }
                if (!booleanValue) {
                    return Integer.valueOf((int) R.style.PriceTagStyleMultiLineNotHidden);
                }
                throw new NoWhenBranchMatchedException();
            case 1:
                Context context = (Context) ((l2.z_2) obj).a(AndroidCompositionLocals_androidKt.b_5);
                // Devices with the android.software.leanback feature, which Android uses for TV,
                // get n1.e_2.b; all others get c_3 from n1.d_2.a_2.
                if (context.getPackageManager().hasSystemFeature("android.software.leanback")) {
                    return n1.e_2.b;
                }
                n1.d_2.a.getClass();
                return n1.d_2.a_2.c_3;
            default:
                PaymentState paymentState = (PaymentState) obj;
                // Preference order: first selected BENEFIT option, then first selected option of
                // any kind, then bh0.z_2.M of the whole list. E.g. [selected A of another kind,
                // unselected BENEFIT B, selected BENEFIT C] yields C; without C it yields A.
                Intrinsics.checkNotNullParameter(paymentState, "unfilteredOptions");
                Iterator iterator = ((Iterable) paymentState.options()).iterator();
                Object found;
                Object candidate;
                PaymentOption option;
                // first look for a selected benefit option
                do {
                    boolean hasNext = iterator.hasNext();
                    found = null;
                    if (!hasNext) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                    option = (PaymentOption) candidate;
                } while (option.kind != PaymentOption.Kind.BENEFIT || !option.selected);
                PaymentOption selected = (PaymentOption) candidate;
                if (selected == null) {
                    for (Object item : paymentState.options()) {
                        if (((PaymentOption) item).selected) {
                            found = item;
                            break;
                        }
                    }
                    selected = (PaymentOption) found;
                    if (selected == null) {
                        selected = bh0.z_2.M(paymentState.options());
                    }
                    return selected;
                }
                return selected;
        }
    }
}
