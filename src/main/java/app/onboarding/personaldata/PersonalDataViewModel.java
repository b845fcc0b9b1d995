/*
 * Holds the state of the name-entry step. The initial state lists the fields of
 * ScreenConfiguration.ENTER_NAME, and each field gets a FieldHandler that edits that field's text
 * in stateFlow. uiState is derived from stateFlow for the screen to read. validationJob is written
 * by the Continue action and by ResetStateCoroutine, and goBack hands control to the repository's
 * onDismiss.
 */
package app.onboarding.personaldata;

import common.base.BaseViewModel;

import configscreen.ScreenConfiguration;

import inputfield.PersonalDataField;

import java.util.LinkedHashMap;
import java.util.Map;

import jk0.a2_2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import mk0.k1_2;
import mk0.l1_2;
import mk0.x0_2;

import analytics.Analytics;
import onboarding2.ScreenActionHandler;

import onboarding.OnboardingStateHolder;

public final class PersonalDataViewModel extends BaseViewModel {
    /**
     * Null until the first Continue that passes validation; a reset sets it back to null.
     */
    public a2_2 validationJob;
    public final ScreenActionHandler repository;
    public final OnboardingStateHolder personalDataUseCase;
    public final Analytics analytics;
    public final ScreenConfiguration screen;
    public final k1_2 stateFlow;
    public final x0_2 uiState;

    public PersonalDataViewModel(ScreenActionHandler repository, OnboardingStateHolder personalDataUseCase, Analytics analytics) {
        Intrinsics.checkNotNullParameter(personalDataUseCase, "personalDataUseCase");
        super();
        this.repository = repository;
        this.personalDataUseCase = personalDataUseCase;
        this.analytics = analytics;
        this.screen = ScreenConfiguration.ENTER_NAME;
        this.stateFlow = l1_2.a(createInitialState());
        this.uiState = et.r0_2.c(this.stateFlow);
    }

    @Override
    public final void goBack() {
        ScreenActionHandler screenActionHandler = this.repository;
        screenActionHandler.onDismiss();
    }

    /**
     * The map is sized with mapCapacity of the field count, raised to at least 16: two fields give
     * mapCapacity(2) = 3, so 16 is used. A field source that is not a Collection counts as 10
     * fields for this estimate.
     */
    public final PersonalDataUiState createInitialState() {
        ScreenConfiguration screen = this.screen;
        Iterable<PersonalDataField> fields = (Iterable) screen.fields;
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(fields, 10));
        int size = capacity < 16 ? 16 : capacity;
        Map associateByTo$iv$iv = new LinkedHashMap<>(size);
        for (Object element$iv$iv : fields) {
            PersonalDataField field = (PersonalDataField) element$iv$iv;
            // Each field gets its own kind-0 FieldHandler bound to this view model, so its text
            // edits go straight into stateFlow.
            FieldHandler fieldHandler = new FieldHandler(this, 0, field);
            associateByTo$iv$iv.put(element$iv$iv, PersonalDataField.toInputFieldState(field, fieldHandler, null, 4));
        }
        // The state starts with no error and with loading set to false.
        return new PersonalDataUiState(screen, associateByTo$iv$iv, null, false);
    }
}
