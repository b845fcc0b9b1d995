/*
 * Resets an InfoViewModel to its starting state when run as a coroutine body. It calls c(null) on
 * any job stored in the view model, clears that field, and passes a fresh InfoUiState holding only
 * the configuration to the view model's events. InfoScreenHost builds one per view model and hands
 * it to u0_2.e with Unit as the key.
 */
package app.onboarding.info;

import ah0.ResultKt;
import ah0.Unit;

import eh0.Continuation;

import app.coroutine.CoroutineSingletons;

import gh0.DebugMetadata;
import gh0.SuspendLambda;

import jk0.c0_2;
import jk0.p1_2;

import mk0.k1_2;

import oh0.Function2;

@DebugMetadata(
        c = "com.example.mobile.onboarding.info.InfoScreen$Content$1$1",
        f = "InfoScreen.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ConfigurationResetCollector extends SuspendLambda implements Function2 {
    public final InfoViewModel viewModel;

    public ConfigurationResetCollector(InfoViewModel viewModel,
            Continuation<? super ConfigurationResetCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation b(Continuation completion, Object value) {
        return new ConfigurationResetCollector(this.viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        InfoViewModel model = this.viewModel;
        p1_2 runningJob = model.job;
        if (runningJob != null) {
            runningJob.c(null);
        }
        model.job = null;
        k1_2 events = model.events;
        // The one-argument constructor sets loading to ButtonType.NONE and error to null, so both
        // buttons become enabled again and any banner disappears.
        InfoUiState resetState = new InfoUiState(model.configuration);
        events.l(null, resetState);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        c0_2 coroutineScope = (c0_2) scope;
        return ((ConfigurationResetCollector) b((Continuation) continuation, coroutineScope))
                .invokeSuspend(Unit.INSTANCE);
    }
}
