/*
 * Turns each access token into a flow of lock states for use as a flat-map step, and emits the
 * chosen inner flow in full into the given collector. A token leads to the combined user, secrets
 * and query state only when the secrets repository reports pending work and the token is
 * Refreshed.
 */
package app.security

import app.security.LockUseCase.LockState
import app.security.TokenExpiryStatus.Expired
import app.security.TokenExpiryStatus.Refreshed
import domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class LockUseCaseFlatMap(
    private val useCase: LockUseCase
) : suspend (FlowCollector<LockState>, AccessToken) -> Unit {

    override suspend fun invoke(collector: FlowCollector<LockState>, value: AccessToken) {
        collector.emitAll(
            if (!useCase.secretsRepository.isPending()) {
                flowOf(LockState.Unlocked.INSTANCE)
            } else when (val status = value.status) {
                is Refreshed -> {
                    val settingsFlow = useCase.settingsStore.observeUser()
                    val preferencesFlow = UserRefreshFlow(
                        // Skips loading states before they reach the refresh log
                        source = object : Flow<Resource<*>> {
                            override suspend fun collect(collector: FlowCollector<Resource<*>>) {
                                settingsFlow.collect(UserFlowFilter(upstream = collector))
                            }
                        },
                        useCase = useCase
                    )

                    val secretsFlow = SecretsStatusFlow(
                        SecretsStatusFilterFlow(useCase.userRepository.getDataStore()),
                        useCase
                    ).distinctUntilChanged()

                    val queryFlow = useCase.secretsRepository.getResult()

                    val statusFunction = LockStateSuspendFunction(useCase, value, null)

                    // combine emits nothing until all three flows have produced a value, so
                    // Loading settings held back by UserFlowFilter delay the first state. After
                    // that, any new value from one flow recomputes the state with the latest
                    // values of the other two.
                    combine(preferencesFlow, secretsFlow, queryFlow) { user, secrets, current ->
                        statusFunction.invoke(user, secrets, current, null) as LockState
                    }
                }

                is Expired -> flowOf(LockState.Locked(status))
                else -> flowOf(LockState.Unlocked.INSTANCE)
            }
        )
    }
}
