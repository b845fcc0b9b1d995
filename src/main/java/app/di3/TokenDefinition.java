/*
 * Creates a RefreshTokenRepository from the Preferences and JwtDecoder that the receiver's a
 * method returns, the same pair the SessionRepository branch of RouteDefinition uses.
 */
package app.di3;

import app.auth.token.RefreshTokenRepository;
import app.livedata.JwtDecoder;
import app.preferences.Preferences;

public final class TokenDefinition implements oh0.p_2 {
    @Override
    public final Object y(Object receiver, Object argument) {
        zm0.a_2 single = (zm0.a_2) receiver;
        vm0.a_2 parametersHolder = (vm0.a_2) argument;
        ph0.k_2.h(single, "$this$single");
        ph0.k_2.h(parametersHolder, "it");
        return new RefreshTokenRepository((Preferences) single.a(ph0.d0_2.a.b(Preferences.class), null, null), (JwtDecoder) single.a(ph0.d0_2.a.b(JwtDecoder.class), null, null));
    }
}
