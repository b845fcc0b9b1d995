package discovery

import domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mg0.PaymentRepository
import preferencedomain.UserPreference
import preferencedomain.UserPreferences
import preferenceupdate.PreferencesUpdate
import preferencevalue.PreferenceValue

/**
 * The discovery settings of the user (whether discovery shows all benefit types), kept in the
 * user's preferences on the backend.
 */
interface DiscoverySettingsRepository {

    /** What an update does: only read the settings, or show or hide all benefit types. */
    enum class Change { LIST, TURN_ON, TURN_OFF }

    data class Settings(val showAllBenefitTypes: Boolean?) {
        fun withShowAllBenefitTypes(show: Boolean) = copy(showAllBenefitTypes = show)

        /** Whether these settings show that [change] took effect (a read changes nothing). */
        fun isApplied(change: Change) = when (change) {
            Change.LIST -> false
            Change.TURN_ON -> showAllBenefitTypes == true
            Change.TURN_OFF -> showAllBenefitTypes == false
        }

        companion object {
            val Initial = Settings(null)
        }
    }

    fun updateSettings(change: Change): Flow<Resource<Settings>>
}

/** Reads and writes the show-all-site-types preference through the preferences repository. */
class PreferencesDiscoverySettingsRepository(private val preferences: PaymentRepository) : DiscoverySettingsRepository {

    override fun updateSettings(change: DiscoverySettingsRepository.Change): Flow<Resource<DiscoverySettingsRepository.Settings>> {
        val result = when (change) {
            DiscoverySettingsRepository.Change.LIST -> preferences.getPreferences()
            else -> preferences.updatePreferences(
                PreferencesUpdate(mapOf(UserPreference.ShowAllSiteTypes.ID to PreferenceValue.Text((change == DiscoverySettingsRepository.Change.TURN_ON).toString())))
            )
        }
        return result.map { resource -> resource.map(::settingsOf) }
    }

    private fun settingsOf(preferences: UserPreferences) = DiscoverySettingsRepository.Settings(
        preferences.preferences.filterIsInstance<UserPreference.ShowAllSiteTypes>().firstOrNull()?.value
    )
}
