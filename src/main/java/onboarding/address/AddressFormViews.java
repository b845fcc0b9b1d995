/*
 * Holds the views of an address form, each set once by the constructor: an address input, first
 * name, last name and email fields, a switch, street, city and postal layouts and an error text,
 * with the binding object itself serving as the root view.
 */
package onboarding.address;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.adyen.checkout.ui.core.internal.ui.view.AddressFormInput;
import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import rd.h_2;

public final class AddressFormViews implements lb.a_2 {
    /**
     * getRoot returns this as a View, so the h_2 instance must itself be a View.
     */
    public final h_2 binding;
    public final AddressFormInput addressInput;
    public final AdyenTextInputEditText firstNameInput;
    public final AdyenTextInputEditText lastNameInput;
    public final AdyenTextInputEditText emailInput;
    public final SwitchCompat switchView;
    public final TextInputLayout streetInput;
    public final TextInputLayout cityInput;
    public final TextInputLayout postalInput;
    public final TextView errorText;

    /**
     * Arguments are stored in order without checks, so passing them in the wrong order silently
     * swaps views of the same type.
     */
    public AddressFormViews(h_2 binding, AddressFormInput addressInput, AdyenTextInputEditText firstNameInput, AdyenTextInputEditText lastNameInput, AdyenTextInputEditText emailInput, SwitchCompat switchView, TextInputLayout streetInput, TextInputLayout cityInput, TextInputLayout postalInput, TextView errorText) {
        this.binding = binding;
        this.addressInput = addressInput;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.emailInput = emailInput;
        this.switchView = switchView;
        this.streetInput = streetInput;
        this.cityInput = cityInput;
        this.postalInput = postalInput;
        this.errorText = errorText;
    }

    @Override // lb.a_2
    public final View getRoot() {
        return this.binding;
    }
}
