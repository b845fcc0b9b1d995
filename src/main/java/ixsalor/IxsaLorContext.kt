package ixsalor

import errors.ErrorMessage
import kotlinx.coroutines.flow.MutableStateFlow
import onboarding2.ActionDispatcher

/**
 * The forgot-PIN flow of the login (PIN recovery): the login flow's dispatcher, which shows its
 * screens, and the last failure of its steps, which its information screen shows.
 */
open class IxsaLorContext(@JvmField val dispatcher: ActionDispatcher) {
    @JvmField
    val navigationState = MutableStateFlow<ErrorMessage?>(null)

    /** The flow's screens after its information screen. */
    enum class Destination { STRONG_AUTH, SET_PIN, COMPLETION }
}
