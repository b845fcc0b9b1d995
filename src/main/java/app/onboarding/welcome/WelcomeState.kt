package app.onboarding.welcome

/** Whose welcome the screen shows: a known account's, or a new user's (its address wasn't found). */
sealed class WelcomeState {
    object Returning : WelcomeState()
    object NewUser : WelcomeState()
}
