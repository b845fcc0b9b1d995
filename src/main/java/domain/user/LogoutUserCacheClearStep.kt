/*
 * Logout step that resets notification settings through the use case's repository.
 */
package domain.user

class LogoutUserCacheClearStep(
    private val useCase: LogoutUserUseCase
) {
    suspend operator fun invoke() {
        useCase.notificationRepository.resetSettings()
    }
}
