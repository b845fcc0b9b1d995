/*
 * Builds the welcome screen UI. showWelcomeUser reads the view model's uiState. A
 * ScreenState.Welcome becomes an icon, texts and three callbacks for WelcomeContentLayout.
 * ScreenState.Loading shows FillBox.Content, and any other state throws. WelcomeContentLayout puts
 * a weighted inner column (icon, primary and secondary text) above the main button, an optional
 * secondary button and an optional clickable headline. Both functions leave an object in their
 * scope's d field that can call them again.
 */
package app.onboarding.welcome;

import ah0.i0_2;
import ah0.o_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.ui.compose.FillBox;
import components.NormalButtonKt;
import components.TextButtonKt;

import j2.c6_2;
import j2.q2_2;

import j4.m1_2;
import j4.x1_2;

import jk0.p1_2;

import l.s_2;

import l2.g2_2;
import l2.g4_2;
import l2.l4_2;
import l2.n_2;
import l2.p2_2;

import l7.k1_2;

import onboarding2.LoginFlow;
import onboarding2.OtpNavigator;

import q1.u_2;

import theme.AppColors;
import theme.AppTypography;
import theme.Dimens;

import utils.StateChecks;

public final class WelcomeUserScreenKt {

    public static final void WelcomeContentLayout(int iconRes, j4.c primaryText, j4.c secondaryText, String headline,
            String message, String extraText, oh0.a_2 onPrimaryClick, oh0.a_2 onSecondaryClick, oh0.a_2 onExtraClick,
            l2.k_2 composer, int changed) {
        n_2 composerImpl = composer.h(1908971463);
        // Each parameter owns a three-bit slot in dirty, starting at bit 1 and moving up three
        // bits per parameter. The value taken when its check returns true (4, 32, 256, ...) is
        // double the value taken when it returns false (2, 16, 128, ...).
        int dirty = changed | (composerImpl.d(iconRes) ? 4 : 2) | (composerImpl.L(primaryText) ? 32 : 16)
                | (composerImpl.L(secondaryText) ? 256 : 128) | (composerImpl.L(headline) ? 2048 : 1024)
                | (composerImpl.L(message) ? 16384 : 8192) | (composerImpl.L(extraText) ? 131072 : 65536)
                | (composerImpl.z(onPrimaryClick) ? 1048576 : 524288)
                | (composerImpl.z(onSecondaryClick) ? 8388608 : 4194304)
                | (composerImpl.z(onExtraClick) ? 67108864 : 33554432);
        // The mask 0x2492493 keeps bit 0 and the lower bit of each slot, and 38347922 is
        // 0x2492492. So the body is skipped only when bit 0 is clear, every slot's lower bit is
        // set and composer.i() is true. An iconRes check that returns true adds 4 instead of 2, so
        // unless changed already sets bit 1 the body runs.
        if ((0x2492493 & dirty) == 38347922 && composerImpl.i()) {
            composerImpl.F();
        } else {
            composerImpl.M(-1200089578);
            Object remembered = composerImpl.x();
            l2.k_2.a_2.a empty = l2.k_2.a_2.a;
            // The interaction source is reused from the slot. Only when x() gives the empty marker
            // is a new one taken from s_2.d. The headline modifier below receives this same
            // source.
            o1.i_2 interactionSource = (o1.i_2) (remembered == empty ? s_2.d(composerImpl) : remembered);
            composerImpl.V(false);
            // The outer column is padded by the screen's horizontal and vertical padding. The
            // horizontal value is reused below as the gap under the icon.
            float verticalPadding = Dimens.screenPaddingVertical;
            float horizontalPadding = Dimens.screenPaddingHorizontal;
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.a;
            androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.e_2.d(modifierCompanion,
                    horizontalPadding, verticalPadding);
            q1.b_2.k verticalArrangement = q1.b_2.c;
            y2.e_2.a_2 horizontalAlignment = y2.c.a_2.n;
            u_2 columnPolicy = q1.s_2.a(verticalArrangement, horizontalAlignment, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            g2_2 localMap = composerImpl.P();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c.c(paddedModifier, composerImpl);
            y3.g_2.o0.getClass();
            y3.d0_2.a nodeConstructor = y3.g_2.a_2.b_5;
            // Node setup order: D(), then A(nodeConstructor) when S is true or p() otherwise. Next
            // the measure policy, local map, composite key hash and modifier go through l4_2.a and
            // i1.b_2.d. The inner column repeats this sequence, and each node is matched by a
            // later V(true).
            composerImpl.D();
            if (composerImpl.S) {
                composerImpl.A(nodeConstructor);
            } else {
                composerImpl.p();
            }
            y3.g_2.a_2.d setMeasurePolicy = y3.g_2.a_2.g_4;
            l4_2.a(columnPolicy, composerImpl, setMeasurePolicy);
            y3.g_2.a_2.f setLocalMap = y3.g_2.a_2.f_4;
            l4_2.a(localMap, composerImpl, setLocalMap);
            y3.g_2.a_2.a setCompositeKeyHash = y3.g_2.a_2.j;
            // The key hash goes to i1.b_2.d only when S is true or the slot value from x() differs
            // from it; otherwise that call is skipped.
            if (composerImpl.S || !ph0.k_2.c(composerImpl.x(), compositeKeyHash)) {
                i1.b_2.d(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            y3.g_2.a_2.e setModifier = y3.g_2.a_2.d_4;
            l4_2.a(columnModifier, composerImpl, setModifier);
            androidx.compose.ui.e_2 fillWidthModifier = androidx.compose.foundation.layout.f_2.b;
            if (!(1.0F > 0.0)) {
                r1.a_2.a("invalid weight; must be greater than zero");
            }
            // The inner column takes weight 1 with fill set, so it takes the height left over
            // after the buttons and headline placed below it.
            androidx.compose.ui.e_2 weightedModifier = fillWidthModifier.n(new LayoutWeightElement(1.0F, true));
            u_2 innerColumnPolicy = q1.s_2.a(q1.b_2.e, horizontalAlignment, composerImpl, 54);
            int innerKeyHash = Long.hashCode(composerImpl.T);
            g2_2 innerLocalMap = composerImpl.P();
            androidx.compose.ui.e_2 innerModifier = androidx.compose.ui.c.c(weightedModifier, composerImpl);
            composerImpl.D();
            if (composerImpl.S) {
                composerImpl.A(nodeConstructor);
            } else {
                composerImpl.p();
            }
            l4_2.a(innerColumnPolicy, composerImpl, setMeasurePolicy);
            l4_2.a(innerLocalMap, composerImpl, setLocalMap);
            if (composerImpl.S || !ph0.k_2.c(composerImpl.x(), innerKeyHash)) {
                i1.b_2.d(innerKeyHash, composerImpl, innerKeyHash, setCompositeKeyHash);
            }
            l4_2.a(innerModifier, composerImpl, setModifier);
            FillElement fillElement = androidx.compose.foundation.layout.f_2.a;
            androidx.compose.ui.e_2 iconModifier = androidx.compose.foundation.layout.e_2.g(fillElement, 0.0F, 0.0F, 0.0F,
                    horizontalPadding, 7);
            // dirty & 0xe passes the iconRes slot on to e4.c.a. The icon painter and accentColor
            // then go to q2_2.a, and the headline reuses accentColor.
            k3.d_2 painter = e4.c.a(iconRes, composerImpl, dirty & 0xe);
            long accentColor = AppColors.accent;
            q2_2.a(painter, null, iconModifier, accentColor, composerImpl, 48, 0);
            x1_2 headingStyle = AppTypography.Heading.medium.style;
            // dirty >> 3 & 0xe moves the primaryText slot (bits 4-6) down to bits 1-3 for c6_2.c.
            // The text gets a bottom gap of spacingMedium and is combined with fillElement.
            c6_2.c(primaryText, androidx.compose.foundation.layout.e_2.g(modifierCompanion, 0.0F, 0.0F, 0.0F,
                    Dimens.spacingMedium, 7).n(fillElement), 0L, 0L, 0L, new u4.h_2(3), 0L, 0, false, 0, 0, null, null,
                    headingStyle, composerImpl, dirty >> 3 & 0xe, 130556);
            x1_2 bodyStyle = AppTypography.Body.scale.large.regular.textStyle;
            float spacingLarge = Dimens.spacingLarge;
            // In the same way, dirty >> 6 & 0xe passes on the secondaryText slot. Its bottom gap
            // is spacingLarge, which the secondary button and headline spacing also use.
            c6_2.c(secondaryText, androidx.compose.foundation.layout.e_2.g(modifierCompanion, 0.0F, 0.0F, 0.0F,
                    spacingLarge, 7), 0L, 0L, 0L, new u4.h_2(3), 0L, 0, false, 0, 0, null, null, bodyStyle, composerImpl,
                    dirty >> 6 & 0xe, 130556);
            // This V(true) matches the inner column, so the buttons and headline below sit in the
            // outer column, after the weighted area.
            composerImpl.V(true);
            float buttonHeight = Dimens.buttonHeight;
            // The main button is labelled with message and is given onSecondaryClick. Its flags
            // combine three parts: the message slot via dirty >> 9 & 0x70 (bits 13-15 moved to
            // bits 4-6), a fixed 0x180, and the onSecondaryClick slot kept in place by dirty &
            // 0x1c00000.
            NormalButtonKt.ButtonPrimary(androidx.compose.foundation.layout.f_2.d(fillElement, buttonHeight), message,
                    true, null, null, 0.0F, null, onSecondaryClick, composerImpl,
                    dirty >> 9 & 0x70 | 0x180 | dirty & 0x1c00000, 120);
            // This M call and the V(false) after the if both run whether or not extraText is null,
            // so both paths make the same pair of calls.
            composerImpl.M(-1939797203);
            // The secondary button appears only for a non-null extraText. It is given onExtraClick
            // and a ButtonSecondaryLabel for extraText wrapped by t2.f_2.b. dirty >> 24 & 0xe
            // passes the onExtraClick slot (bits 25-27) as bits 1-3.
            if (extraText != null) {
                TextButtonKt.ButtonSecondary(onExtraClick,
                        androidx.compose.foundation.layout.f_2.d(androidx.compose.foundation.layout.e_2.e(fillElement,
                        0.0F, spacingLarge, 1), buttonHeight), false, null, null, null, null,
                        t2.f_2.b(-1638145832, new ButtonSecondaryLabel(extraText), composerImpl), composerImpl,
                        dirty >> 24 & 0xe | 0x6000000, 252);
                i0_2 unit = i0_2.a;
            }
            composerImpl.V(false);
            composerImpl.M(-1939780120);
            // The headline appears only when headline is non-null. It uses the accent colour and
            // the large label style, and its modifier gets onPrimaryClick wrapped in a
            // ClickableAction.
            if (headline != null) {
                androidx.compose.ui.e_2 textModifier = androidx.compose.foundation.layout.e_2.g(fillElement, 0.0F,
                        spacingLarge, 0.0F, Dimens.spacingSmall, 5);
                composerImpl.M(-792378491);
                // Re-create the click wrapper only when the primary click callback changed
                int clickChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
                Object rememberedClick = composerImpl.x();
                // onPrimaryClick owns bits 19-21 (mask 0x380000). The masked value equals 1048576
                // only when z(onPrimaryClick) returned true and changed adds no other bit there;
                // the false value, 524288, never matches.
                if (clickChanged != 0 || rememberedClick == empty) {
                    rememberedClick = new ClickableAction(onPrimaryClick);
                    composerImpl.r(rememberedClick);
                }
                oh0.a_2 onClick = (oh0.a_2) rememberedClick;
                composerImpl.V(false);
                androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.b_2.b(textModifier,
                        interactionSource, null, false, null, null, onClick, 28);
                x1_2 linkStyle = AppTypography.Label.large.style;
                c6_2.b(headline, clickableModifier, accentColor, 0L, 0L, null, new u4.h_2(3), 0L, 0, false, 0, 0, null,
                        linkStyle, composerImpl, 0, 0, 65016);
                i0_2 unit = i0_2.a;
            }
            composerImpl.V(false);
            composerImpl.V(true);
        }
        // Whichever branch ran, a non-null scope from X() gets a WelcomeContentLambda in its d
        // field, holding all nine arguments and the original changed value.
        p2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new WelcomeContentLambda(iconRes, primaryText, secondaryText, headline, message, extraText,
                    onPrimaryClick, onSecondaryClick, onExtraClick, changed);
        }
    }

    /**
     * Draws the welcome screen for a view model; WelcomeUserScreenHolder.Content() and
     * WelcomeContentBinder call it.
     */
    public static final void showWelcomeUser(WelcomeViewModel viewModel, l2.k_2 composer, int changed) {
        ph0.k_2.h(viewModel, "viewModel");
        n_2 composerImpl = composer.h(398550182);
        // z(viewModel) adds 4 or 2. With changed 0 and a false check, the low bits are 2, so F()
        // runs if composer.i() is true. With changed 0 and a true check, 4 & 3 is 0 and the body
        // runs. A changed value with bit 0 set never skips.
        if ((((composerImpl.z(viewModel) ? 4 : 2) | changed) & 3) == 2 && composerImpl.i()) {
            composerImpl.F();
        } else {
            // m7.b_2.b derives state from viewModel.uiState, and StateChecks.check receives it
            // before getValue() is read.
            g4_2 state = m7.b_2.b(viewModel.uiState, composerImpl);
            StateChecks.check(state);
            ScreenState screenState = (ScreenState) state.getValue();
            boolean isWelcome = screenState instanceof ScreenState.Welcome;
            String missingText = null;
            if (isWelcome) {
                composerImpl.M(1450854040);
                WelcomeConfiguration welcomeConfiguration = ((ScreenState.Welcome) screenState).configuration;
                WelcomeConfiguration.Details details = welcomeConfiguration.details;
                int iconRes = details.iconRes;
                j4.c primaryText = welcomeConfiguration.primaryText(composerImpl);
                j4.c secondaryText = welcomeConfiguration.secondaryText(composerImpl);
                Number headlineRes = details.headlineRes;
                composerImpl.M(-1200117266);
                // headline and extraText stay null when their resource numbers are null.
                // WelcomeContentLayout then leaves out the headline or the secondary button.
                String headline = headlineRes == null ? null : e4.f_2.a(headlineRes.intValue(), composerImpl);
                composerImpl.V(false);
                String message = e4.f_2.a(details.messageRes, composerImpl);
                Number extraTextRes = details.extraTextRes;
                composerImpl.M(-1200111634);
                String extraText = extraTextRes != null ? e4.f_2.a(extraTextRes.intValue(), composerImpl) : missingText;
                composerImpl.V(false);
                composerImpl.M(-1939874645);
                boolean extraChanged = composerImpl.z(viewModel);
                Object rememberedExtra = composerImpl.x();
                l2.k_2.a_2.a empty = l2.k_2.a_2.a;
                // Each of the three callbacks is rebuilt and passed to r() only when z(viewModel)
                // returns true or its slot holds the empty marker. Otherwise the object from x()
                // is reused, so the same instances reach WelcomeContentLayout across passes.
                if (extraChanged || rememberedExtra == empty) {
                    final class ExtraTextClickAction extends ph0.j_2 implements oh0.a_2 {
                        @Override
                        public final Object invoke() {
                            // Reads the navigator's configuration, not the view model's. It maps
                            // NotYou, EmailNotRecognized and PhoneNotRecognized to the matching
                            // LoginFlow.Reason for restartWithReason; any other configuration
                            // throws IllegalStateException naming its class.
                            OtpNavigator otpNavigator = ((WelcomeViewModel) b).navigator;
                            LoginFlow loginFlow = otpNavigator.loginFlow;
                            WelcomeConfiguration currentConfiguration = otpNavigator.configuration;
                            if (currentConfiguration instanceof WelcomeConfiguration.NotYou) {
                                LoginFlow.restartWithReason(loginFlow, LoginFlow.Reason.NOT_YOU, null, 30);
                            } else if (currentConfiguration instanceof WelcomeConfiguration.EmailNotRecognized) {
                                LoginFlow.restartWithReason(loginFlow, LoginFlow.Reason.EMAIL_NOT_RECOGNIZED, null, 30);
                            } else {
                                if (!(currentConfiguration instanceof WelcomeConfiguration.PhoneNotRecognized)) {
                                    throw new IllegalStateException(c0.d_2.a("Secondary action not supported by the current configuration (",
                                            currentConfiguration.getClass(), ")"));
                                }
                                LoginFlow.restartWithReason(loginFlow, LoginFlow.Reason.PHONE_NUMBER_NOT_RECOGNIZED, null,
                                        30);
                            }
                            return i0_2.a;
                        }

                        public ExtraTextClickAction(int arity, Object receiver, Class owner, String name,
                                String signature, int flags) {
                            super(arity, receiver, owner, name, signature, flags);
                        }
                    }
                    ExtraTextClickAction extraTextClickAction = new ExtraTextClickAction(0, viewModel,
                            WelcomeViewModel.class, "onExtraTextClicked", "onExtraTextClicked()V", 0);
                    composerImpl.r(extraTextClickAction);
                    rememberedExtra = extraTextClickAction;
                }
                wh0.g_2 extraTextAction = (wh0.g_2) rememberedExtra;
                composerImpl.V(false);
                composerImpl.M(-1939872737);
                boolean backChanged = composerImpl.z(viewModel);
                Object rememberedBack = composerImpl.x();
                if (backChanged || rememberedBack == empty) {
                    // Calls goBack() on the view model this action was built with.
                    final class GoBackAction extends ph0.j_2 implements oh0.a_2 {
                        @Override
                        public final Object invoke() {
                            ((WelcomeViewModel) b).goBack();
                            return i0_2.a;
                        }

                        public GoBackAction(int arity, Object receiver, Class owner, String name, String signature,
                                int flags) {
                            super(arity, receiver, owner, name, signature, flags);
                        }
                    }
                    GoBackAction goBackAction = new GoBackAction(0, viewModel, WelcomeViewModel.class, "goBack",
                            "goBack()V", 0);
                    composerImpl.r(goBackAction);
                    rememberedBack = goBackAction;
                }
                wh0.g_2 backAction = (wh0.g_2) rememberedBack;
                composerImpl.V(false);
                composerImpl.M(-1939870838);
                boolean continueChanged = composerImpl.z(viewModel);
                Object rememberedContinue = composerImpl.x();
                if (continueChanged || rememberedContinue == empty) {
                    final class ContinueClickAction extends ph0.j_2 implements oh0.a_2 {
                        @Override
                        public final Object invoke() {
                            WelcomeViewModel welcomeViewModel = (WelcomeViewModel) b;
                            welcomeViewModel.getClass();
                            m1_2 spanStyle = WelcomeConfiguration.spanStyle;
                            WelcomeConfiguration currentConfiguration = welcomeViewModel.configuration;
                            ph0.k_2.h(currentConfiguration, "configuration");
                            // Configurations other than EmailNotRecognized and PhoneNotRecognized
                            // go straight to navigator.proceed(). Those two instead need a use
                            // case and start a ContinueClickedCoroutine.
                            if (!(currentConfiguration instanceof WelcomeConfiguration.EmailNotRecognized)
                                    && !(currentConfiguration instanceof WelcomeConfiguration.PhoneNotRecognized)) {
                                welcomeViewModel.navigator.proceed();
                            } else {
                                // Without a useCase, those two configurations throw
                                // IllegalStateException naming the configuration.
                                if (welcomeViewModel.useCase == null) {
                                    throw new IllegalStateException("Required use case not found (configuration="
                                            + currentConfiguration + ")");
                                }
                                // Any previous continueJob gets c(null) before the job returned by
                                // jk0.e_2.c replaces it. ClearStateEffect acts on the same field.
                                p1_2 previousJob = welcomeViewModel.continueJob;
                                if (previousJob != null) {
                                    previousJob.c(null);
                                }
                                welcomeViewModel.continueJob = jk0.e_2.c(k1_2.a(welcomeViewModel), null, null,
                                        new ContinueClickedCoroutine(welcomeViewModel, null), 3);
                            }
                            return i0_2.a;
                        }

                        public ContinueClickAction(int arity, Object receiver, Class owner, String name,
                                String signature, int flags) {
                            super(arity, receiver, owner, name, signature, flags);
                        }
                    }
                    ContinueClickAction continueClickAction = new ContinueClickAction(0, viewModel,
                            WelcomeViewModel.class, "onContinueClicked", "onContinueClicked()V", 0);
                    composerImpl.r(continueClickAction);
                    rememberedContinue = continueClickAction;
                }
                wh0.g_2 continueAction = (wh0.g_2) rememberedContinue;
                composerImpl.V(false);
                // The callbacks are mapped as follows: extraTextAction becomes onPrimaryClick (the
                // headline), continueAction becomes onSecondaryClick (the main button), and
                // backAction becomes onExtraClick (the secondary button labelled with extraText).
                WelcomeContentLayout(iconRes, primaryText, secondaryText, headline, message, extraText,
                        (oh0.a_2) extraTextAction, (oh0.a_2) continueAction, (oh0.a_2) backAction, composerImpl, 0);
                composerImpl.V(false);
            } else {
                // ScreenState.Loading is the only other accepted state and shows FillBox.Content;
                // any other state throws o_2 after its M and V calls.
                if (!ph0.k_2.c(screenState, ScreenState.Loading.INSTANCE)) {
                    composerImpl.M(-1200126719);
                    composerImpl.V(false);
                    throw new o_2();
                }
                composerImpl.M(-1200102266);
                FillBox.Content(null, composerImpl, 0);
                composerImpl.V(false);
            }
        }
        // On both the skipped and the drawn path, a non-null scope from X() gets a
        // WelcomeContentBinder for the same view model.
        p2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new WelcomeContentBinder(viewModel, changed);
        }
    }
}
