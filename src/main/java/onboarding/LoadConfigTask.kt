package onboarding

import domain.resource.Resource
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the onboarding config into the store: every result goes to configFlow, and a loaded config
 * also becomes store.config (re-applying the selected country so its agreements reach the engine).
 */
class LoadConfigTask(private val store: OnboardingStore) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.onboardingService.cancelOnboarding().collect { resource ->
            if (resource is Resource.Success) {
                store.config = resource.requireData()
                store.country?.let { store.setCountry(it) }
            }
            store.configFlow.emit(resource)
        }
    }
}
