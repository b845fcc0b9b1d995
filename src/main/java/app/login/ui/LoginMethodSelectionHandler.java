/*
 * Coroutine body that reacts to one Resource emitted while a chosen LoginMethod is processed. On
 * Success it calls proceed on the view model's retry action. Then, for every kind of Resource, it
 * rewrites the view model's UI state so that only the chosen option is flagged as loading, and
 * only while the Resource is Loading. An Error becomes the shown ErrorInfo unless it is an
 * UnsupportedAppVersionError. b copies the handler for a new continuation and stores the Resource,
 * invoke chains b and m, and m finishes without suspending.
 */
package app.login.ui;

import errors.ErrorInfo;

import java.util.LinkedHashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

import onboarding.LoginMethod;

import resource.ErrorType;
import domain.resource.Resource;

@DebugMetadata(c = "fi.velriria.mobile.onboarding.selectmethod.SelectLoginMethodViewModel$handleLoginMethodSelection$2", f = "SelectLoginMethodViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoginMethodSelectionHandler extends gh0.i_2 implements Function2 {
    // Holds the Resource handed to b; m casts it back to Resource, so b must receive one.
    public Object result;
    public final SelectLoginMethodViewModel viewModel;
    public final LoginMethod option;

    public LoginMethodSelectionHandler(SelectLoginMethodViewModel selectLoginMethodViewModel, LoginMethod loginMethod, Continuation<? super LoginMethodSelectionHandler> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = selectLoginMethodViewModel;
        this.option = loginMethod;
    }

    @Override
    public final Continuation b(Continuation continuation, Object obj) {
        LoginMethodSelectionHandler loginMethodSelectionHandler = new LoginMethodSelectionHandler(this.viewModel, this.option, continuation);
        // Stored on the copy because m reads the value from this field, not from its own argument,
        // which invoke sets to Unit.
        loginMethodSelectionHandler.result = obj;
        return loginMethodSelectionHandler;
    }

    @Override
    public final Object m(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Resource resource = (Resource) this.result;
        resource.getClass();
        boolean z = resource instanceof Resource.Success;
        SelectLoginMethodViewModel selectLoginMethodViewModel = this.viewModel;
        // Success calls proceed on the retry action before the state update below; the data is
        // cast to Unit but not used.
        if (z) {
            Unit unit = (Unit) ((Resource.Success) resource).requireData();
            selectLoginMethodViewModel.retryAction.proceed();
            Unit done = Unit.INSTANCE;
        }
        mk0.k1_2 mutableStateFlow = selectLoginMethodViewModel.mutableUiState;
        Object current;
        SelectLoginMethodUiState state;
        LinkedHashMap linkedHashMap;
        ErrorInfo errorInfo;
        // Mark only the selected option as loading while the request runs, and show any error except an unsupported app version.
        do {
            Object value;
            current = value = mutableStateFlow.getValue();
            state = (SelectLoginMethodUiState) value;
            Iterable<LoginMethod> iterable = (Iterable) state.onboardingOptions;
            int capacity;
            // Capacity is the value from g, floored at 16; for example, a g result of 4 gives 16.
            linkedHashMap = new LinkedHashMap<>(capacity = (capacity = bh0.j0_2.g(bh0.t_2.p(iterable, 10))) < 16 ? 16 : capacity);
            for (Object element : iterable) {
                Object key;
                Object entry = key = element;
                LoginMethod loginMethod = (LoginMethod) key;
                // Example: with options [A, B] and a Loading resource for B, the map becomes
                // {A=false, B=true}; for Success or Error every value is false. Entries follow the
                // order of onboardingOptions.
                linkedHashMap.put(entry, resource instanceof Resource.Loading && loginMethod == option);
            }
            ErrorType errorType;
            // An UnsupportedAppVersionError gets the same null error as Success and Loading, so
            // any error shown before is cleared rather than replaced.
            if (resource instanceof Resource.Error && !((errorType = ((Resource.Error) resource).type) instanceof ErrorType.OnboardingError.UnsupportedAppVersionError)) {
                ErrorInfo.Companion.getClass();
                errorInfo = ErrorInfo.Companion.fromError(errorType);
            } else {
                errorInfo = null;
            }
        } while (!mutableStateFlow.j(current, SelectLoginMethodUiState.copyWithLoadingStates$default(state, linkedHashMap, errorInfo)));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Resource resource = (Resource) obj;
        return ((LoginMethodSelectionHandler) b((Continuation) obj2, resource)).m(Unit.INSTANCE);
    }
}
