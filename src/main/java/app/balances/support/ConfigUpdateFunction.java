/*
 * One-argument callback whose branch is chosen by kind at construction, with target cast to the
 * type that kind expects. Kind 0 forwards an ErrorInfo to the BalancesFragment's controller as its
 * network error. Any other kind passes a User to the value held by MainHost.userFlow and then
 * overwrites two static flags in BenefitUiMappersKt from that user's country, so every later
 * reader of those flags sees the latest user.
 */
package app.balances.support;

import app.payment6.BenefitUiMappersKt;
import app.errors.ErrorInfo;
import app.main.MainHost;
import domain.user.Country;
import domain.user.User;
import fi.velriria.mobile.balances.BalancesFragment;
import mk0.u0_2;

public final class ConfigUpdateFunction implements oh0.l_2 {

    private final int kind;
    private final Object target;

    public ConfigUpdateFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ErrorInfo errorInfo = (ErrorInfo) obj;
                BalancesFragment balancesFragment = (BalancesFragment) this.target;
                balancesFragment.getController().setNetworkError(errorInfo);
                return ah0.i0_2.a;
            default:
                User user = (User) obj;
                MainHost mainHost = (MainHost) this.target;
                ((u0_2) mainHost.userFlow.getValue()).f(user);
                // A null user leaves both flags false; a SWEDEN user sets wellnessEnabled true and
                // employerFlagEnabled false, and a FINLAND user the reverse.
                Country country = user != null ? user.country : null;
                Country sweden = Country.SWEDEN;
                boolean finland = false;
                BenefitUiMappersKt.wellnessEnabled = country == sweden;
                if ((user != null ? user.country : null) == Country.FINLAND) {
                    finland = true;
                }
                BenefitUiMappersKt.employerFlagEnabled = finland;
                return ah0.i0_2.a;
        }
    }
}
