package onboarding;

import domain.resource.Resource;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

public interface ActionHandler {
    /**
     * The result carries only Unit; Success or Error is the outcome.
     */
    Flow<Resource<Unit>> handleAction(OnboardingCredentialsProofTokenUseCase.Params params);

    /** Sends a new code to the address that the onboarding already knows. */
    Flow<Resource<Unit>> requestOtp(OnboardingCredentialsProofTokenUseCase.Proof proof);
}
