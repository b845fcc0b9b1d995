package auth.blocked

import app.calmetia.state.PaymentStateMachine
import app.secrets.SecretsRepository
import domain.user.AccountRepository

/** [AccountRepository] over the session store: logging out resets it and the secrets status. */
class SessionAccountRepository(
    private val session: PaymentStateMachine,
    private val secrets: SecretsRepository,
) : AccountRepository {
    override suspend fun logout() {
        session.reset()
        secrets.clearSecrets()
    }
}
