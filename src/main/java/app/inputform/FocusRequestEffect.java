/*
 * Coroutine body that asks focusRequester for focus at most once per run, gated on two values
 * fixed at construction. InputField builds it with windowInfo as state and its enabled flag as
 * shouldFocus. y then runs it: b copies the fields onto the supplied continuation, and m does the
 * check and returns i0_2.a without suspending.
 */
package app.inputform;

import ah0.i0_2;

import d3.y_2;

import jk0.c0_2;

import z3.d4_2;

/**
 * Coroutine that requests focus on the text field when {@code state.a()} is true
 * and {@code shouldFocus} is set.
 */
@gh0.e_2(c = "fi.velriria.mobile.compose.ui.inputform.OutlinedInputFormKt$OutlinedInputForm$7$1", f = "OutlinedInputForm.kt", l = {}, m = "invokeSuspend")
public final class FocusRequestEffect extends gh0.i_2 implements oh0.p_2 {
    public final d4_2 state;
    // Filled from the constructor's isFocused parameter, and InputField passes its enabled
    // argument there.
    public final boolean shouldFocus;
    public final y_2 focusRequester;

    public FocusRequestEffect(
            d4_2 state,
            boolean isFocused,
            y_2 focusRequester,
            eh0.e_2<? super FocusRequestEffect> continuation) {
        super(2, (eh0.e_2) continuation);
        this.state = state;
        this.shouldFocus = isFocused;
        this.focusRequester = focusRequester;
    }

    @Override
    public final eh0.e_2 b(eh0.e_2 continuation, Object obj) {
        return new FocusRequestEffect(this.state, this.shouldFocus, this.focusRequester, continuation);
    }

    @Override
    public final Object m(Object obj) {
        fh0.a_2 coroutineSingletons = fh0.a_2.COROUTINE_SUSPENDED;
        ah0.t_2.b(obj);
        // If either value is false, focusRequester is left untouched and the run still completes
        // with i0_2.a.
        if (this.state.a() && this.shouldFocus) {
            y_2.b(this.focusRequester);
        }
        return i0_2.a;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        c0_2 scope = (c0_2) obj;
        return ((FocusRequestEffect) b((eh0.e_2) obj2, scope)).m(i0_2.a);
    }
}
