package app.auth.logout

/**
 * The forced logout of the signed-in screen: [callback] is what the screen runs when the session
 * ends from the outside (the UNAUTHORIZED_ACTION broadcast that the token authenticator and the
 * token refresh send, heard by [LogoutListener]). The main screen's view model sets it and clears
 * it when it is cleared.
 */
class LogoutState {
    var callback: (() -> Unit)? = null
}
