package notification

import domain.resource.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation

/**
 * GetNotificationOptionsUseCase's step for each push token of the device: registers the token for
 * the signed-in user, whose notification options the backend answers.
 */
class TokenTransform(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val useCase: GetNotificationOptionsUseCase,
) : suspend (FlowCollector<Resource<List<NotificationOption>>>, String) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Resource<List<NotificationOption>>>, token: String) {
        val userId = useCase.settingsCache.userId ?: return
        collector.emitAll(useCase.notificationRepository.registerDevice(token, userId, null))
    }
}
