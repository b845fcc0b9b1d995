/*
 * Defines a zero-argument action whose tag picks both the target's type and the effect. Tag 0
 * calls onBack on HowDoesItWorkScreenLambdas; tag 1 passes a list holding
 * SecurityStep.ForgotPinEntry(0), with false, to SecurityFlowViewModel.showNextStep; other tags
 * evaluate an i4_2 over an m4_2.
 */
package app.payment.qrcode;

import app.compose.SecurityFlowViewModel;
import app.security.SecurityStep;

import x1.i4_2;
import x1.m4_2;

// One action class shared by several call sites; the tag picks the action.
public final class TaggedAction implements oh0.a_2 {
  public final int tag;
  public final Object target;

  public TaggedAction(final int tag, final Object target) {
    this.tag = tag;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    switch (this.tag) {
      case 0:
        ((HowDoesItWorkScreenLambdas) this.target).onBack.invoke();
        return ah0.i0_2.a;
      case 1:
        ((SecurityFlowViewModel) this.target).showNextStep(bh0.s_2.h(new SecurityStep.ForgotPinEntry(0)), false);
        return ah0.i0_2.a;
      default:
        m4_2 state = (m4_2) this.target;
        // A null target yields false without building an i4_2; otherwise the Boolean result is
        // unboxed and boxed again as the return value.
        return state != null ? ((Boolean) new i4_2(state).invoke()).booleanValue() : false;
    }
  }
}
