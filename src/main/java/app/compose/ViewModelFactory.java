/*
 * Creates one of two view models, chosen by kind at construction: 0 builds a PinEntryViewModel and
 * any other kind a VeldaTixViewModel. The PIN case calls params with four types and takes only its
 * service from the receiver; the other case reads params at positions 0 to 2 and takes navigator,
 * review service and analytics from the receiver. Any throwable raised while building leaves
 * unchanged through rethrowUnchecked.
 */
package app.compose;

public final class ViewModelFactory implements oh0.p_2 {
    public final int kind;

    public ViewModelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object y(Object receiver, Object paramsHolder) {
        // The catch takes every Throwable, including the qm0.c thrown below, and rethrows it as
        // is, so callers see the original exception.
        try {
            int kind = this.kind;
            zm0.a_2 scope = (zm0.a_2) receiver;
            vm0.a_2 parameters = (vm0.a_2) paramsHolder;
            // Only 0 has its own branch; every other value, negative ones included, falls to
            // default.
            switch (kind) {
                case 0: {
                    ph0.k_2.h(scope, "$this$viewModel");
                    ph0.k_2.h(parameters, "parameters");
                    ph0.e0_2 typeBuilder = ph0.d0_2.a;
                    // Each required value is checked for null before the cast, so a missing one
                    // fails with qm0.c whose message names the type, not a later
                    // NullPointerException.
                    Object stateValue = parameters.b(typeBuilder.b(app.backbutton.PinEntryState.class));
                    if (stateValue == null) {
                        throw new qm0.c("No value found for type '" + bn0.a_2.a(typeBuilder.b(app.backbutton.PinEntryState.class)) + "'");
                    }
                    app.backbutton.PinEntryState pinEntryState = (app.backbutton.PinEntryState) stateValue;
                    Object flowValue = parameters.b(typeBuilder.b(pin.interactor.IxsaLor.class));
                    if (flowValue == null) {
                        throw new qm0.c("No value found for type '" + bn0.a_2.a(typeBuilder.b(pin.interactor.IxsaLor.class)) + "'");
                    }
                    pin.interactor.IxsaLor ixsaLor = (pin.interactor.IxsaLor) flowValue;
                    Object callbacksValue = parameters.b(typeBuilder.b(app.pinentry.PinEntryCallbacks.class));
                    if (callbacksValue == null) {
                        throw new qm0.c("No value found for type '" + bn0.a_2.a(typeBuilder.b(app.pinentry.PinEntryCallbacks.class)) + "'");
                    }
                    app.pinentry.PinEntryCallbacks callbacks = (app.pinentry.PinEntryCallbacks) callbacksValue;
                    // The service is requested between the callbacks and events checks, so a
                    // failing request is raised before a missing events value.
                    services.PinEntryService pinEntryService = (services.PinEntryService) scope.a(typeBuilder.b(services.PinEntryService.class), null, null);
                    Object eventsValue = parameters.b(typeBuilder.b(mk0.g_2.class));
                    if (eventsValue == null) {
                        throw new qm0.c("No value found for type '" + bn0.a_2.a(typeBuilder.b(mk0.g_2.class)) + "'");
                    }
                    mk0.g_2 events = (mk0.g_2) eventsValue;
                    // Constructor order differs from request order: events comes before the
                    // service.
                    return new app.pinentry.PinEntryViewModel<>(pinEntryState, ixsaLor, callbacks, events, pinEntryService);
                }
                default: {
                    ph0.k_2.h(scope, "$this$viewModel");
                    ph0.k_2.h(parameters, "<destruct>");
                    ph0.e0_2 typeBuilder = ph0.d0_2.a;
                    // Values are read by position: 0 is the survey configuration, 1 the Boolean
                    // flag and 2 the value given as the second argument of the navigator request.
                    survey.SurveyConfiguration configuration = (survey.SurveyConfiguration) parameters.a(0, typeBuilder.b(survey.SurveyConfiguration.class));
                    // The Boolean is unboxed on assignment, so a null at position 1 would throw
                    // NullPointerException.
                    boolean isPositiveFlow = (Boolean) parameters.a(1, typeBuilder.b(Boolean.class));
                    // Only the navigator request gets this value; the review service and analytics
                    // requests pass null in that position.
                    wm0.a_2 coordinatorQualifier = (wm0.a_2) parameters.a(2, typeBuilder.b(wm0.a_2.class));
                    return new app.veldatix.VeldaTixViewModel(
                            configuration,
                            isPositiveFlow,
                            (navigation.CoordinatorNavigator) scope.a(typeBuilder.b(navigation.CoordinatorNavigator.class), coordinatorQualifier, null),
                            (review.ReviewService) scope.a(typeBuilder.b(review.ReviewService.class), null, null),
                            (metrics.Analytics) scope.a(typeBuilder.b(metrics.Analytics.class), null, null));
                }
            }
        } catch (Throwable throwable) {
            // rethrowUnchecked throws before returning, so this outer throw never runs; it only
            // lets the catch block end without a return value.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable unchanged, without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and checked
        // exceptions leave y without being declared.
        throw (T) thrown;
    }
}
