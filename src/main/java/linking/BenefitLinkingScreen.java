/*
 * Compose body for linking a benefit by phone number or email. It remembers a text state seeded
 * from the UI state's text, and it builds two composable slots: an input field, and an info text
 * chosen by the login method. Both slots go to BenefitLinkingForm.Form together with a remembered
 * submit callback. Input changes go through InputChangeHandler, which updates that text, and
 * submit goes through ActivateCallback, which reads it. At the end, ContentInvoker mode 0 is
 * registered so that Content can be called again for recomposition.
 */
package linking;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;

import app.activation.EmailActivationUiState;
import app.analytics.ComposeStateKt;
import app.benefit.BenefitLinkingUtils;

import benefit.linking.ui.BenefitLinkingForm;

import db.amount.FieldType;

import info.LinkingInfoTextKt;

import input.ActivationInputKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import login.LinkingMethod;

import t2.e_2;

import validation.ValidationResult;

public final class BenefitLinkingScreen {
    public static final void Content(EmailActivationUiState emailActivationUiState, Function1<? super String, Unit> function1, Composer composer, int i) {
        MutableState mutableState2;
        Intrinsics.h(function1, "activate");
        ComposerImpl composerImplStartRestartGroup = composer.startRestartGroup(208322539);
        // Change mask: 4 or 2 records whether the UI state argument changed, and 32 or 16 whether
        // activate changed; these bits are ORed with the caller's flags.
        int i2 = (composerImplStartRestartGroup.z(emailActivationUiState) ? 4 : 2) | i | (composerImplStartRestartGroup.z(function1) ? 32 : 16);
        // With both arguments unchanged the mask gives 2|16 = 18, and if bit 1 of i is clear then
        // i2 & 19 == 18. In that case the body is skipped only when the composer's i() check also
        // passes.
        if ((i2 & 19) != 18 || !composerImplStartRestartGroup.i()) {
            composerImplStartRestartGroup.M(1220355423);
            Object objRememberedValue = composerImplStartRestartGroup.x();
            Object empty = Composer.Companion.Empty;
            // The text state is created only on the first composition. Later passes reuse it, so a
            // new emailActivationUiState.text does not overwrite what the user has typed.
            if (objRememberedValue == empty) {
                mutableState2 = (MutableState) ComposeStateKt.mutableStateOf(emailActivationUiState.text);
                composerImplStartRestartGroup.r(mutableState2);
            } else {
                mutableState2 = (MutableState) objRememberedValue;
            }
            composerImplStartRestartGroup.V(false);
            e_2 layoutStateComposableLambda = t2.f_2.b(-1216702580, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    // The slot body is skipped when its low two flag bits equal 2 and
                    // composer2.i() passes; otherwise the input is drawn.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer2.i()) {
                        composer2.F();
                    } else {
                        LinkingMethod inputType = emailActivationUiState.inputType;
                        int ordinal = inputType.ordinal();
                        // Ordinal 1 maps to PHONE_NUMBER, ordinal 2 to EMAIL, and every other
                        // ordinal to UNKNOWN.
                        FieldType fieldType = ordinal != 1 ? ordinal != 2 ? FieldType.UNKNOWN : FieldType.EMAIL : FieldType.PHONE_NUMBER;
                        String strInvoke$lambda$0 = (String) mutableState2.getValue();
                        ValidationResult userInputValidity = emailActivationUiState.userInputValidity;
                        boolean onValidityChecker = emailActivationUiState.onValidityChecker;
                        composer2.M(2144922808);
                        boolean zChanged = composer2.z(emailActivationUiState);
                        Object objRememberedValue2 = composer2.x();
                        // The input handler is rebuilt whenever the UI state object changes, so it
                        // always calls onInputChanged on the current state.
                        if (zChanged || objRememberedValue2 == Composer.Companion.Empty) {
                            objRememberedValue2 = new InputChangeHandler(emailActivationUiState, mutableState2);
                            composer2.r(objRememberedValue2);
                        }
                        composer2.G();
                        ActivationInputKt.ActivationInput(fieldType, strInvoke$lambda$0, userInputValidity, onValidityChecker, null, (Function1) objRememberedValue2, null, composer2, 0, 80);
                    }
                    return Unit.INSTANCE;
                }
            }, composerImplStartRestartGroup);
            e_2 layoutStateComposableLambda2 = t2.f_2.b(-1968251733, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer2.i()) {
                        composer2.F();
                    } else {
                        // The info text's label resource is chosen from the same inputType that
                        // picks the field type above.
                        LinkingInfoTextKt.LinkingInfoText(BenefitLinkingUtils.getLoginMethodLabelResId(emailActivationUiState.inputType), composer2, 0);
                    }
                    return Unit.INSTANCE;
                }
            }, composerImplStartRestartGroup);
            composerImplStartRestartGroup.M(1220374735);
            int i3 = i2 & 112;
            // A new ActivateCallback is built only when the activate bits are exactly 32 (changed)
            // or nothing is remembered yet. For example, i2 & 112 == 16 reuses the stored
            // callback.
            boolean zChanged = i3 == 32;
            Object objRememberedValue2 = composerImplStartRestartGroup.x();
            if (zChanged || objRememberedValue2 == empty) {
                objRememberedValue2 = new ActivateCallback(mutableState2, function1);
                composerImplStartRestartGroup.r(objRememberedValue2);
            }
            composerImplStartRestartGroup.V(false);
            // The state's two change bits (i2 & 14) are passed through in the flags for
            // BenefitLinkingForm.Form.
            BenefitLinkingForm.Form(emailActivationUiState, fi.eventbrokers.sporttipassimobile.R.string.benefit_linking_info_text, layoutStateComposableLambda, layoutStateComposableLambda2, (Function0) objRememberedValue2, composerImplStartRestartGroup, (i2 & 14) | 3456, 0);
        } else {
            composerImplStartRestartGroup.F();
        }

        RecomposeScopeImpl recomposeScopeEndRestartGroup = composerImplStartRestartGroup.X();
        if (recomposeScopeEndRestartGroup != null) {
            // The restart block is stored only when the composer returns a scope. Mode 0 makes
            // ContentInvoker call Content again with this state and activate.
            recomposeScopeEndRestartGroup.d = new ContentInvoker(i, 0, emailActivationUiState, function1);
        }
    }
}
