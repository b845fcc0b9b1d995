/*
 * Function reference that, when invoked, calls resetCountdown on its receiver, which must be an
 * EnterCredentialsViewModel, and returns Unit.
 */
package onboarding.credentials;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ResetCountdownFunction extends ph0.j_2 implements Function0 {
   @Override
   public final Object invoke() {
      ((EnterCredentialsViewModel)this.b).resetCountdown();
      return Unit.INSTANCE;
   }

   public ResetCountdownFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
      super(arity, receiver, owner, name, signature, flags);
   }
}
