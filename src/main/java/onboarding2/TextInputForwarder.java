/*
 * Text-change listener for an InputView: each edit is wrapped in an EditAction and submitted to
 * the view's delegate, and then the input field is refreshed.
 */
package onboarding2;

import android.text.Editable;

import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText;

import delegates.InputDelegate;
import inputviews.InputView;
import jvmsupport.Checks;
import transitions.EditAction;
import viewutils.Views;

public final class TextInputForwarder implements FlowCoordinator.Callback, AdyenTextInputEditText.a_2 {
    public final Object target;

    public TextInputForwarder(Object o) {
        target = o;
    }

    @Override
    public void n(Editable editable) {
        InputView inputView = (InputView) this.target;
        InputDelegate delegate = inputView.delegate;
        // An edit that arrives before the delegate is set fails with the uninitialized-property
        // error instead of being dropped.
        if (delegate == null) {
            Checks.throwUninitialized("delegate");
            throw null;
        }
        delegate.submit(new EditAction(1, editable));
        Views.refresh(inputView.binding.inputField);
    }

}
