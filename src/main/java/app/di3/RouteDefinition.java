/*
 * Serves three outputs through y, chosen by kind: a SessionRepository built from Preferences and a
 * JwtDecoder, a call to Divider with an l2.k_2 receiver, and a QrCodeRepository built from a
 * QrCodeApi2, ComponentBinder and QrCodeStorage. Each branch casts the receiver itself. Kind 1
 * therefore needs an l2.k_2 receiver, while kind 0 and every other value need a zm0.a_2.
 */
package app.di3;

import app.livedata.JwtDecoder;
import app.payments.model.QrCodeApi2;
import app.preferences.Preferences;
import app.qrcode.QrCodeRepository;
import app.qrcode.storage.QrCodeStorage;
import app.session.SessionRepository;
import app.ui.compose.DividerKt;
import domain.resource.ComponentBinder;

public final class RouteDefinition implements oh0.p_2 {
    /** Selects which of this class's definitions {@link #y} builds. */
    public final int kind;

    /**
     * The byte only separates this constructor from the single-int one and is never read.
     */
    public RouteDefinition(byte ignored, int kind) {
        this.kind = kind;
    }

    /**
     * The int is ignored and kind is set to 1, so y always takes the Divider branch.
     */
    public RouteDefinition(int ignored) {
        this.kind = 1;
    }

    @Override
    public final Object y(Object receiver, Object argument) {
        switch (this.kind) {
            case 0: {
                zm0.a_2 single = (zm0.a_2) receiver;
                vm0.a_2 parametersHolder = (vm0.a_2) argument;
                ph0.k_2.h(single, "$this$single");
                ph0.k_2.h(parametersHolder, "it");
                return new SessionRepository((Preferences) single.a(ph0.d0_2.a.b(Preferences.class), null, null), (JwtDecoder) single.a(ph0.d0_2.a.b(JwtDecoder.class), null, null));
            }
            case 1: {
                l2.k_2 composer = (l2.k_2) receiver;
                DividerKt.Divider(ch0.c.c(1), composer);
                return ah0.i0_2.a;
            }
            default: {
                zm0.a_2 single = (zm0.a_2) receiver;
                vm0.a_2 parametersHolder = (vm0.a_2) argument;
                ph0.k_2.h(single, "$this$single");
                ph0.k_2.h(parametersHolder, "it");
                return new QrCodeRepository((QrCodeApi2) single.a(ph0.d0_2.a.b(QrCodeApi2.class), null, null), (ComponentBinder) single.a(ph0.d0_2.a.b(ComponentBinder.class), null, null), (QrCodeStorage) single.a(ph0.d0_2.a.b(QrCodeStorage.class), null, null));
            }
        }
    }
}
