/*
 * Contract for the BLIK payment component: it emits re.b_2 states, accepts edits to a_2 input and
 * exposes current b_2 input data.
 */
package app.payment.blik;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lk.a0_2;
import lk.g_2;
import lk.y_2;

import ve.a_2;
import ve.b_2;

public interface BlikComponent extends yf.e_2<re.b_2>, a0_2, g_2, y_2 {
    void observeInput(Function1<? super a_2, Unit> function1);
    b_2 getInputData();
}
