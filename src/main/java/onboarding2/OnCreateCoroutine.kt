/*
 * Runs settings once, then posts a unit event into mutableResult.
 */
package onboarding2

import app.common2.UnitEventHolder

internal suspend fun LoginViewModel.handleApiAccessTokenRefresh() {
    settings.execute(Unit)
    mutableResult.value = UnitEventHolder.getUnitEvent()
}
