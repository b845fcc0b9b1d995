/*
 * Runs as a suspend lambda for each Resource emitted for the JWT and reacts only to errors. An
 * Error moves the view model's status to ERROR with GENERIC_ERROR. Loading and Success leave the
 * state untouched. Each call to invoke builds a fresh instance through b, stores the resource and
 * runs the body at once.
 */
package app.balances.finnair;

import ah0.ResultKt;
import ah0.Unit;

import domain.resource.Resource;

import eh0.Continuation;

import gh0.DebugMetadata;
import gh0.SuspendLambda;

import oh0.Function2;

@DebugMetadata(
        c = "fi.velriria.mobile.balances.finnair.AddFinnairViewModel$_jwtResource$2$1",
        f = "AddFinnairViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class JwtResourceCollector extends SuspendLambda implements Function2 {

    public Object result;
    public final AddFinnairViewModel viewModel;

    public JwtResourceCollector(final AddFinnairViewModel viewModel, final Continuation<? super JwtResourceCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation b(final Continuation continuation, final Object o) {
        // A new instance per emission keeps each resource in its own result field instead of
        // sharing one mutable lambda.
        final JwtResourceCollector jwtResourceCollector = new JwtResourceCollector(this.viewModel, continuation);
        jwtResourceCollector.result = o;
        return jwtResourceCollector;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // If the resumed value carries a failure, it is rethrown here before the resource is
        // inspected.
        ResultKt.throwOnFailure(o);
        if ((Resource) this.result instanceof Resource.Error) {
            this.viewModel.viewState.j(FinnairStatus.ERROR);
            this.viewModel.errorKey.j(FinnairError.GENERIC_ERROR);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Resource resource = (Resource) o;
        // The resource is bound through b and the body is run straight away with Unit as the
        // resumed value.
        return ((JwtResourceCollector) this.b((Continuation) o1, resource)).invokeSuspend(Unit.INSTANCE);
    }
}
