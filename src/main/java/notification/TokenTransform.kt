package notification

import domain.resource.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * GetNotificationOptionsUseCase's step for each push token of the device: loads the user's
 * notification options and keeps the token in the session (RegisterTokenAction).
 */
class TokenTransform(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val useCase: GetNotificationOptionsUseCase,
) : suspend (FlowCollector<Resource<List<NotificationOption>>>, String) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Resource<List<NotificationOption>>>, token: String) {
        collector.emit(Resource.Loading(null))
        val options = try {
            useCase.notificationRepository.fetchSettings()
        } catch (e: Exception) {
            collector.emit(Resource.Error(throwable = e))
            return
        }
        RegisterTokenAction(useCase, token).invoke(Unit)
        collector.emit(Resource.Success(options))
    }
}
