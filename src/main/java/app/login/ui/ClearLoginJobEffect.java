/*
 * Coroutine body that SelectLoginMethodScreen.Content builds for its view model and passes to
 * l2.u0_2.e. When it runs, it calls c(null) on the view model's job if one is set, then sets job
 * to null. b makes a fresh copy bound to a new continuation, invoke builds that copy and runs m at
 * once, and m never suspends.
 */
package app.login.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "fi.velriria.mobile.onboarding.selectmethod.SelectLoginMethodScreen$Content$1$1", f = "SelectLoginMethodScreen.kt", l = {}, m = "invokeSuspend")
public final class ClearLoginJobEffect extends gh0.i_2 implements Function2 {
    public final SelectLoginMethodViewModel viewModel;

    public ClearLoginJobEffect(SelectLoginMethodViewModel selectLoginMethodViewModel, Continuation<? super ClearLoginJobEffect> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = selectLoginMethodViewModel;
    }

    @Override
    public final Continuation b(Continuation continuation, Object obj) {
        return new ClearLoginJobEffect(this.viewModel, continuation);
    }

    @Override
    public final Object m(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed to m carries a failure.
        ResultKt.throwOnFailure(obj);
        SelectLoginMethodViewModel selectLoginMethodViewModel = this.viewModel;
        jk0.p1_2 job = selectLoginMethodViewModel.job;
        if (job != null) {
            job.c(null);
        }
        // The field is cleared even when no job was set, so afterward it is null in every case.
        selectLoginMethodViewModel.job = null;
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        jk0.c0_2 coroutineScope = (jk0.c0_2) obj;
        // The scope argument goes to b, which ignores it; only the continuation shapes the copy.
        return ((ClearLoginJobEffect) b((Continuation) obj2, coroutineScope)).m(Unit.INSTANCE);
    }
}
