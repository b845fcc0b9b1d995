/*
 * Click handler, usable as a plain () -> Unit, that opens the bike benefit policy screen from
 * balances. On each call it reads the current state, maps the domain policy type to the UI policy
 * kind, and packs that with the policy URL and country into a LoadedData argument for a directions
 * navigation command.
 */
package app.balances.bike

import logging.AppLogger
import app.menu.Direction
import app.menu.NavigationCommand
import app.policy.ui.BikePolicyKind
import app.policy.ui.PolicyState
import fi.velriria.mobile.balances.BalancesItems
import fi.velriria.mobile.domain.bike.BelvaTraResult
import fi.velriria.mobile.domain.bike.BikePolicyType
import fi.eventbrokers.sporttipassimobile.R

class BikePolicyNavigation(
    private val viewModel: BalancesItems
) : () -> Unit {
    override fun invoke() {
        AppLogger.debug("navigateToBelvaTraPolicy clicked")
        // The state must be Initial when clicked, or this cast throws.
        val result = viewModel.belvaTraState.value as BelvaTraResult.Initial
        val type = when (result.policyType) {
            BikePolicyType.VELRIRIA_GENERAL -> BikePolicyKind.VELRIRIA_GENERAL
            BikePolicyType.EMPLOYER_INTERNAL -> BikePolicyKind.EMPLOYER_INTERNAL
        }
        val directions =
            Direction.DirectionsBuilder.create(
                R.id.balances_to_bike_benefit_policy,
                "ARGUMENT_POLICY" to PolicyState.LoadedData(
                    type,
                    result.policyUrl,
                    result.country, false, null
                )
            )
        viewModel.navigate(NavigationCommand.ToDirectionsCommand(directions, false, 14))
    }
}
