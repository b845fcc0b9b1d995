/*
 * Gives the user's preferences as a flow of Resource states, and applies a PreferencesUpdate whose
 * flow also carries UserPreferences.
 */
package mg0

import domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import preferencedomain.UserPreferences
import preferenceupdate.PreferencesUpdate

/** The user's preferences on the backend (brivetra.PaymentRepositoryImpl). */
interface PaymentRepository {
    fun getPreferences(): Flow<Resource<UserPreferences>>

    fun updatePreferences(update: PreferencesUpdate): Flow<Resource<UserPreferences>>
}
