package app.activation;

import app.benefit.BenefitLinkingSource;

/**
 * Shared state contract for the email and phone activation screens, adding an error countdown.
 */
public interface ActivationUiState extends BenefitLinkingSource {
    int getErrorCountdownSeconds();
}
