package forgotpin

import kotlinx.coroutines.CoroutineScope
import text.format.TextSource

/** What the forgot-PIN screen hands back to the security flow. */
class ForgotPinContent(
    val scope: CoroutineScope,
    val onTokenRefreshed: (TokenRefreshResult) -> Unit,
    val onClose: () -> Unit,
    val onOpenUrl: (TextSource) -> Unit,
)
