/*
 * Continuation for the registerToken suspension of GetNotificationSettingsUseCase, holding that
 * use case and the latest resumed value.
 */
package notification;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "fi.velriria.mobile.domain.messaging.GetNotificationSettingsUseCase", f = "GetNotificationSettingsUseCase.kt", l = {50}, m = "registerToken")
public final class RegisterTokenContinuation extends ContinuationImpl {
    public Object lastResult;
    public int resultState;
    public GetNotificationSettingsUseCase savedUseCase;
    public final GetNotificationSettingsUseCase useCase;

    public RegisterTokenContinuation(GetNotificationSettingsUseCase getNotificationSettingsUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = getNotificationSettingsUseCase;
    }

    // Runs when the suspended work resumes. It stores the resumed value, sets the top bit of
    // resultState, and passes this continuation, which carries lastResult, back into
    // registerToken.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        this.resultState |= Integer.MIN_VALUE;
        return GetNotificationSettingsUseCase.registerToken(useCase, this);
    }
}
