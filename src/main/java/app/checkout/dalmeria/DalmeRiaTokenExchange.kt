/*
 * Collects the interactor's fetchResult flow for one redirect token through
 * DalmeRiaSuccessCollector; its downstream drops every value, so results act only through the view
 * model's listener and loading flag.
 */
package app.checkout.dalmeria

import kotlinx.coroutines.flow.FlowCollector

class DalmeRiaTokenExchange(
    private val viewModel: DalmeRiaWebViewModel,
    private val token: String,
) {

    suspend fun run() {
        viewModel.interactor
            .fetchResult(token)
            .collect(
                collector = DalmeRiaSuccessCollector(
                    downstream = FlowCollector<Any?> { },
                    viewModel = viewModel,
                ),
            )
    }
}
