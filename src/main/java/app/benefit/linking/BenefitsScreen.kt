/*
 * Shows the outcome of benefit linking from the view model's current uiState and logs every state
 * it composes with. An Activated state lists the named benefits. An Inactive state explains that
 * none are active and shows the activation date when one is set. In both of these cases a button
 * calls goBack; any other state leaves the column empty.
 */
package app.benefit.linking

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.balance2.BenefitType
import app.payment6.BenefitUiMappersKt
import fi.eventbrokers.sporttipassimobile.R
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import logging.AppLogger

/**
 * The benefit linking result: the benefits activated, or that they are not active yet (with the
 * activation date in the user's country's format when known). Initial draws nothing.
 */
@Composable
fun BenefitsScreen(viewModel: BenefitsViewModel) {
    val state = viewModel.uiState.value
    AppLogger.logger.log("uiState = $state")
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        when (state) {
            is BenefitsActivationState.Activated -> {
                // UNKNOWN types are dropped before counting, so three benefits with one UNKNOWN
                // give a count of two and two title lines.
                val benefits = state.benefits.filter { it.type != BenefitType.UNKNOWN }
                // The count is passed twice: once to choose the plural form and once as the format
                // argument.
                Text(pluralStringResource(R.plurals.benefit_linking_benefits_activated, benefits.size, benefits.size))
                benefits.forEach { Text(stringResource(BenefitUiMappersKt.benefitTypeTitleRes(it.type))) }
            }
            is BenefitsActivationState.Inactive -> {
                Text(stringResource(R.string.benefit_linking_no_active_benefits_description))
                val date = state.activationDate
                // The date uses the medium localized style for a locale built from the device's
                // language and the state's country code, for example language en with country FI.
                Text(
                    if (date == null) stringResource(R.string.benefit_linking_no_activation_date_info)
                    else stringResource(
                        R.string.benefit_linking_activation_date_info,
                        date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(Locale(Locale.getDefault().language, state.countryCode))),
                    ),
                )
            }
            else -> return@Column
        }
        // This button is reached only for Activated and Inactive, because every other state
        // returns from the Column lambda first.
        Button(onClick = viewModel::goBack) { Text(stringResource(R.string.common_got_it)) }
    }
}
