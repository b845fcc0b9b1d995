/*
 * Coroutine body that marks the credentials form as loading. m rethrows a failed result, then
 * calls setLoading(true), which also clears any error, and finishes with Unit without suspending.
 * b makes a fresh instance bound to the given continuation, and invoke runs such a fresh instance
 * rather than this one.
 */
package onboarding.credentials;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

public final class HandleResourceSuspendLambda extends gh0.i_2 implements Function2 {
   public final EnterCredentialsViewModel viewModel;

   public HandleResourceSuspendLambda(EnterCredentialsViewModel viewModel, Continuation<? super HandleResourceSuspendLambda> continuation) {
      super(2, (Continuation)continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation b(Continuation continuation, Object value) {
      return new HandleResourceSuspendLambda(this.viewModel, continuation);
   }

   @Override
   public final Object m(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      this.viewModel.setLoading(true);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      Unit unit = (Unit)value;
      return ((HandleResourceSuspendLambda)this.b((Continuation)continuation, unit)).m(Unit.INSTANCE);
   }
}
