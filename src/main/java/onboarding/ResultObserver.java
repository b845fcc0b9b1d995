/*
 * Declares one call returning a Flow of Unit-valued Resource results.
 */
package onboarding;

import domain.resource.Resource;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

public interface ResultObserver {
    Flow<Resource<Unit>> observeResult();
}
