/*
 * Declares submitting a list of agreements together with an accepted flag.
 */
package onboarding;

import java.util.ArrayList;
import kotlinx.coroutines.flow.Flow;

public interface AgreementSubmitter {
    Flow submitAgreements(ArrayList agreements, boolean accepted);
}
