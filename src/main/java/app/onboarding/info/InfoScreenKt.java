/*
 * Composable functions for the info screen. Screen reads the InfoViewModel's state, resolves the
 * button labels from resource ids, builds three function references to the view model's click and
 * back handlers, and passes everything to Content. Content wraps ScreenKt.Screen with top padding
 * and supplies an InfoScreenContent as its body. Each function skips its body, calling only F(),
 * under the bit tests below, and registers a ContentLambda or ScreenLambda that repeats the call.
 * The click handlers either run a use case in the view model's job or pass the click to the
 * navigator, depending on the configuration type.
 */
package app.onboarding.info;

import ah0.Unit;

import androidx.compose.ui.Modifier;

import app.error.ErrorMessage;
import app.state.StateAccess;
import app.theme.Dimens;
import app.ui.scaffold.ScreenKt;

import j4.AnnotatedString;

import jk0.p1_2;

import l2.Composer;
import l2.ComposerImpl;
import l2.RecomposeScopeImpl;
import l2.State;

import oh0.Function0;

import ph0.FunctionReferenceImpl;
import ph0.Intrinsics;

public final class InfoScreenKt {
    /**
     * primaryModifier and secondaryModifier carry the screen's title and description texts, while
     * title and subtitle carry the two button labels; a null label hides its button.
     */
    public static final void Content(AnnotatedString primaryModifier, AnnotatedString secondaryModifier,
            ButtonType buttonType, ErrorMessage banner, String title, Function0 onPrimaryClick, String subtitle,
            Function0 onSecondaryClick, Function0 onBack, Composer composer, int $changed) {
        ComposerImpl $composer = composer.h(-456950585);
        // Each parameter contributes two bits telling whether it changed since the last composition.
        int $dirty = $changed | ($composer.L(primaryModifier) ? 4 : 2) | ($composer.L(secondaryModifier) ? 32 : 16)
                | ($composer.L(buttonType) ? 256 : 128) | ($composer.z(banner) ? 2048 : 1024)
                | ($composer.L(title) ? 16384 : 8192) | ($composer.z(onPrimaryClick) ? 131072 : 65536)
                | ($composer.L(subtitle) ? 1048576 : 524288) | ($composer.z(onSecondaryClick) ? 8388608 : 4194304)
                | ($composer.z(onBack) ? 67108864 : 33554432);
        // The mask 0x2492493 (38347923) keeps the lower bit of each of the nine parameter pairs
        // plus value 1. The body is skipped only when all nine lower bits are set, value 1 is
        // clear, and i() is true. Example: $changed = 0 with every L and z call returning false
        // yields exactly 38347922.
        if ((0x2492493 & $dirty) == 38347922 && $composer.i()) {
            $composer.F();
        } else {
            float topPadding = Dimens.screenTopPadding;
            ScreenKt.Screen(
                    androidx.compose.foundation.layout.e_2.g(Modifier.a_2.a, 0.0F, topPadding, 0.0F, 0.0F, 13),
                    onBack,
                    null,
                    t2.f_2.b(-2105333189, new InfoScreenContent(title, buttonType, onPrimaryClick, subtitle,
                            onSecondaryClick, banner, primaryModifier, secondaryModifier), $composer),
                    $composer,
                    $dirty >> 21 & 0x70 | 0xc00,
                    4);
        }
        // When X() returns a scope, its d field receives a ContentLambda that holds all the
        // arguments, so Content can be called again without going through Screen.
        RecomposeScopeImpl endRestartGroup = $composer.X();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ContentLambda(primaryModifier, secondaryModifier, buttonType, banner, title,
                    onPrimaryClick, subtitle, onSecondaryClick, onBack, $changed);
        }
    }

    public static final void Screen(InfoViewModel viewModel, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        ComposerImpl $composer = composer.h(-162721823);
        // The view model is the only parameter: z(viewModel) contributes 4 or 2, and a masked
        // result of 2 together with a true i() skips the body.
        if (((($composer.z(viewModel) ? 4 : 2) | $changed) & 3) == 2 && $composer.i()) {
            $composer.F();
        } else {
            // Each getValue call below reads the current InfoUiState through this delegate, so
            // configuration, loading and error all come from one state object.
            State state$delegate = m7.b_2.b(viewModel.state, $composer);
            StateAccess.read(state$delegate);
            InfoConfiguration configuration = ((InfoUiState) state$delegate.getValue()).configuration;
            AnnotatedString primaryText = configuration.getTitle($composer);
            ButtonType loading = ((InfoUiState) state$delegate.getValue()).loading;
            ErrorMessage banner = ((InfoUiState) state$delegate.getValue()).error;
            AnnotatedString secondaryText = configuration.getDescription($composer);
            Number primaryButtonRes = configuration.getPrimaryButtonTextRes();
            $composer.M(-323841631);
            // A null resource id yields a null label, which makes InfoScreenContent leave that
            // button out.
            String primaryButtonText$iv = primaryButtonRes == null ? null
                    : e4.f_2.a(primaryButtonRes.intValue(), $composer);
            $composer.V(false);
            $composer.M(-1400448670);
            boolean primaryChanged = $composer.z(viewModel);
            Object it$iv = $composer.x();
            Object empty = Composer.a_2.a;
            // The reference is rebuilt only when z(viewModel) reports true or x() returns the
            // sentinel, and r then stores the new one. Otherwise the stored object is passed on,
            // so Content receives the same callback object across calls.
            if (primaryChanged || it$iv == empty) {
                final class PrimaryButtonAction extends FunctionReferenceImpl implements Function0 {
                    @Override
                    public final Object invoke() {
                        InfoViewModel model = (InfoViewModel) b;
                        InfoConfiguration modelConfiguration = model.configuration;
                        // Only a WithPrimaryUseCase configuration runs the use case; any other
                        // configuration passes the click to the navigator.
                        if (modelConfiguration instanceof InfoConfiguration.WithPrimaryUseCase) {
                            // A WithPrimaryUseCase configuration without a PrimaryUseCase fails
                            // with an IllegalStateException that includes the configuration in its
                            // message.
                            if (model.primaryUseCase == null) {
                                throw new IllegalStateException(
                                        "Required use case not found (configuration=" + modelConfiguration + ")");
                            }
                            // The value returned by jk0.e_2.c for RunPrimaryUseCase is kept in
                            // model.job, where ConfigurationResetCollector and the secondary
                            // handler later call c(null) on it.
                            model.job = jk0.e_2.c(l7.k1_2.a(model), null, null, new RunPrimaryUseCase(model, null), 3);
                        } else {
                            model.navigator.onPrimaryButtonClicked();
                        }
                        return Unit.INSTANCE;
                    }

                    public PrimaryButtonAction(int arity, Object receiver, Class owner, String name, String signature,
                            int flags) {
                        super(arity, receiver, owner, name, signature, flags);
                    }
                }
                PrimaryButtonAction primaryButtonAction = new PrimaryButtonAction(0, viewModel, InfoViewModel.class,
                        "onPrimaryButtonClicked", "onPrimaryButtonClicked()V", 0);
                $composer.r(primaryButtonAction);
                it$iv = primaryButtonAction;
            }
            wh0.g_2 onPrimaryClick = (wh0.g_2) it$iv;
            $composer.V(false);
            Number secondaryButtonRes = configuration.getSecondaryButtonTextRes();
            $composer.M(-323836639);
            String secondaryButtonText$iv = secondaryButtonRes == null ? null
                    : e4.f_2.a(secondaryButtonRes.intValue(), $composer);
            $composer.V(false);
            $composer.M(-1400443612);
            boolean secondaryChanged = $composer.z(viewModel);
            Object it$iv2 = $composer.x();
            if (secondaryChanged || it$iv2 == empty) {
                final class SecondaryButtonAction extends FunctionReferenceImpl implements Function0 {
                    @Override
                    public final Object invoke() {
                        InfoViewModel model = (InfoViewModel) b;
                        InfoConfiguration modelConfiguration = model.configuration;
                        // Both conditions must hold: a WithSecondaryUseCase configuration with
                        // secondaryUseCaseEnabled false still goes to the navigator.
                        if (modelConfiguration instanceof InfoConfiguration.WithSecondaryUseCase
                                && ((InfoConfiguration.WithSecondaryUseCase) modelConfiguration).secondaryUseCaseEnabled) {
                            if (model.secondaryUseCase == null) {
                                throw new IllegalStateException(
                                        "Required use case not found (configuration=" + modelConfiguration + ")");
                            }
                            // Any earlier job gets c(null) before the new RunSecondaryUseCase job
                            // replaces it in model.job.
                            p1_2 runningJob = model.job;
                            if (runningJob != null) {
                                runningJob.c(null);
                            }
                            model.job = jk0.e_2.c(l7.k1_2.a(model), null, null, new RunSecondaryUseCase(model, null), 3);
                        } else {
                            model.navigator.onSecondaryButtonClicked();
                        }
                        return Unit.INSTANCE;
                    }

                    public SecondaryButtonAction(int arity, Object receiver, Class owner, String name,
                            String signature, int flags) {
                        super(arity, receiver, owner, name, signature, flags);
                    }
                }
                SecondaryButtonAction secondaryButtonAction = new SecondaryButtonAction(0, viewModel,
                        InfoViewModel.class, "onSecondaryButtonClicked", "onSecondaryButtonClicked()V", 0);
                $composer.r(secondaryButtonAction);
                it$iv2 = secondaryButtonAction;
            }
            wh0.g_2 onSecondaryClick = (wh0.g_2) it$iv2;
            $composer.V(false);
            $composer.M(-1400441486);
            boolean backChanged = $composer.z(viewModel);
            Object it$iv3 = $composer.x();
            if (backChanged || it$iv3 == empty) {
                final class GoBackAction extends FunctionReferenceImpl implements Function0 {
                    @Override
                    public final Object invoke() {
                        ((InfoViewModel) b).goBack();
                        return Unit.INSTANCE;
                    }

                    public GoBackAction(int arity, Object receiver, Class owner, String name, String signature,
                            int flags) {
                        super(arity, receiver, owner, name, signature, flags);
                    }
                }
                GoBackAction goBackAction = new GoBackAction(0, viewModel, InfoViewModel.class, "goBack", "goBack()V", 0);
                $composer.r(goBackAction);
                it$iv3 = goBackAction;
            }
            wh0.g_2 onBack = (wh0.g_2) it$iv3;
            $composer.V(false);
            // The arguments follow Content's order: title and description texts, loading type,
            // banner, primary label and click, secondary label and click, then back.
            Content(primaryText, secondaryText, loading, banner, primaryButtonText$iv, (Function0) onPrimaryClick,
                    secondaryButtonText$iv, (Function0) onSecondaryClick, (Function0) onBack, $composer, 0);
        }
        RecomposeScopeImpl endRestartGroup = $composer.X();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenLambda(viewModel, $changed);
        }
    }
}
