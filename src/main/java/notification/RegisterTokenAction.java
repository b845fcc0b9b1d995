/*
 * A one-argument function that ignores its argument, stores the fixed type string through the use
 * case's settingsCache.setAuthToken, and returns Unit.
 */
package notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RegisterTokenAction implements Function1 {

    public final GetNotificationOptionsUseCase useCase;
    public final String type;

    public RegisterTokenAction(GetNotificationOptionsUseCase useCase, String type) {
        this.useCase = useCase;
        this.type = type;
    }

    @Override
    public final Object invoke(Object it) {
        useCase.settingsCache.setAuthToken(type);
        return Unit.INSTANCE;
    }
}
