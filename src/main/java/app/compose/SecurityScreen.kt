package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.navigation3.CoordinatorEffect
import org.koin.compose.KoinContext
import org.koin.core.context.GlobalContext
import text.format.TextSource

/**
 * Entry of the security flow (PIN setup, change, unlock, ...): runs [SecurityFlowViewModel] for
 * [securityData] and shows its current step. [onResult] gets the flow's outcome.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SecurityScreen(
    securityData: SecurityData,
    onAccountBlocked: Function0<*>,
    onOpenUrl: Function1<TextSource, *>,
    onResult: Function1<SecurityResult, *>,
) {
    val coordinator = remember(securityData) {
        SecurityFlowViewModel(
            securityData,
            onOpenUrl as Function1<TextSource, Unit>,
            onAccountBlocked as Function0<Unit>,
            onResult as Function1<SecurityResult, Unit>,
        )
    }
    // The steps resolve their view models and interactors from the running Koin.
    KoinContext(context = GlobalContext.get()) {
        CoordinatorEffect(coordinator)
    }
}
