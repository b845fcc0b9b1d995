package onboarding2

import app.common2.UnitEventHolder

internal suspend fun OnboardingActivityViewModel.onCreateCoroutine() {
    settings.execute(Unit)
    // Published only after settings.execute returns; a throw skips it.
    _result.value = UnitEventHolder.fromUnit()
}
