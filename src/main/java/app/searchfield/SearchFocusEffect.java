/*
 * A Kotlin coroutine block built on gh0.i_2. Each run calls y_2.b on the focus requester if
 * autoFocus is true, and does nothing otherwise. y creates a new instance through b, bound to the
 * given continuation, and runs its m step with i0_2.a.
 */
package app.searchfield;

import ah0.i0_2;

import d3.y_2;

import jk0.c0_2;

@gh0.e_2(c = "fi.velriria.mobile.compose.ui.input.SearchTextFieldKt$SearchTextField$1$1", f = "SearchTextField.kt", l = {}, m = "invokeSuspend")
public final class SearchFocusEffect extends gh0.i_2 implements oh0.p_2 {
    public final boolean autoFocus;
    public final y_2 focusRequester;

    public SearchFocusEffect(boolean autoFocus, y_2 focusRequester, eh0.e_2<? super SearchFocusEffect> continuation) {
        super(2, (eh0.e_2) continuation);
        this.autoFocus = autoFocus;
        this.focusRequester = focusRequester;
    }

    @Override
    public final eh0.e_2 b(eh0.e_2 completion, Object obj) {
        // The copy carries the same autoFocus and focusRequester. Each call to y therefore works
        // on a fresh object tied to its own completion.
        return new SearchFocusEffect(this.autoFocus, this.focusRequester, completion);
    }

    @Override
    public final Object m(Object obj) {
        fh0.a_2 suspended = fh0.a_2.COROUTINE_SUSPENDED;
        // m has no suspension point. It checks the incoming result with ah0.t_2.b, does the
        // optional y_2.b call and returns i0_2.a in one pass.
        ah0.t_2.b(obj);
        if (this.autoFocus) {
            y_2.b(this.focusRequester);
        }
        return i0_2.a;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        c0_2 scope = (c0_2) obj;
        return ((SearchFocusEffect) b((eh0.e_2) obj2, scope)).m(i0_2.a);
    }
}
