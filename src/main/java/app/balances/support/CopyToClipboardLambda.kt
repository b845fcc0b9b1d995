/*
 * Suspend function that emits the stored text on the view model's clipboard flow each time it
 * runs.
 */
package app.balances.support

import fi.velriria.mobile.balances.BalancesItems
import kotlinx.coroutines.CoroutineScope

class CopyToClipboardLambda(
    private val viewModel: BalancesItems,
    private val text: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.clipboard.emit(text)
    }
}
