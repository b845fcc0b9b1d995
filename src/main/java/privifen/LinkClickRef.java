/*
 * Bound function reference over a PriviFenViewModel. invoke takes a link string, formats it with
 * UiTextKt.formatText, and passes the result to the onLinkClick callback on the view model's
 * navigator coordinator. A receiver of any other type makes the cast throw ClassCastException.
 */
package privifen;

import app.view.support.UiTextKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import onboarding2.LoginMethodActionHandler;

public final class LinkClickRef extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object arg) {
        String text = (String) arg;
        // A null string fails here with Kotlin's null-parameter exception, before any navigation
        // happens.
        Intrinsics.checkNotNullParameter(text, "p0");
        PriviFenViewModel viewModel = (PriviFenViewModel) this.receiver;
        // The getClass calls act as null checks: a null receiver or navigator throws
        // NullPointerException at these lines.
        viewModel.getClass();
        LoginMethodActionHandler navigator = viewModel.navigator;
        navigator.getClass();
        navigator.coordinator.onLinkClick.invoke(UiTextKt.formatText(text));
        return Unit.INSTANCE;
    }

    public LinkClickRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
