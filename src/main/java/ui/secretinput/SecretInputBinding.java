/*
 * ViewBinding that holds four views (a root, an AdyenTextInputEditText, its TextInputLayout and an
 * error TextView) and returns the root from getRoot. Because the root is returned as a View, we.c
 * must be a View subtype.
 */
package ui.secretinput;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import we.c;

public final class SecretInputBinding implements ViewBinding {
    public final c root;
    public final AdyenTextInputEditText input;
    public final TextInputLayout layout;
    public final TextView errorText;

    public SecretInputBinding(c root, AdyenTextInputEditText input, TextInputLayout layout, TextView errorText) {
        this.root = root;
        this.input = input;
        this.layout = layout;
        this.errorText = errorText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
