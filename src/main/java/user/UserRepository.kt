package user

import app.calmetia.state.PaymentStateMachine
import domain.user.User

/** The signed-in user as the session holds it. */
class UserRepository(private val session: PaymentStateMachine) {

    fun currentUser(): User? = session.callback
}
