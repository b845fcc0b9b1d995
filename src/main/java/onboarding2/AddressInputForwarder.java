/*
 * Bridges two callbacks onto one stored object: text edits go to AddressFormInput.k with the
 * Editable, and dismissal closes a LoginFlow, so target must be whichever of those two types the
 * caller uses.
 */
package onboarding2;

import android.text.Editable;

import com.adyen.checkout.ui.core.internal.ui.view.AddressFormInput;
import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText;

import actions.CloseAction;

public final class AddressInputForwarder implements CloseAction, AdyenTextInputEditText.a_2 {
    public final Object target;

    public AddressInputForwarder(Object o) {
        target = o;
    }

    @Override
    public void n(Editable editable) {
        AddressFormInput.k((AddressFormInput) this.target, editable);
    }


    @Override
    public void onDismiss() {
        ((LoginFlow) this.target).close();
    }
}
