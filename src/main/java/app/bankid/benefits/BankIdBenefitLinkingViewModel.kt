/*
 * Turns the result of a BankID employee-linking flow into navigation. A successful response goes
 * to the activation-success screen with the converted result attached. A cancel goes to the error
 * screen. An error runs the injected use case instead of navigating.
 */
package app.bankid.benefits

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.menu.Direction
import app.menu.NavigationCommand
import app.payment6.BenefitsActivationResult
import bankid.EmployeeConnect
import common.base.BaseViewModel
import domain.user.UserUseCase
import fi.eventbrokers.sporttipassimobile.R
import kotlinx.coroutines.launch

class BankIdBenefitLinkingViewModel(
    private val navigator: UserUseCase,
) : BaseViewModel(), BankIdCallback<EmployeeConnect> {

    override fun onResponse(result: EmployeeConnect) {
        // The raw employee-connect response is converted here so the success screen receives it
        // under the ARGUMENT_BENEFITS_ACTIVATION_RESULT key.
        val activationResult = BenefitsActivationResult.from(result.employeeConnectResponse)
        navigate(
            NavigationCommand.ToDirectionsCommand(
                Direction.DirectionsBuilder.create(
                    R.id.bankid_to_activation_success,
                    "ARGUMENT_BENEFITS_ACTIVATION_RESULT" to activationResult,
                ),
                false, 8,
            ),
        )
    }

    override fun onCancel() {
        navigate(
            NavigationCommand.ToDirectionsCommand(
                Direction(R.id.bankid_to_error, Bundle()),
                false, 8,
            ),
        )
    }

    override fun onError() {
        // The use case is a suspend call, so it runs in viewModelScope and is cancelled with this
        // view model.
        viewModelScope.launch {
            navigator.invoke(Unit)
        }
    }
}
