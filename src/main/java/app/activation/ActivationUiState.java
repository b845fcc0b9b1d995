/*
 * Sealed state for the activation screen, implemented only by EmailActivationUiState and
 * PhoneActivationUiState.
 */
package app.activation;

import app.benefit.BenefitLinkingSource;

public sealed interface ActivationUiState extends BenefitLinkingSource permits EmailActivationUiState, PhoneActivationUiState {
    int getErrorCountdownSeconds();
}
