/*
 * Draws the body of the remote payment screen for one captured state and view model, choosing
 * among three outcomes. An EnterData that is not loading gets seven callbacks bound to the view
 * model and is drawn by PaymentComposablesKt.showPaymentDetails. A LoadingError is drawn by
 * CloseHeader with a back callback. Every other state, including an EnterData still loading, shows
 * a FillBox. Each callback is kept in the composer between calls and rebuilt only when
 * composer.z(viewModel) is true or the stored value is the empty marker.
 */
package app.purchase;

import app.activate.ConfirmPaymentReference;
import app.activate.RemoveTagReference;
import app.callbacks.InputFieldStateChangedReference;
import app.errors.ErrorMessage;
import app.ui.compose.CloseHeaderKt;
import app.ui.compose.FillBox;

import l2.k_2$a_2$a;

/**
 * Both fields are final, so each instance reflects only the state and view model given to its
 * constructor.
 */
public final class PaymentStateContent implements oh0.p_2 {

    public final RemotePaymentState uiState;
    public final RemotePaymentViewModel viewModel;

    public PaymentStateContent(RemotePaymentState remotePaymentState, RemotePaymentViewModel remotePaymentViewModel) {
        this.uiState = remotePaymentState;
        this.viewModel = remotePaymentViewModel;
    }

    @Override
    public final Object y(Object obj, Object changed) {
        l2.k_2 composer = (l2.k_2) obj;
        // Nothing is drawn and composer.F() is called when the low two bits of changed equal 2 and
        // composer.i() is true; changed 2 or 6 skips, while changed 0 or 3 draws.
        if ((((Number) changed).intValue() & 3) == 2 && composer.i()) {
            composer.F();
        } else {
            RemotePaymentState remotePaymentState = this.uiState;
            k_2$a_2$a empty = l2.k_2.a_2.a;
            RemotePaymentViewModel viewModel = this.viewModel;
            RemotePaymentState.EnterData enterData;
            // The assignment to enterData runs only after the instanceof test passes, so it is set
            // whenever it is used. An EnterData whose isLoading is true falls through to the later
            // checks.
            if (remotePaymentState instanceof RemotePaymentState.EnterData
                    && !(enterData = (RemotePaymentState.EnterData) remotePaymentState).isLoading) {
                // Every composer.M in this method is followed by exactly one composer.G in the
                // same branch, including the nested pairs around each callback; keep that pairing
                // when adding or removing a callback.
                composer.M(398814064);
                composer.M(398816925);
                boolean balancesChanged = composer.z(viewModel);
                Object goToBalances = composer.x();
                // The same test guards all seven callbacks. The object from composer.x() is kept
                // unless composer.z(viewModel) returned true or the object equals empty; in that
                // case a new reference is built and passed to composer.r.
                if (balancesChanged || goToBalances == empty) {
                    goToBalances = new RemoveTagReference(0, viewModel, RemotePaymentViewModel.class, "goToBalances", "goToBalances()V", 0, 1);
                    composer.r(goToBalances);
                }
                oh0.a_2 onGoToBalances = (oh0.a_2) ((wh0.g_2) goToBalances);
                composer.G();
                composer.M(398818505);
                boolean inputChanged = composer.z(viewModel);
                Object inputFieldStateChanged = composer.x();
                if (inputChanged || inputFieldStateChanged == empty) {
                    // The first constructor argument matches the type each object is later cast
                    // to: 2 here for the two-argument oh0.p_2, 1 for the oh0.l_2 callbacks, and 0
                    // for the oh0.a_2 ones.
                    inputFieldStateChanged = new InputFieldStateChangedReference(2, viewModel, RemotePaymentViewModel.class, "onInputFieldStateChanged", "onInputFieldStateChanged(Lfi/velriria/mobile/domain/payments/common/InputType;Ljava/lang/String;)V", 0, 1);
                    composer.r(inputFieldStateChanged);
                }
                wh0.g_2 inputFieldStateReference = (wh0.g_2) inputFieldStateChanged;
                composer.G();
                // Casting through wh0.g_2 to oh0.p_2 throws ClassCastException if the stored
                // object lacks either type.
                oh0.p_2 onInputFieldStateChanged = (oh0.p_2) inputFieldStateReference;
                composer.M(398820449);
                boolean confirmChanged = composer.z(viewModel);
                Object confirmPayment = composer.x();
                if (confirmChanged || confirmPayment == empty) {
                    confirmPayment = new ConfirmPaymentReference(0, viewModel, RemotePaymentViewModel.class, "onConfirmPayment", "onConfirmPayment()Z", 0, 1);
                    composer.r(confirmPayment);
                }
                oh0.a_2 onConfirmPayment = (oh0.a_2) ((wh0.g_2) confirmPayment);
                composer.G();
                composer.M(398822155);
                boolean errorActionChanged = composer.z(viewModel);
                Object errorAction = composer.x();
                if (errorActionChanged || errorAction == empty) {
                    // Its signature string takes one argument, so the reference is cast to oh0.l_2
                    // and passed to showPaymentDetails as onErrorAction.
                    errorAction = new UserActionHandler(1, viewModel, RemotePaymentViewModel.class, "onErrorActionButtonPressed", "onErrorActionButtonPressed(Lfi/velriria/mobile/common/errors/UserAction;)V", 0);
                    composer.r(errorAction);
                }
                wh0.g_2 errorActionReference = (wh0.g_2) errorAction;
                composer.G();
                oh0.l_2 onErrorAction = (oh0.l_2) errorActionReference;
                composer.M(398824170);
                boolean termsChanged = composer.z(viewModel);
                Object termsClicked = composer.x();
                if (termsChanged || termsClicked == empty) {
                    termsClicked = new LaunchCoroutineAction(0, viewModel, RemotePaymentViewModel.class, "onClickTermsAndConditions", "onClickTermsAndConditions()V", 0);
                    composer.r(termsClicked);
                }
                oh0.a_2 onTermsClicked = (oh0.a_2) ((wh0.g_2) termsClicked);
                composer.G();
                composer.M(398826151);
                boolean switchChanged = composer.z(viewModel);
                Object switchClicked = composer.x();
                if (switchChanged || switchClicked == empty) {
                    // The signature string takes a single boolean, which matches the one-argument
                    // oh0.l_2 cast below.
                    switchClicked = new PartnerSwitchHandler(1, viewModel, RemotePaymentViewModel.class, "onFinnairSwitchClicked", "onFinnairSwitchClicked(Z)V", 0);
                    composer.r(switchClicked);
                }
                oh0.l_2 onSwitchClicked = (oh0.l_2) ((wh0.g_2) switchClicked);
                composer.G();
                composer.M(398828023);
                boolean backChanged = composer.z(viewModel);
                Object goBack = composer.x();
                if (backChanged || goBack == empty) {
                    // Here the back callback is a ReloadAction, while the LoadingError branch
                    // builds a RefreshAction; both are registered under the name goBack.
                    goBack = new ReloadAction(0, viewModel, RemotePaymentViewModel.class, "goBack", "goBack()V", 0);
                    composer.r(goBack);
                }
                wh0.g_2 goBackReference = (wh0.g_2) goBack;
                composer.G();
                // Passing 0 as the last argument means showPaymentDetails computes every change
                // bit itself, by OR-ing in a bit per argument.
                PaymentComposablesKt.showPaymentDetails(enterData, onGoToBalances, onInputFieldStateChanged, onConfirmPayment, onErrorAction, onTermsClicked, onSwitchClicked, (oh0.a_2) goBackReference, composer, 0);
                composer.G();
            } else if (remotePaymentState instanceof RemotePaymentState.LoadingError) {
                composer.M(398831959);
                // Only error5 is taken from the state and given directly to CloseHeader.
                ErrorMessage errorMessage = ((RemotePaymentState.LoadingError) remotePaymentState).error5;
                composer.M(398832919);
                boolean backChanged = composer.z(viewModel);
                Object goBack = composer.x();
                if (backChanged || goBack == empty) {
                    goBack = new RefreshAction(0, viewModel, RemotePaymentViewModel.class, "goBack", "goBack()V", 0);
                    composer.r(goBack);
                }
                oh0.a_2 onBack = (oh0.a_2) ((wh0.g_2) goBack);
                composer.G();
                CloseHeaderKt.CloseHeader(errorMessage, onBack, composer, 0);
                composer.G();
            } else {
                composer.M(398834333);
                FillBox.FillBox(null, composer, 0);
                composer.G();
            }
        }
        // Every path, whether skipped or drawn, returns the same ah0.i0_2.a.
        return ah0.i0_2.a;
    }
}
