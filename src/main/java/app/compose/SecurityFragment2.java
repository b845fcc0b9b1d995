package app.compose;

import android.os.Bundle;

import auth.blocked.AccountBlockHandler;
import common.base.BaseViewModel;
import app.analytics.r0_2;

/**
 * Forwards account-block handling to the supplied delegate and holds the SecurityData read from
 * the fragment arguments.
 */
public final class SecurityFragment2 extends BaseViewModel implements AccountBlockHandler {
    public final AccountBlockHandler delegate;
    public final lk0.c resultChannel;
    public SecurityData securityData;
    public final mk0.c stateFlow;

    public SecurityFragment2(AccountBlockHandler delegate) {
        this.delegate = delegate;
        this.resultChannel = lk0.k_2.a(0, 7, null);
        this.stateFlow = r0_2.u(this.resultChannel);
    }

    @Override
    public final void handleBlocked(BaseViewModel handleBlocked) {
        ph0.k_2.h(handleBlocked, "<this>");
        this.delegate.handleBlocked(handleBlocked);
    }

    @Override
    public final void onArgumentsReceived(Bundle bundle) {
        // Throws unless the bundle exists and carries ARGUMENT_SECURITY_DATA. On failure,
        // securityData keeps its previous value.
        if (bundle != null) {
            SecurityData securityData = (SecurityData) bundle.getParcelable("ARGUMENT_SECURITY_DATA");
            if (securityData != null) {
                this.securityData = securityData;
                return;
            }
        }
        throw new IllegalArgumentException("No data supplied ARGUMENT_SECURITY_DATA.");
    }
}
