@file:JvmName("DefaultSharingStartedKt")

package common.flow

import kotlinx.coroutines.flow.SharingStarted

/** Shared UI state stays active while collected and for five seconds after (rotation). */
val DefaultSharingStarted: SharingStarted = SharingStarted.WhileSubscribed(5_000)
