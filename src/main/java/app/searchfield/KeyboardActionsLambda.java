/*
 * One function object with two behaviours, fixed by whichever constructor is used. Kind 0 holds a
 * query, an optional controller and a callback. On invoke it calls hide or show on the controller
 * depending on v_2.C(query), then hands the query to the callback. Kind 1 maps each incoming value
 * through onAction to an h0_2 source. When that source differs from the one held in sourceRef, it
 * removes the old source's entry from the mediator and registers the new source with an h1_2
 * callback.
 */
package app.searchfield;

import ah0.i0_2;

import app.regex.v_2;

import java.io.Serializable;

import l7.h0_2;
import l7.h1_2;
import l7.i1_2$a;
import l7.k0_2;

import ph0.c0_2;

import x1.r1_2;

import z3.n3_2;

public final class KeyboardActionsLambda implements oh0.l_2 {
    public final int kind;
    /**
     * For kind 0 this holds the query String, and extra holds the controller. For kind 1 it holds
     * the c0_2 reference, and extra holds the mediator. The casts in invoke are only valid for the
     * kind that constructor set.
     */
    public final Serializable value;
    public final Object extra;
    public final oh0.l_2 onAction;

    public KeyboardActionsLambda(String query, n3_2 keyboardController, oh0.l_2 onAction) {
        this.kind = 0;
        this.value = query;
        this.extra = keyboardController;
        this.onAction = onAction;
    }

    public KeyboardActionsLambda(oh0.l_2 onAction, c0_2 sourceRef, k0_2 mediator) {
        this.kind = 1;
        this.onAction = onAction;
        this.value = sourceRef;
        this.extra = mediator;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                String query = (String) this.value;
                n3_2 controller = (n3_2) this.extra;
                ph0.k_2.h((r1_2) obj, "$this$KeyboardActions");
                // hide the keyboard once there is a query, keep it open otherwise
                if (!v_2.C(query)) {
                    // A null controller is allowed; in that case only the callback runs.
                    if (controller != null) {
                        controller.hide();
                    }
                } else if (controller != null) {
                    controller.show();
                }
                // The callback runs in both branches, after the controller call, and always
                // receives the query captured at construction.
                this.onAction.invoke(query);
                return i0_2.a;
            }
            default: {
                c0_2 sourceRef = (c0_2) this.value;
                k0_2 mediator = (k0_2) this.extra;
                h0_2 newSource = (h0_2) this.onAction.invoke(obj);
                Object currentSource = sourceRef.a;
                // swap the observed source when the mapped one changes
                if (currentSource != newSource) {
                    if (currentSource != null) {
                        h0_2 oldSource = (h0_2) currentSource;
                        k0_2.a_2 registered = (k0_2.a_2) mediator.l.b(oldSource);
                        // If mediator.l has no entry for the old source, nothing is removed, but
                        // sourceRef is still replaced below.
                        if (registered != null) {
                            registered.a.i(registered);
                        }
                    }
                    // sourceRef is updated before registering. A null source therefore clears the
                    // reference and leaves nothing registered.
                    sourceRef.a = newSource;
                    if (newSource != null) {
                        h1_2 callback = new h1_2(mediator);
                        mediator.l(newSource, new i1_2$a(callback));
                    }
                }
                return i0_2.a;
            }
        }
    }
}
