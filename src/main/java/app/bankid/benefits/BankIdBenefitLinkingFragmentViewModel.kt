package app.bankid.benefits

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.menu.NavAction
import app.menu.NavigationCommand
import app.payment6.ActivationResult
import bankid.EmployeeConnect
import common.base.BaseViewModel
import domain.user.UserUseCase
import fi.eventbrokers.sporttipassimobile.R
import kotlinx.coroutines.launch

class BankIdBenefitLinkingFragmentViewModel(
    private val navigator: UserUseCase,
) : BaseViewModel(), BankIdCallback<EmployeeConnect> {

    override fun onResponse(result: EmployeeConnect) {
        // The converted result travels to the success screen as a navigation argument under this
        // key.
        val activationResult = ActivationResult.from(result.employeeConnectResponse)
        navigateTo(
            NavigationCommand.Navigate(
                NavAction.DirectionsBuilder.create(
                    actionId = R.id.bankid_to_activation_success,
                    "ARGUMENT_BENEFITS_ACTIVATION_RESULT" to activationResult,
                ),
            ),
        )
    }

    override fun onCancel() {
        navigateTo(
            NavigationCommand.Navigate(
                NavAction(
                    actionId = R.id.bankid_to_error,
                    bundle = Bundle(),
                ),
            ),
        )
    }

    /**
     * Runs in viewModelScope, so the use case call is cancelled if this view model is cleared
     * first.
     */
    override fun onUnauthorized() {
        viewModelScope.launch {
            navigator.invoke(Unit)
        }
    }
}
