/*
 * Runs when the token-activation flow completes. invoke builds a new coroutine body bound to the
 * given continuation and runs it at once. That body rethrows a failed result, or else logs one
 * debug line and returns Unit.
 */
package app.activate;

import app.coroutine.CoroutineSingletons;

import continuations.DebugMetadata;

import continuations.SuspendLambda;

import core.ResultKt;

import core.Unit;

import coroutines.Continuation;

import flow.FlowCollector;

import functions.Function3;

import logging.AppLogger;

@DebugMetadata(c = "fi.velriria.mobile.user.nfc.NfcViewModel$activateToken$4", f = "NfcViewModel.kt", l = {}, m = "invokeSuspend")
public final class ActivateTokenCompletion extends SuspendLambda implements Function3 {
    public ActivateTokenCompletion(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows the exception held in a failed result before anything is logged.
        ResultKt.throwOnFailure(result);
        AppLogger.instance.debug("activateToken - completed");
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowCollector collector = (FlowCollector) obj;
        Throwable cause = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        // The collector and cause are not passed on, so normal and failed completion log the same
        // line.
        return new ActivateTokenCompletion(3, continuation).invokeSuspend(Unit.INSTANCE);
    }
}
