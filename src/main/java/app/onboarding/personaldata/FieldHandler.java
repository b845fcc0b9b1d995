/*
 * Implements two one-argument callbacks selected by kind. Kind 0 is the text-change handler that
 * PersonalDataViewModel attaches to each field: target is the view model, extra is the field, and
 * the argument is the new text. Any other kind is a focus toggle: target is a Boolean callback,
 * extra is a FocusHandler.Scope, and the callback receives the negation of the scope's focused
 * flag.
 */
package app.onboarding.personaldata;

import focus.FocusHandler;

import app.inputform.InputFieldState;
import inputfield.PersonalDataField;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import mk0.k1_2;

public final class FieldHandler implements Function1 {
    public final int kind;
    public final Object target;
    public final Object extra;

    public FieldHandler(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj) {
        switch(this.kind) {
            case 0:
                PersonalDataViewModel viewModel = (PersonalDataViewModel) this.target;
                PersonalDataField field = (PersonalDataField) this.extra;
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "text");
                k1_2 $this$setValue$iv = viewModel.stateFlow;
                Object value$iv;
                PersonalDataUiState this_$iv;
                LinkedHashMap destination$iv$iv;
                // The whole map is rebuilt from a fresh read of stateFlow on every pass until j
                // accepts the read value together with the new state.
                do {
                    value$iv = $this$setValue$iv.getValue();
                    this_$iv = (PersonalDataUiState) value$iv;
                    Map map = this_$iv.fields;
                    destination$iv$iv = new LinkedHashMap<>(MapsKt.mapCapacity(map.size()));
                    for (Map.Entry it2 : (Set<Map.Entry>) map.entrySet()) {
                        Object entryKey = it2.getKey();
                        PersonalDataField key = (PersonalDataField) it2.getKey();
                        InputFieldState inputFieldState = (InputFieldState) it2.getValue();
                        // Only the edited field is updated, and only while the text stays within 50 characters.
                        InputFieldState edited = key == field && it.length() <= 50 ? inputFieldState : null;
                        // A 51-character string leaves the field unchanged, while a 50-character
                        // one replaces its input; other fields are copied as they are, and the
                        // rebuilt map is written either way.
                        if (edited != null) {
                            inputFieldState = InputFieldState.copyState(edited, it, null, false, 124);
                        }
                        destination$iv$iv.put(entryKey, inputFieldState);
                    }
                } while (!$this$setValue$iv.j(value$iv, PersonalDataUiState.copy(this_$iv, destination$iv$iv, null, false, 13)));

                return Unit.INSTANCE;

            default:
                Function1 setFocusEvent = (Function1) this.target;
                FocusHandler.Scope $this$SetFocusHandler = (FocusHandler.Scope) this.extra;
                ((Boolean) obj).booleanValue();
                setFocusEvent.invoke(Boolean.valueOf(!$this$SetFocusHandler.focused));
                return Unit.INSTANCE;
        }
    }
}
