/*
 * Builds the login-method selection list. LoginMethodList emits one entry per method: ordinals 0
 * to 2 go to LoginMethodButton, ordinal 3 gets an info text plus CreateAccountButton, and a
 * NoBankIdButton follows the BANK_ID entry. Each function opens a group with h and builds a dirty
 * bitmask from the incoming flags and per-argument checks. It calls F instead of emitting content
 * when every argument reports unchanged. Click actions are cached through x and r and rebuilt only
 * when their inputs report a change. Finally each function puts an object in the scope's d field
 * that repeats the same call with the same arguments.
 */
package app.login.ui;

import ah0.i0_2;

import app.theme.ColorPalette;
import app.theme.Dimens;
import app.theme.Typography;

import app.ui.compose.IconTextRow;
import app.ui.compose.InfoText;
import app.ui.compose.LoadingIndicatorKt;
import app.ui.compose.PillSurfaceKt;
import app.ui.compose.SecondaryButtonKt;

import buttons.BankIdLoginButton;
import buttons.LoginButton;
import buttons.StandardLoginButton;

import fi.eventbrokers.sporttipassimobile.R;

import j2.c6_2;

import j4.x1_2;

import l2.g2_2;
import l2.k_2$a_2$a;
import l2.l4_2;
import l2.p2_2;

import onboarding.LoginMethod;

import q1.c2_2;

import y3.d0_2$a;
import y3.g_2$a_2$a;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class LoginScreenKt {
    /**
     * Shows the no-BankID text as a clickable line that runs onClick. Bits 2/4 come from a check
     * on the string resource id, and bits 16/32 come from onClick.
     */
    public static final void NoBankIdButton(oh0.a_2 onClick, l2.k_2 composer, int changed) {
        int dirty;
        ph0.k_2.h(onClick, "onClick");
        l2.n_2 startedComposer = composer.h(1740231941);
        if ((changed & 6) == 0) {
            dirty = (startedComposer.d(R.string.onboarding_no_bankid_button) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // When the caller left onClick's bits at zero, z decides: 32 if it reports a change, 16 if
        // not.
        if ((changed & 48) == 0) {
            dirty |= startedComposer.z(onClick) ? 32 : 16;
        }
        // 19 masks bits 0, 1 and 4, so the result is 18 only when bit 0 is clear and both checks
        // gave their unchanged values 2 and 16. For example, dirty 18 with i() true calls F.
        if ((dirty & 19) == 18 && startedComposer.i()) {
            startedComposer.F();
        } else {
            startedComposer.M(-707864538);
            Object remembered = startedComposer.x();
            k_2$a_2$a emptyValue = l2.k_2.a_2.a;
            // The interaction source is made once through l.s_2.d and read back from the slot on
            // later runs, so the modifier keeps getting the same object.
            o1.i_2 interactionSource = (o1.i_2) (remembered == emptyValue ? l.s_2.d(startedComposer) : remembered);
            startedComposer.V(false);
            long textColor = ColorPalette.colorSlot13;
            x1_2 textStyle = Typography.BodyStyles.DEFAULT.bodyMedium;
            String text = e4.f_2.a(R.string.onboarding_no_bankid_button, startedComposer);
            startedComposer.M(-707852180);
            // Only the value 32 for onClick forces a new SwitchAction. With 16 the stored one is
            // kept, unless the slot is still empty.
            int onClickChanged = (dirty & 112) == 32 ? 1 : 0;
            Object rememberedAction = startedComposer.x();
            if (onClickChanged != 0 || rememberedAction == emptyValue) {
                // Kind 0 makes SwitchAction just invoke onClick.
                rememberedAction = new SwitchAction(0, onClick);
                startedComposer.r(rememberedAction);
            }
            oh0.a_2 clickAction = (oh0.a_2) rememberedAction;
            startedComposer.V(false);
            androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.b_2.b(androidx.compose.ui.e_2.a_2.a, interactionSource, null,
                    false, null, null, clickAction, 28).n(androidx.compose.foundation.layout.f_2.a);
            float spacingMedium = Dimens.spacingMedium;
            c6_2.b(text, androidx.compose.foundation.layout.e_2.g(clickableModifier, 0.0F, Dimens.spacingSmall, 0.0F, spacingMedium, 5), textColor, 0L, 0L, null,
                    new u4.h_2(3), 0L, 0, false, 0, 0, null, textStyle, startedComposer, 0, 0, 65016);
        }
        // When X returns a scope, its d gets a kind-0 SwitchComposable holding onClick and the
        // original changed, not dirty.
        p2_2 scope = startedComposer.X();
        if (scope != null) {
            scope.d = new SwitchComposable(onClick, changed, 0);
        }
    }

    /**
     * Renders one login method as a pill. While isLoading it is disabled and shows a loading
     * indicator. Otherwise it shows the button's text in upper case, and a click passes
     * loginMethod to onLoginMethodSelected.
     */
    public static final void LoginMethodButton(LoginMethod loginMethod, boolean isLoading, LoginButton loginButton, oh0.l_2<? super LoginMethod, i0_2> onLoginMethodSelected, l2.k_2 composer, int changed) {
        int dirty;
        ph0.k_2.h(onLoginMethodSelected, "onLoginMethodSelected");
        l2.n_2 startedComposer = composer.h(1960746336);
        // Argument slots are loginMethod 2/4, isLoading 16/32, loginButton 128/256 and the
        // callback 1024/2048. Each slot is checked only when its bits in changed are zero.
        int methodBits = changed & 6;
        if (methodBits == 0) {
            dirty = changed | (startedComposer.L(loginMethod) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.a(isLoading) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startedComposer.z(loginButton) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startedComposer.z(onLoginMethodSelected) ? 2048 : 1024;
        }
        // 1171 is 1024+128+16+2+1, and 1170 is the same without bit 0, so skipping needs all four
        // arguments to report unchanged. One change, such as isLoading giving 32 instead of 16,
        // makes the sum differ and the pill is emitted again.
        if ((dirty & 1171) == 1170 && startedComposer.i()) {
            startedComposer.F();
        } else {
            float spacingMedium = Dimens.spacingMedium;
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.e_2.g(androidx.compose.ui.e_2.a_2.a, 0.0F,
                    0.0F, 0.0F, spacingMedium, 7).n(androidx.compose.foundation.layout.f_2.a);
            // enabled is false exactly when the content below switches to the loading indicator.
            boolean enabled = !isLoading;
            startedComposer.M(653386632);
            int loginMethodBits = dirty & 14;
            // The cached action is rebuilt when loginMethod reports 4 or the callback reports
            // 2048. Changes to isLoading or loginButton keep it, because the action reads only the
            // method and the callback.
            boolean invalid = (loginMethodBits == 4) | ((dirty & 7168) == 2048);
            Object remembered = startedComposer.x();
            if (invalid || remembered == l2.k_2.a_2.a) {
                remembered = new LoginMethodClickAction(onLoginMethodSelected, loginMethod);
                startedComposer.r(remembered);
            }
            oh0.a_2 clickAction = (oh0.a_2) remembered;
            startedComposer.V(false);
            PillSurfaceKt.PillSurface(modifier, enabled, null, 0.0F, clickAction, t2.f_2.b(1322587765, new oh0.p_2() {
                public final Object y(Object obj, Object obj2) {
                    l2.k_2 innerComposer = (l2.k_2) obj;
                    // The content lambda does its own skip check: low bits equal to 2 with i()
                    // true call F.
                    if ((((Number) obj2).intValue() & 3) == 2 && innerComposer.i()) {
                        innerComposer.F();
                    } else if (!isLoading) {
                        innerComposer.M(-2067067586);
                        // Locale.ROOT keeps the upper-casing independent of the device locale, so
                        // letters such as i are not mapped by language-specific rules.
                        String text = e4.f_2.a(loginButton.getText(), innerComposer).toUpperCase(Locale.ROOT);
                        ph0.k_2.g(text, "toUpperCase(...)");
                        IconTextRow.showIconText(null, text, loginButton, null, innerComposer, 0);
                        innerComposer.G();
                    } else {
                        innerComposer.M(-2066871697);
                        LoadingIndicatorKt.LoadingIndicator(null, Dimens.iconSize, innerComposer, 0, 1);
                        innerComposer.G();
                    }
                    return i0_2.a;
                }
            }, startedComposer), startedComposer, 196608);
        }
        // The replay object keeps the original changed rather than dirty, and
        // LoginMethodButtonComposable sets bit 0 on it when replaying.
        p2_2 scope = startedComposer.X();
        if (scope != null) {
            scope.d = new LoginMethodButtonComposable(loginMethod, isLoading, loginButton, onLoginMethodSelected, changed);
        }
    }

    /**
     * Emits one entry per item of loginMethods, in list order. Each item's loading flag is read
     * from loadingStates, and a missing key counts as not loading.
     */
    public static final void LoginMethodList(List<? extends LoginMethod> loginMethods, Map<LoginMethod, Boolean> loadingStates, oh0.l_2<? super LoginMethod, i0_2> onLoginMethodSelected, oh0.a_2<i0_2> onExtraTextClicked, l2.k_2 composer, int changed) {
        ph0.k_2.h(loginMethods, "loginMethods");
        ph0.k_2.h(loadingStates, "loadingStates");
        ph0.k_2.h(onLoginMethodSelected, "onLoginMethodSelected");
        ph0.k_2.h(onExtraTextClicked, "onExtraTextClicked");
        l2.n_2 startedComposer = composer.h(78425149);
        // All four arguments are always checked with z here, and their bits are ORed onto changed
        // even when the caller had already set those bits.
        int dirty = changed | (startedComposer.z(loginMethods) ? 4 : 2) | (startedComposer.z(loadingStates) ? 32 : 16) | (startedComposer.z(onLoginMethodSelected) ? 256 : 128) | (startedComposer.z(onExtraTextClicked) ? 2048 : 1024);
        if ((dirty & 1171) == 1170 && startedComposer.i()) {
            startedComposer.F();
        } else {
            float spacingSmall = Dimens.spacingSmall;
            float spacingMedium = Dimens.spacingMedium;
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.a;
            androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.e_2.g(modifierCompanion, 0.0F, spacingMedium, 0.0F, spacingSmall, 5);
            // The node is created through nodeFactory when S is set and reused through p
            // otherwise. Its measure policy, locals and modifier are then written with l4_2.a.
            q1.u_2 measurePolicy = q1.s_2.a(q1.b_2.c, y2.c.a_2.m, startedComposer, 0);
            int compositeKeyHash = Long.hashCode(startedComposer.T);
            g2_2 localMap = startedComposer.P();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c.c(paddedModifier, startedComposer);
            y3.g_2.o0.getClass();
            d0_2$a nodeFactory = y3.g_2.a_2.b_5;
            startedComposer.D();
            if (startedComposer.S) {
                startedComposer.A(nodeFactory);
            } else {
                startedComposer.p();
            }
            l4_2.a(measurePolicy, startedComposer, y3.g_2.a_2.g_4);
            l4_2.a(localMap, startedComposer, y3.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = y3.g_2.a_2.j;
            // The key hash is written only for a new node or when the stored slot value differs
            // from compositeKeyHash.
            if (startedComposer.S || !ph0.k_2.c(startedComposer.x(), compositeKeyHash)) {
                i1.b_2.d(compositeKeyHash, startedComposer, compositeKeyHash, setCompositeKeyHash);
            }
            l4_2.a(materializedModifier, startedComposer, y3.g_2.a_2.d_4);
            startedComposer.M(183495416);
            for (LoginMethod loginMethod : loginMethods) {
                // Example: a list with ordinals 0 then 3 yields a LoginMethodButton, then the info
                // text followed by CreateAccountButton. Any ordinal above 3 yields only an empty
                // group.
                int ordinal = loginMethod.ordinal();
                // Ordinals 0-2 get a login button, ordinal 3 the account creation prompt
                if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                    if (ordinal != 3) {
                        startedComposer.M(-1585196177);
                        startedComposer.V(false);
                    } else {
                        startedComposer.M(-1896924581);
                        InfoText.show(androidx.compose.foundation.layout.e_2.g(modifierCompanion, 0.0F, 0.0F, 0.0F, Dimens.spacingMedium, 7),
                                e4.f_2.a(R.string.onboarding_first_time_using_velriria, startedComposer), 0L, startedComposer, 0, 4);
                        Boolean bool2 = loadingStates.get(loginMethod);
                        boolean isLoading = bool2 != null ? bool2.booleanValue() : false;
                        startedComposer.M(-1585199471);
                        // 896 masks the callback's bits 128, 256 and 512, so 256 means
                        // onLoginMethodSelected changed. A changed loginMethod also forces a new
                        // LoginMethodSelectAction.
                        boolean invalid = (dirty & 896) == 256 | startedComposer.L(loginMethod);
                        Object remembered = startedComposer.x();
                        if (invalid || remembered == l2.k_2.a_2.a) {
                            remembered = new LoginMethodSelectAction(onLoginMethodSelected, loginMethod);
                            startedComposer.r(remembered);
                        }
                        oh0.a_2 selectAction = (oh0.a_2) remembered;
                        startedComposer.V(false);
                        // Arguments go in CreateAccountButton's own order: flags, composer,
                        // action, loading flag.
                        CreateAccountButton(0, startedComposer, selectAction, isLoading);
                        startedComposer.V(false);
                    }
                } else {
                    LoginButton loginButton = null;
                    startedComposer.M(-1897686437);
                    int buttonOrdinal = loginMethod.ordinal();
                    // Ordinals 0, 1 and 2 map to the email, phone and BankID button styles.
                    if (buttonOrdinal == 0) {
                        loginButton = StandardLoginButton.EMAIL_BUTTON;
                    } else if (buttonOrdinal == 1) {
                        loginButton = StandardLoginButton.PHONE_BUTTON;
                    } else if (buttonOrdinal == 2) {
                        loginButton = BankIdLoginButton.BANK_ID_BUTTON;
                    }
                    startedComposer.M(-1585234781);
                    if (loginButton != null) {
                        Boolean bool = loadingStates.get(loginMethod);
                        // Shifting dirty left by 3 moves the callback's 128/256 bits to 1024/2048,
                        // the callback slot of LoginMethodButton, and the 7168 mask drops
                        // everything else. For example, 256 becomes 2048, which LoginMethodButton
                        // reads as changed. The other slots stay zero, so LoginMethodButton checks
                        // them itself.
                        LoginMethodButton(loginMethod, bool != null ? bool.booleanValue() : false, loginButton, onLoginMethodSelected, startedComposer, (dirty << 3) & 7168);
                    }
                    startedComposer.V(false);
                    if (loginMethod == LoginMethod.BANK_ID) {
                        // Shifting right by 6 moves onExtraTextClicked's 1024/2048 bits to 16/32,
                        // the onClick slot of NoBankIdButton. For example, 2048 becomes 32 and
                        // forces a new cached action there.
                        NoBankIdButton(onExtraTextClicked, startedComposer, (dirty >> 6) & 112);
                    }
                    startedComposer.V(false);
                }
            }
            startedComposer.V(false);
            startedComposer.V(true);
        }
        p2_2 scope = startedComposer.X();
        if (scope != null) {
            scope.d = new LoginMethodsComposable(loginMethods, loadingStates, onLoginMethodSelected, onExtraTextClicked, changed);
        }
    }

    /**
     * A secondary-style button that calls onClick and shows the upper-cased create-account text,
     * or a loading indicator while isLoading. Bits 2/4 belong to isLoading and 16/32 to onClick,
     * and both are always checked.
     */
    public static final void CreateAccountButton(int changed, l2.k_2 composer, oh0.a_2 onClick, boolean isLoading) {
        ph0.k_2.h(onClick, "onClick");
        l2.n_2 startedComposer = composer.h(1246380586);
        int dirty = (startedComposer.a(isLoading) ? 4 : 2) | changed | (startedComposer.z(onClick) ? 32 : 16);
        if ((dirty & 19) == 18 && startedComposer.i()) {
            startedComposer.F();
        } else {
            // dirty >> 3 & 14 moves onClick's 16/32 bits to 2/4, the first slot of
            // ButtonSecondary, whose first argument is onClick.
            SecondaryButtonKt.ButtonSecondary(onClick,
                    androidx.compose.foundation.layout.f_2.d(androidx.compose.foundation.layout.e_2.g(androidx.compose.foundation.layout.f_2.a,
                    0.0F, 0.0F, 0.0F, Dimens.spacingMedium, 7), Dimens.spacingLarge), false, null, null, null, null,
                    t2.f_2.b(-1210750461, new oh0.q_2() {
                public final Object t(Object obj, Object obj2, Object obj3) {
                    c2_2 rowScope = (c2_2) obj;
                    l2.k_2 innerComposer = (l2.k_2) obj2;
                    int innerChanged = ((Number) obj3).intValue();
                    ph0.k_2.h(rowScope, "$this$ButtonSecondary");
                    // 17 masks bits 0 and 4, so 16 together with i() true calls F.
                    if ((innerChanged & 17) == 16 && innerComposer.i()) {
                        innerComposer.F();
                    } else if (!isLoading) {
                        innerComposer.M(482420532);
                        BankIdLoginButton bankIdButton = BankIdLoginButton.BANK_ID_BUTTON;
                        String text = e4.f_2.a(R.string.onboarding_create_account, innerComposer)
                                .toUpperCase(Locale.ROOT);
                        ph0.k_2.g(text, "toUpperCase(...)");
                        c6_2.b(text, null, ColorPalette.secondaryButtonTextColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                                Typography.BodyStyles.DEFAULT.buttonLabel, innerComposer, 0, 0, 65530);
                        innerComposer.G();
                    } else {
                        innerComposer.M(482680560);
                        LoadingIndicatorKt.LoadingIndicator(null, Dimens.iconSize, innerComposer, 0, 1);
                        innerComposer.G();
                    }
                    return i0_2.a;
                }
            }, startedComposer), startedComposer, dirty >> 3 & 14 | 100663296, 252);
        }
        p2_2 scope = startedComposer.X();
        if (scope != null) {
            // The replay object keeps the incoming changed rather than dirty.
            scope.d = new SecondaryButtonComposable(isLoading, onClick, changed);
        }
    }
}
