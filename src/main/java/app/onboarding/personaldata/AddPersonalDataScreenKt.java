/*
 * Renders the personal-data entry screen from the view model's state and wires up its two user
 * actions. ContentWithState reads one PersonalDataUiState snapshot and builds, or reuses from the
 * composer, function references for Continue and Back. It then hands everything to ScreenLayout,
 * which forwards the values to ConfigurationScreen. The Continue reference trims and validates
 * every field, writes the results into the view model's stateFlow, and starts a submission only
 * when no field shows an error. Both composables put a renderer object on the scope returned by
 * X(), so they can be called again with the same arguments.
 */
package app.onboarding.personaldata;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.lifecycle.ViewModelKt;

import configscreen.ConfigurationScreenKt;
import configscreen.ScreenConfiguration;

import errors.ErrorMessage;

import app.inputform.InputFieldState;
import inputfield.InputFieldValidator;
import inputfield.PersonalDataField;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import jk0.e_2;
import jk0.p1_2;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;
import kotlin.text.StringsKt;

import l2.g4_2;
import l2.p2_2;

import mk0.k1_2;
import mk0.x0_2;

import uistate.StateTracker;

public final class AddPersonalDataScreenKt {
    public static final void ContentWithState(PersonalDataViewModel viewModel, Composer parentComposer, int $changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        ComposerImpl $composer = parentComposer.h(-196930405);

        // The body is skipped only when the low two bits of the combined flags equal 2 and i()
        // returns true; z(viewModel) adds 4 or 2 to that test.
        if (((($composer.z(viewModel) ? 4 : 2) | $changed) & 3) == 2 && $composer.i()) {
            $composer.F();
        } else {
            // The state is read once, so screenConfiguration, fields, error and loading below all
            // come from the same snapshot.
            g4_2 state = m7.b_2.b(viewModel.uiState, $composer);
            StateTracker.track(state);
            PersonalDataUiState uiState = (PersonalDataUiState) state.getValue();
            ScreenConfiguration screenConfiguration = uiState.screenConfiguration;
            Map<PersonalDataField, InputFieldState> fields = uiState.fields;
            ErrorMessage error = uiState.error;
            boolean loading = uiState.loading;
            $composer.M(1828808451);
            boolean it2 = $composer.z(viewModel);
            Object invoke = $composer.x();
            Object empty = Composer.Companion.a;
            // A new Continue reference is built when z(viewModel) is true or x() returned the
            // Composer.Companion.a marker; otherwise the cached object is reused, and the
            // KFunction cast below relies on the cache holding one of these references.
            if (it2 || invoke == empty) {
                final class OnContinueClickReference extends FunctionReferenceImpl implements Function0 {
                    @Override // kotlin.jvm.functions.Function0
                    public final Object invoke() {
                        // b is the receiver given to the constructor, that is, the view model this
                        // screen was composed with.
                        PersonalDataViewModel personalDataViewModel = (PersonalDataViewModel) b;
                        x0_2 uiState2 = personalDataViewModel.uiState;
                        // Any job left from an earlier click is passed to c(null) first;
                        // validationJob is overwritten further down only if validation passes.
                        p1_2 job = personalDataViewModel.validationJob;
                        if (job != null) {
                            job.c(null);
                        }
                        Map existingFields = ((PersonalDataUiState) uiState2.a.getValue()).fields;
                        // newFields keeps the iteration order of existingFields, so fields stay in
                        // the order the screen lists them.
                        LinkedHashMap newFields = new LinkedHashMap<>(MapsKt.mapCapacity(existingFields.size()));
                        for (Map.Entry entry : (Set<Map.Entry>) existingFields.entrySet()) {
                            Object key = entry.getKey();
                            PersonalDataField field = (PersonalDataField) entry.getKey();
                            InputFieldState fieldState = (InputFieldState) entry.getValue();
                            // Validation runs on the trimmed text, and that trimmed text is stored
                            // back, so "  Anna " becomes "Anna" in the field.
                            String inputValue = StringsKt.trim(fieldState.input).toString();
                            InputFieldValidator.Companion validator = InputFieldValidator.Companion;
                            validator.getClass();
                            Intrinsics.checkNotNullParameter(inputValue, "text");
                            Integer errorResId;
                            // A null key gets no validation and a null error id.
                            if (field != null) {
                                validator.getClass();
                                errorResId = InputFieldValidator.Companion.errorResId(InputFieldValidator.Companion.validate(field, inputValue));
                            } else {
                                errorResId = null;
                            }
                            newFields.put(key, InputFieldState.copyState(fieldState, inputValue, errorResId, false, 124));
                        }
                        k1_2 stateFlow = personalDataViewModel.stateFlow;
                        Object current;
                        // Each retry rereads stateFlow until j accepts the read value and the new
                        // state; mask 13 makes copy take newFields and keep error and loading from
                        // the read value.
                        while (!stateFlow.j(current = stateFlow.getValue(), PersonalDataUiState.copy((PersonalDataUiState) current, newFields, null, false, 13))) {}

                        // Stop here if any field failed validation.
                        if (!newFields.isEmpty()) {
                            for (Map.Entry entry : (Set<Map.Entry>) newFields.entrySet()) {
                                if (((InputFieldState) entry.getValue()).errorText == null) {
                                    continue;
                                }
                                return Unit.INSTANCE;
                            }
                        }
                        // The names are read again from uiState's a value rather than from
                        // newFields; a missing FIRST_NAME or LAST_NAME entry becomes an empty
                        // string.
                        Map<PersonalDataField, InputFieldState> fields2 = ((PersonalDataUiState) uiState2.a.getValue()).fields;
                        InputFieldState inputFieldState = fields2.get(PersonalDataField.FIRST_NAME);
                        String firstName = inputFieldState != null ? inputFieldState.input : null;
                        if (firstName == null) {
                            firstName = "";
                        }
                        InputFieldState inputFieldState2 = fields2.get(PersonalDataField.LAST_NAME);
                        String lastName = inputFieldState2 != null ? inputFieldState2.input : null;
                        // The handle returned by e_2.c for SubmitPersonalDataCoroutine is stored
                        // so that the next click or ResetStateCoroutine can pass it to c(null).
                        personalDataViewModel.validationJob = e_2.c(ViewModelKt.getViewModelScope(personalDataViewModel), null, null, new SubmitPersonalDataCoroutine(personalDataViewModel, firstName, lastName != null ? lastName : "", null), 3);
                        return Unit.INSTANCE;
                    }

                    public OnContinueClickReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
                        super(arity, receiver, owner, name, signature, flags);
                    }
                }
                // The name and signature strings name the view model method this reference stands
                // for; arity 0 matches Function0.
                OnContinueClickReference continueReference = new OnContinueClickReference(0, viewModel, PersonalDataViewModel.class, "onContinueClicked", "onContinueClicked()V", 0);
                $composer.r(continueReference);
                invoke = continueReference;
            }
            KFunction continueFunction = (KFunction) invoke;
            $composer.V(false);
            Function0 onContinueClick = (Function0) continueFunction;
            $composer.M(1828810360);
            boolean it3 = $composer.z(viewModel);
            Object invoke2 = $composer.x();
            // The same caching rule as for Continue: rebuild only on a changed view model or an
            // empty slot.
            if (it3 || invoke2 == empty) {
                final class GoBackReference extends FunctionReferenceImpl implements Function0 {
                    @Override // kotlin.jvm.functions.Function0
                    public final Object invoke() {
                        ((PersonalDataViewModel) b).goBack();
                        return Unit.INSTANCE;
                    }

                    public GoBackReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
                        super(arity, receiver, owner, name, signature, flags);
                    }
                }
                GoBackReference backReference = new GoBackReference(0, viewModel, PersonalDataViewModel.class, "goBack", "goBack()V", 0);
                $composer.r(backReference);
                invoke2 = backReference;
            }
            KFunction backFunction = (KFunction) invoke2;
            $composer.V(false);
            ScreenLayout(screenConfiguration, fields, error, loading, onContinueClick, (Function0) backFunction, $composer, 0);
        }

        // This runs on both branches, so a renderer is registered even when the body was skipped;
        // ContentRenderer re-enters this method with the same view model.
        p2_2 scope = $composer.X();
        if (scope != null) {
            scope.d = new ContentRenderer(viewModel, $changed);
        }
    }

    /**
     * Adds one flag per argument from the composer to the caller's $changed in $dirty, then
     * forwards all values to ConfigurationScreen.
     */
    public static final void ScreenLayout(ScreenConfiguration screenConfiguration, Map<PersonalDataField, InputFieldState> fields, ErrorMessage error, boolean loading, Function0<Unit> onContinueClick, Function0<Unit> onBack, Composer parentComposer, int $changed) {
        ComposerImpl $composer = parentComposer.h(1307937147);
        int $dirty = $changed | ($composer.L(screenConfiguration) ? 4 : 2) | ($composer.z(fields) ? 32 : 16) | ($composer.z(error) ? 256 : 128) | ($composer.a(loading) ? 2048 : 1024)
                | ($composer.z(onContinueClick) ? 16384 : 8192) | ($composer.z(onBack) ? 131072 : 65536);
        // The shifts and masks below regroup the same $dirty flags for ConfigurationScreen's two
        // flag arguments; nothing else feeds them.
        if ((0x12493 & $dirty) == 74898 && $composer.i()) {
            $composer.F();
        } else {
            // fields, error and loading go in as plain values and onContinueClick and onBack as
            // the two callbacks; the remaining arguments are fixed constants.
            ConfigurationScreenKt.ConfigurationScreen(null, screenConfiguration, false, null, error, 0, loading, fields, onContinueClick, null, onBack, $composer,
                    $dirty << 3 & 0x70 | $dirty << 9 & 0x70000 | $dirty << 12 & 0x1c00000 | $dirty << 21 & 0xe000000
                    | $dirty << 15 & 0x70000000, $dirty >> 12 & 0x70, 1117);
        }
        // ScreenRenderer captures all six values, so the layout can be redrawn with exactly these
        // arguments.
        p2_2 scope = $composer.X();
        if (scope != null) {
            scope.d = new ScreenRenderer(screenConfiguration, fields, error, loading, onContinueClick, onBack, $changed);
        }
    }
}
