/*
 * Turns a SecurityResult into follow-up work on a SecurityViewModel. invoke matches the result
 * against GoBack, Success or Failure, passes the matching emitter to e_2.c together with k1_2.a of
 * the view model, and then navigates back.
 */
package fi.velriria.mobile.pin.v2;

import ah0.i0_2;
import ah0.o_2;

import jk0.e_2;

import l7.k1_2;

import app.menu.NavigationCommand;

import oh0.l_2;

import ph0.j_2;
import ph0.k_2;

import app.compose.OnCompletedResetEmitter;
import app.compose.OnCompletedResultEmitter;
import app.compose.OnCompletedStatusEmitter;
import app.compose.SecurityResult;
import security.SecurityViewModel;

public final class DalmeRiaEventHandler extends j_2 implements l_2 {
    public DalmeRiaEventHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        SecurityResult securityResult = (SecurityResult) obj;
        k_2.h(securityResult, "p0");
        // The inherited field b is cast to SecurityViewModel; the getClass() call after it throws
        // NullPointerException if that value is null.
        SecurityViewModel securityViewModel = (SecurityViewModel) this.b;
        securityViewModel.getClass();
        // GoBack and Success are compared with equals against their singleton instances. Failure
        // is matched by type, so the result object itself can be handed to its emitter.
        if (securityResult.equals(SecurityResult.GoBack.instance)) {
            e_2.c(k1_2.a(securityViewModel), null, null, new OnCompletedResetEmitter(securityViewModel, null), 3);
        } else if (securityResult.equals(SecurityResult.Success.instance)) {
            e_2.c(k1_2.a(securityViewModel), null, null, new OnCompletedStatusEmitter(securityViewModel, null), 3);
        } else if (securityResult instanceof SecurityResult.Failure) {
            e_2.c(k1_2.a(securityViewModel), null, null, new OnCompletedResultEmitter(securityViewModel, securityResult, null), 3);
        } else {
            // A result of any other kind throws here, before the back navigation below, so no
            // navigation happens for it.
            throw new o_2();
        }
        // Reached for each of the three known results, after that result's emitter has been passed
        // to e_2.c.
        securityViewModel.navigate(NavigationCommand.BackCommand.INSTANCE);
        return i0_2.a;
    }
}
