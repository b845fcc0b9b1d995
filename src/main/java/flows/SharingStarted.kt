package flows

import kotlinx.coroutines.flow.SharingStarted

/**
 * How the app's view models share a flow: while it has subscribers, kept five seconds after the
 * last one leaves (a configuration change does not restart it).
 */
val defaultSharingStarted: SharingStarted = SharingStarted.WhileSubscribed(5_000)
