/*
 * Renders the benefit linking flow from BenefitLinkingViewModel's state: a loaded state shows a
 * back button, the form of the first offered method and buttons for the other methods, and an
 * error state shows its message and a way back. ActivationScreen sends bank ID to its own view
 * model and e-mail or phone number to an OtpBaseActivationViewModel, then draws the matching form
 * and any error. Before drawing, each per-method view model is handed the onCompleted callback,
 * through which its completion reaches BenefitLinkingViewModel.
 */
package activation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.unit.dp
import app.activation.ActivationUiState
import app.activation.EmailActivationUiState
import app.activation.OtpBaseActivationViewModel
import app.activation.PhoneActivationUiState
import app.activation.phone.PhoneActivationScreen
import app.menu.NavigationCommand
import app.payment6.ScreenSource
import bankid.activation.BankIdActivationViewModel
import benefit.linking.ui.BenefitLinkingState
import benefit.linking.ui.BenefitLinkingViewModel
import domain.benefit.LinkingMethod
import fi.eventbrokers.sporttipassimobile.R
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The benefit linking form (ActivationFormFragment's content): the selected linking method's form
 * (e-mail or phone number with a one-time code, or bank ID), the other methods offered by the
 * backend to switch to, and a way back. Written in Kotlin beside the first commit's decompiled
 * composables (benefit/linking/ui, app/activation, linking, bankid/activation), which can't compile.
 */
object ActivationFormComposables {

    /**
     * Any state other than Loaded or Error draws nothing.
     */
    @Composable
    fun previewContent() {
        val viewModel: BenefitLinkingViewModel = koinViewModel()
        val state by viewModel.state.collectAsState()
        when (val current = state) {
            is BenefitLinkingState.Loaded -> Column(
                modifier = Modifier.fillMaxSize().padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                TextButton(onClick = viewModel::goBack) { Text(stringResource(R.string.common_back)) }
                // The first offered method is the one shown; with [EMAIL, BANKID] the e-mail form
                // is drawn and BANKID gets one switch button. An empty list leaves only the back
                // button, because return@Column ends the column's content there.
                val selected = current.availableMethods.firstOrNull() ?: return@Column
                // The per-method view model reports its completion through this callback rather
                // than navigating itself.
                ActivationScreen(selected, current.sourceScreen, viewModel::onCompleted)
                // The picker is offered only when there is more than one method to choose from.
                current.availableMethods.drop(1).forEach { method ->
                    TextButton(onClick = { viewModel.onChangeMethodClicked(method) }) { Text(stringResource(labelRes(method))) }
                }
            }
            is BenefitLinkingState.Error -> Column(modifier = Modifier.fillMaxSize().padding(24.dp)) {
                // The error's description is a string resource id.
                Text(stringResource(current.error.description))
                TextButton(onClick = viewModel::goBack) { Text(stringResource(R.string.common_back)) }
            }
            else -> Unit
        }
    }

    /** The method's button text (BenefitLinkingUtils.getLoginMethodLabelResId). */
    fun labelRes(method: LinkingMethod): Int = when (method) {
        // Used as an expression over the enum, so a new LinkingMethod entry needs its own case
        // here.
        LinkingMethod.BANKID -> R.string.benefit_linking_bank_id_button
        LinkingMethod.PHONE_NUMBER -> R.string.benefit_linking_send_phone_number_button
        LinkingMethod.EMAIL -> R.string.benefit_linking_send_email_button
    }

    /** One method's form: a view model per method, its completion carried out by [onCompleted]. */
    @Composable
    fun ActivationScreen(method: LinkingMethod, sourceScreen: ScreenSource, onCompleted: (NavigationCommand) -> Unit) {
        // Bank ID has no text field; returning here keeps an OTP view model from being created for
        // it.
        if (method == LinkingMethod.BANKID) {
            BankIdActivation(sourceScreen, onCompleted)
            return
        }
        // Keying by method name keeps separate view models for EMAIL and PHONE_NUMBER, so
        // switching methods does not reuse one created with the other's parameters.
        val viewModel: OtpBaseActivationViewModel = koinViewModel(key = method.name) { parametersOf(method, sourceScreen) }
        // Set on every composition, so the view model always holds the current callback.
        viewModel.onCompleted = onCompleted
        val state: ActivationUiState by viewModel.stateView.collectAsState()
        // A state that matches neither branch draws no form, but its error is still shown below.
        when (val current = state) {
            is PhoneActivationUiState -> PhoneActivationScreen(current, viewModel::activate)
            is EmailActivationUiState -> ActivationForm(current, R.string.onboarding_email_label, KeyboardType.Email, { viewModel.activate(it, null) }) { }
        }
        ActivationError(state, viewModel::clearErrors)
    }

    /** The shared form: the info text, the field with its check's message, and the send button. */
    @Composable
    fun ActivationForm(
        state: ActivationUiState,
        label: Int,
        keyboardType: KeyboardType,
        activate: (String) -> Unit,
        leading: @Composable ColumnScope.() -> Unit,
    ) = Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // Only the two state types are expected; any other type fails the cast.
        val initial = if (state is PhoneActivationUiState) state.text else (state as EmailActivationUiState).text
        val validity = if (state is PhoneActivationUiState) state.userInputValidity else (state as EmailActivationUiState).userInputValidity
        val onInputChanged = if (state is PhoneActivationUiState) state.onInputChanged else (state as EmailActivationUiState).onInputChanged
        // remember keeps the typed text across recompositions; initial is read only the first
        // time, so later changes to the state's text do not reset the field.
        var text by remember { mutableStateOf(initial) }
        Text(stringResource(R.string.benefit_linking_info_text))
        leading()
        // Each edit only notifies the state through onInputChanged; the text itself is sent only
        // when the button is pressed.
        OutlinedTextField(
            value = text,
            onValueChange = { text = it; onInputChanged() },
            label = { Text(stringResource(label)) },
            isError = !validity.isValid,
            supportingText = validity.errorRes?.let { res -> { Text(stringResource(res)) } },
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
            singleLine = true,
        )
        Button(onClick = { activate(text) }, enabled = !state.isAvailable) {
            // The button text follows the state's own linking method, not the field label passed
            // in.
            Text(stringResource(labelRes(state.linkingMethod)))
        }
    }

    /** The request's failure, with the cooldown's seconds left while it runs. */
    @Composable
    private fun ActivationError(state: ActivationUiState, dismiss: () -> Unit) {
        // With no error message, nothing is drawn.
        val error = state.errorMessage ?: return
        Text(stringResource(error.description))
        // The cooldown line shows only while seconds remain; at 0 it disappears.
        if (state.errorCountdownSeconds > 0) {
            // The seconds are the format argument of the string resource.
            Text(stringResource(R.string.benefits_activation_cooldown_seconds, state.errorCountdownSeconds))
        }
        TextButton(onClick = dismiss) { Text(stringResource(R.string.common_got_it)) }
    }

    /** Linking by bank ID goes on in its own screen (the view model's activate). */
    @Composable
    private fun BankIdActivation(sourceScreen: ScreenSource, onCompleted: (NavigationCommand) -> Unit) {
        // Unlike the OTP view models, this one has no key, so the owner keeps one instance.
        val viewModel: BankIdActivationViewModel = koinViewModel { parametersOf(sourceScreen) }
        viewModel.onCompleted = onCompleted
        Text(stringResource(R.string.benefit_linking_info_text_with_strong_auth))
        Button(onClick = viewModel::activate) { Text(stringResource(R.string.benefit_linking_bank_id_button)) }
    }
}
