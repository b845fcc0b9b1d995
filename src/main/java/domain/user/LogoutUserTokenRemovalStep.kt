/*
 * Logout step that removes the given token through the use case's token repository.
 */
package domain.user

class LogoutUserTokenRemovalStep(
    private val useCase: LogoutUserUseCase,
    private val token: String
) {
    suspend operator fun invoke() {
        useCase.tokenRepository.removeToken(token)
    }
}
