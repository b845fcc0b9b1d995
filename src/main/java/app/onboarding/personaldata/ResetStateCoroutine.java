/*
 * Coroutine body that returns the view model to a fresh state when the screen content is entered.
 * It passes any stored validationJob to c(null), clears that field, and hands a newly built
 * initial state to the state flow's l method. It finishes in one step without suspending.
 */
package app.onboarding.personaldata;

import jk0.p1_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import mk0.k1_2;

@DebugMetadata(c = "fi.velriria.mobile.onboarding.addpersonaldata.AddPersonalDataScreen$Content$1$1", f = "AddPersonalDataScreen.kt", l = {}, m = "invokeSuspend")
public final class ResetStateCoroutine extends SuspendLambda implements Function2 {
    public final PersonalDataViewModel viewModel;

    public ResetStateCoroutine(PersonalDataViewModel viewModel, Continuation<? super ResetStateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    // b makes a fresh instance for the given continuation, and invoke runs it at once with Unit,
    // so each call starts from the captured view model.
    @Override
    public final Continuation b(Continuation continuation, Object obj) {
        return new ResetStateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PersonalDataViewModel personalDataViewModel = this.viewModel;
        p1_2 it = personalDataViewModel.validationJob;
        if (it != null) {
            it.c(null);
        }
        // Cleared so that a later Continue or reset does not act on this job again.
        personalDataViewModel.validationJob = null;
        k1_2 mutableStateFlow = personalDataViewModel.stateFlow;
        // createInitialState builds new FieldHandler objects and fresh field states, so any text
        // typed before the reset is dropped.
        PersonalDataUiState initialState = personalDataViewModel.createInitialState();
        mutableStateFlow.getClass();
        mutableStateFlow.l(null, initialState);
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((ResetStateCoroutine) b((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }
}
