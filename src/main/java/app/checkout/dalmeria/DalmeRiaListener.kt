package app.checkout.dalmeria

import errors.ErrorMessage

/** What the strong-authentication web step reports to the flow that opened it. */
interface DalmeRiaListener {
    /** The provider identified the user; [token] is the step's result token. */
    fun onRedirect(token: String)

    fun onError(error: ErrorMessage)

    fun onCancel()
}
