/*
 * Shows the bike benefit part of the balances view: it collects the view model's state and draws
 * one UI for each result variant. Any error in the state is turned into a message first. An auth
 * error with messages becomes the fixed bike policy message, and any other error goes through
 * ErrorInfo. Click handlers are remembered per view model instance, so recompositions reuse the
 * same lambdas.
 */
package app.balances.bike

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.analytics.PaymentViewModel
import app.benefit.BenefitLinkingUtils
import logging.AppLogger
import app.menu.NavigationCommand
import app.view.support.UiTextKt.formatText
import errors.ErrorInfo
import errors.ErrorMessage
import domain.resource.AuthError
import fi.velriria.mobile.balances.BalancesItems
import fi.velriria.mobile.domain.bike.BelvaTraResult

@Composable
fun showBikeBalance(belvaTraViewModel: BalancesItems) {
    AppLogger.info("BikeBalance: composition")
    val state by belvaTraViewModel.belvaTraState.collectAsState()
    val error = state.error()
    val errorMessage = if (error != null) {
        if (error is AuthError.ApiError2.ErrorWithMessages)
            ErrorMessage.BIKE_POLICY_ERROR
        else ErrorInfo.fromError(error)
    } else null
    // Binding the state to s lets the branches smart-cast it, which a delegated property such as
    // state cannot do.
    when (val s = state) {
        is BelvaTraResult.Activate -> {
            // The method reference is remembered so that BikeSection gets the same instance on
            // each recomposition.
            val onCopyClicked = remember(belvaTraViewModel) {
                belvaTraViewModel::onBikeActivationCodeCopyToClipboardClick
            }

            val onInstructionsClicked = remember(belvaTraViewModel) {
                {
                    // The lambda reads the state when clicked rather than at composition; the cast
                    // requires that state to still be Activate.
                    val result =
                        belvaTraViewModel.belvaTraState.value as BelvaTraResult.Activate
                    val instructions = result.orderInstructions
                    // The formatted instructions text becomes the address opened by the custom-tab
                    // command.
                    belvaTraViewModel.navigate(
                        NavigationCommand.OpenWebCustomTabCommand(
                            formatText(instructions)
                        )
                    )
                }
            }

            BikeSection(
                activationCode = s.activationCode,
                errorMessage = errorMessage,
                onCopyClicked = onCopyClicked,
                onOrderInstructionsClicked = onInstructionsClicked
            )
        }

        is BelvaTraResult.Initial -> {
            val onBikePolicyClicked = remember(belvaTraViewModel) {
                BikePolicyNavigation(belvaTraViewModel)
            }
            BenefitLinkingUtils.BenefitLinkButton(errorMessage, onBikePolicyClicked)
        }

        // An empty result draws nothing.
        BelvaTraResult.EmptyResult -> Unit
        is BelvaTraResult.ErrorResult -> {
            val onBenefitInUseClicked = remember(belvaTraViewModel) {
                {
                    // Selects tab index 1, the benefit information.
                    belvaTraViewModel.openInfo()
                }
            }
            PaymentViewModel.BelvaTraInUse(
                errorMessage = errorMessage,
                onBenefitInUseClicked = onBenefitInUseClicked
            )
        }

    }
}
