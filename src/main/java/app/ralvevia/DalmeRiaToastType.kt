package app.ralvevia

/** Which strong-authentication toast the profile shows: with the PIN set-up step or without. */
enum class DalmeRiaToastType { STRONG_AUTH_WITH_PIN, STRONG_AUTH_ONLY }
