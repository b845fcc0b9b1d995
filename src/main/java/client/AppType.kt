package client

/** The app's platform in a feedback request. */
enum class AppType { ANDROID }
