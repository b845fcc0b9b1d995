package mg0

import discovery.DiscoverySettingsRepository

/** What the settings screen's show-all-benefits row shows: the discovery settings once they have loaded. */
data class BenefitSettingsState(val content: Content) {
    sealed interface Content {
        data object Loading : Content

        data class Loaded(val settings: DiscoverySettingsRepository.Settings) : Content
    }
}
