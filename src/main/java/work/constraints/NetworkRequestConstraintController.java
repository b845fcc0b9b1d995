/*
 * Constraint controller keyed on workSpec.j.a(). b accepts a work spec when that value is
 * non-null. a throws for any spec that b accepts. c hands a NetworkRequestFlowBlock, built from
 * the constraints and this controller, to r0_2.f and returns the result.
 */
package work.constraints;

import android.net.ConnectivityManager;

import app.analytics.r0_2;

import ph0.Intrinsics;

import app.work.Constraints;

import wb.ConstraintController;

import zb.WorkSpec;

public final class NetworkRequestConstraintController implements ConstraintController {
    public final ConnectivityManager connectivityManager;

    public NetworkRequestConstraintController(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final boolean a(WorkSpec workSpec) {
        // For any spec that b accepts this throws; for every other spec it returns false.
        if (b(workSpec)) {
            throw new IllegalStateException(
                    "isCurrentlyConstrained() must never be called onNetworkRequestConstraintController. isCurrentlyConstrained() is called only on older platforms where NetworkRequest isn't supported".toString());
        }
        return false;
    }

    @Override
    public final boolean b(WorkSpec workSpec) {
        Intrinsics.h(workSpec, "workSpec");
        // A spec counts as handled here exactly when j.a() returns non-null.
        return workSpec.j.a() != null;
    }

    @Override
    public final mk0.b_2 c(Constraints constraints) {
        Intrinsics.h(constraints, "constraints");
        return r0_2.f(new NetworkRequestFlowBlock(constraints, this, null));
    }
}
