/*
 * Two composables for the security settings screen. SecurityScreen resolves a SecurityViewModel
 * from the current ViewModelStoreOwner, collects its state and passes both to
 * SecuritySettingsContent inside WorkChainUtils.ComposeSelector. SecurityContent builds a titled
 * screen over a painted background. Its single column holds the SecurityEvent message host, the
 * switch section and, when the data allows, primary and secondary action buttons. Both composables
 * store replay lambdas in the scope returned by X().
 */
package app.security2;

import app.onboarding2.ContinueScreenLambda;
import app.security.SecretsResult;
import app.theme.ColorPalette;
import app.theme.Dimens;
import app.ui.buttons.ActionButtonKt;
import app.ui.screen.TitledScreenKt;
import app.util.Conditions;
import app.analytics.r1_2;
import f3.r1_2$a;
import fi.eventbrokers.sporttipassimobile.R;
import i1.x2_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import l2.g2_2;
import l2.l4_2;
import l2.p2_2;
import l2.s1_2;
import l7.o1_2;
import work.WorkChainUtils;
import y3.d0_2$a;
import y3.g_2$a_2$a;

public final class SecurityScreenKt {
    public static final void SecurityScreen(SecurityViewModel viewModel, l2.k_2 composer, int changed) {
        l2.n_2 composerImpl = composer.h(503503913);
        // changed | 2 sets the viewModel group to matching, so only bit 0 decides. With bit 0
        // clear the masked value is 2 and the body is bypassed if i() returns true.
        if (((changed | 2) & 3) == 2 && composerImpl.i()) {
            composerImpl.F();
        } else {
            composerImpl.w0();
            // With bit 0 set and d0() false, the viewModel argument is kept. In every other case
            // it is replaced by the one resolved below, and the argument has no effect.
            if ((changed & 1) != 0 && !composerImpl.d0()) {
                composerImpl.F();
            } else {
                o1_2 viewModelStoreOwner = p7.b_2.a(composerImpl);
                // Without a ViewModelStoreOwner in scope there is nowhere to keep the view model,
                // so composition stops with IllegalStateException.
                if (viewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // Owners implementing l7.t_2 supply their own default creation extras; every other
                // owner gets o7.a_2.a_3.b.
                o7.a_2 extrasDefault = (viewModelStoreOwner instanceof l7.t_2) ? ((l7.t_2) viewModelStoreOwner).getDefaultViewModelCreationExtras() : o7.a_2.a_3.b;
                viewModel = (SecurityViewModel) p7.c.a(Reflection.getOrCreateKotlinClass(SecurityViewModel.class), viewModelStoreOwner, null, null, extrasDefault, composerImpl);
            }
            composerImpl.W();

            s1_2 state = r1_2.b(viewModel.state, composerImpl);
            WorkChainUtils.ComposeSelector(null, t2.f_2.b(-1477667725, new SecuritySettingsContent(viewModel, state), composerImpl), composerImpl, 48);
        }
        p2_2 scope = composerImpl.X();
        if (scope != null) {
            // The replay lambda gets the resolved viewModel, not the original argument, together
            // with the original changed value.
            scope.d = new ContinueScreenLambda(viewModel, changed, 1);
        }
    }

    /**
     * Each of the seven parameters adds a code to changed, the larger value meaning a difference:
     * 4/2 for the delegate, then 32/16, 256/128, 2048/1024, 16384/8192, 131072/65536 and
     * 1048576/524288 for the rest in order. The caller's bits are ORed in as they are.
     */
    public static final void SecurityContent(final SecurityDelegate securityDelegate, final SecurityUiState securityUiState, final Function0<Unit> onPrimaryButtonClick, final Function0<Unit> onSecondaryButtonClick, final Function0<Unit> onToggleClick, final Function0<Unit> onDetailsClick, final Function0<Unit> onBackClick, l2.k_2 composer, final int changed) {
        l2.n_2 composerImpl = composer.h(-326813244);
        int dirty = changed | (composerImpl.L(securityDelegate) ? 4 : 2) | (composerImpl.z(securityUiState) ? 32 : 16) | (composerImpl.z(onPrimaryButtonClick) ? 256 : 128) | (composerImpl.z(onSecondaryButtonClick) ? 2048 : 1024) | (composerImpl.z(onToggleClick) ? 16384 : 8192) | (composerImpl.z(onDetailsClick) ? 131072 : 65536) | (composerImpl.z(onBackClick) ? 1048576 : 524288);
        // The mask 0x92493 is bit 0 plus every matching code. The seven matching codes sum to
        // 2+16+128+1024+8192+65536+524288 = 599186, so only a fully unchanged call with bit 0
        // clear can be bypassed.
        if ((0x92493 & dirty) == 599186 && composerImpl.i()) {
            composerImpl.F();
        } else {
            long background = ColorPalette.colorSlot07;
            r1_2$a shape = f3.r1_2.a;
            // onBackClick's group sits at bits 19 to 21. dirty >> 15 & 0x70 moves it to bits 4 to
            // 6, the slot of TitledScreen's second argument where onBackClick is passed, and 0xc00
            // is ORed on top.
            TitledScreenKt.TitledScreen(androidx.compose.foundation.a_2.b(androidx.compose.ui.e_2.a_2.a, background, shape), onBackClick, R.string.security_title, t2.f_2.b(-779471296, new Function2() {
                @Override
                public final Object invoke(Object o, Object o1) {
                    l2.k_2 innerComposer = (l2.k_2) o;
                    // Only bits 0 and 1 of the content lambda's integer are tested. A value of 2
                    // with i() true skips building the column.
                    if ((((Number) o1).intValue() & 3) == 2 && innerComposer.i()) {
                        innerComposer.F();
                    } else {
                        q1.u_2 columnPolicy = q1.s_2.a(q1.b_2.c, y2.c.a_2.m, innerComposer, 0);
                        int hashCode = Long.hashCode(innerComposer.k());
                        g2_2 localMap = innerComposer.o();
                        androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.a;
                        androidx.compose.ui.e_2 materialized = androidx.compose.ui.c.c(companion, innerComposer);
                        y3.g_2.o0.getClass();
                        d0_2$a nodeConstructor = y3.g_2.a_2.b_5;
                        // When j() returns null, e3.d_2.e() runs and the following throw null
                        // ensures this branch never reaches node creation.
                        if (innerComposer.j() == null) {
                            e3.d_2.e();
                            throw null;
                        }
                        innerComposer.D();
                        if (innerComposer.f()) {
                            innerComposer.A(nodeConstructor);
                        } else {
                            innerComposer.p();
                        }
                        l4_2.a(columnPolicy, innerComposer, y3.g_2.a_2.g_4);
                        l4_2.a(localMap, innerComposer, y3.g_2.a_2.f_4);
                        g_2$a_2$a setKeyHash = y3.g_2.a_2.j;
                        if (innerComposer.f() || !Intrinsics.areEqual(innerComposer.x(), hashCode)) {
                            x2_2.c(hashCode, innerComposer, hashCode, setKeyHash);
                        }
                        l4_2.a(materialized, innerComposer, y3.g_2.a_2.d_4);
                        // The message host is the first child of the column, above the switch
                        // section, and receives the same delegate.
                        SecurityResultHostKt.SecurityResultHost(securityDelegate, null, innerComposer, 0);
                        SecurityUiState uiState = securityUiState;
                        SecretsResult data = uiState.data;
                        boolean switchChecked = data.switchChecked;
                        boolean switchEnabled = data.switchEnabled;
                        // switchChecked and switchEnabled come from the SecretsResult, not from
                        // masterSwitchUi, and null is passed as the modifier.
                        SecurityComposables.SecuritySwitchSection(null, uiState.masterSwitchUi, switchChecked, switchEnabled, onToggleClick, onDetailsClick, innerComposer, 0);
                        innerComposer.M(438602424);
                        // The two action buttons are only shown when the data allows them
                        if (Conditions.isTrue(uiState.data.actionsAvailable)) {
                            // Both buttons get the same top gap built from spacingLarge.
                            float topPadding = Dimens.spacingLarge;
                            androidx.compose.ui.e_2 primaryModifier = androidx.compose.foundation.layout.e_2.g(companion, 0.0F, topPadding, 0.0F,
                                    0.0F, 13);
                            innerComposer.M(438605317);
                            Function0<Unit> onPrimary = onPrimaryButtonClick;
                            // The primary click wrapper is rebuilt when L reports onPrimary as
                            // different or the slot reads empty. The secondary handler goes to its
                            // button directly with no remembered wrapper.
                            boolean onPrimaryChanged = innerComposer.L(onPrimary);
                            Object remembered = innerComposer.x();
                            if (onPrimaryChanged || remembered == l2.k_2.a_2.a) {
                                remembered = new SecurityClickLambda(0, onPrimary);
                                innerComposer.r(remembered);
                            }
                            Function0 onPrimaryClick = (Function0) remembered;
                            innerComposer.G();
                            ActionButtonKt.ActionButton(primaryModifier, onPrimaryClick, false, SecurityScreenSingletons.primaryButtonContent, innerComposer, 3072, 4);
                            androidx.compose.ui.e_2 secondaryModifier = androidx.compose.foundation.layout.e_2.g(companion, 0.0F, topPadding, 0.0F,
                                    0.0F, 13);
                            t2.e_2 secondaryContent = SecurityScreenSingletons.secondaryButtonContent;
                            ActionButtonKt.ActionButton(secondaryModifier, onSecondaryButtonClick, false, secondaryContent, innerComposer, 3072, 4);
                        }
                        // G() ends the group started before the condition on both paths, so the
                        // group structure is the same whether or not the buttons appear.
                        innerComposer.G();
                        innerComposer.s();
                    }
                    return Unit.INSTANCE;
                }
            }, composerImpl), composerImpl, dirty >> 15 & 0x70 | 0xc00);
        }
        // SecurityContentLambda is given all seven arguments and the original changed value for
        // replay.
        p2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new SecurityContentLambda(securityDelegate, securityUiState, onPrimaryButtonClick, onSecondaryButtonClick, onToggleClick, onDetailsClick, onBackClick, changed);
        }
    }
}
