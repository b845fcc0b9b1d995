package client

/** The kind of client that sends a feedback request. */
enum class ClientType { APP }
