/*
 * Composable functions for the add-email screen. Content reads the view model's UI state and the
 * captcha solution state, derives the captcha flag, and caches three callbacks bound to the view
 * model before calling ContentBody. ContentBody computes per-argument change bits, caches a click
 * wrapper around onSend, and forwards everything to ScreenContentKt.ConfigurationScreen. Each
 * function registers a lambda on its recompose scope that calls it again with the same arguments.
 */
package pritano;

import ah0.i0_2;

import app.inputform.InputFieldKey;
import app.inputform.InputFieldState;

import bacs.screen.ScreenConfig;
import bacs.screen.ScreenContentKt;

import app.webview.CaptchaConfiguration;
import app.webview.CaptchaSource;
import app.webview.SolutionState;

import java.util.Map;

import l2.g4_2;
import l2.n_2;
import l2.p2_2;

import model.ErrorMessage;

import onboarding2.LoginFlow;

public final class AddEmailScreenKt {
    public static final void Content(PritaNoViewModel viewModel, l2.k_2 composer, int i) {
        ph0.k_2.h(viewModel, "viewModel");
        // The view model's router supplies both the captcha solution state and the captcha
        // configuration.
        CaptchaSource captchaHandler = viewModel.router;
        n_2 composerImpl = composer.h(628419105);
        // Skip test: z(viewModel) gives 4 when the view model changed and 2 when it did not. With
        // i = 0, an unchanged view model yields 2 & 3 == 2, so the body is skipped if the composer
        // allows it. A changed one yields 4 & 3 == 0 and the body recomposes.
        if ((((composerImpl.z(viewModel) ? 4 : 2) | i) & 3) == 2 && composerImpl.i()) {
            composerImpl.F();
        } else {
            g4_2 collectAsStateWithLifecycle = m7.b_2.b(viewModel.uiStateFlow, composerImpl);
            q50.a_2.c(collectAsStateWithLifecycle);
            g4_2 collectAsStateWithLifecycle2 = m7.b_2.b(captchaHandler.solutionState(), composerImpl);
            q50.a_2.c(collectAsStateWithLifecycle2);
            PritaNoUiState value = (PritaNoUiState) collectAsStateWithLifecycle.getValue();
            ScreenConfig state = value.screenConfig;
            Map<InputFieldKey, InputFieldState> fieldStates = value.fieldStates;
            ErrorMessage sendingError = value.sendingError;
            int countdown = value.countdown;
            boolean isSending = value.isSending;
            boolean captchaSolved;
            // The captcha flag is true only when the UI state requires a captcha and the current
            // solution state is SolutionState.Solved; in every other case it is false.
            if (value.captchaRequired) {
                SolutionState solutionState = (SolutionState) collectAsStateWithLifecycle2.getValue();
                solutionState.getClass();
                if (solutionState instanceof SolutionState.Solved) {
                    captchaSolved = true;
                } else {
                    captchaSolved = false;
                }
            } else {
                captchaSolved = false;
            }
            CaptchaConfiguration captchaConfiguration = captchaHandler.configuration();
            composerImpl.M(794884637);
            boolean sendChanged = composerImpl.z(viewModel);
            Object sendCached = composerImpl.x();
            Object empty = l2.k_2.a_2.a;
            // Each callback below is created once and cached in the composer, and is rebuilt only
            // when the view model instance changes, so ContentBody receives stable references
            // between recompositions.
            if (sendChanged || sendCached == empty) {
                // Bound reference: b holds the view model passed as receiver, and invoke calls its
                // onSendCodeClicked.
                final class OnSendCodeClickedReference extends ph0.j_2 implements oh0.a_2 {
                    @Override
                    public final Object invoke() {
                        ((PritaNoViewModel) b).onSendCodeClicked();
                        return i0_2.a;
                    }

                    public OnSendCodeClickedReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
                        super(arity, receiver, owner, name, signature, flags);
                    }
                }
                OnSendCodeClickedReference reference = new OnSendCodeClickedReference(0, viewModel, PritaNoViewModel.class, "onSendCodeClicked", "onSendCodeClicked()V", 0);
                composerImpl.r(reference);
                sendCached = reference;
            }
            wh0.g_2 onSendReference = (wh0.g_2) sendCached;
            composerImpl.V(false);
            composerImpl.M(794886660);
            boolean noEmailChanged = composerImpl.z(viewModel);
            Object noEmailCached = composerImpl.x();
            if (noEmailChanged || noEmailCached == empty) {
                final class OnNoPersonalEmailClickedReference extends ph0.j_2 implements oh0.a_2 {
                    @Override
                    public final Object invoke() {
                        // Navigates straight to the NO_PERSONAL_EMAIL step through the view
                        // model's action handler navigator, without calling a view-model method.
                        LoginFlow.navigateTo(((PritaNoViewModel) b).actionHandler.navigator, LoginFlow.Step.NO_PERSONAL_EMAIL, null, 30);
                        return i0_2.a;
                    }

                    public OnNoPersonalEmailClickedReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
                        super(arity, receiver, owner, name, signature, flags);
                    }
                }
                OnNoPersonalEmailClickedReference reference = new OnNoPersonalEmailClickedReference(0, viewModel, PritaNoViewModel.class, "onNoPersonalEmailClicked", "onNoPersonalEmailClicked()V", 0);
                composerImpl.r(reference);
                noEmailCached = reference;
            }
            wh0.g_2 onNoPersonalEmailReference = (wh0.g_2) noEmailCached;
            composerImpl.V(false);
            composerImpl.M(794888786);
            boolean backChanged = composerImpl.z(viewModel);
            Object backCached = composerImpl.x();
            if (backChanged || backCached == empty) {
                final class GoBackReference extends ph0.j_2 implements oh0.a_2 {
                    @Override
                    public final Object invoke() {
                        ((PritaNoViewModel) b).goBack();
                        return i0_2.a;
                    }

                    public GoBackReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
                        super(arity, receiver, owner, name, signature, flags);
                    }
                }
                GoBackReference reference = new GoBackReference(0, viewModel, PritaNoViewModel.class, "goBack", "goBack()V", 0);
                composerImpl.r(reference);
                backCached = reference;
            }
            wh0.g_2 goBackReference = (wh0.g_2) backCached;
            composerImpl.V(false);
            // captchaSolved goes into the parameter named captchaEnabled, and the three cached
            // references are cast to oh0.a_2 to fit ContentBody's callback parameters.
            ContentBody(state, fieldStates, sendingError, isSending, countdown, (oh0.a_2) onSendReference, captchaSolved, captchaConfiguration, (oh0.a_2) onNoPersonalEmailReference, (oh0.a_2) goBackReference, composerImpl, 0);
        }
        // When the composer returns a recompose scope, its d field gets a lambda that calls
        // Content again with the same view model and flags.
        p2_2 recomposeScope = composerImpl.X();
        if (recomposeScope != null) {
            recomposeScope.d = new AddEmailContentLambda(viewModel, i);
        }
    }

    public static final void ContentBody(ScreenConfig screenConfig, Map<InputFieldKey, InputFieldState> fieldStates, ErrorMessage sendingError, boolean isSending, int countdown, oh0.a_2<i0_2> onSend, boolean captchaEnabled, CaptchaConfiguration captchaConfiguration, oh0.a_2<i0_2> onNoPersonalEmail, oh0.a_2<i0_2> onBack, l2.k_2 composer, int i) {
        n_2 composerImpl = composer.h(1718510788);
        // Each argument gets a three-bit slot starting at bit 1: screenConfig takes bits 1–3,
        // fieldStates bits 4–6, and so on up to onBack at bits 28–30. In each pair, the larger
        // constant marks a changed argument and the smaller one an unchanged argument.
        int dirty = i | (composerImpl.L(screenConfig) ? 4 : 2) | (composerImpl.z(fieldStates) ? 32 : 16)
                | (composerImpl.z(sendingError) ? 256 : 128) | (composerImpl.a(isSending) ? 2048 : 1024)
                | (composerImpl.d(countdown) ? 16384 : 8192) | (composerImpl.z(onSend) ? 131072 : 65536)
                | (composerImpl.a(captchaEnabled) ? 1048576 : 524288)
                | (composerImpl.z(captchaConfiguration) ? 8388608 : 4194304)
                | (composerImpl.z(onNoPersonalEmail) ? 67108864 : 33554432)
                | (composerImpl.z(onBack) ? 536870912 : 268435456);
        // 306783378 is the sum of every slot's smaller constant (2 + 16 + 128 + … + 268435456),
        // and the mask also includes bit 0. Skipping therefore happens only when all ten arguments
        // are unchanged, bit 0 of i is clear, and the composer allows it.
        if ((dirty & 306783379) == 306783378 && composerImpl.i()) {
            composerImpl.F();
        } else {
            composerImpl.M(-510421863);
            // 458752 masks onSend's slot, bits 16–18. The result equals 131072 only when onSend
            // changed, and the wrapper is rebuilt then or when the slot is empty.
            boolean onSendChanged = (dirty & 458752) == 131072;
            Object cached = composerImpl.x();
            if (onSendChanged || cached == l2.k_2.a_2.a) {
                cached = new ClickActionLambda(0, onSend);
                composerImpl.r(cached);
            }
            oh0.a_2 onSendClick = (oh0.a_2) cached;
            composerImpl.V(false);
            int shifted = dirty >> 12;
            // The change bits are regrouped into the slot layout ConfigurationScreen expects. For
            // example, (dirty << 3) & 112 moves screenConfig's bits 1–3 to bits 4–6, and (dirty >>
            // 24) & 126 moves onNoPersonalEmail and onBack into bits 1–6 of the second flags word.
            ScreenContentKt.ConfigurationScreen(null, screenConfig, captchaEnabled, captchaConfiguration, sendingError, countdown, isSending, fieldStates, onSendClick, onNoPersonalEmail, onBack, composerImpl,
                    ((dirty << 3) & 112) | (shifted & 896) | (shifted & 7168) | ((dirty << 9) & 458752)
                    | (3670016 & (dirty << 6)) | (29360128 & (dirty << 12)) | ((dirty << 21) & 234881024),
                    (dirty >> 24) & 126, 17);
        }
        // Uses the same re-entry hook as Content, capturing all ContentBody arguments in
        // AddEmailBodyLambda.
        p2_2 recomposeScope = composerImpl.X();
        if (recomposeScope != null) {
            recomposeScope.d = new AddEmailBodyLambda(screenConfig, fieldStates, sendingError, isSending, countdown, onSend, captchaEnabled, captchaConfiguration, onNoPersonalEmail, onBack, i);
        }
    }
}
