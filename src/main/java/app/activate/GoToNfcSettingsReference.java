/*
 * Bound no-argument callback that logs the request and starts GoToNfcSettingsContinuation through
 * jk0.e_2.c with k1_2.a(nfcViewModel). It returns at once, and unlike the activate and remove
 * paths it chains no T() call on the result.
 */
package app.activate;

import l7.k1_2;

public final class GoToNfcSettingsReference extends ph0.j_2 implements oh0.a_2 {
    public GoToNfcSettingsReference(final int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        final NfcViewModel nfcViewModel = (NfcViewModel) this.b;
        rn0.a_2.a.a("goToNfcSettings()");
        jk0.e_2.c(k1_2.a(nfcViewModel), null, null, new GoToNfcSettingsContinuation(nfcViewModel, null), 3);
        return ah0.i0_2.a;
    }
}
