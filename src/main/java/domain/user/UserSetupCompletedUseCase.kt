package domain.user

import app.calmetia.state.PaymentStateMachine

/**
 * What the launcher's setup check reads: the session and, when a session has no user yet, the
 * user repository that loads it (looked up only then).
 */
class UserSetupCompletedUseCase(
    val paymentStateMachine: PaymentStateMachine,
    private val userRepositoryLazy: Lazy<UserRepository>
) {
    val userRepository: UserRepository get() = userRepositoryLazy.value
}
